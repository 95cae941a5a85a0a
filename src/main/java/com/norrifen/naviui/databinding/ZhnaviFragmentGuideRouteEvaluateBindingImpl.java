/*
 * Binds a layout whose root is a RelativeLayout holding one GuideRouteEvaluateView, and tracks
 * whether a rebind is still pending. The public constructor walks the view tree once through
 * mapBindings. The private constructor passes the found view to the superclass and marks
 * everything dirty. executeBindings later only clears the dirty flags and updates no view.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.map.mapcustomview.GuideRouteEvaluateView;

public class ZhnaviFragmentGuideRouteEvaluateBindingImpl extends ZhnaviFragmentGuideRouteEvaluateBinding {

    /**
     * Tells mapBindings to store the view with id R.id.rel_evaluate in slot 1 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_evaluate, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x2 means a full invalidation. The initial -1 sets every bit, and the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ZhnaviFragmentGuideRouteEvaluateBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                       @NonNull View root) {
        // An array of size 2 holds slot 0, the root layout, and slot 1, the evaluate view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ZhnaviFragmentGuideRouteEvaluateBindingImpl(DataBindingComponent bindingComponent, View root,
                                                        Object[] bindings) {
        super(bindingComponent, root, 0, (GuideRouteEvaluateView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, once the reference is kept.
        this.mboundView0.setTag(null);


        setRootTag(root);
        // Leaves the flags non-zero, so hasPendingBindings answers true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; for any other id the method returns false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all this rebind does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
