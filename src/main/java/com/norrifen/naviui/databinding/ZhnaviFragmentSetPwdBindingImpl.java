/*
 * Binds the portrait set-password layout to ZhnaviFragmentSetPwdBinding and wires one click
 * listener to the submit button and the three password-row layouts. Slots 0 to 4 of a 12-slot
 * array are found by tag and slots 5 to 11 by id. The title group, scroll view and both title
 * texts have no view here and reach the base as null. setOnClickListener sets dirty bit 0 and
 * requests a rebind, and executeBindings takes and clears dirtyFlags under the lock and applies
 * the listener when bit 0 or bit 1 is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSetPwdBindingImpl extends ZhnaviFragmentSetPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        sIncludes = null;
        // Covers slots 5 to 11; slots 0 to 4 have no id entry and are found by tag.
        viewIdMap = new android.util.SparseIntArray();


        viewIdMap.put(R.id.view_status_bar, 5);
        viewIdMap.put(R.id.group_src_back, 6);
        viewIdMap.put(R.id.edit_old_pwd, 7);
        viewIdMap.put(R.id.edit_input_password, 8);
        viewIdMap.put(R.id.img_eye, 9);
        viewIdMap.put(R.id.edit_input_password1, 10);
        viewIdMap.put(R.id.img_eye1, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: listener changed, bit 1: full rebind
    private  long dirtyFlags = -1;

    public ZhnaviFragmentSetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot (11, img_eye1) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdMap));
    }

    private ZhnaviFragmentSetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four nulls fill groupTitle, scrollView, textView and textView1, which this layout
        // lacks; the status-bar view in slot 5 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[8]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[10]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , null
            , null
            , null
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[5]
            );
        // Clears the mapping tags on the four views that receive the listener.
        this.submitButton.setTag(null);
        this.oldPwdLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordLayout1.setTag(null);
        // The base has no parameter for slot 0, so the root is read here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass wires all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 outright; a pending bit 0 is still covered by the 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the onClickListener variable
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Other variable ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Takes effect only on the next binding pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Example: construction leaves 0x2, and 0x2 & 0x3 = 2, so the submit button and the three
        // rows get the listener, or null if none has been set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(onClickListener);
            this.oldPwdLayout.setOnClickListener(onClickListener);
            this.passwordLayout.setOnClickListener(onClickListener);
            this.passwordLayout1.setOnClickListener(onClickListener);
        }
    }
}
