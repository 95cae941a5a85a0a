/*
 * Displays a small GPS indicator that can cycle through three icons to show a blinking state.
 * startBlink replaces any running java.util.Timer with a new one that fires every 500 ms. Each
 * firing posts blinkRunnable to the main handler, so the icon change itself runs on the UI thread.
 * stopBlink cancels the timer and task and removes a post still waiting in the queue. setData
 * stops the blink and hides the indicator whenever it receives non-null data.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideGpsSmallBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.datastore.CarPositionTracker;

import java.util.Timer;
import java.util.TimerTask;

public class GuideInfoBarGpsView extends RelativeLayout {

    private ZhnaviViewGuideGpsSmallBinding binding;

    public GuideInfoBarGpsView(Context context) {
        super(context);
        inflateLayout();

    }

    public GuideInfoBarGpsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    //用于当前闪烁的第几个图片显示
    private int blinkIndex = 0;
    private int[] gpsIcons = {R.mipmap.zhnavi_pic_guide_gps0, R.mipmap.zhnavi_pic_guide_gps1, R.mipmap.zhnavi_pic_guide_gps2};
    /**
     * Only its length is read, and it is the same as gpsIcons' length (3). That length sets where
     * blinkIndex wraps.
     */
    private Drawable[] gpsDraw = new Drawable[gpsIcons.length];

    public void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_gps_small, this, true);
    }

    public GuideInfoBarGpsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private Timer timer = null;
    private TimerTask timerTask = null;

    /*
     * 开始每500毫秒切换一次GPS图标
     */
    public void startBlink() {
        // Stopping first ensures that repeated calls never leave two timers posting frames.
        stopBlink();
        timer = new Timer();
        timerTask = new BlinkTask();
        // A zero delay posts the first frame at once, so the icon changes as soon as blinking
        // starts.
        timer.schedule(timerTask, 0, 500);
    }

    /*
     * 清空Timer 和 TimerTask
     */
    public void stopBlink() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Removes a frame that was posted but has not run yet, so no icon change happens after
        // stopping.
        MainHandler.getHandler().removeCallbacks(blinkRunnable);
    }


    public void setBackImg(@DrawableRes int value) {
        binding.relGps.setBackgroundResource(value);
    }

    private class BlinkTask extends TimerTask {
        public void run() {
            // Runs on the Timer's background thread, so it only posts the UI change to the main
            // thread.
            MainHandler.getHandler().post(blinkRunnable);
        }
    }

    private final Runnable blinkRunnable = new Runnable() {
        public void run() {
            // The index advances before drawing, so from 0 the frames show icons 1, 2, 0, 1 and so
            // on.
            blinkIndex = (blinkIndex + 1);
            blinkIndex = blinkIndex % gpsDraw.length;
            binding.imgGps.setBackgroundResource(gpsIcons[blinkIndex]);
        }
    };

    /**
     * @param naviInfo 设置导航数据
     */
    public void setData(NaviInfo naviInfo) {
        // A null argument leaves both the blink state and the visibility unchanged.
        if (naviInfo == null) return;
        boolean isGqsConnect = CarPositionTracker.getInstance().gpsConnected;
        //隐藏Gps灯
        stopBlink();
        binding.relGps.setVisibility(GONE);

    }
}
