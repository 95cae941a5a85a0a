/*
 * Fills a compact turn-by-turn bar from one navigation update: the turn icon, the distance split
 * into a number and a unit, the action text and the next road name. setBackImg only changes the
 * background and works at any time. setData overwrites every field on each call.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideInfoSmallBinding;
import com.norrifen.util.Utils;
import com.norrifen.util.guide.MapGuideUtil;

public class GuideInfoBarSmallView extends RelativeLayout {

    private ZhnaviViewGuideInfoSmallBinding binding;

    public GuideInfoBarSmallView(Context context) {
        super(context);
        inflateLayout();
    }

    public GuideInfoBarSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_info_small, this, true);
    }

    public GuideInfoBarSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }


    /**
     * @param value 设置背景图片
     */
    public void setBackImg(@DrawableRes int value) {
        binding.relBackground.setBackgroundResource(value);
    }

    /**
     * @param naviInfo 设置导航数据
     */
    public void setData(NaviInfo naviInfo) {
        // Null data is ignored, so the previous guidance stays on screen.
        if (naviInfo == null) return;
        //设置图标
        binding.imgTurnIcon.setBackgroundResource(MapGuideUtil.engineIconId2HUDResourceId(naviInfo.getIconType()));

        //距离下一个转弯
        String distanceStr = TruckNaviUtils.distance2String(naviInfo.getDistanceToTurn(), 1, true) ;
        binding.tvDistance.setText(Utils.getNumber(distanceStr));
        // "后" ("after") is always appended here, so the unit reads as "in N units".
        binding.tvDistanceUnit.setText(Utils.formDistanceUnit(distanceStr) + "后");

        //设置当前导航类型
        MapGuideUtil.NaviType naviType = MapGuideUtil.getNextRoadNaviType(naviInfo);
        binding.tvAction.setText(naviType.getKey());

        //设置路名
        String roadName = null;
        // An empty name and the literal placeholder "{0}" both count as unnamed and show "无名路"
        // (unnamed road). Any other name is reformatted according to the navigation type.
        if (TextUtils.isEmpty(naviInfo.getNextRoadName()) || naviInfo.getNextRoadName().equals("{0}")) {
            roadName = "无名路";
        } else {
            roadName = MapGuideUtil.formNextRoadName(naviType, naviInfo.getNextRoadName());
        }
        binding.tvRoadName.setText(roadName);
    }


}
