/*
 * A status strip for the guidance map that shows a battery progress bar and a time label and
 * recolours them for night or day. initView inflates the layout, registers a night-mode listener
 * with DayNightManager, then reads the battery level once and applies the current style. The
 * listener reaches the view only through a weak reference, so it stops acting once the view has
 * been collected. updateBatteryLevel has no caller other than initView in this class, so the bar
 * shows the level read at that moment.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetGuideStatusBarBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.map.DayNightManager;

import java.lang.ref.WeakReference;

public class GuideMapStatusBarView extends RelativeLayout {

    private ZhnaviWidgetGuideStatusBarBinding statusBinding;
    public GuideMapStatusBarView(Context context) {
        super(context);
        initView();
    }

    public GuideMapStatusBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideMapStatusBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * BatteryManager.getIntProperty needs API 21, hence the annotation; the system service is
     * fetched from the context MainHandler provides rather than from this view's own context.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void updateBatteryLevel() {
        BatteryManager batteryManager = (BatteryManager) MainHandler.getContext().getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as an integer percentage; for example,
        // 73 is passed straight to the progress bar.
        int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);//电量状态
        setSystemElectricQuantity(battery);
    }

    /**
     * Skips the update when the binding has no battery bar, rather than throwing.
     */
    private void setSystemElectricQuantity(int battery) {
        ProgressBar progressBar = statusBinding.batteryProgress;
        if(progressBar != null){
            progressBar.setProgress(battery);
        }
    }
    public void  initView(){
        statusBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.zhnavi_widget_guide_status_bar, this, true);
        // The listener comes from a static factory so that it captures no strong reference to this
        // view; whatever stores the listener therefore does not keep the view alive.
        DayNightManager.getInstance().addListener(weakStyleListener(new WeakReference<>(this)));
        // Both calls read statusBinding, so they must run after the inflate above.
        updateBatteryLevel();
        updateBatteryStyle();

    }

    /**
     * Static, so the anonymous listener has no hidden outer-instance field; it reaches the view
     * only through ref and does nothing once that has been cleared.
     */
    private static DayNightManager.DayNightListener weakStyleListener(final WeakReference<GuideMapStatusBarView> ref) {
        return new DayNightManager.DayNightListener() {
            @Override
            public void onNightModeChanged(boolean isNight) {
                GuideMapStatusBarView view = ref.get();
                if (view != null) {
                    view.updateBatteryStyle();
                }
            }
        };
    }

    /**
     * Switches the battery icon, the progress drawable and the time text colour as one set: the
     * light icon, white bar and white text at night, and the dark icon, default bar and black text
     * by day.
     */
    public void updateBatteryStyle(){
        if(DayNightManager.getInstance().isNight()){
            statusBinding.batteryIcon.setImageResource(R.mipmap.zhnavi_icon_battery_light);
            statusBinding.batteryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.zhnavi_progress_map_battery_white));
            statusBinding.timeText.setTextColor(getResources().getColor(R.color.text_color_n_6_1_006white));
        }else{
            statusBinding.batteryIcon.setImageResource(R.mipmap.zhnavi_icon_battery_dark);
            statusBinding.batteryProgress.setProgressDrawable(getResources().getDrawable(R.drawable.zhnavi_progress_map_battery));
            statusBinding.timeText.setTextColor(getResources().getColor(R.color.text_color_n_1_1_001black));
        }
    }

}
