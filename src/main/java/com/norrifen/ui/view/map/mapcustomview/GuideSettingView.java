/*
 * Shows the guidance settings panel and keeps its selected states in step with stored settings.
 * The six route-preference flags are read from the default vehicle's settings into fields, toggled
 * in memory by clicks, and written back only when saveSettings is called; hasSettingsChanged
 * compares the fields with storage. Voice guidance, map direction, map type and day/night mode are
 * written to storage and applied as soon as their option is tapped. The content group slides in
 * and out over 200 ms, and the hiding flag lets a show cancel a slide-out that is still running.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.navi.MapNavi;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSettingBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.util.vehicle.VehicleUtil;

/**
 * @desc 导航设置的界面
 **/
public class GuideSettingView extends RelativeLayout implements View.OnClickListener {

    private ZhnaviViewGuideSettingBinding binding;
    /**
     * Every click is handled here first and then forwarded to this listener, whichever button was
     * tapped.
     */
    private View.OnClickListener clickListener;
    /**
     * These six flags are the panel's pending route choices; they can differ from storage between
     * loadSettings and saveSettings.
     */
    private boolean avoidCongestion;
    private boolean highPriority;
    private boolean avoidCharge;
    private boolean distancePriority;
    private boolean avoidFerry;
    private boolean avoidHighway;
    // True while the slide-out runs; a show in that time cancels the GONE at its end.
    private boolean hiding;

    public GuideSettingView(Context context) {
        super(context);
        initView();
    }

    public GuideSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Exactly one of the two map-type panels is selected: panelTwo when smallMap is true, panelOne
     * otherwise.
     */
    private void updateMapTypeSelection() {
        if (NaviSettings.smallMap.getValue()) {
            binding.panelTwo.setSelected(true);
            binding.panelOne.setSelected(false);
        } else {
            binding.panelTwo.setSelected(false);
            binding.panelOne.setSelected(true);
        }
    }

    private void updateModeSelection() {
        // Reads the saved mode, not the live one, so the day/night click handlers must call
        // saveMode before calling this method.
        Integer mode = DayNightManager.getInstance().getSavedMode();
        // 3: auto, 1: day, otherwise night
        if (mode == 3) {
            binding.optionButtonD.setSelected(true);
            binding.optionButtonI.setSelected(false);
            binding.optionButtonM.setSelected(false);
        } else if (mode == 1) {
            binding.optionButtonD.setSelected(false);
            binding.optionButtonI.setSelected(true);
            binding.optionButtonM.setSelected(false);
        } else {
            binding.optionButtonD.setSelected(false);
            binding.optionButtonI.setSelected(false);
            binding.optionButtonM.setSelected(true);
        }
    }

    private void updateBroadcastSelection() {
        // Guidance 0 selects optionButtonK; any other value selects optionButtonN.
        if (NaviSettings.guidance.getValue() == 0) {
            binding.optionButtonK.setSelected(true);
            binding.optionButtonN.setSelected(false);
        } else {
            binding.optionButtonK.setSelected(false);
            binding.optionButtonN.setSelected(true);
        }
    }

    private void updateDirectionSelection() {
        // Direction 0, 1 and 2 select A, B and C; any other value leaves all three buttons as they
        // were.
        int guideMode = NaviSettings.guideMapDir.getValue();
        if (guideMode == 0) {
            binding.optionButtonA.setSelected(true);
            binding.optionButtonB.setSelected(false);
            binding.optionButtonC.setSelected(false);
        }
        else if (guideMode == 1) {
            binding.optionButtonA.setSelected(false);
            binding.optionButtonB.setSelected(true);
            binding.optionButtonC.setSelected(false);
        }
        else if (guideMode == 2) {
            binding.optionButtonA.setSelected(false);
            binding.optionButtonB.setSelected(false);
            binding.optionButtonC.setSelected(true);
        }
    }

    /**
     * With isAction false the panel disappears at once; otherwise the content slides down and the
     * panel becomes GONE when the slide ends.
     */
    public void hideWithAnimation(boolean isAction) {
        if (getVisibility() == GONE) {
            return;
        }
        if (isAction) {
            // The slide distance is the content's own measured height, so it ends just out of the
            // panel's bounds.
            int height = binding.contentGroup.getMeasuredHeight();
            Animation animation = new TranslateAnimation(0, 0, 0, height);
            animation.setDuration(200);
            // Fill-after keeps the content at the slid-down offset after the slide, so it does not
            // snap back before GONE takes effect.
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    setBackgroundColor(Color.parseColor("#00000000"));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // If showWithAnimation ran during the slide, it cleared hiding and the panel
                    // must stay visible.
                    if (hiding) {
                        hiding = false;
                        setVisibility(GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            hiding = true;
            binding.contentGroup.startAnimation(animation);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Settings must be loaded before updateCheckboxes, which only reflects the in-memory flags.
     */
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_setting, this, true);
        binding.setOnClickListener(this);
        loadSettings();
        updateCheckboxes();
        updateBroadcastSelection();
        updateDirectionSelection();
        updateModeSelection();
        updateMapTypeSelection();
    }

    /**
     * Each flag is read through the default vehicle, so the same panel shows the settings of
     * whichever vehicle is the default when this runs.
     */
    public void loadSettings() {
        CarBean carBean = VehicleUtil.getDefault();
        avoidCongestion = NaviSettings.pickAvoidTmc(carBean).getValue();
        avoidCharge = NaviSettings.pickAvoidToll(carBean).getValue();
        avoidHighway = NaviSettings.pickAvoidHighway(carBean).getValue();
        highPriority = NaviSettings.pickHighwayState(carBean).getValue();
        distancePriority = NaviSettings.pickShortwayState(carBean).getValue();
        avoidFerry = NaviSettings.pickAvoidSail(carBean).getValue();
    }

    /**
     * True if any pending flag differs from what is stored now; right after loadSettings or
     * saveSettings this is false.
     */
    public boolean hasSettingsChanged() {
        CarBean carBean = VehicleUtil.getDefault();
        return highPriority != NaviSettings.pickHighwayState(carBean).getValue()
                || avoidFerry != NaviSettings.pickAvoidSail(carBean).getValue()
                || avoidCharge != NaviSettings.pickAvoidToll(carBean).getValue()
                || avoidCongestion != NaviSettings.pickAvoidTmc(carBean).getValue()
                || avoidHighway != NaviSettings.pickAvoidHighway(carBean).getValue()
                || distancePriority != NaviSettings.pickShortwayState(carBean).getValue();
    }

    /**
     * Writes back all six flags at once, including those the user never touched.
     */
    public void saveSettings() {
        CarBean carBean = VehicleUtil.getDefault();
        NaviSettings.pickAvoidTmc(carBean).setValue(avoidCongestion);
        NaviSettings.pickAvoidToll(carBean).setValue(avoidCharge);
        NaviSettings.pickAvoidHighway(carBean).setValue(avoidHighway);
        NaviSettings.pickHighwayState(carBean).setValue(highPriority);
        NaviSettings.pickShortwayState(carBean).setValue(distancePriority);
        NaviSettings.pickAvoidSail(carBean).setValue(avoidFerry);
    }

    /**
     * Does nothing if already VISIBLE and not sliding out. Visibility is set first so the slide-in
     * below is drawn.
     */
    public void showWithAnimation(boolean isAction) {
        if (getVisibility() == VISIBLE && !hiding) {
            return;
        }
        hiding = false;
        setVisibility(VISIBLE);
        if (isAction) {
            setBackgroundColor(Color.parseColor("#00000000"));
            // Before the first layout the content has no measured height, which would make the
            // slide-in distance zero; measuring the whole panel fills it in.
            if (binding.contentGroup.getMeasuredHeight() == 0) {
                measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            }
            int height = binding.contentGroup.getMeasuredHeight();
            // Starts one content height lower and moves up to its laid-out place, the reverse of
            // the slide-out.
            Animation animation = new TranslateAnimation(0, 0, height, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The mask background is applied only once the content is in place.
                    setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.contentGroup.startAnimation(animation);
        } else {
            // Clears any fill-after offset left by an earlier slide-out, which would otherwise
            // keep the content displaced.
            binding.contentGroup.clearAnimation();
            setBackgroundColor(getResources().getColor(R.color.bg_color_n_4_4_mask));
        }
    }

    /**
     * Each option button mirrors one pending flag; this only updates the buttons and stores
     * nothing.
     */
    public void updateCheckboxes() {
        binding.optionButtonF.setSelected(avoidCongestion);
        binding.optionButtonE.setSelected(avoidCharge);
        binding.optionButtonH.setSelected(avoidHighway);
        binding.optionButtonL.setSelected(highPriority);
        binding.optionButtonJ.setSelected(distancePriority);
        binding.optionButtonG.setSelected(avoidFerry);
    }

    @Override
    public void onClick(View v) {
        // Voice, direction, map-type and day/night taps write storage and apply at once;
        // route-preference taps only change the pending flags.
        if (v.getId() == R.id.btn_green_hand) {
            NaviSettings.guidance.setValue(0);
            MapNavi.getInstance().setBroadcastMode(0);
            updateBroadcastSelection();
        } else if (v.getId() == R.id.btn_old_hand) {
            NaviSettings.guidance.setValue(1);
            MapNavi.getInstance().setBroadcastMode(1);
            updateBroadcastSelection();
        } else if (v.getId() == R.id.btn_2d_car) {
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
            NaviSettings.guideMapDir.setValue(0);
            updateDirectionSelection();
        } else if (v.getId() == R.id.btn_2d_north) {
            NaviSettings.guideMapDir.setValue(1);
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
            updateDirectionSelection();
        } else if (v.getId() == R.id.btn_3d) {
            NaviSettings.guideMapDir.setValue(2);
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
            updateDirectionSelection();
        }  else if (v.getId() == R.id.btn_avoid_congestion) {
            // Congestion and ferry avoidance are independent and do not affect other flags.
            avoidCongestion = !avoidCongestion;
            updateCheckboxes();
        } else if (v.getId() == R.id.btn_avoid_high) {
            avoidHighway = !avoidHighway;
            // Avoiding highways and highway priority cannot both be on, so this option clears
            // priority whether it was turned on or off.
            highPriority = false;
            updateCheckboxes();
        } else if (v.getId() == R.id.btn_avoid_charge) {
            avoidCharge = !avoidCharge;
            highPriority = false;
            updateCheckboxes();
        } else if (v.getId() == R.id.btn_high_priority) {
            // Highway priority clears the three options it conflicts with. Example: avoidCharge
            // and distancePriority on, tap priority, and only highPriority is left on.
            highPriority = !highPriority;
            avoidHighway = false;
            avoidCharge = false;
            distancePriority = false;
            updateCheckboxes();
        } else if (v.getId() == R.id.btn_distance_priority) {
            distancePriority = !distancePriority;
            highPriority = false;
            updateCheckboxes();
        } else if (v.getId() == R.id.btn_avoid_ferry) {
            avoidFerry = !avoidFerry;
            updateCheckboxes();
        } else if (v.getId() == R.id.lay_mini_map) {
            NaviSettings.smallMap.setValue(true);
            updateMapTypeSelection();
        } else if (v.getId() == R.id.lay_map_traffic) {
            NaviSettings.smallMap.setValue(false);
            updateMapTypeSelection();
        } else if (v.getId() == R.id.btn_day_mode) {
            // setMode applies the mode; saveMode stores it, and it must come first because
            // updateModeSelection reads the saved value.
            DayNightManager.getInstance().setMode(1);
            DayNightManager.getInstance().saveMode(1);
            updateModeSelection();
        } else if (v.getId() == R.id.btn_auto_mode) {
            DayNightManager.getInstance().setMode(3);
            DayNightManager.getInstance().saveMode(3);
            updateModeSelection();
        } else if (v.getId() == R.id.btn_night_mode) {
            DayNightManager.getInstance().setMode(2);
            DayNightManager.getInstance().saveMode(2);
            updateModeSelection();
        } else
            if (v.getId() == R.id.lay_guide_setting) {
            // 点击的是空白区域，关闭设置界面
            hideWithAnimation(true);
        }
        if (this.clickListener != null) {
            this.clickListener.onClick(v);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a slide still running on the content when the panel leaves the window.
        if (binding.contentGroup != null) {
            binding.contentGroup.clearAnimation();
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The panel does not register the listener on itself; clicks reach it only through onClick
        // after the panel handles them.
        this.clickListener = listener;
    }
}
