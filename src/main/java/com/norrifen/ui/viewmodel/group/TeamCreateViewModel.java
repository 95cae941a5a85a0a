/*
 * Provides the single user-update LiveData used when creating a team; it is built on first request
 * and the same instance is returned afterwards.
 */
package com.norrifen.ui.viewmodel.group;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.group.livedata.TeamCreateUserUpdateLiveData;

/**
 * 创建车队
 */

public class TeamCreateViewModel extends ViewModel {
    private TeamCreateUserUpdateLiveData teamCreateUserUpdateLiveData;

    public TeamCreateUserUpdateLiveData getTeamCreateUserUpdateLiveData() {
        if (teamCreateUserUpdateLiveData == null) {
            teamCreateUserUpdateLiveData = new TeamCreateUserUpdateLiveData();
        }
        return teamCreateUserUpdateLiveData;
    }
}
