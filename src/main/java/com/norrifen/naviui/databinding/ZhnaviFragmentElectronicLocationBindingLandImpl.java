/*
 * Binds the landscape electronic location layout to its base binding class and keeps one click
 * listener attached to five of its views. The constructor uses mapBindings to fill a 21-slot array
 * of views, passes them to the base constructor and then calls invalidateAll. setOnClickListener,
 * or setVariable with id 4, stores the listener and sets a dirty bit. executeBindings later reads
 * and clears the dirty bits under the object's lock and reassigns the listener. Both dirty bits
 * lead to the same work, so a full invalidation and a new listener cost the same.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentElectronicLocationBindingLandImpl extends ZhnaviFragmentElectronicLocationBinding  {

    /**
     * Maps layout ids to slots in the bindings array. For example, group_bottom lands in slot 14
     * and is passed to the base constructor as the bottom layout. Slots 0 to 5 are not listed, so
     * those views are filled from their layout tags rather than from ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_top_view, 6);  // 顶部
        sViewsWithIds.put(R.id.view_search_bar, 7);  // 搜索框
        sViewsWithIds.put(R.id.lin_elec_mid, 8);
        sViewsWithIds.put(R.id.text_speed_camera, 9);
        sViewsWithIds.put(R.id.group_select_bar, 10);  // 选择框
        sViewsWithIds.put(R.id.group_select_bar1, 13);  // 选择框1
        sViewsWithIds.put(R.id.group_spe, 11);
        sViewsWithIds.put(R.id.text_illegal_camera, 12);
        sViewsWithIds.put(R.id.group_bottom, 14);
        sViewsWithIds.put(R.id.lay_speed_camera, 15);
        sViewsWithIds.put(R.id.lay_speed_camera_txt, 17);
        sViewsWithIds.put(R.id.seekbar_allow_percent, 16);  // 进度条
        sViewsWithIds.put(R.id.txt_speed_camera_display, 18);
        sViewsWithIds.put(R.id.txt_unit, 19);  // 单位
        sViewsWithIds.put(R.id.txt_hour, 20);  // 小时
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * reaches invalidateAll. Bit 0x1 marks a new listener and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentElectronicLocationBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots, one more than the highest index used below, which is 20. No included
        // layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ZhnaviFragmentElectronicLocationBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slot 7 must hold an ElectronicBarView for its cast to
        // succeed, and the final view argument is null for this layout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]  // 底部
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]  // 单位
            , (com.norrifen.ui.view.route.customizeview.ElectronicBarView) bindings[7]
            , null
            );
        // Clears the lookup tags of the views mapBindings found by tag. rootLayout is assigned
        // here because the base constructor does not receive slot 0.
        this.contentLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.groupTopLayout.setTag(null);
        this.groupSpeLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so the first rebind sees every view already assigned. It replaces the initial
        // all-ones flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since bit 0x2 alone already makes executeBindings refresh
        // every listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, and only executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the dirty bit, so a rebind that sees the bit also sees this
        // listener. A null listener is passed on unchanged and removes the handlers on the next
        // bind.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of that property are told
        // about the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled and other ids return false. A value that is not a click listener
        // fails the cast with a ClassCastException.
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
        // Copies and clears the flags under the lock, so a listener set while this runs leaves its
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so all five views
        // get the listener. With no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.leftButton.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
            this.groupTopLayout.setOnClickListener(clickListener);
            this.groupSpeLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
