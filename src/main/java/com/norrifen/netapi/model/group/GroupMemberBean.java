/*
 * Describes one member of a group: position strings, speed and distance numbers, several int
 * flags, a nested UserEntityBean and many loosely typed Object fields. getNaviCurrentLat and
 * getNaviCurrentLon convert the stored coordinate strings into integers and map missing or bad
 * text to 0, while every other method just stores or returns a field unchanged. The bSelect flag
 * sits beside the member data but is written only through its own setter.
 */
package com.norrifen.netapi.model.group;

import android.text.TextUtils;

public class GroupMemberBean {

    private String createTime;
    /**
     * Coordinates are kept as the strings given; getNaviCurrentLat and getNaviCurrentLon give the
     * integer form.
     */
    private String currentLat;
    private String currentLon;
    /**
     * Primitive doubles default to 0.0, so an unset value reads the same as a real zero.
     */
    private double currentSpeed;
    private double distanceSurplus;
    /**
     * Typed as Object, so the stored value keeps whatever runtime type it was given, and reading
     * it needs an instanceof check or a cast by the caller.
     */
    private Object endTime;
    private Object footPrint;
    private Object groupEntity;
    private String groupId;
    private String id;
    /**
     * isArrive, naviStatus, offLine, roadCondition and terminalType are ints with no named
     * constants here; each reads 0 when unset.
     */
    private int isArrive;
    private int naviStatus;
    private int offLine;
    /**
     * Like the other Object fields speedAverage, speedMax, totalMileage and totalTime, this is
     * null when unset, which a caller must rule out before casting.
     */
    private Object rank;
    private int roadCondition;
    private Object speedAverage;
    private Object speedMax;
    /**
     * The start coordinates have no integer conversion helper in this class, unlike the current
     * coordinates.
     */
    private String startLat;
    private String startLon;
    private String startTime;
    private int surplusTime;
    private int terminalType;
    private Object totalMileage;
    private Object totalTime;
    private String updateTime;
    private UserEntityBean userEntity;
    private String userId;

    /**
     * Defaults to false and is independent of every other field; no method derives it from the
     * member data.
     */
    private boolean bSelect;

    // Current latitude in 1/100000 degree units, 0 if empty or unparsable.
    public int getNaviCurrentLat() {
        // TextUtils.isEmpty is true for both null and "", so neither reaches Double.parseDouble.
        // Example: "22.5" becomes 2250000.0 and then 2250000.
        if (TextUtils.isEmpty(currentLat)) {
            return 0;
        } else {
            try {
                double degrees = Double.parseDouble(currentLat);
                // The cast truncates toward zero: "-0.000019" gives -1.9 and then -1; values
                // beyond the int range are clamped to Integer.MAX_VALUE or MIN_VALUE, and "NaN"
                // becomes 0.
                return (int) (degrees * 100000.0);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    // Current longitude in 1/100000 degree units, 0 if empty or unparsable.
    public int getNaviCurrentLon() {
        // Same steps as getNaviCurrentLat, applied to currentLon.
        if (TextUtils.isEmpty(currentLon)) {
            return 0;
        } else {
            try {
                double degrees = Double.parseDouble(currentLon);
                return (int) (degrees * 100000.0);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentLat() {
        return currentLat;
    }

    public String getCurrentLon() {
        return currentLon;
    }

    public double getCurrentSpeed() {
        return currentSpeed;
    }

    public double getDistanceSurplus() {
        return distanceSurplus;
    }

    public Object getEndTime() {
        return endTime;
    }

    public Object getFootPrint() {
        return footPrint;
    }

    public Object getGroupEntity() {
        return groupEntity;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public int getIsArrive() {
        return isArrive;
    }

    public int getNaviStatus() {
        return naviStatus;
    }

    public int getOffLine() {
        return offLine;
    }

    public Object getRank() {
        return rank;
    }

    public int getRoadCondition() {
        return roadCondition;
    }

    public Object getSpeedAverage() {
        return speedAverage;
    }

    public Object getSpeedMax() {
        return speedMax;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLon() {
        return startLon;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getSurplusTime() {
        return surplusTime;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public Object getTotalMileage() {
        return totalMileage;
    }

    public Object getTotalTime() {
        return totalTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the stored UserEntityBean itself, which is null until setUserEntity is called.
     */
    public UserEntityBean getUserEntity() {
        return userEntity;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentLat(String currentLat) {
        this.currentLat = currentLat;
    }

    public void setCurrentLon(String currentLon) {
        this.currentLon = currentLon;
    }

    public void setCurrentSpeed(double currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public void setDistanceSurplus(double distanceSurplus) {
        this.distanceSurplus = distanceSurplus;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setFootPrint(Object footPrint) {
        this.footPrint = footPrint;
    }

    public void setGroupEntity(Object groupEntity) {
        this.groupEntity = groupEntity;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsArrive(int isArrive) {
        this.isArrive = isArrive;
    }

    public void setNaviStatus(int naviStatus) {
        this.naviStatus = naviStatus;
    }

    public void setOffLine(int offLine) {
        this.offLine = offLine;
    }

    public void setRank(Object rank) {
        this.rank = rank;
    }

    public void setRoadCondition(int roadCondition) {
        this.roadCondition = roadCondition;
    }

    public void setSpeedAverage(Object speedAverage) {
        this.speedAverage = speedAverage;
    }

    public void setSpeedMax(Object speedMax) {
        this.speedMax = speedMax;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(String startLon) {
        this.startLon = startLon;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSurplusTime(int surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setTotalMileage(Object totalMileage) {
        this.totalMileage = totalMileage;
    }

    public void setTotalTime(Object totalTime) {
        this.totalTime = totalTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserEntity(UserEntityBean userEntity) {
        this.userEntity = userEntity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The accessor names keep the field's lowercase b, giving isbSelect and setbSelect; any code
     * that looks accessors up by name must use this spelling.
     */
    public boolean isbSelect() {
        return bSelect;
    }

    public void setbSelect(boolean bSelect) {
        this.bSelect = bSelect;
    }

    /**
     * Static nested class, so unlike DriverHomeModel.JsonDataBean it can be created on its own
     * without an enclosing GroupMemberBean. It has the same field names as
     * GroupUpdateUserInfoModel.DataBean, though several of them have different types there.
     */
    public static class UserEntityBean {

        private String createTime;
        private String groupId;
        /**
         * Object here, whereas GroupUpdateUserInfoModel.DataBean types the same field as
         * List<GroupGroupBean>, so this copy gives no typed access to the groups.
         */
        private Object groupList;
        private String headpicUrlOriginal;
        private String id;
        /**
         * An int with no named values here; it reads 0 when unset.
         */
        private int isFocus;
        private Object maxDistance;
        private Object openId;
        /**
         * A second terminalType beside the member's own; the two are stored separately and nothing
         * keeps them equal.
         */
        private int terminalType;
        private int totalCitys;
        /**
         * A double, while totalCitys is an int; both read zero when unset.
         */
        private double totalDistance;
        private String updateTime;
        private String userId;
        private String userImg;
        private String userName;
        /**
         * Kept as a String here but as an Object in GroupUpdateUserInfoModel.DataBean.
         */
        private String userPhone;

        public String getCreateTime() {
            return createTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public Object getGroupList() {
            return groupList;
        }

        public String getHeadpicUrlOriginal() {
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

        public String getUserPhone() {
            return userPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupList(Object groupList) {
            this.groupList = groupList;
        }

        public void setHeadpicUrlOriginal(String headpicUrlOriginal) {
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

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
