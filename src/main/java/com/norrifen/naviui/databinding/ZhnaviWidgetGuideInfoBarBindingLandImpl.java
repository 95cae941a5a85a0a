/*
 * A second binding for the same fourteen child views, built on ZhnaviWidgetGuideInfoBarBinding so
 * callers can hold it through the base type. Its id-to-slot table is identical to the one in
 * ZhnaviWidgetGuideInfoBarBindingImpl, which keeps the base constructor's argument order valid for
 * both. Construction walks the tree once, tags the root with this binding and marks everything
 * dirty. The listener setter records a dirty bit, and executeBindings clears the pending bits
 * without writing to any child view.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviWidgetGuideInfoBarBindingLandImpl extends ZhnaviWidgetGuideInfoBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 must line up with the casts in the private constructor. Changing a number
        // here without changing the matching cast either puts the wrong view in a field or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.img_gps, 1);
        sViewsWithIds.put(R.id.img_turn_icon, 2);
        sViewsWithIds.put(R.id.junction_guide_info, 3);
        sViewsWithIds.put(R.id.lane_bg, 4);
        sViewsWithIds.put(R.id.lane_view, 5);
        sViewsWithIds.put(R.id.more_button, 6);
        sViewsWithIds.put(R.id.more_button_layout, 7);
        sViewsWithIds.put(R.id.rel_cross, 8);
        sViewsWithIds.put(R.id.rel_gps, 9);
        sViewsWithIds.put(R.id.rel_guide_info_normal, 10);
        sViewsWithIds.put(R.id.tv_action, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.tv_distance_unit, 13);
        sViewsWithIds.put(R.id.tv_road_name, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviWidgetGuideInfoBarBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 15-slot array with the root at 0. It must run as an argument because
        // the this(...) call has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ZhnaviWidgetGuideInfoBarBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes the slots in the base constructor's order, with 0 observed fields, so no field
        // observers are registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.norrifen.ui.view.map.mapcustomview.GuideInfoBarSmallView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.welvivik.api.navi.MapLaneView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the binding tag the layout placed on the root. setRootTag then attaches this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the binding holds no pending flags once that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so any pending listener bit is folded into the full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is 0x1 from the listener or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is routed to the typed setter. The cast throws ClassCastException if the value is
        // not a View.OnClickListener, while null passes.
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
            // OR keeps any full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // requestRebind schedules the pass that runs executeBindings rather than running it
        // immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block means two threads cannot both act on the same
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initialisers run after the superclass constructor and before the constructor body,
     * where invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
