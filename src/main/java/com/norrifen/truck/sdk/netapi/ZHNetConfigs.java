/*
 * Holds the server root, read from the server.base system property with a built-in default, and
 * the API path appended to it.
 */
package com.norrifen.truck.sdk.netapi;

public class ZHNetConfigs {
    //接口地址
    public static String FD_BASE_IP = System.getProperty("server.base", "http://localhost:8080");
    //地址
    public static final String FD_API = "/v1/";
    //下载app
    public static final String FD_DOWNLOAD_APK = "client/getFdnaviAPK?projectName=";

}
