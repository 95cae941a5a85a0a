/*
 * Bottom bar of the route detail screen with simulation and road-error buttons. Clicks reach
 * onClick through the binding. Each button acts only once its listener has been registered. The
 * listener is then cast to a concrete class to reach the ThreeRouteFragment it carries, and that
 * fragment hosts the navigation. The two listener interfaces declare no methods.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDetailBottomBinding;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.view.route.ThreeRouteDetailFooterListener;
import com.norrifen.ui.view.route.ThreeRouteFooterActionListener;
import com.norrifen.ui.view.route.ThreeRouteFragment;
import com.norrifen.util.navigate.NavigateUtil;

public class RouteDetailFooterView extends LinearLayout implements View.OnClickListener {
    private ZhnaviViewRouteDetailBottomBinding binding;
    private SimulationClickListener simulationListener;
    private ReportClickListener reportListener;

    public RouteDetailFooterView(Context context) {
        super(context);
        initView();
    }

    public RouteDetailFooterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_detail_bottom, this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_simulation) { // 模拟导航
            if (simulationListener != null) {
                // The simulation listener must be a ThreeRouteDetailFooterListener, because its
                // fragment field is read through this cast.
                ThreeRouteFragment parent = ((ThreeRouteDetailFooterListener) simulationListener).fragment;
                // startNavi runs before the screen switch, so navigation is already requested when
                // the simulation fragment opens.
                DetailPostTask.getInstance().startNavi(2, null, true);
                NavigateUtil.navigate(parent, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_simulationFragment);
            }
        } else if (id == R.id.btn_report) {// 道路报错
            if (reportListener != null) {
                // The report listener must be a ThreeRouteFooterActionListener, which is a
                // different class from the one cast for simulation.
                ThreeRouteFragment parent = ((ThreeRouteFooterActionListener) reportListener).fragment;
                NavigateUtil.navigate(parent, R.id.threeRouteFragment, R.id.action_threeRouteFragment_to_routeReportErrorFragment);
            }
        }
    }

    public void setOnReportClickListener(ReportClickListener listener) {
        reportListener = listener;
    }


    public void setOnSimulationClickListener(SimulationClickListener listener) {
        simulationListener = listener;
    }

    public interface ReportClickListener {

    }

    public interface SimulationClickListener {

    }
}
