/*
 * Confirm handler that makes the fragment's selected POI the route destination in its view model
 * without leaving the screen. It first clears the panels, the single-POI layer and the POI detail.
 */
package com.norrifen.ui.view.map;

import android.util.Log;

import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.navi.popup.RouteRestrictionDialog;
import com.norrifen.util.poiSearchLayer.PoiLayer;

class BrowseSetDestCallback implements RouteRestrictionDialog.ConfirmListener {

    final BrowseMapFragment fragment;

    BrowseSetDestCallback(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // A NullPointerException anywhere below is caught and only logged, so the steps before the
        // failing one may already have run.
        try {
            RouteDestInfo destInfo = new RouteDestInfo();
            destInfo.setDestInfo(4, new RouteDestBean(fragment.selectedPoiItem));
            fragment.mapOverlayManager.resetPanels();
            PoiLayer.getInstance().clearSinglePoiItemLayer();
            fragment.mapOverlayManager.dismissPoiDetail();
            fragment.browseMapViewModel.getRouteDest().setRouteInfo(destInfo);
        } catch (NullPointerException exc) {
            Log.e("BrowseMapFragmentTag", "onSetDestClick " + exc.toString());
        }
    }
}
