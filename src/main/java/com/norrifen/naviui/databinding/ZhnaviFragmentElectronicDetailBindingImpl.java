/*
 * Binds the portrait electronic-eye detail layout. It finds the layout's views once, passes them
 * to the superclass fields, and keeps one click listener attached to three of them. The static map
 * gives slots 4 to 20 to views found by id; slots 0 to 3 are not in it, so mapBindings fills them
 * from the layout's binding tags. setOnClickListener or setVariable stores the listener, sets a
 * dirty bit and schedules a rebind. executeBindings then reads and clears the bits under the lock
 * and reapplies the listener. No observable fields are tracked, so the listener is the only value
 * that drives rebinding.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentElectronicDetailBindingImpl extends ZhnaviFragmentElectronicDetailBinding {

    /**
     * Built once in the static block and used only by mapBindings in the public constructor, so
     * every instance shares the same id-to-slot table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.group_top, 5);
        sViewsWithIds.put(R.id.zv_scale, 6);
        sViewsWithIds.put(R.id.btn_my_location, 7);
        sViewsWithIds.put(R.id.lay_browse_ele, 8);
        sViewsWithIds.put(R.id.img_ele_eye, 9);
        sViewsWithIds.put(R.id.txt_display_eye_name, 10);
        sViewsWithIds.put(R.id.txt_display_eye_distance, 11);
        sViewsWithIds.put(R.id.txt_display_eye_address, 12);
        sViewsWithIds.put(R.id.txt_display_eye_type, 13);
        sViewsWithIds.put(R.id.txt_display_eye_speed, 14);
        sViewsWithIds.put(R.id.km_unit, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.image_speed, 17);
        sViewsWithIds.put(R.id.show_name, 18);
        sViewsWithIds.put(R.id.show_speed_limit, 19);
        sViewsWithIds.put(R.id.show_type, 20);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 (every bit set), so a binding counts as pending from the moment it is created;
     * the constructor then narrows it to 0x2 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public ZhnaviFragmentElectronicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the highest slot in use (20) plus one; any new slot added to the id
        // map must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ZhnaviFragmentElectronicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // This portrait layout has no view for the fourth and seventh superclass arguments, so
        // null goes there. The landscape binding fills both from its slots 4 and 16 and passes
        // null for the status bar view instead.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (Button) bindings[2]
                , (LocationView) bindings[7]
                , null
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) null
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (StatusBarHeightView) bindings[4]
                , (ZoomView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
        );
        // Slots 1 to 3 were found through their binding tags; clearing those tags, and the root's
        // below, leaves no binding markers on the views once mapping is done.
        this.headerLayout.setTag(null);
        this.actionButton.setTag(null);
        this.detailLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and schedules the first executeBindings, so the listener (still null at
        // this point) is applied once even if setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; nothing is lost, because
            // executeBindings treats both bits the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is handled, the same id that setOnClickListener sends to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not an OnClickListener throws ClassCastException at the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new listener; null is stored as given and later passed to the views unchanged.
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            // Copying the flags and clearing them inside the lock means a listener set while
            // bindings run marks the flags again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either bit triggers the same work. For example, 0x1 after setOnClickListener gives 0x1 &
        // 0x3 = 1, and 0x2 after invalidateAll gives 2, so both reattach the current listener to
        // the header, the button and the detail layout.
        if ((dirtyFlags & 0x3L) != 0) {

                this.headerLayout.setOnClickListener(clickListener);
                this.actionButton.setOnClickListener(clickListener);

                this.detailLayout.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
