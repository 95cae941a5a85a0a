/*
 * Plays all engine audio from static state. playTTSText synthesizes text natively and either
 * passes the PCM to a stream listener or plays it on a static AudioTrack, blocking for its
 * computed length. Sound files play on one reused MediaPlayer. Both paths share mLock, which lets
 * forceStop, pausePlay, resumePlay and volume changes reach the current track and player.
 * waitAudio sleeps on mLock, so notifyAudioThread can end a wait early. init must run first for
 * audio focus and stream volume to take effect.
 */
package com.ellaza.mapdal;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;

/**
 * Plays what the engine speaks: text as PCM from the engine's synthesizer (the format of
 * TTSManager.getTTSStreamHeaderInfo) on an AudioTrack, or handed to the stream listener when
 * stream callbacks are on; sound files on a MediaPlayer.
 */
final class TTSPlayer {
    /**
     * Guards mTrack, mPlayer, mPlayerPaused and mWakeUp; waiting playbacks sleep on it.
     */
    private static final Object mLock = new Object();
    private static AudioManager mAudioManager;
    private static int mStreamType;
    private static boolean mRequestAudioFocus = true;
    private static AudioManager.OnAudioFocusChangeListener mFocusChangeListener;
    private static int mFocusLossStrategy = TTSManager.FocusLossStrategy.stopVoice;
    private static int mSoundPlayingStrategy = TTSManager.SoundPlayingStrategy.normal;
    private static int mDurationHint = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
    private static TTSManager.TTSStreamDataChangeListener mStreamListener;
    private static boolean mCallbackStream = false;
    /**
     * Text from appendContentToTTSText, spoken after the next playTTSText text and then cleared.
     */
    private static final StringBuilder mAppended = new StringBuilder();
    /**
     * User volume per channel; applyVolume scales these by a factor without overwriting them.
     */
    private static float mLeft = 1.0f;
    private static float mRight = 1.0f;
    /**
     * Volatile because isTTSPlayingCompeleted reads it from threads other than the one blocked in
     * playTTSText.
     */
    private static volatile boolean mPlaying = false;
    private static boolean mWakeUp = false;
    private static AudioTrack mTrack;
    private static MediaPlayer mPlayer;
    private static boolean mPlayerPaused = false;

    /**
     * On a focus loss the voice stops or, with FocusLossStrategy.weakerVoice, is turned down
     * until the focus comes back.
     */
    private static final AudioManager.OnAudioFocusChangeListener mInnerFocusListener = focusChange -> {
        // AudioManager loss codes are negative and gains are positive, so any gain restores the
        // full user volume.
        if (focusChange < 0 && mFocusLossStrategy == TTSManager.FocusLossStrategy.stopVoice) {
            forceStop();
        } else {
            applyVolume(focusChange < 0 ? 0.3f : 1.0f);
        }
        if (mFocusChangeListener != null) {
            mFocusChangeListener.onAudioFocusChange(focusChange);
        }
    };

    static void init(AudioManager audioManager, int streamType) {
        mAudioManager = audioManager;
        mStreamType = streamType;
    }

    static void cleanup() {
        forceStop();
        abandonAllAudioFocus();
    }

    static void playTTSText(String text) {
        String content;
        // Reading and clearing in one lock means a fragment appended concurrently is spoken either
        // now or with the next text, never twice.
        synchronized (mAppended) {
            content = text + mAppended;
            mAppended.setLength(0);
        }
        byte[] pcm = nativeSynthesize(content);
        // When synthesis yields no audio, nothing plays and mPlaying stays false.
        if (pcm == null || pcm.length == 0) {
            return;
        }
        mPlaying = true;
        try {
            // Streaming skips audio focus and the AudioTrack; the whole utterance arrives in one
            // onNewData call.
            if (mCallbackStream && mStreamListener != null) {
                mStreamListener.onStart();
                mStreamListener.onNewData(pcm);
                mStreamListener.onFinish();
                return;
            }
            requestAudioFocus();
            // Static mode with a buffer of exactly pcm.length bytes, so the whole clip is written
            // once, before play.
            AudioTrack track = new AudioTrack(mStreamType, 16000, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
            track.write(pcm, 0, pcm.length);
            synchronized (mLock) {
                mTrack = track;
                applyVolume(1.0f);
                // The wait is timed, not tied to the end of playback: 64000 bytes gives 64000 / 32
                // = 2000 ms, unless notifyAudioThread(true) ends it sooner.
                track.play();
                // 16 kHz, 16-bit mono is 32 bytes a millisecond.
                waitAudio(pcm.length / 32);
                // Cleared before mLock is released, so later pause, resume or volume calls cannot
                // touch a track about to be released.
                mTrack = null;
            }
            track.stop();
            track.release();
            abandonAllAudioFocus();
        } finally {
            // In finally, so an exception from the listener or the AudioTrack still marks playback
            // complete.
            mPlaying = false;
        }
    }

    static void appendContentToTTSText(String text) {
        synchronized (mAppended) {
            mAppended.append(text);
        }
    }

    static void playSound(String path) {
        // Waits only when the sound started; forceStop's notify ends the current 100 ms slice, and
        // the stopped player then ends the loop.
        if (playSoundInBackground(path) == 0) {
            synchronized (mLock) {
                while (mPlayer != null && mPlayer.isPlaying()) {
                    waitAudio(100);
                }
            }
        }
    }

    /**
     * @return zero when the sound started, otherwise failed
     */
    static int playSoundInBackground(String path) {
        synchronized (mLock) {
            try {
                if (mPlayer == null) {
                    mPlayer = new MediaPlayer();
                }
                // Cleared so resumePlay cannot restart an earlier, paused file.
                mPlayerPaused = false;
                // reset returns the reused player to the idle state that setDataSource needs;
                // prepare is synchronous and may throw.
                mPlayer.reset();
                mPlayer.setAudioStreamType(mStreamType);
                mPlayer.setDataSource(path);
                mPlayer.setVolume(mLeft, mRight);
                mPlayer.prepare();
                mPlayer.start();
                return 0;
            } catch (Exception e) {
                return TTSManager.ErrorType.fileError;
            }
        }
    }

    static void forceStop() {
        synchronized (mLock) {
            if (mTrack != null) {
                mTrack.pause();
                // flush drops the buffered clip; the notify below then ends the wait in
                // playTTSText.
                mTrack.flush();
            }
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayerPaused = false;
            notifyAudioThread(true);
        }
    }

    static void pausePlay() {
        synchronized (mLock) {
            if (mTrack != null) {
                mTrack.pause();
            }
            if (mPlayer != null && mPlayer.isPlaying()) {
                mPlayer.pause();
                // Marked only when this call paused a playing player, so resumePlay restarts only
                // that one.
                mPlayerPaused = true;
            }
        }
    }

    static void resumePlay() {
        synchronized (mLock) {
            if (mTrack != null) {
                mTrack.play();
            }
            if (mPlayer != null && mPlayerPaused) {
                mPlayerPaused = false;
                mPlayer.start();
            }
        }
    }

    /**
     * Wakes a playback that is waiting for its audio to end; processImmediately ends the wait.
     */
    static void notifyAudioThread(boolean processImmediately) {
        synchronized (mLock) {
            // false wakes the waiter, which keeps waiting out the time left; true makes waitAudio
            // return.
            mWakeUp = processImmediately;
            mLock.notifyAll();
        }
    }

    /**
     * The caller must hold mLock, as Object.wait requires; the lock is released while waiting.
     */
    private static void waitAudio(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Reset so a wake-up from before this wait cannot end it.
        mWakeUp = false;
        long left;
        // The loop absorbs spurious wakeups and recomputes the time left; an interruption returns
        // at once.
        while (!mWakeUp && (left = end - System.currentTimeMillis()) > 0) {
            try {
                mLock.wait(left);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    static boolean isTTSPlayingCompeleted() {
        return !mPlaying;
    }

    static void enableRequestAudioFocus(boolean enabled) {
        mRequestAudioFocus = enabled;
    }

    static void setOnAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener l) {
        mFocusChangeListener = l;
    }

    private static void requestAudioFocus() {
        if (mRequestAudioFocus && mAudioManager != null) {
            // Skipped when disabled or before init; the focus type is mDurationHint, transient
            // gain by default.
            mAudioManager.requestAudioFocus(mInnerFocusListener, mStreamType, mDurationHint);
        }
    }

    static void abandonAllAudioFocus() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mInnerFocusListener);
        }
    }

    static void setDurationHint(int durationHint) {
        mDurationHint = durationHint;
    }

    static void setFocusLossStrategy(int focusLossStrategy) {
        mFocusLossStrategy = focusLossStrategy;
    }

    static void setSoundPlayingStrategy(int strategy) {
        // Only stored here for getSoundPlayingStrategy; no playback code in this class reads it.
        mSoundPlayingStrategy = strategy;
    }

    static int getSoundPlayingStrategy() {
        return mSoundPlayingStrategy;
    }

    static boolean isMediaPlaying() {
        return mAudioManager != null && mAudioManager.isMusicActive();
    }

    static void setStreamVolume(int volume) {
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(mStreamType, volume, 0);
        }
    }

    static int getStreamVolume() {
        return mAudioManager != null ? mAudioManager.getStreamVolume(mStreamType) : 0;
    }

    static void setPlayerVolume(float left, float right) {
        mLeft = left;
        mRight = right;
        applyVolume(1.0f);
    }

    /**
     * volume must have at least two elements: left, then right.
     */
    static void getPlayerVolume(float[] volume) {
        volume[0] = mLeft;
        volume[1] = mRight;
    }

    private static void applyVolume(float factor) {
        if (mTrack != null) {
            // Example: mLeft 0.8 with factor 0.3 gives 0.24 on the left channel.
            mTrack.setStereoVolume(mLeft * factor, mRight * factor);
        }
        if (mPlayer != null) {
            mPlayer.setVolume(mLeft * factor, mRight * factor);
        }
    }

    static void setTTSStreamDataChangeListener(TTSManager.TTSStreamDataChangeListener listener) {
        mStreamListener = listener;
    }

    static void enableCallbackTTSStream(boolean enabled) {
        mCallbackStream = enabled;
    }

    static boolean isCallbackTTSStreamEnabled() {
        return mCallbackStream;
    }

    private static native byte[] nativeSynthesize(String text);
}
