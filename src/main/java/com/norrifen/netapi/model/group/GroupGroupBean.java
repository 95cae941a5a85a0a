/*
 * Describes one group with a destination given as text coordinates, an owner, a member list and a
 * few int codes. Besides plain accessors, getNaviLat and getNaviLon turn the stored coordinate
 * strings into integers and turn any parse failure into 0.
 */
package com.norrifen.netapi.model.group;

import java.util.ArrayList;

public class GroupGroupBean {

    /**
     * The String fields start as "" rather than null, so their getters return "" until a setter
     * stores something else, null included.
     */
    private String createTime = "";
    private String destAddress = "";
    private String destLat = "";
    private String destLon = "";
    private String destName = "";
    private String groupId = "";
    private String userId = "";
    private String groupName = "";
    private int groupCode;
    private int openStatus;
    /**
     * No initializer, so this is null until setGroupUserList is called; the setter keeps the given
     * list itself, so later changes the caller makes to it are visible here.
     */
    private ArrayList<GroupMemberBean> groupUserList;

    private Object uploadStatus;

    // Destination latitude in 1/100000 degree units, 0 if it cannot be parsed.
    public int getNaviLat() {
        // An empty string throws NumberFormatException and null throws NullPointerException; both
        // are caught and give 0. The cast truncates toward zero, so "-0.000019" gives -1.9 and
        // then -1, a value too large for an int is clamped to Integer.MAX_VALUE or MIN_VALUE, and
        // "NaN" becomes 0.
        try {
            double degrees = Double.parseDouble(destLat);
            return (int) (degrees * 100000.0);
        } catch (Exception e) {
            return 0;
        }
    }

    // Destination longitude in 1/100000 degree units, 0 if it cannot be parsed.
    public int getNaviLon() {
        try {
            // Same conversion as getNaviLat applied to destLon; for example "116.5" gives
            // 11650000.0 and then 11650000.
            double degrees = Double.parseDouble(destLon);
            return (int) (degrees * 100000.0);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public String getDestLat() {
        return destLat;
    }

    public String getDestLon() {
        return destLon;
    }

    public String getDestName() {
        return destName;
    }

    public int getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<GroupMemberBean> getGroupUserList() {
        return groupUserList;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public Object getUploadStatus() {
        return uploadStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public void setDestLat(String destLat) {
        this.destLat = destLat;
    }

    public void setDestLon(String destLon) {
        this.destLon = destLon;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupUserList(ArrayList<GroupMemberBean> groupUserList) {
        this.groupUserList = groupUserList;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setUploadStatus(Object uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
