/*
 * Shows the details of a trail obtained through a share code. In onCreate it reads the pending
 * shared trail from the trail server and registers a listener. initViews fills labels with the
 * start and end names, distance, duration, speeds, over-speed count and vehicle size. onStart
 * draws the trail on the shared map and onStop clears it. fitTrailInView frames the trail whenever
 * it is drawn or the portrait panel settles. The buttons go back, save the share code (the
 * listener reports the result), or open route planning with a destination built from the trail.
 */
package com.norrifen.ui.view.trip;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import app.navi.trail.AppUtils;
import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentShareTrackDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.DateFormatUtils;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.NumberUtil;
import com.norrifen.util.data.TripUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

import common.base.app.util.BundleHelper;

import java.text.DecimalFormat;

public class ShareTrackFragment extends BaseFragment<ZhnaviFragmentShareTrackDetailBinding> implements View.OnClickListener {

    /**
     * Read from the "share_code" argument; stays null without arguments and is passed unchanged to
     * addShareInfo when saving.
     */
    private String shareCode;
    /**
     * Set once in onCreate; every use checks it for null, so a missing trail leaves the layout
     * defaults and disables drawing, fitting and both route buttons.
     */
    private ZHTrailInfo trailInfo;
    private VehicleInfo vehicleInfo;

    // 轨迹监听对象
    private ZHTrailServer.ZHTrailListener trailListener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData zhTrailCallBackData) {
            // For operation code 6, the trail is redrawn and refitted only on success and when a
            // trail is held.
            if (zhTrailCallBackData.getOperation() == 6) {
                if (zhTrailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success && trailInfo != null) {
                    //显示轨迹
                    ZHMap.getInstance().drawTrail(trailInfo.getId(), true);
                    ZHMap.getInstance().drawTrailOverSpeed(trailInfo.getId());
                    //缩放
                    fitTrailInView();
                }
            } else if (zhTrailCallBackData.getOperation() == 10) {
                // For operation code 10, a toast appears only for success or DataNotExits; other
                // result codes show nothing.
                if (zhTrailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    ToastUtil.showToast(R.string.zhnavi_exp_save_success);
                } else if (zhTrailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_DataNotExits) {
                    ToastUtil.showToast(R.string.zhnavi_exp_save_exist);
                }
            }
        }
    };

    /**
     * 面板状态变化监听
     */
    private final SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View view, float slideOffset) {

        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // Both settled states refit the trail because the map area left above the panel
            // changes; other states leave the map as it is.
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.imgStretch.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchdown);
                fitTrailInView();
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.imgStretch.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchup);
                fitTrailInView();
            }
        }
    };

    /**
     * Builds the screen rectangle the trail must fit into and hands it to fitTrail; does nothing
     * without a trail.
     */
    private void fitTrailInView() {
        if (trailInfo == null) {
            return;
        }
        if (isPortrait()) {
            Rect startPoint = new Rect();
            int screenHeight = AppUtils.getRealScreenHeight(getContext());
            int screenWidth = AppUtils.getRealScreenWidth(getContext());
            // layoutDrag reports height 0 before its first layout, so the collapsed panel height
            // is used instead; e.g. a 2000 px screen, a 600 px panel and a 40 px inset give a
            // bottom edge of 1360.
            int windowHeitht = binding.layoutDrag.getHeight() == 0 ? binding.slidingLayout.getPanelHeight() : binding.layoutDrag.getHeight();
            startPoint.set(
                    getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70),//left
                    getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_100),//top
                    screenWidth - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70),
                    screenHeight - windowHeitht - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20));
            ZHMap.getInstance().fitTrail(trailInfo.getId(), startPoint);
        } else {
            // In landscape there is no panel height to subtract; instead the left inset is 320dp
            // against 70dp on the right.
            Rect startPoint = new Rect();
            int screenHeight = AppUtils.getRealScreenHeight(getContext());
            int screenWidth = AppUtils.getRealScreenWidth(getContext());
            startPoint.set(
                    getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320),//left
                    getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_30),//top
                    screenWidth - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70),
                    screenHeight - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20));
            ZHMap.getInstance().fitTrail(trailInfo.getId(), startPoint);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_share_track_detail;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Every label below is filled only when a trail exists; otherwise the layout text stays.
        if (trailInfo != null) {
            binding.txtStartTime.setText(DateFormatUtils.stampToDate4(trailInfo.getStartTime().getTimestamp()));
            // Any exception, such as a null start name, falls back to the generic map-point
            // string.
            try {
                binding.txtStartName.setText(trailInfo.getStartName().getName());
            } catch (Exception e) {
                binding.txtStartName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            }
            try {
                // The last entry of the end-name array is shown; a null or empty array throws and
                // falls back the same way.
                binding.txtEndName.setText(trailInfo.getEndName()[trailInfo.getEndName().length - 1].getName());
            } catch (Exception e) {
                binding.txtEndName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            }
            // Total length divided by 1000 and formatted to one decimal: 12345 gives "12.3".
            double mileage = (double) trailInfo.getTotalLength() / 1000.0;
            DecimalFormat df = new DecimalFormat("#.0");
            String mileageStr = df.format(mileage);
            // A trailing ".0" is cut, so 5000 shows "5" rather than "5.0".
            if (mileageStr.contains(".0")) {
                mileageStr = mileageStr.substring(0, mileageStr.indexOf("."));
            }
            binding.txtMileage.setText(mileageStr);
            // Total time is split by 60 into a leading part with a colon and a remainder.
            int totalTime = trailInfo.getTotalTime();
            String tempM = BundleHelper.newBuilder("").append(totalTime / 60).append(":").toString();
            String tempS = BundleHelper.newBuilder("").append(totalTime % 60).toString();
            // A nonzero remainder is rounded up by one: 125 gives "2:" and "6".
            if (totalTime % 60 > 0) {
                tempS = BundleHelper.newBuilder("").append(totalTime % 60 + 1).toString();
            }
            // A one-digit remainder gets a leading zero, so 125 ends as "2:" plus "06".
            if (tempS.length() == 1) {
                tempS = BundleHelper.concat("0", tempS);
            }
            BundleHelper.setText(tempM, tempS, binding.txtTotalTime);

            binding.txtAverSpeed.setText(BundleHelper.newBuilder("").append(trailInfo.getAverSpeed()).toString());
            binding.txtHighSpeed.setText(BundleHelper.newBuilder("").append(trailInfo.getHighSpeed()).toString());
            // The over-speed row is shown only when the count is above zero.
            if (this.trailInfo.getOverSpeedCount() > 0) {
                binding.layoutOverSpeed.setVisibility(View.VISIBLE);
                binding.txtOverSpeedCount.setText(BundleHelper.newBuilder("").append(this.trailInfo.getOverSpeedCount()).toString());
            } else {
                binding.layoutOverSpeed.setVisibility(View.GONE);
            }
        }
        // Vehicle data is looked up by trail id; a null result leaves the vehicle labels
        // untouched.
        vehicleInfo = trailInfo != null ? TrailRecorder.getTrailServer().getVehicleInfo(trailInfo.getId()) : null;
        if (vehicleInfo != null) {
            binding.txtVehicleLength.setText(NumberUtil.toFloatString(vehicleInfo.length));
            binding.txtVehicleWidth.setText(NumberUtil.toFloatString(vehicleInfo.width));
            binding.txtVehicleHeight.setText(NumberUtil.toFloatString(vehicleInfo.height));
            // Weight is divided by 1000 before display, e.g. 12500 becomes 12.5.
            binding.txtVehicleWeight.setText(NumberUtil.toFloatString(vehicleInfo.weight / 1000.0F));
        }

        // In portrait, layoutDrag becomes the drag handle and the panel listener refits the trail
        // on expand or collapse; in landscape the map is shifted by 300dp instead.
        if (isPortrait()) {
            binding.slidingLayout.setDragView(binding.layoutDrag);
            binding.slidingLayout.addPanelSlideListener(panelListener);
            binding.layoutDrag.setOnClickListener(null);
            resetMapShift();
        } else {
            int shiftPixel = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(shiftPixel);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Back pops this fragment; save sends the share code, and its outcome arrives through the
        // listener as operation 10.
        if (id == R.id.img_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_save) {
            // 保存轨迹
            TrailRecorder.getTrailServer().addShareInfo(shareCode);
        } else if (id == R.id.btn_go_back && trailInfo != null) {
            // Builds a destination from the trail with homewardTrailToDestBean; a null result
            // means the click does nothing.
            RouteDestInfo destInfo = TripUtil.homewardTrailToDestBean(trailInfo);
            if (destInfo != null) {
                Bundle b = new Bundle();
                b.putParcelable("destinfo", destInfo);
                NavHostFragment.findNavController(this).navigate(R.id.action_global_threeRouteFragment, b);
            }
        } else if (id == R.id.btn_exp_navi && trailInfo != null) {
            // Route planning gets the EXP_ROUTE flag, the trail id and a destination from
            // trailToDestBean; it navigates only if that destination is not null.
            Bundle b = BundleHelper.createBundle("EXP_ROUTE", true);
            b.putInt("TRACK_ID", trailInfo.getId());
            RouteDestInfo destInfo = TripUtil.trailToDestBean(trailInfo);
            if (destInfo != null) {
                b.putParcelable("destinfo", destInfo);
                NavHostFragment.findNavController(this).navigate(R.id.action_global_threeRouteFragment, b);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared trail is taken once here, so fields are ready before initViews runs; the
        // listener added here stays registered until onDestroy.
        trailInfo = TrailRecorder.getTrailServer().getTempShareInfo();
        TrailRecorder.getTrailServer().addListener(trailListener);

        Bundle bundle = getArguments();
        if (null != bundle) {
            shareCode = bundle.getString("share_code");
        }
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
        if (trailInfo != null) {
            ZHMap.getInstance().drawTrail(trailInfo.getId(), true);
            ZHMap.getInstance().drawTrailOverSpeed(trailInfo.getId());
            fitTrailInView();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The trail and its over-speed segments are cleared together, matching the two draw calls
        // in onStart.
        ZHMap.getInstance().clearTrail();
        ZHMap.getInstance().clearTrailOverSpeed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());

        // Unlocks the camera and sets north-up orientation before onStart fits the trail into
        // view.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
