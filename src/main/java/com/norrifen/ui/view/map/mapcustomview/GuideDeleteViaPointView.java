/*
 * Small view that shows the name of a via point in its inflated layout.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewViaPointBinding;

public class GuideDeleteViaPointView extends LinearLayout {
    /**
     * Public, so callers can reach the layout's children directly.
     */
    public ZhnaviViewViaPointBinding binding;

    public GuideDeleteViaPointView(Context context) {
        super(context);
        initView();
    }

    public GuideDeleteViaPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideDeleteViaPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_via_point, this, true);
    }

    public void setViaName(String viaName){
        // A null name leaves the text from the previous call in place.
        if(viaName != null){
            binding.viaNameView.setText(viaName);
        }
    }
}
