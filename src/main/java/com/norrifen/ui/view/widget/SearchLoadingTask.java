/*
 * Timer task that moves SearchLoadingView's startAngle forward by 2 on each run and asks the view
 * to redraw.
 */
package com.norrifen.ui.view.widget;

import java.util.TimerTask;

class SearchLoadingTask extends TimerTask {

    final SearchLoadingView searchLoadingView;

    SearchLoadingTask(SearchLoadingView searchLoadingView) {
        this.searchLoadingView = searchLoadingView;
    }

    @Override
    public void run() {
        // The check comes before the add, so startAngle stays between 2 and 360: 358 becomes 360,
        // and the next run resets it to 0 and then adds 2. postInvalidate is used because run
        // executes on the timer thread.
        if (searchLoadingView.startAngle >= 360) {
            searchLoadingView.startAngle = 0;
        }
        searchLoadingView.startAngle += 2;
        //重新绘制
        searchLoadingView.postInvalidate();
    }
}
