/*
 * Base for bottom panels that slide in from, and out to, their own lower edge. Subclasses supply
 * the data binding, and only its root view is animated, moved by its measured height over 200 ms.
 * The layout's own visibility gates both calls, so a repeated show or hide request is ignored.
 */
package com.norrifen.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAniBottomView extends RelativeLayout {
    public BaseAniBottomView(Context context) {
        super(context);
    }

    public BaseAniBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns at once when already VISIBLE. With animation the root starts one full height below
     * its place and ends at offset 0; a 300 px tall root slides from y+300 to y. measure(0, 0)
     * passes UNSPECIFIED specs so a root not yet laid out still gets a height.
     */
    public void showWithAnimation(boolean isAnimator, Animation.AnimationListener animationListener) {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        if (isAnimator) { //有动画
            if (getBinding().getRoot().getMeasuredHeight() == 0) {
                measure(0, 0);
            }
            int curHeight = getBinding().getRoot().getMeasuredHeight();
            TranslateAnimation animation = new TranslateAnimation(0, 0, curHeight, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(animationListener);
            getBinding().getRoot().startAnimation(animation);
        }
    }

    /**
     * With animation the root slides down by its measured height and fillAfter holds it there.
     * Visibility is set to GONE only on the path without animation.
     */
    public void hideWithAnimation(boolean isAnimator, Animation.AnimationListener animationListener) {
        if (getVisibility() == GONE) {
            return;
        }
        if (isAnimator) { //有动画效果
            int curHeight = getBinding().getRoot().getMeasuredHeight();
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, curHeight);
            animation.setDuration(200);
            animation.setFillAfter(true);
            animation.setAnimationListener(animationListener);
            getBinding().getRoot().startAnimation(animation);
        } else {
            setVisibility(GONE);
        }
    }

    public abstract ViewDataBinding getBinding();
}
