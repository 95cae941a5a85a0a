package com.norrifen.util.voicerecognize;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;

/**
 * onResult runs before the bus post, so a weather request starts before KEY_VOICE_RESULT observers
 * see the result. The bean may be null.
 */
public final  class NluResultRunnable implements Runnable {
    public final VoiceRecognize listener;
    public final VoiceAnalysisLexemeBean bean;


    @Override
    public final void run() {
        VoiceRecognize recognize = com.norrifen.util.voicerecognize.NluResultRunnable.this.listener;
        VoiceAnalysisLexemeBean it = com.norrifen.util.voicerecognize.NluResultRunnable.this.bean;
        recognize.onResult(it);
        LiveEventBus.get("KEY_VOICE_RESULT").post(it);
    }

    public NluResultRunnable(VoiceRecognize listener, VoiceAnalysisLexemeBean bean) {
        this.listener = listener;
        this.bean = bean;
    }
}
