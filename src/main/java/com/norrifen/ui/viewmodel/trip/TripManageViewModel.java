/*
 * Gives the trip management screen one RecordTrackLiveData, created on the first call to its
 * getter and reused for the ViewModel's lifetime.
 */
package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.map.livedata.RecordTrackLiveData;

/**
 * 行程管理
 */
public class TripManageViewModel extends ViewModel {
    private RecordTrackLiveData recordTrackLiveData;

    public RecordTrackLiveData getRecordTrackLiveData() {
        if (recordTrackLiveData==null) {
            recordTrackLiveData = new RecordTrackLiveData();
        }
        return recordTrackLiveData;
    }
}
