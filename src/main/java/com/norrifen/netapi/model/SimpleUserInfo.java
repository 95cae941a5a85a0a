/*
 * Wraps one user's profile, an InfoBean of strings for email, icon URL, nickname, sex, birthday
 * and update time; both classes are Serializable. The getter creates an empty InfoBean on first
 * use, so readers never get null.
 */
package com.norrifen.netapi.model;

import java.io.Serializable;

public class SimpleUserInfo implements Serializable {


    private InfoBean userInfo;

    public InfoBean getUserInfo() {
        // The new bean is stored, so later calls return the same object and changes made to it
        // stay in this wrapper; after setUserInfo(null), the next call makes a fresh one.
        if (null == userInfo) {
            userInfo = new InfoBean();
        }
        return userInfo;
    }

    public void setUserInfo(InfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested, so it can be created without a SimpleUserInfo.
     */
    public static class InfoBean implements Serializable {
        private String email;
        private String iconUrl;
        private String nickName;
        private String sex;
        private String updateTime;
        private String birthday;

        public String getBirthday() {
            return birthday;
        }

        public String getEmail() {
            return email;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
