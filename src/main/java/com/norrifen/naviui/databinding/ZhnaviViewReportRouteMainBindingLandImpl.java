/*
 * Binds the same twenty-two-view layout as ZhnaviViewReportRouteMainBindingImpl, with an identical
 * id table, slot count, casts, listener wiring and dirty-flag handling, so a change that must hold
 * for both classes has to be made in both. Views 1 to 20 go to the shared parent and 21 and 22
 * stay here. setOnClickListener stores one listener that executeBindings hands to twenty views
 * whenever bit 0x1 or bit 0x2 is pending.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewReportRouteMainBindingLandImpl extends ZhnaviViewReportRouteMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All twenty-two children are mapped by id; none relies on a binding tag, which is why
        // only the root's tag is cleared below.
        sViewsWithIds.put(R.id.btn_accident, 1);
        sViewsWithIds.put(R.id.btn_add_road, 2);
        sViewsWithIds.put(R.id.btn_camera, 3);
        sViewsWithIds.put(R.id.btn_construction, 4);
        sViewsWithIds.put(R.id.btn_traffic_jam, 5);
        sViewsWithIds.put(R.id.btn_danger, 6);
        sViewsWithIds.put(R.id.btn_road_closure, 7);
        sViewsWithIds.put(R.id.btn_ponding, 8);
        sViewsWithIds.put(R.id.btn_road_blocked, 9);
        sViewsWithIds.put(R.id.btn_other, 10);
        sViewsWithIds.put(R.id.btn_repair_point, 11);
        sViewsWithIds.put(R.id.btn_toll_station, 12);
        sViewsWithIds.put(R.id.btn_violation_point, 13);
        sViewsWithIds.put(R.id.btn_gas, 14);
        sViewsWithIds.put(R.id.btn_stole_oil, 15);
        sViewsWithIds.put(R.id.btn_park, 16);
        sViewsWithIds.put(R.id.btn_query, 17);
        sViewsWithIds.put(R.id.btn_limit_info, 18);
        // Of the twenty views the parent receives, executeBindings wires eighteen parent fields,
        // so two of them get no listener here.
        sViewsWithIds.put(R.id.round_layout, 19);
        sViewsWithIds.put(R.id.relative_layout, 20);
        // Indexes 21 and 22 never reach the parent; this class keeps them itself in mboundView21
        // and mboundView22.
        sViewsWithIds.put(R.id.btn_limit_region, 21);
        sViewsWithIds.put(R.id.btn_close, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.view.View mboundView22;

    public ZhnaviViewReportRouteMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty-three slots: 0 holds the root, and 1 to 22 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewReportRouteMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Index 3 is cast to LinearLayout, and every other index from 1 to 18 to
        // ReportTitleButtonView; a mismatch between these casts and the layout fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[1]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[4]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[5]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[6]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[7]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[8]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[9]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[10]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[11]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[12]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[13]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[14]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[15]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[16]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[17]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[18]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView22 = (android.view.View) bindings[22];
        setRootTag(root);
        // By this point the field initializer has set all ones, and invalidateAll now narrows the
        // flags to 0x2 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment overwrites a pending 0x1, yet the listener is still rebound
                // because 0x2 lies within the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed, whether from invalidateAll's 0x2 or a
            // new listener's 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the id setOnClickListener reports, is handled; other ids return false, and an
        // object that is not a listener with id 4 fails the unchecked cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // The OR happens under the same lock as the read-and-clear in executeBindings, so a
            // bit set here lands either in the running pass or in the next one.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told first; then a pass is requested to apply the stored
        // listener.
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: a pending 0x1 gives 0x1 & 0x3 = 0x1, and a pending 0x2 gives 0x2, so both cases
        // rewire all twenty views; a null listener is passed through and clears each view's
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstTitleButton.setOnClickListener(clickListener);
            this.secondTitleButton.setOnClickListener(clickListener);
            this.routeContentLayout.setOnClickListener(clickListener);
            this.thirdTitleButton.setOnClickListener(clickListener);
            this.fourthTitleButton.setOnClickListener(clickListener);
            this.fifthTitleButton.setOnClickListener(clickListener);
            this.sixthTitleButton.setOnClickListener(clickListener);
            this.seventhTitleButton.setOnClickListener(clickListener);
            this.eighthTitleButton.setOnClickListener(clickListener);
            this.ninthTitleButton.setOnClickListener(clickListener);
            this.tenthTitleButton.setOnClickListener(clickListener);
            this.eleventhTitleButton.setOnClickListener(clickListener);
            this.twelfthTitleButton.setOnClickListener(clickListener);
            this.thirteenthTitleButton.setOnClickListener(clickListener);
            this.fourteenthTitleButton.setOnClickListener(clickListener);
            this.fifteenthTitleButton.setOnClickListener(clickListener);
            this.sixteenthTitleButton.setOnClickListener(clickListener);
            this.seventeenthTitleButton.setOnClickListener(clickListener);
            // These two views are reachable only through this class, and they get the same
            // listener as the parent's fields.
            this.mboundView21.setOnClickListener(clickListener);
            this.mboundView22.setOnClickListener(clickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
