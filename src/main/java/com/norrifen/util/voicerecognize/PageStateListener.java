/*
 * Callback that reports which EnumPageState the map page is in.
 */
package com.norrifen.util.voicerecognize;

/**
 * 获取当前页面的状态
 */
public interface PageStateListener {
    EnumPageState getPageState();
}
