/*
 * Holds the LiveData objects shared by team features: trip search, sending location data and
 * reverse geocoding of positions. Each one is created on its first getter call and then reused.
 * Nothing is reset here, so repeated getter calls within one view model instance always return the
 * same objects.
 */
package com.norrifen.ui.viewmodel.group;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.group.livedata.TeamReverseGeocoderPositionLiveData;
import com.norrifen.ui.viewmodel.group.livedata.TeamSearchTripLiveData;
import com.norrifen.ui.viewmodel.group.livedata.TeamSendLocationDataLiveData;

/**
 * 车队公用功能
 */

public class TeamCommonViewModel extends ViewModel {
    private TeamSearchTripLiveData teamSearchTripLiveData;
    private TeamSendLocationDataLiveData teamSendLocationDataLiveData;
    private TeamReverseGeocoderPositionLiveData teamReverseGeocoderPositionLiveData;

    /**
     * Creation is deferred until a caller asks, so a screen that never uses position geocoding
     * never builds this object.
     */
    public TeamReverseGeocoderPositionLiveData getTeamReverseGeocoderPositionLiveData() {
        if (teamReverseGeocoderPositionLiveData == null) {
            teamReverseGeocoderPositionLiveData = new TeamReverseGeocoderPositionLiveData();
        }
        return teamReverseGeocoderPositionLiveData;
    }

    public TeamSearchTripLiveData getTeamSearchTripLiveData() {
        if (teamSearchTripLiveData == null) {
            teamSearchTripLiveData = new TeamSearchTripLiveData();
        }
        return teamSearchTripLiveData;
    }

    public TeamSendLocationDataLiveData getTeamSendLocationDataLiveData() {
        if (teamSendLocationDataLiveData == null) {
            teamSendLocationDataLiveData = new TeamSendLocationDataLiveData();
        }
        return teamSendLocationDataLiveData;
    }

    /**
     * Only calls the base implementation. None of the three LiveData fields is released or nulled
     * when the view model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
