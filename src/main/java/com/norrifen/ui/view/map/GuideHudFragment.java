/*
 * Drives the heads-up guidance screen, which is held at full window brightness while it is
 * visible. Three LiveData streams from a fragment-scoped GuideMapViewModel feed static bridge
 * methods. Each bridge stores its value and calls updateHud, and initViews and onResume call
 * updateHud as well. With neither a GPS fix nor navigation info, a Timer cycles a GPS icon through
 * the main handler. onStop cancels that Timer and restores the saved brightness, and a projection
 * button mirrors the layout vertically.
 */
package com.norrifen.ui.view.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapGuidanceText;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideHudBinding;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.bean.map.GpsStatusBean;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.map.GuideMapViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.Utils;
import com.norrifen.util.ZhDateTimeUtils;
import com.norrifen.util.guide.MapGuideUtil;
import app.navi.trail.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

public class GuideHudFragment extends BaseFragment<ZhnaviFragmentGuideHudBinding> implements View.OnClickListener {
    /**
     * A null value means the remaining distance and time come from the selected route's totals.
     */
    private NaviInfo naviInfo;
    /**
     * Its name is used as the next road name only when its turnIconId matches the current turn
     * icon.
     */
    private MapGuidanceText guidanceText;

    /**
     * Brightness read in onCreate before it is forced to 1.0, and written back in onStop.
     */
    private float savedBrightness;

    private int gpsIconIndex = 0;
    private int[] gpsIconIds = new int[]{
            R.mipmap.zhnavi_pic_guide_gps0,
            R.mipmap.zhnavi_pic_guide_gps1,
            R.mipmap.zhnavi_pic_guide_gps2,
    };
    /**
     * At most one timer and task exist at a time, because every path that creates them first
     * cancels and nulls the old pair.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;

    private GuideMapViewModel viewModel;
    /**
     * 1 means normal and -1 means mirrored. The value is used directly as the projection layout's
     * Y scale.
     */
    private int projectionDirection = 1;

    public GuideHudFragment() {
        Drawable[] gpsDrawables = new Drawable[gpsIconIds.length];
    }

    public static void setGuidanceText(GuideHudFragment guideHudFragment, MapGuidanceText value) {
        guideHudFragment.guidanceText = value;
        guideHudFragment.updateHud();
    }

    /**
     * The bean's contents are not read, because updateHud takes the connection state from
     * CarPositionTracker. A null bean skips the redraw.
     */
    public static void onGpsStatusChanged(GuideHudFragment guideHudFragment, GpsStatusBean gpsStatusBean) {
        if (gpsStatusBean == null) {
            return;
        }
        guideHudFragment.updateHud();
    }

    /**
     * A null value is stored too, which sends updateHud back to the selected route totals.
     */
    public static void onNaviInfoChanged(GuideHudFragment guideHudFragment, NaviInfo naviInfo) {
        guideHudFragment.naviInfo = naviInfo;
        guideHudFragment.updateHud();
    }

    /**
     * Redraws the HUD from the stored fields. Without a fix or navigation info, the icon animation
     * is restarted from scratch on every call. The remaining-distance section returns early,
     * keeping its old text, when there is neither naviInfo nor a selected route.
     */
    @SuppressLint("SetTextI18n")
    private void updateHud() {
        boolean gpsConnected = CarPositionTracker.getInstance().gpsConnected;
        if (gpsConnected || naviInfo != null) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            binding.layoutGpsSearching.setVisibility(View.GONE);
            binding.layoutGuideInfo.setVisibility(View.VISIBLE);
        } else {
            binding.layoutGpsSearching.setVisibility(View.VISIBLE);
            binding.layoutGuideInfo.setVisibility(View.GONE);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            // animate the GPS icon while no position is available
            timer = new Timer();
            timerTask = new GpsIconTimerTask();
            // Starts at once and then repeats every 500 ms on the timer's own thread.
            timer.schedule(timerTask, 0, 500);
        }

        if (naviInfo != null) {
            int turnIconId = naviInfo.getIconType();
            boolean hasName = false;
            if (guidanceText != null) {
                // Guidance text counts only if it describes the same turn as naviInfo and has a
                // non-empty name and action.
                hasName =
                        (guidanceText.turnIconId == turnIconId) &&
                                (!guidanceText.name.equals("")) &&
                                (!guidanceText.action.equals(""));
            }
            MapGuideUtil.NaviType naviType = MapGuideUtil.getNextRoadNaviType(naviInfo);
            // When the next road is the route end and the engine reports icon 0, icon 1 is used
            // instead before mapping to a HUD drawable.
            if (naviType == MapGuideUtil.NaviType.NEXT_EQUALS_END && turnIconId == 0) {
                turnIconId = 1;
            }
            binding.imgTurnIcon.setBackgroundResource(MapGuideUtil.engineIconId2HUDResourceId(turnIconId));

            // The formatted string holds both the number and the unit, which are split out for two
            // separate text views.
            String distanceStr = TruckNaviUtils.distance2String(naviInfo.getDistanceToTurn(), 1, true);
            binding.txtTurnDistance.setText(Utils.getNumber(distanceStr));
            binding.txtTurnDistanceUnit.setText(Utils.formDistanceUnit(distanceStr));

            String nextRoadName = "";
            // An empty name, or the unfilled literal {0}, falls back to the guidance text name,
            // and otherwise to a fixed unnamed-road label.
            if (TextUtils.isEmpty(naviInfo.getNextRoadName()) || naviInfo.getNextRoadName().equals("{0}")) {
                if (hasName)
                    nextRoadName = guidanceText.name;
                else {
                    nextRoadName = "无名路";
                }
            } else {
                nextRoadName = MapGuideUtil.formNextRoadName(naviType, naviInfo.getNextRoadName());
            }
            binding.txtNextRoadName.setText(nextRoadName);

            // Appending "" turns the speed into text, because setText with an int would be read as
            // a string resource id.
            binding.txtCarSpeed.setText(naviInfo.getCarDisplaySpeed() + "");
        }

        int distance = 0;
        int remainTime = 0;
        if (naviInfo == null) {
            MapNaviPath selectedNaviPath = MapNavi.getInstance().getSelectedNaviPath();
            if (selectedNaviPath == null) {
                return;
            }
            distance = selectedNaviPath.getAllLength();
            remainTime = selectedNaviPath.getAllTime();
        } else {
            distance = naviInfo.getPathRemainDistance();
            remainTime = naviInfo.getPathRemainTime();
        }

        Utils.DisStr disStr = Utils.distanceUnitTransform(distance);
        binding.txtRemainDistance.setText(disStr.dis);
        binding.txtRemainDistanceUnit.setText(disStr.unit);
        String remainTimeStr = ZhDateTimeUtils.getNewTimeStr(remainTime);
        binding.txtArriveTime.setText("预计" + ZhDateTimeUtils.getDayDescription(remainTime) + remainTimeStr + "到达");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_guide_hud;
    }

    @Override
    protected void initViews() {

        binding.setOnClickListener(this);

        // Reads viewModel, so onCreate must have run first. The current values are pulled at once
        // rather than waiting for the observers to deliver them.
        naviInfo = viewModel.getGuideNaviInfo().getValue();
        updateHud();

        guidanceText = viewModel.getGuidanceText().getValue();
        updateHud();

        updateHud();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_hud_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.txt_hud_projection) {
            // mirror the HUD vertically for windshield projection
            projectionDirection *= -1;
            // In portrait only, the mirrored layout gets a bottom margin equal to the status bar
            // height, and flipping back resets the margin to zero.
            if (isPortrait()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutHudContent.getLayoutParams();
                if (projectionDirection < 0) {
                    layoutParams.bottomMargin = AppUtils.getStatusBarHeight(getActivity());
                } else {
                    layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_0);
                }
                binding.layoutHudContent.setLayoutParams(layoutParams);
            }
            binding.layoutHudProjection.setScaleY(projectionDirection);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // keep the screen at full brightness while the HUD is shown
        Activity activity = MainHandler.getActivity();
        // This must be read before the overwrite, or onStop would restore 1.0.
        savedBrightness = activity.getWindow().getAttributes().screenBrightness;
        final WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
        layout.screenBrightness = 1.0f;
        activity.getWindow().setAttributes(layout);

        // The observers use the fragment as lifecycle owner, so LiveData removes them when the
        // fragment is destroyed.
        viewModel = new ViewModelProvider(this).get(GuideMapViewModel.class);
        viewModel.getGuideNaviInfo().observe(this, value -> onNaviInfoChanged(this, value));
        viewModel.getGuidanceText().observe(this, value -> setGuidanceText(this, value));
        viewModel.getGuideGpsStatus().observe(this, value -> onGpsStatusChanged(this, value));

        setLoginCheckEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        Activity activity = MainHandler.getActivity();
        final WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
        // Reapplied here because onStop restores the saved brightness each time the screen is
        // hidden.
        layout.screenBrightness = 1.0f;
        activity.getWindow().setAttributes(layout);

        // If there is still no fix, this also restarts the animation that onStop cancelled.
        updateHud();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        Activity activity = MainHandler.getActivity();
        final WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
        layout.screenBrightness = savedBrightness;
        activity.getWindow().setAttributes(layout);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(), true);
    }

    /**
     * The task only posts to the main thread, where the views are touched. Each tick advances and
     * wraps the index, so the three icons show as gps1, gps2, gps0 and then repeat.
     */
    private class GpsIconTimerTask extends TimerTask {
        @Override
        public void run() {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    gpsIconIndex++;
                    gpsIconIndex = gpsIconIndex % gpsIconIds.length;
                    binding.imgGpsStatus.setBackgroundResource(gpsIconIds[gpsIconIndex]);
                }
            });
        }
    }
}
