/*
 * Carries an audio-recorder state for team messages with an optional code and message. The
 * one-argument constructor leaves code at 0 and message null.
 */
package com.norrifen.ui.bean.group;

import com.norrifen.ui.bean.group.def.TeamMsgAudioRecorderEnum;

public class TeamMessageAudioRcorderModel {
    public TeamMsgAudioRecorderEnum teamMsgAudioRecorderEnum;
    public int code;
    public String message;

    /**
     * There is no no-argument constructor, so every instance is built with a state argument.
     */
    public TeamMessageAudioRcorderModel(TeamMsgAudioRecorderEnum teamMsgAudioRecorderEnum) {
        this.teamMsgAudioRecorderEnum = teamMsgAudioRecorderEnum;
    }

    /**
     * Use this form when the state needs a result code or text to go with it.
     */
    public TeamMessageAudioRcorderModel(TeamMsgAudioRecorderEnum teamMsgAudioRecorderEnum, int code, String message) {
        this.teamMsgAudioRecorderEnum = teamMsgAudioRecorderEnum;
        this.code = code;
        this.message = message;
    }
}
