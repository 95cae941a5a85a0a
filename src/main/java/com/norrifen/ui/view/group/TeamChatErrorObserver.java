/*
 * LiveData observer for TeamChatFragment that passes failed team requests to
 * GroupUtils.handleCodeMessage with the response code and message. Null values and SUCCESS results
 * return without any action.
 */
package com.norrifen.ui.view.group;

import androidx.lifecycle.Observer;

import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.util.group.GroupUtils;

public final class TeamChatErrorObserver implements Observer {
    public final TeamChatFragment fragment;

    public TeamChatErrorObserver(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TeamChatFragment teamChatFragment = this.fragment;
        TeamHttpModel teamTripBean = (TeamHttpModel) obj;
        if (teamTripBean != null) {
            if (teamTripBean.teamStatusEnum == TeamStatusEnum.SUCCESS) {
                return;
            }
            // ERROR results are always handed on. FAILURE results are handed on only when the code
            // equals GroupUtils.CODE_TOKEN_INVALID, so other failures and any other status get no
            // reaction here.
            if (teamTripBean.teamStatusEnum == TeamStatusEnum.ERROR) {
                GroupUtils.getInstance().handleCodeMessage(teamChatFragment, teamTripBean.code, teamTripBean.message);
            } else if (teamTripBean.teamStatusEnum == TeamStatusEnum.FAILURE && teamTripBean.code == GroupUtils.CODE_TOKEN_INVALID) {
                GroupUtils.getInstance().handleCodeMessage(teamChatFragment, teamTripBean.code, teamTripBean.message);
            }
        }
    }
}
