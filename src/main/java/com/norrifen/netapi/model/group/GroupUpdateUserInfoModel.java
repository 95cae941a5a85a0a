/*
 * Adds a DataBean to the fields inherited from HttpStatusBean; DataBean holds one user's details
 * plus a typed list of GroupGroupBean groups. Every method stores or returns its field unchanged,
 * so the nested groups keep their coordinate strings and are converted only when a caller asks a
 * GroupGroupBean for getNaviLat or getNaviLon.
 */
package com.norrifen.netapi.model.group;

import com.norrifen.netapi.model.HttpStatusBean;

import java.util.List;

public class GroupUpdateUserInfoModel extends HttpStatusBean {

    /**
     * Null until setData is called, so callers must check it before reading any user details.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without a GroupUpdateUserInfoModel. Its field names match
     * GroupMemberBean.UserEntityBean, but groupId, headpicUrlOriginal and userPhone are Object
     * here and String there, and groupList is a typed list here and Object there, so values cannot
     * move between the two without casts or conversion.
     */
    public static class DataBean {

        private String createTime;
        /**
         * As an Object it holds whatever runtime type it is given; getGroupId makes no conversion
         * to String.
         */
        private Object groupId;
        /**
         * The setter keeps the given list itself rather than a copy, so later additions or
         * removals by the caller show up here; it is null until set.
         */
        private List<GroupGroupBean> groupList;
        private Object headpicUrlOriginal;
        private String id;
        private int isFocus;
        private Object maxDistance;
        private Object openId;
        private int terminalType;
        private int totalCitys;
        /**
         * Primitive fields such as isFocus, terminalType, totalCitys and totalDistance read 0 when
         * never set.
         */
        private double totalDistance;
        private String updateTime;
        private String userId;
        private String userImg;
        private String userName;
        /**
         * Object-typed like groupId, so callers must check its runtime type before treating it as
         * text.
         */
        private Object userPhone;

        public String getCreateTime() {
            return createTime;
        }

        public Object getGroupId() {
            return groupId;
        }

        public List<GroupGroupBean> getGroupList() {
            return groupList;
        }

        public Object getHeadpicUrlOriginal() {
            return headpicUrlOriginal;
        }

        public String getId() {
            return id;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public Object getMaxDistance() {
            return maxDistance;
        }

        public Object getOpenId() {
            return openId;
        }

        public int getTerminalType() {
            return terminalType;
        }

        public int getTotalCitys() {
            return totalCitys;
        }

        public double getTotalDistance() {
            return totalDistance;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public Object getUserPhone() {
            return userPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupId(Object groupId) {
            this.groupId = groupId;
        }

        public void setGroupList(List<GroupGroupBean> groupList) {
            this.groupList = groupList;
        }

        public void setHeadpicUrlOriginal(Object headpicUrlOriginal) {
            this.headpicUrlOriginal = headpicUrlOriginal;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFocus(int isFocus) {
            this.isFocus = isFocus;
        }

        public void setMaxDistance(Object maxDistance) {
            this.maxDistance = maxDistance;
        }

        public void setOpenId(Object openId) {
            this.openId = openId;
        }

        public void setTerminalType(int terminalType) {
            this.terminalType = terminalType;
        }

        public void setTotalCitys(int totalCitys) {
            this.totalCitys = totalCitys;
        }

        public void setTotalDistance(double totalDistance) {
            this.totalDistance = totalDistance;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(Object userPhone) {
            this.userPhone = userPhone;
        }

    }
}
