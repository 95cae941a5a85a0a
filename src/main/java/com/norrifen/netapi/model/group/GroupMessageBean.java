package com.norrifen.netapi.model.group;

import com.norrifen.ui.bean.group.def.TeamMsgAudioRecorderEnum;

/**
 * One voice message of a group. timeLong is the length in seconds, upTime the upload time in ms;
 * status and downloadFinish are local states, not sent by the server.
 */
public class GroupMessageBean {
    private String id;
    private String userId;
    private String userName;
    private String userImg;
    private int timeLong;
    private long upTime;
    private transient TeamMsgAudioRecorderEnum status = TeamMsgAudioRecorderEnum.success;
    private transient boolean downloadFinish;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public long getUpTime() {
        return upTime;
    }

    public TeamMsgAudioRecorderEnum getStatus() {
        return status;
    }

    public void setDownloadFinish(boolean downloadFinish) {
        this.downloadFinish = downloadFinish;
    }
}
