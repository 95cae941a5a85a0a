/*
 * Provides the one LiveData used to join a team, creating it on first request and reusing it
 * afterwards.
 */
package com.norrifen.ui.viewmodel.group;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.group.livedata.TeamJoinLiveData;

/**
 * 加入车队
 */

public class TeamJoinViewModel extends ViewModel {
    private TeamJoinLiveData joinLiveData;

    public TeamJoinLiveData getJoinLiveData() {
        if (joinLiveData == null) {
            joinLiveData = new TeamJoinLiveData();
        }
        return joinLiveData;
    }
}
