/*
 * Holds the result of a share code request: an error code, a message and the share code.
 */
package com.norrifen.ui.bean.trip;

public class ShareCodeBean {
    public int errorCode;
    public String errorMsg;
    public String shareCode;//旅程分享码

}
