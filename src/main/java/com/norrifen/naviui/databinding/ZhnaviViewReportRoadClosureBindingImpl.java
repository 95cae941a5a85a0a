/*
 * Binds the road-closure report layout, whose LinearLayout root and seven id'd views fill an
 * eight-slot array. The public constructor runs mapBindings over the inflated root. The private
 * constructor casts the slots to TextView or ReportSelectView in the superclass's parameter order,
 * stores the root, attaches the binding with setRootTag and calls invalidateAll. Rebind state is a
 * single mDirtyFlags word that invalidateAll, hasPendingBindings and executeBindings share under
 * the object's lock.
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

public class ZhnaviViewReportRoadClosureBindingImpl extends ZhnaviViewReportRoadClosureBinding {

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
        sViewsWithIds.put(R.id.item_text, 1);
        sViewsWithIds.put(R.id.txt_star, 2);
        sViewsWithIds.put(R.id.view_road_lane, 3);
        sViewsWithIds.put(R.id.txt_road_lane, 4);
        sViewsWithIds.put(R.id.txt_star1, 5);
        sViewsWithIds.put(R.id.view_road_type, 6);
        // Slot numbers must stay in step with the indexes read in the private constructor. For
        // example, slot 3 is cast to ReportSelectView there, so the view with id view_road_lane
        // must be of that type.
        sViewsWithIds.put(R.id.txt_road_type, 7);
    }

    public ZhnaviViewReportRoadClosureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ZhnaviViewReportRoadClosureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
