package com.welvivik.api.geocoder;

/**
 * 反编码事件监听
 */
public interface ReverseGeocoderListener {

    /**
     * 取消该次的反编码请求
     */
    void onReverseGeocoderCanceled();

    /**
     * 反编码请求失败
     * 
     * @param faieldCode
     *            请求失败的errcode
     * @param uuid
     *            该次请求对应的uuid
     */
    void onReverseGeocoderFailure(int faieldCode, String uuid);

    /**
     * 反编码请求开始
     */
    void onReverseGeocoderStart();

    /**
     * 反编码请求成功
     * 
     * @param result
     *            返回结果
     */
    void onReverseGeocoderSuccess(ReverseGeocoderResult result);

}
