/*
 * Builds the form for reporting a vehicle check point. Three single-choice selectors record the
 * index the user picks for point type, department and direction. validate() checks that all three
 * are set and packs them into a ReportInfoCarCheckPoint. getReportInfoCarCheckPointBean() then
 * adds the base view's picture, detail, coordinates and position. In read mode, loadDetail() fills
 * text fields from the native report store, and onEditModeChanged() swaps the selectors for those
 * texts.
 */
package com.norrifen.ui.view.report.constomview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ellaza.android.report.ReportInfoCarCheckPoint;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportCheckCarBinding;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;
import com.norrifen.util.toast.ToastUtil;

public class ReportCheckCarView  extends ReportBaseView implements View.OnClickListener, ReportSelectView.OnBtnTypeClickListener {
    private ZhnaviViewReportCheckCarBinding checkCarBinding;
    /**
     * Stays null until validate() first succeeds. Each success replaces it, and a failed
     * validate() leaves the previous object in place.
     */
    public ReportInfoCarCheckPoint checkPoint;
    /**
     * Only the picked position in these label arrays is stored, not the text, so reordering an
     * array changes the saved value.
     */
    private String[] checkPointTypes={"临时查车点","经常查车点"};
    private String[] checkDepartments={"交警","路政超载","联合超载","其他"};
    private String[] checkDirections={"单向","双向"};
    /**
     * -1 means nothing has been picked yet. onTypeSelected overwrites these with 0-based indexes;
     * for example, choosing the second department sets selectedDepartment to 1.
     */
    private int selectedType=-1;
    private int selectedDepartment=-1;
    private int selectedDirection=-1;
    public ReportCheckCarView(Context context) {
        super(context);
        initViews();
    }

    public ReportCheckCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReportCheckCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initViews(){
        // Inflated with no parent and not attached, then handed to the base view through
        // setContentView.
        checkCarBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_check_car, null, false);
        View mainView = checkCarBinding.getRoot();
        setContentView(mainView);
        setTitle(AppState.getAppResources().getString(R.string.zhnavi_report_query));
        setTitleIcon(AppState.getAppResources().getDrawable(R.mipmap.zhnavi_icon_report_car_checkinginfo));
        setReportType(100);
       // All three selectors share this view as their listener, which is why onTypeSelected has to
       // tell them apart by the sender's id.
       checkCarBinding.checkTypeSelect.setData(checkPointTypes);
       checkCarBinding.checkDepartmentSelect.setData(checkDepartments);
       checkCarBinding.checkDirectionSelect.setData(checkDirections);
        checkCarBinding.checkTypeSelect.addBtnTypeClickListener(this);
        checkCarBinding.checkDepartmentSelect.addBtnTypeClickListener(this);
        checkCarBinding.checkDirectionSelect.addBtnTypeClickListener(this);

    }
    @Override
    public void onTypeSelected(View sender, String value, int index) {
        // A sender whose id matches none of the three is ignored and changes no state.
        if (sender.getId()== R.id.view_type){
            selectedType=index;
        }else if (sender.getId()==R.id.view_department){
            selectedDepartment=index;
        }else if (sender.getId()==R.id.view_direction){
            selectedDirection=index;
        }

    }

    @Override
    public boolean validate() {
        // Checks run in the fixed order type, department, direction, and only the first missing
        // choice is reported. For example, type 0 with department -1 shows the department toast
        // and returns false without building checkPoint.
        if (selectedType==-1){
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_check_type));
            return false;
        }
        if (selectedDepartment==-1){
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_check_department));
            return false;
        }
         if (selectedDirection==-1){
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_msg_check_direction));
            return false;
        }
        // Reached only when all three indexes are 0 or more. A new object replaces any earlier
        // one, so validating again picks up the latest choices.
        checkPoint=new ReportInfoCarCheckPoint();
        checkPoint.setCheckType(selectedType);
        checkPoint.setCheckDepartment(selectedDepartment);
        checkPoint.setCheckDirection(selectedDirection);
        return true;
    }

    @Override
    public void loadDetail(int id) {
        // Reads a stored report by id through the native report API. On null, the text fields keep
        // whatever they held before.
        ReportInfoCarCheckPoint bean= ReportManage.nativeGetTotalCarCheckPointDataDetail(id);
        if (bean!=null){
            checkCarBinding.checkTypeText.setText(bean.getCheckTypeString());
            checkCarBinding.checkDepartmentText.setText(bean.getCheckDepartmentString());
            checkCarBinding.checkDirectionText.setText(bean.getCheckDirectionString());
        }
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        // Read mode hides the labels and selectors and shows the texts that loadDetail fills. Edit
        // mode shows the selectors and the department and direction labels again.
        if (!editMode){
            checkCarBinding.departmentLabel.setVisibility(GONE);
            checkCarBinding.directionLabel.setVisibility(GONE);
            checkCarBinding.typeLabel.setVisibility(GONE);
            checkCarBinding.checkTypeText.setVisibility(VISIBLE);
            checkCarBinding.checkDepartmentText.setVisibility(VISIBLE);
            checkCarBinding.checkDirectionText.setVisibility(VISIBLE);
            checkCarBinding.checkDirectionSelect.setVisibility(GONE);
            checkCarBinding.checkTypeSelect.setVisibility(GONE);
            checkCarBinding.checkDepartmentSelect.setVisibility(GONE);
        }else {
            checkCarBinding.departmentLabel.setVisibility(VISIBLE);
            checkCarBinding.directionLabel.setVisibility(VISIBLE);
            checkCarBinding.checkTypeText.setVisibility(GONE);
            checkCarBinding.checkDepartmentText.setVisibility(GONE);
            checkCarBinding.checkDirectionText.setVisibility(GONE);
            checkCarBinding.checkDirectionSelect.setVisibility(VISIBLE);
            checkCarBinding.checkTypeSelect.setVisibility(VISIBLE);
            checkCarBinding.checkDepartmentSelect.setVisibility(VISIBLE);
        }
    }


    @Override
    public ZhnaviViewReportCustomBinding getBinding() {
        return binding;
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public ReportInfoCarCheckPoint getReportInfoCarCheckPointBean() {
        // Relies on a successful validate() having run first, because that is the only place
        // checkPoint is created. The shared fields are copied only when the base report info
        // exists; otherwise the bean carries just the three indexes.
        if (getReportInfoBase() != null) {
            checkPoint.setPicturePath(getReportInfoBase().getPicturePath());
            checkPoint.setDetail(getReportInfoBase().getDetail());
            checkPoint.setLat(getReportInfoBase().getLat());;
            checkPoint.setLon(getReportInfoBase().getLon());
            checkPoint.setPosition(getReportInfoBase().getPosition());
        }
        return checkPoint;
    }

}
