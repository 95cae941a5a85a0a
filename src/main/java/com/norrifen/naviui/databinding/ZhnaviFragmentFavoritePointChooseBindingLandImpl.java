/*
 * Wires one click listener onto four views of another point-choosing layout. The public
 * constructor maps fifteen views with mapBindings, passes null for viewStatusBar and calls
 * invalidateAll. setOnClickListener or setVariable stores clickListener, sets a dirty bit and
 * requests a rebind; executeBindings then applies the listener. The dirty-bit long, guarded by the
 * object's monitor, is the only state the setters and the binding pass share.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentFavoritePointChooseBindingLandImpl extends ZhnaviFragmentFavoritePointChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Slots 5 to 14 come from view ids. group_bottom is among them here, so it is found by id
        // rather than by a binding tag.
        viewIndexMap.put(R.id.group_round, 5);
        viewIndexMap.put(R.id.group_top, 6);
        viewIndexMap.put(R.id.group_bottom, 7);
        viewIndexMap.put(R.id.txt_poiname, 8);
        viewIndexMap.put(R.id.txt_point_name, 9);
        viewIndexMap.put(R.id.txt_point_address, 10);
        viewIndexMap.put(R.id.zv_scale, 11);
        viewIndexMap.put(R.id.btn_my_location, 12);
        viewIndexMap.put(R.id.lay_map_bottom_info_view, 13);
        viewIndexMap.put(R.id.img_point_choose, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentFavoritePointChooseBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, viewIndexMap));
    }
    private ZhnaviFragmentFavoritePointChooseBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewStatusBar gets null because no view in this layout fills it. Each cast must match
        // the layout's view type or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.norrifen.ui.common.view.LocationView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , null
            , (com.norrifen.ui.view.map.mapcustomview.ZoomView) bindings[11]
            );
        // Tags are cleared on the four listener views and the root; bottomLayout is not touched
        // because it was found by id.
        this.backLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.trafficLimitView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so the first pass binds the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores into the superclass's @Bindable field; notifyPropertyChanged(4) follows so
        // observers of that id see the change.
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Example: invalidateAll leaves 0x2, and 0x2 & 0x3
            // = 2, so four views are bound. A later pass with no setter call sees 0 and returns.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = clickListener;

        // Only four views are bound; bottomLayout receives no listener in this class.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setOnClickListener(OnClickListener);
            this.confirmButton.setOnClickListener(OnClickListener);
            this.cancelButton.setOnClickListener(OnClickListener);
            this.trafficLimitView.setOnClickListener(OnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
