/*
 * Binds the personal-settings layout to ZhnaviFragmentSettingPersonalBinding and forwards one
 * click listener to nine click views. The public constructor scans the view tree into 32 slots,
 * and the private one passes them in superclass order and keeps the root. Listener changes set a
 * bit in dirtyFlags under the lock and request a rebind, and executeBindings consumes the flags
 * and reapplies the listener.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSettingPersonalBindingImpl extends ZhnaviFragmentSettingPersonalBinding {

    // view ids mapped to their slots in the bindings array
    @Nullable
    private static final SparseIntArray viewIndexMap;
    static {
        // Slots 10 to 31 come from these ids and slots 0 to 9 from binding tags. Slot 10 here is
        // view_status_bar, whereas ZhnaviFragmentSettingPersonalBindingLandImpl puts
        // group_userinfo there.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.view_status_bar, 10);
        viewIndexMap.put(R.id.group_src_back, 11);
        viewIndexMap.put(R.id.txt_scroll_title, 12);
        viewIndexMap.put(R.id.scrollView, 13);
        viewIndexMap.put(R.id.txt_title, 14);
        viewIndexMap.put(R.id.img_portrait, 15);
        viewIndexMap.put(R.id.img_arrows, 16);
        viewIndexMap.put(R.id.txt_nickname_title, 17);
        viewIndexMap.put(R.id.txt_nickname, 18);
        viewIndexMap.put(R.id.img_arrows2, 19);
        viewIndexMap.put(R.id.txt_sex, 20);
        viewIndexMap.put(R.id.img_arrows3, 21);
        viewIndexMap.put(R.id.txt_moblie, 22);
        viewIndexMap.put(R.id.img_arrows4, 23);
        viewIndexMap.put(R.id.txt_weixin, 24);
        viewIndexMap.put(R.id.img_arrows5, 25);
        viewIndexMap.put(R.id.img_arrows6, 26);
        viewIndexMap.put(R.id.lay_content, 27);
        viewIndexMap.put(R.id.lay_float_title, 28);
        viewIndexMap.put(R.id.lay_header, 29);
        viewIndexMap.put(R.id.lay_mapbar_only, 30);
        viewIndexMap.put(R.id.tv_mobile, 31);
    }

    // bit 0: click listener changed, bit 1: rebind everything
    private long dirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * 32 entries cover slots 0 to 31. A missing id leaves its slot null.
     */
    public ZhnaviFragmentSettingPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        32,
                        null,
                        viewIndexMap));
    }

    private ZhnaviFragmentSettingPersonalBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The fourth view argument is null because this layout maps no view for it;
        // ZhnaviFragmentSettingPersonalBindingLandImpl passes group_userinfo there. Casts fail
        // with ClassCastException if a slot holds another view type.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.Button) bindings[9],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.RelativeLayout) null,
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[26],
                (android.widget.ImageView) bindings[15],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[2],
                (android.widget.RelativeLayout) bindings[7],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[6],
                (com.norrifen.ui.view.widget.ObserveScrollView) bindings[13],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[24],
                (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[10]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
        );
        // Runs after the superclass call that sets these nine fields, clearing the tags used to
        // locate them.
        this.clickView1.setTag(null);
        this.clickView2.setTag(null);
        this.clickView3.setTag(null);
        this.clickView4.setTag(null);
        this.clickView5.setTag(null);
        this.clickView6.setTag(null);
        this.clickView7.setTag(null);
        this.clickView8.setTag(null);
        this.clickView9.setTag(null);
        // The root must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the 0x3 mask treats as a full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until the next executeBindings zeroes dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 maps to setOnClickListener. Other ids return false, and a non-listener value throws
        // on the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // Bit 0 makes the next pass pick up the stored listener, even though the field itself
            // was written outside the lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means changes arriving mid-pass leave a nonzero flag and a
            // new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // For example, after setOnClickListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // nine views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.clickView1.setOnClickListener(clickListener);
                    this.clickView2.setOnClickListener(clickListener);
                    this.clickView3.setOnClickListener(clickListener);
                    this.clickView4.setOnClickListener(clickListener);
                    this.clickView5.setOnClickListener(clickListener);
                    this.clickView6.setOnClickListener(clickListener);
                    this.clickView7.setOnClickListener(clickListener);
                    this.clickView8.setOnClickListener(clickListener);
                    this.clickView9.setOnClickListener(clickListener);
        }
    }
}
