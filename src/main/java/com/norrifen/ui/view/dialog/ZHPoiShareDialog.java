/*
 * Shows a centered dialog for sharing a point of interest. It has a title, a nickname line, an
 * optional extra message, and either one button or a left/right pair. Construction inflates the
 * layout, narrows the title area in landscape, routes every click to onClick and centers the
 * window. Callers fill in text through setInfo and setExtraText and register listeners. onClick
 * calls the matching listener and dismisses, close always dismisses, and a tap on the dialog view
 * dismisses only when the inherited cancelable flag is set.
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
import com.norrifen.naviui.databinding.ZhnaviDialogPoiShareBinding;
import com.norrifen.util.LayoutUtils;

public class ZHPoiShareDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogPoiShareBinding binding;

    /**
     * Holds the left/right pair listener that setOnClickLeftAndRightBtnListener stores, not a
     * separate add action.
     */
    private DoubleButtonListener addListener;
    private SingleButtonListener singleListener;

    public interface DoubleButtonListener {
        void onBtnLeft();

        void onBtnRight();
    }

    public interface SingleButtonListener {
        void onBtnSingle();
    }

    public ZHPoiShareDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_poi_share, null, false);
        // In landscape, titleLayout is narrowed to zhnavi_dp_320; the cast requires its layout
        // params to be RelativeLayout params.
        if (LayoutUtils.isLandscape()) {
            //横屏 设置弹框的宽度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.titleLayout.getLayoutParams();
            params.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            binding.titleLayout.setLayoutParams(params);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        getWindow().setGravity(Gravity.CENTER);
    }

    public void setInfo(String info, String nickname) {
        binding.titleTextView.setText(info);
        binding.leftTextView.setText(nickname);
    }

    public void setExtraText(String message) {
        // Forces the message view visible each time text is set; nothing in this class hides it
        // again.
        binding.messageTextView.setVisibility(View.VISIBLE);
        binding.messageTextView.setText(message);
    }

    @Override
    public void onClick(View v) {
        // A button reaches its listener and closes the dialog only when that listener is non-null;
        // otherwise the click has no effect.
        if (v.getId() == R.id.dialog_btn_single) {
            if (singleListener != null) {
                singleListener.onBtnSingle();
                dismiss();
            }
        }

        if (v.getId() == R.id.dialog_btn_left) {
            if (addListener != null) {
                addListener.onBtnLeft();
                dismiss();
            }
        }
        if (v.getId() == R.id.dialog_btn_right) {
            if (addListener != null) {
                addListener.onBtnRight();
                dismiss();
            }
        }
        if (v.getId() == R.id.btn_close) {
            dismiss();
        }
        if (v.getId() == R.id.dialog) {
            if (cancelable) {
                dismiss();
            }
        }
    }

    public void setOnClickLeftAndRightBtnListener(DoubleButtonListener listener) {
        addListener = listener;
    }

    public void setOnClickSingleBtnListener(SingleButtonListener singleListener) {
        this.singleListener = singleListener;
    }

}
