/*
 * Inflates its bottom-bar layout through data binding and attaches it as this LinearLayout's own
 * child in every constructor. getBinding hands the generated binding to callers, inflating the
 * layout first if no binding exists yet.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetAgreeAndBadBottomBinding;

public class AgreeAndBadBottomWidget extends LinearLayout {

    /**
     * Set by initBinding during construction; callers reach it only through getBinding.
     */
    private ZhnaviWidgetAgreeAndBadBottomBinding binding;

    public AgreeAndBadBottomWidget(Context context) {
        super(context);
        initBinding();
    }

    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_widget_agree_and_bad_bottom, this, true);
    }

    /**
     * The null check inflates and attaches the layout again only when no binding is held.
     */
    public ZhnaviWidgetAgreeAndBadBottomBinding getBinding() {
        if(null==binding) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.zhnavi_widget_agree_and_bad_bottom, this, true);
        }
        return binding;
    }

    public AgreeAndBadBottomWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public AgreeAndBadBottomWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }
}
