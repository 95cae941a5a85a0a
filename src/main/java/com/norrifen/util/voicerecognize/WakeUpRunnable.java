/*
 * Shared stateless runnable, posted after a successful wake-up, that sends a null event on the
 * KEY_VOICE_WAKE bus channel.
 */
package com.norrifen.util.voicerecognize;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final  class WakeUpRunnable implements Runnable {
    public static final WakeUpRunnable INSTANCE = new WakeUpRunnable();

    @Override
    public final void run() {
        LiveEventBus.get("KEY_VOICE_WAKE").post(null);
    }

    private WakeUpRunnable() {
    }
}
