/*
 * Static helpers that convert between LatLng, Point, NdsPoint and PoiFavorite, plus a double-click
 * timer and an authorisation check. Points carry longitude in x and latitude in y, so toLatLng
 * passes y first and toPoint reads longitude first. Both toLatLng overloads return null for null
 * input; toPoint and toPoiFavorite have no null guard.
 */
package com.norrifen.truck.sdk.util;

import android.graphics.Point;
import android.os.Looper;
import android.widget.Toast;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.PoiFavorite;
import com.norrifen.truck.sdk.model.AuthStates;
import com.norrifen.truck.sdk.netapi.ZHNetApiUtils;

/**
 * 描述:坐标转换类
 */
public class CoordinateConverter {

    public static Point toPoint(LatLng latLng) {
        return new Point(latLng.getLongitude(), latLng.getLatitude());
    }

    public static LatLng toLatLng(NdsPoint ndsPoint) {
        if (ndsPoint == null) {
            return null;
        }
        return new LatLng(ndsPoint.y, ndsPoint.x);
    }

    public static PoiFavorite toPoiFavorite(PoiItem item) {
        // The navigation position becomes the favorite's constructor point; the display position
        // is set separately.
        Point naviPoint = toPoint(item.getNaviPosition());
        PoiFavorite poiFavorite = new PoiFavorite(naviPoint);
        Point displayPos = toPoint(item.getPosition());
        poiFavorite.displayPos = displayPos;
        poiFavorite.name = item.getName();
        poiFavorite.typeName = item.getTypeName();
        poiFavorite.address = item.getAddress();
        return poiFavorite;
    }

    public static LatLng toLatLng(Point point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.y, point.x);
    }

    private static long lastClickTime;

    /**
     * lastClickTime is updated only when false is returned, so the 400 ms window counts from the
     * last accepted click. For example, calls at 0, 300 and 500 ms return false, true and false.
     */
    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long sinceLastClick = Math.abs(time - lastClickTime);
        if (sinceLastClick <= 400) {
            return true;
        } else {
            lastClickTime = time;
        }
        return false;
    }


    public static boolean checkAuthorized() {
        boolean isAuthorize = true;
        // Returns false and shows a toast only when the state is FDAuthStates_DISENABLE; every
        // other state counts as authorised.
        if (ZHNetApiUtils.getInstance().getAuthStates() == AuthStates.FDAuthStates_DISENABLE) {
            isAuthorize = false;
            if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
                Toast.makeText(MainHandler.getContext(), "sdk未授权", Toast.LENGTH_LONG).show();
            } else {
                Looper.prepare();
                Toast.makeText(MainHandler.getContext(), "sdk未授权", Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }
        return isAuthorize;
    }


}
