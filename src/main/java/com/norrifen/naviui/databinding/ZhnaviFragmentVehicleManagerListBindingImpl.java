/*
 * Concrete binding for the list screen with 15 view slots. Slots 4–14 are found by id through a
 * static table, and slots 0–3 through the layout's binding tags. The constructor passes the mapped
 * views to the base class, keeps the root, clears tags and calls invalidateAll. Setting the
 * listener marks bit 0x1 and requests a rebind, and executeBindings then applies the listener to
 * three views once either dirty bit is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentVehicleManagerListBindingImpl extends ZhnaviFragmentVehicleManagerListBinding {

    /**
     * View id to slot for views without a binding tag. It is static, built once, then only read.
     */
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Here slot 4 is the status-bar view, passed as the last base argument, while the
        // rounded-layout argument gets a literal null.
        viewIdIndex.put(R.id.view_status_bar, 4);
        viewIdIndex.put(R.id.group_top, 5);
        viewIdIndex.put(R.id.group_src_back, 6);
        viewIdIndex.put(R.id.scrollView, 7);
        viewIdIndex.put(R.id.lay_truck_data, 8);
        viewIdIndex.put(R.id.truckRecyclerView, 9);
        viewIdIndex.put(R.id.lay_car_data, 10);
        viewIdIndex.put(R.id.carRecyclerView, 11);
        viewIdIndex.put(R.id.img_veh_add, 12);
        viewIdIndex.put(R.id.txt_veh_add, 13);
        viewIdIndex.put(R.id.lay_no_data, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    // bit 0x1: click listener changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 15 slots (indices 0–14); the null argument means no included layouts.
     */
    public ZhnaviFragmentVehicleManagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndex));
    }
    private ZhnaviFragmentVehicleManagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters. For example,
        // R.id.carRecyclerView maps to 11, so bindings[11] becomes carRecyclerView.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[4]
            );
        // Slots 1, 3 and 2 hold listContainer, truckAddLayout and bottomBar. Their tags are
        // cleared here, and they are the only views that executeBindings gives the listener.
        this.listContainer.setTag(null);
        this.truckAddLayout.setTag(null);
        this.bottomBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first pass applies the listener, or null if none
        // was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces a pending 0x1 bit; 0x2 alone still triggers the listener
                // update.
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
        // Only id 4 is accepted; any other id returns false without touching state.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so there is never a field change to act
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked snapshot-and-reset lets a setter that runs during this pass keep its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mOnClickListener;

        // Example: the constructor leaves 0x2, and 0x2 & 0x3 = 2, so the three views get the
        // current listener; a snapshot of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listContainer.setOnClickListener(clickListener);
            this.truckAddLayout.setOnClickListener(clickListener);
            this.bottomBar.setOnClickListener(clickListener);
        }
    }
}
