/*
 * Binds the id-code login layout variant with lay_bottom, group_bottom_button,
 * group_vertical_dash_line and group_right but no status-bar view. mapBindings gathers 26 slots,
 * the private constructor passes them by position to the abstract binding, and one stored click
 * listener is kept on seven views. Listener changes set dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the bits under the lock and reapplies the listener if either was set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentLoginIdCodeBindingLandImpl extends ZhnaviFragmentLoginIdCodeBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 8 to 25 come from resource ids and slots 0 to 7 from binding tags. Compared with
        // the other variant, view_status_bar is gone and the four bottom-area ids take slots 17 to
        // 20, which shifts later entries: group_login_method is 25 here and 22 there.
        viewIdMap.put(R.id.group_title, 8);
        viewIdMap.put(R.id.group_src_back, 9);
        viewIdMap.put(R.id.group_img_phone, 10);
        viewIdMap.put(R.id.edit_input_phone_no, 11);
        viewIdMap.put(R.id.group_img_pic_code, 12);
        viewIdMap.put(R.id.edit_input_pic_code, 13);
        viewIdMap.put(R.id.group_img_id_code, 14);
        viewIdMap.put(R.id.edit_input_id_code, 15);
        viewIdMap.put(R.id.txt_counter, 16);
        viewIdMap.put(R.id.lay_bottom, 17);
        viewIdMap.put(R.id.group_bottom_button, 18);
        viewIdMap.put(R.id.group_vertical_dash_line, 19);
        viewIdMap.put(R.id.group_right, 20);

        viewIdMap.put(R.id.rl_other_txt, 21);
        viewIdMap.put(R.id.tv_other_login, 22);
        viewIdMap.put(R.id.line_left, 23);
        viewIdMap.put(R.id.line_right, 24);
        viewIdMap.put(R.id.group_login_method, 25);

    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentLoginIdCodeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25. The length must exceed the largest index the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }
    private ZhnaviFragmentLoginIdCodeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom-area views fill the parameters that the other variant leaves null: slot 18 as
        // groupPhone, 20 as groupSrcBack, 19 as the dash line and 17 as layBottom. Only the final
        // status-bar argument is null. A cast throws ClassCastException if another view class sits
        // at that slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[15]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[11]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
                , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.norrifen.ui.common.view.VerticalDashLine) bindings[19]
            , (com.norrifen.ui.common.view.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
        , (TextView) bindings[4]
        , null
        );
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginText.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then requests the
        // first pass.
        setRootTag(root);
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
            // ORing keeps a pending 0x2 bit, and either bit alone triggers the rewiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock pairs with the setters' synchronized writes, so a listener
            // set after this point marks 0x1 again for another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Every listener view gets the same instance, so a handler has to tell clicks apart by the
        // View argument.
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
