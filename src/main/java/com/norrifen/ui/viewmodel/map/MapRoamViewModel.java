/*
 * Gives the map roaming screen one MapRoadWanderLiveData, created on the first getRoadWander call
 * and reused after that so all observers share it.
 */
package com.norrifen.ui.viewmodel.map;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norrifen.ui.viewmodel.map.livedata.MapRoadWanderLiveData;

public class MapRoamViewModel extends AndroidViewModel {
    public MapRoamViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null until getRoadWander runs, so read it only through that getter.
     */
    private MapRoadWanderLiveData roadWander;
    public MapRoadWanderLiveData getRoadWander() {
        if (roadWander == null) {
            roadWander = new MapRoadWanderLiveData();
        }
        return roadWander;
    }
}
