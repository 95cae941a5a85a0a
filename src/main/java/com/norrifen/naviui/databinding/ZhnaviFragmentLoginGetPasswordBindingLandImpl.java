/*
 * Binds the get-password layout variant that has no status-bar view, with the same flow as the
 * other variant. mapBindings collects the views, the constructor hands them by position to the
 * abstract binding, and one stored listener is applied to submitButton, containerLayout,
 * avatarImage and actionText whenever a dirty bit is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentLoginGetPasswordBindingLandImpl extends ZhnaviFragmentLoginGetPasswordBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Because view_status_bar is absent, each id slot is one lower than in the other variant.
        // For example, edit_input_id_code is 9 here and 10 there. Slots 0 to 4 still come from
        // binding tags.
        viewIdMap.put(R.id.group_title, 5);
        viewIdMap.put(R.id.group_src_back, 6);
        viewIdMap.put(R.id.edit_input_phone_no, 7);
        viewIdMap.put(R.id.edit_input_pic_code, 8);
        viewIdMap.put(R.id.edit_input_id_code, 9);
        viewIdMap.put(R.id.txt_counter, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentLoginGetPasswordBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10, and 10 is the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private ZhnaviFragmentLoginGetPasswordBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final argument, the status-bar view, is null because this layout has none. The
        // abstract binding does not store that argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[9]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[7]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.norrifen.ui.common.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
        , (TextView) bindings[3]
        , null
            );
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 and requests the first rebind, which applies the listener once, even
        // when it is still null.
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
        // Id 4 is the only variable. Other ids leave the state untouched and return false.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 4 before the views change, because the rebind is only
        // requested here and runs later.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable fields, so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before any view is touched. A listener set meanwhile marks the
            // flags again and is picked up by a further pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(onClickListener);
            this.containerLayout.setOnClickListener(onClickListener);
            this.avatarImage.setOnClickListener(onClickListener);
            this.actionText.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
