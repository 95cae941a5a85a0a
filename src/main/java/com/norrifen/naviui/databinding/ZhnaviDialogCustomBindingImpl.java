/*
 * Wires the custom dialog layout to its base binding: the constructor maps the inflated tree into
 * a 15-slot array, hands the slots to the base fields and schedules the first bind. A single long
 * of dirty bits, guarded by the instance lock, records what changed. setOnClickListener and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits and
 * attaches the listener to the five clickable views. The listener reaches the views only through
 * setOnClickListener or setVariable with id 4.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviDialogCustomBindingImpl extends ZhnaviDialogCustomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 6–14. Slots 1–5 are filled without this table, and slot 0
        // is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.countdown_text, 8);
        sViewsWithIds.put(R.id.dialog_group, 9);
        sViewsWithIds.put(R.id.double_button_layout, 10);
        sViewsWithIds.put(R.id.extra_text, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.sub_title_text, 13);
        sViewsWithIds.put(R.id.title_text, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviDialogCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 is the array size: the root at 0 plus 14 views, which covers the highest slot index
        // used below, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZhnaviDialogCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are not in field order: banner comes from slot 6 but btnClose from slot 1. Each
        // cast index must match the sViewsWithIds entry, or the position of the unlisted view, for
        // the field it feeds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.ViewGroup) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are reset only on the root and the five listener targets, which are the views
        // mapBindings found without an id entry.
        this.mboundView0.setTag(null);
        this.btnClose.setTag(null);
        this.dialog.setTag(null);
        this.dialogBtnLeft.setTag(null);
        this.dialogBtnRight.setTag(null);
        this.dialogBtnSingle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll narrows them to
        // 0x2, which is still nonzero, so the first executeBindings attaches the current listener
        // even when none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That has no
                // effect because executeBindings tests 0x3, which covers both bits.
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
        // Only id 4 is accepted. Any other id returns false and leaves state untouched, and a
        // non-listener value for id 4 throws ClassCastException.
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
            // Bit 0x1 marks the listener as changed. Setting it under the lock keeps it from being
            // lost when executeBindings swaps the flags to zero on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives during the
            // view updates below sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1 is nonzero, so
        // all five views get the listener. A null listener is passed through and clears their
        // click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogBtnSingle.setOnClickListener(onClickListener);
            this.dialogBtnLeft.setOnClickListener(onClickListener);
            this.dialogBtnRight.setOnClickListener(onClickListener);
            this.btnClose.setOnClickListener(onClickListener);
            this.dialog.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
