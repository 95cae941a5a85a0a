/*
 * Binds the portrait point-choose layout and attaches one click listener to five views: the map,
 * confirm button, eye, location and zoom layouts. mapBindings resolves the views into a 14-slot
 * array, which is handed to the base constructor. setOnClickListener, or setVariable with id 4,
 * stores the listener and sets a dirty bit. executeBindings then takes and clears those bits under
 * the lock and reassigns the listener to every clickable view.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentElectronicPointChooseBindingImpl extends ZhnaviFragmentElectronicPointChooseBinding {

    /**
     * Slots 6 to 13 come from view ids. For example, txt_display_eye_distance fills slot 11, which
     * the base constructor stores as distanceText, and txt_display_eye_name fills slot 10, which
     * it stores as nameText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.zv_scale, 7);  // 放大缩小
        sViewsWithIds.put(R.id.btn_my_location, 8);  // 定位图标
        sViewsWithIds.put(R.id.img_ele_eye, 9);  // 电子眼图标
        sViewsWithIds.put(R.id.txt_display_eye_name, 10);
        sViewsWithIds.put(R.id.txt_display_eye_distance, 11);
        sViewsWithIds.put(R.id.txt_display_eye_address, 12);
        sViewsWithIds.put(R.id.img_point_choose, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    
    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentElectronicPointChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ZhnaviFragmentElectronicPointChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no rounded layout, so null is passed in that position. Slots 1 to 5 are
        // the views found by tag, and they are the ones later given the listener.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.norrifen.ui.common.view.LocationView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]  // 电子眼图标
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[6]  // 上方状态栏
            , (com.norrifen.ui.view.map.mapcustomview.ZoomView) bindings[7]
            );
        // Clears the lookup tags of the five tagged views once they have been mapped.
        this.mapLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.eyeLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.zoomLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every view. It sets the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, since 0x2 alone already triggers the full refresh.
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
    public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // Stored before the dirty bit is set, so the pending rebind reads the new value.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the only id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not consumed.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent
            // setOnClickListener from being dropped, because its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either bit triggers the same work. After only setOnClickListener the flags are 0x1, and
        // 0x1 & 0x3 is 1, so all five views are rewired, even with a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mapLayout.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
            this.eyeLayout.setOnClickListener(clickListener);
            this.locationLayout.setOnClickListener(clickListener);
            this.zoomLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
