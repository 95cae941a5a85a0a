/*
 * Thin wrapper that forwards each call to a ReverseGeocoderImpl owned by this instance. Callers
 * register a ReverseGeocoderListener, then call getAddress, and receive start, success, failure or
 * cancel through that listener instead of a return value.
 */
package com.welvivik.api.geocoder;

import com.welvivik.api.core.LatLng;
import com.welvivik.logic.geocoder.ReverseGeocoderImpl;

/**
 * 请求反编码，封装反编码请求接口，需要注册事件监听。
 *
 */
public class ReverseGeocoder {

    private final ReverseGeocoderImpl reverseGeocoder;

    /**
     * 构造函数，初始化
     */
    public ReverseGeocoder() {
        reverseGeocoder = new ReverseGeocoderImpl();
    }

    /**
     * 在反编码过程中需要事件监听，添加该监听即可
     * 
     * @param reverseGeocoderListener
     *            反编码监听
     */
    public void addListener(ReverseGeocoderListener reverseGeocoderListener) {
        reverseGeocoder.addListener(reverseGeocoderListener);
    }

    /**
     * 发出请求
     * 
     * @param latlng
     *            请求latlng经纬度的地址
     */
    public void getAddress(LatLng latlng) {
        // Returns nothing; the ReverseGeocoderResult or error code arrives through the registered
        // listener callbacks.
        reverseGeocoder.requestAddress(latlng);
    }

    /**
     * 移出监听
     * 
     * @param reverseGeocoderListener
     *            反编码监听
     */
    public void removeListener(ReverseGeocoderListener reverseGeocoderListener) {
        reverseGeocoder.removeListener(reverseGeocoderListener);
    }

}
