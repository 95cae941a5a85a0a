/*
 * Binds the portrait electronic-eye list layout: it looks up the views once, hands them to the
 * superclass, and keeps the header layout's click listener in sync. The id map assigns slots 2 to
 * 10, including the status bar and separator views. Slot 1 (the header) and slot 0 (the root) come
 * from binding tags. The listener setter sets a dirty bit and requests a rebind, and
 * executeBindings clears the bits under the lock and applies the listener to the header only.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.StatusBarHeightView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public class ZhnaviFragmentElectronicListBindingImpl extends ZhnaviFragmentElectronicListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ele_eye_title, 4);
        sViewsWithIds.put(R.id.left_bracket, 5);
        sViewsWithIds.put(R.id.txt_ele_eye_number, 6);
        sViewsWithIds.put(R.id.right_bracket, 7);
        sViewsWithIds.put(R.id.view_separator, 8);
        sViewsWithIds.put(R.id.lay_no_data, 9);
        sViewsWithIds.put(R.id.electronRecyclerView, 10);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 marks everything dirty until invalidateAll sets 0x2 in the constructor; 0x1 later records
     * a listener change.
     */
    private long dirtyFlags = -1;

    public ZhnaviFragmentElectronicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest mapped slot (10, the recycler view); new slots must fit
        // under it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ZhnaviFragmentElectronicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 (status bar) and slot 8 (separator) are filled here; the landscape binding passes
        // null for both because its map has neither.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (SwipeMenuRecyclerView) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[8]
                , (StatusBarHeightView) bindings[2]
        );
        // Only the header and the root were found by tag, so only their tags need clearing.
        this.headerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the header's listener matches the field from the start, even
        // while the field is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 bit; since executeBindings tests both bits together, the
            // header still receives the current listener.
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
        // Accepts only variable id 4; other ids return false with no side effect, and a
        // non-listener value fails the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Assigned before the flag and the rebind request, so the pending pass reads this value; a
        // null listener is passed on to the header as is.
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
            // Reading and zeroing the flags under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Any of 0x1, 0x2 or 0x3 gives a non-zero mask and rebinds the header; 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {

            this.headerLayout.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
