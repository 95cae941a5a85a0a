/*
 * Resolves the footprint date item layout into its single date TextView and RelativeLayout root.
 * The id map gives the date view slot 1, and mapBindings fills a two-slot array with the root at
 * 0. The constructor casts slot 1 into the base field, tags the root and invalidates. The
 * scheduled rebind only clears the dirty flags because nothing is bound to data.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviItemFootprintDateBindingImpl extends ZhnaviItemFootprintDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the only mapped id; its number must match the bindings[1] cast below.
        sViewsWithIds.put(R.id.txt_footprint_date, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviItemFootprintDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 2 slots: the root at 0 and the date text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ZhnaviItemFootprintDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setRootTag can attach this binding only after the inflated layout's mapping tag is
        // cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones start flags become 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no variables declared, every id is refused.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock makes hasPendingBindings false right after this
            // call.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
