/*
 * Lets the user find an administrative region by typing or by browsing a two-level list, pick
 * truck or car, and then opens a restriction detail screen for that region. initViews wires the
 * search box, buttons and list, loads the top-level regions from Admin, and may prefill the search
 * box with a passed city name. Every text edit flows through searchWatcher into searchAdminInfos,
 * which filters the query results and rebuilds the list through updateAdapterData. vehicleType is
 * shared state: the truck and car buttons set it, and navigateToDetail reads it. The item click,
 * the adapter's city callback and the current-location row all end in navigateToDetail.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentCityRestrictionBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.search.AdminInfoItem;
import com.norrifen.ui.bean.search.AdminInfoItemExpandableItem;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.search.adapter.SearchSelectCityAdapter;
import com.norrifen.ui.viewmodel.search.SearchCityRestrictionViewModel;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchCityRestrictionFragment extends BaseFragment<ZhnaviFragmentCityRestrictionBinding> implements
        OnItemClickListener, View.OnClickListener, SearchSelectCityAdapter.OnCitySelectListener {
    private SearchCityRestrictionViewModel viewModel;
    private String searchText;
    /**
     * List handed to the adapter as its initial data; updateAdapterData clears and refills the
     * adapter's data on each reload or search.
     */
    private List<MultiItemEntity> adapterItems = new ArrayList<>();
    private SearchSelectCityAdapter adapter;
    private String cityName;
    /**
     * Only the value 10 changes behaviour, switching the search box to the keyword hint.
     */
    private int fromPage;
    /**
     * Holds the top-level regions from the last loadRootAdminInfos call; it is emptied before each
     * refill.
     */
    private List<AdminInfo> adminInfos = new ArrayList<>();
    /**
     * 0 means truck and 1 means car; it starts at 0 to match the right button being selected in
     * initViews.
     */
    private int vehicleType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_city_restriction;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("SEARCH_ADMIN_CODE");
            cityName = arguments.getString("SEARCH_CITY_NAME");
            fromPage = arguments.getInt("SEARCH_RESULT_LIST_FROM_WHICH_PAGE");
        }

        if (fromPage == 10) {
            binding.editSearch.setHint(R.string.zhnavi_datamanage_please_input_keyword);
        } else {
            binding.editSearch.setHint(R.string.zhnavi_search_restriction_select_city_hint);
        }

        binding.setOnClickListener(this);
        binding.rightButton.setSelected(true);

        binding.setOnClickListener(this);
        binding.editSearch.addTextChangedListener(searchWatcher);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.listCities.setLayoutManager(layoutManager);

        // The adapter must exist before loadRootAdminInfos runs, because updateAdapterData writes
        // into adapter.getData().
        adapter = new SearchSelectCityAdapter(adapterItems);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);

        binding.listCities.setAdapter(adapter);

        loadRootAdminInfos();

        // setText fires searchWatcher, so a passed city name replaces the root list just loaded
        // with that name's search results.
        if (!TextUtils.isEmpty(cityName)) {
            binding.editSearch.setText(cityName);
        }

        // Looks up the level-2 name for the car's current position; if none is found, the location
        // row keeps its layout text.
        String adminNameByCode = Admin.getInstance().getAdminName(CarPositionTracker.getInstance().getPosition(), 2);
        if (!TextUtils.isEmpty(adminNameByCode)) {
            binding.locationText.setText(adminNameByCode);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SearchCityRestrictionViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks Admin for the children of -1, which this screen treats as the top level; a null or
     * empty result leaves the rows already shown in place.
     */
    private void loadRootAdminInfos() {
        List<AdminInfo> provinceInfos = Admin.getInstance().getChildren(-1);
        adminInfos.clear();
        if (provinceInfos != null) {
            adminInfos.addAll(provinceInfos);
        }
        if(provinceInfos!=null && provinceInfos.size()>0){
            updateAdapterData(provinceInfos);
        }
    }

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // 不处理
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 不处理
        }

        // Runs on every edit, including programmatic setText calls, so each keystroke re-queries
        // Admin.
        @Override
        public void afterTextChanged(Editable s) {
            searchText = s.toString();
            // 更新清除按钮显示/隐藏状态
            updateHintVisibility(TextUtils.isEmpty(searchText));
            // 更新搜索结果
            searchAdminInfos(SearchCityRestrictionFragment.this, searchText);
        }
    };

    /**
     * The back image is hidden while the box is empty and shown otherwise; the code comment above
     * calls it the clear button.
     */
    private void updateHintVisibility(boolean isEmpty) {
        if (isEmpty) {
            binding.backImage.setVisibility(View.GONE);
        } else {
            binding.backImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each entry becomes a type-0 row. Special regions and level-2 regions become plain items. All
     * other entries become expandable items holding their children as type-1 items. For example, a
     * level-1 entry with three children gives one expandable row containing three child rows,
     * while a level-2 entry gives one plain row and its fetched children are ignored.
     */
    private void updateAdapterData(List<AdminInfo> infos) {
        adapter.getData().clear();
        for (int i = 0; i < infos.size(); i++) {
            AdminInfo info = infos.get(i);
            List<AdminInfo> children = Admin.getInstance().getChildren(info.adminCode);
            AdminInfoItem adminInfoItem;
            if (info.specialAdmin || info.level == 2) {
                adminInfoItem = new AdminInfoItem();
            } else {
                adminInfoItem = new AdminInfoItemExpandableItem();
            }
            adminInfoItem.setItemType(0);
            adminInfoItem.setAdminInfo(info);
            adapter.getData().add(adminInfoItem);
            if (!info.specialAdmin && info.level != 2) {
                for (int j = 0; j < children.size(); j++) {
                    AdminInfoItem childItem = new AdminInfoItem();
                    childItem.setItemType(1);
                    childItem.setAdminInfo(children.get(j));
                    ((AdminInfoItemExpandableItem)adminInfoItem).addList(childItem);
                }

            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rows are AdminInfoItem or its expandable subclass, so this cast holds for both header
        // and child rows.
        AdminInfoItem item = (AdminInfoItem) adapter.getData().get(position);
        AdminInfo adminInfo = item.getAdminInfo();
        if (adminInfo != null) {
            navigateToDetail(adminInfo);
        }
    }

    /**
     * An empty key only shows the current-city row and leaves the list as it was; clearing through
     * the button reloads the root list separately.
     */
    static void searchAdminInfos(SearchCityRestrictionFragment fragment, String key) {
        if (TextUtils.isEmpty(key)) {
            fragment.binding.currentCityLayout.setVisibility(View.VISIBLE);
            return;
        }

        List<AdminInfo> infos = Admin.getInstance().queryAdminInfo(key);
        ArrayList<AdminInfo> levelInfos = new ArrayList<>();
        if (infos != null) {
            // Keeps non-null entries whose level is not 4; if the query returns levels 1, 2 and 4,
            // only the first two remain.
            for (AdminInfo info : infos) { //根据级别过滤一下层级
                if (info != null) {
                    if (info.level != 4) {
                        levelInfos.add(info);
                    }
                }
            }
        }
        // Both branches rebuild the list, so an empty result clears the rows before the no-result
        // toast appears.
        if (levelInfos.size() > 0) {
            fragment.updateAdapterData(levelInfos);
            fragment.binding.currentCityLayout.setVisibility(View.GONE);
        } else {
            fragment.updateAdapterData(levelInfos);
            fragment.binding.currentCityLayout.setVisibility(View.VISIBLE);
            ToastUtil.showToast(R.string.zhnavi_search_no_result);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            NavHostFragment.findNavController(SearchCityRestrictionFragment.this).popBackStack();
        } else if (v.getId() == R.id.btn_clear) {
            // setText("") fires the watcher with an empty key, which only shows the current-city
            // row; the following steps reset the text state and restore the root list.
            binding.editSearch.setText("");
            searchText = "";
            updateHintVisibility(true);
            loadRootAdminInfos();
        }else if(v.getId() == R.id.btn_truck){
            binding.rightButton.setSelected(true);
            binding.leftButton.setSelected(false);
            vehicleType = 0;
        }else if(v.getId() == R.id.btn_car){
            binding.rightButton.setSelected(false);
            binding.leftButton.setSelected(true);
            vehicleType = 1;
        }else if(v.getId() == R.id.lay_location){
            // Builds an AdminInfo for the car's current level-2 region, using the shown label as
            // its name, so the detail screen receives the same code and name format as a list
            // pick.
            AdminInfo adminInfo = new AdminInfo();
            int adminCode = Admin.getInstance().getAdminCode(CarPositionTracker.getInstance().getPosition(), 2);
            adminInfo.adminCode = adminCode;
            adminInfo.name = binding.locationText.getText().toString();

            navigateToDetail(adminInfo);
        }
    }

    /**
     * Passes the region code, region name and current vehicleType under fixed keys, then hides the
     * keyboard after the navigation request.
     */
    private void navigateToDetail(AdminInfo adminInfo) {
        Bundle bundle = new Bundle();
        bundle.putInt("SEARCH_RESTRICT_CITY_CODE", adminInfo.adminCode);
        bundle.putString("SEARCH_RESTRICT_CITY_NAME", adminInfo.name);
        bundle.putInt("SEARCH_RESTRICT_VEHICLE_TYPE", vehicleType);
        NavigateUtil.navigate(this, R.id.searchCityRestrictionFragment, R.id.action_searchCityRestrictionFragment_to_searchCityRestrictionDetailFragment, bundle);
        AppState.hideKeyboard(getContext(), getActivity());
    }

    @Override
    public void onCitySelected(AdminInfo adminInfo) {
        if (adminInfo != null) {
            navigateToDetail(adminInfo);
        }
    }
}
