/*
 * Binds the panel layout through a 13-slot array. Slot 0 is the root, slots 1 to 3 and 12 are
 * tagged views that take the click listener, and slots 4 to 11 are found by id. The constructor
 * passes eleven views to the base class in field order, keeps the root and slot 12 privately and
 * requests a first pass. Setting the listener marks bit 0x1 and asks for a rebind. executeBindings
 * clears the bits under the lock and applies the listener to the four tagged views when bit 0x1 or
 * 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewMapTrafficDetailBindingImpl extends ZhnaviViewMapTrafficDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id slots start at 4 because slots 1 to 3 belong to the tagged row layouts. Slot 12 is
        // tagged and has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_all_truck, 7);
        sViewsWithIds.put(R.id.tv_local_truck, 8);
        sViewsWithIds.put(R.id.tv_no_local_truck, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.txt_no_restriction, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ZhnaviViewMapTrafficDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots: the root, four tagged views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewMapTrafficDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Argument order is not slot order. emptyView comes from slot 4, while the three row
        // layouts come from slots 1 to 3, so a change to either list needs the other checked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This text view has no public field. Its only use here is receiving the click listener.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Tags are reset only on the tagged views; the id-mapped ones need no reset.
        this.layAllTruck.setTag(null);
        this.layLocalTruck.setTag(null);
        this.layNoLocalTruck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit replaces the all-ones start value, so the first pass sees
                // exactly 0x2.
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
        // Only id 4 is accepted, the same id announced by notifyPropertyChanged. A value that is
        // not an OnClickListener throws ClassCastException here.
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
            // Bit 0x1 records a listener change. If the full refresh is still pending, the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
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
            // Reading and zeroing the flags in one lock means a listener set while views are
            // updating leaves bit 0x1 for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after construction and setOnClickListener the flags are 0x3, and 0x3 & 0x3 is
        // nonzero, so all four views get the listener. A null listener clears their click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layAllTruck.setOnClickListener(onClickListener);
            this.layLocalTruck.setOnClickListener(onClickListener);
            this.layNoLocalTruck.setOnClickListener(onClickListener);
            this.mboundView12.setOnClickListener(onClickListener);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
