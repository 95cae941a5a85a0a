/*
 * Offers the menu for starting a new report. Most buttons store a fixed type code in
 * mTempReportType and open the report content screen in edit mode with that code. The camera
 * button opens the electronic-eye add screen, the feedback and my-report buttons open their own
 * screens, and back pops this screen. Each time its view is created, the map display is reset the
 * same way the report list screen does it.
 */
package com.norrifen.ui.view.report;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.CarDirectionMode;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportMainBinding;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;

public class ReportMainFragment extends BaseFragment<ZhnaviFragmentReportMainBinding> implements View.OnClickListener {

    /**
     * Last type code chosen; it is set just before each navigation and passed straight on, and
     * stays 0 until a report button is pressed.
     */
    private int mTempReportType = 0;

    /**
     * Builds the arguments the content screen reads: the type code and edit mode true.
     * ReportListFragment opens existing reports on the same kind of route with edit mode false and
     * the report object.
     */
    private void navigateToReportContent(int reportType) {
        Bundle bundle = new Bundle();
        bundle.putInt("REPORT_TYPE", reportType);
        bundle.putBoolean("REPORT_EDIT_MODE", true);
        NavigateUtil.navigate(this, R.id.reportMainFragment, R.id.action_reportMainFragment_to_reportContentFragment, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_report_main;
    }

    @Override
    protected void initViews() {
        // Hands this fragment to the binding as click listener for the menu buttons.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each check is a separate if rather than else-if, so every branch is tested on each
        // click; with distinct ids only one matches. Example: btn_traffic_jam sets 202 and opens
        // the content screen with REPORT_TYPE 202.
        if (view.getId() == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }
        if (view.getId() == R.id.btn_accident) {
            this.mTempReportType = 200;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_construction) {
            this.mTempReportType = 201;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_traffic_jam) {
            this.mTempReportType = 202;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_danger) {
            this.mTempReportType = 203;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_road_closure) {
            this.mTempReportType = 204;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_ponding) {
            this.mTempReportType = 205;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_add_road) {
            this.mTempReportType = 111;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_road_blocked) {
            this.mTempReportType = 206;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_camera) {
            // The camera button skips the content screen and opens the electronic-eye add screen
            // with ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE set to 0.
            Bundle bundle = new Bundle();
            bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", 0);
            NavigateUtil.navigate(this, R.id.reportMainFragment, R.id.action_reportMainFragment_to_electronicAddFragment, bundle);
        }
        if (view.getId() == R.id.btn_other) {
            this.mTempReportType = 113;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_point_error) {
            this.mTempReportType = 114;
            this.navigateToReportContent(this.mTempReportType);
            NavigateUtil.navigate(this, R.id.reportMainFragment, R.id.action_reportMainFragment_to_reportMapPoiAddressFragment);
        }
        if (view.getId() == R.id.btn_info_update) {
            this.mTempReportType = 115;
            this.navigateToReportContent(this.mTempReportType);
            NavigateUtil.navigate(this, R.id.reportMainFragment, R.id.action_reportMainFragment_to_reportMapPoiInfoUpdateFragment);
        }
        if (view.getId() == R.id.btn_point_no_exit) {
            this.mTempReportType = 116;
            this.navigateToReportContent(this.mTempReportType);
            NavigateUtil.navigate(this, R.id.reportMainFragment, R.id.action_reportMainFragment_to_reportMapPoiNonExistenceFragment);
        }
        if (view.getId() == R.id.btn_repair_point) {
            this.mTempReportType = 104;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_toll_station) {
            this.mTempReportType = 105;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_violation_point) {
            this.mTempReportType = 106;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_gas) {
            this.mTempReportType = 109;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_stole_oil) {
            this.mTempReportType = 110;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_park) {
            this.mTempReportType = 108;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_query) {
            this.mTempReportType = 100;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_limit_info) {
            this.mTempReportType = 102;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.btn_limit_region) {
            this.mTempReportType = 103;
            this.navigateToReportContent(this.mTempReportType);
        }
        if (view.getId() == R.id.group_report_feedback) {
            NavigateUtil.navigate(this, R.id.reportMainFragment, R.id.action_reportMainFragment_to_reportFeedbackFragment);
        }
        if (view.getId() == R.id.btn_check_my_report) {
            // Opens ReportListFragment, where the user's own reports are listed by category.
            NavigateUtil.navigate(this, R.id.reportMainFragment, R.id.action_reportMainFragment_to_reportListFragment);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Resets the map each time the view is created: status map flag off, camera unlocked, car
        // direction set to map north.
        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
