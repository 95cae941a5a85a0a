/*
 * Sets the given RouteLimitView to GONE when an animation ends, so the view leaves the layout only
 * after its hide animation has played; start and repeat events are ignored.
 */
package com.norrifen.ui.view.route.customizeview;

import android.view.View;
import android.view.animation.Animation;

class HideAfterAnimation implements Animation.AnimationListener {
    final RouteLimitView routeLimitView;
    HideAfterAnimation(RouteLimitView routeLimitView) {
        this.routeLimitView = routeLimitView;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        routeLimitView.setVisibility(View.GONE);
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
