/*
 * Handles a delete from the in/out dialog for the entrance side only; calls with isOut true are
 * ignored. When the route destination holds a valid highway entrance, it is cleared and the
 * destination is set again. The fragment is then marked to skip destination history, and
 * reroutePending is set only when isCalc is true.
 */
package com.norrifen.ui.view.map;

import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.map.mapcustomview.GuideInOutDialogView;

class GuideEntranceCallback implements GuideInOutDialogView.InOutDeleteListener {

    final GuideMapFragment fragment;

    GuideEntranceCallback(GuideMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(boolean isOut, boolean isCalc) {
        if (!isOut) {
            RouteDestInfo destInfo = fragment.guideViewModel.getRouteDest().getValue();
            if (destInfo.highwayEntrance.isValid()) {
                destInfo.clearEntranceVirtual();
                fragment.guideViewModel.getRouteDest().setRouteInfo(destInfo);
            }
            fragment.skipDestHistory = true;
            if (isCalc) {
                fragment.reroutePending = true;
            }
        }
    }
}
