/*
 * Binds one variant of a layout with a cancel button, five clickable option layouts and several
 * images and texts. The constructor maps views into seventeen slots, passes them to the base
 * class, removes the lookup tags and marks everything dirty. Setting the click listener raises bit
 * 0x1 and asks for a rebind. executeBindings snapshots and clears the flags under the lock, then
 * gives the one listener to the cancel button and all five option layouts. The listener therefore
 * decides the action from the clicked view.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviViewGroupShareBindingImpl extends ZhnaviViewGroupShareBinding {
    /**
     * Slots 7–16 are assigned by view ID. Slots 0–6 (root, the five option layouts, cancel button)
     * are found by binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_content, 7);
        sViewsWithIds.put(R.id.text_share_title, 8);
        sViewsWithIds.put(R.id.imgBtn_wechat, 9);
        sViewsWithIds.put(R.id.imgBtn_friends, 10);
        sViewsWithIds.put(R.id.imgBtn_qq, 11);
        sViewsWithIds.put(R.id.imgBtn_message, 12);
        sViewsWithIds.put(R.id.imgBtn_sina, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.img_friends_dot, 15);
        sViewsWithIds.put(R.id.img_message_dot, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // 0x1: onClickListener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The array size 17 is the highest slot (16) plus one. For example, R.id.img_message_dot lands
     * in slot 16 and is passed as the last constructor argument.
     */
    public ZhnaviViewGroupShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ZhnaviViewGroupShareBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second and third view arguments are null here, so no view is supplied for those two
        // positions. R.id.group_content (slot 7) goes in the fourth position. The option layouts
        // come from slots 2, 4, 3, 5 and 1 in that order.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[6]
                , null
                , null
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the lookup tags on the cancel button and the five option layouts, the views that
        // receive the listener.
        this.cancelButton.setTag(null);
        this.friendsLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.qqLayout.setTag(null);
        this.sinaLayout.setTag(null);
        this.wechatLayout.setTag(null);
        // The root (slot 0) is not passed to the base class, so it is kept here so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so it can be found again from the view.
        setRootTag(root);
        // Fully dirty at the start, so the first executeBindings wires all six clickable views,
        // with a null listener if none was set.
        invalidateAll();
    }

    /**
     * Reports work pending from the moment a setter or invalidateAll runs until executeBindings
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 4 is recognised. Other IDs return false untouched, and a
     * non-OnClickListener value for ID 4 throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4: variable id of onClickListener
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writing the field before the locked bit update means the next executeBindings, which reads
     * the flags under the same lock, sees the new listener. Observers of property 4 are notified
     * before the rebind is requested.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 0x2. A pending 0x1 need not be kept, since either bit triggers the
     * same work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound (count 0), so every field change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            // end case default
        } // end switch
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock keeps a setter that runs during the
        // view update from being lost. Its bit starts another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } // end synchronized
        View.OnClickListener onClickListener = this.onClickListener;

        // Any of 0x1 or 0x2 passes the 0x3 mask. For example, after setOnClickListener the flags
        // are 0x1 and 0x1 & 0x3 = 1, so all six views get the listener. With no bit set, the views
        // are left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelButton.setOnClickListener(onClickListener);
            this.friendsLayout.setOnClickListener(onClickListener);
            this.messageLayout.setOnClickListener(onClickListener);
            this.qqLayout.setOnClickListener(onClickListener);
            this.sinaLayout.setOnClickListener(onClickListener);
            this.wechatLayout.setOnClickListener(onClickListener);
        }
    }
}
