/*
 * Animation callbacks for hiding ShareView. The background mask is cleared to transparent as the
 * slide-out begins, and the panel becomes GONE once the slide ends, so it stops taking touches
 * only after the motion finishes.
 */
package com.norrifen.ui.view.trip.customview;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

/**
 * 轨迹分享视图，消失时动画监听
 */
class ShareViewHideListener implements Animation.AnimationListener {
    final ShareView shareView;

    ShareViewHideListener(ShareView shareView) {
        this.shareView = shareView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        shareView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        shareView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
