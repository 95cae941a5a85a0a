/*
 * Keeps a user profile in two parts: base details (birthday, email, icon URL, nickname, sex,
 * update time) and an extended list of items. The outer single-field getters and setters forward
 * to whichever BaseInfo object is current, so replacing it with setBaseInfo changes what they read
 * and write. clone() returns a new bean whose base details are copied field by field. Its item
 * list is a new list that still holds the same item objects. All four classes are Serializable.
 * The nested ones are non-static inner classes, so each holds a reference to an enclosing
 * UserInfoBean.
 */
package com.norrifen.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfoBean implements Serializable {
    /**
     * Both parts start as fresh empty objects, so the forwarding accessors work on a new bean
     * without any setup.
     */
    private BaseInfo baseInfo = new BaseInfo();
    private ExtendInfo expandInfo = new ExtendInfo();

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * These read the current baseInfo; after setBaseInfo(null) every forwarding getter and setter
     * throws NullPointerException.
     */
    public String getBirthday() {
        return baseInfo.birthday;
    }

    public String getEmail() {
        return baseInfo.email;
    }

    public ExtendInfo getExpandInfo() {
        return expandInfo;
    }

    public String getIconUrl() {
        return baseInfo.iconUrl;
    }

    public String getNickName() {
        return baseInfo.nickName;
    }

    public String getSex() {
        return baseInfo.sex;
    }

    /**
     * Returns 0 until an update time has been set.
     */
    public long getUpdateTime() {
        return baseInfo.updateTime;
    }

    /**
     * Stores the given object itself, so later edits made through the forwarding setters also
     * change the caller's object.
     */
    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setBirthday(String birthday) {
        this.baseInfo.setBirthday(birthday);
    }

    public void setEmail(String email) {
        this.baseInfo.setEmail(email);
    }

    public void setExpandInfo(ExtendInfo expandInfo) {
        this.expandInfo = expandInfo;
    }

    public void setIconUrl(String iconUrl) {
        this.baseInfo.setIconUrl(iconUrl);
    }

    public void setNickName(String nickName) {
        this.baseInfo.setNickName(nickName);
    }

    public void setSex(String sex) {
        this.baseInfo.setSex(sex);
    }

    public void setUpdateTime(long updateTime) {
        this.baseInfo.setUpdateTime(updateTime);
    }

    /**
     * Being an inner class, each instance carries its enclosing bean, and Java serialization
     * writes that bean along with it.
     */
    public class BaseInfo implements Serializable {
        private long updateTime;
        /**
         * Text fields start as empty strings, so getters return "" before any set; the setters
         * accept null without checks.
         */
        private String birthday = "";
        private String email = "";
        private String iconUrl = "";
        private String nickName = "";
        private String sex = "";

        /**
         * @return the birthday
         */
        public String getBirthday() {
            return birthday;
        }

        /**
         * @return the email
         */
        public String getEmail() {
            return email;
        }

        /**
         * @return the iconUrl
         */
        public String getIconUrl() {
            return iconUrl;
        }

        /**
         * @return the nickName
         */
        public String getNickName() {
            return nickName;
        }

        /**
         * @return the sex
         */
        public String getSex() {
            return sex;
        }

        /**
         * @return the updateTime
         */
        public long getUpdateTime() {
            return updateTime;
        }

        /**
         * @param birthday
         *            the birthday to set
         */
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * @param email
         *            the email to set
         */
        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * @param iconUrl
         *            the iconUrl to set
         */
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * @param nickName
         *            the nickName to set
         */
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * @param sex
         *            the sex to set
         */
        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * @param updateTime
         *            the updateTime to set
         */
        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Copies all six fields into a new object; the copy shares the same immutable String
         * values, so setters on one copy leave the other unchanged.
         */
        public BaseInfo clone() {
            // Created inside the inner class, the copy gets the same enclosing bean as the object
            // being copied.
            BaseInfo info = new BaseInfo();
            info.birthday = birthday;
            info.email = email;
            info.iconUrl = iconUrl;
            info.nickName = nickName;
            info.sex = sex;
            info.updateTime = updateTime;
            return info;
        }

    }

    public class ExtendInfo implements Serializable {
        /**
         * Starts as an empty list, never null unless setBandInfo is given null.
         */
        private ArrayList<ExtendInfoItem> bandInfo = new ArrayList<ExtendInfoItem>();

        public ArrayList<ExtendInfoItem> getBandInfo() {
            return bandInfo;
        }

        /**
         * Keeps the caller's list object rather than copying it.
         */
        public void setBandInfo(ArrayList<ExtendInfoItem> bandInfo) {
            this.bandInfo = bandInfo;
        }

        public ExtendInfo clone() {
            ExtendInfo info = new ExtendInfo();
            // ArrayList.clone is shallow: adding or removing entries affects only one list, but
            // changing an item through its setters shows in both copies.
            info.bandInfo = (ArrayList<ExtendInfoItem>) bandInfo.clone();
            return info;
        }
    }

    /**
     * Unlike BaseInfo, these fields start as null, not as empty strings.
     */
    public class ExtendInfoItem implements Serializable {
        private String identifier;
        private String identityType;
        private String name;

        /**
         * @return the identifier
         */
        public String getIdentifier() {
            return identifier;
        }

        /**
         * @return the identityType
         */
        public String getIdentityType() {
            return identityType;
        }

        /**
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * @param identifier
         *            the identifier to set
         */
        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        /**
         * @param identityType
         *            the identityType to set
         */
        public void setIdentityType(String identityType) {
            this.identityType = identityType;
        }

        /**
         * @param name
         *            the name to set
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Copies the three fields into a new item; ExtendInfo.clone does not call this, so list
         * copies share their items.
         */
        public ExtendInfoItem clone() {
            ExtendInfoItem item = new ExtendInfoItem();
            item.identifier = identifier;
            item.name = name;
            item.identityType = identityType;
            return item;
        }

    }


    /**
     * The new bean's default parts are built and then replaced by copies of this bean's parts.
     */
    public UserInfoBean clone() {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.baseInfo = this.baseInfo.clone();
        userInfoBean.expandInfo = this.expandInfo.clone();
        return userInfoBean;
    }

}
