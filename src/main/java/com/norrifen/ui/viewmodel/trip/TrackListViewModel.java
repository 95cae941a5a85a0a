/*
 * Holds two lazily created holders for track screens: a plain MutableLiveData of ZHTrailInfo lists
 * and a TrackListLiveData that syncs the track list with the trail server.
 */
package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvivik.api.trail.ZHTrailInfo;
import com.norrifen.ui.viewmodel.trip.livedata.TrackListLiveData;

import java.util.List;

public class TrackListViewModel extends ViewModel {

    /**
     * Nothing in this class writes this value; callers fill it through the returned
     * MutableLiveData.
     */
    private MutableLiveData<List<ZHTrailInfo>> trailListLiveData;
    private TrackListLiveData trackListLiveData;

    public MutableLiveData<List<ZHTrailInfo>> getTrailListLiveData() {
        if (trailListLiveData==null) {
            trailListLiveData = new MutableLiveData<>();
        }
        return trailListLiveData;
    }

    public TrackListLiveData getTrackListLiveData() {
        if (trackListLiveData==null) {
            trackListLiveData = new TrackListLiveData();
        }
        return trackListLiveData;
    }
}
