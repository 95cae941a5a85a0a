/*
 * Declares the view fields and the bindable click listener shared by the two
 * ZhnaviFragmentReportMainBinding subclasses. Each subclass supplies the views by position to the
 * protected constructor. The constructor keeps the twenty-two title buttons, the two group layouts
 * and the content layout as public final fields. The subclasses implement setOnClickListener so
 * that one listener reaches all of these views, writing mOnClickListener in the setter and reading
 * it when they bind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.report.widgetView.ReportTitleButtonView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentReportMainBinding extends ViewDataBinding {
    /**
     * Each view field is public, final and assigned exactly once in the constructor. Both
     * subclasses fill it, so callers can use it with either variant.
     */
    @NonNull
    public final ReportTitleButtonView titleButton1;

    @NonNull
    public final ReportTitleButtonView titleButton2;

    @NonNull
    public final LinearLayout groupLayout1;

    @NonNull
    public final ReportTitleButtonView titleButton3;

    @NonNull
    public final LinearLayout groupLayout2;

    @NonNull
    public final ReportTitleButtonView titleButton4;

    @NonNull
    public final ReportTitleButtonView titleButton5;

    @NonNull
    public final ReportTitleButtonView titleButton6;

    @NonNull
    public final ReportTitleButtonView titleButton7;

    @NonNull
    public final ReportTitleButtonView titleButton8;

    @NonNull
    public final ReportTitleButtonView titleButton9;

    @NonNull
    public final ReportTitleButtonView titleButton10;

    @NonNull
    public final ReportTitleButtonView titleButton11;

    @NonNull
    public final ReportTitleButtonView titleButton12;

    @NonNull
    public final ReportTitleButtonView titleButton13;

    @NonNull
    public final ReportTitleButtonView titleButton14;

    @NonNull
    public final ReportTitleButtonView titleButton15;

    @NonNull
    public final ReportTitleButtonView titleButton16;

    @NonNull
    public final ReportTitleButtonView titleButton17;

    @NonNull
    public final ReportTitleButtonView titleButton18;

    @NonNull
    public final ReportTitleButtonView titleButton19;

    @NonNull
    public final ReportTitleButtonView titleButton20;

    @NonNull
    public final ReportTitleButtonView titleButton21;

    @NonNull
    public final ReportTitleButtonView titleButton22;

    /**
     * Receives the shared click listener in both subclasses, along with the title buttons and
     * group layouts.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Holds the listener most recently passed to setOnClickListener. It stays null until one is
     * set, and subclasses read it when they apply bindings.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameter order is a contract, because both subclasses pass views by position. Adding,
     * removing or reordering a parameter needs the same change in each super call. groupRound,
     * groupTop, ivBack and viewStatusBar are accepted here without a field. Each subclass passes
     * null for one of groupRound and viewStatusBar.
     */
    protected ZhnaviFragmentReportMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ReportTitleButtonView titleButton1, ReportTitleButtonView titleButton2,
        LinearLayout groupLayout1, ReportTitleButtonView titleButton3,
        LinearLayout groupLayout2, ReportTitleButtonView titleButton4,
        ReportTitleButtonView titleButton5, ReportTitleButtonView titleButton6,
        ReportTitleButtonView titleButton7, ReportTitleButtonView titleButton8,
        ReportTitleButtonView titleButton9, ReportTitleButtonView titleButton10,
        ReportTitleButtonView titleButton11, ReportTitleButtonView titleButton12,
        ReportTitleButtonView titleButton13, ReportTitleButtonView titleButton14,
        ReportTitleButtonView titleButton15, ReportTitleButtonView titleButton16,
        ReportTitleButtonView titleButton17, ReportTitleButtonView titleButton18,
        ReportTitleButtonView titleButton19, ReportTitleButtonView titleButton20,
        ReportTitleButtonView titleButton21, ReportTitleButtonView titleButton22,
        RelativeLayout contentLayout, RoundRelativeLayout groupRound,
        RelativeLayout groupTop, ImageView ivBack, StatusBarHeightView viewStatusBar) {
        // _localFieldCount is the number of observable objects the parent tracks; both subclasses
        // pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleButton1 = titleButton1;
        this.titleButton2 = titleButton2;
        this.groupLayout1 = groupLayout1;
        this.titleButton3 = titleButton3;
        this.groupLayout2 = groupLayout2;
        this.titleButton4 = titleButton4;
        this.titleButton5 = titleButton5;
        this.titleButton6 = titleButton6;
        this.titleButton7 = titleButton7;
        this.titleButton8 = titleButton8;
        this.titleButton9 = titleButton9;
        this.titleButton10 = titleButton10;
        this.titleButton11 = titleButton11;
        this.titleButton12 = titleButton12;
        this.titleButton13 = titleButton13;
        this.titleButton14 = titleButton14;
        this.titleButton15 = titleButton15;
        this.titleButton16 = titleButton16;
        this.titleButton17 = titleButton17;
        this.titleButton18 = titleButton18;
        this.titleButton19 = titleButton19;
        this.titleButton20 = titleButton20;
        this.titleButton21 = titleButton21;
        this.titleButton22 = titleButton22;
        this.contentLayout = contentLayout;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind. The views receive
     * the listener on the next bind, not during this call.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
