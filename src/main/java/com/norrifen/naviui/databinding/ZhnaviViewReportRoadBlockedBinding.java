/*
 * Exposes the road-blocked report form's reason label, star marker and ReportSelectView reason
 * selector, plus a click-listener setter for concrete bindings to implement. The subclass
 * constructor assigns each reference once from the views it mapped.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public abstract class ZhnaviViewReportRoadBlockedBinding extends ViewDataBinding {

    @NonNull
    public final TextView roadBlockedReasonText;

    @NonNull
    public final TextView starText;

    @NonNull
    public final ReportSelectView roadBlockedReasonView;

    protected ZhnaviViewReportRoadBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView itemText, TextView roadBlockedReasonText, TextView starText, ReportSelectView roadBlockedReasonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roadBlockedReasonText = roadBlockedReasonText;
        this.starText = starText;
        this.roadBlockedReasonView = roadBlockedReasonView;
    }

    /**
     * Left abstract so each concrete binding decides how the listener is held and applied. The
     * subclass's setVariable forwards variable id 4 to this method.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
