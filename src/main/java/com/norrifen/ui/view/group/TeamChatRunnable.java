/*
 * When run, asks the fragment's chat view model to load group voice data through
 * getTeamVoiceByGroupLiveData().loadVoiceByGroup.
 */
package com.norrifen.ui.view.group;

class TeamChatRunnable implements Runnable {
    final TeamChatFragment fragment;

    TeamChatRunnable(TeamChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.chatViewModel.getTeamVoiceByGroupLiveData().loadVoiceByGroup();
    }
}
