package com.norrifen.ui.view.group;

import androidx.lifecycle.Observer;

import com.norrifen.ui.bean.group.TeamHttpModel;

/**
 * Holds a TeamChatFragment it never reads. Any non-TeamHttpModel value throws ClassCastException.
 */
public final class TeamChatObserver implements Observer {
    public final TeamChatFragment fragment;

    public TeamChatObserver(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // result is only type-checked, nothing else is done with it
        TeamHttpModel teamTripBean = (TeamHttpModel) obj;
    }
}
