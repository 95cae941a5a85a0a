/*
 * Keeps a single TripFootPrintListLiveData created on first access, so the footprint sync state
 * and its last published lists outlive screen recreation.
 */
package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.trip.livedata.TripFootPrintListLiveData;

/**
 * 我的足迹
 */
public class TripMyFootPrintViewModel extends ViewModel {

    private TripFootPrintListLiveData footPrintListLiveData;

    public TripFootPrintListLiveData getFootPrintListLiveData() {
        if (footPrintListLiveData==null) {
            footPrintListLiveData = new TripFootPrintListLiveData();
        }
        return footPrintListLiveData;
    }
}
