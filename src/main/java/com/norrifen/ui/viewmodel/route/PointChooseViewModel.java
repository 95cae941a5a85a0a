/*
 * Holds a point-picking screen's state: the selected POI, the index of the point being chosen, and
 * a reverse-geocoding touch-up LiveData that setTouchUpLocation forwards touched locations to.
 */
package com.norrifen.ui.viewmodel.route;

import androidx.lifecycle.ViewModel;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderTouchUpLiveData;

public class PointChooseViewModel extends ViewModel {

    private PoiItem selectedPoi;
    private int pointIndex;
    private ReverseGeocoderTouchUpLiveData touchUpLiveData;


    public int getPointIndex() {
        return pointIndex;
    }

    public PoiItem getSelectedPoi() {
        return selectedPoi;
    }

    /**
     * touchUpLiveData is created only by getTouchUpLiveData(), which must be called before this
     * method, or the field is still null.
     */
    public void setTouchUpLocation(LatLng touchupLocation) {
        touchUpLiveData.updateAddress(touchupLocation);
    }

    public ReverseGeocoderTouchUpLiveData getTouchUpLiveData() {
        if (touchUpLiveData == null) {
            touchUpLiveData = new ReverseGeocoderTouchUpLiveData();
        }
        return touchUpLiveData;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public void setSelectedPoi(PoiItem selectedPoi) {
        this.selectedPoi = selectedPoi;
    }
}
