/*
 * Overlay panel used during guidance that switches between a listening layout and a speaking
 * layout, reports each switch to an optional listener, and shows either a blinking GPS warning bar
 * or a small guidance info bar. showListening plays a scale animation, enlarges the panel and ends
 * in showTip, which shows the pending tip or a random one from a string array. showTip then clears
 * the tip so the next call picks again. Closing through the close button or dismiss hides the
 * panel and cancels the shared voice recognizer.
 */
package com.norrifen.ui.view.voice.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.navi.model.NaviInfo;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideVoiceBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.voicerecognize.VoiceRecognize;

import java.util.Random;

public class ZhVoiceGuidView extends RelativeLayout implements View.OnClickListener {

    public interface OnZhVoiceGuidViewListener {
        void onCancel();

        void onDismiss();

        void onStateChanged(int newState);
    }

    // States passed to the listener's onStateChanged
    private static final int VOICE_STATE_SPEAKING = 1;
    private static final int VOICE_STATE_LISTENING = 2;

    /**
     * One-shot tip text: getTipContent fills it, showTip displays it and then resets it to empty.
     */
    private String tipContent;

    private Context context;

    private ZhnaviViewGuideVoiceBinding binding;

    private OnZhVoiceGuidViewListener listener;

    public ZhVoiceGuidView(Context context) {
        super(context);
        init(context);
    }

    public ZhVoiceGuidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_voice, this, true);
        // The binding's click handler is this view, so the buttons wired in the layout reach
        // onClick.
        binding.setOnClickListener(this);
    }

    /**
     * Hides the panel and cancels recognition before notifying, so the listener's onDismiss runs
     * after the recognizer is already cancelled.
     */
    public void dismiss() {
        setVisibility(GONE);
        VoiceRecognize.getInstance().cancelRecognizer();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void showTip() {
        binding.listenText.setVisibility(VISIBLE);
        // A null or empty tip triggers a random pick; getTipContent also stores that pick in the
        // field.
        if (TextUtils.isEmpty(tipContent)) {
            tipContent = getTipContent();
        }
        binding.voiceContentText.setText(tipContent);
        // Resetting after display makes the next showTip draw a fresh random tip.
        tipContent = "";
    }

    public void showListening() {
        // The animation is loaded from the app context and cast, so the resource must define a
        // scale animation or a ClassCastException is thrown.
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(AppState.getAppContext(), R.anim.scale);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // While scaling, the info bar uses the truncated background; onAnimationEnd swaps
                // in the voice-top background.
                binding.smallInfoBar.setBackImg(R.mipmap.zhnavi_bg_guide_truncation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.smallInfoBar.setBackImg(R.mipmap.zhnavi_bg_guide_voicetop);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.voiceRelativeLayout.startAnimation(scaleAnimation);
        setVisibility(VISIBLE);
        binding.listenAnimation.setVisibility(VISIBLE);
        binding.speakAnimation.setVisibility(GONE);
        binding.listenGroup.setVisibility(VISIBLE);
        binding.voiceStatusLayout.setVisibility(VISIBLE);
        binding.tipText.setText(AppState.getAppResources().getString(R.string.zhnavi_voice_listen));
        // The cast requires voiceRelativeLayout's parent to be a LinearLayout; listening uses the
        // 125dp height, while showSpeaking shrinks it to the 50dp height.
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) binding.voiceRelativeLayout.getLayoutParams());
        params.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_125);
        binding.voiceRelativeLayout.setLayoutParams(params);
        if (listener != null) {
            // The listener is notified before showTip fills in the tip text.
            listener.onStateChanged(VOICE_STATE_LISTENING);
        }
        showTip();
    }

    public void showSpeaking() {
        setVisibility(VISIBLE);
        binding.listenAnimation.setVisibility(GONE);
        binding.speakAnimation.setVisibility(VISIBLE);
        binding.listenGroup.setVisibility(GONE);
        binding.voiceStatusLayout.setVisibility(GONE);
        binding.tipText.setText(AppState.getAppResources().getString(R.string.zhnavi_voice_speak));
        LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) binding.voiceRelativeLayout.getLayoutParams());
        params.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
        binding.voiceRelativeLayout.setLayoutParams(params);
        if (listener != null) {
            listener.onStateChanged(VOICE_STATE_SPEAKING);
        }
    }

    public ZhnaviViewGuideVoiceBinding getBinding() {
        // Inflates lazily only if binding is still null; init normally has already set it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_voice, this, true);
        }
        return binding;
    }

    public String getTipContent() {
        String[] tips = context.getResources().getStringArray(R.array.zhnavi_voice_tip_guid);
        // Picks an index in [0, tips.length), e.g. 0 to 3 for four tips; an empty array makes
        // nextInt throw IllegalArgumentException.
        tipContent = tips[new Random().nextInt(tips.length)];
        return tipContent;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; clicks on any other view do nothing.
        if (v.getId() == R.id.btn_voice_close) {
            dismiss();
            VoiceRecognize.getInstance().cancelRecognizer();
            // onCancel follows dismiss, so the listener receives onDismiss first and then
            // onCancel.
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with startBlink() in setGuidInfo; stops the GPS bar when the view leaves the window.
        binding.gpsInfoBar.stopBlink();
    }

    public void setGuidInfo(NaviInfo naviInfo) {
        // The warning state is shown only when GPS is disconnected and there is no navigation
        // info; otherwise the small bar receives the info, which may be null when GPS is
        // connected.
        if (!CarPositionTracker.getInstance().gpsConnected && naviInfo == null) {
            // Blinking started here stops in the else branch or in onDetachedFromWindow.
            binding.gpsInfoBar.startBlink();
            binding.gpsInfoBar.setVisibility(VISIBLE);
            binding.smallInfoBar.setVisibility(GONE);
            binding.voiceRelativeLayout.setBackgroundResource(R.mipmap.zhnavi_bg_guide_voice_bottom);
        } else {
            binding.gpsInfoBar.stopBlink();
            binding.gpsInfoBar.setVisibility(GONE);
            binding.smallInfoBar.setVisibility(VISIBLE);
            binding.smallInfoBar.setData(naviInfo);
            binding.voiceRelativeLayout.setBackgroundResource(R.mipmap.zhnavi_bg_guide_voice_bottom);
        }
    }

    public void setListenText(String text) {
        binding.listenText.setVisibility(GONE);
        binding.voiceContentText.setText(text);
    }

    public void setOnZhVoiceGuidViewListener(OnZhVoiceGuidViewListener onZhVoiceGuidViewListener) {
        listener = onZhVoiceGuidViewListener;
    }

    public void setSpeakText(String text) {
        binding.listenText.setVisibility(GONE);
        binding.voiceContentText.setText(text);
    }
}
