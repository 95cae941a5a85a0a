/*
 * Shows a restart prompt with a main text, an optional sub text and a countdown driven by a
 * java.util.Timer. The constructor inflates the layout, narrows the content panel in landscape,
 * makes this object the binding's click handler and places the window by the current gravity,
 * which setPosition can change later. startCountdown schedules a tick every 1000 ms on the timer's
 * thread and posts each tick to the main handler as a RebootCountdownRunnable built around this
 * dialog. The static cancelCountdown stops that timer and hides the countdown text. Clicks on the
 * single button, the close button or the dialog background end in dismiss.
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
import com.norrifen.naviui.databinding.ZhnaviDialogRebootBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.LayoutUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 重启弹框
 */
public class ZHRebootDialog extends ZHBaseDialog implements View.OnClickListener {

    ZhnaviDialogRebootBinding binding;

    /**
     * Starts at CENTER, so the constructor's applyGravity call centers the window until
     * setPosition picks another value.
     */
    private GravityPosition gravity = GravityPosition.CENTER;

    ButtonClickListener clickListener;
    public enum GravityPosition {
        CENTER,
        BOTTOM
    }

    public interface ButtonClickListener {
        void onBtnSingle();

    }

    public ZHRebootDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_reboot, null, false);


        if (LayoutUtils.isLandscape()) {
            // The cast requires layoutContent to sit inside a RelativeLayout; any other parent
            // type throws ClassCastException here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutContent.getLayoutParams();
            params.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            binding.layoutContent.setLayoutParams(params);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        // Runs after setContentView so the window exists and picks up the default CENTER gravity.
        applyGravity();
    }

    /**
     * Maps the enum to an Android gravity; a null position from setPosition(null) falls through to
     * the last branch and centers. Does nothing when the dialog has no window.
     */
    private void applyGravity() {
        if (ZHRebootDialog.this.getWindow() != null) {
            if (gravity == GravityPosition.CENTER) {
                ZHRebootDialog.this.getWindow().setGravity(Gravity.CENTER);
            } else if (gravity == GravityPosition.BOTTOM) {
                ZHRebootDialog.this.getWindow().setGravity(Gravity.BOTTOM);
            } else {
                ZHRebootDialog.this.getWindow().setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * 设置位置信息
     */
    public void setPosition(GravityPosition position){
        this.gravity = position;
        applyGravity();
    }

    public void setMainText(String text) {
        binding.txtMainText.setText(text);
    }

    public void setSubText(String text) {
        binding.txtSubText.setVisibility(View.VISIBLE);
        binding.txtSubText.setText(text);
    }


    //region 倒计时相关

    private Timer countdownTimer; // 定时器管理倒计时

    int countdownSeconds;


    public static final int DEFAULT_VALUE = 0;

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Cancelling the previous timer first keeps repeated calls from running two tick streams
        // at once.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;

        }
        countdownTimer = new Timer();
        // Each start resets the count to 11, so a restart begins again from the top rather than
        // resuming.
        countdownSeconds = 11;
        // Delay 0 and period 1000 give a first tick at once and then one per second. TimerTask
        // runs on the Timer's own thread, so view work is handed to the main handler instead of
        // touching views here.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // 每秒切回主线程刷新倒计时
                AppState.getMainHandler().post(new RebootCountdownRunnable(ZHRebootDialog.this));
            }
        }, 0, 1000);
    }

    /**
     * 取消倒计时
     */
    static void cancelCountdown(ZHRebootDialog dialog) {
        // The null check makes a second cancel a no-op; the countdown text is hidden only when a
        // timer was actually running.
        if (dialog.countdownTimer != null) {
            dialog.countdownTimer.cancel();
            dialog.countdownTimer = null;
            dialog.binding.txtCountdown.setVisibility(View.GONE);
        }
    }

    //endregion

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The single button closes the dialog only after a listener has been set; with no listener
        // the tap does nothing.
        if (id == R.id.dialog_btn_single) {//单击按钮
            if (clickListener != null) {
                clickListener.onBtnSingle();
                dismiss();
            }
        }
        if (id == R.id.btn_close) {
            dismiss();
        }
        // A tap on the background closes the dialog only while the inherited cancelable flag is
        // true.
        if (id == R.id.dialog && cancelable) {
            dismiss();
        }
    }

    public void setOnClickSingleBtnListener(ButtonClickListener listener) {
        this.clickListener = listener;
    }

}
