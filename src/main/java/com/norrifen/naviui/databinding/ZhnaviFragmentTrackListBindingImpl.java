/*
 * Binds a track-list layout's views to a click listener that is applied to the header and
 * search-bar containers. The constructor fills 13 slots through mapBindings, where sViewsWithIds
 * supplies slots 3 to 12. It passes the slots to the parent and calls invalidateAll.
 * setOnClickListener sets bit 0 of mDirtyFlags, invalidateAll sets bit 1, and executeBindings
 * clears both under the object's lock, applying the listener if either was set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ZhnaviFragmentTrackListBindingImpl extends ZhnaviFragmentTrackListBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry turns a view id into a slot index; slots 0 to 2, the root and the two
        // listener targets, have no entry.
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_bg, 3);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_status_bar, 4);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_src_back, 5);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_search_bar, 6);
        sViewsWithIds.put(com.norrifen.naviui.R.id.list_track, 7);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_no_track, 8);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_search, 9);
        sViewsWithIds.put(com.norrifen.naviui.R.id.list_search, 10);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_search_no_track, 11);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_choose_time, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentTrackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots give indexes 0 to 12, matching the largest mapped value; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ZhnaviFragmentTrackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header layout is slot 1 and the search-bar layout slot 2; the leading 0 tells the
        // parent no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (com.norrifen.ui.view.trip.customview.ChooseTimeView) bindings[12]
            , (com.norrifen.ui.common.view.MySearchBarView) bindings[6]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[4]
            );
        // Only the two listener targets and the root container have their tags cleared; setRootTag
        // then links the binding to root.
        this.headerLayout.setTag(null);
        this.searchBarLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so the first pass sees every field; the all-ones initial flag value becomes
        // 0x2.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, discarding bit 0, since either bit leads to the same two
     * updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nonzero means a pass is pending, for example 0x2 right after construction; executeBindings
     * resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for id 4; other ids return false and do nothing. Passing a non-listener with id 4
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the click listener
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
        // Stored in the parent's bindable field before the flag is raised, so the scheduled pass
        // reads the new listener, which may be null.
        this.clickListener = OnClickListener;
        synchronized(this) {
            // Oring keeps a pending bit 1: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset in one locked step, so a setter call during the updates raises a fresh
        // bit rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Both bits pass the 0x3 mask, so a listener change or a full invalidation applies the
        // same listener to both targets.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
            this.searchBarLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag; bit 0: click listener changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
