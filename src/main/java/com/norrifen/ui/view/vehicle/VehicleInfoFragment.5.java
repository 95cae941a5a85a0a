package com.norrifen.ui.view.vehicle;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.database.ZhNaviDataBase;
import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBinding;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.sync.ToSyncBean;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.navi.syncdata.ToSyncRepository;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHEnergyTypeDialog;
import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;
import com.norrifen.util.data.UserDataUtil;
import com.norrifen.util.net.NetManager;
import java.util.ArrayList;
import java.util.List;

public class VehicleInfoFragment extends BaseFragment<ZhnaviFragmentVehicleInfoBinding> implements View.OnClickListener {

    private List<String> provinceList = new ArrayList<>();
    private List<String> axleLoadOptions = new ArrayList<>();
    private List<String> errorMessages = new ArrayList<>();
    private List<String> modelNames = new ArrayList<>();


    private ZHVehicleProvinceDialog provinceDialog;
    public ZHEnergyTypeDialog energyTypeDialog = null;

    private String axleWeightText = "";
    public String tractorWheelbaseText = "";
    public String trainTrailerWheelbaseText = "";
    public int checkMode = 0;  //0-燃油或汽油；1-纯电动；2-插电混合；
    private boolean carListLoaded;
    CarBean carBean = null;

    /**
     * 更新货车状态
     */
    private void updateTruckState(int truckState) {
        if (truckState == 0) {
            binding.rowRegistrationDate.setSelected(true);
            binding.rowFuelType.setSelected(false);
            binding.rowInspectionDate.setSelected(true);
            binding.photoContainerSide.setSelected(false);
            binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
            carBean.truckState = 0;
        } else if (truckState == 1) {
            binding.rowRegistrationDate.setSelected(false);
            binding.rowFuelType.setSelected(true);
            binding.rowInspectionDate.setSelected(false);
            binding.photoContainerSide.setSelected(true);
            binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
            binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
            carBean.truckState = 1;
        }
    }

    /**
     * Unlike updateTruckState(0), this also refreshes field visibility and reloads the truck
     * fields.
     */
    private void selectStateZero() {
        binding.rowInspectionDate.setSelected(true);
        binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
        binding.photoContainerSide.setSelected(false);
        binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
        carBean.truckState = 0;
        refreshVehicleFieldsVisibility();
        refreshTruckInfo();
    }

    private void selectStateOne() {
        binding.rowInspectionDate.setSelected(false);
        binding.valueEngine.setTextColor(getResources().getColor(R.color.text_color_n_3_1_003grey2_60));
        binding.photoContainerSide.setSelected(true);
        binding.valueRemark.setTextColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
        carBean.truckState = 1;
        refreshVehicleFieldsVisibility();
        refreshTrainInfo();
    }

    /**
     * 设置能源类型显示
     */
    private void applyEnergyType(int type) {
        switch (type) {
            case 2: {
                binding.valueAddress.setText("插电混合");
                carBean.energyType = 2;
                this.checkMode = 2;
            }
            break;
            case 4: {
                binding.valueAddress.setText("纯电动");//纯电动：0x04
                carBean.energyType = 4;
                this.checkMode = 1;
            }
            break;
            case 8: {
                binding.valueAddress.setText("柴油");
                carBean.energyType = 8;
                this.checkMode = 0;
            }
            break;
            case 16: {
                binding.valueAddress.setText("汽油");
                carBean.energyType = 16;
                this.checkMode = 0;
            }
            break;
        }
        binding.valueAddress.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        binding.valueAddress.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
        onCheckModeChanged(this.checkMode);
    }

    /**
     * 车牌颜色
     */
    private void applyPlateColor(int plateColor) {
        switch (plateColor) {
            case 1: {
                binding.valueTax.setText("蓝牌");
                // The stored plateColor comes from converting the label, so it need not equal the
                // plateColor code passed in.
                carBean.plateColor = CarBean.convert2TruckPlateColor("蓝牌");
            }
            break;
            case 2: {
                binding.valueTax.setText("黄牌");
                carBean.plateColor = CarBean.convert2TruckPlateColor("黄牌");
            }
            break;
            case 16: {
                binding.valueTax.setText("绿牌");
                carBean.plateColor = CarBean.convert2TruckPlateColor("绿牌");
            }
            break;
            // Every code other than 1, 2 and 16 is shown and stored as a black plate.
            default: {
                binding.valueTax.setText("黑牌");
                carBean.plateColor = CarBean.convert2TruckPlateColor("黑牌");
            }
        }
        binding.valueTax.setTextColor(getContext().getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        binding.valueTax.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_16));
    }

    private void showDeleteDialog() {
        final ZHCustomDialog dialog = new ZHCustomDialog(getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
        // A list of exactly one car shows the last-vehicle warning instead of the normal delete
        // text.
        if (globalViewModel.getVehicleLiveData().getValue().size() == 1) {
            dialog.setExtraText(getContext().getString(R.string.zhnavi_vehicle_last_delete));
        } else {
            dialog.setExtraText(getContext().getResources().getString(R.string.zhnavi_vehicle_current_delete));
        }
        dialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_delete1));
        dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
        dialog.setOnClickLeftAndRightBtnListener(new ZHCustomDialog.LeftRightButtonListener() {
            @Override
            public void onBtnLeft() {
                dialog.dismiss();
            }

            @Override
            public void onBtnRight() {
                dialog.dismiss();
                //判断是否当前车辆
                if (carListLoaded) {
                    boolean needStartTurnByTurn = false;
                    if (carBean != null) {
                        CarBean currentCar = globalViewModel.getCurrentCar().getValue();
                        needStartTurnByTurn = currentCar != null && carBean.hash == currentCar.hash;
                    }

                    if (needStartTurnByTurn) {
                        getSavedStateHandle().set("NEED_REROUTE", true);
                    }
                }
                UserDataManager.getInstance();
                ZhNaviDataBase.getInstance().deleteVehicle(carBean);
                // Logged-in users sync the delete by hash. If online it is sent now. If offline it
                // is queued as type 0, operation 1 for a later upload. Signed-out users get only
                // the local delete.
                if (CurrentUserHolder.isLoggedIn()) {
                    if (NetManager.getInstance().isConnect()) {
                        UserDataUtil userDataUtil = new UserDataUtil();
                        ArrayList<String> myArray = new ArrayList<>();
                        myArray.add("" + carBean.hash);
                        userDataUtil.delVehicle(myArray, null);
                    } else {
                        ToSyncBean syncBean = new ToSyncBean();
                        syncBean.type = 0;
                        syncBean.operation = 1;
                        syncBean.id = carBean.hash;
                        syncBean.userId = CurrentUserHolder.userInfo.userId;
                        ToSyncRepository.getInstance().insert(syncBean);
                    }
                }
                // Leave the screen only after the delete and sync steps, so NEED_REROUTE is
                // already in the saved state.
                NavHostFragment.findNavController(VehicleInfoFragment.this).popBackStack();
            }
        });
        dialog.show();
    }

    /**
     * 根据车牌号设置能源类型和车牌颜色
     */
    static void updateByVin(VehicleInfoFragment fragment, String plateNo) {
        if (TextUtils.isEmpty(plateNo) || plateNo.length() < 7) {
            fragment.binding.sectionInsurance.setClickable(true);
            fragment.binding.rowCertificate.setClickable(true);
            fragment.binding.rowExpiry.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.rowExpiry.setVisibility(View.GONE);
        fragment.binding.rowCertificate.setClickable(false);
        if (fragment.carBean.purpose == 0) {
            // When purpose is 0 the energy marker is the 7th character (index 6), otherwise the
            // 2nd (index 1). The length check above ensures both indexes exist. For example, a
            // 7-character plate with purpose 0 is read only at its last character.
            char carEnergy = plateNo.charAt(6);
            switch (carEnergy) {
                case 'D':         //是否是纯电动
                    fragment.applyEnergyType(4);
                    //车牌颜色：是否是新能源
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                case 'F':         //是否是插电混合动力
                    fragment.applyEnergyType(2);
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                default:
                    // Only a fuel or petrol selection (checkMode 0) is switched to pure electric
                    // here, so an electric or hybrid choice the user already made is kept. The
                    // plate colour becomes code 16 in every branch, and the insurance section
                    // stays clickable.
                    if (fragment.checkMode == 0) {
                        fragment.applyEnergyType(4);
                    }
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(true);
            }
        } else {
            char carEnergy = plateNo.charAt(1);
            switch (carEnergy) {
                case 'D':         //是否是纯电动
                    fragment.applyEnergyType(4);
                    //车牌颜色：是否是新能源
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                case 'F':         //是否是插电混合动力
                    fragment.applyEnergyType(2);
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(false);
                    break;
                default:
                    if (fragment.checkMode == 0) {
                        fragment.applyEnergyType(4);
                    }
                    fragment.applyPlateColor(16);
                    fragment.binding.sectionInsurance.setClickable(true);
            }
        }
    }

}
