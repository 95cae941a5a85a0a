/*
 * Mirrors the TrailRecorder singleton's recording state to observers. While active, its listener
 * is added to the recorder, and each onUpdate builds a fresh RecordTrackBean from the recorder's
 * current recording flag and duration text. The listener is removed on inactivity, so updates in
 * that period are not delivered, and a returning observer first sees the last value set.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.ui.bean.map.RecordTrackBean;
import com.norrifen.ui.datastore.TrailRecorder;

/**
 * 开局录轨迹控制监听器
 */
public class RecordTrackLiveData extends LiveData<RecordTrackBean> {

    private TrailRecorder.RecordListener recordTrackListener = new TrailRecorder.RecordListener() {
        @Override
        public void onUpdate() {
            RecordTrackBean recordTrackBean = new RecordTrackBean();
            // The update callback carries no data, so the state is pulled from the singleton at
            // the moment of each update.
            recordTrackBean.isRecording = TrailRecorder.getInstance().isRecording();
            recordTrackBean.recordTime = TrailRecorder.getInstance().getDurationText();
            setValue(recordTrackBean);
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        TrailRecorder.getInstance().addListener(recordTrackListener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        TrailRecorder.getInstance().removeListener(recordTrackListener);
    }

}
