/*
 * Shows a small fixed-size waiting dialog whose loading animation runs between show and dismiss.
 * The animation timer starts after the window is shown and stops after it is dismissed. The cancel
 * button dismisses first and then notifies the optional listener.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogQueryingBinding;
import com.norrifen.util.LayoutUtils;

/**
 * 等待对话框
 */
public class ZHQueryingDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogQueryingBinding binding;
    private View.OnClickListener cancelListener;

    public ZHQueryingDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_querying, null, false);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The width and height come from dimension resources and override the MATCH_PARENT and
        // WRAP_CONTENT passed to the constructor.
        params.width = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_237);
        params.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_58);
        setContentView(binding.getRoot(), params);
        setCanceledOnTouchOutside(false);
        binding.setOnClickListener(this);


    }

    @Override
    public void dismiss() {
        super.dismiss();
        binding.loadingView.stopTimer();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
            // The listener runs after dismiss, so the loading timer has already stopped when it is
            // called.
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        }
    }

    /**
     * Overloads Dialog's setOnCancelListener by parameter type; this listener fires only from the
     * cancel button.
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public void show() {
        super.show();
        binding.loadingView.startTimer();
    }
}
