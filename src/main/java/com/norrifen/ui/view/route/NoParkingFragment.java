/*
 * Shows the no-parking sections of a route and highlights the selected one on the map. onCreate
 * loads either a route array or a guide array from the arguments into the view model; a guide
 * array also turns on auto-hide. It then unlocks the camera in north-up mode. initViews fills the
 * list view, whose selection listener calls showNoParking to fit the map to that section and place
 * one marker. With auto-hide on, a 15-second timeout runnable is armed in onStart, re-armed on
 * each selection, and cancelled on stop or close.
 */
package com.norrifen.ui.view.route;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.ellaza.navi.noparking.SNoParking;
import com.ellaza.navi.noparking.SNoParkingArr;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteNoParkingBinding;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.route.NoParkingViewModel;
import com.norrifen.util.LayoutUtils;
import app.navi.trail.AppUtils;

import java.util.ArrayList;

/**
 * 禁停路段界面
 */
public class NoParkingFragment extends BaseFragment<ZhnaviFragmentRouteNoParkingBinding> {
    private NoParkingViewModel viewModel;
    private ZHMap map;
    private Marker noParkingMarker;
    /**
     * Set to true only when the arguments include the guide array.
     */
    private boolean autoHide = false;

    /**
     * One shared instance, so removeCallbacks can cancel any earlier posting before a new one.
     */
    private final Runnable timeoutRunnable = new NoParkingBackRunnable(this);
    private final Handler handler = new Handler(Looper.getMainLooper());

    private void showNoParkingMarker(SNoParking info) {
        int[] screenWh = LayoutUtils.getScreenWH();
        Rect padding = new Rect();
        // Portrait keeps 100px on the left and the status bar on top, and reserves 260dp at the
        // bottom for the list. Landscape shifts the left edge past the 300dp side panel plus
        // 100px.
        if (isPortrait()) {
            padding.left = 100;
            padding.top = AppUtils.getStatusBarHeight(getContext());
            padding.right = screenWh[0] - padding.left;
            padding.bottom = screenWh[1] - padding.top - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_260);
        } else {
            padding.left = 100 + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_300);
            padding.top = AppUtils.getStatusBarHeight(getContext());
            padding.bottom = screenWh[0] - padding.top;
            padding.right = screenWh[1] - 100;
        }

        Rect rect = info.rect;
        map.setElevation(90f);
        // The marker goes at the middle point, for example index 2 of 5. With exactly two points
        // that index would be an endpoint, so their midpoint is used instead; (0,0) and (10,4)
        // give (5,2), truncated by integer division.
        Point point = new Point(info.pts[info.pts.length / 2]);
        if (info.pts.length == 2) {
            point.x = (info.pts[0].x + info.pts[1].x) / 2;
            point.y = (info.pts[0].y + info.pts[1].y) / 2;
        }

        // Any earlier marker is removed so only the current section is marked.
        if (noParkingMarker != null) {
            map.removeMarker(noParkingMarker);
            noParkingMarker = null;
        }

        MarkerOption markerOption = new MarkerOption();
        markerOption.setIconId(4047);
        // The point's y is used as latitude and x as longitude.
        markerOption.setPos(new LatLng(point.y, point.x));
        markerOption.setzLevel(21201);
        markerOption.setVpos(new Vector2DF(0.5f, 1));

        noParkingMarker = new Marker(markerOption);
        // The camera fits the section's whole rect, not just the marker point.
        map.fitWorldAreaToRect(rect, padding);
        map.addMarker(noParkingMarker);

        if (autoHide) {
            // The timeout is re-armed so the 15 seconds count from the latest selection.
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, 15000);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_no_parking;
    }

    @Override
    protected void initViews() {
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }

        ArrayList<String> routeNames = new ArrayList<>();
        ArrayList<SNoParking> parkIds = new ArrayList<>();
        // Both lists are filled by the view model as out parameters; with no names, the view gets
        // no data and no listeners.
        viewModel.collectNoParkingItems(routeNames, parkIds);
        if (routeNames.size() == 0) {
            return;
        }

        binding.routeNoParkingView.setParkingData(routeNames, parkIds);
        binding.routeNoParkingView.setOnCloseListener(view -> {
            // The timeout is cancelled before popping, so it cannot fire after the user has closed
            // the screen.
            handler.removeCallbacks(timeoutRunnable);
            NavHostFragment.findNavController(this).popBackStack();
        });

        binding.routeNoParkingView.setOnItemSelectedListener(new NoParkingDetailListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        map = ZHMap.getInstance();
        viewModel = new ViewModelProvider(this).get(NoParkingViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            autoHide = false;
            SNoParkingArr[] routeList = (SNoParkingArr[]) bundle.getParcelableArray("THREE_ROUTE_TO_NO_PARKING");
            SNoParkingArr[] guideList = (SNoParkingArr[]) bundle.getParcelableArray("GUIDE_TO_NO_PARKING");

            if (routeList != null) {
                viewModel.setNoParkingArrays(routeList);
            }
            if (guideList != null) {
                viewModel.setNoParkingArrays(guideList);
                autoHide = true;
            }
        }

        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    @Override
    protected void onThemeChanged() {
        // After a theme change, the selected section is redrawn 200 ms later; an
        // IndexOutOfBoundsException from that call is caught and ignored.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                showNoParkingMarker(binding.routeNoParkingView.getSelInfo());
            } catch (IndexOutOfBoundsException e) {
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (noParkingMarker != null) {
            map.removeMarker(noParkingMarker);
            noParkingMarker = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any pending timeout is cleared, then re-posted when auto-hide is on, so returning to the
        // screen restarts the full 15 seconds.
        handler.removeCallbacks(timeoutRunnable);
        if (autoHide) {
            handler.postDelayed(timeoutRunnable, 15000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * 供禁停路段选中监听调用，显示选中的禁停路段
     */
    public static void showNoParking(NoParkingFragment fragment, SNoParking parking) {
        // This static entry point gives the selection listener access to the private marker logic.
        fragment.showNoParkingMarker(parking);
    }
}
