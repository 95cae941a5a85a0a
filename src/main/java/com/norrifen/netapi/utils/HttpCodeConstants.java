/*
 * 0 and 200 mean success; BaseObserver checks 1011 as a token failure.
 */
package com.norrifen.netapi.utils;

public class HttpCodeConstants {

    public static final int CODE_SUCCESS = 0;  //与服务器约定的代表成功的返回码
    public static final int CODE_MAPBAR_SUCCESS = 200;  //与服务器约定的代表成功的返回码
    public static final int CODE_TOKEN_FAIL=1011;

}
