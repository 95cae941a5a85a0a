/*
 * A LinearLayout that inflates its layout through data binding at construction and exposes the
 * generated binding, through which callers fill and wire the shown views.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideEvaluateRouteBinding;

public class GuideRouteEvaluateView extends LinearLayout {
    private ZhnaviViewGuideEvaluateRouteBinding binding;

    public GuideRouteEvaluateView(Context context) {
        super(context);
        inflateBinding();
    }

    public GuideRouteEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public GuideRouteEvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    /**
     * Attaches the inflated views to this layout (attachToRoot true); each constructor calls this
     * once, right after super.
     */
    public void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_evaluate_route, this, true);
    }

    /**
     * Returns the binding, inflating and attaching the layout here first if the field is still
     * null.
     */
    public ZhnaviViewGuideEvaluateRouteBinding getBinding() {
        if(null == binding) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_evaluate_route, this, true);
        }
        return binding;
    }
}
