/*
 * Builds the form for a construction report with one selector for how traffic is affected.
 * onTypeSelected stores the picked index, validate() requires it and wraps it in a
 * ReportInfoConstruct, and getReportInfoConstructBean() adds the base view's picture, detail,
 * coordinates and position. loadDetail() shows a stored report's text in read mode, and
 * onEditModeChanged() switches between that text and the selector.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoConstruct;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportConstructionBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportConstructionView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {
    private ZhnaviViewReportConstructionBinding constructionBinding;
    /**
     * Three options; the saved value is the chosen position, 0 to 2, so reordering them changes
     * the stored data.
     */
    String[] influenceOptions = new String[]{"可以通行", "不能通行", "单向通行"};
    /**
     * Holds -1 until the user picks an option.
     */
    private int selectedInfluence = -1;
    /**
     * Null until validate() first succeeds; each success replaces it with a fresh object.
     */
    public ReportInfoConstruct constructInfo;

    public ReportConstructionView(Context context) {
        super(context);
        initViews();
    }

    public ReportConstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReportConstructionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initViews() {
        constructionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_construction, null, false);
        // 初始化数据绑定
        constructionBinding.constructionInfluenceView.setData(influenceOptions);
        View mainView = constructionBinding.getRoot();
        setContentView(mainView);
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_construction));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_construction_info));
        setReportType(201);
        constructionBinding.constructionInfluenceView.setData(influenceOptions);
        constructionBinding.constructionInfluenceView.addBtnTypeClickListener(this);

    }

  
    @Override
    public void onTypeSelected(View sender, String value, int index) {
        // Only the influence selector's id is handled; events from any other sender are dropped.
        if (sender.getId() == R.id.view_construction_influence) {
            selectedInfluence = index;
        }
    }

    @Override
    public boolean validate() {
        // With nothing chosen, the user gets a toast and constructInfo is left as it was. Picking
        // the third option sets selectedInfluence to 2, and validation passes.
        if (selectedInfluence == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_construction_influence);
            return false;
        }
        constructInfo = new ReportInfoConstruct();
        constructInfo.setInfluenceType(selectedInfluence);
        return true;
    }

    @Override
    public void loadDetail(int id) {
        // Fetches the stored report by id; a null result leaves the text field untouched.
        ReportInfoConstruct bean = ReportManage.nativeGetTotalConstructDataDetail(id);
        if (bean != null) {
            constructionBinding.constructionInfluenceText.setText(bean.getTypeString());
        }
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        // Read mode hides starText and the selector and shows the loaded text; edit mode does the
        // reverse.
        if (!editMode) {
            constructionBinding.starText.setVisibility(View.GONE);
            constructionBinding.constructionInfluenceText.setVisibility(View.VISIBLE);
            constructionBinding.constructionInfluenceView.setVisibility(View.GONE);
        } else {
            constructionBinding.starText.setVisibility(View.VISIBLE);
            constructionBinding.constructionInfluenceText.setVisibility(View.GONE);
            constructionBinding.constructionInfluenceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }

    public ReportInfoConstruct getReportInfoConstructBean() {
        // Must follow a successful validate(), which creates constructInfo. The shared fields are
        // copied in only when the base report info is present.
        if (getReportInfoBase() != null) {
            constructInfo.setPicturePath(getReportInfoBase().getPicturePath());
            constructInfo.setDetail(getReportInfoBase().getDetail());
            constructInfo.setLat(getReportInfoBase().getLat());
            constructInfo.setLon(getReportInfoBase().getLon());
            constructInfo.setPosition(getReportInfoBase().getPosition());
        }
        return constructInfo;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
