/*
 * Binds the road-blocked report layout, a five-slot tree with a LinearLayout root. Construction
 * maps the tree by id, casts slots 1, 4, 2 and 3 and passes them to the superclass, tags the root
 * with this binding, and requests a first rebind through invalidateAll. The only state is
 * mDirtyFlags, guarded by the object's lock: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it.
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

public class ZhnaviViewReportRoadBlockedBindingImpl extends ZhnaviViewReportRoadBlockedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L sets every bit, so a pending binding is reported even before invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_text, 1);
        sViewsWithIds.put(R.id.txt_star, 2);
        sViewsWithIds.put(R.id.view_road_blocked_reason, 3);
        // Four ids fill slots 1 to 4 and the root takes slot 0, matching the count of 5 passed to
        // mapBindings. Adding an id means raising that count.
        sViewsWithIds.put(R.id.txt_road_blocked_reason, 4);
    }

    public ZhnaviViewReportRoadBlockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ZhnaviViewReportRoadBlockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (ReportSelectView) bindings[3]);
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
        // Returns false for any id other than 4, so the caller can tell that the variable does not
        // belong to this layout.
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
