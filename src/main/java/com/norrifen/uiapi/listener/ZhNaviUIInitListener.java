/*
 * Init progress callbacks: start, success, or failure with an error code and message.
 */
package com.norrifen.uiapi.listener;

public interface ZhNaviUIInitListener {
    void initStart();

    void initSuccess();

    void initFailed(int err, String message);
}
