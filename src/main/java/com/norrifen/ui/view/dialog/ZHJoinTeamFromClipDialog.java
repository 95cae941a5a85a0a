/*
 * Displays a centered confirmation dialog about joining a team from copied text. It has a quoted
 * title and subtitle, two content lines, and either one button or a left/right pair. The
 * constructor inflates the layout, narrows the main panel in landscape, sends every click to
 * onClick and applies the gravity. onClick dispatches by view id to whichever listener was
 * registered and then dismisses. The close button always dismisses, while a tap on the view with
 * id dialog dismisses only when the inherited cancelable flag is set.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogJoinTeamFromClipBinding;
import com.norrifen.util.LayoutUtils;

public class ZHJoinTeamFromClipDialog extends ZHBaseDialog implements View.OnClickListener {

    /**
     * This local enum shadows android.view.Gravity inside the class, which is why updateGravity
     * names the platform class in full; CENTER is its only value.
     */
    public enum Gravity {
        CENTER
    }

    private Gravity gravity = Gravity.CENTER;
    private DoubleButtonListener doubleButtonListener;
    private SingleButtonListener singleButtonListener;
    private ZhnaviDialogJoinTeamFromClipBinding binding;

    public interface DoubleButtonListener {
        void onBtnLeft();

        void onBtnRight();
    }

    public interface SingleButtonListener {
        void onBtnSingle();
    }

    public ZHJoinTeamFromClipDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_join_team_from_clip, null, false);
        // The cast requires mainLayout to have RelativeLayout params, and only its width is
        // replaced, with the zhnavi_dp_320 dimension.
        if (LayoutUtils.isLandscape()) {
            //横屏 设置弹框的宽度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mainLayout.getLayoutParams();
            params.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            binding.mainLayout.setLayoutParams(params);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        updateGravity();
    }

    private void updateGravity() {
        // Does nothing when the window is not available yet; with CENTER the window is centered on
        // screen.
        if (getWindow() != null && gravity == Gravity.CENTER) {
            getWindow().setGravity(android.view.Gravity.CENTER);
        }
    }

    /**
     * 标题
     */
    public void setTitleText(String title) {
        // Wraps the text in curly quotes, so a title of abc appears as “abc”; setSubtitleText does
        // the same.
        binding.titleTextView.setText("“" + title + "”");
    }

    /**
     * 内容
     */
    public void setContentTexts(String left, String right) {
        binding.messageTextView.setText(left);
        binding.detailTextView.setText(right);
    }

    /**
     * 设置显示的位置
     */
    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        updateGravity();
    }

    public void setSubtitleText(String inputText) {
        binding.subtitleTextView.setText("“" + inputText + "”");
    }

    @Override
    public void onClick(View v) {
        // The ids are compared one after another with separate ifs, but a view has one id, so at
        // most one branch runs. A button whose listener is null leaves the dialog open.
        if (v.getId() == R.id.dialog_btn_single) {
            if (singleButtonListener != null) {
                singleButtonListener.onBtnSingle();
                dismiss();
            }
        }
        if (v.getId() == R.id.dialog_btn_left) {
            if (doubleButtonListener != null) {
                doubleButtonListener.onBtnLeft();
                dismiss();
            }
        }
        if (v.getId() == R.id.dialog_btn_right) {
            if (doubleButtonListener != null) {
                doubleButtonListener.onBtnRight();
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

    public void setOnClickLeftAndRightBtnListener(ZHJoinTeamFromClipDialog.DoubleButtonListener listener) {
        doubleButtonListener = listener;
    }

    public void setOnClickSingleBtnListener(ZHJoinTeamFromClipDialog.SingleButtonListener listener) {
        singleButtonListener = listener;
    }
}
