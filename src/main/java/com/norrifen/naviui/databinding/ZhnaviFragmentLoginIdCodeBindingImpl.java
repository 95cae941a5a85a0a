/*
 * Binds the id-code login layout variant that has a status-bar view but no bottom-bar entries:
 * mapBindings gathers 23 slots, the private constructor hands them by position to
 * ZhnaviFragmentLoginIdCodeBinding, and one click listener is kept on seven views. The listener
 * arrives through setOnClickListener or setVariable with id 4, which set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the object lock and
 * reapplies the listener when either is present.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentLoginIdCodeBindingImpl extends ZhnaviFragmentLoginIdCodeBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Id slots run from 8 to 22, and slots 0 to 7 come from binding tags. lay_bottom,
        // group_bottom_button, group_vertical_dash_line and group_right have no entry, so the
        // constructor passes null in their places.
        viewIdMap.put(R.id.view_status_bar, 8);
        viewIdMap.put(R.id.group_title, 9);
        viewIdMap.put(R.id.group_src_back, 10);
        viewIdMap.put(R.id.group_img_phone, 11);
        viewIdMap.put(R.id.edit_input_phone_no, 12);
        viewIdMap.put(R.id.group_img_pic_code, 13);
        viewIdMap.put(R.id.edit_input_pic_code, 14);
        viewIdMap.put(R.id.group_img_id_code, 15);
        viewIdMap.put(R.id.edit_input_id_code, 16);
        viewIdMap.put(R.id.txt_counter, 17);
        viewIdMap.put(R.id.rl_other_txt, 18);
        viewIdMap.put(R.id.tv_other_login, 19);
        viewIdMap.put(R.id.line_left, 20);
        viewIdMap.put(R.id.line_right, 21);
        viewIdMap.put(R.id.group_login_method, 22);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentLoginIdCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22, the highest being group_login_method.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }
    private ZhnaviFragmentLoginIdCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping example: slot 15 (group_img_id_code) is the groupBack argument and
        // ends up in idCodeIcon. The four nulls fill parameters that the base class does not
        // store.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[16]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[12]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , null
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
                , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , null
                , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , null
            , (com.norrifen.ui.common.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , null
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
        , (TextView) bindings[4]
                , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[8]
        );
        // Clears the tags on the seven listener views and on rootLayout, which gets no listener.
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. The next pass still rewires, because 0x2
                // lies inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from a listener change, until executeBindings
            // clears the flags.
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
            // A value that is not an OnClickListener fails this cast with ClassCastException. Null
            // is accepted and removes the listener on the next pass.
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

        // Bit meanings: 0x1 means the listener changed and 0x2 means a full invalidate. For
        // example, flags 0x2 after construction give 0x2 & 0x3 = 0x2, so the seven views get
        // wired.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitButton.setOnClickListener(onClickListener);
            this.containerLayout.setOnClickListener(onClickListener);
            this.contentLayout.setOnClickListener(onClickListener);
            this.headerLayout.setOnClickListener(onClickListener);
            this.avatarImage.setOnClickListener(onClickListener);
            this.logoImage.setOnClickListener(onClickListener);
            this.loginText.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
