/*
 * Wires one click listener onto five views of the point-choosing layout. The public constructor
 * locates fifteen views with mapBindings, hands them to the superclass (passing null for
 * groupRound) and calls invalidateAll. setOnClickListener or setVariable stores clickListener,
 * sets a dirty bit and requests a rebind; executeBindings then applies the listener. The dirty-bit
 * long, guarded by the object's monitor, is the only state the setters and the binding pass share.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentFavoritePointChooseBindingImpl extends ZhnaviFragmentFavoritePointChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Slots 6 to 14 are found by view id; slots 0 to 5 are the root and the five tagged views
        // that receive the listener.
        viewIndexMap.put(R.id.view_status_bar, 6);
        viewIndexMap.put(R.id.group_top, 7);
        viewIndexMap.put(R.id.zv_scale, 8);
        viewIndexMap.put(R.id.btn_my_location, 9);
        viewIndexMap.put(R.id.txt_poiname, 10);
        viewIndexMap.put(R.id.txt_point_name, 11);
        viewIndexMap.put(R.id.txt_point_address, 12);
        viewIndexMap.put(R.id.lay_map_bottom_info_view, 13);
        viewIndexMap.put(R.id.img_point_choose, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentFavoritePointChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, viewIndexMap));
    }
    private ZhnaviFragmentFavoritePointChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // groupRound gets null because this layout maps no view for it. A cast that does not match
        // the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.norrifen.ui.common.view.LocationView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , null
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[6]
            , (com.norrifen.ui.view.map.mapcustomview.ZoomView) bindings[8]
            );
        // Clears binding tags on exactly the views the binding pass later touches, plus the root.
        this.backLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.trafficLimitView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which the first binding pass treats as
        // "bind everything".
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
        // Only id 4 is accepted; other ids return false without effect.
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
        // The field is written outside the lock and then flagged under it; the views change later,
        // in the rebind, not in this call.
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
            // Snapshot and clear under the lock, so a setter called mid-pass is not lost. Example:
            // setOnClickListener after a finished pass sets 0x1; 0x1 & 0x3 = 1, so all five views
            // are rebound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = clickListener;

        // A null listener reaches all five views and clears their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setOnClickListener(OnClickListener);
            this.confirmButton.setOnClickListener(OnClickListener);
            this.cancelButton.setOnClickListener(OnClickListener);
            this.bottomLayout.setOnClickListener(OnClickListener);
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
