/*
 * Shows one recorded trail, chosen by the "track_id" argument, as a summary panel over a map that
 * draws the trail and its over-speed segments. onCreate reads the id and registers a trail-server
 * listener, which onDestroy removes. initViews fills the panel from the server's share and vehicle
 * records, onStart draws the trail and fits it to the free screen area, and onStop clears both map
 * layers. A successful GET_TRAIL_DATA callback, and each settled expand or collapse of the
 * portrait sliding panel, redraws or refits the trail. The buttons go back, open a delete dialog,
 * or pass a route destination built from the trail to the route screen.
 */
package com.norrifen.ui.view.trip;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentExpTripDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.DateFormatUtils;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.NumberUtil;
import com.norrifen.util.data.TripUtil;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import app.navi.trail.AppUtils;

import java.text.DecimalFormat;

public class ExpTripDetailFragment extends BaseFragment<ZhnaviFragmentExpTripDetailBinding> implements View.OnClickListener {
    /**
     * Set in onCreate from the "track_id" argument; it stays 0 when there are no arguments, and
     * Bundle.getInt also gives 0 when the key is missing. Every map and server call here uses it.
     */
    int trackId;
    /**
     * Filled by initViews and may be null; while it is null, the go-back and trail-navigation
     * clicks do nothing.
     */
    ZHTrailInfo trailInfo;

    private VehicleInfo vehicleInfo;

    /**
     * Only GET_TRAIL_DATA results are handled: on success the listener repeats the drawing and
     * fitting that onStart does, so a trail load that finishes later still appears on the map.
     */
    private ZHTrailServer.ZHTrailListener trailListener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData zhTrailCallBackData) {
            if (zhTrailCallBackData.getOperation() == ZHTrailCallBackData.TrailOperation.GET_TRAIL_DATA) {
                if (zhTrailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    ZHMap.getInstance().drawTrail(trackId, true);
                    ZHMap.getInstance().drawTrailOverSpeed(trackId);
                    fitTrailToMap();
                } else {
                    //行程预览回调错误信息
                    zhTrailCallBackData.getErrorType();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_exp_trip_detail;
    }

    @Override
    protected void initViews() {
        // All panel text comes from the share record; if the server returns none for this id, the
        // text fields keep their layout defaults.
        ZHTrailInfo info = TrailRecorder.getTrailServer().getShareInfoByID(trackId);
        trailInfo = info;
        if (info != null) {
            binding.txtTime.setText(DateFormatUtils.stampToDate4(info.getStartTime().getTimestamp()));
            // A missing start name makes this chain throw, and any exception falls back to the
            // generic map-point label; the end name below does the same.
            try {
                binding.txtStart.setText(info.getStartName().getName());
            } catch (Exception e) {
                binding.txtStart.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            }
            try {
                // The last element of the end-name array is shown as the destination; an empty or
                // null array throws and falls back to the same label.
                binding.txtEnd.setText(info.getEndName()[info.getEndName().length - 1].getName());
            } catch (Exception e) {
                binding.txtEnd.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            }

            double km = info.getTotalLength();
            km = km / 1000;

            // For example, 12345 gives 12.345, which formats as "12.3"; 12000 gives "12.0", which
            // contains ".0" and is trimmed to "12". Under the "#.0" pattern a zero length formats
            // as ".0" and trims to an empty string.
            DecimalFormat df = new DecimalFormat("#.0");
            String txt = df.format(km);

            if (txt.contains(".0")) {
                txt = txt.substring(0, txt.indexOf("."));
            }
            binding.txtMileage.setText(txt);

            // The total time is split by 60 into a leading count and a two-digit remainder, and a
            // nonzero remainder is raised by one: 125 gives "2:" and 5+1=6, shown as "2:06", while
            // 120 gives "2:00".
            int sec = info.getTotalTime();
            String hr = "" + (sec / (60)) + ":";
            String min = "" + (sec % (60));
            if ((sec % (60)) > 0) {
                min = "" + ((sec % (60)) + 1);
            }
            if (min.length() == 1) {
                min = "0" + min;
            }

            binding.txtDriveTime.setText(hr + min);
            binding.txtAverSpeed.setText("" + info.getAverSpeed());
            binding.txtMaxSpeed.setText("" + info.getHighSpeed());

            // The over-speed row is shown only when the record holds at least one over-speed
            // event.
            if (trailInfo.getOverSpeedCount() > 0) {
                binding.groupUa.setVisibility(View.VISIBLE);
                binding.txtOverspeedNum.setText("" + trailInfo.getOverSpeedCount());
            } else {
                binding.groupUa.setVisibility(View.GONE);
            }

        }


        // Vehicle values come from a separate server record, whether or not the share record
        // exists; the weight is divided by 1000 before formatting, so 15000 is passed on as 15.0.
        VehicleInfo trackVehicle = TrailRecorder.getTrailServer().getVehicleInfo(trackId);
        vehicleInfo = trackVehicle;
        if (trackVehicle != null) {
            binding.txtVehicleLength.setText(NumberUtil.toFloatString(trackVehicle.length));
            binding.txtVehicleWidth.setText(NumberUtil.toFloatString(vehicleInfo.width));
            binding.txtVehicleHeight.setText(NumberUtil.toFloatString(vehicleInfo.height));
            binding.txtVehicleWeight.setText(NumberUtil.toFloatString(vehicleInfo.weight / 1000.0f));
        }
        // The binding's click-listener variable sends the layout's button clicks to onClick.
        binding.setOnClickListener(this);
        // Portrait uses the sliding panel, dragged by the detail layout, and its settled states
        // refit the trail. Landscape instead passes a 300dp offset to shiftMapByOffset, alongside
        // the 320dp left inset that fitTrailToMap uses in landscape.
        if (isPortrait()) {
            binding.panelLayout.setDragView(binding.detailLayout);
            binding.panelLayout.addPanelSlideListener(panelListener);
            binding.detailLayout.setOnClickListener(null);
            resetMapShift();
        } else {
            int offset = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(offset);
        }
    }


    /**
     * Builds the screen rectangle the trail must fit into and hands it to the map; android Rect
     * takes left, top, right and bottom edges, not a width and height.
     */
    private void fitTrailToMap() {
        if (isPortrait()) {
            int top = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_100);
            int bottom = AppUtils.getRealScreenHeight(getContext());
            int left = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70);
            int right = AppUtils.getRealScreenWidth(getContext());

            // Before the detail layout has been laid out its height reads 0, so the panel's
            // configured height is used instead.
            int panel = binding.detailLayout.getHeight() == 0 ? binding.panelLayout.getPanelHeight() : binding.detailLayout.getHeight();

            int dp_20 = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20);

            // In portrait the right edge mirrors the left inset and the bottom stops 20dp above
            // the panel; e.g. a 1080x1920 screen with 70dp=105px, a 600px panel and 20dp=30px
            // gives Rect(105, top, 975, 1290).
            Rect rect = new Rect(left, top, right - left, bottom - panel - dp_20);
            ZHMap.getInstance().fitTrail(trackId, rect);
        } else {
            int top = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_30);
            int bottom = AppUtils.getRealScreenHeight(getContext());
            int left = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            int right = AppUtils.getRealScreenWidth(getContext());
            int dp_70 = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70);

            int dp_20 = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20);

            // In landscape the left inset is 320dp, the right edge stops 70dp short of the screen
            // width, and the bottom stops 20dp short of the screen height.
            Rect rect = new Rect(left, top, right - dp_70, bottom - dp_20);
            ZHMap.getInstance().fitTrail(trackId, rect);
        }
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        // Popping this screen leads to onStop, which clears the trail layers from the map.
        if (vid == R.id.img_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (vid == R.id.btn_del) {
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setExtraText(getString(R.string.zhnavi_exp_del_no_save));
            dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_delete1));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            // What the dialog's two buttons do is decided by ExpTripDeleteListener, which receives
            // this fragment and the dialog.
            dialog.setOnClickLeftAndRightBtnListener(new ExpTripDeleteListener(this, dialog));
            dialog.show();
        } else if (vid == R.id.btn_go_back && trailInfo != null) {
            RouteDestInfo lastRouteInfo = TripUtil.homewardTrailToDestBean(trailInfo);
            if (lastRouteInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("destinfo", lastRouteInfo);
                NavHostFragment.findNavController(this).navigate(R.id.action_global_threeRouteFragment, bundle);
            }
        } else if (vid == R.id.btn_exp_navi && trailInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXP_ROUTE", true);
            bundle.putInt("TRACK_ID", trailInfo.getId());
            RouteDestInfo lastRouteInfo = TripUtil.trailToDestBean(trailInfo);
            if (lastRouteInfo != null) {
                bundle.putParcelable("destinfo", lastRouteInfo);
                NavHostFragment.findNavController(this).navigate(R.id.action_global_threeRouteFragment, bundle);
            }
        }
    }

    /**
     * Only the settled expanded and collapsed states are handled: each one swaps the stretch arrow
     * icon and refits the trail to the screen area. Slide progress is ignored.
     */
    private SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {//已经展开
                binding.imgStretch.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchdown);
                fitTrailToMap();
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.imgStretch.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchup);
                fitTrailToMap();
            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {

        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            trackId = arguments.getInt("track_id");
        }
        // The listener is registered here and removed in onDestroy, so its callbacks keep arriving
        // while the fragment is stopped.
        TrailRecorder.getTrailServer().addListener(trailListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TrailRecorder.getTrailServer().removeListener(trailListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drawing here and clearing in onStop keeps the trail on the shared map only while this
        // fragment is started.
        ZHMap.getInstance().drawTrail(trackId, true);
        ZHMap.getInstance().drawTrailOverSpeed(trackId);
        fitTrailToMap();


    }

    @Override
    public void onStop() {
        super.onStop();
        ZHMap.getInstance().clearTrail();
        ZHMap.getInstance().clearTrailOverSpeed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status bar follows the day/night mode, and the camera is unlocked and set to
        // map-north mode before the trail is framed.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
