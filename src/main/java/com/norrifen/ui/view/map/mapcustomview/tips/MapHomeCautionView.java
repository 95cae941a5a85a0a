/*
 * Shows a go-home caution panel with a tips line and a traffic line, and can read both aloud.
 * bindCaution fills the texts, records the caller's type for later getType checks and picks the
 * background. It relies on binding, which every constructor sets by inflating first. onClick hides
 * the panel on close and speaks the combined text on the voice button, at most once per cooldown
 * window. It then forwards every click to the stored listener.
 */
package com.norrifen.ui.view.map.mapcustomview.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGoHomeCautionBinding;

public class MapHomeCautionView extends RelativeLayout implements View.OnClickListener {


    public ZhnaviViewGoHomeCautionBinding binding;

    private OnClickListener clickListener;
    private int type;
    private int voiceCooldownMs = 3000; // 语音提示间隔时间，单位 ms
    /**
     * Time of the last spoken prompt. It starts at 0, so the first voice click passes the cooldown
     * check.
     */
    private long lastVoiceTime;

    public MapHomeCautionView(Context context) {
        super(context);
        inflate();
    }

    public MapHomeCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_go_home_caution, this, true);
        binding.setOnClickListener(this);
    }

    public void bindCaution(String tips, String traffic, int type, boolean isAllowChange) {
        this.type = type;
        binding.tipsText.setText(tips);
        binding.trafficText.setText(traffic);
        // isAllowChange only swaps the container background: the caution drawable when true, the
        // blue one when false.
        if (isAllowChange) {
            binding.containerLayout.setBackgroundResource(R.drawable.zhnavi_bg_map_pop_caution);
        } else {
            binding.containerLayout.setBackgroundResource(R.drawable.zhnavi_bg_map_pop_blue);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_caution_close) {
            this.setVisibility(GONE);
        } else if (v.getId() == R.id.btn_voice) {
            long currTime = System.currentTimeMillis();
            // Math.abs also counts a clock set backwards as elapsed time. Example: last speech at
            // 10000 ms and a click at 12000 gives 2000, not above 3000, so it is ignored. A click
            // at 13001 speaks and becomes the new lastVoiceTime.
            if (Math.abs(lastVoiceTime - currTime) > voiceCooldownMs) {
                lastVoiceTime = currTime;
                // Speaks what is shown, tips followed by traffic. Each occurrence of one fixed
                // phrase is replaced with another fixed string before the text goes to the
                // speaker.
                String msg = binding.tipsText.getText().toString() + binding.trafficText.getText().toString();
                TTSSpeaker.voiceSpeak(msg.replace("一路", "\u54a6\u8def"));
            }
        }
        // Forwarding runs for close, voice and any other click, including voice clicks dropped by
        // the cooldown.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }


    public MapHomeCautionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }

}
