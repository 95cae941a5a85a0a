/*
 * Animated bottom card describing one restriction ahead on the route: height, width, weight, axle
 * weight, turning length or a narrow road. Each show method sets the icon and title, sets the
 * value text and its severity colour, and writes the straight-line distance from the car's current
 * position. It then slides the card in and notifies the show listener. Vehicle figures come from
 * the current car in the global view model. Closing by button or by dismissWithCallback starts the
 * slide-out with HideAfterAnimation, which sets GONE when it ends, and notifies the close listener
 * straight away.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteLimitBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.BaseAniBottomView;
import com.norrifen.ui.datastore.CarPositionTracker;
import common.base.app.util.BundleHelper;

public class RouteLimitView extends BaseAniBottomView implements View.OnClickListener {
    private ZhnaviViewRouteLimitBinding binding;
    private OnClickListener             closeListener     = null;
    private OnClickListener             showListener      = null;
    
    /**
     * 计算超限的百分数
     */
    private float overLimitPercent(float carSize, float limitSize) {
        // Returns how far carSize exceeds limitSize as a percentage of the limit, negative when
        // under it: car 4.2 and limit 4.0 give 420 / 4 - 100 = 5. A zero limit gives +Infinity for
        // a positive car size, and a NaN result fails every band comparison in the callers, so no
        // colour is set.
        return (carSize * 100) / limitSize - 100;
    }
    
    public RouteLimitView(Context context) {
        super(context);
        initBinding();
    }
    
    public RouteLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }
    
    private void initBinding() {
        
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_limit, this,
                true);
        binding.setOnClickListener(this);
    }
    
    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
    
    public void dismissWithCallback() {
        // HideAfterAnimation sets GONE after the slide-out, while the close listener is called
        // immediately with null.
        hideWithAnimation(true, new HideAfterAnimation(this));
        if (closeListener != null) {
            closeListener.onClick(null);
        }
    }
    
    /**
     * 展示限行信息
     *
     */
    public void showRestrictionItem(RouteRestrictionItem item) {
        
        // truckState 0 reads the plain dimension fields, and any other value reads the
        // train-prefixed ones.
        CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        //限高
        if (item.iconType == 3) {
            binding.iconView.setBackgroundResource(R.mipmap.zhnavi_icon_route_heightinfo);
            binding.titleText.setText(getResources().getString(R.string.zhnavi_guide_limit_height));
            float height = (carBean.truckState == 0?carBean.height:carBean.trainHeight).floatValue();
            float percents = overLimitPercent(height, item.limitData);
            // Bands: up to 5% over is green, up to 20% orange, up to 30% red, and beyond that
            // warning red; a car of 4.5 against a limit of 4.0 is 12.5% over and gets orange.
            if (percents <= 5f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
            else if (percents <= 20.0f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
            else if (percents <= 30.0f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
            else if (percents > 30.0f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            // For height and width only the colour depends on the band; the value text is the same
            // fixed message.
            binding.valueText.setText("超过限制高度");
            //限宽
        } else if (item.iconType == 4) {
            binding.iconView.setBackgroundResource(R.mipmap.zhnavi_icon_route_widthinfo);
            binding.titleText.setText(getResources().getString(R.string.zhnavi_guide_limit_width));
            float width = (carBean.truckState == 0?carBean.width:carBean.trainWidth).floatValue();
            float percents = overLimitPercent(width, item.limitData);
            // Same banding as height, applied to the width figures.
            if (percents <= 5f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
            else if (percents <= 20.0f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
            else if (percents <= 30.0f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
            else if (percents > 30.0f)
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            binding.valueText.setText("超过限制宽度");
            //限重
        } else if (item.iconType == 5) {
            binding.iconView.setBackgroundResource(R.mipmap.zhnavi_icon_route_weightinfo);
            binding.titleText.setText(getResources().getString(R.string.zhnavi_guide_limit_weight));
            float weight = carBean.truckState == 0?carBean.weight:carBean.trainWeight;
            float percents = overLimitPercent(weight, item.limitData);
            // For weight the band picks the message as well as the colour, from the less-limit
            // string through to the serious-limit string.
            if (percents <= 5f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_less_limit));
            } else if (percents <= 20.0f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_easy_limit));
            } else if (percents <= 30.0f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_normal_limit));
            } else if (percents > 30.0f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_serious_limit));
            }
            //限轴重
        } else if (item.iconType == 6) {
            binding.iconView.setBackgroundResource(R.mipmap.zhnavi_icon_route_axleweightinfo);
            binding.titleText.setText(getResources().getString(R.string.zhnavi_guide_limit_axleweight));
            // Axle weight uses the same four bands and messages as total weight.
            float axleWeight = carBean.truckState == 0?carBean.axleWeight:carBean.trainAxleWeight;
            float percents = overLimitPercent(axleWeight, item.limitData);
            if (percents <= 5f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_less_limit));
            } else if (percents <= 20.0f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_easy_limit));
            } else if (percents <= 30.0f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_normal_limit));
            } else if (percents > 30.0f) {
                binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.valueText.setText(getResources().getString(R.string.zhnavi_route_serious_limit));
            }
        }
        
        // This runs for every iconType; for a type other than 3 to 6, the icon, title and value
        // keep whatever an earlier call set. The item position's y is used as latitude and its x
        // as longitude.
        int distance = TruckNaviUtils
                .calculateLineDistance(CarPositionTracker.getInstance().getPosition(),
                        new LatLng(item.position.y, item.position.x));
        // The distance text is a fixed prefix followed by the formatted distance.
        String distanceString = BundleHelper.newBuilder("距您").append(TruckNaviUtils.distance2String(distance)).toString();
        binding.distanceText.setText(distanceString);
        
        showWithAnimation(true, null);
        // The show listener is called after the animation has been started, with a null view.
        if (showListener != null) {
            showListener.onClick(null);
        }
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_close) {
            // Same close path as dismissWithCallback.
            hideWithAnimation(true, new HideAfterAnimation(this));
            if (closeListener != null) {
                closeListener.onClick(null);
            }
        }
    }
    
    /**
     * 显示超过限制长度信息
     */
    public void setLimitLength(RouteTurnRestrictionPoint routeTurnRestrictionPoint) {
        // Returns without showing anything when the point or car is missing. It also returns when
        // BundleHelper.compare of 18 with the car's length yields -1, using the tractor or train
        // length according to truckState.
        CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        if (routeTurnRestrictionPoint == null || carBean == null) return;
        // purpose 非 0 时不显示
        if (carBean.purpose != 0) return;
        if (carBean.truckState == 0) {
            if (BundleHelper.compare(18, carBean.length) == -1) return;
        } else if (BundleHelper.compare(18, carBean.trainLength) == -1) return;
        double lengthMax = 0;
        double lengthLimit = 0;
        if (carBean.purpose == 0) {
            // Each wheelbase is parsed from its string form, so a value whose text is not a
            // number, such as a null field, makes Double.valueOf throw NumberFormatException.
            if (carBean.truckState == 0) {
                // 挂车轴距
                lengthMax = Double.valueOf(carBean.trailer_wheelbase + "");
                // The point's lengths are divided by 100 before being compared with the car's
                // wheelbase.
                lengthLimit = (routeTurnRestrictionPoint.trailerWBLength) / 100f;
                // If either the trailer wheelbase or its limit is below 2, the tractor wheelbase
                // and the point's wheelBaseLength are compared instead; a trailer wheelbase of 0
                // therefore falls through to the tractor figures.
                if (lengthMax < 2 || lengthLimit < 2) {
                    // 牵引车轴距
                    lengthMax = Double.valueOf(carBean.tractor_wheelbase + "");
                    lengthLimit = (routeTurnRestrictionPoint.wheelBaseLength) / 100f;
                }
            } else {
                // 挂车轴距
                lengthMax = Double.valueOf(carBean.traintrailer_wheelbase + "");
                lengthLimit = (routeTurnRestrictionPoint.trailerWBLength) / 100f;
                // Same fallback, using the train-prefixed wheelbase fields.
                if (lengthMax < 2 || lengthLimit < 2) {
                    // 牵引车轴距
                    lengthMax = Double.valueOf(carBean.traintractor_wheelbase + "");
                    lengthLimit = (routeTurnRestrictionPoint.wheelBaseLength) / 100f;
                }
            }
        }
        
        binding.iconView.setBackgroundResource(R.mipmap.zhnavi_icon_route_overlengthinfo);
        binding.titleText.setText(getResources().getString(R.string.zhnavi_limitlength));
        String overLimitText = "";
        // Value text and colour change only when the car is longer than the limit; otherwise the
        // value keeps its previous content. The percentage is taken of the car's length, not the
        // limit, and is truncated: 10 against 8 gives 20%.
        if (lengthMax > lengthLimit) {
            double percents = (lengthMax - lengthLimit) / lengthMax * 100.0;
            overLimitText = BundleHelper.concat("超过限制长度", ((int) (percents)), "%");
            binding.valueText.setText(overLimitText);
            binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        }
        
        // As with restriction items, point.y is used as latitude and point.x as longitude.
        int distance = TruckNaviUtils
                .calculateLineDistance(CarPositionTracker.getInstance().getPosition(),
                        new LatLng(routeTurnRestrictionPoint.point.y, routeTurnRestrictionPoint.point.x));
        String distanceString = BundleHelper.newBuilder("距您").append(TruckNaviUtils.distance2String(distance)).toString();
        binding.distanceText.setText(distanceString);
        
        // The card is shown and announced even when no excess was found.
        showWithAnimation(true, null);
        if (showListener != null) {
            showListener.onClick(null);
        }
    }
    
    public void setOnCloseClickListener(OnClickListener listener) {
        this.closeListener = listener;
    }
    
    public void setOnShowListener(OnClickListener listener) {
        this.showListener = listener;
    }
    
    /**
     * 狭窄路段信息
     */
    public void setSmallRoadInfo(PoiItem itemPoi) {
        binding.iconView.setBackgroundResource(R.mipmap.zhnavi_icon_route_path);
        binding.titleText.setText(getResources().getString(R.string.zhnavi_route_path));
        // The value gives the road's full length from itemPoi.getDistance(), always in warning
        // red.
        String maxLengthString = "全长" + TruckNaviUtils.distance2String(itemPoi.getDistance());
        binding.valueText.setText(maxLengthString);
        binding.valueText.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        
        // Distance is measured from the car's current position to the POI's latitude and
        // longitude.
        int distance = TruckNaviUtils
                .calculateLineDistance(CarPositionTracker.getInstance().getPosition(), new LatLng(
                        itemPoi.getPosition().getLatitude(), itemPoi.getPosition().getLongitude()));
        String distanceString = BundleHelper.newBuilder("距您").append(TruckNaviUtils.distance2String(distance)).toString();
        binding.distanceText.setText(distanceString);
        
        showWithAnimation(true, null);
        if (showListener != null) {
            showListener.onClick(null);
        }
    }
}
