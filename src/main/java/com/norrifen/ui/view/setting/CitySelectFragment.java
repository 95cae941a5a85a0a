/*
 * Lets the user pick a city and hands its name back to the previous page under CITY_NAME in that
 * page's saved state, then pops. On open, the top-level admins are listed, each non-special,
 * non-level-2 entry grouped with its children. Typing in the search box queries
 * Admin.queryAdminInfo and rebuilds the same list through showAdmins. Row clicks and the adapter's
 * onCitySelected callback both end in selectCity.
 */
package com.norrifen.ui.view.setting;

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
import com.norrifen.naviui.databinding.ZhnaviFragmentCitySelectBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.search.AdminInfoItem;
import com.norrifen.ui.bean.search.AdminInfoItemExpandableItem;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.search.adapter.SearchSelectCityAdapter;
import com.norrifen.ui.viewmodel.setting.CitySelectViewModel;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CitySelectFragment extends BaseFragment<ZhnaviFragmentCitySelectBinding>
        implements OnItemClickListener, View.OnClickListener, SearchSelectCityAdapter.OnCitySelectListener {

    private CitySelectViewModel viewModel;
    private List<MultiItemEntity> items = new ArrayList<>();
    private SearchSelectCityAdapter cityAdapter;
    private String keyword;
    /**
     * Filled only by loadTopLevelAdmins; searchCities uses a local list with the same name
     * instead.
     */
    private List<AdminInfo> adminInfos = new ArrayList<>();  //一级行政区列表

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_city_select;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // The watcher runs on every edit, including the setText("") done by the clear button.
        binding.editSearch.addTextChangedListener(searchWatcher);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.listCities.setLayoutManager(manager);
        // The adapter wraps items; showAdmins edits the adapter's data list in place and then
        // notifies.
        cityAdapter = new SearchSelectCityAdapter(items);
        cityAdapter.setOnItemClickListener(this);
        cityAdapter.setListener(this);
        binding.listCities.setAdapter(cityAdapter);

        loadTopLevelAdmins();

        //当前城市名
        AdminInfo adminInfo = Admin.getInstance().getAdminInfo(CarPositionTracker.getInstance().getPosition(), 2);
        if (adminInfo != null && !TextUtils.isEmpty(adminInfo.name)) {
            binding.textViewCurrentCity.setText(adminInfo.name);
        }

    }

    /**
     * 加载一级行政区，存入adminInfos列表并显示
     */
    private void loadTopLevelAdmins() {
        // getChildren(-1) returns the top level. A null or empty result clears adminInfos but
        // leaves the list on screen as it was.
        List<AdminInfo> children = Admin.getInstance().getChildren(-1);
        adminInfos.clear();
        if (children != null) {
            adminInfos.addAll(children);
        }

        //行政城市显示
        if (children != null && children.size() > 0) {
            showAdmins(children);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hides the keyboard before popping so it doesn't stay over the previous page.
        if (id == R.id.group_back) {
            AppState.hideKeyboard(getContext(), getActivity());
            NavHostFragment.findNavController(this).popBackStack();
        }
        if (id == R.id.btn_clear) {
            // Setting empty text runs the watcher first, which only shows llCurrentCity. The top-level
            // list is therefore reloaded here.
            binding.editSearch.setText("");
            // Resets the keyword and hides the clear button, because the box is now empty.
            keyword ="";
            updateClearButton(true);
            // 清空搜索，重新显示一级行政区
            loadTopLevelAdmins();
        }
    }

    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change stores the keyword, shows the clear button only when the text is
            // non-empty, and searches at once.
            keyword = s.toString();
            updateClearButton(TextUtils.isEmpty(keyword));

            searchCities(keyword);
        }
    };

    /**
     * 显示或隐藏清除按钮。
     */
    private void updateClearButton(boolean isAllVoice) {
        // True hides the clear button; false shows it.
        if (isAllVoice) {
            binding.btnClear.setVisibility(View.GONE);
        } else {
            binding.btnClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示查到的城市
     */
    private void showAdmins(List<AdminInfo> list) {
        // Clears and refills the adapter's own list. A special or level-2 entry becomes a plain
        // type-0 row with no children. Any other entry becomes an expandable type-0 row holding
        // its children as type-1 items: an entry with three children gives one group of three.
        List<MultiItemEntity> data = cityAdapter.getData();
        data.clear();
        for (int i = 0; i < list.size(); i++) {
            AdminInfo adminInfo = list.get(i);  //父级
            List<AdminInfo> adminInfoList = Admin.getInstance().getChildren(adminInfo.adminCode); //子级
            AdminInfoItem item;
            if (adminInfo.specialAdmin || adminInfo.level == 2) {//特殊管理区
                item = new AdminInfoItem();
            } else {
                item = new AdminInfoItemExpandableItem();
            }
            item.setItemType(0);
            item.setAdminInfo(adminInfo);
            cityAdapter.getData().add(item);
            if (adminInfo.specialAdmin || adminInfo.level == 2) {
                continue;
            }
            for (int j = 0; j < adminInfoList.size(); j++) {
                final AdminInfoItem childItem = new AdminInfoItem();
                childItem.setItemType(1);
                childItem.setAdminInfo(adminInfoList.get(j));
                ((AdminInfoItemExpandableItem) item).addList(childItem);
            }
        }
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * 根据搜索框匹配行政信息
     *
     * 使用sdk直接查询。
     */
    private void searchCities(String isAllVoice) {
        // An empty keyword only shows llCurrentCity; the list on screen is left as it was.
        if (TextUtils.isEmpty(isAllVoice)) {
            binding.llCurrentCity.setVisibility(View.VISIBLE);
            return;
        }

        //查询
        List<AdminInfo> adminInfos = Admin.getInstance().queryAdminInfo(isAllVoice);
        List<AdminInfo> list = new ArrayList<>();  //过滤level为4的区域
        for (AdminInfo info : adminInfos){
            if(info !=null && info.level !=4){
                list.add(info);
            }
        }

        if (list.size() > 0) {
            showAdmins(list);
            binding.llCurrentCity.setVisibility(View.GONE);
        } else {
            binding.llCurrentCity.setVisibility(View.VISIBLE);
            ToastUtil.showToast(R.string.zhnavi_search_no_result);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every row is an AdminInfoItem or its expandable subclass, so the cast holds for both
        // types; a row with no admin info is ignored.
        AdminInfo adminInfo = ((AdminInfoItem) adapter.getData().get(position)).getAdminInfo();
        if (adminInfo == null) return;
        selectCity(adminInfo);
    }

    /**
     * 点击行政地址，将名字传到上个页面。
     */
    private void selectCity(AdminInfo adminInfo) {
        AppState.hideKeyboard(getContext(), getActivity());
        // The name is written before popping, so the previous page finds CITY_NAME when it
        // resumes.
        getPreviousSavedState().set("CITY_NAME", adminInfo.name);
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so it is created again each time the fragment is.
        viewModel = new ViewModelProvider(this).get(CitySelectViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 监听父级adapter中的city选中事件
     */
    @Override
    public void onCitySelected(AdminInfo adminInfo) {
        // A null selection from the adapter is ignored; otherwise it follows the same path as a
        // row click.
        if (adminInfo == null) {
            return;
        }
        selectCity(adminInfo);
    }
}
