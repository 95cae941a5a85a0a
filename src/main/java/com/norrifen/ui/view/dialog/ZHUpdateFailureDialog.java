/*
 * Reports a failed update, with an action button and a close button, and follows the same flow as
 * the update prompt. The constructor inflates the layout, narrows it in landscape and centers the
 * window. onClick calls the OnSingleBtnListener for the action button and then dismisses.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogUpdatefailureBinding;
import com.norrifen.util.LayoutUtils;

public class ZHUpdateFailureDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogUpdatefailureBinding binding;
    private OnSingleBtnListener listener;

    public ZHUpdateFailureDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_updatefailure, null, false);
        // In landscape the panel is narrowed to zhnavi_dp_320. The cast needs the panel's parent
        // to be a RelativeLayout.
        if (LayoutUtils.isLandscape()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            params.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            binding.contentLayout.setLayoutParams(params);
        }
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), linearParams);
        binding.setOnClickListener(this);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener set, the action button leaves the dialog open, while the close button
        // dismisses it in every case.
        if (id == R.id.dialog_btn_single) {
            if (listener != null) {
                listener.onBtnSingle();
                dismiss();
            }
        }
        if (id == R.id.btn_close) {
            dismiss();
        }
    }

    public void setOnClickSingleBtnListener(OnSingleBtnListener listener) {
        this.listener = listener;
    }

    /**
     * This is a separate type from the update prompt's interface of the same name, so a listener
     * written for one dialog cannot be passed to the other.
     */
    public interface OnSingleBtnListener {
        void onBtnSingle();
    }
}
