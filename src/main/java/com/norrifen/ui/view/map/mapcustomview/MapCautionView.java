/*
 * A caution banner with close and function buttons. Each button's click is passed to the
 * registered CautionListener, and clicks are ignored while no listener is set.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewMapCautionBinding;

import java.util.Timer;

public class MapCautionView extends LinearLayout implements View.OnClickListener {

    private ZhnaviViewMapCautionBinding binding;
    private CautionListener listener;

    public MapCautionView(Context context) {
        super(context);
        Timer timer = new Timer();
        inflateView();
    }

    public MapCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timer timer = new Timer();
        inflateView();
    }

    public MapCautionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timer timer = new Timer();
        inflateView();
    }

    public int getCurrentCautionType() {
        return 0;
    }

    public void inflateView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_map_caution, this, true);
        // Sets the layout's click variable so both buttons call onClick.
        binding.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each button id maps to exactly one listener method; any other id is ignored.
        if (id == R.id.btn_caution_close) {
            if (listener != null) {
                listener.onCloseClick();
            }
        } else if (id == R.id.btn_caution_func) {
            if (listener != null) {
                listener.onFunctionClick();
            }
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null turns off
     * forwarding.
     */
    public void setOnClickCautionListener(CautionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the owner of the banner to react to the close and function buttons.
     */
    public interface CautionListener {
        void onCloseClick();

        void onFunctionClick();
    }

}
