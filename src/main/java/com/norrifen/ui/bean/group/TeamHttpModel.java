/*
 * Result of a team request: a status plus a numeric code and message. The no-argument and
 * one-argument constructors leave code at 0 and message null, and the no-argument one also leaves
 * status null.
 */
package com.norrifen.ui.bean.group;

import com.norrifen.ui.bean.group.def.TeamStatusEnum;

public class TeamHttpModel {
    public TeamStatusEnum teamStatusEnum;
    public int code;
    public String message;

    public TeamHttpModel() {}

    public TeamHttpModel(TeamStatusEnum teamStatusEnum) {
        this.teamStatusEnum = teamStatusEnum;
    }

    public TeamHttpModel(TeamStatusEnum teamStatusEnum, int code, String message) {
        this.teamStatusEnum = teamStatusEnum;
        this.code = code;
        this.message = message;
    }
}
