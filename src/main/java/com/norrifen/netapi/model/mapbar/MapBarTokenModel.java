package com.norrifen.netapi.model.mapbar;

import com.norrifen.netapi.model.HttpStatusBean;

/**
 * Reply of updatePassword: the new passport token.
 */
public class MapBarTokenModel extends HttpStatusBean {

    public DataBean data;

    public static class DataBean {
        public String token;
    }
}
