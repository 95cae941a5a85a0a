/*
 * Declares the report route screen's view references: seventeen ReportTitleButtonView buttons and
 * the LinearLayout that holds route content, together with a bindable click listener. A concrete
 * subclass maps the inflated layout, passes the views to the constructor and implements
 * setOnClickListener. Every field is final and set in the constructor, so callers can read the
 * fields directly once the binding is built.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.report.widgetView.ReportTitleButtonView;

public abstract class ZhnaviViewReportRouteMainBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ReportTitleButtonView firstTitleButton;

    @NonNull
    public final ReportTitleButtonView secondTitleButton;

    /**
     * Sits between the second and third buttons in the constructor's parameter list rather than
     * after the buttons, so callers must keep that position when passing views.
     */
    @NonNull
    public final LinearLayout routeContentLayout;

    @NonNull
    public final ReportTitleButtonView thirdTitleButton;

    @NonNull
    public final ReportTitleButtonView fourthTitleButton;

    @NonNull
    public final ReportTitleButtonView fifthTitleButton;

    @NonNull
    public final ReportTitleButtonView sixthTitleButton;

    @NonNull
    public final ReportTitleButtonView seventhTitleButton;

    @NonNull
    public final ReportTitleButtonView eighthTitleButton;

    @NonNull
    public final ReportTitleButtonView ninthTitleButton;

    @NonNull
    public final ReportTitleButtonView tenthTitleButton;

    @NonNull
    public final ReportTitleButtonView eleventhTitleButton;

    @NonNull
    public final ReportTitleButtonView twelfthTitleButton;

    @NonNull
    public final ReportTitleButtonView thirteenthTitleButton;

    @NonNull
    public final ReportTitleButtonView fourteenthTitleButton;

    @NonNull
    public final ReportTitleButtonView fifteenthTitleButton;

    @NonNull
    public final ReportTitleButtonView sixteenthTitleButton;

    @NonNull
    public final ReportTitleButtonView seventeenthTitleButton;

    /**
     * View parameters are assigned to the fields of the same name. Swapping two
     * ReportTitleButtonView arguments would still compile but bind the wrong views, since all
     * seventeen buttons share one type.
     */
    protected ZhnaviViewReportRouteMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ReportTitleButtonView firstTitleButton, ReportTitleButtonView secondTitleButton, LinearLayout routeContentLayout, ReportTitleButtonView thirdTitleButton, ReportTitleButtonView fourthTitleButton, ReportTitleButtonView fifthTitleButton, ReportTitleButtonView sixthTitleButton, ReportTitleButtonView seventhTitleButton, ReportTitleButtonView eighthTitleButton, ReportTitleButtonView ninthTitleButton, ReportTitleButtonView tenthTitleButton, ReportTitleButtonView eleventhTitleButton, ReportTitleButtonView twelfthTitleButton, ReportTitleButtonView thirteenthTitleButton, ReportTitleButtonView fourteenthTitleButton, ReportTitleButtonView fifteenthTitleButton, ReportTitleButtonView sixteenthTitleButton, ReportTitleButtonView seventeenthTitleButton, RoundRelativeLayout roundLayout, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTitleButton = firstTitleButton;
        this.secondTitleButton = secondTitleButton;
        this.routeContentLayout = routeContentLayout;
        this.thirdTitleButton = thirdTitleButton;
        this.fourthTitleButton = fourthTitleButton;
        this.fifthTitleButton = fifthTitleButton;
        this.sixthTitleButton = sixthTitleButton;
        this.seventhTitleButton = seventhTitleButton;
        this.eighthTitleButton = eighthTitleButton;
        this.ninthTitleButton = ninthTitleButton;
        this.tenthTitleButton = tenthTitleButton;
        this.eleventhTitleButton = eleventhTitleButton;
        this.twelfthTitleButton = twelfthTitleButton;
        this.thirteenthTitleButton = thirteenthTitleButton;
        this.fourteenthTitleButton = fourteenthTitleButton;
        this.fifteenthTitleButton = fifteenthTitleButton;
        this.sixteenthTitleButton = sixteenthTitleButton;
        this.seventeenthTitleButton = seventeenthTitleButton;
    }

    /**
     * Left abstract so each concrete binding chooses how the listener reaches the title buttons.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
