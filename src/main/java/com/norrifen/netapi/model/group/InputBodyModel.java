/*
 * Collects, in one mutable object, the values a request body may carry: login and password fields,
 * SMS and image verification codes, tokens, user and group identifiers, and live navigation
 * readings such as position, speed and remaining distance. Every field starts null and is read and
 * written through plain getters and setters, with no check on which fields belong together. The
 * only setters that alter their input are those for destination address, destination name and
 * group name, which cut text longer than 30 characters down to its first 30.
 */
package com.norrifen.netapi.model.group;

public class InputBodyModel {
    private String loginName;//登录名（手机号）
    private String mobile;//电话号码
    private String password;//密码
    private String type;//模块
    private String product;//产品

    /**
     * accessToken, refreshToken and token are independent fields; setting one leaves the others
     * unchanged.
     */
    private String accessToken;
    private String openId;//openId
    private String smsCode;//短信验证码
    /**
     * Stored boxed, so it is null until one of the two setTerminalType overloads runs.
     */
    private Integer terminalType;//软件类型
    private String userId;//用户唯一id
    private String refreshToken;
    private String verifyCode;
    private String identifier;//验证码对象
    private String captcha;//验证码

    private String token;//token
    private String oldPassword;//旧密码

    private String newPassword;//新密码

    private String userName;//用户昵称

    private String groupName;//群组名称
    /**
     * Stored as given; no set of allowed values is enforced here.
     */
    private Integer isOver;//是否结束
    private String groupId;//群组id
    private String groupCode;//群号

    private String destAddress; //目的地地址
    private String destName; //目的地名称
    /**
     * Coordinates, remaining distance, remaining time, vehicle position and speed are all kept as
     * text; nothing in this class parses, converts or range-checks them.
     */
    private String lat; //当前纬度
    private String lon; //当前经度
    /**
     * naviStatus and roadCondition are integer codes copied as given with no validation.
     */
    private Integer naviStatus; //导航状态
    private Integer roadCondition; //道路状况
    private String surplusDistance; //剩余距离
    private String surplusTime; //剩余时间
    private String vehiclePosition; //机动车位置
    private String vehicleSpeed; //行驶速度
    /**
     * Holds the array passed to setMemberIds itself, not a copy; see that setter.
     */
    private String[] memberIds; //被邀请人id
    private String userImg;//用户头像

    public String getAccessToken() {
        return accessToken;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public String getDestName() {
        return destName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Integer getIsOver() {
        return isOver;
    }

    public String getLat() {
        return lat;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLon() {
        return lon;
    }

    public String[] getMemberIds() {
        return memberIds;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getNaviStatus() {
        return naviStatus;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public String getProduct() {
        return product;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Integer getRoadCondition() {
        return roadCondition;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getSurplusDistance() {
        return surplusDistance;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    /**
     * Unboxes the stored Integer to int, so terminalType must have been set before this is called;
     * callers get a primitive, never null.
     */
    public int getTerminalType() {
        return terminalType;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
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

    public String getVehiclePosition() {
        return vehiclePosition;
    }

    public String getVehicleSpeed() {
        return vehicleSpeed;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    /**
     * destAddress must not be null, since length() is called on it. Values longer than 30
     * characters keep only their first 30: a 45-character address is stored as characters 0 to 29,
     * while one of exactly 30 is stored whole. Length is counted in Java char units.
     */
    public void setDestAddress(String destAddress) {
        if (destAddress.length() > 30) {
            this.destAddress = destAddress.substring(0, 30);
        } else {
            this.destAddress = destAddress;
        }
    }

    /**
     * Applies the same 30-character cut as setDestAddress, with the same non-null requirement.
     */
    public void setDestName(String destName) {
        if (destName.length() > 30) {
            this.destName = destName.substring(0, 30);
        } else {
            this.destName = destName;
        }
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Same 30-character cut: a 31-character group name loses its last character. A null name
     * throws a NullPointerException from the length() call before anything is stored, so the
     * previous value stays.
     */
    public void setGroupName(String groupName) {

        if (groupName.length() > 30) {
            this.groupName = groupName.substring(0, 30);
        } else {
            this.groupName = groupName;
        }

    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIsOver(Integer isOver) {
        this.isOver = isOver;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Stores the caller's array reference, so later changes to that array's elements show through
     * getMemberIds.
     */
    public void setMemberIds(String[] memberIds) {
        this.memberIds = memberIds;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNaviStatus(Integer naviStatus) {
        this.naviStatus = naviStatus;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRoadCondition(Integer roadCondition) {
        this.roadCondition = roadCondition;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setSurplusDistance(String surplusDistance) {
        this.surplusDistance = surplusDistance;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    /**
     * Boxed overload: an Integer argument, including null, resolves here and is stored as is.
     */
    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setVehiclePosition(String vehiclePosition) {
        this.vehiclePosition = vehiclePosition;
    }

    public void setVehicleSpeed(String vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Primitive overload: a call with an int value resolves here without boxing; it writes the
     * same field as the Integer overload.
     */
    public void setTerminalType(int i) {
        terminalType = i;
    }
}
