/*
 * Shows a dismissable fog caution panel built from the weather caution layout, with its body text
 * set through setContent. Every constructor inflates right away, so binding exists before
 * setContent is called. Clicks from the layout land in onClick. It hides the panel for the close
 * button, then passes every click to the listener kept by the overridden setOnClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewWeatherCautionBinding;

public class GuideFogCautionView extends RelativeLayout implements View.OnClickListener {


    public ZhnaviViewWeatherCautionBinding binding;

    private View.OnClickListener clickListener;

    public GuideFogCautionView(Context context) {
        super(context);
        inflate();
    }

    public GuideFogCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public void inflate() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_weather_caution, this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The panel is hidden and the click still falls through to the forwarding below.
        if (v.getId() == R.id.btn_caution_close) {
            this.setVisibility(GONE);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setContent(String content) {
        binding.contentText.setText(content);
    }


    /**
     * Overrides View's setter without calling super. The listener is kept only for forwarding from
     * onClick and is never registered on this view itself. Null stops the forwarding.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public GuideFogCautionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }


}
