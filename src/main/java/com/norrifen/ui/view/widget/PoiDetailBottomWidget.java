/*
 * A LinearLayout that, from every constructor, inflates two data-bound layouts into itself and
 * exposes both bindings publicly so callers can fill them.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviWidgetMyLocationBottomBinding;
import com.norrifen.naviui.databinding.ZhnaviWidgetPoiDetailBottomBinding;

public class PoiDetailBottomWidget extends LinearLayout {

    public ZhnaviWidgetPoiDetailBottomBinding postDetailBinding;
    public ZhnaviWidgetMyLocationBottomBinding myLocationBinding;

    public PoiDetailBottomWidget(Context context) {
        super(context);
        inflateViews();
    }

    private void inflateViews() {
        // With attachToRoot true, both inflated roots become children of this layout, in this
        // order, along whatever orientation the layout has. Callers reach the inner views through
        // the public bindings.
        postDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_widget_poi_detail_bottom, this, true);
        myLocationBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_widget_my_location_bottom, this, true);
    }

    public PoiDetailBottomWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews();
    }

    public PoiDetailBottomWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews();
    }

    public void setPoi(PoiItem item) {
    }
}
