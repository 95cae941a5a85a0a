/*
 * Turns route calculation callbacks from the navigation event dispatcher into RouteResult values,
 * each with a status: calculating, complete, updated, new route taken or failed. The callback
 * listener is attached only while there is an active observer, whereas postCalculating, clear and
 * postDestFailure can be called directly. Every event builds a fresh RouteResult, so fields from
 * an earlier state never carry into a later one.
 */
package com.norrifen.ui.viewmodel.common;

import androidx.lifecycle.LiveData;

import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapCalcRouteResult;
import com.norrifen.ui.bean.route.RouteResult;
import com.norrifen.ui.bean.route.RouteStatus;
import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.ui.navi.listener.RouteCalcListener;

public class RouteResultLiveData extends LiveData<RouteResult> {
    /**
     * The callbacks read paths from MapNavi when they fire instead of from the callback argument,
     * so observers get the engine's current path list.
     */
    private RouteCalcListener listener = new RouteCalcListener() {
        @Override
        public void onGuideNewRouteTaken(int index) {
            // ROUTE_TOKEN carries the index of the path now used for guidance along with the full
            // path list.
            RouteResult routeResult = new RouteResult();
            routeResult.routeStatus = RouteStatus.ROUTE_TOKEN;
            routeResult.paths = mapNavi.getMapNaviPaths();
            routeResult.takenIndex = index;
            setValue(routeResult);
        }

        @Override
        public void onCalculateRouteFailure(MapCalcRouteResult mapCalcRouteResult) {
            RouteResult routeResult = new RouteResult();
            routeResult.routeStatus = RouteStatus.ROUTE_FAIL;
            // With a null result, only the ROUTE_FAIL status is published, and type, code and
            // message stay unset.
            if (mapCalcRouteResult != null) {
                routeResult.routeType = mapCalcRouteResult.m_calcuateRouteType;
                routeResult.failCode = mapCalcRouteResult.m_errorCode;
                routeResult.failString = mapCalcRouteResult.m_errorDescription;
            }

            setValue(routeResult);
        }

        @Override
        public void onCalculateRouteSuccess(MapCalcRouteResult mapCalcRouteResult) {
            RouteResult routeResult = new RouteResult();
            routeResult.routeType = mapCalcRouteResult.m_calcuateRouteType;
            routeResult.routeStatus = RouteStatus.ROUTE_COMPLETE;
            routeResult.paths = mapNavi.getMapNaviPaths();
            setValue(routeResult);
        }

        @Override
        public void onGuideRouteExplorerUpdate(MapCalcRouteResult mapCalcRouteResult) {
            RouteResult routeResult = new RouteResult();
            routeResult.routeType = mapCalcRouteResult.m_calcuateRouteType;
            routeResult.routeStatus = RouteStatus.ROUTE_UPDATE;
            routeResult.paths = mapNavi.getMapNaviPaths();
            setValue(routeResult);
        }
    };
    private NaviEventDispatcher routeCalculator = NaviEventDispatcher.getInstance();
    private MapNavi mapNavi = MapNavi.getInstance();

    /**
     * Reports a failed destination check as ROUTE_FAIL with destStatus set and no engine error
     * code, which tells it apart from onCalculateRouteFailure.
     */
    public void postDestFailure(RoutePlanner.RouteCheckStatus destStatus) {
        RouteResult routeResult = new RouteResult();
        routeResult.routeStatus = RouteStatus.ROUTE_FAIL;
        routeResult.destStatus = destStatus;
        setValue(routeResult);
    }

    /**
     * Called right before a calculation: the last result becomes the calculating state (as
     * GuideMapViewModel.clearRoute does), so observers show progress and are not handed a stale route.
     */
    public void clear() {
        postCalculating();
    }

    public void postCalculating() {
        RouteResult routeResult = new RouteResult();
        routeResult.routeStatus = RouteStatus.ROUTE_ING;
        setValue(routeResult);
    }

    @Override
    public void onActive() {
        super.onActive();
        // Because the listener is registered here, callbacks that fire while no observer is active
        // are not received, and the last emitted value stays until the next one.
        routeCalculator.addRouteCalcListener(listener);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        routeCalculator.removeRouteCalcListener(listener);
    }
}
