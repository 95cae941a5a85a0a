/*
 * Opens the driver-home detail screen when a service in the driver-home view is clicked. The
 * navigation arguments get the POI's poi_index extra, the parsed list of service type ids and the
 * clicked index.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.route.customizeview.RouteDriverHomeView;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

class ThreeRouteDriverHomeListener implements RouteDriverHomeView.ServiceClickListener {

    final ThreeRouteFragment fragment;

    ThreeRouteDriverHomeListener(ThreeRouteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceClick(PoiItem poiItem, int index) {
        Bundle bundle = new Bundle();

        // The cast expects the poi_index extra to be a String. A null extra is stored as null
        // under SEARCH_DRIVER_HOME_IDX.
        String poiIndex = (String) poiItem.getExtraValue("poi_index");

        if (poiItem.getExtraValue("service") != null) {
            // The service extra is read as a comma-separated list. For example, "3,x,7" gives [3,
            // 7], because entries that fail to parse are skipped.
            String[] strings = ((String)poiItem.getExtraValue("service")).split(",");
            ArrayList<Integer> idxListStr = new ArrayList<>();
            for (int i = 0; i < strings.length; i++) {
                try {
                    int key = Integer.parseInt(strings[i]);
                    idxListStr.add(key);
                } catch (NumberFormatException e) {
                    ;
                }
            }
            // The type list is put into the arguments only when a service extra exists. An extra
            // with no valid ids still puts an empty list.
            bundle.putIntegerArrayList("SEARCH_DRIVER_HOME_TYPE_LIST", idxListStr);
        }

        bundle.putString("SEARCH_DRIVER_HOME_IDX", poiIndex);
        bundle.putInt("SEARCH_DRIVER_HOME_SEL_INDEX", index);
        NavigateUtil.navigate(fragment, R.id.threeRouteFragment,
                R.id.action_threeRouteFragment_to_driverHomeDetailFragment, bundle);
    }
}
