/*
 * Lets the user pick an administrative region from a tree of top-level regions, from keyword
 * matches or from the region at the car's current position. Text typed in the search box flows
 * through searchWatcher into searchCity, which swaps the tree contents and toggles the current
 * city row. The clear button empties the box and restores the top-level tree. Every choice ends in
 * returnSelectedAdmin. That method writes the adminCode under SEARCH_ADMIN_CODE into the
 * SavedStateHandle of the searchMainFragment back-stack entry, then pops back to it.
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
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.search.Admin;
import com.welvivik.api.search.model.AdminInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchSelectCityBinding;
import com.norrifen.naviui.databinding.ZhnaviItemSearchSelectCityBinding;
import com.norrifen.ui.bean.search.AdminInfoItem;
import com.norrifen.ui.bean.search.AdminInfoItemExpandableItem;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.search.adapter.SearchSelectCityAdapter;
import com.norrifen.ui.view.search.adapter.SearchSelectCityResultAdapter;
import com.norrifen.ui.viewmodel.search.SearchSelectCityViewModel;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Search city select fragment.
 */
public class SearchSelectCityFragment extends BaseFragment<ZhnaviFragmentSearchSelectCityBinding> implements OnItemClickListener, View.OnClickListener, SearchSelectCityAdapter.OnCitySelectListener {

    /**
     * Created in onCreate. searchCity needs it for keyword queries.
     */
    private SearchSelectCityViewModel viewModel;
    /**
     * Tree adapter for listCities. showAdminList clears and refills its data in place.
     */
    private SearchSelectCityAdapter adapter;
    /**
     * Initial backing list handed to the tree adapter's constructor.
     */
    private final List<MultiItemEntity> adminItems = new ArrayList<>();
    /**
     * Last text seen in the search box. The clear button resets it to empty.
     */
    private String keyword;

    /**
     * Called by the tree adapter when a region is chosen inside it. It takes the same return path
     * as list item clicks.
     */
    @Override
    public void onCitySelected(AdminInfo adminInfo) {
        returnSelectedAdmin(adminInfo);
    }


    /**
     * 搜索框输入监听
     */
    private final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Every edit reruns the search, including the setText("") done by the clear button. An
        // empty keyword hides the clear button and shows the current city row.
        @Override
        public void afterTextChanged(Editable s) {
            keyword = s.toString();
            hideClearButton(TextUtils.isEmpty(keyword));
            searchCity(keyword);
        }
    };

    /**
     * 当前城市
     */
    AdminInfo currentAdminInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_search_select_city;
    }

    /**
     * Wires click handling, the search watcher and both lists, and fills the tree with top-level
     * regions. It then looks up the region at the car position. The label is set only when that
     * region exists and has a non-empty name.
     */
    @Override
    protected void initViews() {
        // A single listener receives the back, clear and current city clicks, which onClick tells
        // apart by view id.
        binding.setOnClickListener(this);

        binding.searchInput.addTextChangedListener(searchWatcher);
        LinearLayoutManager cityListManager = new LinearLayoutManager(getContext());
        binding.listCities.setLayoutManager(cityListManager);
        adapter = new SearchSelectCityAdapter(adminItems);
        adapter.setOnItemClickListener(this);
        adapter.setListener(this);
        binding.listCities.setAdapter(adapter);

        LinearLayoutManager resultListManager = new LinearLayoutManager(getContext());
        binding.listCitiesResult.setLayoutManager(resultListManager);
        // This adapter holds bare AdminInfo entries, which the second instanceof branch of
        // onItemClick handles.
        BaseQuickAdapter<AdminInfo, BaseDataBindingHolder<ZhnaviItemSearchSelectCityBinding>> resultAdapter = new SearchSelectCityResultAdapter(getContext());
        resultAdapter.setOnItemClickListener(this);
        binding.listCitiesResult.setAdapter(resultAdapter);

        loadTopLevelCities();
        // Level value 2 is requested here. showAdminList also treats level 2 as a row without
        // children.
        currentAdminInfo = Admin.getInstance().getAdminInfo(CarPositionTracker.getInstance().getPosition(), 2);
        if (currentAdminInfo != null && !TextUtils.isEmpty(currentAdminInfo.name)) {
            binding.currentCityText.setText(currentAdminInfo.name);
        }
    }

    /**
     * 按照关键字搜索城市
     *
     * @param key 关键字
     */
    private void searchCity(String key) {

        // An empty key only shows the current city row again. The tree keeps whatever it last
        // held.
        if (TextUtils.isEmpty(key)) {
            binding.currentCityLayout.setVisibility(View.VISIBLE);//显示当前城市
        } else {
            // Matches replace the tree contents and hide the current city row. No match keeps the
            // previous tree, shows the row and shows a no-result toast. queryCities must not
            // return null, since size is called on the result.
            List<AdminInfo> infos = viewModel.queryCities(key);
            if (infos.size() > 0) {
                showAdminList(infos);
                binding.currentCityLayout.setVisibility(View.GONE);//隐藏当前城市
            } else {
                binding.currentCityLayout.setVisibility(View.VISIBLE);//显示当前城市
                ToastUtil.showToast(R.string.zhnavi_search_no_result);
            }
        }

    }

    /**
     * 加载顶级行政区列表
     */
    private void loadTopLevelCities() {
        // Children of code -1 form the top-level list. A null or empty answer leaves the tree
        // unchanged.
        List<AdminInfo> topLevelAdminInfos = Admin.getInstance().getChildren(-1);
        if (topLevelAdminInfos != null && topLevelAdminInfos.size() > 0) {
            showAdminList(topLevelAdminInfos);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_clear) {
            // setText("") already fires afterTextChanged with an empty keyword. The lines below
            // repeat that state and also reload the top-level tree, which the watcher path does
            // not do.
            binding.searchInput.setText("");
            keyword = "";
            hideClearButton(true);
            loadTopLevelCities();
        } else if (id == R.id.ll_current_city) {
            // Nothing happens when no region was found for the car position.
            if (currentAdminInfo != null) {
                //如果点击的是当前定位城市
                returnSelectedAdmin(currentAdminInfo);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the view model is kept across configuration
        // changes of this fragment only.
        viewModel = new ViewModelProvider(this).get(SearchSelectCityViewModel.class);
    }

    /**
     * 更新界面显示的省市数据
     *
     * @param adminInfoList 行政区列表
     */
    private void showAdminList(List<AdminInfo> adminInfoList) {
        // Clears the adapter's data, adds one top-level entry per region, then redraws everything
        // with a single notifyDataSetChanged.
        adapter.getData().clear();
        for (int i = 0; i < adminInfoList.size(); i++) {
            AdminInfo adminInfo = adminInfoList.get(i);
            List<AdminInfo> children = Admin.getInstance().getChildren(adminInfo.adminCode);
            AdminInfoItem parent;
            // Special regions and level-2 regions become plain items without children. Every other
            // region becomes an expandable item. For example, a level-1 region with three children
            // gives one type-0 parent that wraps three type-1 child items.
            if (adminInfo.specialAdmin || adminInfo.level == 2) {
                parent = new AdminInfoItem();
            } else {
                parent = new AdminInfoItemExpandableItem();
            }
            // Item type 0 marks a top-level row and type 1 a child row inside an expandable
            // parent.
            parent.setItemType(0);
            parent.setAdminInfo(adminInfo);

            adapter.getData().add(parent);
            // This is the same test as above, negated, so the cast to AdminInfoItemExpandableItem
            // always holds. In this case getChildren must return a non-null list.
            if (!(adminInfo.specialAdmin || adminInfo.level == 2)) {
                for (int j = 0; j < children.size(); j++) {
                    AdminInfoItem child = new AdminInfoItem();
                    child.setItemType(1);
                    child.setAdminInfo(children.get(j));
                    ((AdminInfoItemExpandableItem) parent).addList(child);
                }
            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tree entries are AdminInfoItem wrappers, and expandable parents pass that check too.
        // Result entries are bare AdminInfo. Any other entry type is ignored.
        if (adapter.getData().get(position) != null) {
            if (adapter.getData().get(position) instanceof AdminInfoItem) {
                returnSelectedAdmin(((AdminInfoItem) adapter.getData().get(position)).getAdminInfo());
            }
            if (adapter.getData().get(position) instanceof AdminInfo) {
                returnSelectedAdmin((AdminInfo) adapter.getData().get(position));
            }
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Return selected admin info.
     *
     * @param adminInfo the admin info
     */
    private void returnSelectedAdmin(AdminInfo adminInfo) {
        // 1. 获取前一个页面的 NavBackStackEntry
        NavBackStackEntry savedStateHandle = NavHostFragment.findNavController(this).getBackStackEntry(R.id.searchMainFragment);
        // 2. 向 SavedStateHandle 中放置所选行政区编码
        savedStateHandle.getSavedStateHandle().set("SEARCH_ADMIN_CODE", adminInfo.adminCode);
        // 3. 返回上级页面
        NavHostFragment.findNavController(this).popBackStack();
    }

    /**
     * 设置清除按钮是否隐藏
     */
    private void hideClearButton(boolean hide) {
        // Hiding uses GONE, so the button takes no layout space. Showing sets it VISIBLE.
        if (hide) {
            binding.clearButton.setVisibility(View.GONE);
        } else {
            binding.clearButton.setVisibility(View.VISIBLE);
        }
    }


}
