/*
 * Shows the waiting panel during route planning: it inflates its layout into itself, shows a tip
 * text and drives a loading animation that either runs on a timer or stands still in a gray state.
 * The gray flag decides which, and refreshGray applies it whenever the flag changes or the view is
 * attached. Detaching stops the timer.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteRoutingBinding;

/**
 * 路线规划中的等待视图
 */
public class BottomLoadingView extends BaseRouteBottomView {
    private ZhnaviViewRouteRoutingBinding binding;
    private boolean gray=false;

    public BottomLoadingView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BottomLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_routing,this,true);
        // Because the panel is clickable, it consumes touches so they do not reach the views
        // beneath it.
        setClickable(true);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * 按灰色状态刷新加载动画
     */
    private void refreshGray() {
        // The timer is stopped before graying and ungrayed before it restarts, so a gray view does
        // not keep animating.
        if (gray){
            binding.loadingView.stopTimer();
            binding.loadingView.setDrayGrey(true);
        } else {
            binding.loadingView.setDrayGrey(false);
            binding.loadingView.startTimer();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer after reattachment unless the view is gray, since
        // onDetachedFromWindow stopped it.
        refreshGray();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.loadingView.stopTimer();
    }

    /** 加载中 提示语*/
    public void setString(String text) {
        binding.tipText.setText(text);
    }

    /**
     * @param gray  true为灰色
     */
    public void setGray(boolean gray) {
        this.gray=gray;
        refreshGray();
    }
}
