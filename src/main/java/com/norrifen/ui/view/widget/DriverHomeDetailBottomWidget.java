/*
 * Inflates a detail bottom-bar layout through data binding and attaches it to this LinearLayout
 * from each of its three constructors. The generated binding is exposed as a public field, so
 * callers fill in its views directly.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetDriverhomeDetailBottomBinding;

public class DriverHomeDetailBottomWidget extends LinearLayout {
    /**
     * Assigned during construction, so it is non-null once any constructor returns.
     */
    public ZhnaviWidgetDriverhomeDetailBottomBinding binding;


    public DriverHomeDetailBottomWidget(Context context) {
        super(context);

        initBinding();
    }

    /**
     * Passing true attaches the inflated root to this view, so the widget needs no extra addView
     * call.
     */
    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_widget_driverhome_detail_bottom, this, true);
    }
    public DriverHomeDetailBottomWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();
    }

    public DriverHomeDetailBottomWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();
    }

    public void setPoi(PoiItem poi ){
    }

}
