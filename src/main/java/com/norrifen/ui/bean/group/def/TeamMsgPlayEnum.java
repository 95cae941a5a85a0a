/*
 * Playback states; playing is lowercase, unlike the other constants.
 */
package com.norrifen.ui.bean.group.def;

/**
 * 车队消息播放状态枚举类
 */
public enum TeamMsgPlayEnum {
    NONE,
    START,
    playing,
    FAILURE,
    SUCCESS
}
