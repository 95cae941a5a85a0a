/*
 * Single-method callback that receives one String of driving-voice text.
 */
package com.norrifen.ui.navi.listener;

//播放行车语音
public interface PlayDrivingVoiceListener {
    void onPlayDrivingVoice(String text);
}
