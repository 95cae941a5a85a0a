/*
 * Shows a bottom card for a map point being considered as a destination or via point: its name,
 * one info line, and whether the add-via control is enabled. showPoi fills the card from a known
 * POI. updateFromSearch fills it from a reverse-geocoding result whose status is START, FAILURE or
 * SUCCESS. Both paths store the point in poiItem, which getPoiItem returns, and both recompute the
 * add-via control from the destination count.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteLongPressBinding;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.ZhDateTimeUtils;

public class RouteAddDestView extends BaseRouteBottomView {
    private ZhnaviViewRouteLongPressBinding binding;
    /**
     * The point currently on the card, null until showPoi or updateFromSearch stores one; each
     * later call replaces it.
     */
    private PoiItem poiItem;

    public RouteAddDestView(Context context) {
        super(context);
        initView();
    }

    public RouteAddDestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_long_press, this, true);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * The listener goes to the binding's variable rather than to this view, so the layout decides
     * which children receive clicks.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        binding.setOnClickListener(listener);
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    /**
     * 进行POI展示
     */
    public void showPoi(PoiItem poiItem, RouteDestInfo destInfo) {
        this.poiItem = poiItem;
        binding.poiName.setText(poiItem.getName());
        // Straight-line distance from the tracked car position to the POI, shown below as "距您"
        // plus the formatted distance.
        int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), poiItem.getPosition());
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("距您" + TruckNaviUtils.distance2String(distance));
        // Extra distance and extra time are each appended only when positive, after two spaces and
        // "多"; when both are zero the line holds only the distance from the car.
        if (poiItem.getDistanceIncrease() > 0) {
            String destReachTime = TruckNaviUtils.distance2String(poiItem.getDistanceIncrease());
            stringBuffer.append("  多");
            stringBuffer.append(destReachTime);
        }
        if (poiItem.getTimeIncrease() > 0) {
            String timeIncrease = ZhDateTimeUtils.timeUnitTransform(poiItem.getTimeIncrease());
            stringBuffer.append("  多");
            stringBuffer.append(timeIncrease);
        }
        binding.poiInfo.setText(stringBuffer);
        binding.poiInfo.setVisibility(VISIBLE);
        // Adding a via point is allowed only while fewer than 5 destinations are set: a count of 4
        // enables it, 5 disables it, and a null destInfo disables it.
        setViaEnable(destInfo != null ? destInfo.getDestNum() < 5 : false);
        show(true);
    }

    public void updateFromSearch(ReverseGeocoderModel bean, RouteDestInfo destInfo) {
        if (bean == null) {
            return;
        }
        // While the lookup runs, the card shows the generic map-point title and opens. The info
        // line is INVISIBLE, so it keeps its space.
        if (bean.searchStatus == SearchStatus.START) {
            this.binding.poiName.setText(getResources().getString(R.string.zhnavi_route_map_point));
            this.binding.poiInfo.setText("");
            this.binding.poiInfo.setVisibility(INVISIBLE);
            show(true);
            if (bean.poiBean != null) {
                this.poiItem = new PoiItem(getResources().getString(R.string.zhnavi_route_map_point), bean.poiBean.getPosition());
            } else {
                // Without a geocoded point, the stored item falls back to coordinate (0, 0) under
                // the generic title.
                this.poiItem = new PoiItem(getResources().getString(R.string.zhnavi_route_map_point), new LatLng(0, 0));
            }
        } else if (bean.searchStatus == SearchStatus.FAILURE) {//请求失败
            this.binding.poiName.setText(getResources().getString(R.string.zhnavi_route_map_point));
            int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), bean.poiBean.getPosition());
            // The info line appears only for a positive distance; at distance 0 it is hidden.
            if (distance > 0) {
                this.binding.poiInfo.setVisibility(VISIBLE);
                this.binding.poiInfo.setText("距您" + TruckNaviUtils.distance2String(distance));
            } else {
                this.binding.poiInfo.setVisibility(INVISIBLE);
            }
            if (bean.poiBean != null) {
                this.poiItem = new PoiItem(getResources().getString(R.string.zhnavi_route_map_point), bean.poiBean.getPosition());
            } else {
                this.poiItem = new PoiItem(getResources().getString(R.string.zhnavi_route_map_point), new LatLng(0, 0));
            }
        } else if (bean.searchStatus == SearchStatus.SUCCESS) {
            try {
                this.binding.poiName.setText(bean.poiBean.getName());
                this.binding.poiInfo.setText(bean.poiBean.getAddress());
                this.binding.poiInfo.setVisibility(VISIBLE);
                // On success the geocoded bean itself becomes the stored point, so getPoiItem
                // returns the same name and address the card shows.
                this.poiItem = bean.poiBean;
            } catch (NullPointerException e) {
                Log.e("RouteAddDestView", "e " + e.toString());
            }
        }
        setViaEnable(destInfo != null ? destInfo.getDestNum() < 5 : false);
    }

    public void setViaEnable(boolean enable) {
        binding.addViaLayout.setEnabled(enable);
        binding.addViaIcon.setEnabled(enable);
        binding.addViaText.setEnabled(enable);
    }
}
