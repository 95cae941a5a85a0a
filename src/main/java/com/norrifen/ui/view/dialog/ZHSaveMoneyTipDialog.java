/*
 * Shows a money-saving route tip without dimming the screen behind it. It closes itself 5000 ms
 * after show, on an outside touch, or on a tap on bg_main. The close runnable is held in one field
 * so that a tap on bg_main can remove the pending timed close.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogSavingMoneyRouteTipBinding;
import com.norrifen.truck.sdk.util.MainHandler;

/**
 * 省钱路线提示框
 */
public class ZHSaveMoneyTipDialog extends ZHBaseDialog implements View.OnClickListener {


    private ZhnaviDialogSavingMoneyRouteTipBinding binding;

    public ZHSaveMoneyTipDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_saving_money_route_tip, null, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        setCanceledOnTouchOutside(true);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bg_main) {
            // Removing the pending task after a manual close stops the 5-second timer from closing
            // the dialog again later.
            super.dismiss();
            MainHandler.getHandler().removeCallbacks(dismissTask);
        }
    }


    /**
     * Calls the base dismiss through the outer class's super so the timed close uses the same path
     * as a tap.
     */
    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            ZHSaveMoneyTipDialog.super.dismiss();
        }
    };


    @Override
    public void show() {
        super.show();
        // Each show posts the same runnable again without removing an earlier post, so two shows
        // within 5 seconds queue two timed closes.
        MainHandler.getHandler().postDelayed(dismissTask, 5000);
    }


}
