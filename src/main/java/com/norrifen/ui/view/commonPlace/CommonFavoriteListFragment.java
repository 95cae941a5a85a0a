/*
 * Shows the user's favorites in a vertical list, leaving out entries whose favoriteType is 1 to 4.
 * The list is refilled from the global favorites LiveData each time it emits, and again on theme
 * change. Tapping a row or its confirm view saves that place as a favorite of the type given in
 * the "FAVORITE_TYPE" argument, unless it is already present. The place is then written into the
 * browse map back stack entry's saved state under "COMMON_PLACE_POI", and the fragment pops back
 * toward that entry.
 */
package com.norrifen.ui.view.commonPlace;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentCommonFavorateListBinding;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.commonPlace.adapter.CommonFavoriteListAdapter;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 类描述：常用收藏夹列表fragment
 * </p>
 */
public class CommonFavoriteListFragment extends BaseFragment<ZhnaviFragmentCommonFavorateListBinding> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    private CommonFavoriteListAdapter adapter;

    /**
     * Type stamped on every favorite saved from this screen; it stays 0 when the fragment has no
     * arguments.
     */
    private int favoriteType;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_common_favorate_list;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void initViews() {
        // 初始化适配器
        adapter = new CommonFavoriteListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.favoriteList.setLayoutManager(linearLayoutManager);
        binding.favoriteList.setAdapter(adapter);
        // Row clicks and confirm-view clicks both come back to this fragment and do the same
        // thing.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        // The layout's data binding takes this fragment as its click handler; onClick only reacts
        // to btn_back.
        binding.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {

            NavigateUtil.popBackStack(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each emission of the favorites list is passed to filterFavorites, which replaces the
        // adapter contents.
        globalViewModel.observeFavorites(this, this::filterFavorites);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent.
            favoriteType = getArguments().getInt("FAVORITE_TYPE");
        }
    }
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        FavoriteBean bean = (FavoriteBean) adapter.getData().get(position);
        navigateToPoi(ZHNaviDataTransformUtil.Favorite2PoiItem(bean));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        FavoriteBean bean = (FavoriteBean) adapter.getData().get(position);
        navigateToPoi(ZHNaviDataTransformUtil.Favorite2PoiItem(bean));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A null list is ignored, so the adapter keeps what it showed before. For example, types [0,
     * 2, 5] leave the entries of type 0 and 5.
     */
    private void filterFavorites(List<FavoriteBean> favoriteBeanList) {
        if (favoriteBeanList == null) {
            return;
        }
        List<FavoriteBean> filterList = new ArrayList<>();
        // 过滤掉类型为1~4的收藏
        for (int i = 0; i < favoriteBeanList.size(); i++) {
            if (favoriteBeanList.get(i).favoriteType != 1 && favoriteBeanList.get(i).favoriteType != 2&& favoriteBeanList.get(i).favoriteType != 3&& favoriteBeanList.get(i).favoriteType != 4) {
                filterList.add(favoriteBeanList.get(i));
            }
        }
        // setList replaces the whole data set instead of appending to it.
        adapter.setList(filterList);
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onThemeChanged() {
        // Re-runs the filter on the current LiveData value so the rows are rebound under the new
        // theme.
        filterFavorites(globalViewModel.getFavoriteLiveData().getValue());
    }

    private void navigateToPoi(PoiItem poi) {

        //保存收藏
        FavoriteBean favoriteBean = ZHNaviDataTransformUtil.poi2Favorite(poi);
        // Overrides whatever type the conversion gave, so the saved copy belongs to this screen's
        // category.
        favoriteBean.favoriteType = favoriteType;
        List<FavoriteBean> favoriteBeans = globalViewModel.getFavoriteLiveData().getValue();//获取列表
        // Checks against the current favorites so the same place is not added twice.
        boolean isExist = FavoriteUtil.getInstance().CheckFavoriteExist(favoriteBeans, favoriteBean);//是否存在
        if (!isExist) {
            UserDataManager.getInstance().addFavorite(favoriteBean);
        }
        NavController navController = NavHostFragment.findNavController(this);
        // Written before popping so the browse map screen can read the POI once it is back on top.
        // getBackStackEntry throws if browseMapFragment is not on the back stack.
        navController.getBackStackEntry(R.id.browseMapFragment).getSavedStateHandle().set("COMMON_PLACE_POI", poi);
        NavigateUtil.popBackStack(this, R.id.browseMapFragment, false);

    }

}
