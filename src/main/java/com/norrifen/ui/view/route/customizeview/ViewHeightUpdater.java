/*
 * Animator update listener that sets a ViewGroup's height on every frame from an int animator
 * value, writing it into the layout params and reapplying them.
 */
package com.norrifen.ui.view.route.customizeview;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ViewHeightUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup target;
    public final int maxHeight;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup target = this.target;
        int maxHeight = this.maxHeight;
        // The animator must produce Integer values, as ValueAnimator.ofInt does.
        int animatedValue = (Integer) animation.getAnimatedValue();
        // The target must sit in a LinearLayout for this cast to hold. For example, maxHeight 300
        // at value 25 gives 300*75/100 = 225 px, truncated toward zero.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
        // 动画值为0~100，高度随之从maxHeight收缩到0
        layoutParams.height = (int) ((maxHeight * (100 - animatedValue)) / 100.0f);
        target.setLayoutParams(layoutParams);
        target.invalidate();
    }

    public ViewHeightUpdater(ViewGroup target, int maxHeight) {
        this.target = target;
        this.maxHeight = maxHeight;
    }
}
