/*
 * Keeps one app-wide recorder and one player for team voice clips. startRecord stops any playback,
 * writes a timestamped file in the voice folder, and reports start or failure. completeRecord must
 * follow it to stop; it either deletes the file or hands its path and duration to the record
 * listener. playAudio replaces any clip already playing, and endPlay releases the player and tells
 * that clip's listener once.
 */
package com.norrifen.util.group.manager;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.norrifen.ui.app.GroupChatManager;

import java.io.File;

/**
 * Records team voice messages (AAC into the group voice folder) and plays one clip at a time.
 */
public class GroupAudioManager {
    /**
     * Status codes passed to onRecordFail: starting failed, or stopping failed and the file was
     * deleted.
     */
    public static final int RECORD_START_FAIL = 1;
    public static final int RECORD_STOP_FAIL = 2;

    private static final GroupAudioManager instance = new GroupAudioManager();

    private IAudioRecordInterface iAudioRecordInterface;
    // ADTS-framed AAC; MPEG-4 container when false
    private boolean considerAdts = true;
    private MediaRecorder recorder;
    private String recordPath;
    /**
     * Wall-clock start of the running recording, used to compute its length.
     */
    private long recordStart;

    private MediaPlayer player;
    private IAudioPlayInterface playListener;

    public static GroupAudioManager getInstance() {
        return instance;
    }

    public void setiAudioRecordInterface(IAudioRecordInterface iAudioRecordInterface) {
        this.iAudioRecordInterface = iAudioRecordInterface;
    }

    public void setConsiderAdts(boolean considerAdts) {
        this.considerAdts = considerAdts;
    }

    public void startRecord() {
        // Playback ends first so no clip keeps playing while the microphone records.
        endPlay();
        File dir = new File(GroupChatManager.getInstance().getVoiceDir());
        dir.mkdirs();
        // The file name carries the current time in milliseconds.
        recordPath = new File(dir, "record_" + System.currentTimeMillis() + ".aac").getPath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs these calls in this order: source, format, encoder, file, then
            // prepare and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(considerAdts ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
            if (iAudioRecordInterface != null) {
                iAudioRecordInterface.onRecordStart();
            }
        } catch (Exception e) {
            // Any setup failure releases the recorder, leaving it null so a later completeRecord
            // does nothing.
            releaseRecorder();
            if (iAudioRecordInterface != null) {
                iAudioRecordInterface.onRecordFail(RECORD_START_FAIL);
            }
        }
    }

    /**
     * Stops the recording. A cancelled clip is deleted; otherwise the listener gets its path and
     * length in milliseconds.
     */
    public void completeRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        // Measured before stopping, from the moment start succeeded; e.g. a start at 1000 ms and a
        // stop at 4500 ms give 3500.
        long length = System.currentTimeMillis() - recordStart;
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            stopped = false;
        }
        releaseRecorder();
        if (cancel || !stopped) {
            new File(recordPath).delete();
            // A cancel deletes the file silently; only a failed stop is reported.
            if (!cancel && iAudioRecordInterface != null) {
                iAudioRecordInterface.onRecordFail(RECORD_STOP_FAIL);
            }
            return;
        }
        if (iAudioRecordInterface != null) {
            iAudioRecordInterface.onRecordEnd(recordPath, length);
        }
    }

    private void releaseRecorder() {
        recorder.release();
        recorder = null;
    }

    public void playAudio(String path, IAudioPlayInterface listener) {
        endPlay();
        playListener = listener;
        player = new MediaPlayer();
        // A clip that plays to its end releases the player and reports onPlayEnd, just like a
        // manual stop.
        player.setOnCompletionListener(mp -> endPlay());
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
            if (listener != null) {
                listener.onPlayStart();
            }
        } catch (Exception e) {
            // A clip that cannot be opened or started still ends through endPlay, so its listener
            // gets onPlayEnd without onPlayStart.
            endPlay();
        }
    }

    public void endPlay() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
        // The listener is cleared before it is called, so a call to playAudio or endPlay from
        // inside onPlayEnd starts from a clean state.
        IAudioPlayInterface listener = playListener;
        playListener = null;
        if (listener != null) {
            listener.onPlayEnd();
        }
    }
}
