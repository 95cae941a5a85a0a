/*
 * Screen where the user confirms one type of route error to report. onCreate reads the type from
 * the "type" argument. initViews shows the type as the title and picks the confirm button's label
 * from it. The confirm click passes the same type on to the detail screen, and the back group pops
 * the stack.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteReportSelectErrorBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.navigate.NavigateUtil;

public class RouteReportSelectErrorFragment extends BaseFragment<ZhnaviFragmentRouteReportSelectErrorBinding>
        implements View.OnClickListener {

    /**
     * Set only in onCreate, from the arguments. initViews calls equals on it, so it must be
     * non-null by then.
     */
    private String errorType;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_report_select_error;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.txtTitle.setText(errorType);
        // Two exact type strings each map to their own button label, and any other type value gets
        // the generic label.
        if (errorType.equals("道路不通")) {
            binding.confirmBinding.btnConfirm.setText("此路不通");
        } else if (errorType.equals("绕路")) {
            binding.confirmBinding.btnConfirm.setText("此路绕路");
        } else {
            binding.confirmBinding.btnConfirm.setText("这里有问题");
        }
        binding.confirmBinding.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_my_location) {
        } else if (id == R.id.btn_confirm) {
            Bundle bundle = new Bundle();
            bundle.putString("type", errorType);
            // NavigateUtil receives this fragment's own destination id together with the action
            // id, and the error type is forwarded under the same "type" key.
            NavigateUtil.navigate(this, R.id.routeReportSelectErrorFragment, R.id.action_routeReportSelectErrorFragment_to_routeReportSelectErrorDetailFragment, bundle);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            errorType = bundle.getString("type");
        }
    }

}
