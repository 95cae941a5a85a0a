/*
 * Builds a configurable dialog from one inflated data-binding layout and can wrap a
 * caller-supplied content view. Callers construct it, then use the setters for texts, button mode,
 * window gravity and listeners. Clicks from the layout reach onClick, which calls the matching
 * listener and then dismisses. The countdown mode adds a java.util.Timer. setButtonMode, onClick
 * and the static cancelCountdown share its handle, and each of them cancels and clears it.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogCustomBinding;
import com.norrifen.util.LayoutUtils;

import java.util.Timer;

/**
 * 说明：可设置左右按钮/单个按钮、全屏/底部、标题/子标题的dialog
 */
public class ZHCustomDialog extends ZHBaseDialog implements View.OnClickListener {
    /**
     * 全屏弹窗/ 底部弹窗
     */
    public enum DialogGravity {CENTER, BOTTOM}

    public static final int DEFAULT_VALUE = 0;
    /**
     * Read by applyGravity. Field initializers run before the constructor body, so the first
     * applyGravity call from initView always sees CENTER.
     */
    private DialogGravity gravity = DialogGravity.CENTER;

    /**
     * 弹窗按钮样式,默认左右 confirmAndCancel
     */
    public enum ButtonMode {single, confirmAndCancel, confirmAndCancel_timer, none}

    ZhnaviDialogCustomBinding binding;

    /**
     * 左右按钮点击监听
     */
    public interface LeftRightButtonListener {
        void onBtnLeft();

        void onBtnRight();
    }

    /**
     * 单个按钮点击监听
     */
    public interface SingleButtonListener {
        void onBtnSingle();
    }

    private LeftRightButtonListener leftRightListener;
    private SingleButtonListener singleListener;
    private ButtonMode buttonMode = ButtonMode.confirmAndCancel;
    /**
     * Non-null only while a countdown task is scheduled. Every path that cancels it sets it back
     * to null, so a null check means no task is pending.
     */
    private Timer countdownTimer;
    /**
     * Reset to 11 each time the timer mode is entered. It is package-private, so other classes in
     * this package can read and change it.
     */
    int countdownSeconds;

    public ZHCustomDialog(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ZHCustomDialog(@NonNull Context context, View contentView) {
        super(context);
        initView(context, contentView);
    }

    /**
     * 取消倒计时并隐藏倒计时视图
     */
    static void cancelCountdown(ZHCustomDialog dialog) {
        // Does nothing when no timer is held, so repeated calls are harmless. Otherwise the timer
        // is stopped before the countdown text is hidden.
        if (dialog.countdownTimer != null) {
            dialog.countdownTimer.cancel();
            dialog.countdownTimer = null;
            dialog.binding.countdownText.setVisibility(View.GONE);
        }
    }

    /**
     * The layout is inflated with a null parent, so the root takes its size from the params given
     * to setContentView below: full width, height wrapped to content.
     */
    private void initView(Context context, View contentView) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_custom, null, false);

        if (LayoutUtils.isLandscape()) {
            // The cast assumes dialogGroup sits inside a RelativeLayout. In landscape its width
            // becomes the zhnavi_dp_320 dimension; in portrait the layout file's width is kept.
            RelativeLayout.LayoutParams dialogGroupLp = (RelativeLayout.LayoutParams) binding.dialogGroup.getLayoutParams();
            dialogGroupLp.width = context.getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_320);
            binding.dialogGroup.setLayoutParams(dialogGroupLp);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (contentView != null) {
            binding.contentContainer.addView(contentView);
        }
        setContentView(binding.getRoot(), layoutParams);
        // Registers this dialog as the layout's click handler, so clicks wired in the layout
        // arrive in onClick.
        binding.setOnClickListener(this);
        applyGravity();
    }

    /**
     * When getWindow() returns null, the gravity is left unchanged. A null gravity field falls to
     * the last branch and is treated as CENTER.
     */
    private void applyGravity() {
        if (getWindow() != null) {
            if (gravity == DialogGravity.CENTER) {
                getWindow().setGravity(Gravity.CENTER);
            } else if (gravity == DialogGravity.BOTTOM) {
                getWindow().setGravity(Gravity.BOTTOM);
            } else {
                getWindow().setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * Every mode except the timer mode sets the visibility of both the single button and the
     * two-button row. The timer mode leaves them as the previous call set them and only restarts
     * the countdown.
     */
    public void setButtonMode(ButtonMode mode) {
        buttonMode = mode;
        if (mode == ButtonMode.single) {
            // 单个按钮
            binding.dialogBtnSingle.setVisibility(View.VISIBLE);
            binding.doubleButtonLayout.setVisibility(View.GONE);
        } else if (mode == ButtonMode.confirmAndCancel) {
            // 左右
            binding.doubleButtonLayout.setVisibility(View.VISIBLE);
            binding.dialogBtnSingle.setVisibility(View.GONE);
        } else if (mode == ButtonMode.none) {
            // 无按钮
            binding.doubleButtonLayout.setVisibility(View.GONE);
            binding.dialogBtnSingle.setVisibility(View.GONE);
        } else if (mode == ButtonMode.confirmAndCancel_timer) {
            // 左右
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            countdownTimer = new Timer();
            countdownSeconds = 11;
            // The first run happens at once, then every 1000 ms, on the Timer's own background
            // thread rather than the UI thread.
            countdownTimer.schedule(new CountdownTimerTask(this), 0, 1000);
        } else {
            binding.doubleButtonLayout.setVisibility(View.VISIBLE);
            binding.dialogBtnSingle.setVisibility(View.GONE);
        }

    }

    public void setBannerVisibility(int visible) {
        binding.banner.setVisibility(visible);
    }

    public void setTitleAndMessage(String title, String message) {
        binding.titleText.setText(title);
        binding.messageText.setText(message);
    }

    public void setSubTitle(String subTitle) {
        binding.subTitleText.setVisibility(View.VISIBLE);
        binding.subTitleText.setText(subTitle);
    }

    /**
     * Can be called after construction, because applyGravity rereads the field. BOTTOM docks the
     * window at the bottom edge; anything else centers it.
     */
    public void setDialogGravity(DialogGravity dialogGravity) {
        this.gravity = dialogGravity;
        applyGravity();
    }

    public void setMessageColor(int color) {
        binding.messageText.setTextColor(color);
    }

    public void setSingleButtonText(String text) {
        binding.dialogBtnSingle.setText(text);
    }

    public void setContentText(String text) {
        binding.messageText.setText(text);
    }

    public void setRightBtnColor(int color) {
        binding.dialogBtnRight.setTextColor(color);
    }

    public void setLeftRightBtnText(String left, String right) {
        binding.dialogBtnLeft.setText(left);
        binding.dialogBtnRight.setText(right);
    }

    /**
     * 设置额外说明
     */
    public void setExtraText(String text) {
        binding.extraText.setVisibility(View.VISIBLE);
        binding.extraText.setText(text);
    }

    /**
     * These are separate ifs, not else-ifs, but a view has one id, so at most one branch runs.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_btn_single) {
            // With no single-button listener registered, the click neither calls back nor
            // dismisses. The left and right buttons follow the same rule.
            if (singleListener != null) {
                singleListener.onBtnSingle();
                dismiss();
            }
        }
        if (id == R.id.dialog_btn_left) {
            if (leftRightListener != null) {
                leftRightListener.onBtnLeft();

                // Only the left button stops the countdown and hides its text, after its listener
                // has run and before dismissing.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                    countdownTimer = null;
                    binding.countdownText.setVisibility(View.GONE);
                }

                dismiss();
            }
        }
        if (id == R.id.dialog_btn_right) {
            if (leftRightListener != null) {
                leftRightListener.onBtnRight();
                dismiss();
            }
        }
        if (id == R.id.btn_close) {
            dismiss();
        }
        //点击弹窗外区域自动dismiss
        if (id == R.id.dialog && cancelable) {
            // Reached only when the inherited cancelable flag is true. While that flag is false,
            // tapping the outer area does nothing.
            dismiss();
        }
    }

    public void setOnClickLeftAndRightBtnListener(LeftRightButtonListener leftRightListener) {
        this.leftRightListener = leftRightListener;
    }

    public void setOnClickSingleBtnListener(SingleButtonListener singleListener) {
        this.singleListener = singleListener;
    }
}
