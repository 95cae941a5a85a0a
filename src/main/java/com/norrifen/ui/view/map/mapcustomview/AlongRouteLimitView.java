/*
 * Bottom floating panel that warns about a restriction ahead on the route. setLimitItem handles
 * height, width, weight and axle-weight limits by comparing the current car's main or train figure
 * with the limit and colouring the text by how far it is exceeded. setLimitLength handles
 * wheelbase length limits at turn points. Both fill the icon, title and text fields, show the
 * straight-line distance from the tracked car position, slide the panel in and notify the show
 * listener. Tapping the close group slides the panel out, sets it GONE and notifies the close
 * listener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.navi.model.RouteRestrictionItem;
import com.welvivik.api.navi.model.RouteTurnRestrictionPoint;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewAlongRouteLimitBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.BaseAniBottomView;
import com.norrifen.ui.datastore.CarPositionTracker;
import common.base.app.util.BundleHelper;

/**
 * 这是沿途限制的浮动窗
 */
public class AlongRouteLimitView extends BaseAniBottomView implements View.OnClickListener {
    /**
     * Set once in initView, so every setter depends on a constructor having run first.
     */
    private ZhnaviViewAlongRouteLimitBinding binding;
    /**
     * Called with a null View as soon as the close group is tapped, before the hide animation
     * finishes.
     */
    private View.OnClickListener closeClickListener;
    /**
     * Called with a null View each time setLimitItem or setLimitLength reaches the show step.
     */
    private View.OnClickListener showClickListener;

    public AlongRouteLimitView(Context context) {
        super(context);
        initView();
    }

    public AlongRouteLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflates with attachToParent true, so the panel's children live inside this container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_along_route_limit, this, true);
        // Passes this view into the layout's click variable, which is how taps on the close group
        // reach onClick.
        binding.setOnClickListener(this);
    }

    public void setLimitItem(RouteRestrictionItem limitItem) {
        // Precondition: a current car must be set, because its fields are read below without a
        // null check.
        CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        // Only the four icon types below fill the icon, title and text; any other type leaves them
        // as they were but still updates the distance and shows the panel.
        int type = limitItem.iconType;
        if (type == RouteRestrictionItem.RestrictionIconType.heightLimit) {
            binding.groupIcon.setBackgroundResource(R.mipmap.zhnavi_icon_route_heightinfo);
            binding.textTitle.setText(getResources().getString(R.string.zhnavi_guide_limit_height));

            float carHeight;
            // A car in the MAIN truck state uses its own dimension; any other state uses the
            // train-prefixed figure.
            if (carBean.truckState == CarBean.TruckState.MAIN) {
                carHeight = carBean.height.floatValue();
            } else {
                carHeight = carBean.trainHeight.floatValue();
            }
            // Percent by which the car exceeds the limit, e.g. a car of 4.4 and a limit of 4.0
            // give 110 - 100 = 10.
            float value = calcExcessPercent(carHeight, limitItem.limitData);
            // Colour bands: up to 5 is green, which also covers a car under the limit because that
            // gives a negative value; over 5 to 20 is orange; over 20 to 30 is red; above 30 is
            // warning red. The 10 from the example turns the text orange.
            if (value <= 5) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
            } else if (value <= 20) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
            } else if (value <= 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
            } else if (value > 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            }
            // Height and width show one fixed text in every band; only the colour changes.
            binding.textDistance.setText("超过限制高度");
        } else if (type == RouteRestrictionItem.RestrictionIconType.widthLimit) {
            binding.groupIcon.setBackgroundResource(R.mipmap.zhnavi_icon_route_widthinfo);
            binding.textTitle.setText(getResources().getString(R.string.zhnavi_guide_limit_width));

            float carWidth;
            if (carBean.truckState == CarBean.TruckState.MAIN) {
                carWidth = carBean.width.floatValue();
            } else {
                carWidth = carBean.trainWidth.floatValue();
            }
            float value = calcExcessPercent(carWidth, limitItem.limitData);
            if (value <= 5) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
            } else if (value <= 20) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
            } else if (value <= 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
            } else if (value > 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            }
            binding.textDistance.setText("超过限制宽度");
        } else if (type == RouteRestrictionItem.RestrictionIconType.weightLimit) {
            binding.groupIcon.setBackgroundResource(R.mipmap.zhnavi_icon_route_weightinfo);
            binding.textTitle.setText(getResources().getString(R.string.zhnavi_guide_limit_weight));

            float weight;
            if (carBean.truckState == CarBean.TruckState.MAIN) {
                // Weight fields are assigned straight to a float, while height and width go
                // through floatValue().
                weight = carBean.weight;
            } else {
                weight = carBean.trainWeight;
            }
            float value = calcExcessPercent(weight, limitItem.limitData);
            // Weight and axle weight pick a band-specific message string along with the colour.
            if (value <= 5) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_less_limit));
            } else if (value <= 20) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_easy_limit));
            } else if (value <= 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_normal_limit));
            } else if (value > 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_serious_limit));
            }
        } else if (type == RouteRestrictionItem.RestrictionIconType.axleWeightLimit) {
            binding.groupIcon.setBackgroundResource(R.mipmap.zhnavi_icon_route_axleweightinfo);
            binding.textTitle.setText(getResources().getString(R.string.zhnavi_guide_limit_axleweight));
            float axleWeight;
            if (carBean.truckState == CarBean.TruckState.MAIN) {
                axleWeight = carBean.axleWeight;
            } else {
                axleWeight = carBean.trainAxleWeight;
            }
            float value = calcExcessPercent(axleWeight, limitItem.limitData);
            if (value <= 5) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_5_2_105green));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_less_limit));
            } else if (value <= 20) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_4_2_104orange));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_easy_limit));
            } else if (value <= 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_normal_limit));
            } else if (value > 30) {
                binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                binding.textDistance.setText(getResources().getString(R.string.zhnavi_route_serious_limit));
            }
        }

        // The restriction point passes y as the first LatLng argument and x as the second.
        Point position = limitItem.position;
        // Straight-line distance from the tracked car position, not distance along the route.
        int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(),
                new LatLng(position.y, position.x));
        // Puts a fixed prefix in front of the formatted distance.
        binding.textRoute.setText(BundleHelper.newBuilder("距您").append(TruckNaviUtils.distance2String(distance))
                .toString());
        // Slides the panel in once its content has been filled.
        showWithAnimation(true, null);
        // The show listener receives null instead of a View, so it must not read its argument.
        if (showClickListener != null)
            showClickListener.onClick(null);
    }

    public void setLimitLength(RouteTurnRestrictionPoint limitItem) {
        CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        // Nothing is shown unless there is both a restriction point and a current car.
        if (limitItem == null || carBean == null) {
            return;
        }
        // Length warnings apply only to cars whose purpose is truck.
        if (carBean.purpose != CarBean.PurposeType.truck) {
            return;
        }
        double carLength = 0;
        int totolLength;
        if (carBean.truckState == CarBean.TruckState.MAIN) {
            // BundleHelper.compareValue against 18 decides whether to continue; a result of -1
            // returns without touching the panel.
            totolLength = BundleHelper.compareValue(18, carBean.length);
        } else {
            totolLength = BundleHelper.compareValue(18, carBean.trainLength);
        }
        if (totolLength == -1) {
            return;
        }
        double limitLength = 0;
        if (carBean.purpose == CarBean.PurposeType.truck) {
            if (carBean.truckState == CarBean.TruckState.MAIN) {
                // Main-state cars compare the trailer wheelbase first, and the limit arrives
                // scaled by 100, e.g. 1250 becomes 12.5.
                carLength = Double.valueOf("" + carBean.trailer_wheelbase);
                limitLength = limitItem.trailerWBLength / 100f;
                // If either trailer value is under 2, the tractor wheelbase and the general
                // wheelbase limit are compared instead.
                if (carLength < 2 || limitLength < 2) {
                    carLength = Double.valueOf("" + carBean.tractor_wheelbase);
                    limitLength = limitItem.wheelBaseLength / 100f;
                }
            } else {
                // Other truck states follow the same rule using the train-prefixed wheelbases.
                carLength = Double.valueOf("" + carBean.traintrailer_wheelbase);
                limitLength = limitItem.trailerWBLength / 100f;
                if (carLength < 2 || limitLength < 2) {
                    carLength = Double.valueOf("" + carBean.traintractor_wheelbase);
                    limitLength = limitItem.wheelBaseLength / 100f;
                }
            }
        }

        binding.groupIcon.setBackgroundResource(R.mipmap.zhnavi_icon_route_overlengthinfo);
        binding.textTitle.setText(getResources().getString(R.string.zhnavi_limitlength));
        // The percent text and colour are set only when the car is longer than the limit;
        // otherwise the distance text keeps whatever an earlier call left.
        if (carLength > limitLength) {
            // Excess measured against the car's own length, e.g. a car of 13 and a limit of 12.5
            // give 0.5 / 13 * 100 ≈ 3.85, which is truncated to 3%.
            double overPercent = (carLength - limitLength) / carLength * 100;
            String content = BundleHelper.joinToString("超过限制长度", (int) overPercent, "%");

            binding.textDistance.setText(content);
            binding.textDistance.setTextColor(getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        }
        Point position = limitItem.point;
        int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(),
                new LatLng(position.y, position.x));
        binding.textRoute.setText(BundleHelper.newBuilder("距您").append(TruckNaviUtils.distance2String(distance))
                .toString());
        showWithAnimation(true, null);
        if (showClickListener != null)
            showClickListener.onClick(null);
    }

    /**
     * Returns how many percent carValue lies above limitValue, negative when below. In float
     * arithmetic a zero limit with a positive car value gives infinity, which falls into the
     * above-30 band.
     */
    private float calcExcessPercent(float carValue, float limitValue) {
        return carValue * 100 / limitValue - 100;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Only the close group is handled; any other click routed here is ignored.
        if (v.getId() == R.id.group_close) {
            // Visibility becomes GONE only when the hide animation ends, so the view stays laid
            // out while the animation plays.
            hideWithAnimation(true, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // The close listener fires at once with null and does not wait for the animation.
            if (closeClickListener != null)
                closeClickListener.onClick(null);
        }
    }

    public void setOnCloseClickListener(View.OnClickListener onClickListener) {
        this.closeClickListener = onClickListener;
    }

    public void setOnShowListener(View.OnClickListener showListener) {
        this.showClickListener = showListener;
    }
}
