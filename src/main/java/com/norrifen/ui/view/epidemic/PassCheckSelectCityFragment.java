/*
 * Lets the user pick a city and hands its name back to the screen that opened this one. The list
 * starts with the top-level admin areas. Each edit of the search box queries the view model and
 * rebuilds the list as expandable groups holding their child areas. Tapping a row in either list,
 * a city reported by the adapter callback, or the current-position row all end in selectCity.
 * selectCity stores the name under "cityName" in the previous back-stack entry's SavedStateHandle
 * and pops back.
 */
package com.norrifen.ui.view.epidemic;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentPasschekSelectCityBinding;
import com.norrifen.ui.bean.search.AdminInfoItem;
import com.norrifen.ui.bean.search.AdminInfoItemExpandableItem;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.search.adapter.SearchSelectCityAdapter;
import com.norrifen.ui.view.search.adapter.SearchSelectCityResultAdapter;
import com.norrifen.ui.viewmodel.search.SearchSelectCityViewModel;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PassCheckSelectCityFragment extends BaseFragment<ZhnaviFragmentPasschekSelectCityBinding>
        implements OnItemClickListener, View.OnClickListener, SearchSelectCityAdapter.OnCitySelectListener {

    private SearchSelectCityViewModel viewModel;
    private String keyword;                       // 搜索关键字
    /**
     * The backing list given to the city adapter; showAdminList clears and refills the adapter's
     * data instead of creating a new adapter.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();

    /**
     * The area containing the car's position, looked up once in initViews. When the lookup yields
     * null, the current-city row does nothing.
     */
    AdminInfo currentAdmin;
    private SearchSelectCityAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SearchSelectCityViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_passchek_select_city;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        binding.searchEdit.addTextChangedListener(textWatcher);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());  //线性布局管理器
        binding.cityList.setLayoutManager(linearLayoutManager);
        adapter = new SearchSelectCityAdapter(items);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        binding.cityList.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());  //线性布局管理器
        binding.hotCityList.setLayoutManager(linearLayoutManager1);
        SearchSelectCityResultAdapter resultAdapter = new SearchSelectCityResultAdapter(getContext());
        resultAdapter.setOnItemClickListener(this);
        binding.hotCityList.setAdapter(resultAdapter);

        // 加载默认省份数据
        loadTopLevelAdmins();

        // The level argument 2 is the same level that showAdminList renders as a plain,
        // non-expandable row.
        currentAdmin = Admin.getInstance().getAdminInfo(CarPositionTracker.getInstance().getPosition(), 2);
        if (currentAdmin != null && !TextUtils.isEmpty(currentAdmin.name)) {
            binding.titleText.setText(currentAdmin.name);
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // This runs on every change, including the setText("") done by the clear button, so
            // each change triggers a fresh query.
            keyword = s.toString();
            // Passes true for empty text, which hides backImage; any text shows it.
            setClearButtonVisible(TextUtils.isEmpty(keyword));
            searchCities(keyword);
        }
    };

    /**
     * 按关键字搜索城市
     */
    private void searchCities(String keyword) {
        // An empty keyword only shows the empty layout and leaves the current rows in place.
        if (TextUtils.isEmpty(keyword)) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            List<AdminInfo> resultList = viewModel.queryCities(keyword);
            // With matches, the list is rebuilt and the empty layout hidden. With none, the old
            // rows stay behind the empty layout and a no-result toast appears.
            if (resultList.size() > 0) {
                showAdminList(resultList);
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
        }
    }

    /**
     * Rebuilds the adapter data as one type-0 row per area. Areas flagged specialAdmin or at level
     * 2 become plain rows. Every other area becomes an expandable row holding a type-1 row for
     * each child from Admin.getChildren. For example, a province with three children gives one
     * expandable row carrying three child rows, while a level-2 city gives a single plain row.
     */
    private void showAdminList(List<AdminInfo> resultList) {
        adapter.getData().clear();

        for (int i = 0; i < resultList.size(); i++) {
            AdminInfo adminInfo = resultList.get(i);
            List<AdminInfo> adminInfos = Admin.getInstance().getChildren(adminInfo.adminCode);

            AdminInfoItem adminInfoItem;
            if (adminInfo.specialAdmin || adminInfo.level == 2) {
                adminInfoItem = new AdminInfoItem();
            } else {
                adminInfoItem = new AdminInfoItemExpandableItem();
            }
            adminInfoItem.setItemType(0);
            adminInfoItem.setAdminInfo(adminInfo);
            adapter.getData().add(adminInfoItem);

            // This is the negation of the condition above, so the cast to
            // AdminInfoItemExpandableItem only runs on rows created as that type.
            if (!adminInfo.specialAdmin && adminInfo.level != 2) { // 可展开项添加下级行政区
                for (int j = 0; j < adminInfos.size(); j++) {
                    AdminInfo info = adminInfos.get(j);
                    AdminInfoItem item = new AdminInfoItem();
                    item.setItemType(1);
                    item.setAdminInfo(info);

                    ((AdminInfoItemExpandableItem) adminInfoItem).addList(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void setClearButtonVisible(boolean empty) {
        if (empty) {
            binding.backImage.setVisibility(View.GONE);
        } else {
            binding.backImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter.getData().get(position) != null) {
            if (adapter.getData().get(position) instanceof AdminInfoItem) {
                AdminInfoItem adminInfoItem = (AdminInfoItem) adapter.getData().get(position);
                selectCity(adminInfoItem.getAdminInfo());
            }
            if (adapter.getData().get(position) instanceof AdminInfo) {
                AdminInfo adminInfo = (AdminInfo) adapter.getData().get(position);
                selectCity(adminInfo);
            }
        }
    }

    @Override
    public void onCitySelected(AdminInfo city) {
        selectCity(city);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_back) {
            // Going back this way writes no result.
            NavHostFragment.findNavController(this).popBackStack();
        } else if (v.getId() == R.id.btn_clear) {
            // Clearing the text also runs the watcher with an empty keyword before the default
            // list is reloaded below.
            binding.searchEdit.setText("");
            keyword = "";
            setClearButtonVisible(true);
            loadTopLevelAdmins();
        } else if (v.getId() == R.id.ll_current_city) {  // 当前城市
            if (currentAdmin != null) {
                selectCity(currentAdmin);
            }
        }
    }

    private void loadTopLevelAdmins() {
        // If the lookup returns null or an empty list, the current rows are kept.
        List<AdminInfo> resultList = Admin.getInstance().getChildren(-1);
        if (resultList != null && resultList.size() > 0) {
            showAdminList(resultList);
        }
    }

    /**
     * Needs a previous back-stack entry. The result is written to that entry's SavedStateHandle
     * before popping, so the earlier screen can read "cityName". The keyboard is hidden after
     * navigation is requested.
     */
    private void selectCity(AdminInfo info) {
        // 保存参数
        NavController navController = NavHostFragment.findNavController(this);
        NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();

        SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
        savedStateHandle.set("cityName", info.name);

        // 返回
        NavHostFragment.findNavController(this).popBackStack();
        // 收起键盘
        AppState.hideKeyboard(getContext(), getActivity());
    }
}
