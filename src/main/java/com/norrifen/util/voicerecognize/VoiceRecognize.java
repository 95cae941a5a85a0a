/*
 * Singleton front end to VoiceAssistant speech recognition. init starts the VoiceRecThd handler
 * thread and queues engine setup; start, stop, cancel and wake-up requests become messages that
 * VoiceHandler turns into VoiceAssistant calls on that thread. Engine callbacks come back through
 * runnables posted to the main looper, which publish LiveEventBus events and pass analyzed results
 * to onResult. A weather or rain intent triggers a weather request whose reply is spoken through
 * TTSSpeaker. The isRecognizing flag is shared between the caller-facing methods and the engine
 * callbacks.
 */
package com.norrifen.util.voicerecognize;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.Weather;
import com.welvivik.api.weather.WeatherListener;
import com.welvivik.api.weather.model.AirQualityInfo;
import com.welvivik.api.weather.model.OneDayWeatherInfo;
import com.welvivik.api.weather.model.TimeWeatherInfo;
import com.welvivik.api.weather.model.WeatherInfo;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.voiceassistant.VoiceAnalysisLexemeBean;
import com.norrifen.voiceassistant.VoiceAssistant;
import com.norrifen.voiceassistant.VoiceAssistantListener;
import com.norrifen.voiceassistant.VoiceResult;

import java.lang.ref.WeakReference;
import java.util.Date;

public class VoiceRecognize {
    static final String TAG = "VoiceRecognize";

    private VoiceHandler voiceRecHandler;
    private HandlerThread voiceRecThd;
    /**
     * Set on start, cleared by stop, cancel and the engine's cancel, error and exit callbacks;
     * while set, a second start is refused.
     */
    private boolean isRecognizing = false;

    static VoiceRecognize instance;

    /**
     * Weak so the singleton does not keep the context alive; once it is cleared, isLackPermission
     * reports no lack.
     */
    private WeakReference<Context> mWeakContext;

    private boolean mIsNeedWakeUp;
    private String mApiId;
    private String mApiKey;
    private String mApiSecret;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Message codes dispatched by VoiceHandler on the recognition thread.
     */
    static final int MSG_INIT = 0;
    static final int MSG_START = 1;
    static final int MSG_END = 2;
    static final int MSG_CANCEL = 3;
    static final int MSG_WAKE_UP = 4;

    /**
     * Each callback that forwards work wraps it in a runnable on mainHandler, so LiveEventBus
     * posts and onResult run on the main thread.
     */
    private final VoiceAssistantListener voiceAssistantEventListener = new VoiceAssistantListener() {
        @Override
        public void onNluResultCallBack(final String semantic) {
            Log.i(TAG, "onNluResultCallBack " + semantic);

            // The semantic text is analyzed on the callback's own thread, before the hop to the
            // main thread.
            VoiceAnalysisLexemeBean bean = VoiceResult.getInstance().analyze(semantic);

            mainHandler.post(new NluResultRunnable(VoiceRecognize.this, bean));
        }

        @Override
        public void onSpeechEngineReady() {

        }

        @Override
        public void onWakeupSuccess() {
            mainHandler.post(WakeUpRunnable.INSTANCE);
        }

        @Override
        public void onSpeechFinish() {
            // Posts the no-speech event but leaves isRecognizing unchanged.
            mainHandler.post(NoSpeechRunnable.INSTANCE);
        }

        @Override
        public void onPartialResultCallBack(final String question) {
            mainHandler.post(new PartialResultRunnable(question));
        }

        @Override
        public void onFinalResultCallBack(String text) {

        }

        @Override
        public void onCancel() {
            isRecognizing = false;
        }

        @Override
        public void onError(String s) {
            isRecognizing = false;
        }

        @Override
        public void onExit() {

            isRecognizing = false;
        }
    };

    private VoiceRecognize() {
    }

    /**
     * Must run before any start, stop, cancel or wake-up call, since those send messages to the
     * handler created here.
     */
    public void init(Context context, boolean isNeedWakeUp, String apiId, String apiKey, String apiSecret) {
        mWeakContext = new WeakReference<>(context);
        voiceRecThd = new HandlerThread("VoiceRecThd");
        voiceRecThd.start();
        mApiId = apiId;
        mApiKey = apiKey;
        mApiSecret = apiSecret;
        mIsNeedWakeUp = isNeedWakeUp;

        voiceRecHandler = new VoiceHandler(voiceRecThd.getLooper());
        // MSG_INIT is queued first and the looper handles messages in order, so later commands
        // reach VoiceAssistant after its init and listener setup.
        voiceRecHandler.sendEmptyMessage(MSG_INIT);
    }

    public static VoiceRecognize getInstance() {
        if (instance == null) {
            instance = new VoiceRecognize();
        }

        return instance;
    }

    static final String KEY_VOICE_WEATHER = "KEY_VOICE_WEATHER";  // 当前地点天气

    public void stopRecognizer() {
        if (isRecognizing) {
            isRecognizing = false;
        }

        // The end message is sent even when no recognition is running.
        voiceRecHandler.sendEmptyMessage(MSG_END);
    }

    public void startRecognizer() {
        // When the permission is missing, the flag stays false and nothing is queued.
        if (isLackPermission(Manifest.permission.RECORD_AUDIO)) {
            Log.i(TAG, "startRecognizer fail lackpermission ");
            return;
        }
        if (isRecognizing) {
            Log.i(TAG, "startRecognizer fail isRecognizing ");
            return;
        }

        // Set before the message is queued, so a second call arriving before the engine starts is
        // rejected.
        isRecognizing = true;
        voiceRecHandler.sendEmptyMessage(MSG_START);
    }

    public void cancelRecognizer() {
        if (isRecognizing) {
            isRecognizing = false;
        }
        voiceRecHandler.sendEmptyMessage(MSG_CANCEL);
    }

    public boolean isRecognizing() {
        return isRecognizing;
    }

    private boolean isLackPermission(String permission) {
        if (mWeakContext != null
                && mWeakContext.get() != null
                && ContextCompat.checkSelfPermission(mWeakContext.get(), permission)
                == PackageManager.PERMISSION_DENIED) {
            return true;
        }

        return false;
    }

    public void startWakeUp(boolean flag) {
        Message message = Message.obtain();
        message.what = MSG_WAKE_UP;
        // The boolean travels as arg1, 1 or 0, and is decoded in handleMessage.
        message.arg1 = flag ? 1 : 0;
        voiceRecHandler.sendMessage(message);
    }

    private class VoiceHandler extends Handler {
        public VoiceHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each VoiceAssistant call runs here on VoiceRecThd in queue order; unknown codes are
            // ignored.
            switch (msg.what) {
                case MSG_INIT:
                    VoiceAssistant.getInstance().init(mWeakContext.get(), mIsNeedWakeUp, mApiId, mApiKey, mApiSecret);
                    VoiceAssistant.getInstance().setListener(voiceAssistantEventListener);
                    break;
                case MSG_START:
                    VoiceAssistant.getInstance().startRecognize();
                    break;
                case MSG_END:
                    VoiceAssistant.getInstance().stopRecognize();
                    break;
                case MSG_CANCEL:
                    VoiceAssistant.getInstance().cancelRecognize();
                    break;
                case MSG_WAKE_UP:
                    VoiceAssistant.getInstance().setWakeUp(msg.arg1 == 1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Failure posts false on KEY_VOICE_WEATHER; a complete success posts true and speaks a
     * summary.
     */
    private WeatherListener listener = new WeatherListener() {
        @Override
        public void onGetWeatherFailure(String content, LatLng location) {
            LiveEventBus.get(KEY_VOICE_WEATHER).post(false);
        }

        @Override
        public void onGetWeatherSuccess(WeatherInfo weatherInfo) {
            if (weatherInfo != null) {
                Date date = new Date(System.currentTimeMillis());
                TimeWeatherInfo timeWeatherInfo = weatherInfo.getCurrentWeatherInfo();

                // Falls back to the entry for the present time; without it, or without today's
                // data below, nothing is posted or spoken.
                if (timeWeatherInfo == null) {
                    timeWeatherInfo = weatherInfo.getWeatherInfoByTime(date);
                    if (timeWeatherInfo == null) {
                        return;
                    }
                }

                OneDayWeatherInfo dayWeatherInfo = weatherInfo.getCurrentDayWeatherInfo();
                if (dayWeatherInfo != null) {
                } else {
                    return;
                }

                String temperature = "";
                StringBuilder stringBuilder = new StringBuilder("今天");
                stringBuilder.append(timeWeatherInfo.getWeatherDesc());
                stringBuilder.append(",");
                // Night temperature comes first, so night 12 and day 20 produce "12度到20度,".
                temperature = dayWeatherInfo.getNightTemperature() + "度到" + dayWeatherInfo.getDayTemperature() + "度,";

                stringBuilder.append(temperature);

                AirQualityInfo airQualityInfo = weatherInfo.getAirQualityInfo();
                if (airQualityInfo != null) {
                    // Air quality is appended only when the info is present.
                    stringBuilder.append("空气质量" + airQualityInfo.getDesc());
                }
                LiveEventBus.get(KEY_VOICE_WEATHER).post(true);

                TTSSpeaker.stopLastAndSpeakNow(stringBuilder.toString());
            }
        }
    };

    private void requestWeather(LatLng loc) {
        Weather.getInstance().getWeather(loc, true, listener);
    }

    public void onResult(VoiceAnalysisLexemeBean result) {
        // Results without a domain are ignored; weather and rain intents request weather at the
        // car's tracked position, answered through the listener above.
        if (null == result || null == result.domain) {

        } else {
            if (result.intent.equals("USER_WEATHER") || result.intent.equals("USER_RAIN")) {
                requestWeather(CarPositionTracker.getInstance().getPosition());
            }
        }
    }

}
