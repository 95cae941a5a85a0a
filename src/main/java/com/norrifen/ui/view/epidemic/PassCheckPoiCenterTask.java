/*
 * Centers the map on the POI held by the detail fragment. It first sets the screen point that the
 * map center maps to, depending on orientation. It then centers the map on the POI's coordinate
 * and shows that POI as the only item on the POI layer. It reads fragment.dataBean, so that must
 * be filled before run.
 */
package com.norrifen.ui.view.epidemic;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import app.navi.trail.AppUtils;

class PassCheckPoiCenterTask implements Runnable {
    final PassCheckPoiDetailFragment fragment;

    PassCheckPoiCenterTask(PassCheckPoiDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isPortrait()) {
            // 显示在视觉中心
            ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
        } else {
            int[] wh = LayoutUtils.getScreenWH();
            // 纵向：面板以外区域的中点
            int height = wh[1];
            int panelHeight = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_290);
            // The midpoint of the area beyond the panel, as a fraction of the screen height. The
            // integer division happens before the float cast; for example, height 1000 and
            // panelHeight 400 give (600/2 + 400)/1000 = 0.7.
            float newX = (float) ((height - panelHeight) / 2 + panelHeight) / height;
            // 横向：状态栏以外区域的中点
            int width = wh[0];
            int statusBarHeight = AppUtils.getStatusBarHeight(fragment.getContext());
            float newY = (float) ((width - statusBarHeight) / 2 + statusBarHeight) / width;
            ZHMap.getInstance().setViewShiftXY(newX, newY);
        }
        // 设置中心点
        LatLng latLng = new LatLng(fragment.dataBean.getLonLatInt(fragment.dataBean.getLat()), fragment.dataBean.getLonLatInt(fragment.dataBean.getLng()));
        PoiItem item = new PoiItem(fragment.dataBean.getName(), latLng);
        ZHMap.getInstance().setMapCenter(latLng);
        PoiLayer.getInstance().showSinglePoiItemLayer(item);
    }
}
