/*
 * Sets the map's view shift fractions from the screen orientation and size. Portrait always
 * centres the view at 0.5 and 0.5. Landscape computes fractions from the screen size, a fixed
 * dimension and the status bar height.
 */
package com.norrifen.ui.view.group;

import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.util.LayoutUtils;
import app.navi.trail.AppUtils;

class MapShiftRunnable implements Runnable {
    final TeamMainFragment fragment;

    MapShiftRunnable(TeamMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        float viewShiftX;
        float viewShiftY;
        // Each branch sets both fractions before the single setViewShiftXY call below.
        if (fragment.isPortrait()) {
            viewShiftX = 0.5f;
            viewShiftY = 0.5f;
        } else {
            int[] widthAndHeight = LayoutUtils.getScreenWH();
            //屏幕高度
            int screenHeight = widthAndHeight[1];
            int dimenPx = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_310);
            // This is the midpoint of the space below the fixed dimension, measured from the top.
            // With height 1000 and dimenPx 400: (1000-400)/2+400 = 700, so X = 0.7. The X fraction
            // is taken from the screen height.
            int sum = (screenHeight - dimenPx) / 2 + dimenPx;
            viewShiftX = (float) sum / screenHeight;


            //屏幕宽度
            int screenWidth = widthAndHeight[0];
            int statusBarHeight = AppUtils.getStatusBarHeight(fragment.getContext());
            // With width 2000 and status bar 100: 1900/2+100 = 1050, so Y = 1050/2000 = 0.525. The
            // integer division drops any odd half pixel before the float divide.
            int iSum = (screenWidth - statusBarHeight) / 2 + statusBarHeight;
            viewShiftY = (float) iSum / screenWidth;
        }

        ZHMap.getInstance().setViewShiftXY(viewShiftX, viewShiftY);
    }
}
