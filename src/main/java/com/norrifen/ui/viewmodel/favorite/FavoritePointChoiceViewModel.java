/*
 * Supports choosing a point for a favorite. It holds a regulation LiveData and a touch-up
 * reverse-geocoder LiveData, each created the first time its getter is called. It also holds the
 * currently chosen POI item, which callers set and read back. The reverse-geocode,
 * regulation-inquiry and regulation-list methods use those fields directly, so the matching getter
 * has to be called before them.
 */
package com.norrifen.ui.viewmodel.favorite;

import android.app.Application;
import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.VehicleInfo;
import com.ellaza.mapdal.DateTime;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderTouchUpLiveData;
import com.norrifen.ui.viewmodel.map.livedata.RegulationInfoLiveData;

import java.util.ArrayList;

public class FavoritePointChoiceViewModel extends AndroidViewModel {
    private RegulationInfoLiveData regulationInfoLiveData;
    private ReverseGeocoderTouchUpLiveData reverseGeocoderTouchUpLiveData;
    /**
     * The selected POI; it stays null until setPoiItem is called and is never cleared here.
     */
    private PoiItem poiItem;

    public FavoritePointChoiceViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Reads the list stored on the regulation LiveData; it requires getRegulationInfoLiveData to
     * have created that object first.
     */
    public ArrayList<TransferState> getRegulationItems() {
        return regulationInfoLiveData.regulations;
    }


    public PoiItem getPoiItem() {
        return poiItem;
    }

    /**
     * Sends the position to the touch-up reverse geocoder as an address update;
     * getReverseGeocoderTouchUpLiveData must have been called first.
     */
    public void reverseGeocode(LatLng latLng) {
        reverseGeocoderTouchUpLiveData.updateAddress(latLng);
    }


    public RegulationInfoLiveData getRegulationInfoLiveData() {
        if (regulationInfoLiveData == null) {
            regulationInfoLiveData = new RegulationInfoLiveData();
        }
        return regulationInfoLiveData;
    }


    public ReverseGeocoderTouchUpLiveData getReverseGeocoderTouchUpLiveData() {
        if (reverseGeocoderTouchUpLiveData == null) {
            reverseGeocoderTouchUpLiveData = new ReverseGeocoderTouchUpLiveData();
        }

        return reverseGeocoderTouchUpLiveData;
    }


    /**
     * Delegates the lookup for this point, vehicle and time to the search object owned by the
     * regulation LiveData.
     */
    public void inquireRegulations(Point point, VehicleInfo vi, DateTime time) {
        regulationInfoLiveData.regulationSearch.inquireRegulationsWithPostion(point, vi, time);
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
