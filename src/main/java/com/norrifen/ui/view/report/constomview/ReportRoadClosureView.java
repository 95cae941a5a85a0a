/*
 * Road-closure report form built from the road_closure layout, with two choice rows (lane and
 * closure kind) and the chosen index of each. validate() turns those indices into a
 * ReportInfoClosure of type 204. loadDetail() shows a stored report's texts by id, and
 * onEditModeChanged() switches between the selectable rows and those read-only texts. Both indices
 * start at -1, meaning nothing is chosen, so validate() fails until onTypeSelected() has recorded
 * both.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoClosure;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportRoadClosureBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportRoadClosureView extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {

    private ZhnaviViewReportRoadClosureBinding roadClosureBinding;

    /**
     * Lane labels (left, middle, right lane) for the lane row; the index that row reports back is
     * what setLane() stores.
     */
    private String[] laneOptions = {"左侧车道", "中间车道", "右侧车道"};
    /**
     * Closure kinds (temporary, long-term, time-sliced); the reported index goes to setRoadType().
     */
    private String[] roadTypeOptions = {"临时封路", "长期封路", "分时段封路"};

    /**
     * Both indices start at -1, the value validate() treats as "not chosen".
     */
    private int selectedLane = -1;
    private int selectedRoadType = -1;

    /**
     * Assigned only by a successful validate(); null before that, and replaced by a new object on
     * each later success.
     */
    public ReportInfoClosure reportInfoClosure;

    public ReportRoadClosureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportRoadClosureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportRoadClosureView(Context context) {
        super(context);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        // Inflated with no parent and not attached, then handed to setContentView for the base
        // view to place.
        roadClosureBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_road_closure, null, false);
        setContentView(roadClosureBinding.getRoot());
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_road_closure));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_roadclosureinfo));
        // 204 is the same code ReportRouteMainView sends for its road-closure button, and
        // validate() also sets it on the info object.
        setReportType(204);

        roadClosureBinding.laneSelectView.setData(laneOptions);
        roadClosureBinding.roadTypeSelectView.setData(roadTypeOptions);

        roadClosureBinding.laneSelectView.addBtnTypeClickListener(this);
        // Both rows share this listener, so onTypeSelected() tells them apart by view id.
        roadClosureBinding.roadTypeSelectView.addBtnTypeClickListener(this);
    }

    @Override
    public void onTypeSelected(View view, String type, int index) {
        // Ids matching neither branch are ignored and leave both indices as they were. Example: if
        // the lane row reports index 2, selectedLane becomes 2 and later reaches setLane(2).
        if (view.getId() == R.id.view_road_lane) {
            selectedLane = index;
        } else if (view.getId() == R.id.view_road_type) {
            selectedRoadType = index;
        }
    }

    @Override
    public boolean validate() {
        // Lane is checked before road type, so with neither chosen only the lane toast shows and
        // no object is built.
        if (selectedLane == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_accident_line);
            return false;
        }
        if (selectedRoadType == -1) {
            ToastUtil.showToast(R.string.zhnavi_report_toast_msg_road_type);
            return false;
        }

        // A fresh object on each success, so an earlier result is never changed in place.
        reportInfoClosure = new ReportInfoClosure();
        reportInfoClosure.setType(204);
        reportInfoClosure.setLane(selectedLane);
        reportInfoClosure.setRoadType(selectedRoadType);

        return true;
    }

    @Override
    public void loadDetail(int id) {
        // A null result leaves the texts as they were; loading never touches the choice rows or
        // the selected indices.
        ReportInfoClosure closure = ReportManage.nativeGetTotalClosureDataDetail(id);
        if (closure != null) {
            roadClosureBinding.laneText.setText(closure.getLanString());
            roadClosureBinding.roadTypeText.setText(closure.getRoadTypeString());
        }
    }

    @Override
    public void onEditModeChanged(boolean isEmpty) {
        // False hides the required marks and both choice rows and shows the read-only texts that
        // loadDetail() fills; true restores the editable layout.
        if (!isEmpty) {
            roadClosureBinding.laneRequiredMark.setVisibility(GONE);
            roadClosureBinding.roadTypeRequiredMark.setVisibility(GONE);
            roadClosureBinding.laneText.setVisibility(VISIBLE);
            roadClosureBinding.roadTypeText.setVisibility(VISIBLE);
            roadClosureBinding.roadTypeSelectView.setVisibility(GONE);
            roadClosureBinding.laneSelectView.setVisibility(GONE);
        } else {
            roadClosureBinding.laneRequiredMark.setVisibility(VISIBLE);
            roadClosureBinding.roadTypeRequiredMark.setVisibility(VISIBLE);
            roadClosureBinding.laneText.setVisibility(GONE);
            roadClosureBinding.roadTypeText.setVisibility(GONE);
            roadClosureBinding.roadTypeSelectView.setVisibility(VISIBLE);
            roadClosureBinding.laneSelectView.setVisibility(VISIBLE);
        }
    }

    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        // Returns the binding field inherited from ReportBaseView, not roadClosureBinding.
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Passes clicks straight to ReportBaseView's onClick.
        super.onClick(v);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

}
