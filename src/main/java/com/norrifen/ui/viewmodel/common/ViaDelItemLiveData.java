/*
 * Publishes the route stop at the index of a clicked via-point marker, looking it up in the
 * RouteDestInfo last passed to setRouteDestInfo. The click listener is attached to the markers
 * only while there are active observers.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.lifecycle.LiveData;

import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.navi.popup.ViaPointMarkers;
import com.norrifen.ui.navi.popup.listener.IndexSelectListener;

public class ViaDelItemLiveData extends LiveData<RouteDestBean> {

    private RouteDestInfo routeInfo;
    /**
     * Clicks before any route info is set are ignored; an index outside the bean list throws
     * inside the try, the stack trace is printed, and nothing is emitted.
     */
    private IndexSelectListener viaClickListener = index -> {
        if (routeInfo != null) {
            try {
                RouteDestBean routeDestBean = routeInfo.routeDestBeans.get(index);
                setValue(routeDestBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Emits null so that observers can drop the current selection.
     */
    public void clearSelection() {
        setValue(null);
    }

    public void setRouteDestInfo(RouteDestInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    protected void onActive() {
        super.onActive();
        ViaPointMarkers.getInstance().addViaClickListener(viaClickListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        ViaPointMarkers.getInstance().removeViaClickListener(viaClickListener);
    }
}
