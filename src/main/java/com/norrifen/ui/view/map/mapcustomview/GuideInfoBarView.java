/*
 * Main guidance bar, which switches between three states: a blinking GPS indicator, the normal
 * turn panel, and a junction panel with an optional lane strip. Navigation data, matching guidance
 * text, lane info and the junction flag are stored in fields. Each setter stores its value and
 * calls refreshView, and the two guidance setters also call updateGuideText first. refreshView
 * reads the stored state together with the GPS state, the camera lock mode and the simulation
 * state to decide what is visible. The GPS blink uses the same Timer-plus-main-handler loop as the
 * small GPS view and is stopped whenever real data or a GPS fix is present, or the view is
 * detached.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import common.base.app.util.BundleHelper;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.model.MapGuidanceText;
import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetGuideInfoBarBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.bean.map.LaneInfoBean;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.DetailPostTask;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.util.Utils;
import com.norrifen.util.guide.MapGuideUtil;

import java.util.Timer;
import java.util.TimerTask;

public class GuideInfoBarView extends RelativeLayout implements View.OnClickListener {
    public ZhnaviWidgetGuideInfoBarBinding binding;
    /**
     * The junction panel only appears when this is true and the camera lock mode is LOCK.
     */
    private boolean junctionEnabled = false;
    /**
     * Receives every click routed through the binding. The overridden setOnClickListener stores it
     * here instead of attaching it to this view.
     */
    private OnClickListener clickListener;
    private NaviInfo naviInfo;
    /**
     * Local guidance text. It only overrides engine text when its icon id matches the current turn
     * and its name and action are both non-empty.
     */
    private MapGuidanceText guidanceText;
    private LaneInfoBean laneInfo;

    public GuideInfoBarView(Context context) {
        super(context);
        inflateLayout();
    }

    public GuideInfoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * Does nothing until navigation data has arrived, so guidance text set earlier waits until
     * setData.
     */
    private void updateGuideText() {
        if (naviInfo == null) {
            return;
        }

        int turnId = naviInfo.getIconType();

        // 如果能够匹配上，以本地的为准
        boolean isMatched = guidanceText != null && guidanceText.turnIconId == turnId &&
                !guidanceText.name.equals("") && !guidanceText.action.equals("");

        MapGuideUtil.NaviType naviType = MapGuideUtil.getNextRoadNaviType(naviInfo);

        int iconId = turnId;
        // When the next point is the destination and the engine sends icon 0, icon 1 is drawn
        // instead.
        if (naviType == MapGuideUtil.NaviType.NEXT_EQUALS_END && turnId == 0) {
            iconId = 1;
        }
        //设置图标
        binding.imgTurnIcon.setBackgroundResource(MapGuideUtil.engineIconId2HUDResourceId(iconId));

        //距离下一个转弯
        String distanceStr = TruckNaviUtils.distance2String(naviInfo.getDistanceToTurn(), 1, true);
        binding.tvDistance.setText(Utils.getNumber(distanceStr));

        String distanceUnit = Utils.formDistanceUnit(distanceStr);
        // "后" ("after") is only added for matched local text whose action is not "保持" ("keep").
        // Engine text alone shows the bare unit.
        if(isMatched && !guidanceText.action.equals("保持")){
            distanceUnit = BundleHelper.join(distanceUnit, "后");
        }
        binding.tvDistanceUnit.setText(distanceUnit);

        //设置当前导航类型
        String dt;
        if (isMatched) {
            dt = guidanceText.action;
        } else {
            dt = naviType.getKey();
        }
        binding.tvAction.setText(dt);

        //设置路名
        String roadName = null;
        // The local name is used only when the engine's name is missing or is the "{0}"
        // placeholder. An engine name always takes priority.
        if (TextUtils.isEmpty(naviInfo.getNextRoadName()) || naviInfo.getNextRoadName().equals("{0}")) {
            if (isMatched) {
                roadName = guidanceText.name;
            } else {
                roadName = "无名路";
            }
        } else {
            roadName = MapGuideUtil.formNextRoadName(naviType, naviInfo.getNextRoadName());
        }
        binding.tvRoadName.setText(roadName);
    }

    /**
     * A GPS fix alone is enough to leave the blinking state even before any navigation data
     * arrives.
     */
    private void refreshView() {
        if (CarPositionTracker.getInstance().gpsConnected || naviInfo != null) {
            stopBlink();

            binding.relGps.setVisibility(GONE);

            if (junctionEnabled && CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
                binding.relGuideInfoNormal.setVisibility(GONE);

                binding.relCross.setVisibility(VISIBLE);
                binding.junctionGuideInfo.setVisibility(VISIBLE);

                // Tells the map that a junction view is showing. hideJunctionView clears the same
                // flag, so every branch keeps the two in step.
                ZHMap.getInstance().setbJunctionViewShow(true);

                if (naviInfo != null)
                    binding.junctionGuideInfo.setData(naviInfo);
            } else {
                hideJunctionView();
                binding.relGuideInfoNormal.setVisibility(VISIBLE);
            }

            // The lane strip needs lane info with bShow set and the camera in LOCK mode. Otherwise
            // the strip and its background are hidden.
            if (laneInfo != null && laneInfo.bShow && CameraController.getInstance().getLockMode() == MapLockState.LOCK) {

                if(binding.relCross.getVisibility() == VISIBLE) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.laneView.getLayoutParams();
                    // addRule replaces any earlier ALIGN_BOTTOM anchor, so switching between the
                    // junction and normal layouts moves the strip correctly.
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.relCross);
                    layoutParams.bottomMargin = 0;
                    // Under the junction panel the strip is inset by 5dp on each side and uses a
                    // theme colour instead of the image background.
                    layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5); // Margin
                    layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5); // Margin
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
                    binding.laneView.setLayoutParams(layoutParams);
                    binding.laneView.setBackground(getResources().getDrawable(R.color.bg_color_n_3_1_theme));
                }else{
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.laneView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.relGuideInfoNormal);
                    layoutParams.leftMargin = 0; // Margin
                    layoutParams.rightMargin = 0; // Margin
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
                    binding.laneView.setLayoutParams(layoutParams);
                    binding.laneView.setBackground(getResources().getDrawable(R.mipmap.zhnavi_bg_guide_lanebg));
                    // laneBg is shown only in the normal layout. In the junction layout it keeps
                    // whatever visibility it had before.
                    binding.laneBg.setVisibility(VISIBLE);
                }
                binding.laneView.setVisibility(VISIBLE);

                // Draws the strip above the sibling panel it is aligned to.
                binding.laneView.bringToFront();
            } else {
                binding.laneBg.setVisibility(GONE);
                binding.laneView.setVisibility(GONE);
            }
        } else {
            // 未定位且无导航数据时，闪烁GPS图标
            stopBlink();
            // Same loop as the small GPS view: a 500 ms Timer posts blinkRunnable to the main
            // thread. stopBlink just above prevents a second timer on repeated refreshes.
            timer = new Timer();
            timerTask = new BlinkTask();
            timer.schedule(timerTask, 0, 500);

            binding.relGps.setVisibility(VISIBLE);
            binding.relGuideInfoNormal.setVisibility(GONE);

            hideJunctionView();

            binding.laneView.setVisibility(GONE);
        }

        // 模拟导航状态下，关闭moreButton
        if (DetailPostTask.getInstance().isSimulated()) {
            binding.moreButton.setVisibility(GONE);
            binding.moreButtonLayout.setVisibility(GONE);
        } else {
            binding.moreButton.setVisibility(VISIBLE);
            binding.moreButtonLayout.setVisibility(VISIBLE);
        }
    }

    public void hideJunctionView() {
        binding.relCross.setVisibility(GONE);
        binding.junctionGuideInfo.setVisibility(GONE);
        ZHMap.getInstance().setbJunctionViewShow(false);
    }

    public void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_widget_guide_info_bar, this, true);
        binding.setOnClickListener(this);
    }

    public GuideInfoBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    public void setJunctionEnabled(boolean enable) {
        junctionEnabled = enable;
        refreshView();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The junction panel is hidden along with this view, but it is not shown again on VISIBLE;
        // refreshView decides that.
        if (visibility == GONE || visibility == INVISIBLE) {
            binding.junctionGuideInfo.setVisibility(visibility);
        }
    }

    /**
     * @param naviInfo 设置导航数据
     */
    public void setData(NaviInfo naviInfo) {
        // The stored value may be null, and refreshView then falls back to the GPS state alone.
        this.naviInfo = naviInfo;
        updateGuideText();
        refreshView();
    }

    public void setGuidanceText(MapGuidanceText guidanceText) {
        this.guidanceText = guidanceText;
        updateGuideText();
        refreshView();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        this.clickListener = l;
    }

    //用于当前闪烁的第几个图片显示
    private int blinkIndex = 0;

    public void refresh() {
        refreshView();
    }

    /**
     * Three icons cycled by blinkRunnable, with the index wrapping at gpsDraw's length, which is
     * the same three.
     */
    private int gpsIcons[] = {R.mipmap.zhnavi_pic_guide_gps0, R.mipmap.zhnavi_pic_guide_gps1, R.mipmap.zhnavi_pic_guide_gps2};

    private Drawable gpsDraw[] = new Drawable[gpsIcons.length];

    private Timer timer = null;

    private TimerTask timerTask = null;

    public void setLaneInfo(LaneInfoBean laneInfo) {
        // Refreshes layout before passing the lane data to laneView, so the strip is already shown
        // or hidden when it redraws.
        this.laneInfo = laneInfo;
        refreshView();
        if (laneInfo != null)
            binding.laneView.refresh(laneInfo.object);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts blinking or restores panels for the state stored while the view was detached.
        refreshView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so its background thread does not keep posting frames to a detached
        // view.
        stopBlink();
    }

    /*
     * 清空Timer 和 TimerTask
     */
    private void stopBlink() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Also drops a frame already queued on the main handler, so the icon does not change after
        // stopping.
        MainHandler.getHandler().removeCallbacks(blinkRunnable);
    }

    private class BlinkTask extends TimerTask {
        public void run() {
            MainHandler.getHandler().post(blinkRunnable);
        }
    }

    private final Runnable blinkRunnable = new Runnable() {
        public void run() {
            // Advancing before drawing means that from 0 the frames show icons 1, 2, 0 and so on.
            blinkIndex = (blinkIndex + 1);
            blinkIndex = blinkIndex % gpsDraw.length;
            binding.imgGps.setBackgroundResource(gpsIcons[blinkIndex]);
        }
    };
}
