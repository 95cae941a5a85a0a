/*
 * Binds the Land variant of the layout with a cancel button and five clickable option layouts,
 * using eighteen slots. Views found in the inflated tree go to the base class. The tagged views,
 * including the root, lose their lookup tags, and the binding starts fully dirty. The listener
 * setter raises bit 0x1 and schedules a rebind. executeBindings clears the flags under the lock
 * and attaches the single listener to the cancel button and every option layout.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviViewGroupShareBindingLandImpl extends ZhnaviViewGroupShareBinding {
    /**
     * Slots 7–17 are assigned by view ID, including R.id.content at 7 and R.id.group_bottom at 14.
     * Slots 0–6 are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.text_share_title, 8);
        sViewsWithIds.put(R.id.imgBtn_wechat, 9);
        sViewsWithIds.put(R.id.imgBtn_friends, 10);
        sViewsWithIds.put(R.id.imgBtn_qq, 11);
        sViewsWithIds.put(R.id.imgBtn_message, 12);
        sViewsWithIds.put(R.id.imgBtn_sina, 13);
        sViewsWithIds.put(R.id.group_bottom, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.img_friends_dot, 16);
        sViewsWithIds.put(R.id.img_message_dot, 17);
    }

    // 0x1: onClickListener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The array size 18 is the highest slot (17) plus one. For example, R.id.img_friends_dot is
     * placed in slot 16 and passed as the second-to-last argument.
     */
    public ZhnaviViewGroupShareBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ZhnaviViewGroupShareBindingLandImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All view arguments are supplied here. Slot 7 is passed as a LinearLayout, slot 14 as a
        // RelativeLayout, and the root view (slot 0) goes in the fourth position. Each cast must
        // match the layout's view type.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.view.View) bindings[0]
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
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the lookup tags on the cancel button, groupContent and the five option layouts.
        this.cancelButton.setTag(null);
        this.groupContent.setTag(null);
        this.friendsLayout.setTag(null);
        this.messageLayout.setTag(null);
        this.qqLayout.setTag(null);
        this.sinaLayout.setTag(null);
        this.wechatLayout.setTag(null);
        // No separate root field is kept. The root is tagged with this binding so it can be
        // retrieved from the view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass wires the six clickable views even before any listener is
        // set.
        invalidateAll();
    }

    /**
     * True whenever a dirty bit is still waiting for executeBindings.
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
     * Handles only variable ID 4. The false result for any other ID tells the caller the variable
     * does not belong to this binding.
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
     * When set twice before a rebind, only the second listener is applied, because both calls
     * raise the same bit. Property 4 observers are notified before the rebind is requested.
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
     * A plain assignment of 0x2 is enough, because the 0x3 test in executeBindings covers both
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, since no observable fields are registered for this binding.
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
        // Clearing inside the lock guarantees a bit raised by a concurrent setter is handled in
        // this pass or the next.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } // end synchronized
        View.OnClickListener onClickListener = this.onClickListener;

        // After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the cancel button and
        // all five option layouts receive the listener on the first pass.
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
