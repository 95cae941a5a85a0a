/*
 * No-argument callback; implementers react to completion in onFinished.
 */
package com.norrifen.ui.navi.listener;

//完成时回调
public interface ReadyListener {
    void onFinished();
}
