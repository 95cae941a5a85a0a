/*
 * Confirm handler that starts route planning to the fragment's selected POI. It wraps the POI as
 * the destination and clears the single-POI layer, the panels and the POI detail. It then records
 * the POI in destination history and navigates from browseMapFragment to threeRouteFragment,
 * passing the destination under destinfo.
 */
package com.norrifen.ui.view.map;

import android.os.Bundle;

import com.norrifen.naviui.R;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.navi.popup.RouteRestrictionDialog;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.poiSearchLayer.PoiLayer;

class BrowseRouteNavigateCallback implements RouteRestrictionDialog.ConfirmListener {

    final BrowseMapFragment fragment;

    BrowseRouteNavigateCallback(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Bundle bundle = new Bundle();
        RouteDestInfo destInfo = new RouteDestInfo();
        // The type code 4 is passed to setDestInfo unchanged; BrowseSetDestCallback uses the same
        // code for its destination.
        destInfo.setDestInfo(4, new RouteDestBean(fragment.selectedPoiItem));
        bundle.putParcelable("destinfo", destInfo);
        fragment.mapOverlayManager.resetPanels();
        PoiLayer.getInstance().clearSinglePoiItemLayer();
        fragment.mapOverlayManager.dismissPoiDetail();
        ZHNaviDataTransformUtil.addDestHistory(fragment.selectedPoiItem);
        NavigateUtil.navigate(fragment, R.id.browseMapFragment,
                R.id.action_browseMapFragment_to_threeRouteFragment, bundle);
    }
}
