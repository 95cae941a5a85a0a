/*
 * Shows a bottom-docked picker of cars, with an extra first entry labeled 全部. It reports the
 * chosen car on OK or forwards a request to the vehicle manager. setCars fills the picker,
 * selectCar preselects by licence plate, and each button handled in onClick dismisses after its
 * callback.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welvivik.api.database.bean.CarBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcCarBinding;

import java.util.ArrayList;
import java.util.List;

public class ZHEtcCarDialog extends ZHBaseDialog implements View.OnClickListener {
    private CarOkListener okListener;
    private VehicleManagerListener vehicleManagerListener;

    private List<CarBean> cars = new ArrayList<>();
    private ZhnaviDialogEtcCarBinding binding;

    public ZHEtcCarDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_etc_car, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), layoutParams);
        binding.setOnClickListener(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Taps outside the window do not dismiss it; this call does not affect the back key.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The caller's list is kept and changed: it gains the 全部 entry at index 0, so it must be
     * non-null and support add. The previously held list is cleared first.
     */
    public void setCars(List<CarBean> cars) {
        this.cars.clear();
        this.cars = cars;
        CarBean carBean = new CarBean("全部", "");
        this.cars.add(0, carBean);
        binding.pickerView.setDataList(this.cars);
    }

    /**
     * Compares against getLicencePlate().toString(). When several cars match, the last one wins.
     * When none match, position 0 is selected, which after setCars is the 全部 entry. A null
     * licencePlate throws on equals.
     */
    public void selectCar(String licencePlate) {
        boolean isSetPlate = false;
        for (int i = 0; i < cars.size(); i++) {
            if (licencePlate.equals(cars.get(i).getLicencePlate().toString())) {
                binding.pickerView.selectPosition(i);
                isSetPlate = true;
            }
        }

        if (isSetPlate == false) {
            binding.pickerView.selectPosition(0);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            if (okListener != null) {
                CarBean carBean = binding.pickerView.getCurCar();
                okListener.onOk(carBean);
            }
            dismiss();
        } else if (v.getId() == R.id.txt_vehicle_manager) {
            // The manager callback runs before dismiss, and dismiss happens even without a
            // listener.
            if (vehicleManagerListener != null) {
                vehicleManagerListener.onGoVehicleManager();
            }
            dismiss();
        }
    }

    public void setOnBtnOkClickListener(CarOkListener easyPickerOkListener) {
        this.okListener = easyPickerOkListener;
    }

    public void setOnGoVehicleManagerListener(VehicleManagerListener listener) {
        this.vehicleManagerListener = listener;
    }

    public interface CarOkListener {
        void onOk(CarBean result);
    }


    public interface VehicleManagerListener {
        void onGoVehicleManager();
    }
}
