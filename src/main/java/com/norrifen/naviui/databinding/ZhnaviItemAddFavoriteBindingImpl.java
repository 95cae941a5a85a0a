/*
 * Binds the add-favorite item's views and sets one click listener on the add layout. The
 * constructor maps three slots (root, add layout, line), clears the tags and requests a full
 * rebind. Setting the listener flags bit 0x1; executeBindings snapshots and clears the flags, then
 * applies the listener whenever bit 0x1 or 0x2 was set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviItemAddFavoriteBindingImpl extends ZhnaviItemAddFavoriteBinding  {

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // tv_line is found by id at slot 2 and becomes lineView; slot 1, the add layout, comes
        // from its binding tag.
        viewIdMap.put(R.id.tv_line, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // bit 0x1: click listener changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public ZhnaviItemAddFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the RelativeLayout root, 1 the add layout, 2 the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ZhnaviItemAddFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            );

        this.addLayout.setTag(null);

        // The root is kept here only so its binding tag can be cleared; the parent does not expose
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id returns false.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the flag is raised, so the next pass reads this value.
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = clickListener;

        // Only the add layout receives the listener; lineView gets no binding.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.addLayout.setOnClickListener(onClickListener);
        }
    }
}
