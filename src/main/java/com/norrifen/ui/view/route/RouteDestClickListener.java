/*
 * Click listener that, on every click, clears the POI item of the RouteDestBean it was created
 * with by setting its poiItem field to null.
 */
package com.norrifen.ui.view.route;

import android.view.View;

import com.norrifen.ui.bean.route.RouteDestBean;

public final class RouteDestClickListener implements View.OnClickListener {
    public final RouteDestBean routeDestBean;

    public RouteDestClickListener(RouteDestBean routeDestBean) {
        this.routeDestBean = routeDestBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.routeDestBean.poiItem = null;
    }
}
