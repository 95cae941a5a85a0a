/*
 * Declares the road error main binding, which keeps only the road error layout as a field plus a
 * bindable click listener that subclasses apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.report.widgetView.ReportTitleButtonView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentReportRoadErrorMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout roadErrorLayout;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The four title buttons, groupSrcBack, groupTop and viewStatusBar are accepted by position
     * but not stored, so roadErrorLayout is the only view reachable through this class.
     */
    protected ZhnaviFragmentReportRoadErrorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReportTitleButtonView titleButton1, ReportTitleButtonView titleButton2,
        ReportTitleButtonView titleButton3, ReportTitleButtonView titleButton4,
        RelativeLayout roadErrorLayout, RelativeLayout groupSrcBack,
        RelativeLayout groupTop, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roadErrorLayout = roadErrorLayout;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
