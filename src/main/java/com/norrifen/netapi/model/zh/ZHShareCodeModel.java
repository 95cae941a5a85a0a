/*
 * Carries a result code, an error message and a share code, source and link. Every field is public
 * and also has a getter and setter, so direct writes and setter calls change the same values; the
 * strings start null and code starts at 0.
 */
package com.norrifen.netapi.model.zh;

public class ZHShareCodeModel {
    public int code;
    public String errmsg;
    public String shareCode;
    public String shareFrom;
    public String  shareLink;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getShareFrom() {
        return shareFrom;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShareFrom(String shareFrom) {
        this.shareFrom = shareFrom;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }
}
