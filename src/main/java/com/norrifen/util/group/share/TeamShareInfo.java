/*
 * Plain holder of a team invitation, with public fields and a getter and setter for each. The
 * fields can be read or written directly as well as through the accessors; nothing here checks or
 * converts the values.
 */
package com.norrifen.util.group.share;

/**
 * A team invitation: who shares it, the team name and the invitation code.
 */
public class TeamShareInfo {
    public String fdName;
    public String groupName;
    public String invitationCode;

    public String getFdName() {
        return fdName;
    }

    public void setFdName(String fdName) {
        this.fdName = fdName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
