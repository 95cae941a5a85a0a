/*
 * A RelativeLayout that inflates its detail layout through data binding as soon as it is
 * constructed and hands the generated binding to callers, who set the shown content through it.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitDetailBinding;

/**
 * 详细限行
 */
public class GuideLimitDetailView extends RelativeLayout {
    private ZhnaviViewGuideLimitDetailBinding binding;

    public GuideLimitDetailView(Context context) {
        super(context);
        inflateBinding();
    }

    public GuideLimitDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public GuideLimitDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    /**
     * Inflates the layout with attachToRoot true, so its views become children of this view, and
     * keeps the binding; every constructor calls this once after super.
     */
    public void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_limit_detail, this, true);
    }

    /**
     * Returns the stored binding, inflating and attaching the layout here first if the field is
     * still null.
     */
    public ZhnaviViewGuideLimitDetailBinding getBinding() {
        if (null == binding) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_guide_limit_detail, this, true);
        }
        return binding;
    }
}
