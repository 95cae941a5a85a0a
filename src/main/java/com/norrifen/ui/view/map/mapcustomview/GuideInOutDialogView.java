/*
 * Shows a bottom prompt about a highway entry or exit that closes itself after eight seconds.
 * showDialog sets the text from the in/out flag, makes the view visible and restarts a countdown
 * timer. Each tick writes the remaining seconds into tvCountDown. The timer's finish and the
 * delete button both report to InOutDeleteListener, with isAuto true and false respectively. The
 * other button just hides the view.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideInoutDialogBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.common.view.BaseAniBottomView;
import common.base.app.util.BundleHelper;

public class GuideInOutDialogView extends BaseAniBottomView implements View.OnClickListener
{
    public ZhnaviViewGuideInoutDialogBinding binding;
    /**
     * Set by showDialog and passed back unchanged to the listener, so the callback knows which
     * prompt was answered.
     */
    private boolean isOut;
    /**
     * Only one timer is live at a time, because showDialog cancels the previous one before
     * creating a new one.
     */
    private AutoDismissTimer countDownTimer;
    private InOutDeleteListener inOutDeleteListener;


    public GuideInOutDialogView(Context context) {
        super(context);
        inflateLayout();
    }

    public GuideInOutDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_inout_dialog, this, true);
        binding.setOnClickListener(this);
    }

    public void showDialog(boolean isOut) {
        this.isOut = isOut;
        if (!isOut) {
            binding.tvContent.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_highaway_in));
        } else {
            binding.tvContent.setText(AppState.getAppResources().getString(R.string.zhnavi_guide_highaway_out));
        }

        setVisibility(VISIBLE);

        // Without this cancel, an earlier timer could still finish and send an automatic delete
        // for a prompt that was already replaced.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Runs for 8000 ms with a tick every 1000 ms.
        countDownTimer = new AutoDismissTimer(8 * 1000, 1000);
        countDownTimer.start();

    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Both buttons call cancel without a null check, so they expect showDialog to have created
        // the timer first.
        if (v.getId() == R.id.btn_no_delete) {
            countDownTimer.cancel();
            setVisibility(GONE);
        } else if (v.getId() == R.id.btn_delete) {
            countDownTimer.cancel();
            if (inOutDeleteListener != null) {
                inOutDeleteListener.onDelete(isOut, false);
            }
            setVisibility(GONE);
        }
    }

    public void setOnInOutDeleteListener(InOutDeleteListener inOutDeleteListener) {
        this.inOutDeleteListener = inOutDeleteListener;
    }

    public interface InOutDeleteListener {
        /**
         * isAuto is true when the countdown ran out and false when the user pressed delete.
         */
        void onDelete(boolean isOut, boolean isAuto);
    }

    // 倒计时结束后自动关闭
    public class AutoDismissTimer extends CountDownTimer {
        public AutoDismissTimer(long totalTime, long interval) {
            super(totalTime, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 7400 ms remaining shows as "(7s)".
            binding.tvCountDown.setText(BundleHelper.createBuilder("(").append(millisUntilFinished / 1000).append("s)").toString());
        }

        @Override
        public void onFinish() {
            // Sends isAuto as true, so the listener can tell a timeout from a button press.
            notifyInOutDelete(GuideInOutDialogView.this, true);
            setVisibility(GONE);
        }
    }

    /**
     * A static helper that reaches the outer view's listener and flag through the instance passed
     * in.
     */
    static void notifyInOutDelete(GuideInOutDialogView guideInOutDialogView, boolean isAuto) {
        if (guideInOutDialogView.inOutDeleteListener != null) {
            guideInOutDialogView.inOutDeleteListener.onDelete(guideInOutDialogView.isOut, isAuto);
        }
    }


}
