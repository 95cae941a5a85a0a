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
        sViewsWithIds.put(R.id.btn_accident, 1);
        sViewsWithIds.put(R.id.btn_add_road, 2);
        sViewsWithIds.put(R.id.btn_camera, 3);
        sViewsWithIds.put(R.id.third_title_button, 4);
        sViewsWithIds.put(R.id.fourth_title_button, 5);
        sViewsWithIds.put(R.id.fifth_title_button, 6);
        sViewsWithIds.put(R.id.sixth_title_button, 7);
        sViewsWithIds.put(R.id.seventh_title_button, 8);
        sViewsWithIds.put(R.id.eighth_title_button, 9);
        sViewsWithIds.put(R.id.ninth_title_button, 10);
        sViewsWithIds.put(R.id.tenth_title_button, 11);
        sViewsWithIds.put(R.id.eleventh_title_button, 12);
        sViewsWithIds.put(R.id.twelfth_title_button, 13);
        sViewsWithIds.put(R.id.thirteenth_title_button, 14);
        sViewsWithIds.put(R.id.fourteenth_title_button, 15);
        sViewsWithIds.put(R.id.fifteenth_title_button, 16);
        sViewsWithIds.put(R.id.sixteenth_title_button, 17);
        sViewsWithIds.put(R.id.seventeenth_title_button, 18);
        sViewsWithIds.put(R.id.round_layout, 19);
        sViewsWithIds.put(R.id.relative_layout, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewReportRouteMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewReportRouteMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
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
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstTitleButton.setOnClickListener(clickListener);
            this.secondTitleButton.setOnClickListener(clickListener);
            this.routeContentLayout.setOnClickListener(clickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
