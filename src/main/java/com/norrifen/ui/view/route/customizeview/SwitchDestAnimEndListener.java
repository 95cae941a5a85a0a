package com.norrifen.ui.view.route.customizeview;

import android.animation.Animator;

class SwitchDestAnimEndListener implements Animator.AnimatorListener {

    final RouteExpandDestView owner;

    SwitchDestAnimEndListener(RouteExpandDestView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) { }
    @Override
    public void onAnimationRepeat(Animator animation) { }
    @Override
    public void onAnimationCancel(Animator animation) { }

    /**
     * Asks for the reversed order once the rows have moved; setData then rebuilds them.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if (owner.listener != null) {
            owner.listener.onApply();
        }
    }
}
