/*
 * Animates a view's height: on each frame of a ValueAnimator, the animated value is written into
 * the view's layout height.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class ViewHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final View view;

  public ViewHeightAnimatorListener(View view) {
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    View target = this.view;
    int type = GuideAlongTheWayView.DEFAULT_TYPE;
    // The value is unboxed as an Integer, so the animator must produce ints. For example,
    // ValueAnimator.ofInt(0, 240) grows the view from 0 to 240 pixels.
    int intValue = (Integer) animator.getAnimatedValue();
    ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
    layoutParams.height = intValue;
    // Setting the params again makes the view request a new layout pass.
    target.setLayoutParams(layoutParams);
  }
}
