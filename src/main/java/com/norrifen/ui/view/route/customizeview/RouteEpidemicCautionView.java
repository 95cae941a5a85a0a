/*
 * Shows a dismissible caution banner. showCaution sets the text, makes the view visible and posts
 * a hide to run 5000 ms later, and the close button hides it at once.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteEpidemicCautionBinding;

public class RouteEpidemicCautionView extends RelativeLayout implements View.OnClickListener {
    private ZhnaviViewRouteEpidemicCautionBinding binding;

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_epidemic_caution, this, true);
        binding.setOnClickListener(this);
    }

    public RouteEpidemicCautionView(Context context) {
        super(context);
        initView();
    }

    public RouteEpidemicCautionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Null or empty text hides the banner instead of showing it empty, and in that case no timer
     * is posted.
     */
    public void showCaution(String text) {
        if (text == null || text.isEmpty()) {
            this.setVisibility(GONE);
            return;
        }
        binding.tipsText.setText(text);
        this.setVisibility(VISIBLE);

        // The handler is the one for the view's UI thread, so the delayed hide runs there.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RouteEpidemicCautionView.this.setVisibility(GONE);
            }
        }, 5000);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            this.setVisibility(GONE);
        }
    }

}
