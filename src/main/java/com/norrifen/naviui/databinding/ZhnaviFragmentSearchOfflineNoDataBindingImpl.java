/*
 * Attaches one click listener to the offline no-data screen's back layout and action text.
 * mapBindings gathers 8 slots, and the constructor passes them to the base and forces a first full
 * bind. setOnClickListener sets bit 0x1 and schedules a rebind. executeBindings snapshots and
 * clears mDirtyFlags under the lock, then applies the listener when bit 0x1 or bit 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSearchOfflineNoDataBindingImpl extends ZhnaviFragmentSearchOfflineNoDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by id, while slot 0 (the root), slot 1 (layBack) and slot 2
        // (txtAction) come from view tags, which gives the 8 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.txt_searchKey, 4);
        sViewsWithIds.put(R.id.group_no_offline_data, 5);
        sViewsWithIds.put(R.id.img_no_offline_data, 6);
        sViewsWithIds.put(R.id.txt_no_offline_data, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentSearchOfflineNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ZhnaviFragmentSearchOfflineNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the base constructor's parameter order. For example, slot 3
        // becomes layoutTop and slot 4 becomes txtSearchKey.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[5], (ImageView) bindings[6],
                (RelativeLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[4]);
        this.layBack.setTag(null);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind. The assignment replaces the field's initial -1 during
            // construction.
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
        // 4 is the variable id of onClickListener
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either a new listener (0x1) or a full rebind (0x2) reapplies the listener to both views,
        // including a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layBack.setOnClickListener(onClickListener);
            this.txtAction.setOnClickListener(onClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
