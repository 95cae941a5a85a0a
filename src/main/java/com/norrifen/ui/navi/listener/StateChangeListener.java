/*
 * Callback that receives one boolean telling whether navigation is currently running.
 */
package com.norrifen.ui.navi.listener;

//状态改变
public interface StateChangeListener {
    void onStateChanged(boolean isNaviving);
}
