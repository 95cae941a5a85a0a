/*
 * Removes the switch-road view from layout by setting it to GONE once its animation ends. The
 * start and repeat callbacks do nothing.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.view.View;
import android.view.animation.Animation;

class SwitchRoadAnimationListener implements Animation.AnimationListener {

  final GuideSwitchRoadView view;

  SwitchRoadAnimationListener(GuideSwitchRoadView switchRoadView) {
    this.view = switchRoadView;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    this.view.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }
}
