/*
 * Callbacks of VoiceAssistant: readiness after init, partial and final text, a JSON semantic
 * string, then finish, cancel, error or exit.
 */
package com.norrifen.voiceassistant;

public interface VoiceAssistantListener {
    void onNluResultCallBack(String semantic);

    void onSpeechEngineReady();

    void onWakeupSuccess();

    void onSpeechFinish();

    void onPartialResultCallBack(String question);

    void onFinalResultCallBack(String text);

    void onCancel();

    void onError(String s);

    void onExit();
}
