/*
 * Keeps the state of a city restriction detail screen: a position, a city name and two lazily
 * created LiveData objects, one for regulations and one for reverse geocoding. The regulation list
 * and index lookups read restrictionModels from the regulation LiveData without creating it, so
 * getRegulationInfoLiveData must be called before them.
 */
package com.norrifen.ui.viewmodel.search;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderPositionLiveData;
import com.norrifen.ui.viewmodel.search.livedata.CityRegulationInfoLiveData;

import java.util.ArrayList;

public class SearchCityRestrictionDetailViewModel extends AndroidViewModel {
    private int position;
    private String cityName;

    private CityRegulationInfoLiveData regulationInfoLiveData;

    private ReverseGeocoderPositionLiveData reverseGeocoderLiveData;

    public SearchCityRestrictionDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set only by indexOfRegulation, from the same restrictionModels list that getRegulationList
     * returns.
     */
    private ArrayList<TransferState> regulationList;

    public ArrayList<TransferState> getRegulationList() {
        return regulationInfoLiveData.restrictionModels;
    }

    /**
     * Returns -1 for a null regulation or one not in the list; otherwise returns the first index
     * whose element equals it.
     */
    public int indexOfRegulation(TransferState regulation) {
        int index = -1;
        if (regulation != null) {
            regulationList = regulationInfoLiveData.restrictionModels;
            index = regulationList.indexOf(regulation);
        }
        return index;
    }

    public CityRegulationInfoLiveData getRegulationInfoLiveData() {
        if (regulationInfoLiveData == null) {
            regulationInfoLiveData = new CityRegulationInfoLiveData();
        }

        return regulationInfoLiveData;
    }

    public int getPosition() {
        return position;
    }

    public String getCityName() {
        return cityName;
    }

    public ReverseGeocoderPositionLiveData getReverseGeocoderLiveData() {
        if (reverseGeocoderLiveData == null) {
            reverseGeocoderLiveData = new ReverseGeocoderPositionLiveData();
        }
        return reverseGeocoderLiveData;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
