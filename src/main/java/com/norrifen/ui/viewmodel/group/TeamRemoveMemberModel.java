/*
 * Provides the LiveData for removing a team member; it is created on first request and the same
 * instance is returned on every later call.
 */
package com.norrifen.ui.viewmodel.group;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.group.livedata.TeamRemoveMemberLiveData;

/**
 * 移除车队成员
 */
public class TeamRemoveMemberModel extends ViewModel {
    private TeamRemoveMemberLiveData removeMemberLiveData;

    public TeamRemoveMemberLiveData getRemoveMemberLiveData() {
        if (removeMemberLiveData == null) {
            removeMemberLiveData = new TeamRemoveMemberLiveData();
        }
        return removeMemberLiveData;
    }
}
