/*
 * Reacts to taps inside the map POI detail view of a SearchPoiDetailFragment. A sub-POI tap makes
 * that item the fragment's current POI, redraws its details and asks the view to fetch its
 * address. A service tap packs the item's poi_index, its comma-separated service codes and the
 * chosen index into a Bundle, then navigates to the driver home detail screen.
 */
package com.norrifen.ui.view.search;

import android.os.Bundle;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.map.mapcustomview.MapPoiDetailView;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

/**
 * POI点击监听
 */
class PoiDetailListener implements MapPoiDetailView.PoiItemListener {

    final SearchPoiDetailFragment fragment;

    PoiDetailListener(SearchPoiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubPoiClick(PoiItem item) {
        //更新目的地
        fragment.viewModel.setPoiItem(item);
        //刷新POI信息
        fragment.refreshPoiInfo();

        // This runs after the view model and the POI info have been updated, so the fetch starts
        // only once the new item is in place.
        fragment.poiDetailView.fetchAddress();
    }

    @Override
    public void onServiceClick(PoiItem item, int selectIdx) {
        Bundle bundle = new Bundle();
        //POI下标
        String poiIndex = (String) item.getExtraValue("poi_index");

        // The service value is optional. Without it, the type list key is left out of the Bundle
        // and only the two index keys are sent.
        if (item.getExtraValue("service") != null) {
            String[] strServiceList = ((String) item.getExtraValue("service")).split(",");
            ArrayList<Integer> serviceArrayList = new ArrayList<>();
            // Each comma-separated token is parsed on its own and any token that is not an integer
            // is dropped. For example, "3,x,7" yields [3, 7], and an empty string yields an empty
            // list.
            for (int i = 0; i < strServiceList.length; i++) {
                try {
                    serviceArrayList.add(Integer.parseInt(strServiceList[i]));
                } catch (NumberFormatException ignore) {
                    //不处理
                }
            }
            //设置需要进入展示的类型
            bundle.putIntegerArrayList("SEARCH_DRIVER_HOME_TYPE_LIST", serviceArrayList);
        }

        //设置要展示的POI列表下标
        bundle.putString("SEARCH_DRIVER_HOME_IDX", poiIndex);
        //设置当前选择的POI类型
        bundle.putInt("SEARCH_DRIVER_HOME_SEL_INDEX", selectIdx);

        NavigateUtil.navigate(fragment, R.id.searchPoiDetailFragment, R.id.action_searchPoiDetailFragment_to_driverHomeDetailFragment, bundle);
    }

}
