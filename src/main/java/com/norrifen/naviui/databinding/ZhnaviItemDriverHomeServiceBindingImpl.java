/*
 * Maps a service item's three views and passes them to the parent. The root layout itself becomes
 * serviceLayout, so clearing that field's tag also clears the root's tag. The dirty word starts at
 * -1, invalidateAll sets it to 0x1 and schedules a pass, and executeBindings only resets it to
 * zero.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.RoundImageView;

public class ZhnaviItemDriverHomeServiceBindingImpl extends ZhnaviItemDriverHomeServiceBinding {
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // The image and text are found by id at slots 1 and 2; slot 0 is the root.
        viewIdMap.put(R.id.img_service, 1);
        viewIdMap.put(R.id.txt_service, 2);
    }

    public ZhnaviItemDriverHomeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ZhnaviItemDriverHomeServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as layoutService, which is why no separate root field
        // is needed.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // One call clears the root's binding tag, because serviceLayout is the root.
        this.serviceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // No observable fields, so no field change ever requests a rebind.
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
