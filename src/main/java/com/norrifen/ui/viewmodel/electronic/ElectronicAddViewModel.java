/*
 * Extends the destination-search view model with reverse geocoding of a picked point, and on
 * construction asks the navigation database for its electronic-eye LiveData without keeping the
 * result.
 */
package com.norrifen.ui.viewmodel.electronic;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.database.ZhNaviDataBase;
import com.norrifen.ui.viewmodel.common.ReverseGeocoderLiveData;
import com.norrifen.ui.viewmodel.route.DestFindViewModel;

public class ElectronicAddViewModel extends DestFindViewModel {
    public ElectronicAddViewModel(@NonNull Application application) {
        super(application);
        //  加载数据库
        ZhNaviDataBase.getInstance().queryElecLiveData();
    }

    /**
     * Precondition: getGeocoderLiveData must have been called first, because the holder is created
     * only there and this method reads the field directly.
     */
    public void reverseGeocode(LatLng latLng) {
        geocoderLiveData.updatePosition(latLng);
    }

    private ReverseGeocoderLiveData geocoderLiveData;

    /**
     * Lazily created; repeat calls return the same holder that reverseGeocode updates.
     */
    public ReverseGeocoderLiveData getGeocoderLiveData() {
        if (geocoderLiveData == null) {
            geocoderLiveData = new ReverseGeocoderLiveData();
        }
        return geocoderLiveData;
    }
}
