/*
 * Drives the share view's hide animation. The background turns transparent when the animation
 * starts, and the view is set to GONE once it ends.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

class ShareViewAnimationListener implements Animation.AnimationListener {

  final MapPoiShareView shareView;

  ShareViewAnimationListener(MapPoiShareView shareView) {
    this.shareView = shareView;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    this.shareView.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }

  @Override
  public void onAnimationStart(Animation animation) {
    // #00000000 parses as ARGB with zero alpha, so the background is fully transparent.
    this.shareView.setBackgroundColor(Color.parseColor("#00000000"));
  }
}
