/*
 * Shows the details of one electronic-eye record passed in the fragment arguments and marks its
 * position on the shared map. initViews reads the parcelable under "ELECTRONIC_DETAIL" and fills
 * the name, type, speed limit and a distance-plus-address line. It then centres the map on the
 * camera and places a position marker, which onDestroy removes again. Back pops the navigation
 * stack, while delete opens a confirmation dialog whose buttons are handled by
 * ElectronicDetailDialogListener. onServerCode reacts to reported results and leaves the screen
 * after a successful delete.
 */
package com.norrifen.ui.view.electronic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.ElectronEyeBean;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentElectronicDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.NaviMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.util.toast.ToastUtil;

public class ElectronicDetailFragment extends BaseFragment<ZhnaviFragmentElectronicDetailBinding> implements View.OnClickListener {

    /**
     * Starts as an empty bean but is replaced by the argument value, which may be null; the detail
     * views are only filled when it is not.
     */
    ElectronEyeBean electronEye = new ElectronEyeBean();

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_electronic_detail;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            electronEye = bundle.getParcelable("ELECTRONIC_DETAIL");
            if (electronEye != null) {
                if (!TextUtils.isEmpty(electronEye.name)) {
                    binding.showName.setText(electronEye.name);
                }
                // Type 2 hides both speed views and type 1 shows them with speedLimit as plain
                // digits; any other type leaves the type text and visibility as the layout defines
                // them.
                if (electronEye.type == 2) {
                    binding.showType.setText(R.string.zhnavi_electronic_illegal_camera);
                    binding.showSpeedLimit.setVisibility(View.INVISIBLE);
                    binding.imageSpeed.setVisibility(View.INVISIBLE);

                } else if (electronEye.type == 1) {
                    binding.showType.setText(R.string.zhnavi_electronic_speed_camera);
                    binding.showSpeedLimit.setVisibility(View.VISIBLE);
                    binding.imageSpeed.setVisibility(View.VISIBLE);
                    binding.showSpeedLimit.setText(String.valueOf(electronEye.speedLimit));
                }

                // Straight-line distance from the tracked car position to the camera, as an int
                // handed to distance2String; it is computed even when there is no address to show
                // it with.
                LatLng mapPos = CarPositionTracker.getInstance().getPosition();
                int dis = TruckNaviUtils.calculateLineDistance(mapPos, new LatLng(electronEye.lat, electronEye.lon));

                if (!TextUtils.isEmpty(electronEye.address)) {
                    // The text is a fixed prefix, then the formatted distance, two spaces and the
                    // address.
                    binding.address.setText(new StringBuilder("距您").append(TruckNaviUtils.distance2String(dis)).append("  ").append(electronEye.address).toString());
                }

                map.setMapCenter(new LatLng(electronEye.lat, electronEye.lon));
                // The selected marker is cleared before the position marker is placed, so the
                // camera's position marker is the one shown; onDestroy clears it again.
                NaviMarkerManager.getInstance().clearSelectedMarker();
                NaviMarkerManager.getInstance().showPositionMarker(new LatLng(electronEye.lat, electronEye.lon));
            }
        }

        // Portrait clears any horizontal map shift, while landscape shifts the map by the pixel
        // size of the zhnavi_dp_300 dimension.
        if (isPortrait()) {
            resetMapShift();
        } else {
            int offsetX = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(offsetX);
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        }

        // This is a separate check rather than an else branch, but a view has one id, so at most
        // one of the two branches runs per click.
        if (id == R.id.btn_delete) {
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setExtraText(AppState.getAppContext().getString(R.string.zhnavi_report_delete_electronic));
            dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_delete1));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));

            // The dialog's left and right button handling lives in ElectronicDetailDialogListener,
            // which receives this fragment.
            dialog.setOnClickLeftAndRightBtnListener(new ElectronicDetailDialogListener(this));

            dialog.show();
        }
    }

    private ZHMap map;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared map instance that initViews centres on the camera position.
        map = ZHMap.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        NaviMarkerManager.getInstance().clearPositionMarker();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlocks the camera and selects the north-up car direction mode while this screen is
        // shown.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }

    @Override
    public void onServerCode(int ModuleId, int serviceType, int operationResult, Object obj) {
        // Only results with module id 3 and operation result 1 are handled here. Service type 0
        // toasts the delete success and pops back, and service type 1 toasts the full message.
        // Every call, handled or not, is still passed on to the base class.
        if (ModuleId == 3 && operationResult == 1) {
            if (serviceType == 0) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_delete_success));
                NavHostFragment.findNavController(this).popBackStack();
            } else if (serviceType == 1) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_electronic_full));
            }
        }
        super.onServerCode(ModuleId, serviceType, operationResult, obj);
    }

    public void setOnClickListener(View.OnClickListener listener) {
    }
}
