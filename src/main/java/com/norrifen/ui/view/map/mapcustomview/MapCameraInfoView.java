/*
 * A speed badge that shows either the current speed against the road limit or the data of an
 * average-speed camera section. updateSpeed and setCameraData store their inputs in fields, then
 * both call refreshView. refreshView derives the display mode from those fields. Being inside a
 * section (camera type 5 with remaining distance) takes precedence; otherwise a positive limit
 * shows the current speed, and with neither both layouts are hidden. In either visible mode, a
 * value above its limit switches to the overspeed background and red text.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.navi.model.MapNaviCameraInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAverageSpeedBinding;
import com.norrifen.util.Utils;

import java.util.List;

public class MapCameraInfoView extends RelativeLayout {

    public ZhnaviViewGuideAverageSpeedBinding binding;
    /**
     * 0：不显示
     * 1：显示超速状态
     * 2：显示区间测速状态
     */
    private int mode = 0;
    /**
     * 0 means no road limit is known; a positive value enables the current-speed display outside a
     * section.
     */
    private int limitSpeed = 0;

    private int averageSpeed;
    private int remainDistance;
    private int cameraSpeed = 0;

    private int currentSpeed;

    /**
     * Set only by setCameraData. It keeps its value until the next non-empty camera list arrives.
     */
    boolean inCameraZone = false;

    private List<MapNaviCameraInfo> cameraInfos;

    public MapCameraInfoView(Context context) {
        super(context);
        inflateBinding();
    }

    public MapCameraInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public MapCameraInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateBinding();
    }

    /**
     * The mode is recomputed from the fields on every call, so any value assigned to mode
     * beforehand is overwritten. For example, outside a section with limit 60 and current speed
     * 72, mode becomes 1 and the overspeed style is used.
     */
    private void refreshView() {
        if (inCameraZone) {
            mode = 2;
        } else {
            if (limitSpeed > 0) {
                mode = 1;
            } else {
                mode = 0;
            }
        }
        if (mode == 0) {
            // 隐藏
            binding.currentSpeedLayout.setVisibility(View.GONE);
            binding.averageSpeedLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            // 超速状态
            binding.currentSpeedLayout.setVisibility(View.VISIBLE);
            binding.averageSpeedLayout.setVisibility(View.GONE);
            binding.tvCurrentSpeed.setText(currentSpeed + "");
            if (currentSpeed > limitSpeed) {
                binding.currentSpeedLayout.setBackgroundResource(R.mipmap.zhnavi_pic_guide_overspeed);
                binding.tvCurrentSpeed.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
            } else {
                binding.currentSpeedLayout.setBackgroundResource(R.mipmap.zhnavi_pic_guide_speed);
                binding.tvCurrentSpeed.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            }
        } else {
            binding.currentSpeedLayout.setVisibility(View.GONE);
            binding.averageSpeedLayout.setVisibility(View.VISIBLE);
            binding.tvAverageSpeed.setText(averageSpeed + "");
            // Inside a section, the road limit wins and the camera's own speed is used only when
            // no limit is known. With limit 0, camera speed 80 and average 85, it shows 80 and
            // marks the average as over.
            int speed = limitSpeed > 0 ? limitSpeed : cameraSpeed;
            binding.tvLimitSpeed.setText(speed + "");
            // The number and the unit come from one formatted string, and the unit is prefixed
            // with the remaining label.
            String distanceStr = TruckNaviUtils.distance2String(remainDistance, 1, true);
            binding.tvRemainDistance.setText(Utils.getNumber(distanceStr));
            binding.tvRemainUnit.setText("剩余/" + Utils.formDistanceUnit(distanceStr));
            if (averageSpeed > speed) {
                binding.averageSpeedBg.setBackgroundResource(R.mipmap.zhnavi_pic_guide_overspeed);
                binding.tvAverageSpeed.setTextColor(getResources().getColor(R.color.text_color_n_3_2_103red));
            } else {
                binding.averageSpeedBg.setBackgroundResource(R.mipmap.zhnavi_pic_guide_speed);
                binding.tvAverageSpeed.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            }
        }
    }

    public void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_average_speed, this, true);
        // With the default fields, this first refresh resolves to mode 0 and hides both layouts.
        refreshView();
    }

    public void updateSpeed(int speed, int speedLimit) {
        currentSpeed = speed;
        limitSpeed = speedLimit;
        refreshView();
    }

    /**
     * A null or empty list returns early, so the previous section state and values stay in effect.
     */
    public void setCameraData(List<MapNaviCameraInfo> infos) {
        if (infos == null || infos.size() == 0) {
            return;
        }
        cameraInfos = infos;
        int index = 0;
        inCameraZone = false;
        // Picks the first camera of type 5 whose remaining distance is positive. If there is none,
        // inCameraZone stays false and the old section values are kept but not shown.
        for (int i = 0; i < infos.size(); i++) {
            if (infos.get(i).getCameraType() == 5) {
                if (infos.get(i).getRemainDistance() > 0) {
                    inCameraZone = true;
                    index = i;
                    mode = 2;
                    break;
                }
            }
        }
        if (inCameraZone) {
            averageSpeed = infos.get(index).getAverageSpeed();
            cameraSpeed = infos.get(index).getCameraSpeed();
            remainDistance = infos.get(index).getRemainDistance();
        }
        refreshView();
    }
}
