/*
 * Second implementation of ZhnaviItemExpresswayBoardBinding, with the same id-to-slot table and
 * constructor as the Impl variant. Callers holding the abstract type see identical public fields
 * whichever variant is built. mapBindings fills a 30-slot array in one pass over the view tree.
 * The private constructor casts slots 1 to 29 into the base fields and keeps slot 0 as the root.
 * The binding has no variables or observables, so a rebind does nothing except reset the dirty
 * flags.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviItemExpresswayBoardBindingLandImpl extends ZhnaviItemExpresswayBoardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, the id map alone decides which child views get a slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay aligned with the cast order in the constructor below. For
        // example, img_first_type is slot 8 and is the ImageView passed eighth; shifting either
        // side breaks that pairing.
        sViewsWithIds.put(R.id.img_first_facility1, 1);
        sViewsWithIds.put(R.id.img_first_facility16, 2);
        sViewsWithIds.put(R.id.img_first_facility2, 3);
        sViewsWithIds.put(R.id.img_first_facility32, 4);
        sViewsWithIds.put(R.id.img_first_facility4, 5);
        sViewsWithIds.put(R.id.img_first_facility64, 6);
        sViewsWithIds.put(R.id.img_first_facility8, 7);
        sViewsWithIds.put(R.id.img_first_type, 8);
        sViewsWithIds.put(R.id.img_next_facility1, 9);
        sViewsWithIds.put(R.id.img_next_facility16, 10);
        sViewsWithIds.put(R.id.img_next_facility2, 11);
        sViewsWithIds.put(R.id.img_next_facility32, 12);
        sViewsWithIds.put(R.id.img_next_facility4, 13);
        sViewsWithIds.put(R.id.img_next_facility64, 14);
        sViewsWithIds.put(R.id.img_next_facility8, 15);
        sViewsWithIds.put(R.id.img_next_type, 16);
        sViewsWithIds.put(R.id.lay_first_board, 17);
        sViewsWithIds.put(R.id.lay_first_service, 18);
        sViewsWithIds.put(R.id.lay_next_board, 19);
        sViewsWithIds.put(R.id.lay_next_service, 20);
        sViewsWithIds.put(R.id.lay_next_type, 21);
        sViewsWithIds.put(R.id.txt_first_distance, 22);
        sViewsWithIds.put(R.id.txt_first_name, 23);
        sViewsWithIds.put(R.id.txt_first_unit, 24);
        sViewsWithIds.put(R.id.txt_next_distance, 25);
        sViewsWithIds.put(R.id.txt_next_name, 26);
        sViewsWithIds.put(R.id.txt_next_service_distance, 27);
        sViewsWithIds.put(R.id.txt_next_service_unit, 28);
        sViewsWithIds.put(R.id.txt_next_unit, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviItemExpresswayBoardBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The length 30 covers the root at index 0 and ids numbered 1 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ZhnaviItemExpresswayBoardBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast follows the declared field type; a view of another class at one of these ids
        // fails the cast at construction time.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Index 0 is the RelativeLayout root itself, kept privately rather than exposed as a
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the mapping tag first lets setRootTag register this binding on the root view
        // for later lookup.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and asks for a first rebind.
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
            // Any non-zero value means executeBindings has not yet run since the last
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no declared variables, the result is false for every id and nothing is stored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so this is never given anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping to zero under the lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit set so a fresh binding reports pending work until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
