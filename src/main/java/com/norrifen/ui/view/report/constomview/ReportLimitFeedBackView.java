/*
 * Restricted-traffic feedback form that only sets up the shared report frame. It inflates its own
 * layout into the base view's content area, sets a title, an icon and a fixed report type code,
 * and routes the layout's clicks to onClick. That method defers entirely to the base class.
 * Nothing is loaded by index and edit mode changes nothing, so the base view's common fields are
 * all this form provides.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportFeedBackBinding;
import com.norrifen.ui.app.AppState;

/**
 * 限行反馈界面
 */
public class ReportLimitFeedBackView extends ReportBaseView implements View.OnClickListener {

    private ZhnaviViewReportFeedBackBinding feedBackBinding = null;

    public ReportLimitFeedBackView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and placed in the base view by setContentView, as the other
        // report forms do.
        feedBackBinding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_view_report_feed_back,
                null,
                false);
        setContentView(feedBackBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_limit_title));
        setReportType(101);
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_limitfeedback));
        // Every clickable view in the bound layout reaches onClick, which adds nothing beyond the
        // base handling.
        feedBackBinding.setOnClickListener(this);
    }


    @Override
    public void loadDetail(int index) {

    }

    @Override
    public void onEditModeChanged(boolean isEditing) {
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public ReportLimitFeedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportLimitFeedBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
