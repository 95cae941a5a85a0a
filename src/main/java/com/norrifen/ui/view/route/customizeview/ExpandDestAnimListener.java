/*
 * Finishes a destination-row animation on a RouteExpandDestView. When it ends, the animated
 * container is removed from destNameLayout, the add-destination control is enabled or disabled
 * again, and the owner's listener gets onRouteTypeChanged with the stored index.
 */
package com.norrifen.ui.view.route.customizeview;

import android.animation.Animator;
import android.view.ViewGroup;

class ExpandDestAnimListener implements Animator.AnimatorListener {

    final RouteExpandDestView owner;
    final ViewGroup container;
    final int index;

    ExpandDestAnimListener(RouteExpandDestView owner, ViewGroup container, int index) {
        this.owner = owner;
        this.container = container;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animator animation) { }
    @Override
    public void onAnimationRepeat(Animator animation) {}
    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.binding.destNameLayout.removeView(container);
        // This runs after the removal, so canAddDest is asked once the container is already gone.
        owner.binding.srcAddDestLayout.setEnabled(owner.canAddDest());
        if (owner.listener != null) {
            owner.listener.onRouteTypeChanged(index);
        }
    }
}
