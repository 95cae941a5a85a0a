/*
 * Holds one DataBean as the payload, with status fields inherited from HttpStatusBean; getData can
 * be null when the reply has no data object.
 */
package com.norrifen.netapi.model.group;

import com.norrifen.netapi.model.HttpStatusBean;

/**
 * Reply of the group SSO login, quick login and token refresh: the user id, token and nickname.
 */
public class GroupZLUserModel extends HttpStatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Unlike the outer class, this part has setters, so its user id, token and nickname can be
     * replaced after parsing.
     */
    public static class DataBean {
        private String userId;
        private String token;
        private String nickname;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
