/*
 * Drives one list view that switches between saved favorites and route history, depending on the
 * tab state in the binding. Favorites are padded with home and company placeholders, sorted and
 * shown through favAdapter. History records become arrow-separated route labels, shown through
 * historyAdapter with a clear-history footer. Both adapters share binding.historyList, so each
 * show method removes the list's views, swaps in its adapter and sets the empty-state groups to
 * match. Swipe deletes and row taps are forwarded to the fragment of the registered listeners;
 * until those listeners are set, they do nothing.
 */
package com.norrifen.ui.view.route.manage;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteManageBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.route.RouteManageDeleteClickListener;
import com.norrifen.ui.view.route.RouteManageItemClickListener;
import com.norrifen.ui.view.route.adapter.RouteFavAdapter;
import com.norrifen.ui.view.route.adapter.RouteHistoryAdapter;
import com.norrifen.util.customrecyclerview.SwipeMenu;
import com.norrifen.util.customrecyclerview.SwipeMenuBridge;
import com.norrifen.util.customrecyclerview.SwipeMenuCreator;
import com.norrifen.util.customrecyclerview.SwipeMenuItem;
import com.norrifen.util.customrecyclerview.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.base.app.util.BundleHelper;

public class RouteManageController {

    private ZhnaviFragmentRouteManageBinding binding;
    private RouteHistoryAdapter historyAdapter;
    private RouteFavAdapter favAdapter;
    private DeleteClickListener deleteListener;
    /**
     * The clear-history footer while it is attached, or null. It ensures the footer is added only
     * once and lets showFavorites detach it.
     */
    private View footerView;
    private ItemClickListener itemListener;
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu topMenu, SwipeMenu rightMenu, int viewType) {
            // Every row gets one right-side delete item, 60dp wide and full height, with an 18dp
            // icon. The viewType argument does not change it.
            int deleteWidth = AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_60);

            // 创建Item右侧菜单
            SwipeMenuItem deleteItem = new SwipeMenuItem(AppState.getAppContext())
                    .setBackgroundColor(AppState.getAppContext().getResources().getColor(R.color.bg_color_n_2_4_news))
                    .setWidth(deleteWidth)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setImage(R.drawable.zhnavi_icon_route_del);

            deleteItem.setImageWidth(AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_18));
            deleteItem.setImageHeight(AppState.getAppContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_18));
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private final SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // The menu is closed before the delete so the row is not left open. Without a delete
            // listener, a swipe tap only closes the menu.
            menuBridge.closeMenu();
            if (deleteListener != null) {
                int adapterPosition = menuBridge.getAdapterPosition();
                ((RouteManageDeleteClickListener) deleteListener).fragment.deleteItem(adapterPosition);
            }
        }
    };

    /**
     * Wires the swipe menu and its handler, a LinearLayoutManager and an empty history adapter, so
     * the list starts on an empty history. favAdapter is created here but attached only by
     * showFavorites.
     */
    public RouteManageController(ZhnaviFragmentRouteManageBinding binding) {
        this.binding = binding;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());

        this.binding.historyList.setSwipeMenuCreator(swipeMenuCreator);
        this.binding.historyList.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        this.binding.historyList.setLayoutManager(linearLayoutManager);

        historyAdapter = new RouteHistoryAdapter(R.layout.zhnavi_item_route_history_list, new ArrayList<>());
        this.binding.historyList.setAdapter(historyAdapter);
        favAdapter = new RouteFavAdapter(R.layout.zhnavi_item_route_fav_list);
    }

    /**
     * Linear scan that returns true at the first entry of the given type; an empty list gives
     * false.
     */
    private boolean hasFavoriteType(List<FavoriteBean> data, int type) {
        for (FavoriteBean item : data) {
            if (item.favoriteType == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * The position indexes favAdapter's current list, which already holds the placeholders and the
     * sorted order, so it matches the indexes passed by the favorites tap handler.
     */
    public FavoriteBean getFavorite(int position) {
        return (FavoriteBean) favAdapter.getItem(position);
    }

    public void showFavorites(List<FavoriteBean> data) {
        // While the tab is selected only history is shown, so favorites are ignored here;
        // showHistory applies the opposite check.
        if (binding.tabChoose.isTabSelected()) {
            return;
        }
        binding.historyList.removeAllViews();

        // The footer belongs only to the history view. Nulling footerView makes showHistory
        // inflate a fresh one.
        if (footerView != null) {
            binding.historyList.removeFooterView(footerView);
            footerView = null;
        }

        // The copy keeps the caller's list free of the placeholder additions and the sort.
        ArrayList<FavoriteBean> list = new ArrayList<>(data);
        // Measured before placeholders are added, so the empty state depends on real favorites
        // only.
        boolean haveData = list.size() > 0;
        // After these two checks, types 1 and 2 are always present. For example, data holding only
        // a type 1 entry gains one empty type 2 bean, giving two rows.
        if (!hasFavoriteType(list, 1)) {
            FavoriteBean home = new FavoriteBean();
            home.favoriteType = 1;
            list.add(home);
        }
        if (!hasFavoriteType(list, 2)) {
            FavoriteBean company = new FavoriteBean();
            company.favoriteType = 2;
            list.add(company);
        }
        // The comparator puts nonzero types, placeholders included, before type 0 entries, and
        // type 1 ahead of type 2.
        Collections.sort(list, new FavoriteComparator(this));
        favAdapter.setList(list);
        favAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (itemListener != null) {
                    ((RouteManageItemClickListener) itemListener).fragment.onItemClick(i);
                }
            }
        });

        binding.historyList.setAdapter(favAdapter);

        // With no real favorites the empty-state group shows its no-favorites form; otherwise the
        // whole group is hidden.
        if (!haveData) {
            binding.groupListShow.setVisibility(View.VISIBLE);
            binding.groupNoFav.setVisibility(View.VISIBLE);
            binding.groupNoHistory.setVisibility(View.GONE);
        } else {
            binding.groupListShow.setVisibility(View.GONE);
        }
    }

    public void showHistory(List<RouteHistoryBean> data) {
        if (!binding.tabChoose.isTabSelected()) {
            return;
        }
        binding.historyList.removeAllViews();

        // Null and empty data both take the empty-state branch below.
        if ((data != null) && (data.size() != 0)) {
            binding.groupListShow.setVisibility(View.GONE);
            ArrayList<String> arrayList = new ArrayList<>();
            for (RouteHistoryBean bean : data) {
                // The pieces go in order: start, each non-empty via name, then destination. The "
                // → " separator follows the start and each via.
                String routeName = "";

                if (!TextUtils.isEmpty(bean.name)) {
                    routeName = BundleHelper.newBuilder(routeName).append(bean.name).toString();
                } else if ((bean.lon == 0) && (bean.lat == 0)) {
                    routeName = BundleHelper.newBuilder(routeName).append(binding.historyList.getContext().getString(R.string.zhnavi_route_choose_point_form_my_pos)).toString();
                } else {
                    routeName = BundleHelper.newBuilder(routeName).append(binding.historyList.getContext().getString(R.string.zhnavi_route_map_point)).toString();
                }
                routeName = BundleHelper.concat(routeName, " → ");
                if (!TextUtils.isEmpty(bean.name_via1)) {
                    routeName = BundleHelper.newBuilder(routeName).append(bean.name_via1).toString();
                    routeName = BundleHelper.concat(routeName, " → ");
                }
                if (!TextUtils.isEmpty(bean.name_via2)) {
                    routeName = BundleHelper.newBuilder(routeName).append(bean.name_via2).toString();
                    routeName = BundleHelper.concat(routeName, " → ");
                }
                if (!TextUtils.isEmpty(bean.name_via3)) {
                    routeName = BundleHelper.newBuilder(routeName).append(bean.name_via3).toString();
                    routeName = BundleHelper.concat(routeName, " → ");
                }
                // An unnamed destination always falls back to the map-point text, with no 0,0
                // check.
                if (!TextUtils.isEmpty(bean.name_dest)) {
                    routeName = BundleHelper.newBuilder(routeName).append(bean.name_dest).toString();
                } else {
                    routeName = BundleHelper.newBuilder(routeName).append(binding.historyList.getContext().getString(R.string.zhnavi_route_map_point)).toString();
                }
                // Labels keep the order of data, so row i corresponds to data entry i.
                arrayList.add(routeName);
            }
            historyAdapter.setList(arrayList);

            historyAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    if (itemListener != null) {
                        ((RouteManageItemClickListener) itemListener).fragment.onItemClick(i);
                    }
                }
            });
            // The footer is inflated only when none is attached, so repeated calls do not stack
            // footers.
            if (footerView == null) {
                footerView = View.inflate(binding.historyList.getContext(), R.layout.zhnavi_item_clear_route_history, null);
                footerView.setOnClickListener(new ClearHistoryClickListener(this));
                binding.historyList.addFooterView(footerView);
            }
            // The history adapter is set again on each call because showFavorites may have
            // replaced it.
            binding.historyList.setAdapter(historyAdapter);
        } else {
            // With empty history the list loses its adapter and the empty-state group shows its
            // no-history form.
            binding.groupListShow.setVisibility(View.VISIBLE);
            binding.groupNoFav.setVisibility(View.GONE);
            binding.groupNoHistory.setVisibility(View.VISIBLE);
            binding.historyList.setAdapter(null);
        }
    }

    /**
     * Listeners set here must be RouteManageDeleteClickListener instances, because the swipe handler
     * casts to that type.
     */
    public interface DeleteClickListener {
    }

    /**
     * Stored as given. The swipe handler reads it only when a delete item is tapped; null disables
     * swipe deletes.
     */
    public void setOnDeleteClickListener(DeleteClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Listeners set here must be RouteManageItemClickListener instances, because both item click
     * handlers cast to that type.
     */
    public interface ItemClickListener {
    }

    /**
     * Stored as given and used by both adapters' tap handlers; null disables taps.
     */
    public void setOnItemListener(ItemClickListener listener) {
        this.itemListener = listener;
    }
}
