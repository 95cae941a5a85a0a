/*
 * Shows an example picture for a vehicle type and closes when its exit button is clicked. The
 * constructor picks the image resource and its height from the vehicleType argument. For one type
 * it also looks at the screen orientation. A touch outside the dialog does not cancel it.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogVehicleExampleBinding;
import com.norrifen.ui.app.AppState;

/**
 * 车辆类型示例弹框
 *
 *
 */
public class ZHVehicleExampleDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogVehicleExampleBinding binding;

    public ZHVehicleExampleDialog(Context context, int vehicleType) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_vehicle_example, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        // Stretches the window to full width, to match the content's own MATCH_PARENT width.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // Only 21, 22 and 23 are handled. Any other value keeps the image and height set in the
        // layout.
        if (vehicleType == 21) {
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_loading_zongzhong);
            ViewGroup.LayoutParams imgAlexParams = binding.exampleImage.getLayoutParams();
            imgAlexParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_211);
            binding.exampleImage.setLayoutParams(imgAlexParams);
        } else if (vehicleType == 22) {
            ViewGroup.LayoutParams alexParams = binding.exampleImage.getLayoutParams();
            // Type 22 has separate portrait and landscape pictures. Portrait uses a height of
            // zhnavi_dp_466, and landscape uses zhnavi_dp_330 with the _h image.
            if (AppState.isPortrait()) {
                alexParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_466);
                binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_loading_example_alex);
            }else{
                alexParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_330);
                binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_loading_example_alex_h);
            }
            binding.exampleImage.setLayoutParams(alexParams);
        } else if (vehicleType == 23) {
            binding.exampleImage.setBackgroundResource(R.mipmap.zhnavi_pic_loading_hezhong);
            ViewGroup.LayoutParams imgAlexParams = binding.exampleImage.getLayoutParams();
            imgAlexParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_211);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the exit button is handled; clicks on any other view do nothing.
        if (id == R.id.btn_exit_dialog) {
            dismiss();
        }
    }
}
