/*
 * Builds the tab-selector binding from an inflated layout and keeps the four tag groups' click
 * listener in step with the bound variable. The constructor maps the view tree into a 14-slot
 * array, hands the typed views to the parent, then marks everything dirty and schedules a first
 * bind. setOnClickListener, or setVariable with id 4, stores the listener and sets a dirty bit.
 * Later, executeBindings reads and clears the bits under the object's lock and, when a relevant
 * bit is set, attaches the listener to all four groupTag views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewEpidemicSelectTabBindingImpl extends ZhnaviViewEpidemicSelectTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slot 0 is the root, and slots 1 to 4
        // (the groupTag views) are absent because mapBindings locates those by their view tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_select_bar_tag1, 5);
        sViewsWithIds.put(R.id.group_select_bar_tag2, 6);
        sViewsWithIds.put(R.id.group_select_bar_tag3, 7);
        sViewsWithIds.put(R.id.group_select_bar_tag4, 8);
        sViewsWithIds.put(R.id.tab_group1, 9);
        sViewsWithIds.put(R.id.text_show_tag1, 10);
        sViewsWithIds.put(R.id.text_show_tag2, 11);
        sViewsWithIds.put(R.id.text_show_tag3, 12);
        sViewsWithIds.put(R.id.text_show_tag4, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewEpidemicSelectTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the array size: the root at slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewEpidemicSelectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 local fields, then the views in parent-field order, so slots 5 to 8 become the
        // select bars, 1 to 4 the groupTag views, 9 the tab group and 10 to 13 the text views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were used to find the root and the tag-located groups, now that
        // each is held in a field.
        this.mboundView0.setTag(null);
        this.groupTag1.setTag(null);
        this.groupTag2.setTag(null);
        this.groupTag3.setTag(null);
        this.groupTag4.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies the listener (still null
        // here) to all four groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already falls inside the 0x3 mask
                // that executeBindings tests, so a pending 0x1 need not be kept.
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
        // Only id 4 is accepted, the same id setOnClickListener announces; any other id returns
        // false, and a non-listener value for id 4 throws ClassCastException.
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
            // Bit 0x1 marks the listener as changed; the lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a bind survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings for later instead of running it now, so several changes before
        // the next pass are applied once.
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
            // Copies and zeroes the flags in one locked step, so hasPendingBindings turns false
            // and any change arriving mid-bind sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after construction flags are 0x2, and 0x2 & 0x3 = 2, so the listener is
        // applied; after only setOnClickListener, 0x1 & 0x3 = 1, also applied; with 0 no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupTag1.setOnClickListener(onClickListener);
            this.groupTag2.setOnClickListener(onClickListener);
            this.groupTag3.setOnClickListener(onClickListener);
            this.groupTag4.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
