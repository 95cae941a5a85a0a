/*
 * Binds a LinearLayout-rooted layout whose two content layouts share one click listener.
 * mapBindings fills a 7-slot array: slots 1 and 2 come through binding tags and slots 3 to 6
 * through the id table. The parent receives the views by position, and invalidateAll schedules the
 * first bind. Setting the listener marks bit 0x1, and executeBindings clears the flags under the
 * lock and applies the listener to both layouts when bit 0x1 or 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentReportPhotoDetailBindingImpl extends ZhnaviFragmentReportPhotoDetailBinding  {

    /**
     * Holds the id-only views in slots 3 to 6. The img_detail view at slot 6 is stored by the
     * parent but gets no listener from executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.group_top, 4);
        sViewsWithIds.put(R.id.group_src_back, 5);
        sViewsWithIds.put(R.id.img_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZhnaviFragmentReportPhotoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ZhnaviFragmentReportPhotoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's parameters, not the index order. For example, slot 5
        // goes to groupSrcBack and slot 4 to groupTop.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[3]
            );
        // Clears the binding tags on the two layouts that later receive the listener.
        this.contentLayout1.setTag(null);
        this.contentLayout2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, replacing the initial all-ones flags with 0x2 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which executeBindings
                // handles exactly like a listener change.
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
        // Only id 4 is handled. Other ids return false, and a non-listener value under id 4 throws
        // ClassCastException.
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
        // Sets the field, marks bit 0x1, notifies property callbacks for id 4, then schedules a
        // rebind rather than binding now.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable objects are tracked.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a change made during this pass triggers a
        // further bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The flags are 0x2 after construction and 0x3 after a listener change, and both pass. A
        // null listener clears the listeners of both layouts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout1.setOnClickListener(onClickListener);
            this.contentLayout2.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
