/*
 * Shows the details of one recorded trip track and lets the user share it, delete it, route home
 * along it or navigate along it. The track id comes from the fragment arguments in onCreate and
 * keys every lookup on the trail server and every map call. initViews fills the summary fields
 * from the stored trail and the vehicle info. onStart draws the trail and its over-speed points,
 * and onStop clears them. fitMapToTrail frames the trail inside a screen rectangle that leaves
 * room for the panel, and it runs again whenever the map or the panel changes. A share code
 * fetched through the view model gates all four share actions.
 */
package com.norrifen.ui.view.trip;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.VehicleInfo;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTrackDetailBinding;
import com.norrifen.netapi.utils.WeChatUtils;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.bean.trip.ShareCodeBean;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.viewmodel.trip.TrackDetailViewModel;
import com.norrifen.util.DateFormatUtils;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.NumberUtil;
import com.norrifen.util.data.TripUtil;
import com.norrifen.util.qq.QQShare;
import com.norrifen.util.share.ShareUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import app.navi.trail.AppUtils;

import java.text.DecimalFormat;

@SuppressLint("SetTextI18n")
public class TrackDetailFragment extends BaseFragment<ZhnaviFragmentTrackDetailBinding> implements View.OnClickListener {

    /**
     * Stored trail looked up by trailId in initViews; stays null if the server has no trail for
     * that id.
     */
    private ZHTrailInfo trailInfo;
    private VehicleInfo vehicleInfo;

    /**
     * Read from the "track_id" argument in onCreate; stays 0 when no arguments are given.
     */
    int trailId;
    private TrackDetailViewModel viewModel;
    /**
     * Stays null until the view model returns a result with error code 0. Every share button
     * checks it first.
     */
    private String shareCode;
    /**
     * 回调
     */
    private ZHTrailServer.ZHTrailListener trailListener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData responseData) {
            // Reacts only to operation code 6. On success it redraws the trail and its over-speed
            // points and then reframes the camera, because the map may have changed under the
            // fragment. Other results are ignored.
            if (responseData.getOperation() == 6) {
                if (responseData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    //调用符合轨迹视野函数
                    ZHMap.getInstance().drawTrail(trailId, true);
                    ZHMap.getInstance().drawTrailOverSpeed(trailId);
                    fitMapToTrail();
                } else {
                    responseData.getErrorType();
                }
            }
        }
    };

    private SlidingUpPanelLayout.PanelSlideListener panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        // Reacts only to the fully expanded and fully collapsed states. Each flips the stretch
        // arrow icon and refits the map, because fitMapToTrail reads the drag view height to leave
        // the panel area uncovered.
        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.imgStretch.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchdown);
                fitMapToTrail();
            } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.imgStretch.setBackgroundResource(R.mipmap.zhnavi_icon_main_stretchup);
                fitMapToTrail();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_track_detail;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Every summary field below is filled only when this lookup finds a trail. Otherwise the
        // layout keeps its default texts.
        trailInfo = TrailRecorder.getTrailServer().getTrailByID(trailId);

        if (trailInfo != null) {
            binding.txtStartTime.setText(DateFormatUtils.stampToDate4(trailInfo.getStartTime().getTimestamp()));

            // Any exception here, such as a missing start name, shows the generic map point label
            // instead.
            try {
                binding.txtStartName.setText(trailInfo.getStartName().getName());
            } catch (Exception e) {
                binding.txtStartName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            }

            try {
                // Uses the last entry of the end-name array. An empty or null array throws, and
                // the catch shows the generic point label.
                binding.txtEndName.setText(trailInfo.getEndName()[trailInfo.getEndName().length - 1].getName());
            } catch (Exception e) {
                binding.txtEndName.setText(AppState.getAppContext().getString(R.string.zhnavi_route_map_point));
            }

            // Treats the total length as metres and shows kilometres to one decimal. A trailing
            // ".0" is cut: 12000 gives "12.0" and then "12", while 12345 gives "12.3".
            double length = trailInfo.getTotalLength() / 1000d; // km
            DecimalFormat df = new DecimalFormat("#.0");
            String distanceStr = df.format(length);
            if (distanceStr.contains(".0")) {
                distanceStr = distanceStr.substring(0, distanceStr.indexOf("."));
            }
            binding.txtDistance.setText(distanceStr);

            int time = trailInfo.getTotalTime();
            // Treats the total time as minutes. Any leftover minute rounds the minute part up, and
            // single digits are zero-padded, so 125 gives "2:" and "6", shown as "2:06".
            String hourStr = time / (60) + ":";
            String minuteStr = time % 60 + "";

            // 分钟余数大于0时加1
            if (time % 60 > 0) {
                minuteStr = (time % 60 + 1) + "";
            }

            if (minuteStr.length() == 1) {
                minuteStr = "0" + minuteStr;
            }

            binding.txtTime.setText(hourStr + minuteStr);

            binding.txtAverSpeed.setText(trailInfo.getAverSpeed() + "");
            binding.txtHighSpeed.setText(trailInfo.getHighSpeed() + "");

            // The over-speed row is removed from layout entirely (GONE) when the count is zero.
            if (trailInfo.getOverSpeedCount() > 0) {
                binding.groupOverSpeed.setVisibility(View.VISIBLE);
                binding.txtOverSpeedCount.setText(trailInfo.getOverSpeedCount() + "");
            } else {
                binding.groupOverSpeed.setVisibility(View.GONE);
            }
        }

        vehicleInfo = TrailRecorder.getTrailServer().getVehicleInfo(trailId);

        if (vehicleInfo != null) {
            binding.txtLength.setText(NumberUtil.toFloatString(vehicleInfo.length));
            binding.txtWidth.setText(NumberUtil.toFloatString(vehicleInfo.width));
            binding.txtHeight.setText(NumberUtil.toFloatString(vehicleInfo.height));
            // Weight is divided by 1000 before display; length, width and height are shown as
            // stored.
            binding.txtWeight.setText(NumberUtil.toFloatString(vehicleInfo.weight / 1000.0F));
        }

        // The sliding panel is used only in portrait. Landscape never registers the listener, so
        // fitMapToTrail there does not depend on panel state.
        if (isPortrait()) {
            // 设置面板拖拽的View
            binding.slidingLayout.setDragView(binding.layoutDrag);
            binding.slidingLayout.addPanelSlideListener(panelListener);

            binding.layoutDrag.setOnClickListener(null);
        }
        // INVISIBLE rather than GONE keeps the logged-in group's space in the layout for
        // signed-out users.
        binding.groupLoggedIn.setVisibility(CurrentUserHolder.isLoggedIn() ? View.VISIBLE : View.INVISIBLE);

        // The QQ, WeChat and Moments handlers first check that the app is installed and then that
        // a share code exists. The message share below only checks the code.
        binding.groupBottomShare.setOnQQClick((v) -> {
            if (!QQShare.getInstance().checkQQAppInstalled()) {
                ToastUtil.showToast(R.string.zhnavi_login_install_qq);
            } else if (TextUtils.isEmpty(shareCode)) {
                ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
            } else {
                ShareUtil.shareTrackToQQ(trailInfo, shareCode);
            }
        });

        binding.groupBottomShare.setOnWXClick((v) -> {
            if (!WeChatUtils.getInstance(getContext()).checkWXAppInstalled()) {
                ToastUtil.showToast(R.string.zhnavi_login_install_wx);
            } else if (TextUtils.isEmpty(shareCode)) {
                ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
            } else {
                ShareUtil.shareTrackToWX(trailInfo, shareCode);
            }
        });

        binding.groupBottomShare.setOnFriendClick((v) -> {
            if (!WeChatUtils.getInstance(getContext()).checkWXAppInstalled()) {
                ToastUtil.showToast(R.string.zhnavi_login_install_wx);
            } else if (TextUtils.isEmpty(shareCode)) {
                ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
            } else {
                ShareUtil.shareTrackToWXCircle(trailInfo, shareCode);
            }
        });

        binding.groupBottomShare.setOnMsgClick((v) -> {
            if (TextUtils.isEmpty(shareCode)) {
                ToastUtil.showToast(R.string.zhnavi_track_no_sharecode);
            } else {
                ShareUtil.shareTrackToMsg(trailInfo, shareCode);
            }
        });

        // Portrait clears any map shift. Landscape shifts the map by the 300 dp dimension.
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.group_share) {
            // The share group requests a code only when none is known yet. btn_share below always
            // requests a fresh one and opens the share sheet at once; the code arrives later
            // through the observer in onCreate.
            if (TextUtils.isEmpty(shareCode)) {
                viewModel.requestShareCode(trailId);
            }
        } else if (id == R.id.btn_share) {
            viewModel.requestShareCode(trailId);
            binding.groupBottomShare.show();
        } else if (id == R.id.btn_del) {
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setExtraText(getString(R.string.zhnavi_track_del_no_save));
            dialog.setTitleAndMessage(
                    getString(R.string.zhnavi_dialog_cancel),
                    getString(R.string.zhnavi_dialog_delete1));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
            // TrackDeleteListener gets both this fragment and the dialog, so it can act on the
            // result and close the dialog.
            dialog.setOnClickLeftAndRightBtnListener(new TrackDeleteListener(this, dialog));
            dialog.show();
        } else if (id == R.id.btn_go_back) {
            RouteDestInfo destBean = TripUtil.homewardTrailToDestBean(trailInfo);
            // Navigates only when the trail converts to a destination; a null result leaves the
            // user on this screen.
            if (destBean != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("destinfo", destBean);
                NavHostFragment.findNavController(this).navigate(R.id.action_global_threeRouteFragment, bundle);
            }

        } else if (id == R.id.btn_track_navi) {
            // TRACK_ROUTE and TRACK_ID tell the route screen to follow this recorded track rather
            // than plan a fresh route to the destination.
            Bundle bundle = new Bundle();
            bundle.putBoolean("TRACK_ROUTE", true);
            bundle.putInt("TRACK_ID", trailInfo.getId());

            RouteDestInfo destBean = TripUtil.trailToDestBean(trailInfo);
            if (destBean != null) {
                bundle.putParcelable("destinfo", destBean);
                NavHostFragment.findNavController(this).navigate(R.id.action_global_threeRouteFragment, bundle);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment. The observer uses the fragment as lifecycle
        // owner, so it is registered once per fragment instance.
        viewModel = new ViewModelProvider(this).get(TrackDetailViewModel.class);
        viewModel.getShareCodeLiveData().observe(this, (ShareCodeBean shareCodeBean) -> {
            if (shareCodeBean.errorCode == 0) {
                // The code is shown with an "RT" prefix, but only the bare code is stored for
                // sharing. On failure a toast appears only if the server sent a message.
                binding.txtShareCode.setText("RT" + shareCodeBean.shareCode);
                this.shareCode = shareCodeBean.shareCode;
            } else if (!TextUtils.isEmpty(shareCodeBean.errorMsg)) {
                ToastUtil.showToast(shareCodeBean.errorMsg);
            }
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            trailId = arguments.getInt("track_id");
        }

        // 添加轨迹监听
        TrailRecorder.getTrailServer().addListener(trailListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁轨迹监听
        TrailRecorder.getTrailServer().removeListener(trailListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        //打开轨迹显示
        ZHMap.getInstance().drawTrail(trailId, true);
        //打开超速点轨迹显示
        ZHMap.getInstance().drawTrailOverSpeed(trailId);

        fitMapToTrail();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 关闭轨迹显示
        ZHMap.getInstance().clearTrail();
        ZHMap.getInstance().clearTrailOverSpeed();
    }

    /**
     * Builds the rectangle of screen pixels the trail must fit inside and hands it to the map with
     * the track id.
     */
    private void fitMapToTrail() {
        if (isPortrait()) {
            int height = AppUtils.getRealScreenHeight(getContext());
            int width = AppUtils.getRealScreenWidth(getContext());

            // Before layout the drag view height is 0, so the panel height is used instead to keep
            // the trail clear of the panel.
            int dragHeight = binding.layoutDrag.getHeight() == 0 ? binding.slidingLayout.getPanelHeight() : binding.layoutDrag.getHeight();

            // Insets are 70 dp at each side and 100 dp at the top, with the panel plus 20 dp at
            // the bottom. For example, on a 2000 px screen with a 400 px drag view and 20 dp at 40
            // px, the bottom edge is 1560.
            Rect rect = new Rect(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70),
                    getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_100),
                    width - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70),
                    height - dragHeight - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20));

            ZHMap.getInstance().fitTrail(trailId, rect);
        } else {
            int height = AppUtils.getRealScreenHeight(getContext());
            int width = AppUtils.getRealScreenWidth(getContext());
            // Landscape uses a 320 dp left inset and 30 dp top inset, and ignores the panel
            // height.
            Rect rect = new Rect(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320),
                    getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_30),
                    width - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70),
                    height - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20));

            ZHMap.getInstance().fitTrail(trailId, rect);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matches the status bar style to day or night mode. The camera is unlocked and north-up,
        // so the view does not follow the car while the trail is shown.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
