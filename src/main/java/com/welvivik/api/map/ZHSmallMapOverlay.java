/*
 * Puts start and finish icons for a planned route on the small map. showSmallMapOverlay first
 * removes the icons this instance added before. It then adds one icon at the path's start and one
 * at its end, each at scale 1.1 on layer 4. The two fields record what was added, so removal
 * undoes exactly those overlays.
 */
package com.welvivik.api.map;

import android.graphics.Point;

import com.welvivik.api.navi.model.MapNaviPath;
import com.ellaza.map.IconOverlay;

public class ZHSmallMapOverlay {

    /**
     * Null whenever this instance has no start icon on the small map; finishIconOverlay follows
     * the same rule.
     */
    private IconOverlay startIconOverlay;
    private IconOverlay finishIconOverlay;

    private void addEndOverlay(Point point) {
        finishIconOverlay = new IconOverlay("res/loc/pic_route_smallmap_finish.png",true);
        finishIconOverlay.setScaleFactor(1.1f);
        finishIconOverlay.setPosition(point);
        finishIconOverlay.setLayer(4);
        ZHMap.getInstance().addSmallMapOverlay(finishIconOverlay);
    }

    private void addStartOverlay(Point point) {
        startIconOverlay = new IconOverlay("res/loc/pic_route_smallmap_start.png", true);
        startIconOverlay.setScaleFactor(1.1f);
        startIconOverlay.setPosition(point);
        startIconOverlay.setLayer(4);
        ZHMap.getInstance().addSmallMapOverlay(startIconOverlay);
    }

    /**
     * 移除起终点
     */
    public void removeSmallMapOverlay() {
        if (startIconOverlay != null) {
            ZHMap.getInstance().removeSmallMapOverlay(startIconOverlay);
            // Clearing the field makes a second removal call do nothing for this icon.
            startIconOverlay = null;
        }

        if (finishIconOverlay != null) {
            ZHMap.getInstance().removeSmallMapOverlay(finishIconOverlay);
            finishIconOverlay = null;
        }
    }

    /**
     * 外部调用设置小地图起始点.
     *
     * @param mapNaviPath 规划路径.
     */
    public void showSmallMapOverlay(MapNaviPath mapNaviPath) {
        if (mapNaviPath==null){
            return;
        }
        // Removing first stops repeated calls from stacking duplicate icons on the small map.
        removeSmallMapOverlay();
        // Longitude becomes the point's x and latitude its y.
        Point startPoint=new Point(mapNaviPath.getStartPoint().longitude,mapNaviPath.getStartPoint().latitude);
        Point endPoint=new Point(mapNaviPath.getEndPoint().longitude,mapNaviPath.getEndPoint().latitude);
        addStartOverlay(startPoint);
        addEndOverlay(endPoint);
    }

}
