/*
 * Timer task that turns a LoadingView's startAngle by 2 per run. It redraws through
 * postInvalidate, which works from the timer's background thread.
 */
package com.norrifen.ui.view.route.customizeview;

import java.util.TimerTask;

class LoadingSpinTask extends TimerTask {

    final LoadingView loadingView;

    LoadingSpinTask(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        // The reset comes before the increment, so 360 becomes 2.
        if (loadingView.startAngle >= 360) {
            loadingView.startAngle = 0;
        }
        loadingView.startAngle = loadingView.startAngle + 2;
        loadingView.postInvalidate();
    }
}
