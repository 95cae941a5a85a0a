/*
 * Voice panel for non-guidance pages that toggles between listening and speaking layouts, reports
 * each switch to a listener, and shows a tip chosen per page tag. setTipText displays a tip set
 * through setTipContent, or else one chosen by loadTipForPage, and then clears it. onClick also
 * clears the tip after handling a click. Close dismisses the panel and cancels recognition; help
 * only cancels recognition and notifies the listener.
 */
package com.norrifen.ui.view.voice.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewVoiceBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.voicerecognize.VoiceRecognize;

import java.util.Random;

public class ZhVoiceView extends RelativeLayout implements View.OnClickListener {

    public interface OnZhVoiceViewListener {
        void onCancel();

        void onDismiss();

        void onHelp();

        void onStateChanged(int newState);
    }

    // States passed to the listener's onStateChanged
    private static final int VOICE_STATE_SPEAKING = 1;
    private static final int VOICE_STATE_LISTENING = 2;

    /**
     * One-shot tip shared by setTipContent, loadTipForPage, getVoiceContent and setTipText.
     */
    private String tipContent;

    private Context context;

    private ZhnaviViewVoiceBinding binding;

    private OnZhVoiceViewListener listener;

    public ZhVoiceView(Context context) {
        super(context);
        init(context);
    }

    public ZhVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_voice, this, true);
        binding.setOnClickListener(this);
    }

    public void dismiss() {
        // The early return keeps onDismiss from firing again when the panel is already hidden.
        if (getVisibility() != VISIBLE) return;
        setVisibility(GONE);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * An unknown tag leaves tipContent unchanged and returns it; a null pageTag throws
     * NullPointerException because equals is called on it.
     */
    public String loadTipForPage(String pageTag) {
        if (pageTag.equals("VOICE_PAGE_BROWSE_MAP")) {
            String[] tips = context.getResources().getStringArray(R.array.zhnavi_voice_tip);
            // Random index in [0, tips.length); an empty array makes nextInt throw.
            tipContent = tips[new Random().nextInt(tips.length)];
        } else if (pageTag.equals("VOICE_PAGE_SEARCH_RESULT_LIST")) {
            tipContent = AppState.getAppResources().getString(R.string.zhnavi_voice_search_select);
        } else if (pageTag.equals("VOICE_PAGE_THREE_ROUTE")) {
            tipContent = AppState.getAppResources().getString(R.string.zhnavi_voice_route_start_navi);
        }
        return tipContent;
    }

    public void showListening() {
        setVisibility(VISIBLE);
        binding.listenLayout.setVisibility(VISIBLE);
        binding.speakLayout.setVisibility(GONE);
        // Listening shows the tip group again, which setListenText hides.
        binding.tipGroup.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onStateChanged(VOICE_STATE_LISTENING);
        }
    }

    public void showSpeaking() {
        setVisibility(VISIBLE);
        // Speaking leaves tipGroup as it was.
        binding.listenLayout.setVisibility(GONE);
        binding.speakLayout.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onStateChanged(VOICE_STATE_SPEAKING);
        }
    }

    /**
     * Returns the pending tip, which is empty after setTipText or any click.
     */
    public String getVoiceContent() {
        return tipContent;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_voice_close) {
            dismiss();
            VoiceRecognize.getInstance().cancelRecognizer();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (v.getId() == R.id.btn_help) {
            // Help cancels recognition but leaves the panel visible.
            VoiceRecognize.getInstance().cancelRecognizer();
            if (listener != null) {
                listener.onHelp();
            }
        }
        // Runs for every click, including views that match neither branch.
        tipContent = "";
    }

    public void setListenText(String text) {
        // Recognized text replaces the tip in tipText, and the tip group is hidden.
        binding.tipGroup.setVisibility(GONE);
        binding.tipText.setText(text);
    }

    public void setOnZhVoiceViewListener(OnZhVoiceViewListener onZhVoiceViewListener) {
        listener = onZhVoiceViewListener;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public void setTipText(String pageTag) {
        binding.tipGroup.setVisibility(VISIBLE);
        // A tip set through setTipContent takes priority over the page-based one.
        if (TextUtils.isEmpty(tipContent)) {
            loadTipForPage(pageTag);
        }
        binding.tipText.setText(tipContent);
        tipContent = "";
    }
}
