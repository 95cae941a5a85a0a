package com.norrifen.netapi.model.mapbar;

import com.norrifen.netapi.model.HttpStatusBean;

/**
 * Reply of the passport login, quick login and register calls; data carries the passport token.
 */
public class MapBarUserInfoModel extends HttpStatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
