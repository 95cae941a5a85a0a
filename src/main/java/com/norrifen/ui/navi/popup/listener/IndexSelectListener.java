/*
 * Callback interface with a single method that reports a selected integer index.
 */
package com.norrifen.ui.navi.popup.listener;

/**
 * Description: 索引选择监听器
 */
public interface IndexSelectListener {

    void onIndexSelected(int index);

}
