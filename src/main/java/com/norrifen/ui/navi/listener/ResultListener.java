/*
 * Callback that reports a boolean outcome together with an untyped extra object.
 */
package com.norrifen.ui.navi.listener;

//状态改变
public interface ResultListener {
    void onResult(boolean isOk, Object extra);
}
