/*
 * Forwards a sub-POI click from a result row to the fragment registered on SearchResultAdapter,
 * which opens that POI's details.
 */
package com.norrifen.ui.view.search.adapter;

import android.view.View;

import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.view.search.SearchResultListFragment;
import com.norrifen.ui.view.widget.SubPoiViewExtend;

class SearchResultSubPoiBinder implements SubPoiViewExtend.OnSubPoiExtendClickListener {

    final SearchResultAdapter adapter;

    SearchResultSubPoiBinder(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubPoiClick(View view, PoiItem poi) {
        // With no listener the click is ignored; a listener that is not a SearchResultListFragment
        // makes the cast throw ClassCastException.
        if (adapter.subPoiListener != null) {
            SearchResultListFragment listener = (SearchResultListFragment) adapter.subPoiListener;
            listener.openPoiDetail(poi);
        }
    }
}
