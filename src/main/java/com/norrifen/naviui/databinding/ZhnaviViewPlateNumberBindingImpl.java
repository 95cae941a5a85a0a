/*
 * Builds a ZhnaviViewPlateNumberBinding from an inflated root. It resolves view ids into a
 * ten-slot array and hands slots 1 to 9 to the parent's fields. The layout has no bindable
 * variables and observes no fields, so setVariable accepts no id and onFieldChange never asks for
 * work. Dirty state lives in mDirtyFlags under the instance lock: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewPlateNumberBindingImpl extends ZhnaviViewPlateNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so
        // the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.above_layout, 1);
        sViewsWithIds.put(R.id.btn_new_energy, 2);
        sViewsWithIds.put(R.id.btn_plate_number1, 3);
        sViewsWithIds.put(R.id.btn_plate_number2, 4);
        sViewsWithIds.put(R.id.btn_plate_number3, 5);
        sViewsWithIds.put(R.id.btn_plate_number4, 6);
        sViewsWithIds.put(R.id.btn_plate_number5, 7);
        sViewsWithIds.put(R.id.btn_plate_number6, 8);
        sViewsWithIds.put(R.id.btn_plate_number7, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewPlateNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 10 is the array size: the root in slot 0 plus the nine ids mapped above. The
        // private constructor casts slots 0 to 9, so a view of another type at one of those ids
        // fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewPlateNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[3]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[4]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[5]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[6]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[7]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[8]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root was found by. setRootTag then attaches this binding to the root
        // view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses. Plain assignment replaces any
                // earlier state rather than adding to it.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the same lock as invalidateAll makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a binding counts as pending from creation. The constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
