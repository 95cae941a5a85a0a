/*
 * Handles a tap on a POI search result in the browse map by centring the map on it, storing it as
 * the fragment's selected item and rebuilding the overlay's POI detail.
 */
package com.norrifen.ui.view.map;

import com.welvivik.api.core.PoiItem;
import com.norrifen.util.poiSearchLayer.PoiLayer;

class BrowsePoiSelectListener implements PoiLayer.OnPoiSearchRltItemClickListener {
    final BrowseMapFragment fragment;

    BrowsePoiSelectListener(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(PoiItem poiItem) {
        // A null tap is ignored, leaving map and selection unchanged.
        if (poiItem == null) {
            return;
        }
        fragment.zhMap.setMapCenter(poiItem.getPosition());
        fragment.selectedPoiItem = poiItem;
        fragment.mapOverlayManager.resetPanels();
        fragment.mapOverlayManager.bindPoiItem(fragment.selectedPoiItem);
        fragment.mapOverlayManager.refreshPoiDetail();
    }
}
