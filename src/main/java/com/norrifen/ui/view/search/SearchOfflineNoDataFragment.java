/*
 * Shows the "no offline data" page for a search keyword in a city. onCreate copies the
 * "SEARCH_KEY" and "SEARCH_CITY_NAME" arguments into a fragment-scoped view model, and initViews
 * fills the texts from it. Back pops the navigation stack, and download opens a confirmation
 * dialog whose callback receives this fragment. navigateToDataManage opens the data management
 * page with the city as a one-element list.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchOfflineNoDataBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.viewmodel.search.SearchOfflineNoDataViewModel;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

public class SearchOfflineNoDataFragment extends BaseFragment<ZhnaviFragmentSearchOfflineNoDataBinding> implements View.OnClickListener {
    private SearchOfflineNoDataViewModel viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_offline_no_data;
    }

    @Override
    protected void initViews() {
        // Texts are filled only when both keyword and city are non-empty; otherwise the layout's
        // own text stays.
        if (!TextUtils.isEmpty(viewModel.getSearchKeyword()) && !TextUtils.isEmpty(viewModel.getPromptText())) {
            binding.txtSearchKey.setText(viewModel.getSearchKeyword());
            String noDataText = String.format(AppState.getAppContext().getString(R.string.zhnavi_search_offline_no_data), viewModel.getPromptText());
            binding.txtNoOfflineData.setText(noDataText);
        }
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (v.getId() == R.id.txt_download) {
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            String content = String.format(AppState.getAppContext().getString(R.string.zhnavi_search_offline_dialg_content), viewModel.getPromptText());
            dialog.setExtraText(content);
            // The callback gets this fragment so it can act on it after the dialog closes.
            dialog.setOnClickLeftAndRightBtnListener(new OfflineNoDataDialogCallback(this));
            dialog.show();
        }
    }

    /**
     * Static with the fragment as a parameter, reading its private viewModel; passes the city
     * under "citylist" and the page code 9 under "fromWhichPage".
     */
    static void navigateToDataManage(SearchOfflineNoDataFragment fragment) {
        Bundle bundle = new Bundle();
        ArrayList<String> cityList = new ArrayList<String>();
        cityList.add(fragment.viewModel.getPromptText());
        bundle.putStringArrayList("citylist", cityList);
        bundle.putInt("fromWhichPage", 9);
        NavigateUtil.navigate(fragment, R.id.searchOfflineNoDataFragment, R.id.action_searchOfflineNoDataFragment_to_dataManageFragment, bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The fragment lifecycle runs onCreate before any view is created, so the view model is
        // set before initViews reads it; with no arguments its values stay unset.
        viewModel = new ViewModelProvider(this).get(SearchOfflineNoDataViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String keyword = arguments.getString("SEARCH_KEY");
            String promptText = arguments.getString("SEARCH_CITY_NAME");
            viewModel.setSearchKeyword(keyword);
            viewModel.setPromptText(promptText);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
