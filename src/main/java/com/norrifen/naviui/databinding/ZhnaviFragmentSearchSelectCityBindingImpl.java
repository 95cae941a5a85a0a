/*
 * Binds the select-city layout to ZhnaviFragmentSearchSelectCityBinding and sends one click
 * listener to the clear button, the back layout and the current-city layout. Views are resolved
 * into an 11-slot array, with slots 0 to 3 found by tag and 4 to 10 by id, then handed to the
 * base, while the root FrameLayout in slot 0 is kept here. setOnClickListener sets dirty bit 0;
 * executeBindings takes and clears dirtyFlags under the lock and applies the listener when either
 * bit is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSearchSelectCityBindingImpl extends ZhnaviFragmentSearchSelectCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        sIncludes = null;
        // Slots 4 to 10 come from these ids; slots 0 to 3 have no entry and are located by tag.
        viewIdMap = new android.util.SparseIntArray();


        viewIdMap.put(R.id.btn_back, 4);
        viewIdMap.put(R.id.edit_search, 5);
        viewIdMap.put(R.id.textView_current_city, 6);
        viewIdMap.put(R.id.list_cities, 7);
        viewIdMap.put(R.id.list_cities_result, 8);
        viewIdMap.put(R.id.group_noresult, 9);
        viewIdMap.put(R.id.img_noresult, 10);
    }

    @NonNull
    private final FrameLayout rootLayout;
    // bit 0: listener changed, bit 1: full rebind
    private  long dirtyFlags = -1;

    public ZhnaviFragmentSearchSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot (10, img_noresult) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }

    private ZhnaviFragmentSearchSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in base parameter order, so slot 2 becomes clearButton and slot 1 becomes
        // backLayout although the slots run the other way.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tags on the three views that later receive the listener.
        this.clearButton.setTag(null);
        this.backLayout.setTag(null);
        this.currentCityLayout.setTag(null);
        // The base has no parameter for slot 0, so the root is fetched here to clear its tag.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass wires all three views, even before any listener is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 outright; any pending bit 0 is covered because both bits pass the
                // 0x3 mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the onClickListener variable
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Other variable ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is applied on the next pass, not by this call.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together under the lock, so a listener set during the pass leaves
            // bit 0 for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all three
        // views get the new listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clearButton.setOnClickListener(onClickListener);
            this.backLayout.setOnClickListener(onClickListener);
            this.currentCityLayout.setOnClickListener(onClickListener);
        }
    }
}
