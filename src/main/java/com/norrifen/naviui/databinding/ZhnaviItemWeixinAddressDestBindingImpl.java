/*
 * Binds an address item that has no bound values, so it only maps its views and tracks the dirty
 * state. The constructor maps five views, clears the root's binding tag, and calls invalidateAll,
 * which sets flag 0x2 and requests a rebind. executeBindings only resets the flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviItemWeixinAddressDestBindingImpl extends ZhnaviItemWeixinAddressDestBinding  {

    /**
     * Slots 1 to 4 come from view ids, and slot 0, the root, is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imageView_type, 1);
        viewIdMap.put(R.id.titleContainer, 2);
        viewIdMap.put(R.id.textView_address, 3);
        viewIdMap.put(R.id.view_separator, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;


    public ZhnaviItemWeixinAddressDestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private ZhnaviItemWeixinAddressDestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds the addressText field and slot 4 feeds separatorView; the other two views
        // go to constructor parameters only.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 4 even though setOnClickListener stores nothing, so callers see the
        // variable as accepted.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // This layout binds no click listener, so the value is ignored.
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on the flags, so clearing them is the whole pass and ends the pending
        // state that invalidateAll set.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
