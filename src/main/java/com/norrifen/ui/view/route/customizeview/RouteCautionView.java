/*
 * Shows a banner about truck restrictions on the chosen route. updateCaution first asks the
 * regulation search whether the end point lies inside a restriction for the current car at the
 * present time, and if so shows that message. Otherwise it counts the route's restriction items by
 * icon type. It then shows either a green no-restriction note or a caution summary of the counts.
 * The close button hides the banner until the next update.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.regulation.RegulationSearch;
import com.ellaza.mapdal.DateTime;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteCautionBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;

import java.util.List;

public class RouteCautionView extends RelativeLayout implements View.OnClickListener {
    private ZhnaviViewRouteCautionBinding binding;

    public RouteCautionView(Context context) {
        super(context);
        initView();
    }

    public RouteCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_caution, this, true);
        binding.setOnClickListener(this);
    }

    public void updateCaution(List<RouteRestrictionItem> listRestrictionInfo, RouteDestInfo destInfo) {
        CarBean carBean = (CarBean) AppState.getGlobalViewModel().getCurrentCar().getValue();
        // Without a destination set or a current car there is nothing to check, so the banner is
        // hidden.
        if (destInfo == null || carBean == null) {
            setVisibility(GONE);
            return;
        }
        int highLimitCount = 0;
        int widthLimitCount = 0;
        int weightLimitCount = 0;
        int axisWeightLimitCount = 0;
        int regionLimitCount = 0;

        // Slot 4 of routeDestBeans is read as the end point; if that slot is empty the banner is
        // hidden.
        RouteDestBean endDestBean = destInfo.routeDestBeans.get(4);
        if (endDestBean == null) {
            setVisibility(GONE);
            return;
        }
        DateTime dateTime = new DateTime();
        // The check uses the current time, so the same end point can give a different result at
        // another time. A result of 1 is treated as the end point lying inside a restriction; any
        // other value falls through to counting.
        int isRegulation = RegulationSearch.getInstance().isPtEnterRegulation(new Point(endDestBean.destLon, endDestBean.destLat), carBean, dateTime);
        if (isRegulation == 1) {
            setVisibility(VISIBLE);
            binding.cautionLayout.setBackgroundResource(R.drawable.zhnavi_bg_map_pop_caution);
            binding.cautionText.setText(R.string.zhnavi_route_dest_in_restriction);
        } else {
            // Icon types 3, 4, 5 and 6 count height, width, weight and axle-weight limits, and 12
            // or 13 count policy restriction areas. All other types are ignored.
            for (RouteRestrictionItem item : listRestrictionInfo) {
                int iconType = item.iconType;
                if (iconType == 3) {
                    highLimitCount += 1;
                } else if (iconType == 4) {
                    widthLimitCount += 1;
                } else if (iconType == 5) {
                    weightLimitCount += 1;
                } else if (iconType == 6) {
                    axisWeightLimitCount += 1;
                } else if (iconType == 12 || iconType == 13) {
                    regionLimitCount += 1;
                }
            }
            if (highLimitCount == 0 && widthLimitCount == 0 && weightLimitCount == 0 && axisWeightLimitCount == 0 && regionLimitCount == 0) { // 全部为0，即无限制
                binding.cautionLayout.setBackgroundResource(R.drawable.zhnavi_shape_green_corner);
                binding.cautionText.setText(R.string.zhnavi_route_avoid_restriction);
            } else {
                binding.cautionLayout.setBackgroundResource(R.drawable.zhnavi_bg_map_pop_caution);
                String text = "当前路径将经过";
                if (highLimitCount > 0) {
                    text += highLimitCount + "个限高点，";
                }
                if (widthLimitCount > 0) {
                    text += widthLimitCount + "个限宽点，";
                }
                if (weightLimitCount > 0) {
                    text += weightLimitCount + "个限重点，";
                }
                if (axisWeightLimitCount > 0) {
                    text += axisWeightLimitCount + "个限轴重点，";
                }
                if (regionLimitCount > 0) {
                    text += regionLimitCount + "个政策限行区域";
                }
                // Every count segment ends with a full-width comma except the region one, so a
                // trailing comma is dropped. For example, 2 height limits and 1 weight limit give
                // "当前路径将经过2个限高点，1个限重点".
                if (text.charAt(text.length() - 1) == '，') {
                    text = text.substring(0, text.length() - 1);
                }
                binding.cautionText.setText(text);
            }
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button reacts; other clicks routed here do nothing.
        if (v.getId() == R.id.btn_caution_close) {
            setVisibility(GONE);
        }
    }
}
