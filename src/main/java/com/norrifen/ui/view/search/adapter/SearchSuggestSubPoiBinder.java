/*
 * Relays a sub-POI click from a suggestion row to the adapter's OnSuggestPoiClickListener; if no
 * listener is set, the click does nothing.
 */
package com.norrifen.ui.view.search.adapter;

import android.view.View;

import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.view.widget.SubPoiViewExtend;

class SearchSuggestSubPoiBinder implements SubPoiViewExtend.OnSubPoiExtendClickListener {
    final SearchSuggestAdapter adapter;

    SearchSuggestSubPoiBinder(SearchSuggestAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSubPoiClick(View view, PoiItem poi) {
        if (adapter.listener != null) {
            adapter.listener.onPoiClick(poi);
        }
    }
}
