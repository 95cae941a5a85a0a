/*
 * Binds the landscape variant of the same layout with the same slot layout as the other
 * implementation. mapBindings fills 23 slots, the parent receives them in its field order, and the
 * root plus eleven clickable views lose their binding tags before invalidateAll. A listener set
 * directly or through setVariable with id 4 sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the object lock, then assigns the one listener
 * to the eleven views whenever either bit was present.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentTeamChoosePointBindingLandImpl extends ZhnaviFragmentTeamChoosePointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 12 to 22 are located by id. Slots 0 to 11 come from the views' binding tags
        // during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_company, 12);
        sViewsWithIds.put(R.id.btn_home, 13);
        sViewsWithIds.put(R.id.drag_view, 14);
        sViewsWithIds.put(R.id.edit_txt, 15);
        sViewsWithIds.put(R.id.grid_view, 16);
        sViewsWithIds.put(R.id.history_view, 17);
        sViewsWithIds.put(R.id.layout_offline_tips, 18);
        sViewsWithIds.put(R.id.line_lant, 19);
        sViewsWithIds.put(R.id.no_history_view, 20);
        sViewsWithIds.put(R.id.search_result_view, 21);
        sViewsWithIds.put(R.id.tv_offline_tips, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentTeamChoosePointBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Array length 23 gives slots 0 to 22, one per captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentTeamChoosePointBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order matches the parent constructor's parameters, not slot numbers. For example, slot
        // 11 supplies groupBack as the sixteenth argument, and slots 12 and 13 supply btnCompany
        // and btnHome.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.norrifen.util.list.DragView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag-found views handed a listener below are untagged here. btnCompany and btnHome,
        // found by id, are left alone and receive no listener here.
        this.btnClear.setTag(null);
        this.btnFood.setTag(null);
        this.btnGas.setTag(null);
        this.btnHotel.setTag(null);
        this.btnMore.setTag(null);
        this.btnPark.setTag(null);
        this.btnSearch.setTag(null);
        this.btnSelectCity.setTag(null);
        this.btnService.setTag(null);
        this.btnToilet.setTag(null);
        this.groupBack.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set and schedules a rebind, so the listener reaches the views on the
        // first pass even if setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, which drops a pending 0x1. That bit is not needed
                // because 0x2 by itself satisfies the 0x3 check.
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
        // Id 4 is the only variable; it matches the id given to notifyPropertyChanged below. Other
        // ids report false.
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
            // Setting 0x1 under the lock cannot interleave with executeBindings copying and
            // zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Only schedules a rebind. The views keep their old listener until executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            // Taking the bits and zeroing them in one synchronized step means a later setter call
            // sets new bits and schedules its own pass.
            mDirtyFlags = 0;
        }
        // A single read, so every view in the block gets the identical listener object.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // With flags 0x1 after a setter call, 0x1 & 0x3 = 1 and the block runs. With flags 0 it is
        // skipped and the views stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClear.setOnClickListener(onClickListener);
            this.btnSearch.setOnClickListener(onClickListener);
            this.groupBack.setOnClickListener(onClickListener);
            this.btnPark.setOnClickListener(onClickListener);
            this.btnFood.setOnClickListener(onClickListener);
            this.btnGas.setOnClickListener(onClickListener);
            this.btnHotel.setOnClickListener(onClickListener);
            this.btnService.setOnClickListener(onClickListener);
            this.btnToilet.setOnClickListener(onClickListener);
            this.btnMore.setOnClickListener(onClickListener);
            this.btnSelectCity.setOnClickListener(onClickListener);
        }
    }

    /**
     * Begins as all ones, so the binding reads as pending until invalidateAll in the constructor
     * sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
