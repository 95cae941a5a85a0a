/*
 * Binds the landscape along-the-way guide layout. Its id table, slot numbers and casts match the
 * default binding entry for entry, so the landscape layout must have the same id views and the
 * same three tag-found rows of compatible types. Construction maps seventeen slots, hands them to
 * the base class and forces a full refresh. Afterwards, setOnClickListener or setVariable with id
 * 4 stores a listener and sets bit 0x1. executeBindings, run through requestRebind, applies the
 * listener to the close row and both unfold rows.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewGuideAlongTheWayBindingLandImpl extends ZhnaviViewGuideAlongTheWayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The same thirteen id-to-slot pairs as the default binding. Slots 1 to 3 are still left
        // for the tag-found rows.
        sViewsWithIds.put(R.id.exclusive_switch, 4);
        sViewsWithIds.put(R.id.group_limit, 5);
        sViewsWithIds.put(R.id.group_truck_poi, 6);
        sViewsWithIds.put(R.id.img_exclusive_unfold, 7);
        sViewsWithIds.put(R.id.img_limit_unfold, 8);
        sViewsWithIds.put(R.id.lay_exclusive_detail, 9);
        sViewsWithIds.put(R.id.lay_limit_detail, 10);
        sViewsWithIds.put(R.id.lay_search_detail, 11);
        sViewsWithIds.put(R.id.limit_switch, 12);
        sViewsWithIds.put(R.id.line_limit, 13);
        sViewsWithIds.put(R.id.search_row, 14);
        sViewsWithIds.put(R.id.txt_exclusive_unfold, 15);
        sViewsWithIds.put(R.id.txt_limit_unfold, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewGuideAlongTheWayBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seventeen slots: slot 0 for the root RelativeLayout, 1 to 3 by tag and 4 to 16 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewGuideAlongTheWayBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The seventh through tenth arguments interleave tag slots 1 to 3 with id slots 9 and 10,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.ViewGroup) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.ViewGroup) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.ViewGroup) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the three tag-found rows are cleared after mapping, as the root's tag is
        // above.
        this.layClose.setTag(null);
        this.layExclusiveUnfold.setTag(null);
        this.layLimitUnfold.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set rather than OR-ed: 0x2 alone tells the next executeBindings to reattach the
                // listener.
                mDirtyFlags = 0x2L;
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
        // Id 4 routes to setOnClickListener. Any other id is rejected and reported by returning
        // false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x1 marks that the listener changed since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // notifyPropertyChanged informs observers first, and requestRebind then schedules
        // executeBindings to attach the new listener.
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
            // Reading and zeroing under the lock means a listener set mid-pass raises a new bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field, so the three rows receive the same listener within a pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: invalidateAll leaves 0x2 and setOnClickListener adds 0x1, so the flags are 0x3.
        // One pass then wires all three rows once and resets the flags to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layLimitUnfold.setOnClickListener(onClickListener);
            this.layExclusiveUnfold.setOnClickListener(onClickListener);
            this.layClose.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
