/*
 * Holds a report point-picking screen's state across configuration changes: the selected POI,
 * which the screen sets and reads back, and a reverse-geocoding touch-up LiveData.
 */
package com.norrifen.ui.viewmodel.report;

import androidx.lifecycle.ViewModel;

import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderTouchUpLiveData;

public class ReportChoosePointViewModel extends ViewModel {

    private PoiItem selectedPoi;


    private ReverseGeocoderTouchUpLiveData touchUpLiveData;


    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }


    public ReverseGeocoderTouchUpLiveData getTouchUpLiveData() {
        // Created on the first call, so every later caller shares one instance.
        if (touchUpLiveData == null) {
            touchUpLiveData = new ReverseGeocoderTouchUpLiveData();
        }
        return touchUpLiveData;
    }


    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
    }
}
