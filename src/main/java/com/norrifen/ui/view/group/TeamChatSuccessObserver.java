/*
 * LiveData observer that calls TeamChatFragment.refreshMessages when a TeamHttpModel arrives with
 * status SUCCESS. Null values and all other statuses are ignored.
 */
package com.norrifen.ui.view.group;

import androidx.lifecycle.Observer;

import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;

public final class TeamChatSuccessObserver implements Observer {
    public final TeamChatFragment fragment;

    public TeamChatSuccessObserver(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamChatFragment teamChatFragment = this.fragment;
        // This unchecked cast expects the observed LiveData to emit TeamHttpModel only; any other
        // type throws ClassCastException.
        TeamHttpModel teamTripBean = (TeamHttpModel) obj;
        if (teamTripBean != null && teamTripBean.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            teamChatFragment.refreshMessages();
        }
    }
}
