/*
 * Shows a toast-style message set through setMessage. It closes itself 5000 ms after show, on an
 * outside touch, or on a tap on bg_main, which also removes the pending timed close. The close
 * runnable lives in one field so the tap handler can remove exactly the task that show posted.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogToastWhiteBinding;
import com.norrifen.truck.sdk.util.MainHandler;

/**
 * 吐司弹框
 */
public class ZHToastWhiteDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogToastWhiteBinding binding;

    public ZHToastWhiteDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_toast_white, null, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        setCanceledOnTouchOutside(true);


    }

    /**
     * Can be called before or after show; it only changes the text of the tip view.
     */
    public void setMessage(String msg) {
        binding.tipText.setText(msg);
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


    private Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            ZHToastWhiteDialog.super.dismiss();
        }
    };


    @Override
    public void show() {
        super.show();
        // Each show posts the same runnable again, so two shows within 5 seconds queue two timed
        // closes.
        MainHandler.getHandler().postDelayed(dismissTask, 5000);
    }


}
