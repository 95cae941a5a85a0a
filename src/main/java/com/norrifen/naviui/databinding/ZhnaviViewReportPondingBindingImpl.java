/*
 * Binds the ponding report layout, an eight-slot view tree whose root is a LinearLayout. The
 * public constructor maps the inflated root into slots using the id table. The private constructor
 * casts each slot to its view type and passes the views up, then invalidateAll requests the first
 * rebind. mDirtyFlags is the only per-instance state; invalidateAll, hasPendingBindings and
 * executeBindings write and read it under the object's lock.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public class ZhnaviViewReportPondingBindingImpl extends ZhnaviViewReportPondingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. Seven ids plus the root at slot 0 give the
        // size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.item_text, 1);
        sViewsWithIds.put(R.id.txt_star, 2);
        sViewsWithIds.put(R.id.view_ponding_lane, 3);
        sViewsWithIds.put(R.id.txt_ponding_lane, 4);
        sViewsWithIds.put(R.id.txt_star1, 5);
        sViewsWithIds.put(R.id.view_ponding_type, 6);
        sViewsWithIds.put(R.id.txt_ponding_type, 7);
    }

    public ZhnaviViewReportPondingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ZhnaviViewReportPondingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots 1, 4, 7, 2, 5,
        // 3 and 6 are passed in that sequence. If the view under an id changes type in the layout,
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (ReportSelectView) bindings[3],
                (ReportSelectView) bindings[6]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
