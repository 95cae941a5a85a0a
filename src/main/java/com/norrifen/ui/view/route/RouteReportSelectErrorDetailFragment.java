/*
 * Collects details for a route error report. The type label from the arguments decides whether the
 * sub-type buttons are shown, and those buttons act as a single choice. Two text watchers keep the
 * submit button enabled only while both the description and the contact field are non-empty. The
 * description watcher also shows a toast when its text is over 300 or under 5 characters, without
 * blocking submit.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteReportSelectErrorDetailBinding;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.toast.ToastUtil;

public class RouteReportSelectErrorDetailFragment extends BaseFragment<ZhnaviFragmentRouteReportSelectErrorDetailBinding> implements View.OnClickListener {
    /**
     * Read in onCreate from the "type" argument. initViews compares it with the road-blocked
     * label, so it must be set before then.
     */
    private String errorType;

    private final TextWatcher limitWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The length is checked after each edit: 301 characters shows the limit toast, 0 to 4
            // shows the five-character toast, and 5 to 300 shows nothing. Deleting down to empty
            // therefore also shows a toast.
            if (s.toString().length() > 300) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_route_edit_word_limit));
            } else if (s.toString().length() < 5) {
                ToastUtil.showToast(getResources().getString(R.string.zhnavi_route_edit_word_five));
            }
            // The submit state is refreshed whichever branch ran.
            updateSubmitEnabled();
        }
    };

    private final TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Contact edits only refresh the submit state, with no length toasts.
            updateSubmitEnabled();
        }
    };

    private void updateSubmitEnabled() {
        // Either field being empty disables submit. A 3-character description with the contact
        // field filled still enables it, since only length zero is checked here.
        if ((binding.editContactInfo.getText().toString().length() == 0) || (binding.editDescribe.getText().toString().length() == 0)) {
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setEnabled(true);
        }
    }

    private void selectErrorType(int type) {
        // Clears the other sub-type buttons first. Types 0 to 2 map to their own
        // buttons, and any other value selects btnRouteNoRoad.
        binding.btnRouteConstructionClose.setSelected(false);
        binding.btnRouteOneWay.setSelected(false);
        binding.btnRouteRestrictTurn.setSelected(false);
        binding.btnRouteNoRoad.setSelected(false);
        if (type == 0) {
            binding.btnRouteConstructionClose.setSelected(true);
        } else if (type == 1) {
            binding.btnRouteOneWay.setSelected(true);
        } else if (type == 2) {
            binding.btnRouteRestrictTurn.setSelected(true);
        } else {
            binding.btnRouteNoRoad.setSelected(true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_report_select_error_detail;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.editDescribe.addTextChangedListener(limitWatcher);
        binding.editContactInfo.addTextChangedListener(contentWatcher);
        if (errorType.equals("道路不通")) {
            binding.laySelectType.setVisibility(View.VISIBLE);
        } else {
            binding.laySelectType.setVisibility(View.GONE);
        }
        // Sets the initial submit state for the fields as first shown, before any watcher fires.
        updateSubmitEnabled();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            NavController navController = NavHostFragment.findNavController(this);
            navController.popBackStack();
        } else if (v.getId() == R.id.btn_route_construction_close) {
            // Each sub-type button passes its own index. The no-road button passes 3, which
            // selectErrorType handles in its fallback branch.
            selectErrorType(0);
        } else if (v.getId() == R.id.btn_route_one_way) {
            selectErrorType(1);
        } else if (v.getId() == R.id.btn_route_restrictTurn) {
            selectErrorType(2);
        } else if (v.getId() == R.id.btn_route_no_road) {
            selectErrorType(3);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null arguments bundle leaves errorType null.
        Bundle arguments = getArguments();
        if (null != arguments) {
            errorType = arguments.getString("type");
        }
    }
}
