/*
 * Handles a delete from the in/out dialog for the exit side only; calls with isOut false are
 * ignored. When the route destination holds a valid highway exit, it is cleared and the
 * destination is set again. skipDestHistory is then set, and reroutePending is set only when
 * isCalc is true.
 */
package com.norrifen.ui.view.map;

import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.map.mapcustomview.GuideInOutDialogView;

class GuideExitCallback implements GuideInOutDialogView.InOutDeleteListener {

    final GuideMapFragment fragment;

    GuideExitCallback(GuideMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(boolean isOut, boolean isCalc) {
        if (isOut) {
            RouteDestInfo destInfo = fragment.guideViewModel.getRouteDest().getValue();
            if (destInfo.highwayExit.isValid()) {
                destInfo.clearExitVirtual();
                fragment.guideViewModel.getRouteDest().setRouteInfo(destInfo);
            }
            fragment.skipDestHistory = true;
            if (isCalc) {
                fragment.reroutePending = true;
            }
        }
    }
}
