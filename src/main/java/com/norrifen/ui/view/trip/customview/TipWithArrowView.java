/*
 * Map pop-up view that shows a number in a text view over the map. It stays hidden whenever that
 * text is empty.
 */
package com.norrifen.ui.view.trip.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welvivik.api.map.MapPopView;
import com.norrifen.naviui.R;

/**
 * 带箭头的弹窗View
 */
public class TipWithArrowView extends MapPopView {
    private TextView numText;

    public TipWithArrowView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhnavi_trip_footprint_num_view;
    }

    @Override
    public void initView() {
        numText = findViewById(R.id.txt_num);
    }

    @Override
    protected void render() {
        // An empty label sets the view to GONE and skips the base render, so setText must run
        // before rendering for the tip to appear. numText is the view found in initView.
        if(TextUtils.isEmpty(numText.getText())) {
            setVisibility(View.GONE);
        } else {
            super.render();
        }
    }

    public void setText(String text) {
        numText.setText(text);
    }
}
