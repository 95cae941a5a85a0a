/*
 * When run, calls fullScroll with FOCUS_UP on the fragment's scrollView, so the fragment's binding
 * must still exist at that time.
 */
package com.norrifen.ui.view.search;

import android.view.View;

/**
 * 将详情页滚动到顶部
 */
class ScrollToTopRunnable implements Runnable {

    final DriverHomeDetailFragment fragment;

    ScrollToTopRunnable(DriverHomeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.scrollView.fullScroll(View.FOCUS_UP);
    }

}
