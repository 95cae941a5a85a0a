/*
 * Binds the get-password layout variant that includes a status-bar view: mapBindings collects a
 * 12-slot array, the constructor passes it by position to the abstract binding, and one click
 * listener is kept on four views. setOnClickListener or setVariable with id 4 stores the listener
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears both bits under the
 * lock and rewires the listener when either was set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentLoginGetPasswordBindingImpl extends ZhnaviFragmentLoginGetPasswordBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Resource ids map to slots 5 to 11, while mapBindings fills slots 0 to 4 from binding
        // tags. These numbers must stay in step with the indices read in the constructor below.
        viewIdMap.put(R.id.view_status_bar, 5);
        viewIdMap.put(R.id.group_title, 6);
        viewIdMap.put(R.id.group_src_back, 7);
        viewIdMap.put(R.id.edit_input_phone_no, 8);
        viewIdMap.put(R.id.edit_input_pic_code, 9);
        viewIdMap.put(R.id.edit_input_id_code, 10);
        viewIdMap.put(R.id.txt_counter, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentLoginGetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 is one more than the highest slot, 11 for txt_counter. A view missing from
        // the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }
    private ZhnaviFragmentLoginGetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping example: slot 10 (edit_input_id_code) becomes idCodeInput, and tag
        // slot 3 becomes actionText. Each cast throws ClassCastException if the view at that slot
        // has another class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[10]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[8]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.norrifen.ui.common.view.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
        , (TextView) bindings[3]
                , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views. The four views here other
        // than rootLayout are exactly the ones wired to the listener.
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // mOnClickListener is still null at this point, so the first pass installs null unless a
        // listener is set before it runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The 0x3 mask covers both bits. 0x2 from the constructor's invalidateAll gives the first
        // wiring, and 0x1 gives each later listener change.
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener instance, so the handler has to distinguish clicks
            // by the View it receives.
            this.submitButton.setOnClickListener(onClickListener);
            this.containerLayout.setOnClickListener(onClickListener);
            this.avatarImage.setOnClickListener(onClickListener);
            this.actionText.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
