/*
 * Shows at most one tip at a time in the bar above the map, chosen from tip flags held by
 * TipsHelper. Each entry point sets a tip's bShouldShow and calls refreshVisibility: network
 * state, update check, home or company route brief, weather, restriction area and fatigue text.
 * refreshVisibility picks the lowest-index tip that should show, makes only that one visible and
 * arms a 20-second timer. When the timer fires, a Handler marks that tip as shown and hidden, then
 * refreshes, so the next pending tip comes up. In roam mode only the restriction tip can be
 * visible.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewTipsBinding;
import com.norrifen.ui.bean.map.WeatherWarningBean;
import com.norrifen.util.message.MessageUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.tips.GoHomeOrCompanyHelper;
import com.norrifen.util.tips.RestrictTipHelper;
import com.norrifen.util.tips.TipsHelper;
import com.norrifen.util.updateapk.CheckUpdateModel;
import com.norrifen.util.updateapk.SoftwareUpdateController;
import com.norrifen.util.updateapk.UpdateApkManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 地图顶部小黄条
 */
public class MapTipsView extends RelativeLayout implements RestrictTipHelper.OnResult {
    //超时时间
    private final static int TIME_OUT = 20000;

    public ZhnaviViewTipsBinding binding;
    /**
     * These flags and topType come from the TipsHelper singleton, so every MapTipsView instance
     * shares them.
     */
    private TipsHelper.Tips tips = TipsHelper.getInstance().mTips;
    private Timer timer = new Timer();
    private TipTimerTask timerTask;
    /**
     * The Handler is created on the thread that builds the view and later takes timer results from
     * the Timer's background thread.
     */
    private TipHandler handler = new TipHandler();
    /**
     * initView is the only reader and runs before it sets this to false. The install dialog branch
     * is therefore taken whenever a local file passes the check.
     */
    private boolean firstCheck = true;
    private boolean roamMode = false;
    private RestrictTipHelper restrictHelper = RestrictTipHelper.getInstance();
    private GoHomeOrCompanyHelper homeCompanyHelper = GoHomeOrCompanyHelper.getInstance();

    /**
     * Static, so a new instance does not raise the same weather alarm again while its title is
     * unchanged and the tip is marked as shown.
     */
    static String lastAlarmTitle = "";
    /**
     * Static, so homeCompanyHelper.process() runs once across all instances.
     */
    static boolean homeCompanyInitialized = true;



    public MapTipsView(Context context) {
        super(context);
        initView();
    }

    public MapTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 刷新tips显示信息
     */
    private void refreshVisibility() {
        boolean anyTips = false;
        // The first index whose bShouldShow is set wins, so array order is the display priority.
        for (int i = 0; i < tips.tipType.length; i++) {
            if (!tips.tipType[i].bShouldShow) {
                continue;
            }
            anyTips = true;


            //更新定时器
            if (tips.topType > i) {
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                timerTask = new TipTimerTask();
                timer.schedule(timerTask, TIME_OUT);
            } else if (tips.topType <= i) {
                if (timerTask == null) {
                    timerTask = new TipTimerTask();
                    timer.schedule(timerTask, TIME_OUT);
                }
            }
            tips.topType = i;
            break;
        }
        //显示tip
        if (anyTips) {
            for (int i = 0; i < tips.tipType.length; i++) {
                // In roam mode every tip other than the restriction tip is hidden even when it is
                // topType, so the bar can be empty while its timer still runs.
                if (!roamMode) {
                    if (i == tips.topType) {
                        setTipVisibility(i, VISIBLE);
                    } else {
                        setTipVisibility(i, GONE);
                    }
                } else {
                    if (i == tips.topType && i == TipsHelper.TYPE_RESTRICT) {
                        setTipVisibility(i, VISIBLE);
                    } else {
                        setTipVisibility(i, GONE);
                        setTipVisibility(i, GONE);
                    }
                }
            }
        } else {  //没有要显示Tips
            //隐藏小黄条
            tips.topType = TipsHelper.TYPE_INVALID;

            //remove定时消失任务
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }

            for (int i = 0; i < tips.tipType.length; i++) {
                setTipVisibility(i, GONE);
            }


        }
    }

    private void setTipVisibility(int type, int visibility) {
        switch (type) {
            case TipsHelper.TYPE_BAD_NET:
                binding.networkCaution.setVisibility(visibility);
                break;
            case TipsHelper.TYPE_RESTRICT:
                binding.inRestrictCaution.setVisibility(visibility);
                break;
            case TipsHelper.TYPE_WEATHER:
                binding.weatherCaution.setVisibility(visibility);
                break;
            case TipsHelper.TYPE_GOHOME:
                binding.homeCaution.setVisibility(visibility);
                break;
            case TipsHelper.TYPE_NEW_VERSION:
                binding.updateCaution.setVisibility(visibility);
                break;
            case TipsHelper.TYPE_FATIGUE_DRIVING:
                binding.fatigueDrivingCaution.setVisibility(visibility);
                break;
            default:
                break;
        }
    }

    /**
     * 定时器消失任务
     */
    private class TipTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread. It clears the field so the next refresh can arm a new
            // timer. It then passes topType, read at fire time, to the handler so the view changes
            // happen on the handler's thread.
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (handler != null) {
                handler.sendEmptyMessage(tips.topType);
            }
        }
    }

    /**
     * 处理定时器超时事件
     */
    private class TipHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Indexes outside the tip array are ignored.
            if (msg.what >= 0 && msg.what < tips.tipType.length) {
                tips.tipType[msg.what].bShouldShow = false;
                // Marking the tip as shown stops the entry points that check bAlreadyShow from
                // raising it again.
                tips.tipType[msg.what].bAlreadyShow = true;
                refreshVisibility();
            }
        }
    }

    /**
     * 主动隐藏Tips
     */
    public void dismissCurrentTip() {
        if (tips.topType < 0 || tips.topType >= tips.tipType.length) {
            return;
        }
        tips.tipType[tips.topType].bShouldShow = false;
        tips.tipType[tips.topType].bAlreadyShow = true;

        // With the timer cleared, refreshVisibility arms a fresh 20 s timer for whichever tip
        // comes up next.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        refreshVisibility();
    }

    // -----------------------全部Tip配置  Start ----------------------------------
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.zhnavi_view_tips,
                this,
                true);


        //检测网络状态
        if (!NetManager.getInstance().isConnect()) {
            // When offline, the network tip is raised only if it has not already been shown and
            // dismissed.
            if (!tips.tipType[TipsHelper.TYPE_BAD_NET].bAlreadyShow) {
                tips.tipType[TipsHelper.TYPE_BAD_NET].bShouldShow = true;
            }
        }


        //检查更新
        CheckUpdateModel checkUpdateModel = SoftwareUpdateController.InstanceHolder.softwareUpdateController.getCheckUpdateModel();
        // When an update is available, a local file that passes the check leads to the install
        // dialog and a system message. Otherwise the new-version tip is raised, unless it was
        // already shown.
        if (checkUpdateModel != null && checkUpdateModel.getData().isUpdate()) {
            if (UpdateApkManager.getInstance().checkLocalFile(checkUpdateModel)) {
                if (firstCheck) {
                    UpdateApkManager.getInstance().showInstallDialog(checkUpdateModel);
                    MessageUtil.getInstance().addSystemInstallMessage();
                }
            } else {
                if (!tips.tipType[TipsHelper.TYPE_NEW_VERSION].bAlreadyShow) {
                    tips.tipType[TipsHelper.TYPE_NEW_VERSION].bShouldShow = true;
                }
            }
            firstCheck = false;
        } else {
            firstCheck = false;
        }
        refreshVisibility();
    }

    //回家/去公司
    public void initHomeCompany() {
        if (homeCompanyInitialized) {
            homeCompanyInitialized = false;
            homeCompanyHelper.process();
        }

        // Each new result rebinds the tip and forces it on, even if it was shown before, unlike
        // the cached path below.
        homeCompanyHelper.setmListener(new GoHomeOrCompanyHelper.OnBriefRlt() {
            @Override
            public void onRlt(String route, String traffic, int trafficLevel, boolean hasCrowd) {
                binding.homeCaution.bindCaution(route, traffic, trafficLevel, hasCrowd);
                tips.tipType[TipsHelper.TYPE_GOHOME].bShouldShow = true;
                refreshVisibility();
            }
        });

        // The cached brief only sets the flag and does not refresh, so the tip appears on the next
        // refreshVisibility call.
        GoHomeOrCompanyHelper.RouteBriefContent cache = homeCompanyHelper.getRouteBriefContent();
        if (cache != null) {
            binding.homeCaution.bindCaution(cache.text, cache.traffic, cache.type, cache.hasCrowd);
            if (!tips.tipType[TipsHelper.TYPE_GOHOME].bAlreadyShow) {
                tips.tipType[TipsHelper.TYPE_GOHOME].bShouldShow = true;
            }
        }
    }

    //设置网络连接状态Tip
    public void setNetworkTip(boolean netState) {
        // Both states reset bAlreadyShow, so a later loss of connection can show the tip again.
        if (netState) {
            tips.tipType[TipsHelper.TYPE_BAD_NET].bShouldShow = false;
            tips.tipType[TipsHelper.TYPE_BAD_NET].bAlreadyShow = false;
        } else {
            tips.tipType[TipsHelper.TYPE_BAD_NET].bShouldShow = true;
            tips.tipType[TipsHelper.TYPE_BAD_NET].bAlreadyShow = false;
        }
        refreshVisibility();
    }

    //恶劣天气预警Tip
    public void showWeatherWarning(WeatherWarningBean bean) {
        // Invalid beans change nothing. A valid alarm is shown when its title differs from the
        // last one or the weather tip is not marked as shown.
        if (bean.valid) {
            //响应处理
            if (!lastAlarmTitle.equals(bean.alarmTitle) ||
                    !tips.tipType[TipsHelper.TYPE_WEATHER].bAlreadyShow) {

                lastAlarmTitle = bean.alarmTitle;
                binding.weatherCaution.setContent(bean.alarmTitle);
                tips.tipType[TipsHelper.TYPE_WEATHER].bShouldShow = true;
                tips.tipType[TipsHelper.TYPE_WEATHER].bAlreadyShow = false;
                refreshVisibility();
            }
        }
    }

    //检测限行区域
    public void startRestrictCheck() {
        restrictHelper.setmOnResult(this);
        restrictHelper.start();
    }

    public void stopRestrictCheck() {
        restrictHelper.removeOnResult(this);
        restrictHelper.destroy();
    }

    public void setDrivingSpeaker(String text) {
        // Null text leaves the fatigue tip as it is.
        if (text != null) {
            binding.fatigueDrivingCaution.setTitle(text);
            tips.tipType[TipsHelper.TYPE_FATIGUE_DRIVING].bShouldShow = true;
            tips.tipType[TipsHelper.TYPE_FATIGUE_DRIVING].bAlreadyShow = false;
            refreshVisibility();
        }
    }

    //获取结果。RestrictTip回调
    @Override
    public void getResult() {
        //此处处理回调
        boolean overline = restrictHelper.isbInArea();
        // The flag follows the helper's area state on every callback without checking
        // bAlreadyShow, so the tip can return after timing out.
        tips.tipType[TipsHelper.TYPE_RESTRICT].bShouldShow = overline;
        refreshVisibility();
    }

    public void setRoamMode(boolean isRoamMode) {
        // Roam mode only changes what refreshVisibility shows; the tip flags are left as they are.
        this.roamMode = isRoamMode;
        refreshVisibility();
    }
}
