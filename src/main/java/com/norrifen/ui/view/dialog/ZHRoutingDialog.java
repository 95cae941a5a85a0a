/*
 * Shows a small loading dialog, sized from dimension resources, while a route is planned. The
 * loading animation runs from show to dismiss; an outside touch does not close the dialog, but the
 * cancel button does.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogRoutingBinding;
import com.norrifen.util.LayoutUtils;

/**
 * 路线规划菊花框
 */
public class ZHRoutingDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogRoutingBinding binding;

    public ZHRoutingDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_routing, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_237);
        params.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_58);
        setContentView(binding.getRoot(), params);
        this.setCanceledOnTouchOutside(false);
        binding.setOnClickListener(this);
    }


    @Override
    public void show() {
        // The animation starts only after the base show has run.
        super.show();
        binding.loadingView.startAnimation();
    }

    @Override
    public void dismiss() {
        // Every close that goes through this override stops the animation, including the cancel
        // button.
        super.dismiss();
        binding.loadingView.stopAnimation();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }
    }


}
