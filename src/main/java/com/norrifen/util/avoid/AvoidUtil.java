/*
 * Turns the reported restricted regions into navigation avoidance areas. Each call first clears
 * the existing avoided segments and areas. Areas are added only when region data exists and a
 * current car is present whose purpose is not 1. Each region's height and width are converted from
 * meters to screen pixels and then to world units, forming a rectangle centred on the region's
 * stored position.
 */
package com.norrifen.util.avoid;

import android.graphics.Rect;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.ZHMap;
import com.ellaza.android.report.ReportInfoLimitRegion;
import com.ellaza.android.report.ReportManage;
import com.ellaza.navi.AvoidanceArea;
import com.ellaza.navi.AvoidanceManager;
import com.norrifen.ui.app.AppState;

import java.util.ArrayList;

/**
 * 规避模块
 */

public class AvoidUtil {
    static AvoidUtil g_instance;

    public static AvoidUtil getInstance() {
        if (g_instance == null) {
            g_instance = new AvoidUtil();
        }
        return g_instance;
    }

    public void addAvoidInfo() {

        ArrayList<ReportInfoLimitRegion> limitRegionData = ReportManage.nativeGetTotalLimitRegionData();
        // With no region data, the areas are removed without being re-enabled, unlike the path
        // below.
        if (limitRegionData == null || limitRegionData.size() <= 0) {
            AvoidanceManager.getInstance().clearAvoidedSegments();
            AvoidanceManager.getInstance().removeAllAreas();
            return;
        }
        AvoidanceManager.getInstance().enableAllAreas(true);
        AvoidanceManager.getInstance().clearAvoidedSegments();//清除规避段
        AvoidanceManager.getInstance().setAvoidanceAreaMaxSize(100000);//设置规避区域最多个数
        AvoidanceManager.getInstance().removeAllAreas();
        CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        // Returning here leaves the manager enabled but with no areas, since they were removed
        // above.
        if (carBean == null || carBean.purpose == 1) {
            return;
        }
        for (int i = 0; i < limitRegionData.size(); i++) {
            ReportInfoLimitRegion reportInfoLimitRegion = limitRegionData.get(i);
            if (reportInfoLimitRegion == null) {
                continue;
            }
            // Height sets the latitude extent and width sets the longitude extent.
            int radius = ZHMap.getInstance().meter2Pixel(reportInfoLimitRegion.getHeight());//限高具有高度和宽度,
            float radiusLat = ZHMap.getInstance().unitScreen2World(radius);
            radius = ZHMap.getInstance().meter2Pixel(reportInfoLimitRegion.getWidth());
            float radiusLon = ZHMap.getInstance().unitScreen2World(radius);
            // The stored latitude is divided by 100000 and converted from degrees to radians for
            // the cosine.
            double lat = reportInfoLimitRegion.getLat() / 100000.0f / 180 * Math.PI;
            float fixLon = (float) Math.cos(lat);//矫正经度
            // The longitude extent is widened by 1/cos(lat), and the division is skipped when the
            // cosine is at or below float epsilon.
            if (fixLon > 1.1920929e-07f) {
                radiusLon /= fixLon;
            }

            Rect areaRect = new Rect();
            areaRect.left = reportInfoLimitRegion.getLon() - (int) (radiusLon / 2.0);
            areaRect.top = reportInfoLimitRegion.getLat() - (int) (radiusLat / 2.0);
            areaRect.right = reportInfoLimitRegion.getLon() + (int) (radiusLon / 2.0);
            areaRect.bottom = reportInfoLimitRegion.getLat() + (int) (radiusLat / 2.0);

            // Integer truncation of the half extents can collapse a small region. For example, an
            // extent of 1.5 halves to 0.75, truncates to 0, leaves top equal to bottom, and the
            // region is skipped.
            if (areaRect.left >= areaRect.right || areaRect.top >= areaRect.bottom) {
                continue;
            }
            AvoidanceArea area = new AvoidanceArea(areaRect, reportInfoLimitRegion.getTypeName());
            AvoidanceManager.getInstance().addArea(area);
        }
    }

}
