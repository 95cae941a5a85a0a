package com.norrifen.util.voicerecognize;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Carries partial recognized text to the main thread, posted on "KEY_VOICE_PART".
 */
public final  class PartialResultRunnable implements Runnable {
    public final String text;

    @Override
    public final void run() {
        String mText = com.norrifen.util.voicerecognize.PartialResultRunnable.this.text;
        LiveEventBus.get("KEY_VOICE_PART").post(mText);
    }

    public PartialResultRunnable(String text) {
        this.text = text;
    }
}
