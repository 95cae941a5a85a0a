/*
 * Static front end to the native voice speaker. init starts the native module and registers one
 * play listener with TTSManager, and that listener passes each playback end on to every registered
 * OnVoiceEndListener. End callbacks therefore only arrive after init has run. stopLastAndSpeakNow
 * chains stop, unmute and speak to interrupt current speech with a given text.
 */
package com.welvivik.internal.api.guidance;

import android.text.TextUtils;

import com.welvivik.api.core.TruckNaviUtils;
import com.ellaza.android.logic.VoiceSpeaker;
import com.ellaza.mapdal.TTSCache;
import com.ellaza.mapdal.TTSManager;
import com.ellaza.navi.NaviSession;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class TTSSpeaker {
    /**
     * CopyOnWriteArrayList lets listeners be added or removed from any thread while onEnd
     * iterates; duplicates are kept, so adding one listener twice makes it fire twice.
     */
    private static List<OnVoiceEndListener> listeners = new CopyOnWriteArrayList<>();
    private static final TTSManager.OnPlayListener listener = new TTSManager.OnPlayListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onEnd() {
            // The loop runs over a snapshot of the list. Listeners added or removed inside onEnd
            // take effect from the next end event.
            for (OnVoiceEndListener listener : listeners)
                listener.onEnd();
        }
    };

    public static void addListener(OnVoiceEndListener listener) {
        listeners.add(listener);
    }

    /**
     * 销毁语音模块
     */
    public static void destroy() {
        VoiceSpeaker.nativeDestroy();
    }

    /**
     * 停止语音播报
     */
    public static void forceStopSpeak() {
        // Stops playback through TruckNaviUtils and also clears the native queue, whereas
        // stopSpeak only clears the native queue.
        TruckNaviUtils.stopSpeak();
        VoiceSpeaker.nativeClear();
    }

    /**
     * 初始化语音模块并注册播放监听
     */
    public static void init() {
        VoiceSpeaker.nativeInit();
        TTSManager.addPlayListener(listener);
    }

    /**
     * 音量静音
     *
     * @param mute
     */
    public static void mute(boolean mute) {
        // Inverts the flag, so mute(true) disables sound; stopLastAndSpeakNow turns sound back on
        // regardless.
        NaviSession.getInstance().enableSound(!mute);
    }

    public static void removeListener(OnVoiceEndListener listener) {
        listeners.remove(listener);
    }

    /**
     * 停止当前的语音播报，播报定制语音
     *
     * @param nowSpeak 需要播报的语音
     */
    public static void stopLastAndSpeakNow(String nowSpeak) {
        // Null or empty text returns before anything is stopped, so current speech carries on.
        if (TextUtils.isEmpty(nowSpeak)) {
            return;
        }
        TTSCache cache = TTSCache.getInstance();
        cache.add(nowSpeak);
        TTSSpeaker.forceStopSpeak();
        // Runs after the stop, so the new text is audible even if mute(true) was set earlier.
        NaviSession.getInstance().enableSound(true);
        TTSSpeaker.voiceSpeak(nowSpeak);
    }


    /**
     * 停止播放语音
     */
    public static void stopSpeak() {
        VoiceSpeaker.nativeClear();
    }

    /**
     * 播报语音
     *
     * @param speakStr
     */
    public static void voiceSpeak(String speakStr) {
        VoiceSpeaker.nativeSpeak(speakStr);
    }
    
    public interface OnVoiceEndListener {
        void onEnd();
    }
}
