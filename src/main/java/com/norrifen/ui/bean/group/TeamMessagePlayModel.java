/*
 * Wraps one team-message playback state, given at construction.
 */
package com.norrifen.ui.bean.group;

import com.norrifen.ui.bean.group.def.TeamMsgPlayEnum;

public class TeamMessagePlayModel {
    public TeamMsgPlayEnum teamMsgPlayEnum;

    public TeamMessagePlayModel(TeamMsgPlayEnum teamMsgPlayEnum) {
        this.teamMsgPlayEnum = teamMsgPlayEnum;
    }
}
