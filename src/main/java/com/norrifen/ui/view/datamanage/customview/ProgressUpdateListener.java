/*
 * Animation update listener for ProductProgressBar. On each frame it turns the animated percentage
 * into the bar's right edge in pixels and asks for a redraw.
 */
package com.norrifen.ui.view.datamanage.customview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Display;

import com.norrifen.ui.app.AppState;

class ProgressUpdateListener
        implements android.animation.ValueAnimator.AnimatorUpdateListener {

    final ProductProgressBar progressBar;

    ProgressUpdateListener(ProductProgressBar progressbar) {
        progressBar = progressbar;
    }

    public void onAnimationUpdate(ValueAnimator valueanimator) {
        float progress;
        progress = ((Float) valueanimator.getAnimatedValue()).floatValue();
        // While no width has been measured, barWidth falls back to the default display width minus
        // 56 pixels. The cast requires AppState's context to be an Activity.
        if (progressBar.barWidth == 0) {
            Display defaultDisplay = ((Activity) AppState.getAppContext()).getWindowManager().getDefaultDisplay();
            progressBar.barWidth = defaultDisplay.getWidth() - 56;
        }
        // The value is treated as 0 to 100: with barWidth 600, a value of 42.7 gives a right edge
        // of 256.2.
        progressBar.progressRight = progress * (float) progressBar.barWidth / 100F;
        // invalidate schedules onDraw, which paints the fill up to the new edge.
        progressBar.invalidate();
    }
}
