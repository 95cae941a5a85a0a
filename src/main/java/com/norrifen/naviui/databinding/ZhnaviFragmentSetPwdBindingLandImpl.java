/*
 * Binds the landscape set-password layout to ZhnaviFragmentSetPwdBinding, wiring one click
 * listener to the submit button and the three password-row layouts. It maps a 15-slot array, with
 * slots 0 to 4 found by tag and 5 to 14 by id. Unlike portrait it supplies the title group, scroll
 * view and both title texts, and it passes null only for the status-bar view. Listener changes set
 * dirty bit 0, construction sets bit 1, and executeBindings applies the listener after taking and
 * clearing dirtyFlags under the lock.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSetPwdBindingLandImpl extends ZhnaviFragmentSetPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        sIncludes = null;
        // Covers slots 5 to 14, including the scroll view and title texts that the portrait map
        // lacks; slots 0 to 4 are located by tag.
        viewIdMap = new android.util.SparseIntArray();


        viewIdMap.put(R.id.group_title, 5);
        viewIdMap.put(R.id.group_src_back, 6);
        viewIdMap.put(R.id.txt_scroll_title, 7);
        viewIdMap.put(R.id.scrollView, 8);
        viewIdMap.put(R.id.txt_title, 9);
        viewIdMap.put(R.id.edit_old_pwd, 10);
        viewIdMap.put(R.id.edit_input_password, 11);
        viewIdMap.put(R.id.img_eye, 12);
        viewIdMap.put(R.id.edit_input_password1, 13);
        viewIdMap.put(R.id.img_eye1, 14);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: listener changed, bit 1: full rebind
    private  long dirtyFlags = -1;

    public ZhnaviFragmentSetPwdBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14, img_eye1) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, viewIdMap));
    }

    private ZhnaviFragmentSetPwdBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final null is viewStatusBar, which this layout lacks; slots 7, 8 and 9 fill the
        // parameters that the portrait binding leaves null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[11]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[13]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.norrifen.ui.view.widget.ObserveScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , null
            );
        // Clears the mapping tags on the four views that later receive the listener.
        this.submitButton.setTag(null);
        this.oldPwdLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordLayout1.setTag(null);
        // Slot 0 has no base parameter, so the root RelativeLayout is kept here to clear its tag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass applies the listener to all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0; because both bits pass the 0x3 mask, the next pass
                // still binds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or a listener change until the next pass.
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
            // Only id 4 is accepted; other ids return false with no effect.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The new listener, or null to remove clicks, reaches the views on the next binding pass.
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
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under one lock so a listener set during the pass leaves bit 0 for the
            // following one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Example: a listener set after the first pass leaves 0x1, and 0x1 & 0x3 = 1, so all four
        // views are rewired with it.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(onClickListener);
            this.oldPwdLayout.setOnClickListener(onClickListener);
            this.passwordLayout.setOnClickListener(onClickListener);
            this.passwordLayout1.setOnClickListener(onClickListener);
        }
    }
}
