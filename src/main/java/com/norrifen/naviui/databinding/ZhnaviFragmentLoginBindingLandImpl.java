/*
 * Binds the landscape login layout: mapBindings gathers the views into one 28-slot array, the
 * private constructor hands them by position to ZhnaviFragmentLoginBinding, and one click listener
 * is then kept on eight of those views. setOnClickListener, or setVariable with id 4, stores the
 * listener and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and clears
 * those bits under the object lock and reapplies the listener when either bit was set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentLoginBindingLandImpl extends ZhnaviFragmentLoginBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Resource ids map to slots 9 to 27. Slots 0 to 8 have no entry here, so mapBindings fills
        // them from the views' binding tags. Each number must match the index read in the private
        // constructor.
        viewIdMap.put(R.id.group_title, 9);
        viewIdMap.put(R.id.group_src_back, 10);
        viewIdMap.put(R.id.group_img_phone, 11);
        viewIdMap.put(R.id.edit_input_phone_no, 12);
        viewIdMap.put(R.id.group_img_password, 13);
        viewIdMap.put(R.id.edit_input_password, 14);
        viewIdMap.put(R.id.img_eye, 15);
        viewIdMap.put(R.id.group_pic_code, 16);
        viewIdMap.put(R.id.group_img_pic_code, 17);
        viewIdMap.put(R.id.edit_input_pic_code, 18);
        viewIdMap.put(R.id.lay_bottom, 19);
        viewIdMap.put(R.id.group_bottom_button, 20);
        viewIdMap.put(R.id.group_vertical_dash_line, 21);
        viewIdMap.put(R.id.group_right, 22);

        viewIdMap.put(R.id.rl_other_txt, 23);
        viewIdMap.put(R.id.tv_other_login, 24);
        viewIdMap.put(R.id.line_left, 25);
        viewIdMap.put(R.id.line_right, 26);
        viewIdMap.put(R.id.group_login_method, 27);

    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentLoginBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 28 is one more than the highest slot, 27. A view that is absent from
        // the inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }
    private ZhnaviFragmentLoginBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: each slot goes to the superclass parameter at that position. A
        // cast throws ClassCastException if the view found there has a different class, while a
        // null slot passes through. The last argument is null because no slot supplies it.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[14]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[12]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
                , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.norrifen.ui.common.view.VerticalDashLine) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (com.norrifen.ui.common.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[24]
                , null
        );
        // Clears the binding tags that mapBindings matched these views by. These are the same
        // eight views that receive the listener in executeBindings.
        this.loginButton.setTag(null);
        this.groupPhone.setTag(null);
        this.groupPassword.setTag(null);
        this.groupCode.setTag(null);
        this.groupBack.setTag(null);
        this.groupSwitch.setTag(null);
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it, which drops a pending 0x1 bit. That
                // loses nothing, since 0x2 alone also passes the 0x3 mask and the current listener
                // is reapplied.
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
        // Id 4 is the only variable this binding accepts, and any other id returns false. A value
        // that is not a View.OnClickListener fails the cast with ClassCastException.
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
        this.clickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks a listener change. notifyPropertyChanged(4) informs observers, and
            // requestRebind schedules executeBindings to run later.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so nothing is observed and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A listener set during this pass
            // marks 0x1 again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = clickListener;

        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // stored listener (possibly null) goes to all eight views. One handler then receives their
        // clicks and must tell them apart by the View argument.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loginButton.setOnClickListener(onClickListener);
            this.groupPhone.setOnClickListener(onClickListener);
            this.groupPassword.setOnClickListener(onClickListener);
            this.groupCode.setOnClickListener(onClickListener);
            this.groupBack.setOnClickListener(onClickListener);
            this.groupSwitch.setOnClickListener(onClickListener);
            this.avatarImage.setOnClickListener(onClickListener);
            this.logoImage.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
