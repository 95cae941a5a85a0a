/*
 * Report type menu that inflates the route_main layout into itself and registers itself as the
 * layout's click handler. onClick() maps each button id to a numeric report type, stores it in
 * reportType and forwards it to the registered listener. The camera button calls onCameraClick()
 * instead, and close hides the menu. The codes match those the form views pass to setReportType,
 * e.g. 204 for road closure, 205 for ponding and 105 for toll station.
 */
package com.norrifen.ui.view.report.constomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportRouteMainBinding;

public class ReportRouteMainView extends LinearLayout implements View.OnClickListener {

    /**
     * Public so callers can reach the layout's views directly.
     */
    public ZhnaviViewReportRouteMainBinding binding;

    /**
     * The last type chosen; camera and close clicks leave it unchanged.
     */
    private int reportType;

    /**
     * Optional; while it is null, type choices and camera clicks reach no one.
     */
    private OnReportRouteMainClickListener clickListener;

    public ReportRouteMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportRouteMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReportRouteMainView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Attached to this LinearLayout (attachToParent true), whereas the report forms inflate
        // their layouts detached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_route_main, this, true);
        // Sets this view as the layout's click-handler variable, which is how button clicks reach
        // onClick().
        binding.setOnClickListener(this);
    }

    private void notifyTypeSelected(int type) {
        // The null check lets the menu be used before any listener is set.
        if (null != clickListener) {
            clickListener.onTypeSelected(type);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These are separate ifs rather than else-if, but each branch tests a different id, so one
        // click fires at most one callback.
        if (id == R.id.btn_close) {
            //上报主页面 关闭
            setVisibility(GONE);
        }
        //交通信息
        if (id == R.id.btn_accident) {
            //交通事故
            reportType = 200;
            // Example: tapping btn_accident sets reportType to 200 and calls onTypeSelected(200)
            // on the listener.
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_construction) {
            //道路施工
            reportType = 201;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_traffic_jam) {
            //严重拥堵
            reportType = 202;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_danger) {
            //道路危险
            reportType = 203;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_road_closure) {
            //道路封闭
            reportType = 204;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_ponding) {
            //前方积水
            reportType = 205;
            notifyTypeSelected(reportType);
        }

        //重点信息
        if (id == R.id.btn_add_road) {
            //添加道路
            reportType = 111;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_road_blocked) {
            //道路不通
            reportType = 206;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_camera) {
            //拍照
            if (null != clickListener) {
                // The camera has its own callback and leaves reportType unchanged.
                clickListener.onCameraClick();
            }
        }
        if (id == R.id.btn_other) {
            //其它
            reportType = 113;
            notifyTypeSelected(reportType);
        }
        //驾驶信息
        if (id == R.id.btn_repair_point) {
            //维修点
            reportType = 104;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_toll_station) {
            //收费站
            reportType = 105;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_violation_point) {
            //违章拍摄点
            reportType = 106;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_gas) {
            //加油站
            reportType = 109;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_stole_oil) {
            //偷油
            reportType = 110;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_park) {
            //停车场
            reportType = 108;
            notifyTypeSelected(reportType);
        }
        //地图信息校正
        if (id == R.id.btn_query) {
            //查询
            reportType = 100;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_limit_info) {
            //限行信息
            reportType = 102;
            notifyTypeSelected(reportType);
        }
        if (id == R.id.btn_limit_region) {
            //限行区域
            reportType = 103;
            notifyTypeSelected(reportType);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setReportRouteMainViewClickListener(OnReportRouteMainClickListener listener) {
        clickListener = listener;
    }

    /**
     * Callbacks from the menu: one for camera taps and one for type choices, which carries the
     * numeric code.
     */
    public interface OnReportRouteMainClickListener {

        void onCameraClick();

        void onTypeSelected(int reportType);
    }
}
