/*
 * Shows an update prompt with a title, an optional scrolling description, an optional notice and a
 * progress area, plus an action button and a close button. Callers fill in the text through the
 * setters after construction. Clicks come back to onClick, which calls the OnSingleBtnListener for
 * the action button and then dismisses.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogUpdateapkBinding;
import com.norrifen.util.LayoutUtils;

public class ZHUpdateApkDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogUpdateapkBinding binding;
    private OnSingleBtnListener listener;

    public ZHUpdateApkDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_updateapk, null, false);
        // In landscape the content panel is narrowed to the zhnavi_dp_320 dimension. The cast only
        // works if the panel's parent is a RelativeLayout.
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

    /**
     * Takes a View visibility constant, such as View.VISIBLE or View.GONE.
     */
    public void setProgressVisibility(int visibility) {
       binding.progressLayout.setVisibility(visibility);
    }

    /**
     * Turns on scrolling so a long description can be read inside the panel, and makes the view
     * visible each time text is set.
     */
    public void setDescription(String description) {
        binding.descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.descriptionText.setText(description);
    }

    public void setTitle(String description) {
       binding.titleText.setText(description);
    }

    public void setNotice(String notice) {
        binding.noticeText.setVisibility(View.VISIBLE);
        binding.noticeText.setText(notice);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The action button dismisses only when a listener is set. The close button dismisses in
        // every case.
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

    public interface OnSingleBtnListener {
        void onBtnSingle();
    }
}
