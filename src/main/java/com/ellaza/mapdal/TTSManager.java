/*
 * Routes text-to-speech and sound playback between a native engine and the Java player, holding
 * all state in static fields. After init, the native side calls mInternalEventHandler to play text
 * or sounds, and each request goes to a registered TTSPlayerListener if one is set, otherwise to
 * TTSPlayer. Most setters do nothing until init has run and again after cleanup. When PCM stream
 * callbacks are on, the thread that delivers onFinish blocks on mTTSObject until notifyTTSThread
 * releases it. A new listener set during playback is held as pending and promoted the next time
 * mHandler handles a message, just before nativeCallback runs.
 */
package com.ellaza.mapdal;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class TTSManager {
	private final static String TAG = "[TTSManger]";

    public class ErrorType {
    	
        public final static int none = 0;

        /**
         * 文件打开出错
         */
        public final static int fileError = 1;

        /**
         * 当前处于播放状态
         */
        public final static int isPlaying = 2;

        /**
         * 初始化出错
         */
        public final static int initError = 3;

        /**
         * 其他错误
         */
        public final static int otherError = 4;
    }
    
    /**
     * Values passed through setSoundPlayingStrategy to TTSPlayer.
     */
    public static class SoundPlayingStrategy {
    	public final static int normal = 1;
    	public final static int useSpeakerWhenBluetoothConnected = 2;
    }
    /**
     * Values passed through setFocusLossStrategy to TTSPlayer.
     */
    public static class FocusLossStrategy{
        public final static int stopVoice= 0;
        public final static int weakerVoice=1;
    }

    /**
     * Given to nativeInit; each method forwards one engine event to mPlayerListener or TTSPlayer.
     */
    private interface InternalEventHandler {
        public void onPlayTTSText(String text);

        public void onPlaySound(String path);
        
        /**
         * @param path
         * @return zero when success, otherwise failed.
         */
        public int onPlaySoundInBackground(String path);
        
        public void onForceStop();
    }

	/**
	 * Returned by onPlaySoundInBackground when force stop is active, so a skipped sound reports
	 * success.
	 */
	private static final int TTS_SUCCESS = 0;
    
    /**
     * When set as mPlayerListener, it replaces TTSPlayer as the target of all four playback
     * events.
     */
    public static interface TTSPlayerListener {
        public void onPlayTTSText(String text);

        public void onPlaySound(String path);

        /**
         * @param path
         * @return zero when success, otherwise failed.
         */
        public int onPlaySoundInBackground(String path);

        public void onForceStop();
    }
    
    public static interface TTSTextChangeListener {
    	public void onTTSTextChange(String text);
    }
    
    public static class TTSRole {
        public static final int Role_Chinese_male = 0;
        public static final int Role_Chinese_female = 1;
        public static final int Role_Child_male = 2;
        public static final int Role_Child_female = 3;
        public static final int Role_Northeast_female = 4;
        public static final int Role_Szechwan_female = 5;
        public static final int Role_Cantonese_male = 6;
        public static final int Role_Cantonese_female = 7;
        public static final int Role_XIAOFENG = 8;
        public static final int Role_XIAOKUN = 9;
        public static final int Role_XIAOLIN = 10;
        public static final int Role_XIAOQIANG = 11;
        public static final int Role_XIAOXUE = 12;
        public static final int Role_XUDUO = 13;
        public static final int Role_XUJIU = 14;
    }
    /**
     * Each row is {voice name, voice kind}, and row indexes match the TTSRole constants;
     * setTtsRole compares column 0 with the names of the enumerated roles.
     */
    static final String[][] TtsType={{"一峰","普通话男声"},{"晓燕","普通话女声"},{"","童声男声"},{"楠楠","童声女声"},{"晓倩","东北女声"},{"晓蓉","四川女声"},{"大龙","广东男声"},{"晓美","广东女声"},{"小峰","普通话男声"},{"小坤","普通话男声"},{"晓琳","普通话女声"},{"小强","普通话男声"},{"晓雪","普通话女声"},{"许多","普通话男声"},{"许久","普通话男声"}};
    /**
     * Linear search on the name column; returns -1 when nothing matches, including a null
     * argument, since equals(null) is false.
     */
    public static int getTtsIndex(String str){
    	for (int i=0;i<TtsType.length;i++){
    		if(TtsType[i][0].equals(str)){
    			return i;
    		}
    	}
    	return -1;
    }
    /**
     * Only the upper bound is checked: an index of 15 or more gives "", while a negative index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getTtsName(int i){
    	if (i>=TtsType.length){
    		return "";
    	}else{
    		return TtsType[i][0];
    	}
    }
    public static String getTtsType(int i){
    	if (i>=TtsType.length){
    		return "";
    	}else{
    		return TtsType[i][1];
    	}
    }
    
    public static interface OnTTsNotExistCallback{
    	public void callBack();
    }
    /**
     * Read by myRunnable on the main looper to send onEnd; the list itself has no locking.
     */
    static List<OnPlayListener> playListeners=new ArrayList<OnPlayListener>();
	public static interface OnPlayListener{
    	public void onStart();
    	public void onEnd();
    }
    public static void addPlayListener(OnPlayListener playListener){
    	playListeners.add(playListener);
    }
    public static void removePlayListener(OnPlayListener playListener){
    	playListeners.remove(playListener);
    }

    private static OnTTsNotExistCallback g_onTTsNotExistCallback;
    private static Handler mainHandler=new Handler(Looper.getMainLooper());
    private static TTSPlayerListener mPlayerListener = null;
    /**
     * Pending listener from setListener while playback is in progress; it becomes mPlayerListener
     * when mHandler next handles a message.
     */
    private static TTSPlayerListener mAttemptPlayerListener = null;
    private static TTSRoleDescription mTtsRoleDescription = null;
    private static boolean mInited = false;
    /**
     * Created in init and bound to the looper of the thread that calls init.
     */
    private static Handler mHandler = null;

	/**
	 * Both delays are in milliseconds and are slept on the thread running onPlayTTSText; zero or
	 * negative means no delay.
	 */
	private static long mDelayedDurationBeforePlayTTS = 0;
	private static long mDelayedDurationAfterPlayTTS = 0;
    private static TTSTextChangeListener mTextChangeListener = null;
	private static TTSStreamDataChangeListener mTTSStreamDataChangeListener = null;
    /**
     * Monitor for the mIsBlockTTSThread handshake between onFinish and notifyTTSThread.
     */
    public static Object mTTSObject = new Object(); //anyone can lock and notify this object
    private static boolean mIsBlockTTSThread = false;
    public static interface TTSStreamDataChangeListener {
    	public void onStart();
    	public void onNewData(byte[] data);
    	public void onFinish();
    }
    
	/**
	 * Forwards stream events to the user's listener and does nothing while none is set; onFinish
	 * also pauses the calling thread.
	 */
	private static TTSStreamDataChangeListener mInternalTTSStreamDataChangeListener = new TTSStreamDataChangeListener() {
		
		@Override
		public void onStart() {
			if (mTTSStreamDataChangeListener != null) {
				mTTSStreamDataChangeListener.onStart();
			}
		}
		
		@Override
		public void onNewData(byte[] data) {
			if (mTTSStreamDataChangeListener != null) {
				mTTSStreamDataChangeListener.onNewData(data);
			}
		}
		
		@Override
		public void onFinish() {
			if (mTTSStreamDataChangeListener != null) {
				// The flag is raised before onFinish is delivered, so a notifyTTSThread call made
				// from inside onFinish is not lost.
				synchronized (mTTSObject) {
					mIsBlockTTSThread = true;
				}
				mTTSStreamDataChangeListener.onFinish();
				synchronized (mTTSObject) {
					// The loop guards against spurious wakeups; an interrupt is only printed and
					// the wait resumes, so only notifyTTSThread, which cleanup also calls,
					// releases the thread.
					while (mIsBlockTTSThread) {
						try {
							mTTSObject.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	};

    public static class TTSStreamHeaderInfo {
    	public int sampleRate;
    	public int bitsPerSample;
    	public int numChannels;

    	public TTSStreamHeaderInfo(int sampleRate, int bitsPerSample, int numChannels) {
			this.sampleRate = sampleRate;
			this.bitsPerSample = bitsPerSample;
			this.numChannels = numChannels;
		}
    }

	private static InternalEventHandler mInternalEventHandler = new InternalEventHandler() {

		@Override
		public void onPlayTTSText(String text) {
			boolean isCacheTTS = false;
			// While the cache has entries, only cached texts are spoken and any other text is
			// dropped; for a cached text the start notifier is posted to the main thread.
			if (TTSCache.getInstance().hasData()) {
				isCacheTTS = true;
				if (!TTSCache.getInstance().contains(text)) {
					return;
				}
				mainHandler.post(TTSPlayStartNotifier.instance);
			}
			

			if (mDelayedDurationBeforePlayTTS > 0) {
				try {
					Thread.sleep(mDelayedDurationBeforePlayTTS);
				} catch (InterruptedException e) {
				}
			}
			// A force-stopped cached text still posts myRunnable, so listeners get onEnd and the
			// cache entry is removed.
			if (isForceStop()) {
				if (isCacheTTS) {
					mainHandler.post(new myRunnable(text));
				}
				return;
			}

			if (mTextChangeListener != null) {
				mTextChangeListener.onTTSTextChange(text);
			}

			if (mPlayerListener != null) {
				mPlayerListener.onPlayTTSText(text);
			} else {
				TTSPlayer.playTTSText(text);
			}
			// onEnd is posted once the play call returns and before the after-delay.
			if (isCacheTTS) {
				mainHandler.post(new myRunnable(text));
			}

			if (mDelayedDurationAfterPlayTTS > 0) {
				try {
					Thread.sleep(mDelayedDurationAfterPlayTTS);
				} catch (InterruptedException e) {
				}
			}
		}

		@Override
		public void onPlaySound(String path) {
			// Sounds are dropped without playing while force stop is active.
			if (isForceStop()) {
				return;
			}
			
			if (mPlayerListener != null) {
				mPlayerListener.onPlaySound(path);
			} else {
				TTSPlayer.playSound(path);
			}
		}

		@Override
		public int onPlaySoundInBackground(String path) {
			if (isForceStop()) {
				return TTS_SUCCESS;
			}
			
			if (mPlayerListener != null) {
				return mPlayerListener.onPlaySoundInBackground(path);
			} else {
				return TTSPlayer.playSoundInBackground(path);
			}
		}

		@Override
		public void onForceStop() {
			if (mPlayerListener != null) {
				mPlayerListener.onForceStop();
			} else {
				TTSPlayer.forceStop();
			}
		}
		// Runs on the main looper: sends onEnd to every play listener, then drops the text from
		// the cache.
		class myRunnable implements Runnable {
			private String text;

			public myRunnable(String text) {
				this.text = text;
			}

			@Override
			public void run() {
				// A copy of the list is iterated here on the main thread, so a listener may add or
				// remove listeners from inside onEnd.
				for(OnPlayListener l:new ArrayList<OnPlayListener>(playListeners)){
					l.onEnd();
				}
				TTSCache.getInstance().remove(text);
			}

		}
	};

    /**
     * Does nothing before init.
     */
    public static void enableRequestAudioFocus(boolean enabled) {
		if (mInited) {
			TTSPlayer.enableRequestAudioFocus(enabled);
		}
    }
    
    public static void setOnAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener l) {
    	TTSPlayer.setOnAudioFocusChangeListener(l);
    }

    /**
     * 获取 TTS 流格式
     */
    public static TTSStreamHeaderInfo getTTSStreamHeaderInfo() {
    	// The format is fixed: 16000 Hz, 16 bits per sample, one channel.
    	return new TTSStreamHeaderInfo(16000, 16, 1);
    }

    public static void forceAbandonAudioFocus() {
		if (mInited) {
	    	TTSPlayer.abandonAllAudioFocus();
		}
    }

    /**
     * 设置音乐的音量。
     */
    public static void setStreamVolume(int volume) {
    	TTSPlayer.setStreamVolume(volume);
    }
    /**
     * 返回音乐的音量
     * @return 音量值
     */
    public static int getStreamVolume() {
    	return TTSPlayer.getStreamVolume();
    }
	public static void setFocusLossStrategy(int focusLossStrategy) {
		TTSPlayer.setFocusLossStrategy(focusLossStrategy);
	}
    
    /**
     * 设置音效播放时的策略
     * @see TTSManager.SoundPlayingStrategy
     */
    public static void setSoundPlayingStrategy(int strategy) {
        TTSPlayer.setSoundPlayingStrategy(strategy);
    }

    /**
     * 获取音效播放时的策略
     * @see TTSManager.SoundPlayingStrategy
     */
    public static int getSoundPlayingStrategy() {
        return TTSPlayer.getSoundPlayingStrategy();
    }

    /**
     * 判断其他媒体播放器是否正在播放。
     * @return	true: 其他媒体播放器正在播放, false: 没有其他媒体播放器正在播放.
     */
    public static boolean isMediaPlaying() {
    	return TTSPlayer.isMediaPlaying();
    }
    public static void pausePlay(){
        TTSPlayer.pausePlay();
    }
    public static void resumePlay(){
        TTSPlayer.resumePlay();
    }
    /**
     * notify 通知
     */
    public static void notifyTTSThread() {
		synchronized (mTTSObject) {
			if (mIsBlockTTSThread) {
				mIsBlockTTSThread = false;
				mTTSObject.notifyAll();
			}
		}
	}

    /**
     * Only reaches TTSPlayer when it is the playback target, meaning no custom listener is set.
     */
    private static void notifyAudioThread(boolean processImmediately) {
		if (mInited) {
			if (mPlayerListener == null) {
				TTSPlayer.notifyAudioThread(processImmediately);
			}
		}
	}
	

	public static int getVolume() {
		return TTSPlayer.getStreamVolume();
	}
	public static void setDurationHint(int durationHint){
		if(mInited){
			TTSPlayer.setDurationHint(durationHint);
		}
	}
    
	/**
	 * Runs only once until cleanup. TTSPlayer is set up before nativeInit so engine events can be
	 * played, and mInited is set last so gated calls wait until setup is finished.
	 */
	protected static void init(AudioManager audioManager, int streamType) {
		if (!mInited) {
			TTSPlayer.init(audioManager, streamType);
			mHandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					// Promotes the pending listener before nativeCallback, so later engine events
					// use it.
					if (mAttemptPlayerListener != null) {
						mPlayerListener = mAttemptPlayerListener;
						mAttemptPlayerListener = null;
					}
					nativeCallback();
				}
			};
			
	        // Default role: id 1, name "默认", no file name.
	        mTtsRoleDescription = new TTSRoleDescription (1, "默认", null, 0);
			nativeInit(mInternalEventHandler);
			TTSPlayer.setTTSStreamDataChangeListener(mInternalTTSStreamDataChangeListener);
			mInited = true;
		}
	}
	
	/**
	 * mInited is cleared first so gated calls stop, then any thread blocked in onFinish is
	 * released before the native engine and player are torn down.
	 */
	protected static void cleanup() {
		
		if(mInited) {
			mInited = false;
			
			notifyTTSThread();
			nativeCleanup();
			TTSPlayer.cleanup();
		}
	}
	
	/**
	 * Must run on the main thread. If TTSPlayer reports playback as not complete, the listener is
	 * only stored as pending; for example, setting A mid-speech keeps the old target until
	 * mHandler handles a message.
	 */
	public static void setListener(TTSPlayerListener listener) {
		NativeEnv.enforceMainThread();
		
		if (TTSPlayer.isTTSPlayingCompeleted()) {
			mPlayerListener = listener;
		} else {
			mAttemptPlayerListener = listener;
		}
	}
	
	/**
	 * Ignored before init, so a listener set too early is lost.
	 */
	public static void setTTSTextChangeListener(TTSTextChangeListener listener) {
		if (mInited) {
			mTextChangeListener = listener;
		}
	}
	
	public static void setTTSPcmDataChangeListener(TTSStreamDataChangeListener listener) {
		mTTSStreamDataChangeListener = listener;
	}

	public static void enableCallbackTTSStream(boolean enabled){
		TTSPlayer.enableCallbackTTSStream(enabled);
		notifyTTSThread();
	}
	public static boolean isCallbackTTSStreamEnabled () {
		return TTSPlayer.isCallbackTTSStreamEnabled();
	}
	public static void appendContentToTTSText(String text){
		if (mInited) {
			TTSPlayer.appendContentToTTSText(text);
		}
	}
	
	public static void setTTSRole(int id) {
		setTtsRole(id);
	}
	
	/**
	 * Does nothing before init; the native engine switches voice by the role's file name, then the
	 * stored description is replaced.
	 */
	public static void setRole(TTSRoleDescription role) {
		if (mInited) {
			nativeSetTTSRoleByFileName(role.getFileName());
			
			synchronized (mTtsRoleDescription) {
				mTtsRoleDescription = role;
			}
		}
	}
	/**
	 * A null file name is passed to the native engine, and the default description is restored.
	 */
	public static void resetRole() {
		if (mInited) {
			nativeSetTTSRoleByFileName(null);
			synchronized (mTtsRoleDescription) {
				mTtsRoleDescription = new TTSRoleDescription (1, "默认", null, 0);
			}
		}
	}

	public static int setTTsParm(int key,int value){
		return nativeSetTTsParm(key, value);
	}
	/**
	 * Returns null before init.
	 */
	public static TTSRoleDescription getRole() {
		if(mInited){
			return mTtsRoleDescription;
		}else{
			return null;
		}
	}
	
	/**
	 * Returns an empty array before init, so setTtsRole then finds no match.
	 */
	public static TTSRoleDescription[] enumTTSRoles() {
		if (mInited) {
			return nativeEnumTTSRoles();
		} else {
			return new TTSRoleDescription[0];
		}
	}
	
	/**
	 * 强制停止助手朗读
	 */
	public static void forceStop() {
		nativeForceStop();
	}
	
	/**
	 * Always false before init.
	 */
	public static boolean isForceStop() {
		if (mInited) {
			return nativeIsForceStop();
		} else {
			return false;
		}
	}
	
	/**
	 * 设置多媒体声音大小
	 * @param left  left channel
	 * @param right	right channel
	 */
	public static void setPlayerVolume(float left, float right) {
		TTSPlayer.setPlayerVolume(left, right);
	}
	
	/**
	 * 取得多媒体声音大小
	 */
	public static void getPlayerVolume(float[] volume) {
		TTSPlayer.getPlayerVolume(volume);
	}
	

	/**
	 * 设置播完一条语音后的延时时长
	 * @param durationMS 单位毫秒
	 */
	public static void setDelayedDurationAfterPlayTTS(long durationMS) {
		mDelayedDurationAfterPlayTTS = durationMS;
	}

	/**
	 * 设置播放一条语音前的延时时长
	 * @param durationMS 单位毫秒
	 */
	public static void setDelayedDurationBeforePlayTTS(long durationMS) {
		mDelayedDurationBeforePlayTTS = durationMS;
	}

	//////////// native interface
	private native static void nativeInit(InternalEventHandler eventHandler);
	
	private native static void nativeCleanup();
	
	private native static void nativeSetInternalListener(InternalEventHandler eventHandler);
	
	private native static void nativeCallback();
	
	private native static void nativeSetTTSRoleByFileName(String fileName);

	private native static int nativeSetTTsParm(int parm,int value);
	
	private native static TTSRoleDescription[] nativeEnumTTSRoles();
	
	private native static void nativePlayTTSText(String text);
	
	private native static void nativeForceStop();
	
	private native static boolean nativeIsForceStop();
	/**
	 * Posts an empty message to mHandler, which promotes any pending listener and calls
	 * nativeCallback; does nothing before init.
	 */
	private static void sendMessageToMainThread(){
		if(mInited && mHandler != null){
			mHandler.sendEmptyMessage(0);
		}
	}
	/**
	 * Returns false before init or when roleId is outside 0..14; otherwise returns true even when
	 * no voice matches. It looks up the TtsType name among the enumerated roles. For example,
	 * roleId 6 gives "大龙": if that role is found it is applied and then setTTsParm(1280, 56) is
	 * sent; if not, the default role is restored and the not-exist callback fires. roleId 15
	 * returns false.
	 */
	private static boolean setTtsRole(int roleId) {
		if (!mInited) {
			return false;
		}else {
			if(roleId>=0 && roleId<TtsType.length){
				TTSRoleDescription[] roles = enumTTSRoles();
				TTSRoleDescription roleInfo = null;
				for (int i = 0; i < roles.length; i++) {
					if(TtsType[roleId][0].equals(roles[i].getName())){
						roleInfo = roles[i];
						break;
					}
				}
				if(roleInfo==null){
					resetRole();
					if (null != g_onTTsNotExistCallback) {
						g_onTTsNotExistCallback.callBack();
					}
				}else{
					setRole(roleInfo);
					if(roleInfo.getName().equals("大龙")){
						setTTsParm(1280, 56);
					}
				}
			}else{
				return false;
			}

			return true;
		}
	}
	
	public static void setOnTTsNotExistCallback(OnTTsNotExistCallback onTTsNotExistCallback){
		g_onTTsNotExistCallback = onTTsNotExistCallback;
	}
	
	/**
	 * Same effect as setStreamVolume.
	 */
	public static void setVolume(int volume){
		TTSPlayer.setStreamVolume(volume);
	}

}
