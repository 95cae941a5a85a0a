/*
 * Shows a dismissable update caution panel from its own data-binding layout, with no content
 * setters. All constructors inflate immediately, so binding is ready after construction. Clicks
 * wired through the binding reach onClick, which hides the panel for the close button. It then
 * passes every click on to the listener saved by the overridden setOnClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewUpdateCautionBinding;

public class MapUpdateCautionView extends RelativeLayout implements View.OnClickListener {


    public ZhnaviViewUpdateCautionBinding binding;
    private View.OnClickListener clickListener;

    public MapUpdateCautionView(Context context) {
        super(context);
        inflate();
    }

    public MapUpdateCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public void inflate() {
        // Attach true places the layout inside this view. Giving this to the binding routes the
        // layout's clicks to onClick.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_update_caution, this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // After hiding, the click still reaches the forwarding below.
        if (v.getId() == R.id.btn_caution_close) {
            this.setVisibility(GONE);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Stores the listener for onClick instead of registering it on this view. A later call
     * replaces the earlier one.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }


    public MapUpdateCautionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }


}
