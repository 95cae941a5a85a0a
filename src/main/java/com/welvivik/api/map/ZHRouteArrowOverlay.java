/*
 * A stateless front for the route arrow manager singleton. Callers pass a planned path with
 * setRouteInfo and choose the arrow style with setOption. They then show an arrow between two
 * ratio values or clear it. All state lives in the manager, so every instance of this class acts
 * on the same arrow.
 */
package com.welvivik.api.map;

import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.logic.map.RouteArrowOverlayManager;
import com.welvivik.logic.navi.NaviPathImpl;

public class ZHRouteArrowOverlay {

    /**
     * 清除当前显示的分段式箭头.
     */
    public void clearSegmentArrow() {
        RouteArrowOverlayManager.getInstance().removeArrow();
    }

    /**
     * 获取地图上使用的箭头 Overlay 对象.
     *
     * @return 地图上使用的箭头 Overlay 对象.
     */
    public ZHArrowOverlay getArrowOverlay() {
        return RouteArrowOverlayManager.getInstance().getArrowOverlay();
    }

    /**
     * 设置分段式箭头属性.
     *
     * @param option 箭头属性.
     */
    public void setOption(ZHArrowOverlay.ArrowOverlayOption option) {
        RouteArrowOverlayManager.getInstance().setArrowOverlayOption(option);
    }

    /**
     * 设置当前驾车过程中的路线信息.
     *
     * @param path 客户端缓存的规划路线.
     */
    public void setRouteInfo(MapNaviPath path) {
        // A null path is ignored, and any route data given to the manager earlier stays in place.
        if (path==null){
            return;
        }
        // The cast assumes the path is a NaviPathImpl; any other MapNaviPath throws
        // ClassCastException here.
        NaviPathImpl naviPathImpl=(NaviPathImpl)path;
        RouteArrowOverlayManager.getInstance().setRouteData(naviPathImpl.getRouteBase(),naviPathImpl.getDetailBrowser());
    }

    /**
     * 显示分段式箭头.
     *
     * @param startRatio 起始参数.
     * @param endRatio   结束参数.
     */
    public void showArrow(int startRatio, int endRatio) {
        RouteArrowOverlayManager.getInstance().addRouteArrow(startRatio,endRatio);
    }
}
