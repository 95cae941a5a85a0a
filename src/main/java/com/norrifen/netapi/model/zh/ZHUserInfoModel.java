/*
 * Holds the reply to a user lookup or login: the data part carries a credential, a numeric user id
 * and a user info bean. The data object, the credential and the user info all start non-null, so
 * callers can read them before any value has been set.
 */
package com.norrifen.netapi.model.zh;

import com.norrifen.netapi.model.HttpStatusBean;
import com.norrifen.ui.bean.UserInfoBean;

import java.io.Serializable;

public class ZHUserInfoModel
{

    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Extends HttpStatusBean, so the same object that holds the payload also exposes the reply's
     * status fields.
     */
    public static class DataBean extends HttpStatusBean implements Serializable
    {

        private String credential = "";
        private int userId;
        private UserInfoBean userInfo = new UserInfoBean();

        public String getCredential() {
            return credential;
        }

        public int getUserId() {
            return userId;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setCredential(String credential) {
            this.credential = credential;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

    }
}
