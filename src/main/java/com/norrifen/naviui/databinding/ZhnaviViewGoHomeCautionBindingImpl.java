/*
 * Binds one variant of the confirm/cancel layout. The constructor maps views into seven slots,
 * passes them to the base class, clears their lookup tags and marks everything dirty. Setting the
 * click listener raises bit 0x1 and requests a rebind. executeBindings then snapshots and clears
 * the flags under the lock. If a bit was set, it gives the one listener to the content layout, the
 * confirm button and the cancel button.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviViewGoHomeCautionBindingImpl extends ZhnaviViewGoHomeCautionBinding {
    /**
     * Slots 4–6 are assigned by view ID. Slots 0–3 (root container, confirm, cancel, content) come
     * from binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_caution_image, 4);
        sViewsWithIds.put(R.id.txtTipsHome, 5);
        sViewsWithIds.put(R.id.txt_traffic, 6);
    }

    // 0x1: onClickListener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The array size 7 means slots 0–6. For example, R.id.txt_traffic maps to slot 6 and becomes
     * trafficText.
     */
    public ZhnaviViewGoHomeCautionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ZhnaviViewGoHomeCautionBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root container (slot 0) is passed as containerLayout, so no separate root field is
        // needed. The content layout is slot 3, the buttons slots 1 and 2, the image slot 4 and
        // the texts slots 5 and 6.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Removes the tags used to find the four tagged views, the root included.
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.containerLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Marks all bindings dirty, so the first executeBindings wires the three clickable views
        // even if no listener was ever set.
        invalidateAll();
    }

    /**
     * Pending means at least one dirty bit is still set.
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
     * Accepts only variable ID 4 and reports false for all others. A wrong value type for ID 4
     * fails at the cast.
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
     * Writes the field before raising bit 0x1 under the lock, which ensures the next
     * executeBindings reads this listener. It then notifies observers of property 4 and schedules
     * the rebind.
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
     * Replaces the flags with 0x2. executeBindings treats 0x1 and 0x2 alike, so no pending change
     * is dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound here, so every field-change report returns false.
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
        // Copy-and-clear under the lock: a setter that runs while the views are updated leaves a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } // end synchronized
        View.OnClickListener onClickListener = this.onClickListener;

        // For flags 0x1 (setter) or 0x2 (invalidateAll), the AND with 0x3 is non-zero and all
        // three views receive the same listener. A null listener is handed to them as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(onClickListener);
            this.confirmButton.setOnClickListener(onClickListener);
            this.cancelButton.setOnClickListener(onClickListener);
        }
    }
}
