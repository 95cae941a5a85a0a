/*
 * Long-press handler for the outgoing voice button of a ChatAudioView; it reads that view's
 * message status and returns false, so the press is left unconsumed.
 */
package com.norrifen.ui.view.group.view;

import android.view.View;

import com.norrifen.ui.bean.group.def.TeamMsgAudioRecorderEnum;

class ChatAudioLongClickListener implements View.OnLongClickListener {
    final ChatAudioView audioView;

    ChatAudioLongClickListener(ChatAudioView audioView) {
        this.audioView = audioView;
    }

    @Override
    public boolean onLongClick(View view) {
        if (audioView.message.getStatus() != TeamMsgAudioRecorderEnum.success) {
        }
        return false;
    }
}
