/*
 * Bottom card offering to delete a via point. It inflates its layout into the shared bottom-view
 * base, shows caller-supplied text in delViaText, and passes click handling to the layout through
 * the binding.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDeleteViaBinding;

public class RouteDelViaView extends BaseRouteBottomView {
    private ZhnaviViewRouteDeleteViaBinding binding;

    public RouteDelViaView(Context context) {
        super(context);
        initView();
    }

    public RouteDelViaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_delete_via, this, true);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        binding.setOnClickListener(listener);
    }

    /**
     * Replaces the whole label, so the caller passes the complete sentence.
     */
    public void setText(String text) {
        binding.delViaText.setText(text);
    }

}
