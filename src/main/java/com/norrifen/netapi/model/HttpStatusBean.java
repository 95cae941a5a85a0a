/*
 * Maps a JSON reply's code, message and errmsg through Gson and judges success in two ways.
 */
package com.norrifen.netapi.model;

import com.google.gson.annotations.SerializedName;

public class HttpStatusBean {
    @SerializedName("code")
    private int mCode;
    @SerializedName("message")
    private String mMessage;

    @SerializedName("errmsg")
    private String errmsg;

    public int getCode() {
        return mCode;
    }

    public String getErrmsg()
    {
        return errmsg;
    }

    public String getMessage() {
        return mMessage;
    }

    /*
    * 码既不是0也不是200时视为失败
    * */
    public boolean isFail() {
        if (0 == mCode) {
            return false;
        } else {
            return mCode != 200;
        }
    }

    /**
     * Stricter than isFail: only 200 counts as success, so a code of 0 gives false from isFail but
     * true here.
     */
    public boolean isMapBarFail() {
        return mCode != 200;
    }
}
