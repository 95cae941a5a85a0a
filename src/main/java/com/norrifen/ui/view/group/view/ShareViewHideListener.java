/*
 * Animation listener that hides a GroupShareView once its hide animation finishes.
 */
package com.norrifen.ui.view.group.view;

import android.view.View;
import android.view.animation.Animation;

class ShareViewHideListener implements Animation.AnimationListener {
    final GroupShareView shareView;

    ShareViewHideListener(GroupShareView shareView) {
        this.shareView = shareView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Waiting for the end keeps the panel visible while it animates out.
        shareView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
