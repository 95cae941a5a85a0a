/*
 * Handles a POI result tap on the guide map by cancelling voice output and showing the POI as the
 * destination.
 */
package com.norrifen.ui.view.map;

import com.welvivik.api.core.PoiItem;
import com.norrifen.util.poiSearchLayer.PoiLayer;

class GuideMapPoiClickListener implements PoiLayer.OnPoiSearchRltItemClickListener {
    final GuideMapFragment fragment;

    GuideMapPoiClickListener(GuideMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(PoiItem poiItem) {
        // This runs before the null check, so a null tap still silences output.
        fragment.cancelVoiceAndTts();
        if (poiItem == null) {
            return;
        }
        fragment.showDestPoi(poiItem);
    }
}
