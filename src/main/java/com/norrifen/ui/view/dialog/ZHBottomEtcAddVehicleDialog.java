/*
 * Bottom sheet with a top action and a cancel action. The constructor inflates the data-binding
 * layout and sets it as content. It then stretches the window to full width at the bottom and
 * registers this dialog as the binding's click handler. onClick runs the optional top listener and
 * then dismisses, or only dismisses for cancel.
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
import com.norrifen.naviui.databinding.ZhnaviDialogBottomEtcAddVehicleBinding;

public class ZHBottomEtcAddVehicleDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogBottomEtcAddVehicleBinding binding;
    private AddVehicleTopClickListener topListener;

    public ZHBottomEtcAddVehicleDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_bottom_etc_add_vehicle, null, false);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), contentParams);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_top) {
            // The listener runs before dismiss, while the sheet is still showing; with a null
            // listener the click only closes the sheet.
            if (topListener != null) {
                topListener.onTopClick();
            }
            dismiss();
        } else if (v.getId() == R.id.txt_cancel) {
            dismiss();
        }
    }

    public void setOnBtnTopClickListener(AddVehicleTopClickListener topListener) {
        this.topListener = topListener;
    }

    /**
     * Callback for the top action, registered through setOnBtnTopClickListener.
     */
    public interface AddVehicleTopClickListener {
        void onTopClick();
    }
}
