/*
 * Animated bottom panel showing a help layout. dismissWithCallback slides the panel in and
 * notifies the show listener. The close button slides it out, sets it GONE once the animation ends
 * and notifies the close listener without waiting for the animation.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteExitentryHelpBinding;
import com.norrifen.ui.common.view.BaseAniBottomView;

public class RouteHelpView extends BaseAniBottomView implements View.OnClickListener {
    private ZhnaviViewRouteExitentryHelpBinding binding;
    private OnClickListener                     closeListener = null;
    private OnClickListener                     showListener  = null;
    
    public RouteHelpView(Context context) {
        super(context);
        initBinding();
    }
    
    public RouteHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }
    
    private void initBinding() {
        
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_exitentry_help,
                this, true);
        // Routes clicks from the inflated layout to onClick.
        binding.setOnClickListener(this);
    }
    
    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }
    
    /**
     * Plays showWithAnimation and then calls the show listener with a null view.
     */
    public void dismissWithCallback() {
        showWithAnimation(true, null);
        if (showListener != null) {
            showListener.onClick(null);
        }
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_close) {
            // Visibility becomes GONE only in onAnimationEnd, so the slide-out stays visible while
            // it runs.
            hideWithAnimation(true, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
    
                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(GONE);
                }
    
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The close listener fires right after the animation starts, before the view is GONE.
            if (closeListener != null) {
                closeListener.onClick(null);
            }
        }
    }
    
    public void setOnCloseClickListener(OnClickListener listener) {
        this.closeListener = listener;
    }
    
    public void setOnShowListener(OnClickListener listener) {
        this.showListener = listener;
    }
}
