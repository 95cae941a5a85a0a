/*
 * Junction enlargement panel. On construction it works out where the enlarged junction drawing
 * should go for the current orientation and hands that rectangle to the map singleton. setData
 * fills the turn icon, distance, manoeuvre type and next road name from the navigation info.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideCrossExpandBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.Utils;
import com.norrifen.util.guide.MapGuideUtil;
import app.navi.trail.AppUtils;

public class GuideCrossExpandView extends RelativeLayout {

    private ZhnaviViewGuideCrossExpandBinding binding;

    public GuideCrossExpandView(Context context) {
        super(context);
        initView();
    }

    public GuideCrossExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideCrossExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_cross_expand, this, true);
        // 根据屏幕尺寸设置
        int[] wh = LayoutUtils.getScreenWH();
        int lm, tm, lpadding, tpadding;
        // Landscape and portrait compute the four values from different dimens; both branches use
        // wh[0], the first entry of the screen size array.
        if (LayoutUtils.isLandscape()) {
            lm = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_15);
            tm = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_75) + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_14);
            lpadding = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_280) + lm;
            // In landscape the last value is wh[0] minus the navigation bar height.
            tpadding = wh[0] - LayoutUtils.getNavigationBarHeight(AppState.getAppContext());
        } else {
            lm = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_8);
            // In portrait the second value includes the status bar height, and the fourth value
            // adds 180dp to it.
            tm = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_76) + AppUtils.getStatusBarHeight(AppState.getAppContext());
            lpadding = wh[0] - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_8);
            tpadding = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_180) + tm;
        }
        Log.i("GuideCrossExpandView",new StringBuilder().append("initJunctionRect: ")
                .append(lm).append(",").append(tm).append(",")
                .append(lpadding).append(",").append(tpadding).toString());
        // Writes to the shared map instance, so each new view replaces the rectangle set by any
        // earlier one.
        ZHMap.getInstance().setDrawJunctionRect(lm, tm, lpadding, tpadding);
    }

    public void setData(NaviInfo naviInfo) {
        binding.iconImage.setBackgroundResource(MapGuideUtil.engineIconId2HUDResourceId(naviInfo.getIconType()));

        // The distance is formatted once and then split into its number and its unit, and the unit
        // gets the fixed suffix.
        String distance = TruckNaviUtils.distance2String(naviInfo.getDistanceToTurn(), 1, true);
        binding.distanceNumberText.setText(Utils.getNumber(distance));
        binding.distanceUnitText.setText(Utils.formDistanceUnit(distance) + "后");

        MapGuideUtil.NaviType nextRoadNaviType = MapGuideUtil.getNextRoadNaviType(naviInfo);
        binding.crossTypeText.setText(nextRoadNaviType.getKey());

        String nextRoadName = "无名路";
        // An empty name or the literal placeholder {0} keeps the fixed unnamed-road text instead
        // of a formatted name.
        if (!TextUtils.isEmpty(naviInfo.getNextRoadName()) && !naviInfo.getNextRoadName().equals("{0}")) {
            nextRoadName = MapGuideUtil.formNextRoadName(nextRoadNaviType, naviInfo.getNextRoadName());
        }
        binding.roadNameText.setText(nextRoadName);
    }
}
