/*
 * Attaches one click listener to the via-point content layout and action button in this layout
 * variant, whose root is a RelativeLayout. setOnClickListener records the listener, raises dirty
 * bit 0x1 and asks for a rebind; invalidateAll raises 0x2. executeBindings swaps the flags to zero
 * under the object's lock and, if either bit was set, gives the listener to both views; the name
 * text never receives it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviViewViaPointBindingLandImpl extends ZhnaviViewViaPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the name text by id to slot 3, as in the other via-point binding.
        sViewsWithIds.put(R.id.txt_via_name, 3);
    }

    /**
     * All ones at first; invalidateAll in the constructor narrows this to 0x2, keeping a binding
     * pending.
     */
    private long dirtyFlags = -1;
    /**
     * Kept here with type RelativeLayout, where the other via-point binding holds a FrameLayout in
     * slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ZhnaviViewViaPointBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled from binding tags for slots 0 to 2 and from the id map for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewViaPointBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.actionButton.setTag(null);
        // Slot 0 is cast to RelativeLayout, so this class fits only a layout whose root has that
        // type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass that puts the current listener on the layout and the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the listener; other ids return false, and a non-listener value fails the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            // OR keeps any pending 0x2, so one rebind covers both the refresh and the new
            // listener.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            // The flags are cleared before any view is updated, so a listener set during the
            // update is picked up by a later pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // Mask 0x3 accepts either cause; with both bits clear the views keep their current
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(onClickListener);
            this.actionButton.setOnClickListener(onClickListener);
        }
    }
}
