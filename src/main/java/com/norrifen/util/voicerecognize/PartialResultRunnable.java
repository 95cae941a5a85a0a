/*
 * Carries one partial recognition text and, when run, posts it unchanged on the KEY_VOICE_PART bus
 * channel.
 */
package com.norrifen.util.voicerecognize;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final  class PartialResultRunnable implements Runnable {
    public final String text;

    @Override
    public final void run() {
        LiveEventBus.get("KEY_VOICE_PART").post(text);
    }

    public PartialResultRunnable(String text) {
        this.text = text;
    }
}
