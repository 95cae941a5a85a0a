/*
 * Moves from the team-create screen to the team main screen through NavigateUtil. It does so only
 * once a result reports SUCCESS and GroupChatManager already holds a current group.
 */
package com.norrifen.ui.view.group;

import androidx.lifecycle.Observer;

import com.norrifen.naviui.R;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.util.navigate.NavigateUtil;

public final class TeamCreateSuccessObserver implements Observer {
    public final TeamCreateFragment fragment;

    public TeamCreateSuccessObserver(TeamCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamCreateFragment teamCreateFragment = this.fragment;
        TeamHttpModel teamTripBean = (TeamHttpModel) obj;
        // All three conditions must hold. A SUCCESS that arrives while GroupChatManager has no
        // current group leaves the user on the create screen.
        if (teamTripBean != null && teamTripBean.teamStatusEnum == TeamStatusEnum.SUCCESS && GroupChatManager.getInstance().getCurrentGroup() != null) {
            NavigateUtil.navigate(teamCreateFragment, R.id.teamCreateFragment, R.id.action_teamCreateFragment_to_teamMainFragment);
        }
    }
}
