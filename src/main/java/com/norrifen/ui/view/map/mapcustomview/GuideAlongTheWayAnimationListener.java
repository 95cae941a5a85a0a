/*
 * Reports the guide view's animation to its optional showStateListener: onShow(true) when the
 * animation starts and onShow(false) when it ends. Repeats are ignored.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.view.animation.Animation;

class GuideAlongTheWayAnimationListener implements Animation.AnimationListener {

  final GuideAlongTheWayView guideView;

  GuideAlongTheWayAnimationListener(GuideAlongTheWayView guideView) {
    this.guideView = guideView;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The listener is optional, so each callback checks it for null and skips the call if it is
    // missing.
    if (this.guideView.showStateListener != null) {
      this.guideView.showStateListener.onShow(false);
    }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
    if (this.guideView.showStateListener != null) {
      this.guideView.showStateListener.onShow(true);
    }
  }
}
