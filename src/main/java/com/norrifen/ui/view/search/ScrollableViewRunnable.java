/*
 * Deferred step for the result list's scroll listener. Unless the top was reached, it makes the
 * result RecyclerView the sliding panel's scrollable view. It then clears both scroll flags on the
 * fragment.
 */
package com.norrifen.ui.view.search;

public final class ScrollableViewRunnable implements Runnable {

    public final SearchResultListFragment.ResultScrollListener owner;

    @Override
    public final void run() {
        SearchResultListFragment.ResultScrollListener listener = this.owner;
        //未到达顶端时，将结果列表设为面板的可滚动视图
        if (!listener.fragment.scrollTopReached) {
            listener.fragment.binding.slidingUpPanel1.setScrollableView(listener.fragment.binding.mRecyclerView);
        }
        // Both flags are reset on every run, whichever branch was taken, so the next scroll starts
        // with no pending scroll-to-top and with the top not reached.
        listener.fragment.scrollToTopPending = false;
        listener.fragment.scrollTopReached = false;
    }

    public ScrollableViewRunnable(SearchResultListFragment.ResultScrollListener listener) {
        this.owner = listener;
    }
}
