/*
 * Calls clearAnimation on the held MyScaleView once an animation it listens to ends. Start and
 * repeat events are ignored.
 */
package com.norrifen.ui.common.view;

import android.view.animation.Animation;

class ScaleViewAnimationListener implements Animation.AnimationListener {
    final MyScaleView view;

    ScaleViewAnimationListener(MyScaleView myScaleView) {
        view = myScaleView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
