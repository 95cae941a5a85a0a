/*
 * Recording flag, false by default, plus display text for the recording time.
 */
package com.norrifen.ui.bean.map;

/**
 * 轨迹录制时间显示
 * */
public class RecordTrackBean {
    public String recordTime;
    public boolean isRecording = false;
}
