/*
 * Recorder states, all lowercase: none, sending, success and fail.
 */
package com.norrifen.ui.bean.group.def;

public enum TeamMsgAudioRecorderEnum {
    none,
    sending,
    success,
    fail
}
