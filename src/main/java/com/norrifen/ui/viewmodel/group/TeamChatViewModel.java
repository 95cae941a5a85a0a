/*
 * Holds the three team voice LiveData objects (TeamVoiceUp, TeamVoiceDownById and
 * TeamVoiceByGroup) for the chat screen. Each is built on the first call to its getter and kept in
 * a field. Later calls return the same object, so every observer that asks this view model gets
 * one shared instance for the view model's lifetime.
 */
package com.norrifen.ui.viewmodel.group;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.group.livedata.TeamVoiceByGroupLiveData;
import com.norrifen.ui.viewmodel.group.livedata.TeamVoiceDownByIdLiveData;
import com.norrifen.ui.viewmodel.group.livedata.TeamVoiceUpLiveData;

/**
 * 聊天功能
 */
public class TeamChatViewModel extends ViewModel {
    private TeamVoiceUpLiveData teamVoiceUpLiveData;
    private TeamVoiceDownByIdLiveData teamVoiceDownByIdLiveData;
    private TeamVoiceByGroupLiveData teamVoiceByGroupLiveData;

    /**
     * The field is assigned only while it is still null, so the object returned by the first call
     * is the one returned from then on.
     */
    public TeamVoiceByGroupLiveData getTeamVoiceByGroupLiveData() {
        if (teamVoiceByGroupLiveData == null) {
            teamVoiceByGroupLiveData = new TeamVoiceByGroupLiveData();
        }
        return teamVoiceByGroupLiveData;
    }

    public TeamVoiceDownByIdLiveData getTeamVoiceDownByIdLiveData() {
        if (teamVoiceDownByIdLiveData == null) {
            teamVoiceDownByIdLiveData = new TeamVoiceDownByIdLiveData();
        }
        return teamVoiceDownByIdLiveData;
    }

    public TeamVoiceUpLiveData getTeamVoiceUpLiveData() {
        if (teamVoiceUpLiveData == null) {
            teamVoiceUpLiveData = new TeamVoiceUpLiveData();
        }
        return teamVoiceUpLiveData;
    }
}
