/*
 * Routes one click listener to the caution view's content layout and confirm button in this layout
 * variant. A new listener raises dirty bit 0x1 and asks for a rebind, invalidateAll sets 0x2, and
 * executeBindings swaps the flags to zero under the object's lock before it touches any view. The
 * slot numbers and listener wiring match the other caution binding.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviViewUpdateCautionBindingLandImpl extends ZhnaviViewUpdateCautionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is mapped by id, to slot 3; slots 0 to 2 hold the tagged views.
        sViewsWithIds.put(R.id.iv_caution_image, 3);
    }

    /**
     * Starts as all ones, so a binding counts as pending even before invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;
    public ZhnaviViewUpdateCautionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the four views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewUpdateCautionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass that puts the current listener, possibly null, on both views.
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
        if (4 == variableId) {
            // A value of the wrong type under id 4 throws ClassCastException at this cast.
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
            // OR keeps an earlier 0x2 pending, so one rebind serves both causes.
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
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // Mask 0x3 covers both causes; with neither bit set the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(onClickListener);
            this.confirmButton.setOnClickListener(onClickListener);
        }
    }
}
