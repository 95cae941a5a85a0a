/*
 * Shows the user's own reports in two modes: a category page with six kinds of report and their
 * sub-item rows, and a flat list of one category's reports. A category button sets reportType to a
 * code from 1 to 6 and calls the matching load method. That method fetches the list from the
 * ReportUtil singleton, sets the upload button, then either shows the list or falls back to the
 * categories. isRootLevel and reportType together tell backOrShowCategories whether back leaves
 * the screen or returns to the categories, and let onViewCreated reload the open category on
 * return.
 */
package com.norrifen.ui.view.report;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.map.CarDirectionMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ellaza.android.report.ReportInfoBase;
import com.ellaza.android.report.ReportManage;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportListBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.report.adapter.ReportListItemAdapter;
import com.norrifen.ui.view.report.child.ReportItem;
import com.norrifen.ui.view.report.widgetView.ReportListTitleItemView;
import com.norrifen.ui.viewmodel.report.ReportListViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.report.ReportUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportListFragment extends BaseFragment<ZhnaviFragmentReportListBinding> implements View.OnClickListener, OnItemClickListener {

    private ReportListItemAdapter adapter;
    private ReportListViewModel viewModel;
    /**
     * True while the category page is showing and false once a category list is open;
     * backOrShowCategories reads it to choose between leaving the screen and going back to the
     * categories.
     */
    private boolean isRootLevel = true;
    /**
     * Code of the open category, 1 to 6 as set in onClick, or -1 when none is open;
     * reloadCurrentReportList and onViewCreated read it.
     */
    public int reportType = -1;

    /**
     * Every load method follows the same steps for its own category: fetch the list, set the
     * upload button, then show the list or fall back to the categories.
     */
    private void loadServicePoints() {
        // Cleared before the empty check, so an empty category makes backOrShowCategories return
        // to the category page rather than pop this screen.
        isRootLevel = false;
        ArrayList<ReportInfoBase> list = ReportUtil.getInstance().getServicePointList();
        // The button state is set before the empty check, so it is updated even when the list
        // turns out empty and the categories come back.
        updateUploadButtonState(list);
        if (list.size() == 0) {
            backOrShowCategories();
        } else {
            showReportList(list);
        }
    }

    private void loadFeedbacks() {
        isRootLevel = false;
        ArrayList<ReportInfoBase> list = ReportUtil.getInstance().getFeedBackList();
        updateUploadButtonState(list);
        if (list.size() == 0) {
            backOrShowCategories();
        } else {
            showReportList(list);
        }
    }

    private void loadImmediateReports() {
        isRootLevel = false;
        ArrayList<ReportInfoBase> list = ReportUtil.getInstance().getImmediateReportList();
        updateUploadButtonState(list);
        if (list.size() == 0) {
            backOrShowCategories();
        } else {
            showReportList(list);
        }
    }

    private void loadLimitInfos() {
        isRootLevel = false;
        ArrayList<ReportInfoBase> list = ReportUtil.getInstance().getLimitInfoList();
        updateUploadButtonState(list);
        if (list.size() == 0) {
            backOrShowCategories();
        } else {
            showReportList(list);
        }
    }

    private void loadPointErrors() {
        isRootLevel = false;
        ArrayList<ReportInfoBase> list = ReportUtil.getInstance().getPointErrorList();
        updateUploadButtonState(list);
        if (list.size() == 0) {
            backOrShowCategories();
        } else {
            showReportList(list);
        }
    }

    /**
     * Hands the same list to the view model and the adapter, because onItemClick indexes the view
     * model's list by adapter position; both must be set together. Then swaps the category page
     * for the list and shows the upload button.
     */
    private void showReportList(List<ReportInfoBase> list) {
        viewModel.setReportList(list);
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        binding.uploadButton.setVisibility(View.VISIBLE);
        binding.reportRecyclerView.setVisibility(View.VISIBLE);
        binding.categoryLayout.setVisibility(View.GONE);
    }

    // The button is enabled only when some report has upset state 101 and the network is connected.
    private void updateUploadButtonState(ArrayList<ReportInfoBase> list) {
        // Example: upset values 100, 101 and 102 stop the loop at the second item with needsAuth
        // true; a null or empty list leaves it false, so the button stays disabled.
        boolean needsAuth = false;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getUpset() == 101) {
                    needsAuth = true;
                    break;
                }
            }
        }
        if (needsAuth && NetManager.getInstance().isConnect()) {
            binding.uploadButton.setEnabled(true);
        } else {
            binding.uploadButton.setEnabled(false);
        }
    }

    /**
     * Hides the electronic-eye entry and its divider for a null or empty list and shows both
     * otherwise; called from the LiveData observer through onElectronicEyeListChanged and once
     * from initViews.
     */
    private void updateElectronicEyeVisibility(List<ElectronEyeBean> list) {
        if (list == null || list.size() == 0) {
            binding.electronicEntry.setVisibility(View.GONE);
            binding.electronicDivider.setVisibility(View.GONE);
        } else {
            binding.electronicEntry.setVisibility(View.VISIBLE);
            binding.electronicDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the category page for six categories. An empty child list hides that category's
     * entry and divider. A non-empty one clears its container and adds one title row per non-null
     * item, showing the item's text and its index as a string.
     */
    private void refreshChildReportViews() {
        // The return value is not kept; the per-category child lists are read from the same
        // singleton right after it.
        ReportUtil.getInstance().getTotalDataList();

        List<ReportItem> immediateItems = ReportUtil.getInstance().getImmediateReportChildList();
        if (immediateItems.size() <= 0) {
            binding.immediateReportEntry.setVisibility(View.GONE);
            binding.immediateReportDivider.setVisibility(View.GONE);
        } else {
            // The container is cleared first because this method runs again each time the page
            // returns to the categories; without it the rows would be added a second time.
            binding.immediateReportContainer.removeAllViews();
            binding.immediateReportEntry.setVisibility(View.VISIBLE);
            binding.immediateReportDivider.setVisibility(View.VISIBLE);
            for (int i = 0; i < immediateItems.size(); i++) {
                ReportItem item = immediateItems.get(i);
                // Null entries are skipped, so a row's shown number comes from getIndex and not
                // from its place in the loop.
                if (item != null) {
                    ReportListTitleItemView itemView = new ReportListTitleItemView(AppState.getAppContext());
                    itemView.setItemContent(item.getText());
                    itemView.setItemNum("" + item.getIndex());
                    binding.immediateReportContainer.addView(itemView);
                }
            }
        }

        List<ReportItem> roadReportItems = ReportUtil.getInstance().getRoadReportChildList();
        if (roadReportItems.size() <= 0) {
            binding.roadReportEntry.setVisibility(View.GONE);
            binding.roadReportDivider.setVisibility(View.GONE);
        } else {
            binding.roadReportContainer.removeAllViews();
            binding.roadReportEntry.setVisibility(View.VISIBLE);
            binding.roadReportDivider.setVisibility(View.VISIBLE);
            for (int i = 0; i < roadReportItems.size(); i++) {
                ReportItem item = roadReportItems.get(i);
                if (item != null) {
                    ReportListTitleItemView itemView = new ReportListTitleItemView(AppState.getAppContext());
                    itemView.setItemContent(item.getText());
                    itemView.setItemNum("" + item.getIndex());
                    binding.roadReportContainer.addView(itemView);
                }
            }
        }

        List<ReportItem> servicePointItems = ReportUtil.getInstance().getServicePointChildList();
        if (servicePointItems.size() <= 0) {
            binding.servicePointEntry.setVisibility(View.GONE);
            binding.servicePointDivider.setVisibility(View.GONE);
        } else {
            binding.servicePointContainer.removeAllViews();
            binding.servicePointEntry.setVisibility(View.VISIBLE);
            binding.servicePointDivider.setVisibility(View.VISIBLE);
            for (int i = 0; i < servicePointItems.size(); i++) {
                ReportItem item = servicePointItems.get(i);
                if (item != null) {
                    ReportListTitleItemView itemView = new ReportListTitleItemView(AppState.getAppContext());
                    itemView.setItemContent(item.getText());
                    itemView.setItemNum("" + item.getIndex());
                    binding.servicePointContainer.addView(itemView);
                }
            }
        }

        List<ReportItem> limitInfoItems = ReportUtil.getInstance().getLimitInfoChildList();
        if (limitInfoItems.size() <= 0) {
            binding.limitInfoEntry.setVisibility(View.GONE);
            binding.limitInfoDivider.setVisibility(View.GONE);
        } else {
            binding.limitInfoContainer.removeAllViews();
            binding.limitInfoEntry.setVisibility(View.VISIBLE);
            binding.limitInfoDivider.setVisibility(View.VISIBLE);
            for (int i = 0; i < limitInfoItems.size(); i++) {
                ReportItem item = limitInfoItems.get(i);
                if (item != null) {
                    ReportListTitleItemView itemView = new ReportListTitleItemView(AppState.getAppContext());
                    itemView.setItemContent(item.getText());
                    itemView.setItemNum("" + item.getIndex());
                    binding.limitInfoContainer.addView(itemView);
                }
            }
        }

        List<ReportItem> pointErrorItems = ReportUtil.getInstance().getPointErrorChildList();
        if (pointErrorItems.size() <= 0) {
            binding.pointErrorEntry.setVisibility(View.GONE);
            binding.pointErrorDivider.setVisibility(View.GONE);
        } else {
            binding.pointErrorContainer.removeAllViews();
            binding.pointErrorEntry.setVisibility(View.VISIBLE);
            binding.pointErrorDivider.setVisibility(View.VISIBLE);
            for (int i = 0; i < pointErrorItems.size(); i++) {
                ReportItem item = pointErrorItems.get(i);
                if (item != null) {
                    ReportListTitleItemView itemView = new ReportListTitleItemView(AppState.getAppContext());
                    itemView.setItemContent(item.getText());
                    itemView.setItemNum("" + item.getIndex());
                    binding.pointErrorContainer.addView(itemView);
                }
            }
        }

        List<ReportItem> feedBackItems = ReportUtil.getInstance().getFeedBackChildList();
        if (feedBackItems.size() <= 0) {
            binding.feedbackEntry.setVisibility(View.GONE);
            binding.feedbackDivider.setVisibility(View.GONE);
            // Feedback is the last section, so returning here only skips building the feedback
            // rows.
            return;
        }
        binding.feedbackContainer.removeAllViews();
        binding.feedbackEntry.setVisibility(View.VISIBLE);
        binding.feedbackDivider.setVisibility(View.VISIBLE);
        for (int i = 0; i < feedBackItems.size(); i++) {
            ReportItem item = feedBackItems.get(i);
            if (item != null) {
                ReportListTitleItemView itemView = new ReportListTitleItemView(AppState.getAppContext());
                itemView.setItemContent(item.getText());
                itemView.setItemNum("" + item.getIndex());
                binding.feedbackContainer.addView(itemView);
            }
        }
    }

    /**
     * Static bridge used by the observer in onCreate; the raw List is passed unchecked to
     * updateElectronicEyeVisibility.
     */
    public static void onElectronicEyeListChanged(ReportListFragment fragment, List list) {
        fragment.updateElectronicEyeVisibility(list);
    }

    /**
     * Serves both the back button and an empty category. Example: on the category page isRootLevel
     * is true and the screen is popped. With a list open it is false, so the child rows are
     * rebuilt, the list and upload button are hidden and the categories are shown again.
     * reportType is reset to -1 either way, so onViewCreated later reloads only on a delete flag.
     */
    private void backOrShowCategories() {
        reportType = -1;
        if (isRootLevel) {
            NavHostFragment.findNavController(this).popBackStack();
        } else {
            refreshChildReportViews();
            isRootLevel = true;
            binding.uploadButton.setVisibility(View.GONE);
            binding.reportRecyclerView.setVisibility(View.GONE);
            binding.categoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public, unlike the other load methods, but it takes the same steps for the road report list,
     * type 2.
     */
    public void loadRoadReports() {
        isRootLevel = false;
        ArrayList<ReportInfoBase> list = ReportUtil.getInstance().getRoadReportList();
        updateUploadButtonState(list);
        if (list.size() == 0) {
            backOrShowCategories();
        } else {
            showReportList(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_report_list;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        // Passes this fragment to the binding as its click listener; onClick then dispatches on
        // the view id.
        binding.setOnClickListener(this);

        // Builds the category rows as soon as the view exists, matching isRootLevel's initial
        // true.
        refreshChildReportViews();

        adapter = new ReportListItemAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.reportRecyclerView.setLayoutManager(manager);
        binding.reportRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // viewModel is assigned in onCreate, so this relies on that having run first. A value the
        // LiveData already holds is applied to the new view; null leaves the entry as the layout
        // defines it.
        if (viewModel.getElectronEyeLiveData().getValue() != null) {
            updateElectronicEyeVisibility(viewModel.getElectronEyeLiveData().getValue());
        }
    }

    @Override
    public void onClick(View view) {
        // Each category button stores its code in reportType before loading, so
        // reloadCurrentReportList can reopen the same category later; for example btn_point_error
        // stores 3 and calls loadPointErrors.
        int id = view.getId();
        if (id == R.id.btn_back) {
            backOrShowCategories();
        } else if (id == R.id.btn_immediate_report) {
            reportType = 1;
            loadImmediateReports();
        } else if (id == R.id.btn_road_error) {
            reportType = 2;
            loadRoadReports();
        } else if (id == R.id.btn_point_error) {
            reportType = 3;
            loadPointErrors();
        } else if (id == R.id.btn_feedback) {
            reportType = 6;
            loadFeedbacks();
        } else if (id == R.id.btn_add_new_service_point) {
            reportType = 4;
            loadServicePoints();
        } else if (id == R.id.btn_limit_info) {
            reportType = 5;
            loadLimitInfos();
        } else if (id == R.id.btn_eletronic) {
            NavigateUtil.navigate(this, R.id.reportListFragment, R.id.action_reportListFragment_to_electronicListFragment);
        } else if (id == R.id.group_report_quick) {
            // The listener is registered before the login check, so it is set even when the user
            // is sent to log in; onDestroy removes it.
            ReportManage.setReportManageListener(new ReportListNetListener(this));
            if (!CurrentUserHolder.isLoggedIn()) {
                ToastUtil.showToast(R.string.zhnavi_login_first);
                Bundle bundle = new Bundle();
                // from_where passes the current destination id to the login screen.
                bundle.putInt("from_where", NavHostFragment.findNavController(this).getCurrentDestination().getId());
                NavHostFragment.findNavController(this).navigate(R.id.action_global_loginFragment, bundle);
            } else {
                ReportManage.nativeDriveSynchronizeLocalAndNet();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // The view model is scoped to this fragment, and the observer is tied to the fragment's
        // lifecycle rather than the view's, so it is registered once per fragment instance.
        viewModel = new ViewModelProvider(this).get(ReportListViewModel.class);
        viewModel.getElectronEyeLiveData().observe(this, list -> {
            onElectronicEyeListChanged(this, list);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener registered by the group_report_quick click.
        ReportManage.removeReportManageListener();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // Ignores clicks before any list has been shown; otherwise the position indexes the same
        // list the adapter got in showReportList.
        if (viewModel.getReportList().size() == 0) {
            return;
        }
        ReportInfoBase base = viewModel.getReportList().get(position);
        if (base == null) return;
        Bundle bundle = new Bundle();
        // Opens the chosen report with edit mode false and the report object itself;
        // ReportMainFragment opens new reports with edit mode true instead.
        bundle.putInt("REPORT_TYPE", base.getType());
        bundle.putBoolean("REPORT_EDIT_MODE", false);
        bundle.putSerializable("REPORT_BASE_INFO", base);
        NavigateUtil.navigate(this, R.id.reportListFragment, R.id.action_reportListFragment_to_reportContentFragment, bundle);
    }

    /**
     * Runs again when returning from another screen. The open category, if any, is reloaded into
     * the new view. A true "REPORT_LIST_ITEM_DELETE" in this entry's saved state means a report was
     * removed, so the list is reloaded too; the flag is taken out so it acts only once.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        Boolean isDeletest = (Boolean) NavHostFragment.findNavController(this)
                .getCurrentBackStackEntry()
                .getSavedStateHandle()
                .remove("REPORT_LIST_ITEM_DELETE");
        // Reloads when a delete was flagged or a category was open; with the flag set but
        // reportType at -1, reloadCurrentReportList falls to its default and opens immediate
        // reports.
        if ((isDeletest != null && isDeletest) || reportType != -1) {
            reloadCurrentReportList();
        }

        // Same map reset as ReportMainFragment: status map flag off, camera unlocked, car
        // direction set to map north.
        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    /**
     * Calls getTotalDataList, then reruns the load method for reportType. Example: reportType 5
     * reloads limit infos; -1 or any value outside 1 to 6 hits the default and loads immediate
     * reports, which also sets isRootLevel false.
     */
    public void reloadCurrentReportList() {
        ReportUtil.getInstance().getTotalDataList();

        switch (reportType) {
            case 1:
                loadImmediateReports();
                return;
            case 2:
                loadRoadReports();
                return;
            case 3:
                loadPointErrors();
                return;
            case 4:
                loadServicePoints();
                return;
            case 5:
                loadLimitInfos();
                return;
            case 6:
                loadFeedbacks();
                return;
            default:
                loadImmediateReports();
        }
    }
}
