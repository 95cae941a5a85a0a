/*
 * Keeps the shared truck marker layer in step with a search: a START status clears its POI
 * markers, a SUCCESS status draws the filtered POIs of the result, and any other status changes
 * nothing.
 */
package com.norrifen.ui.view.map;

import androidx.lifecycle.Observer;

import com.norrifen.ui.bean.SearchResultModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.navi.popup.PoiFilter;
import com.norrifen.ui.navi.popup.TruckMarkerManager;


public final class BrowseMapSearchObserver implements Observer {
    public final BrowseMapFragment fragment;

    public BrowseMapSearchObserver(BrowseMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Each emitted value is cast to SearchResultModel, so a value of another type throws here.
        SearchResultModel model = (SearchResultModel) o;
        if (model.getStatus() == SearchStatus.START) {
            TruckMarkerManager.getInstance().clearPoiMarkers();
        } else if (model.getStatus() == SearchStatus.SUCCESS) {
            TruckMarkerManager.getInstance().updatePoiMarkers(new PoiFilter().filterPois(model.getResult().getPoiInfo()));
        }
    }
}
