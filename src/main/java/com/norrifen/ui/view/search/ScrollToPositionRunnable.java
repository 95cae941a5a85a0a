/*
 * Runs with a fixed list position. It maps the restriction item at that position to its index in
 * the view model's regulations and fits the map to that regulation.
 */
package com.norrifen.ui.view.search;

/**
 * 列表滚动后按位置刷新对应的限行数据
 */
public final class ScrollToPositionRunnable implements Runnable {
    public final SearchCityRestrictionDetailFragment.RestrictionScrollListener owner;
    public final int position;

    @Override
    public final void run() {
        SearchCityRestrictionDetailFragment.RestrictionScrollListener listener = this.owner;
        int position = this.position;
        try {
            // A position outside restrictionItems makes get throw. That exception, like any other,
            // is caught below and only printed, so an outdated position does no harm. An index of
            // -1 means no match, and the map is left unchanged.
            int restrictionIndex = listener.fragment.viewModel.indexOfRegulation(listener.fragment.restrictionItems.get(position));
            if (restrictionIndex != -1) {
                listener.fragment.fitMapToRestriction(restrictionIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ScrollToPositionRunnable(SearchCityRestrictionDetailFragment.RestrictionScrollListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
