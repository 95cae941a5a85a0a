/*
 * Groups the team management LiveData objects: a member quitting, dissolving the team and updating
 * team info. Each is created the first time its getter is called and then returned unchanged, so
 * all observers within one view model share one instance per action.
 */
package com.norrifen.ui.viewmodel.group;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.group.livedata.TeamDissolveGroupData;
import com.norrifen.ui.viewmodel.group.livedata.TeamUpdateGroupLiveData;
import com.norrifen.ui.viewmodel.group.livedata.TeamUserQuitData;

/**
 * 车队管理
 */

public class TeamManagerModel extends ViewModel {
    private TeamUserQuitData userQuitData;
    private TeamDissolveGroupData dissolveGroupData;
    private TeamUpdateGroupLiveData updateGroupLiveData;

    /**
     * Built lazily, so a manager screen that never dissolves the team never creates this object.
     */
    public TeamDissolveGroupData getDissolveGroupData() {
        if (dissolveGroupData == null) {
            dissolveGroupData = new TeamDissolveGroupData();
        }
        return dissolveGroupData;
    }

    public TeamUpdateGroupLiveData getUpdateGroupLiveData() {
        if (updateGroupLiveData == null) {
            updateGroupLiveData = new TeamUpdateGroupLiveData();
        }
        return updateGroupLiveData;
    }

    public TeamUserQuitData getUserQuitData() {
        if (userQuitData == null) {
            userQuitData = new TeamUserQuitData();
        }
        return userQuitData;
    }
}
