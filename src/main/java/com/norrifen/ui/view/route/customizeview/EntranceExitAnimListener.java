/*
 * Animator listener for a RouteEntranceExitView. When an animation ends, it reports the two
 * indices it was built with through the owner's onItemMoved.
 */
package com.norrifen.ui.view.route.customizeview;

import android.animation.Animator;

class EntranceExitAnimListener implements Animator.AnimatorListener {

    final RouteEntranceExitView owner;
    final int firstIndex;
    final int secondIndex;

    EntranceExitAnimListener(RouteEntranceExitView owner, int firstIndex, int secondIndex) {
        this.owner = owner;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public void onAnimationStart(Animator animation) { }
    @Override
    public void onAnimationRepeat(Animator animation) { }
    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        // With no listener set on the owner, the end is dropped. A cancelled Animator still
        // reaches onAnimationEnd, so the move is reported then too.
        if (owner.listener != null) {
            owner.listener.onItemMoved(firstIndex, secondIndex);
        }
    }
}
