/*
 * Opens the driver home detail screen from the guide map when a service of a RouteDriverHomeView
 * is tapped, handing over the item's poi_index, its parsed service type list and the tapped
 * position in a Bundle.
 */
package com.norrifen.ui.view.map;

import android.os.Bundle;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

class DriverHomeDetailListener implements RouteDriverHomeView.ServiceClickListener {
    final GuideMapFragment fragment;

    DriverHomeDetailListener(GuideMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceClick(PoiItem item, int position) {
        Bundle bundle = new Bundle();
        String sn = (String) item.getExtraValue("poi_index");
        if (item.getExtraValue("service") != null) {
            String service = (String) item.getExtraValue("service");
            // Service is a comma-separated list of integers; "3,x, 7" yields [3], because "x" and
            // " 7" fail parseInt and are skipped below.
            String[] serviceArray = service.split(",");
            ArrayList<Integer> indexList = new ArrayList<>();
            for (int i = 0; i < serviceArray.length; i++) {
                try {
                    indexList.add(Integer.parseInt(serviceArray[i]));
                } catch (NumberFormatException e) {
                    // 如果存在不是数字，则忽略
                }
            }
            // Without a service extra this key is absent from the bundle.
            bundle.putIntegerArrayList("SEARCH_DRIVER_HOME_TYPE_LIST", indexList);
        }
        bundle.putString("SEARCH_DRIVER_HOME_IDX", sn);
        bundle.putInt("SEARCH_DRIVER_HOME_SEL_INDEX",position);

        NavigateUtil.navigate(fragment, R.id.guideMapFragment, R.id.action_guideMapFragment_to_driverHomeDetailFragment, bundle);

    }
}
