/*
 * Lazily creates and keeps a single TripListLiveData, so repeated calls and recreated screens
 * share the same trip plan list and its sync state.
 */
package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.trip.livedata.TripListLiveData;

public class StatisticsViewModel extends ViewModel {

    private TripListLiveData tripListLiveData;

    public TripListLiveData getTripListLiveData() {
        if (tripListLiveData==null) {
            tripListLiveData = new TripListLiveData();
        }
        return tripListLiveData;
    }
}
