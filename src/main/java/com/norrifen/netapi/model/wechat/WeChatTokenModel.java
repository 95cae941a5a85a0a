package com.norrifen.netapi.model.wechat;

/**
 * Reply of the WeChat OAuth token call; errcode 0 means success.
 */
public class WeChatTokenModel {
    private int errcode;
    private String access_token;
    private String openid;

    public int getErrcode() {
        return errcode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
