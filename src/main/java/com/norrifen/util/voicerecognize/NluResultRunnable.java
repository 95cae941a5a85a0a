/*
 * Runs on the main thread after an NLU result, first handing the analyzed bean to
 * VoiceRecognize.onResult, then posting it on the KEY_VOICE_RESULT bus channel.
 */
package com.norrifen.util.voicerecognize;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;

public final  class NluResultRunnable implements Runnable {
    public final VoiceRecognize listener;
    public final VoiceAnalysisLexemeBean bean;


    @Override
    public final void run() {
        listener.onResult(bean);
        LiveEventBus.get("KEY_VOICE_RESULT").post(bean);
    }

    public NluResultRunnable(VoiceRecognize listener, VoiceAnalysisLexemeBean bean) {
        this.listener = listener;
        this.bean = bean;
    }
}
