/*
 * Binds the Land variant of the confirm/cancel layout. The slot layout, dirty bits and listener
 * fan-out to the content layout and both buttons are the same as in the other implementation. The
 * setters raise bits under the object's lock and request a rebind. executeBindings clears the bits
 * before touching views, so repeated changes before a frame collapse into one pass.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviViewGoHomeCautionBindingLandImpl extends ZhnaviViewGoHomeCautionBinding {
    /**
     * View IDs for slots 4, 5 and 6. The four lower slots are found through binding tags.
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
     * mapBindings fills seven slots. For example, R.id.iv_caution_image is placed in slot 4 and
     * passed as the image argument.
     */
    public ZhnaviViewGoHomeCautionBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ZhnaviViewGoHomeCautionBindingLandImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order: slot 3 is first, then 1, 2 and the
        // root at 0. Each cast must match the layout's view type or construction fails.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the lookup tags on the content layout, both buttons and the root container.
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.containerLayout.setTag(null);
        // Records this binding on the root view before the first rebind is requested.
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings wires the clickable views.
        invalidateAll();
    }

    /**
     * True while any dirty bit remains.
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
     * Only variable ID 4 is handled, and false tells the caller that any other ID was not taken.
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
     * Two calls before a rebind leave the second listener in place, since both set the same bit.
     * Observers of property 4 are told before the rebind is scheduled.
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
     * Overwriting with 0x2 is enough, because executeBindings tests both bits together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false, because no observable fields are registered (count 0).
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
        // The snapshot and reset happen under one lock, so a concurrent setter's bit belongs to
        // this pass or the next.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } // end synchronized
        View.OnClickListener onClickListener = this.onClickListener;

        // With flags 0x2 from the constructor, 0x2 & 0x3 = 0x2 and all three views are wired on
        // the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(onClickListener);
            this.confirmButton.setOnClickListener(onClickListener);
            this.cancelButton.setOnClickListener(onClickListener);
        }
    }
}
