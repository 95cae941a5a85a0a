/*
 * Shows a dismissable caution panel from the inrestrict caution layout. It has no text setters, so
 * callers change its widgets through the public binding field. Every constructor inflates
 * immediately, so binding is usable right after construction. onClick hides the panel when the
 * close button is hit and then forwards every click to the listener kept by the overridden
 * setOnClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview.tips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewInrestrictCautionBinding;

public class MapInRestrictCautionView extends RelativeLayout implements View.OnClickListener {


    public ZhnaviViewInrestrictCautionBinding binding;
    private View.OnClickListener clickListener;

    public MapInRestrictCautionView(Context context) {
        super(context);
        inflate();
    }

    public MapInRestrictCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
    }

    public void inflate() {
        // Attach is true, so the layout becomes this view's child. Handing this to the binding
        // sends the layout's clicks to onClick.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_inrestrict_caution, this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // GONE also frees the panel's layout space. The click is still forwarded afterwards.
        if (v.getId() == R.id.btn_caution_close) {
            this.setVisibility(GONE);
        }
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Keeps the listener for forwarding rather than registering it on this view. A later call
     * replaces the earlier listener.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public MapInRestrictCautionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
    }


}
