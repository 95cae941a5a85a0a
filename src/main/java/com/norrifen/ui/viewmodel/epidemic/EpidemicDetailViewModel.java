/*
 * Groups four epidemic LiveData holders for a detail screen: aggregate data, per-city details,
 * route city names from reverse geocoding, and the Tele lookup. Each getter creates its holder on
 * first call and reuses it, so an observer and a caller that starts a load reach the same object.
 * Nothing here connects the holders; passing geocoded city names into loadDetails or loadAllData
 * is left to the caller.
 */
package com.norrifen.ui.viewmodel.epidemic;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.epidemic.livedata.EpidemicAllDataLiveData;
import com.norrifen.ui.viewmodel.epidemic.livedata.EpidemicDetailLiveData;
import com.norrifen.ui.viewmodel.epidemic.livedata.EpidemicReverseGeocodeLiveData;
import com.norrifen.ui.viewmodel.epidemic.livedata.EpidemicTeleLiveData;

public class EpidemicDetailViewModel extends ViewModel {
    private EpidemicDetailLiveData detailLiveData = null;
    private EpidemicReverseGeocodeLiveData reverseGeocodeLiveData = null;
    private EpidemicTeleLiveData teleLiveData = null;
    private EpidemicAllDataLiveData allDataLiveData = null;

    /**
     * Lazily created; observers and loadAllData calls must use this same instance so loaded
     * results reach them.
     */
    public EpidemicAllDataLiveData getAllDataLiveData() {
        if (allDataLiveData == null) {
            allDataLiveData = new EpidemicAllDataLiveData();
        }
        return allDataLiveData;
    }
    public EpidemicDetailLiveData getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new EpidemicDetailLiveData();
        }
        return detailLiveData;
    }

    /**
     * Its result is a list of city names, one per route point, which matches the city-list
     * argument of the loaders above.
     */
    public EpidemicReverseGeocodeLiveData getReverseGeocodeLiveData() {
        if (reverseGeocodeLiveData == null) {
            reverseGeocodeLiveData = new EpidemicReverseGeocodeLiveData();
        }
        return reverseGeocodeLiveData;
    }

    public EpidemicTeleLiveData getTeleLiveData() {
        if (teleLiveData == null) {
            teleLiveData = new EpidemicTeleLiveData();
        }
        return teleLiveData;
    }
}
