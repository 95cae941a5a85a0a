/*
 * A single shared VoiceAssistant wraps the platform SpeechRecognizer, and every recognizer call
 * runs as a task posted to the main looper. init must run before startRecognize, because only
 * init's posted task creates the recognizer. Each recognition run reports to the one registered
 * listener. Partial texts arrive first, then the final text, then a JSON object built from that
 * text, then onExit. No match, a speech timeout and an empty result all end with onSpeechFinish
 * rather than onError.
 */
package com.norrifen.voiceassistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import standin.speech.Understanding;

/**
 * Speech recognition on the platform SpeechRecognizer. A final text is handed on both as text and
 * as a semantic result {raw_text, parsed_text, results} for VoiceResult.analyze; the results are
 * the text's understanding by the speech SDK's stand-in (standin.speech.Understanding). There is no
 * wake-word engine on the platform, so the wake-up setting is only kept.
 */
public class VoiceAssistant {
    /**
     * Created eagerly, so every caller shares one recognizer, context and listener.
     */
    private static final VoiceAssistant instance = new VoiceAssistant();
    /**
     * The platform SpeechRecognizer must be created and driven from the main thread, so each
     * public method posts its work here instead of acting on the caller's thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until init's posted task runs, and stays null for good when recognition is
     * unavailable on the device.
     */
    private SpeechRecognizer recognizer;
    private Context context;
    private VoiceAssistantListener listener;
    private boolean wakeUp;

    public static VoiceAssistant getInstance() {
        return instance;
    }

    /**
     * The context is stored at once, but the recognizer is built later on the main thread. The
     * listener is read when the posted task runs, so a setListener made in the same main-thread
     * turn still receives onSpeechEngineReady. Readiness is reported even when no recognizer could
     * be made.
     */
    public void init(Context context, boolean needWakeUp, String appId, String apiKey, String apiSecret) {
        this.wakeUp = needWakeUp;
        this.context = context;
        mainHandler.post(() -> {
            // The null check makes repeated init calls keep the first recognizer and its listener
            // wiring.
            if (recognizer == null && this.context != null && SpeechRecognizer.isRecognitionAvailable(this.context)) {
                recognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
                recognizer.setRecognitionListener(recognitionListener);
            }
            if (listener != null) {
                listener.onSpeechEngineReady();
            }
        });
    }

    public void setListener(VoiceAssistantListener listener) {
        this.listener = listener;
    }

    public void setWakeUp(boolean wakeUp) {
        this.wakeUp = wakeUp;
    }

    public void startRecognize() {
        mainHandler.post(() -> {
            // Without a recognizer, from a missing init or no device support, each start request
            // ends in onError instead of listening.
            if (recognizer == null) {
                if (listener != null) {
                    listener.onError("speech recognition not available");
                }
                return;
            }
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
            // Without this flag the recognizer would not deliver onPartialResults, and the
            // listener would get no interim text.
            intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
            recognizer.startListening(intent);
        });
    }

    public void stopRecognize() {
        mainHandler.post(() -> {
            if (recognizer != null) {
                recognizer.stopListening();
            }
        });
    }

    /**
     * onCancel is sent even when there is no recognizer to cancel.
     */
    public void cancelRecognize() {
        mainHandler.post(() -> {
            if (recognizer != null) {
                recognizer.cancel();
            }
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Returns the first candidate of the recognition list. A null bundle, a missing list or an
     * empty list all give null.
     */
    private static String firstText(Bundle results) {
        ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        return texts == null || texts.isEmpty() ? null : texts.get(0);
    }

    private final RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            if (listener == null) {
                return;
            }
            // These two codes are treated as a normal end with nothing heard. Any other code goes
            // out as its decimal text, so 5 becomes "5".
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                listener.onSpeechFinish();
            } else {
                listener.onError(String.valueOf(error));
            }
        }

        @Override
        public void onResults(Bundle results) {
            String text = firstText(results);
            if (listener == null) {
                return;
            }
            // A result with no usable text ends the run the same way as ERROR_NO_MATCH.
            if (text == null) {
                listener.onSpeechFinish();
                return;
            }
            // Order matters: the plain text goes out first, then the JSON. A JSONException is
            // reported through onError but still falls through to onExit, so every final result
            // closes the run.
            listener.onFinalResultCallBack(text);
            try {
                JSONObject semantic = new JSONObject();
                // raw_text and parsed_text both carry the unchanged recognized text.
                semantic.put("raw_text", text);
                semantic.put("parsed_text", text);
                semantic.put("results", Understanding.results(text));
                listener.onNluResultCallBack(semantic.toString());
            } catch (JSONException e) {
                listener.onError(e.getMessage());
            }
            listener.onExit();
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            // Partial updates without text are dropped silently, with no finish or error callback.
            String text = firstText(partialResults);
            if (text != null && listener != null) {
                listener.onPartialResultCallBack(text);
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };
}
