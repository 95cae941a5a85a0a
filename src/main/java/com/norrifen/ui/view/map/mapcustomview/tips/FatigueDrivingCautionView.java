/*
 * Shows a dismissable fatigue-driving caution panel, inflated from a data-binding layout into this
 * LinearLayout. Every constructor calls inflate, so binding is ready before setTitle is used.
 * Clicks routed through the binding reach onClick. There the close button hides the panel, and
 * every click is then passed on to the listener stored by SetOnClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewFatigueDrivingCautionBinding;

public class FatigueDrivingCautionView extends LinearLayout implements View.OnClickListener {


    public ZhnaviViewFatigueDrivingCautionBinding binding;
    private View.OnClickListener clickListener;

    public FatigueDrivingCautionView(Context context) {
        super(context);
        inflate();
    }

    public FatigueDrivingCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    /**
     * Stores the listener that onClick forwards to. Passing null stops the forwarding.
     */
    public void SetOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void inflate() {
        // Attach is true, so the layout becomes this view's child with no separate addView.
        // Passing this to the binding routes the layout's clicks to onClick.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_fatigue_driving_caution, this, true);
        binding.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A close click hides the panel but does not return, so the stored listener also sees it.
        if (v.getId() == R.id.btn_caution_close) {
            this.setVisibility(GONE);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }




    public FatigueDrivingCautionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }


}
