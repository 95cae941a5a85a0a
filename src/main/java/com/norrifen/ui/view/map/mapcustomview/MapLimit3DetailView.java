/*
 * Shows details of a selected height, weight, axle-weight or width limit point and compares it
 * with the current vehicle. setData stores the limit model, picks an icon and title by type, and
 * flags an excess against the vehicle read from the global view model. It then writes the distance
 * from the tracked car position plus the matching vehicle figure. Weight excesses are graded by
 * percentage in showOverLimit, while height and width excesses show a fixed red label. onClick
 * clears the limit layer's selection and hides the card on close.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapLimitDetailBinding;
import com.norrifen.netapi.model.limitmap.Limit3MapTilesModel;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.limit3Layer.Limit3LayerManager;

/**
 * 地图限高限重限宽点详情
 */
public class MapLimit3DetailView extends LinearLayout implements View.OnClickListener {
    public MapLimit3DetailView(Context context) {
        super(context);
        init();
    }

    public MapLimit3DetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapLimit3DetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Public so callers can reach the generated views directly, and set by every constructor
     * through init.
     */
    public ZhnaviViewMapLimitDetailBinding binding;

    public void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_limit_detail, this, true);
        binding.setOnClickListener(this);
    }

    private Limit3MapTilesModel limitModel;
    /**
     * Stays 0 until setData copies the model's type.
     */
    int limitType = 0;
    public void setData(Limit3MapTilesModel data) {
        this.limitModel = data;
        limitType = data.type;

        // An unrecognised type leaves iconId at 0, which clears the icon background, and the title
        // falls through to null.
        int iconId = 0;
        if(data.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_HEIGHT){
            iconId = R.mipmap.zhnavi_icon_route_heightinfo;
        }else if(data.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_WEIGHT){
            iconId = R.mipmap.zhnavi_icon_route_weightinfo;
        }else if(data.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_ALEXWEIGHT){
            iconId = R.mipmap.zhnavi_icon_route_axleweightinfo;
        }else if (data.type == Limit3MapTilesModel.LIMIT_DATA_TYPE_WIDTH){
            iconId = R.mipmap.zhnavi_icon_route_widthinfo;
        }
        binding.iconView.setBackgroundResource(iconId);

        binding.titleText.setText(
                limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_HEIGHT ? MainHandler.getResources().getString(R.string.zhnavi_guide_limit_height) :
                        limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_WEIGHT ? MainHandler.getResources().getString(R.string.zhnavi_guide_limit_weight) :
                                limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_ALEXWEIGHT ?MainHandler.getResources().getString( R.string.zhnavi_guide_limit_axleweight) :
                                        limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_WIDTH ? MainHandler.getResources().getString(R.string.zhnavi_guide_limit_width) : null);

        // Without a current car the excess check is skipped, so overLimitText keeps its previous
        // state.
        CarBean carBean = AppState.getGlobalViewModel().getCurrentCar().getValue();
        if (carBean != null) {
            float height;
            float width;
            // Width comes from the same field in both states, and only the height source depends
            // on truckState.
            if (carBean.truckState == CarBean.TruckState.MAIN) {
                //truckState为0时用车高
                height = carBean.height.floatValue();
                width = carBean.width.floatValue();
            } else {
                //否则用列车高度
                height = carBean.trainHeight.floatValue();
                width = carBean.width.floatValue();
            }

                //高度限高，判断高度
                if (limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_HEIGHT) {
                    // Height and width compare directly with the limit value, and a limit of 0
                    // counts as no limit and hides the label. Example: height 4.5 against limit
                    // 4.2 shows the fixed red label.
                    if (height > limitModel.value && limitModel.value != 0) {
                        binding.overLimitText.setText("超高");
                        binding.overLimitText.setTextColor(Color.RED);
                        binding.overLimitText.setVisibility(VISIBLE);
                    } else {
                        binding.overLimitText.setText("");
                        binding.overLimitText.setVisibility(GONE);
                    }
                }else if(limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_WEIGHT){
                    //车重单位是kg，限重单位是吨 (*1000)
                    if (carBean.currentWeight > (limitModel.value * 1000) && limitModel.value != 0) {
                        float cur = carBean.currentWeight;
                        float limit = limitModel.value * 1000;

                        // Percentage over the limit after turning tonnes into kilograms. For
                        // example, currentWeight 33000 against limit 30 gives limit 30000 and per
                        // = 3000 * 100 / 30000 = 10, shown at the orange level.
                        float per = ((cur - limit) * 100 / limit);
                        showOverLimit((int) per);
                    } else {
                        binding.overLimitText.setText("");
                        binding.overLimitText.setVisibility(GONE);
                    }
                }else if(limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_ALEXWEIGHT){
                    //车重单位是kg，限重单位是吨 (*1000)
                    if (carBean.axleWeight > (limitModel.value * 1000) && limitModel.value != 0) {
                        float cur = carBean.axleWeight;
                        float limit = limitModel.value * 1000;

                        float per = ((cur - limit) * 100 / limit);
                        showOverLimit((int) per);
                    } else {
                        binding.overLimitText.setText("");
                        binding.overLimitText.setVisibility(GONE);
                    }
                }else if (limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_WIDTH) {
                    if (width > limitModel.value && limitModel.value != 0) {
                        binding.overLimitText.setText("超宽");
                        binding.overLimitText.setTextColor(Color.RED);
                        binding.overLimitText.setVisibility(VISIBLE);
                    } else {
                        binding.overLimitText.setText("");
                        binding.overLimitText.setVisibility(GONE);
                    }
                }

        }


        // The car is read a second time for the distance line, and with no car the distance text
        // is left unchanged.
        CarBean carBeanTemp = AppState.getGlobalViewModel().getCurrentCar().getValue();
        if (carBeanTemp != null) {
            float height;
            float width;
            if (carBeanTemp.truckState == CarBean.TruckState.MAIN) {
                //truckState为0时用车高
                height = carBeanTemp.height.floatValue();
                width = carBeanTemp.width.floatValue();
            } else {
                //否则用列车高度
                height = carBeanTemp.trainHeight.floatValue();
                width = carBeanTemp.width.floatValue();
            }


            //距离
            int distance = TruckNaviUtils.calculateLineDistance(CarPositionTracker.getInstance().getPosition(), limitModel.point);
            binding.distanceText.setText("距您" + TruckNaviUtils.distance2String(distance));

            if(limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_HEIGHT) {
                binding.distanceText.append("  当前车高" + String.format("%.1f", height)+ "米");
            }else if(limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_WEIGHT) {
                binding.distanceText.append("  当前车重" + carBeanTemp.currentWeight / 1000+ "吨");
            }else if(limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_ALEXWEIGHT) {
                binding.distanceText.append("  当前轴重" + carBeanTemp.axleWeight / 1000+ "吨");
            }else if(limitType == Limit3MapTilesModel.LIMIT_DATA_TYPE_WIDTH) {
                binding.distanceText.append("  当前车宽" + width+ "米");
            }
        }
    }

    /**
     * Grades a percentage over the limit: up to 5 is slight (green), above 5 to 20 moderate
     * (orange), above 20 to 30 over limit (red), and above 30 severe (warning red). Callers pass
     * the truncated int, so 5.9 percent becomes 5 and counts as slight.
     */
    public void showOverLimit(int per) {
        if(per <= 5){
            binding.overLimitText.setText("轻微超限");
            binding.overLimitText.setTextColor(MainHandler.getResources().getColor(R.color.text_color_n_5_2_105green));
        }else if(per > 5 && per <=20){
            binding.overLimitText.setText("较轻超限");
            binding.overLimitText.setTextColor(MainHandler.getResources().getColor(R.color.text_color_n_4_2_104orange));
        }else if(per > 20 && per <= 30){
            binding.overLimitText.setText("超限");
            binding.overLimitText.setTextColor(MainHandler.getResources().getColor(R.color.text_color_n_3_2_103red));
        }else{
            binding.overLimitText.setText("严重超限");
            binding.overLimitText.setTextColor(MainHandler.getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        }
        binding.overLimitText.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Close clears the selected annotation on the limit layer before hiding, and every click
        // is then forwarded to the listener from setOnclickListener.
        if (v.getId() == R.id.lay_close) {
            Limit3LayerManager.getInstance().clearAllSelectedAnnotation();
            setVisibility(GONE);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    private OnClickListener clickListener;

    public void setOnclickListener(OnClickListener listener) {
        clickListener = listener;
    }
}
