/*
 * Holds the endpoint strings for routing, avoidance routes, the data store used during navigation,
 * electronic-eye images and the enlarged junction view. The routing and junction view endpoints
 * are built by appending a path to one private base, so editing that base moves both.
 */
package com.welvivik.api.navi.model;

/**
 * 请求链接
 */
public class BaseUrl
{


    public static final int UrlType = 0;

    /**
     * 请求发送到的基础链接
     */
    private final static String _RouteBaseUrl = "http://w.ellaza.com/nc/v1/";

    /**
     * 算路
     */
    public final static String RouteingUrl = _RouteBaseUrl + "routing";

    /**
     * 请求避让路线链接
     */
    public final static String RouteTmcUrl = "http://navicore.ellaza.com/nav2tmc";

    /**
     * 导航过程中补点数据上传或获取链接
     */
    public final static String DataStoreUrl = "http://203.0.113.10:6060/nc/v1/datastore/006000000/";

    /**
     * 导航获取电子眼链接
     */
    public final static String EviImageUrl = "https://w.ellaza.com/nc/v1/tile/EvImages";

    /**
     * 放大图链接
     */
    public final static String ExpandViewUrl = _RouteBaseUrl + "jv/roadnet";

}
