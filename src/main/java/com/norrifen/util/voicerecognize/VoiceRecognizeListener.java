/*
 * Callback that receives an analyzed voice recognition result bean.
 */
package com.norrifen.util.voicerecognize;

import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;

public interface VoiceRecognizeListener {
    void onResult(VoiceAnalysisLexemeBean data);
}
