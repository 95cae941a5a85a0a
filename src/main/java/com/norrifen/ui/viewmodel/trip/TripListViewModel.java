/*
 * Holds one TripListLiveData created on first access; because the ViewModel outlives configuration
 * changes, the trip plan sync is not restarted by a screen rotation.
 */
package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.trip.livedata.TripListLiveData;

public class TripListViewModel extends ViewModel {

    private TripListLiveData tripListLiveData;

    public TripListLiveData getTripListLiveData() {
        if (tripListLiveData==null) {
            tripListLiveData = new TripListLiveData();
        }
        return tripListLiveData;
    }
}
