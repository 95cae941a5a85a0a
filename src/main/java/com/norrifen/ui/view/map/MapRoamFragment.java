/*
 * Drives the map screen shown while roaming without a route. The camera stays locked to the car
 * until the user touches the map, and relocks ten seconds after the last touch. LiveData observers
 * registered in onCreate feed the road name, speed limit, camera data and GPS status into the
 * bound views, and listeners added in onCreateView are removed in onDestroyView. Voice results
 * arrive over the event bus and are dispatched by intent after a one-second delay. Intents that
 * need another screen store the result in the previous back-stack entry, stop roaming mode and pop
 * back, while the traffic and voice toggles are read from NaviSettings and written back on each
 * change.
 */
package com.norrifen.ui.view.map;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.navi.trail.AppUtils;

import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentMapRoamBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.map.GpsStatusBean;
import com.norrifen.ui.bean.map.RoadWanderBean;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.ui.viewmodel.controller.SearchPoiController;
import com.norrifen.ui.viewmodel.map.BrowseMapViewModel;
import com.norrifen.ui.viewmodel.map.GuideMapViewModel;
import com.norrifen.ui.viewmodel.map.MapRoamViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.Utils;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;

import java.util.List;

/**
 * 闲逛模式地图页
 */
public class MapRoamFragment extends BaseFragment<ZhnaviFragmentMapRoamBinding> implements View.OnClickListener {

    private BrowseMapViewModel browseMapViewModel;
    private MapRoamViewModel mapRoamViewModel;
    private GuideMapViewModel guideMapViewModel;
    /**
     * Mirrors NaviSettings.naviVoicePlay, which initViews and onResume reread; it decides whether
     * TTS is left muted when the voice view is cancelled or dismissed.
     */
    boolean voicePlayEnabled;
    /**
     * Mirrors NaviSettings.tmcState and selects the traffic icon; the button and the voice intents
     * flip it together with the map's traffic layer.
     */
    boolean tmcEnabled;

    /**
     * Limit shown in the speed panel and passed to the camera info view on each position change;
     * it stays 0 until updateRoadSpeedLimit receives a non-null value.
     */
    private int roadSpeedLimit = 0;

    // 0 锁定, 1 解锁
    private int roamLockState = 0;

    /**
     * When true, updateQuitButtons shows secondInfoLayout and hides firstInfoLayout; btn_quit sets
     * it false and btn_cancel sets it back to true.
     */
    private boolean roamPanelVisible = true;
    /**
     * Its region holds the latest recognized intent, except that once it is GO_HOME or GO_COMPANY,
     * onVoiceResult no longer overwrites it.
     */
    private SearchPoiController searchController;

    /**
     * Posted by resetLockTimer ten seconds after a touch release, and removed in onDestroyView; it
     * relocks the camera and restores the locked layout.
     */
    private Runnable lockTimerRunnable = new Runnable() {
        @Override
        public void run() {
            roamLockState = 0;
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            updateLockState();
        }
    };

    /**
     * Only ACTION_UP counts. The first release while locked unlocks the camera, and every release
     * restarts the ten-second timer. For example, releases at 0 s and 7 s relock at 17 s, not at
     * 10 s.
     */
    private OnMapTouchListener mapTouchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (roamLockState == 0) {
                    roamLockState = 1;
                    CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
                }

                updateLockState();
                resetLockTimer();
            }
        }
    };

    /**
     * Registered in onCreateView; each position update pushes the satellite count and the current
     * roadSpeedLimit to the camera info view.
     */
    private CarPositionTracker.PositionListener cameraUpdateListener = new CarPositionTracker.PositionListener() {
        @Override
        public void onPositionChanged() {
            binding.cameraInfoView.updateSpeed(CarPositionTracker.getInstance().getSatelliteCount(), roadSpeedLimit);
        }
    };
    /**
     * Static, so it survives recreation of this fragment: the low-volume dialog is offered at most
     * once while the class stays loaded.
     */
    public static boolean hasShownVolumeDialog = false;

    /**
     * Runs when TTS finishes speaking and always closes the voice view. When awaitingVoiceRetry is
     * set by a wake prompt, a failed recognition or a missing home or company, it reopens
     * listening. Without a network it speaks the failure message and returns before clearing the
     * flag.
     */
    private final TTSSpeaker.OnVoiceEndListener voiceEndListener = () -> {
        binding.voiceView.dismiss();

        if (this.awaitingVoiceRetry) {
            if (!NetManager.getInstance().isConnect()) {
                ToastUtil.showToastInWorkThread(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
                binding.voiceView.showSpeaking();

                return;
            }

            binding.voiceView.showListening();
            binding.voiceView.setTipText("VOICE_PAGE_BROWSE_MAP");

            // Speech is stopped and muted before the recognizer starts, so nothing is spoken while
            // listening. onCancel and onDismiss restore the mute state from voicePlayEnabled.
            TTSSpeaker.forceStopSpeak();
            TTSSpeaker.mute(true);
            VoiceRecognize.getInstance().startRecognizer();

            // Cleared only after the recognizer starts, so the next end of speech closes the view
            // instead of listening again.
            awaitingVoiceRetry = false;
        }
    };

    /**
     * Counts consecutive unrecognized (DEFAULT) results; any other intent resets it, and so does
     * onViewCreated.
     */
    private int voiceFailureCount;
    /**
     * Set whenever a spoken prompt should be followed by listening; cancelVoiceRecognition clears
     * it so a later end of speech does not restart the recognizer.
     */
    private boolean awaitingVoiceRetry;
    /**
     * Last partial recognition text, redrawn by onThemeChanged while the view is listening.
     */
    private String lastPartialText;
    /**
     * State reported by the voice view; onDismiss sets it to -1, and onThemeChanged redraws only
     * states 1 and 2.
     */
    private int voiceViewState;

    /**
     * DEFAULT means the speech matched no intent. Every other intent either acts on the map and
     * speaks a confirmation, or hands the bean back through stopAimlessAndExit.
     */
    public void handleVoiceCommand(VoiceAnalysisLexemeBean voiceBean) {
        if (voiceBean.intent.equals("DEFAULT")) {
            String voiceTip = binding.voiceView.loadTipForPage("VOICE_PAGE_BROWSE_MAP");
            // Trace from a count of 0: the first and second failures speak the retry tip and set
            // the retry flag, leaving the count at 1 and then 2. The third failure, with the count
            // at 2, speaks the final failure text, clears the flag and resets the count, which the
            // increment below then raises to 1.
            if (voiceFailureCount >= 2) {
                TTSSpeaker.stopLastAndSpeakNow(
                        AppState.getAppResources()
                                .getString(R.string.zhnavi_voice_failure) +
                                AppState.getAppResources().getString(R.string.zhnavi_voice_map_say));
                awaitingVoiceRetry = false;
                voiceFailureCount = 0;
            } else {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_failure)
                        + AppState.getAppResources().getString(R.string.zhnavi_voice_map_try_say) + voiceTip);
                awaitingVoiceRetry = true;
            }
            binding.voiceView.showSpeaking();
            voiceFailureCount++;
        } else {
            // Any recognized intent ends a failure streak.
            voiceFailureCount = 0;
            if (voiceBean.intent.equals("ZOOM_IN_MAP")) {
                ZHMap.getInstance().setZoomIn();
                binding.voiceView.showSpeaking();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_map_zoom_in));
            } else if (voiceBean.intent.equals("ZOOM_OUT_MAP")) {
                ZHMap.getInstance().setZoomOut();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_map_zoom_out));
                binding.voiceView.showSpeaking();
            } else if (voiceBean.intent.equals("TMC_OPEN")) {
                // Performs the same steps as the traffic button: persist the setting, switch the
                // layer and status, refresh the map style, then update the icon.
                NaviSettings.tmcState.setValue(true);
                tmcEnabled = true;
                ZHMap.getInstance().openTrafficLayer();
                ZHMap.getInstance().setTmcStatus(true);
                ZHMap.getInstance().setMapUpdateStyle();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_tmc_open));
                binding.voiceView.showSpeaking();
                updateTmcIcon();
            } else if (voiceBean.intent.equals("TMC_CLOSE")) {
                NaviSettings.tmcState.setValue(false);
                tmcEnabled = false;
                ZHMap.getInstance().closeTrafficLayer();
                ZHMap.getInstance().setTmcStatus(false);
                ZHMap.getInstance().setMapUpdateStyle();
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_tmc_close));
                binding.voiceView.showSpeaking();
                updateTmcIcon();
            } else if (voiceBean.intent.equals("MAP_MODE_CAR")) {
                // The three map-mode intents share applyCarDirectionMode and speak the mode's
                // display name as confirmation.
                CarDirectionMode mode = CarDirectionMode.CarModel_roadNorth;
                applyCarDirectionMode(mode);
                TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(mode));
                binding.voiceView.showSpeaking();
            } else if (voiceBean.intent.equals("MAP_MODE_NORTH")) {
                CarDirectionMode mode = CarDirectionMode.CarModel_mapNorth;
                applyCarDirectionMode(mode);
                TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(mode));
                binding.voiceView.showSpeaking();
            } else if (voiceBean.intent.equals("MAP_MODE_3D")) {
                CarDirectionMode mode = CarDirectionMode.CarModel_arrowNorth;
                applyCarDirectionMode(mode);
                TTSSpeaker.stopLastAndSpeakNow(AppUtils.getDirectionModeName(mode));
                binding.voiceView.showSpeaking();
            } else if (voiceBean.intent.equals("POI")) {
                // These intents are handled by the previous screen, which receives the bean
                // through the saved state set in stopAimlessAndExit.
                stopAimlessAndExit(voiceBean);
            } else if (voiceBean.intent.equals("NEARBY")) {
                stopAimlessAndExit(voiceBean);
            } else if (voiceBean.intent.equals("NEARBY_STEAL_OIL")) {
                stopAimlessAndExit(voiceBean);
            } else if (voiceBean.intent.equals("SET_HOME")) {
                stopAimlessAndExit(voiceBean);
            } else if (voiceBean.intent.equals("SET_COMPANY")) {
                stopAimlessAndExit(voiceBean);
            } else if (voiceBean.intent.equals("GO_HOME")) {
                // Leaves only when a home favorite exists (index 0 or more); otherwise it asks
                // where home is and sets the retry flag, so listening resumes after the question.
                List<FavoriteBean> result = globalViewModel.getFavoriteLiveData().getValue();
                int homeIndex = FavoriteUtil.getInstance().CheckExistHome(result);
                if (homeIndex >= 0) {
                    stopAimlessAndExit(voiceBean);
                } else {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_home_where));
                    binding.voiceView.showSpeaking();
                    awaitingVoiceRetry = true;
                }
            } else if (voiceBean.intent.equals("GO_COMPANY")) {
                // Leaves only when a company favorite exists and its name is non-empty; with an
                // empty name no branch runs, so nothing is spoken and the view is left as it is.
                int companyIndex = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());
                if (companyIndex >= 0) {
                    List<FavoriteBean> result = globalViewModel.getFavoriteLiveData().getValue();
                    FavoriteBean bean = result.get(companyIndex);
                    if (!TextUtils.isEmpty(bean.name)) {
                        stopAimlessAndExit(voiceBean);
                    }
                } else {
                    TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_company_where));
                    binding.voiceView.showSpeaking();
                    awaitingVoiceRetry = true;
                }
            } else if (voiceBean.intent.equals("ROUTE")) {
                stopAimlessAndExit(voiceBean);
            } else if (voiceBean.intent.equals("USER_WEATHER") || voiceBean.intent.equals("USER_RAIN")) {
                binding.voiceView.showSpeaking();
            } else {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported1));
                binding.voiceView.showSpeaking();
            }
        }
    }

    /**
     * Ignored unless the fragment is at least STARTED and the intent is non-empty. The recognized
     * text is shown at once, and the command runs one second later.
     */
    public void onVoiceResult(Object event) {
        VoiceAnalysisLexemeBean voiceBean = (VoiceAnalysisLexemeBean) event;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            if (TextUtils.isEmpty(voiceBean.intent)) {
                return;
            }
            if (!searchController.getRegion().equals("GO_HOME") && !searchController.getRegion().equals("GO_COMPANY")) {
                searchController.setRegion(voiceBean.intent);
            }
            if (!TextUtils.isEmpty(voiceBean.rawText)) {
                // For this intent a fixed resource string is shown instead of the raw recognized
                // text.
                if (voiceBean.intent.equals("NEARBY_STEAL_OIL")) {
                    binding.voiceView.setListenText(AppState.getAppResources().getString(R.string.zhnavi_guide_stole_oil));
                } else {
                    binding.voiceView.setListenText(voiceBean.rawText);
                }
            }
            // Rechecks the view and the lifecycle because the fragment may have stopped or lost
            // its view during the one-second delay.
            AppState.getMainHandler().postDelayed(() -> {
                if (getView() != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    handleVoiceCommand(voiceBean);
                }
            }, 1000);
        }
    }

    /**
     * Keeps the text in lastPartialText so a theme change can redraw it.
     */
    public void onVoicePartial(Object event) {
        String text = (String) event;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.voiceView.setListenText(text);
            lastPartialText = text;
        }
    }

    public void onVoiceNoSpeech(Object event) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.voiceView.showSpeaking();
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_speech));
        }
    }

    /**
     * A true result only switches the view to speaking; a false result also speaks the no-weather
     * message.
     */
    public void onVoiceWeather(Object event) {
        boolean result = (boolean) event;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            binding.voiceView.showSpeaking();
            if (!result) {
                TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_no_weather));
            }
        }
    }

    /**
     * A null status is ignored; a non-null status only triggers a refresh that reads gpsConnected
     * from CarPositionTracker, not from the status itself.
     */
    public static void onGpsStatusChanged(MapRoamFragment fragment, GpsStatusBean status) {
        if (status != null) {
            fragment.updateNaviInfoVisibility();
        }
    }

    public static void onCameraDataChanged(MapRoamFragment fragment, List data) {
        fragment.binding.cameraInfoView.setCameraData(data);
    }

    /**
     * The shown limit is the truck limit when the current car's purpose is truck, and the road
     * limit otherwise. Panel visibility tests the road name and the general road limit even when
     * the truck limit is shown. For example, road 60 and truck 0 on a truck shows "0".
     */
    private void updateRoadSpeedLimit(RoadWanderBean wander) {
        if (wander != null) {
            String currentRoadName = wander.roadName;
            int currentLimit = wander.roadLimitSpeed;
            int truckLimit = wander.truckLimitSpeed;

            CarBean currentCar = globalViewModel.getCurrentCar().getValue();
            if (currentCar != null && currentCar.purpose == CarBean.PurposeType.truck) {
                roadSpeedLimit = truckLimit; // purpose 为 0 时取货车限速
            } else {
                roadSpeedLimit = currentLimit;
            }

            if (TextUtils.isEmpty(currentRoadName) || currentLimit == 0) {
                binding.firstRelativeLayout.setVisibility(View.GONE);
            } else {
                binding.firstRelativeLayout.setVisibility(View.VISIBLE);
                binding.thirdText.setText(currentRoadName);
                binding.firstText.setText(roadSpeedLimit + "");
            }
        } else {
            binding.firstRelativeLayout.setVisibility(View.GONE);
        }
        // Refreshes the lock layout, which while locked also rewrites the distance text, so the
        // travelled total updates with each road update.
        updateLockState();
    }

    private void setRoamInfoVisible(boolean visible) {
        if (!visible) {
            binding.fourthText.setVisibility(View.GONE);
        } else {
            binding.fourthText.setVisibility(View.VISIBLE);
            // The text is rebuilt every time the panel is shown, so it never shows a stale total.
            updateDistanceText();
        }
    }

    /**
     * The bean is written to the previous entry's saved state before stopping roaming and popping,
     * so that screen can read it under VOICE_BEAN when it resumes.
     */
    private void stopAimlessAndExit(VoiceAnalysisLexemeBean voiceBean) {
        getPreviousSavedState().set("VOICE_BEAN", voiceBean);
        MapNavi.getInstance().stopAimlessMode();
        NavigateUtil.popBackStack(this);
    }

    /**
     * browseMapDir is saved as 1 only for arrowNorth; roadNorth, mapNorth and any other mode save
     * 0, and any mode that is not roadNorth or arrowNorth falls through to mapNorth.
     */
    private void applyCarDirectionMode(CarDirectionMode mode) {
        if (mode == CarDirectionMode.CarModel_roadNorth) {
            NaviSettings.browseMapDir.setValue(0);
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_roadNorth);
        } else if (mode == CarDirectionMode.CarModel_arrowNorth) {
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
            NaviSettings.browseMapDir.setValue(1);
        } else {
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
            NaviSettings.browseMapDir.setValue(0);
        }
    }

    private void updateQuitButtons() {
        if (roamPanelVisible) {
            binding.secondInfoLayout.setVisibility(View.VISIBLE);
            binding.firstInfoLayout.setVisibility(View.GONE);
        } else {
            binding.secondInfoLayout.setVisibility(View.GONE);
            binding.firstInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The thirdRelativeLayout notice is visible exactly while CarPositionTracker reports no GPS
     * connection.
     */
    private void updateNaviInfoVisibility() {
        if (CarPositionTracker.getInstance().gpsConnected) {
            binding.thirdRelativeLayout.setVisibility(View.GONE);
        } else {
            binding.thirdRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the retry flag first, so the dismiss and any pending end of speech cannot restart
     * listening. It runs before every click action and in onStop and onDestroyView.
     */
    private void cancelVoiceRecognition() {
        awaitingVoiceRetry = false;
        binding.voiceView.dismiss();
        VoiceRecognize.getInstance().cancelRecognizer();
    }

    private void setupVoiceView() {
        binding.voiceView.setOnZhVoiceViewListener(new ZhVoiceView.OnZhVoiceViewListener() {
            @Override
            public void onStateChanged(int state) {
                voiceViewState = state;
            }

            @Override
            public void onHelp() {
                // Leaving for help always unmutes TTS, whatever voicePlayEnabled holds.
                NavigateUtil.navigate(MapRoamFragment.this, R.id.mapRoamFragment, R.id.action_mapRoamFragment_to_voiceHelpCenterFragment);
                TTSSpeaker.mute(false);
            }

            @Override
            public void onCancel() {
                // Undoes the mute(true) applied in voiceEndListener before listening, so muting
                // again follows the user's voice setting.
                if (!voicePlayEnabled) {
                    TTSSpeaker.mute(true);
                } else {
                    TTSSpeaker.mute(false);
                }
            }

            @Override
            public void onDismiss() {
                // -1 matches neither case in onThemeChanged, so a theme change after dismissal
                // redraws nothing.
                voiceViewState = -1;
                if (!voicePlayEnabled) {
                    TTSSpeaker.mute(true);
                } else {
                    TTSSpeaker.mute(false);
                }
            }
        });
    }

    /**
     * Distance and time are truncated to int before unit conversion; the text is the prefix
     * literal followed by the number, the unit and the time, with no separators.
     */
    private void updateDistanceText() {
        Utils.DisStr disStr = Utils.distanceUnitTransform((int) MapNavi.getInstance().getWanderTotalDis());
        String totalTime = ZhDateTimeUtils.timeUnitTransform2((int) MapNavi.getInstance().getWanderTotalTime());
        binding.fourthText.setText(new StringBuilder("已行驶")
                .append(disStr.dis)
                .append(disStr.unit)
                .append(totalTime)
                .toString());
    }

    private void updateTmcIcon() {
        if (tmcEnabled) {
            binding.firstImage.setBackgroundResource(R.mipmap.zhnavi_icon_guide_tmcon);
        } else {
            binding.firstImage.setBackgroundResource(R.mipmap.zhnavi_icon_guide_tmcoff);
        }
    }

    /**
     * 0 (locked) shows the distance text and hides secondText; 1 (unlocked) does the reverse; any
     * other value changes nothing.
     */
    private void updateLockState() {
        if (roamLockState == 0) {
            setRoamInfoVisible(true);
            setBottomPanelVisible(false);
        } else if (roamLockState == 1) {
            setRoamInfoVisible(false);
            setBottomPanelVisible(true);
        }
    }

    private void updateVoiceIcon() {
        if (voicePlayEnabled) {
            binding.secondImage.setBackgroundResource(R.mipmap.zhnavi_icon_guide_volume);
        } else {
            binding.secondImage.setBackgroundResource(R.mipmap.zhnavi_icon_guide_mute);
        }
    }

    /**
     * Stops the tips view's restriction checking when the view is released.
     */
    @Override
    public void onViewRelease() {
        binding.tipsView.stopRestrictCheck();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_map_roam;
    }

    @Override
    protected void initViews() {
        // The status-bar spacer takes the full width and the status bar's height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = AppUtils.getStatusBarHeight(getActivity());

        binding.secondRelativeLayout.setLayoutParams(layoutParams);

        // Each new view starts locked, matching the LOCK mode set in onCreate.
        roamLockState = 0;

        binding.setOnClickListener(this);
        // Seeds the speed panel and the camera list from the current LiveData values instead of
        // waiting for the observers.
        updateRoadSpeedLimit(mapRoamViewModel.getRoadWander().getValue());
        binding.cameraInfoView.setCameraData(browseMapViewModel.getMapCamera().getValue());

        // The dialog is skipped once the user has ticked the no-longer box or it has already been
        // offered.
        if (!NaviSettings.voiceUpDontTip.getValue() && !hasShownVolumeDialog) {
            hasShownVolumeDialog = true;
            AudioManager audioManager = (AudioManager) MainHandler.getContext().getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // With a maximum of 15, a volume of 2 gives 10 < 15 and shows the dialog, while a
            // volume of 3 gives 15, which is not below 15.
            if (currentVolume * 5 < maxVolume) {    //当前音量低于最大音量的五分之一
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View contentView = inflater.inflate(R.layout.zhnavi_dialog_voice_up, null, false);
                CheckBox cbNoLonger = contentView.findViewById(R.id.cbx_no_longer);
                ViewGroup groupCheckBox = contentView.findViewById(R.id.group_checkbox);
                // The whole group row toggles the box and saves the preference at once, whichever
                // dialog button is then pressed.
                groupCheckBox.setOnClickListener(new MapRoamFragment.RoamNoLongerTipToggleListener(cbNoLonger,contentView));

                ZHCustomDialog dialog = new ZHCustomDialog(getContext(), contentView);
                dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                dialog.setTitleAndMessage(getResources().getString(R.string.zhnavi_dialog_cancel), getResources().getString(R.string.zhnavi_dialog_ok));
                // Both dialog buttons only dismiss it.
                dialog.setOnClickLeftAndRightBtnListener(new com.norrifen.ui.view.map.RoamVolumeDialogListener(this,dialog));
                dialog.show();
            }
        }

        binding.tipsView.setRoamMode(true);
        binding.tipsView.binding.cautionCloseButton.setOnClickListener(this);

        // Reads both toggles from settings before the icons are drawn.
        tmcEnabled = NaviSettings.tmcState.getValue();
        voicePlayEnabled = NaviSettings.naviVoicePlay.getValue();

        updateTmcIcon();
        updateVoiceIcon();
        updateNaviInfoVisibility();

        // Road-up and arrow modes place the car below centre (0.7 in portrait, 0.6 in landscape);
        // north-up centres it at 0.5. Any other mode leaves the shift unchanged.
        CameraController.getInstance().applyStoredCarDirection();
        CarDirectionMode mode = CameraController.getInstance().getCarDirectionMode();
        if (isPortrait()) {
            if (mode == CarDirectionMode.CarModel_roadNorth || mode == CarDirectionMode.CarModel_arrowNorth) {
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.7f);
            } else if (mode == CarDirectionMode.CarModel_mapNorth) {
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
            }
        } else {
            if (mode == CarDirectionMode.CarModel_roadNorth || mode == CarDirectionMode.CarModel_arrowNorth) {
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.6f);
            } else if (mode == CarDirectionMode.CarModel_mapNorth) {
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
            }
        }
        binding.tipsView.initHomeCompany();
        updateQuitButtons();
        updateLockState();

        setupVoiceView();
    }

    /**
     * Every branch first cancels voice recognition, so a tap never leaves the recognizer running
     * behind the new action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_map_tmc) {
            cancelVoiceRecognition();
            // The layer call follows the old value, and the flag flips only after the style
            // refresh, so tmcEnabled ends up matching the layer.
            if (tmcEnabled) {
                ZHMap.getInstance().closeTrafficLayer();
                ZHMap.getInstance().setTmcStatus(false);
            } else {
                ZHMap.getInstance().openTrafficLayer();
                ZHMap.getInstance().setTmcStatus(true);
            }
            ZHMap.getInstance().setMapUpdateStyle();
            tmcEnabled = !tmcEnabled;
            NaviSettings.tmcState.setValue(tmcEnabled);
            updateTmcIcon();
        } else if (id == R.id.btn_map_voice) {
            cancelVoiceRecognition();
            voicePlayEnabled = !voicePlayEnabled;

            // Muted is always the inverse of voicePlayEnabled.
            TTSSpeaker.mute(!voicePlayEnabled);

            NaviSettings.naviVoicePlay.setValue(voicePlayEnabled);
            updateVoiceIcon();
        } else if (id == R.id.btn_quit) {
            cancelVoiceRecognition();
            // Only swaps the two info layouts; roaming continues until btn_exit.
            roamPanelVisible = false;
            updateQuitButtons();
        } else if (id == R.id.txt_continue) {
            cancelVoiceRecognition();
            // Relocks at once, the same way the timer does.
            roamLockState = 0;
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            updateLockState();
        } else if (id == R.id.btn_exit) {
            // Same steps as the back key: stop roaming mode, then pop.
            cancelVoiceRecognition();
            //关闭闲逛模式
            MapNavi.getInstance().stopAimlessMode();
            //返回上一页
            NavigateUtil.popBackStack(this);
        } else if (id == R.id.btn_cancel) {
            cancelVoiceRecognition();
            roamPanelVisible = true;
            updateQuitButtons();
            // The distance text is refreshed because it was not updated while the quit layout was
            // showing.
            updateDistanceText();
        } else if (id == R.id.btn_caution_close) {
            cancelVoiceRecognition();
            binding.tipsView.dismissCurrentTip();
        }
    }

    /**
     * The view models are scoped to this fragment, and the observers use the fragment as owner.
     * The camera starts in LOCK to match the initial roamLockState of 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        browseMapViewModel = new ViewModelProvider(this).get(BrowseMapViewModel.class);
        mapRoamViewModel = new ViewModelProvider(this).get(MapRoamViewModel.class);
        guideMapViewModel = new ViewModelProvider(this).get(GuideMapViewModel.class);
        searchController = new SearchPoiController(this);

        CameraController.getInstance().setLockMode(MapLockState.LOCK);

        browseMapViewModel.getMapCamera().observe(this, data -> onCameraDataChanged(this, data));
        mapRoamViewModel.getRoadWander().observe(this, this::updateRoadSpeedLimit);
        guideMapViewModel.getGuideGpsStatus().observe(this, status -> onGpsStatusChanged(this, status));
        setLoginCheckEnabled(false);
        setVoiceEnabled(true);
    }

    /**
     * Registers the touch, position and TTS listeners before the view is inflated; onDestroyView
     * removes each one, so they never outlive the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZHMap.getInstance().addOnMapTouchListener(mapTouchListener);
        CarPositionTracker.getInstance().addListener(cameraUpdateListener);

        TTSSpeaker.addListener(voiceEndListener);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setBottomPanelVisible(boolean visible) {
        if (!visible) {
            binding.secondText.setVisibility(View.GONE);
        } else {
            binding.secondText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also drops any pending relock so lockTimerRunnable cannot touch a destroyed binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ZHMap.getInstance().removeOnMapTouchListener(mapTouchListener);
        CarPositionTracker.getInstance().removeListener(cameraUpdateListener);
        AppState.getMainHandler().removeCallbacks(lockTimerRunnable);
        TTSSpeaker.removeListener(voiceEndListener);

        cancelVoiceRecognition();
    }

    /**
     * Rereads both toggles so changes made while the fragment was paused show in the icons. The
     * camera relocks only if it was already locked, so an unlocked map stays free until its timer
     * fires.
     */
    @Override
    public void onResume() {
        super.onResume();

        tmcEnabled = NaviSettings.tmcState.getValue();
        voicePlayEnabled = NaviSettings.naviVoicePlay.getValue();

        updateTmcIcon();
        updateVoiceIcon();
        if (roamLockState == 0) {
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            updateLockState();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends any recognition when the fragment leaves the foreground.
        cancelVoiceRecognition();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the status bar style for the current day or night theme and starts the failure
        // streak from zero for the new view.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        voiceFailureCount = 0;
    }

    /**
     * While AppState.pendingSync is true, nothing is removed or posted: a relock already pending
     * still fires, and if none is pending the map stays unlocked until a later touch.
     */
    public void resetLockTimer() {
        if (!AppState.pendingSync) {
            AppState.getMainHandler().removeCallbacks(lockTimerRunnable);
            AppState.getMainHandler().postDelayed(lockTimerRunnable, 10000);
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Consumes only ACTION_DOWN of the back key; other key events return false so they go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //关闭闲逛模式
            MapNavi.getInstance().stopAimlessMode();
            //返回上一页
            NavigateUtil.popBackStack(this);
            return true;
        }
        return false;
    }

    @Override
    protected void observeVoiceWake() {
        super.observeVoiceWake();
        // All four voice events are observed with the fragment as owner, so delivery stops with
        // its lifecycle.
        LiveEventBus.get("KEY_VOICE_RESULT").observe(this, this::onVoiceResult);
        LiveEventBus.get("KEY_VOICE_PART").observe(this, this::onVoicePartial);
        LiveEventBus.get("KEY_VOICE_NO_SPEECH").observe(this, this::onVoiceNoSpeech);
        LiveEventBus.get("KEY_VOICE_WEATHER").observe(this, this::onVoiceWeather);
    }

    /**
     * Without a network it only speaks the failure and leaves the retry flag unset. Otherwise it
     * speaks the wake prompt and sets the flag, so voiceEndListener starts listening when the
     * prompt ends.
     */
    @Override
    protected void onVoiceWake() {
        binding.voiceView.dismiss();
        if (!NetManager.getInstance().isConnect()) {
            ToastUtil.showToastInWorkThread(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_net_failure));
            binding.voiceView.showSpeaking();
            return;
        }
        TTSSpeaker.stopLastAndSpeakNow(AppState.getAppResources().getString(R.string.zhnavi_voice_weak_up));
        binding.voiceView.showSpeaking();
        awaitingVoiceRetry = true;
    }

    @Override
    protected void onThemeChanged() {
        // Redraws the voice view in its last state after a theme change: 1 is speaking, and 2 is
        // listening with the last partial text or the page tip.
        switch (voiceViewState) {
            case 1:
                binding.voiceView.showSpeaking();
                break;
            case 2:
                binding.voiceView.showListening();
                if (!TextUtils.isEmpty(lastPartialText)) {
                    binding.voiceView.setListenText(lastPartialText);
                } else {
                    binding.voiceView.setTipText("VOICE_PAGE_BROWSE_MAP");
                }
                break;
        }
    }

    /**
     * Handles both buttons of the low-volume dialog by dismissing it; the stored fragment is not
     * read.
     */
    private static class RoamVolumeDialogListener implements ZHCustomDialog.LeftRightButtonListener {
        private final MapRoamFragment fragment;
        private final ZHCustomDialog dialog;

        public RoamVolumeDialogListener(MapRoamFragment fragment, ZHCustomDialog dialog) {
            this.fragment = fragment;
            this.dialog = dialog;
        }

        @Override
        public void onBtnLeft() {
            dialog.dismiss();
        }

        @Override
        public void onBtnRight() {
            dialog.dismiss();
        }
    }

    /**
     * Each click flips the check box's selected state and saves it to voiceUpDontTip, which
     * initViews checks before offering the dialog again.
     */
    private static class RoamNoLongerTipToggleListener implements View.OnClickListener {

        private CheckBox mCheckBox;
        private View mView;

        public RoamNoLongerTipToggleListener(CheckBox checkBox,View view) {

            mCheckBox = checkBox;
            mView = view;
        }

        @Override
        public void onClick(View v) {
            mCheckBox.setSelected(!mCheckBox.isSelected());
            NaviSettings.voiceUpDontTip.setValue(mCheckBox.isSelected());
        }
    }
}
