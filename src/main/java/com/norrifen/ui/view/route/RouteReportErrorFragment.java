/*
 * Lets the user pick a route error category. Back pops the navigation stack, and each of the three
 * category buttons opens the select-error page with a fixed Chinese label under "type". While this
 * fragment exists, the activity window pans instead of resizing for the soft keyboard.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteReportErrorBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.navigate.NavigateUtil;

public class RouteReportErrorFragment extends BaseFragment<ZhnaviFragmentRouteReportErrorBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_report_error;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            NavController navController = NavHostFragment.findNavController(this);
            navController.popBackStack();
        } else if (v.getId() == R.id.btn_my_location) {
            // no action for this button
        } else if (v.getId() == R.id.btn_type_road_blocked) {
            Bundle bundle = new Bundle();
            // The label is sent as plain text, so any page matching on it must use exactly the
            // same string.
            bundle.putString("type", "道路不通");
            NavigateUtil.navigate(this, R.id.routeReportErrorFragment, R.id.action_routeReportErrorFragment_to_routeReportSelectErrorFragment, bundle);
        } else if (v.getId() == R.id.btn_type_detour) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "绕路");
            NavigateUtil.navigate(this, R.id.routeReportErrorFragment, R.id.action_routeReportErrorFragment_to_routeReportSelectErrorFragment, bundle);
        } else if (v.getId() == R.id.btn_type_other) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "其他");
            NavigateUtil.navigate(this, R.id.routeReportErrorFragment, R.id.action_routeReportErrorFragment_to_routeReportSelectErrorFragment, bundle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The soft input mode belongs to the whole activity window. It is changed here and set to
        // ADJUST_RESIZE in onDestroy, so later screens are not left in pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onDestroy();
    }

}
