/*
 * Concrete binding for the vehicle information dialog. The constructor maps twenty-one views from
 * the hierarchy into slots, hands twenty of them to the parent class and clears marker tags on the
 * tag-found views. It then queues a first pass. The only variable is the click listener:
 * setVariable or setOnClickListener stores it and sets a dirty bit. executeBindings then attaches
 * that one listener to all nine tag-found views whenever either dirty bit is set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviVehicleInfoDialogBindingImpl extends ZhnaviVehicleInfoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 20 are found by view id. Slots 1 to 9 are not listed, so mapBindings finds
        // those views by their binding tags instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.btn_current_weight, 10);
        sViewsWithIds.put(R.id.btn_full_load, 11);
        sViewsWithIds.put(R.id.btn_no_load, 12);
        sViewsWithIds.put(R.id.btn_weight_plus, 13);
        sViewsWithIds.put(R.id.content_group, 14);
        sViewsWithIds.put(R.id.edit_height, 15);
        sViewsWithIds.put(R.id.edit_weight, 16);
        sViewsWithIds.put(R.id.tip_height_group, 17);
        sViewsWithIds.put(R.id.tip_weight_group, 18);
        sViewsWithIds.put(R.id.txt_vehicle_no, 19);
        sViewsWithIds.put(R.id.vehicle_height_layout, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviVehicleInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty-one slots cover indexes 0 through 20; adding a view means raising this count and
        // giving it a free slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ZhnaviVehicleInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each argument is cast from its slot, and the order differs from slot order: for example
        // btnCurrentWeight comes from slot 10 while btnMore comes from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[15]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tags only on the root and the nine tag-found views (slots 1 to 9), removing the
        // markers mapBindings matched; the id-found views are not touched.
        this.btnMore.setTag(null);
        this.btnOk.setTag(null);
        this.editCurrentHeight.setTag(null);
        this.editCurrentWeight.setTag(null);
        this.groupBk.setTag(null);
        this.groupCurrentHeight.setTag(null);
        this.groupCurrentWeight.setTag(null);
        this.groupFullLoad.setTag(null);
        this.groupNoLoad.setTag(null);
        setRootTag(root);
        // Queues the first pass so the current listener, still null at this point, is applied to
        // all nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, distinct from 0x1, which marks a listener change; both
                // pass the 0x3 test in executeBindings.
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
        // Only id 4 is accepted, the same id the setter passes to notifyPropertyChanged; any other
        // id returns false and changes nothing, and a value that is not a View.OnClickListener
        // fails the cast with a ClassCastException.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of id 4 first, then a rebind is requested; the views receive the new
        // listener only when executeBindings runs, not during this call.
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
            // Flags are read and cleared in one locked step; a setter call landing after this sets
            // 0x1 again and causes a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Worked case: after setOnClickListener the flags hold 0x1, and after invalidateAll they
        // hold 0x2. Since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, either state applies the
        // listener, while 0 skips the block. The same listener goes to all nine views, so a
        // handler has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupNoLoad.setOnClickListener(onClickListener);
            this.groupFullLoad.setOnClickListener(onClickListener);
            this.groupCurrentWeight.setOnClickListener(onClickListener);
            this.editCurrentWeight.setOnClickListener(onClickListener);
            this.groupCurrentHeight.setOnClickListener(onClickListener);
            this.editCurrentHeight.setOnClickListener(onClickListener);
            this.btnOk.setOnClickListener(onClickListener);
            this.btnMore.setOnClickListener(onClickListener);
            this.groupBk.setOnClickListener(onClickListener);
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
