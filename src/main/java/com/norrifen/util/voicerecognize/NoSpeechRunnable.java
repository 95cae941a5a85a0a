/*
 * Shared stateless runnable that posts a null event on the KEY_VOICE_NO_SPEECH bus channel once
 * speech input ends.
 */
package com.norrifen.util.voicerecognize;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final  class NoSpeechRunnable implements Runnable {
    public static final NoSpeechRunnable INSTANCE = new NoSpeechRunnable();

    @Override
    public final void run() {
        LiveEventBus.get("KEY_VOICE_NO_SPEECH").post(null);
    }

    private NoSpeechRunnable() {
    }
}
