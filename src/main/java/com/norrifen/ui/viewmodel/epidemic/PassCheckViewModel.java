/*
 * Holds two lazily created LiveData holders for a pass-check screen: one resolves a single city
 * name from the car position or the route end, the other loads the pass-check list for a city.
 * Each getter builds its holder once and then reuses it.
 */
package com.norrifen.ui.viewmodel.epidemic;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.epidemic.livedata.PassCheckListDataLiveData;
import com.norrifen.ui.viewmodel.epidemic.livedata.PassCheckReverseGeocodeLiveData;

public class PassCheckViewModel extends ViewModel {
    private PassCheckListDataLiveData listDataLiveData = null;
    private PassCheckReverseGeocodeLiveData reverseGeocodeLiveData;

    public PassCheckListDataLiveData getListDataLiveData() {
        if (listDataLiveData == null) {
            listDataLiveData = new PassCheckListDataLiveData();
        }
        return listDataLiveData;
    }

    /**
     * The field has no explicit initializer, but Java defaults it to null, so the first call
     * creates it like the other getter.
     */
    public PassCheckReverseGeocodeLiveData getReverseGeocodeLiveData() {
        if (reverseGeocodeLiveData == null) {
            reverseGeocodeLiveData = new PassCheckReverseGeocodeLiveData();
        }
        return reverseGeocodeLiveData;
    }
}
