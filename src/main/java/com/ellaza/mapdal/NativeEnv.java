/*
 * Bridges the Android app to the native library loaded when the class initialises: it sets up the
 * environment, moves work onto the Android main thread, and forwards platform events to native
 * code. init must run once on the main thread. It records that thread, prepares the app directory,
 * caches connectivity, builds the main-thread Handler, calls nativeInit, and sets mInited last.
 * The Handler runs timer pumps, cross-thread function calls and auth results, while lockSync and
 * unlockSync serialise native work through one reentrant lock whose main-thread holds are counted.
 * All state is static, most public methods return a default while mInited is false, and cleanup
 * clears it first.
 */
package com.ellaza.mapdal;

import android.Manifest;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeEnv{

	private static final String TAG = "[NativeEnv]";
	/**
	 * Cached connectivity code using the NetworkStatus values (0 unknown, 1 unavailable, 2 wifi, 3
	 * mobile); it starts at 1 and is rewritten by initNet on init and on each connectivity
	 * broadcast.
	 */
	private static int net_status = 1;

	/**
	 * Counter rather than flag: the Handler increments it around nativeRun, so isInTimerPump
	 * reports true only while a timer pump is executing on the main thread.
	 */
	@Internal
	private static volatile int mIsInTimerPump = 0;
	/**
	 * Nesting depth of runMessageLoop and runMessageLoopWithTimeout; because it is a counter,
	 * nested loops keep isInRunMessageLoop true until the outermost loop returns.
	 */
	private static volatile int mIsInRunMessageLoop = 0;
	/**
	 * Number of lockSync holds taken by the main thread and not yet released; holds taken by other
	 * threads are not counted, which lets unlockSync and tmpReleaseLock release exactly the main
	 * thread's holds.
	 */
	private static int g_lockCount = 0;
	/**
	 * Count saved by tmpReleaseLock; tmpLockTimerPump only tests it for being nonzero before
	 * locking again.
	 */
	private static int g_lastLockCount = 0;
	/**
	 * Reentrant, so one thread may lock it several times, but another thread can acquire it only
	 * after every hold has been unlocked.
	 */
	private static final Lock g_syncLock = new ReentrantLock();
			
	/**
	 * Asset folder that getResFile puts in front of every resource path.
	 */
	static final String ASSETS_NAVICORE = "navicore";
	private static final String PNG_SUFFIX = ".png";
	private static final String OGG_SUFFIX = ".ogg";
	private static final String PRIVATE_DATA_PREFIX_ENDWITH_SLASH = "/data/data/";
	
	/**
	 * Message codes handled by the main-thread Handler built in init; any other code reaching it
	 * throws.
	 */
	private static final int NATIVE_TIMER_PUMP = 1;
	private static final int NATIVE_MAIN_THREAD_PUMP = 2;
	private static final int NATIVE_DEVICE_ID = 3;
	private static final int NATIVE_DEVICE_ID_MAC = 4;
	private static final int NATIVE_DEVICE_ID_MAC_CHANGED = 5;
	private static final int NATIVE_SDK_AUTH_CALLBACK = 6;
	private static final int NATIVE_DATA_AUTH_CALLBACK = 7;
	private static final int JAVA_MAIN_THREAD_PUMP = 8;
	
	private static String mSdkAuthServerUrlBase = null;
	private static String mSdkAuthTimeServerUrlBase = null;
	
	public static final class Action{
		public static final String OBD2_CONNECT_FAILED = "com.ellaza.obd.connect.failed";
		public static final String OBD2_STARTSERVER_FAILED = "com.ellaza.obd.startserver.failed";
		public static final String OBD2_REALTIMEDATA_UPDATED = "com.ellaza.obd.realtimedata.updated";
		public static final String OBD2_ALARMDATA_UPDATED = "com.ellaza.obd.alarmdata.updated";
	};
	
	static {
		// Loaded in the static initialiser so every native method below is bound before first use;
		// if the library cannot be loaded, class initialisation fails with UnsatisfiedLinkError.
		System.loadLibrary("navicore");
	}

	/**
	 * Callback run on the main thread by runInMainThread; its int result is handed back to the
	 * caller.
	 */
	public interface RunInMainThread{
		int onRun(Object arg);
	}
	
	/**
	 * Levels are plain non-final static ints, spaced three apart, so they can be reassigned at run
	 * time.
	 */
	public static final class LogLevel{
		public static int inherit = 0;
		public static int fatal = 1;
		public static int critical = 3;
		public static int error = 6;
		public static int warning = 9;
		public static int essentialInfo = 12;
		public static int info = 15;
		public static int trivial = 18;
	}
	
	/**
	 * Volatile so other threads see init and cleanup; set true only as the last step of init and
	 * false as the first step of cleanup.
	 */
	private volatile static boolean mInited = false;
	
	/**
	 * Previous default uncaught-exception handler, saved when crash logging is enabled and
	 * restored when it is disabled.
	 */
	private volatile static Thread.UncaughtExceptionHandler mUncaughtExceptionHandler = null;
	
	/**
	 * Created in init with the no-argument constructor, so it is bound to the main thread's Looper
	 * and every message runs there.
	 */
	private static Handler mHandler = null;
	private static Context mContext = null;
	/**
	 * Caller-supplied settings; init may rewrite appPath in place by trimming a trailing slash or
	 * setting it to "".
	 */
	private static NativeEnvParams mParams = null;
	
	private static void checkPermissions(){
	}

	private static boolean mStopMemoryDumperThread = false;
	private static Thread mMemoryDumperThread = null;
	private static int[] mPids = null;
	private static ActivityManager mActivityManager = null;
	/**
	 * Incremented each time the Handler processes one of the device-id message codes.
	 */
	private static volatile int mDeviceIdNumber = 0;
	/**
	 * Id of the thread that ran init; runFunctionInMainThread and runInMainThread compare the
	 * current thread against it.
	 */
	private static long mMainThreadId = 0;
	
	private static ConnectivityManager mConnectivityManager = null;
	private static Handler mTaskHandler = null;
	private static BroadcastReceiver mConnectionChangedReceiver = null;
	
	private static native void nativeTest();
	
	@Internal
	public static void test(){
	}
	
	/**
	 * Throws SecurityException when the permission is not granted; it needs mContext, so it can
	 * only be used after init.
	 */
	public static void checkPermisstion(String permission){
		if(mContext.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
			throw new SecurityException("need Permission " + permission);
		}
	}
	
	public static void enforceMainThread(){
	}
	
	/**
	 * Returns the status cached by initNet rather than querying the given manager.
	 */
	private static int getNetwork(ConnectivityManager connectivityManager){
		return net_status;
	}
	
	/**
	 * Worked cases: no active network gives 0; an active but disconnected network gives 1;
	 * connected Wi-Fi gives 2 and connected mobile gives 3; a connected network of any other type
	 * leaves the previous value unchanged.
	 */
	private static void initNet(){
		NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
		if(info != null){
			if(info.isConnected()){
				if(info.getType() == ConnectivityManager.TYPE_WIFI){
					net_status = 2;
				}else if(info.getType() == ConnectivityManager.TYPE_MOBILE){
					net_status = 3;
				}
			}else{
				net_status = 1;
			}
		}else{
			net_status = 0;
		}
	}
	
	/**
	 * Asks LoopRunnerManager to end the loop started by runMessageLoop; does nothing before init.
	 */
	private static void postQuitMessage(){
		if(mInited){
			LoopRunnerManager.getInstance().quitLoop();
		}
	}
	
	/**
	 * Queues a timer pump so nativeRun executes later on the main thread; before init mHandler is
	 * null and nothing is queued.
	 */
	private static void exhaustMessage(){
		if(mHandler != null){
			mHandler.sendEmptyMessage(NATIVE_TIMER_PUMP);
		}
	}
	
	public static boolean isInTimerPump(){
		return mIsInTimerPump != 0;
	}
	
	public static boolean isInRunMessageLoop(){
		return mIsInRunMessageLoop != 0;
	}
	
	private static native void nativeChDir(String path);

	private static final int MEMORY_DUMPER_INTERVAL = 2000;
	
	private static native void nativeRun();

	public static void broadcastEvent(int eventType){
		nativeBroadcastEvent(eventType);
	}
	
	private static native void nativeBroadcastEvent(int eventType);
	
	private static native String nativeUnique(byte[] sessionId);
	
	private static native int nativeRunFunctionInMainThread(long[] args);

	private static native void nativeResizeScreen(int width, int height);
	private static native void nativeStartLogging(String filename);
	private static native void nativeRecreateGlContext();
	private static native boolean nativeAddGlobalHttpHeader(String key, String value);
	private static native void nativeRemoveAllGlobalHttpHeaders();
	private static native boolean nativeRemoveGlobalHttpHeaderWithKey(String key);
	private static native void nativeInit(String filesPath, String appName, int dpi, int packetLocation, NativeRuntimeExceptionHandler exceptionHandler, String filesDirPath, String sourceDir, boolean hasGyroscopeEvent, boolean useAccelerometer);
	private static native void nativeCleanup();
	private static native String nativeLoadDeviceSDCardIDs();
	private static native void nativeLoadDeviceAuthInfo(AuthCallback authCallback, String key, String model, boolean onlineAuthEnabled, boolean offlineAuthEnabled);
	private static native String nativeGetServerHost();
	private static native void nativeSetServerHost(String host);
	
	@SuppressWarnings("unused")
	private static void runMessageLoop(){
		if(mInited){
			mIsInRunMessageLoop++;
			LoopRunnerManager.getInstance().runLoop();
			mIsInRunMessageLoop--;
		}
	}
	@SuppressWarnings("unused")
	private static boolean runMessageLoopWithTimeout(int timeoutMilli){
		try{
			if(mInited){
				mIsInRunMessageLoop++;
				boolean result = LoopRunnerManager.getInstance().runLoopTimeout(timeoutMilli);
				mIsInRunMessageLoop--;
				return result;
			}else{
				return false;
			}
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	
	@SuppressWarnings("unused")
	private static void onNativeCrashed(){
		new RuntimeException("Crashed here (Native trace should follow after the Java trace)").printStackTrace();
	}
	
	private static native void nativeNetworkStatusChangedCallback(int status);
	
	/**
	 * Overwrites msg.what; msg.obj must be Object[]{long[] args, RunFunctionInMainThread waiter},
	 * because the Handler casts index 0 and index 1 that way. Before init the message is not sent.
	 */
	static void sendRunInMainThreadMessage(Message msg) {
		if (mInited) {
			msg.what = NATIVE_MAIN_THREAD_PUMP;
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * msg.obj must be Object[]{RunInMainThread, argument, RunFunctionInMainThread waiter} with
	 * those three indices, as the Handler's JAVA_MAIN_THREAD_PUMP case expects.
	 */
	static void sendRunInMainThreadMessageInJava(Message msg){
		if (mInited) {
			msg.what = JAVA_MAIN_THREAD_PUMP;
			mHandler.sendMessage(msg);
		}
	}
	
	/**
	 * @return the main thread id of javaland which is used in other invocation of {@link #runFunctionInMainThread}
	 */
	public static long getMainThreadId(){
		return mMainThreadId;
	}
	
	/**
	 * Runs the native function on the main thread; from other threads it is
	 * posted to the main thread and the caller waits for the result.
	 */
	private static int runFunctionInMainThread(final long[] arr){
		// Returns -1 before init. On the main thread the native call is made directly, because
		// that thread would otherwise wait on a message that only it can process.
		if(mInited){
			if(Thread.currentThread().getId() == mMainThreadId){
				return nativeRunFunctionInMainThread(arr);
			}else{
				return new RunFunctionInMainThread().sendToMainThread(arr);
			}
		}else{
			return -1;
		}
	}
	
	/**
	 * Runs the given RunInMainThread on the main thread; from other threads it is
	 * posted to the main thread and the caller waits for the result.
	 */
	public static int runInMainThread(RunInMainThread runnable, Object arg){
		// Same rule as runFunctionInMainThread: a direct call on the main thread, a posted message
		// from any other thread, and -1 before init.
		if(mInited){
			if(Thread.currentThread().getId() == mMainThreadId){
				return runnable.onRun(arg);
			}else{
				return new RunFunctionInMainThread(true).sendToMainThread(runnable, arg);
			}
		}else{
			return -1;
		}
	}
	
	public static void saveDebugLog(){
	    // The file is appPath/log_<yyyy-MM-dd_HH-mm-ss>.log in the default locale. The logcat
	    // process is started and not waited on, so it keeps writing after this returns.
	    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault());
	    String logPath = mParams.appPath + "/log_" + df.format(new Date(System.currentTimeMillis()))+ ".log";
        try {
            Runtime.getRuntime().exec("logcat -v long -f " + logPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
	}
	
	@Internal
	public static String checkLogFlag(byte[] crc) {
		String rst = null;
		if (mInited && crc != null) {
			String fName = nativeUnique(crc);
			String checkFName = getRootDirectory() + "/" + fName;
			File f = new File(checkFName);
			if (f.exists()) {
				BufferedReader br = null;
				try {
					br = new BufferedReader(new InputStreamReader(
							new FileInputStream(f)));
					StringBuilder jsonBuilder = new StringBuilder();
					String tmpLine;
					while ((tmpLine = br.readLine()) != null) {
						jsonBuilder.append(tmpLine);
					}
					rst = jsonBuilder.toString();
					JSONObject jsonObject = new JSONObject(rst);

					String engine = jsonObject.getString("engine");
					File dirLog = new File(getRootDirectory() + File.separator
							+ "log");
					if (!dirLog.exists()) {
						dirLog.mkdir();
					}
					// The log directory is created before this test, so it exists whether or not
					// logging starts.
					if (engine.equalsIgnoreCase("golenigne")) {
						nativeStartLogging("log/" + fName + ".log");
					}
				} catch (IOException e) {
				} catch (JSONException e1) {
				} finally {
					if (br != null) {
						try {
							br.close();
						} catch (IOException e) {
						}
					}
				}
			}
		}
		return rst;
	}

	public static boolean isInited() {
		return mInited;
	}
	
	public static void init(Context context, NativeEnvParams params) {
		// Later calls are ignored until cleanup resets mInited.
		if (!mInited) {
			// The main thread is required because mMainThreadId and the Handler's Looper are both
			// taken from the calling thread.
			if(Looper.getMainLooper() != Looper.myLooper()){
				throw new RuntimeException("NativeEnv.init() must be invoked in main thread");
			}
			mMainThreadId = Thread.currentThread().getId();
			// Read from the passed context before it is replaced by the application context, then
			// handed to nativeInit.
			final String PRIVATE_DATA_DIR = context.getFilesDir()
					.getAbsolutePath();
			mContext = context.getApplicationContext();
			
			checkPermissions();
			
			mParams = params;

			// Stays null if the package lookup fails and is passed to nativeInit as null.
			String apkPath = null;
			try {
				apkPath = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0).applicationInfo.sourceDir;
			} catch (PackageManager.NameNotFoundException e1) {
			}

			// The native working directory is set from appPath before any trailing slash is
			// trimmed.
			nativeChDir(mParams.appPath);

			// Trims one trailing slash so later joins such as appPath + "/cn" have a single
			// separator; "/a/b/" becomes "/a/b".
			if (NativeEnv.mParams.appPath.endsWith("/")) {
				NativeEnv.mParams.appPath = NativeEnv.mParams.appPath
						.substring(0,
								NativeEnv.mParams.appPath.length() - 1);
			}

			// mkdirs also creates appPath itself when it is missing, so the writability check
			// below usually sees the directory.
			File tmpFile = new File(NativeEnv.mParams.appPath + "/cn");
			if (!tmpFile.exists()) {
				tmpFile.mkdirs();
			}

			tmpFile = new File(NativeEnv.mParams.appPath + "/userdata");
			if (!tmpFile.exists()) {
				tmpFile.mkdirs();
			}

			// A missing or unwritable root becomes "", so later paths built from getRootDirectory,
			// such as "" + "/crash", resolve from the filesystem root.
			tmpFile = new File(NativeEnv.mParams.appPath);
			if (!tmpFile.exists() || !tmpFile.canWrite()) {
				NativeEnv.mParams.appPath = "";
			}

			mConnectivityManager = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Status is computed once here so it is correct before the first connectivity
			// broadcast arrives.
			initNet();
			mConnectionChangedReceiver = new BroadcastReceiver() {

				@Override
				public void onReceive(Context context, Intent intent) {
					// Every connectivity broadcast recomputes net_status and forwards the new code
					// to native code.
					initNet();
					nativeNetworkStatusChangedCallback(net_status);
				}
			};
			final IntentFilter mIntentFilter = new IntentFilter();
			mIntentFilter
					.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			mContext.registerReceiver(mConnectionChangedReceiver,
					mIntentFilter);

			GLFontImp.init(mContext,NativeEnv.mParams.fontFilePath);

			NativeEnv.mHandler = new Handler() {
				@SuppressWarnings("synthetic-access")
				@Override
				public void handleMessage(Message msg) {
					// Messages still queued after cleanup, or sent before mInited is set, are
					// dropped here.
					if (!mInited) {
						return;
					}

					switch (msg.what) {
					case NATIVE_TIMER_PUMP:
						// The sync lock is held around nativeRun so threads that use lockSync
						// never run native work at the same time as the pump.
						lockSync();
						mIsInTimerPump++;
						nativeRun();
						mIsInTimerPump--;
						unlockSync();
						break;
					case NATIVE_MAIN_THREAD_PUMP: {
						lockSync();
						Object[] objs = (Object[]) msg.obj;
						final RunFunctionInMainThread r = (RunFunctionInMainThread) objs[1];
						// The return value is stored before mNotified and notifyAll under the
						// waiter's monitor, so the value is in place when the waiting thread
						// wakes.
						r.setReturnValue(nativeRunFunctionInMainThread((long[]) objs[0]));
						synchronized (r) {
							r.mNotified = true;
							r.notifyAll();
						}
						unlockSync();
						break;
					}
                    case JAVA_MAIN_THREAD_PUMP:{
						lockSync();
						Object[] objs = (Object[]) msg.obj;
						final RunFunctionInMainThread r = (RunFunctionInMainThread) objs[2];
						r.setReturnValue(((RunInMainThread) objs[0]).onRun(objs[1]));
						synchronized (r) {
							r.mNotified = true;
							r.notifyAll();
						}
						unlockSync();
						break;
					}
					// All three device-id codes reload auth info with online auth passed as false
					// and the offline flag taken from params.
					case NATIVE_DEVICE_ID:
					case NATIVE_DEVICE_ID_MAC_CHANGED:
					case NATIVE_DEVICE_ID_MAC:
						mDeviceIdNumber++;
						nativeLoadDeviceAuthInfo(mAuthCallback, mParams.key, Build.MODEL, false, mParams.sdkAuthOfflineOnly);
						break;
					case NATIVE_SDK_AUTH_CALLBACK:
						if(mParams.callback != null){
							mParams.callback.onSdkAuthComplete(msg.arg1);
						}
						break;
					case NATIVE_DATA_AUTH_CALLBACK:
						if(mParams.callback != null){
							mParams.callback.onDataAuthComplete(msg.arg1);
						}
						break;
					default:
						// Reaching this on the main thread means a message with an unknown code
						// was sent to mHandler.
						throw new RuntimeException("Should not reach here!");
					}
				}
			};

			// Receives the trimmed appPath, which may be "", and a gyroscope flag that is true
			// only when gyroscopeInformation is non-null.
			nativeInit(NativeEnv.mParams.appPath, NativeEnv.mParams.appName,
					NativeEnv.mParams.dpi, NativeEnv.mParams.packetLoc,
					NativeEnv.mExceptionHandler, PRIVATE_DATA_DIR,
					apkPath, NativeEnv.mParams.gyroscopeInformation != null, NativeEnv.mParams.useAccelerometer);

			GyroscopeManager.setInfomation(NativeEnv.mParams.gyroscopeInformation);

			TTSManager.init((AudioManager) mContext
					.getSystemService(Context.AUDIO_SERVICE), NativeEnv.mParams.audioStreamType);

			setDefaultUserAgent(UserAgent.getAgent(mContext));
			
			// Set last so that methods gated on mInited do not see a half-built state; auth
			// callbacks fired during nativeInit are dropped by the same check.
			mInited = true;
		}
	}

	public static Context getContext() {
		return mContext;
	}
	
	public static String getRootDirectory() {
		return mParams.appPath;
	}
	
	/**
	 * Before init, "pkg" maps to "/data/data/pkg/files". After init, the app's own package name in
	 * its files directory is replaced, so "/data/data/my.app/files" with "other.app" gives
	 * "/data/data/other.app/files". A null name gives null before init and the app's own files
	 * directory after. Any other path is returned only if it exists, otherwise null.
	 */
	public static String getPrivateDataPath(String pkgName) {
		if (!mInited) {
			if (pkgName == null) {
				return null;
			}
			final String APK_FILES_SUFFIX = "/files";
			pkgName = PRIVATE_DATA_PREFIX_ENDWITH_SLASH + pkgName + APK_FILES_SUFFIX;
		} else {
			if (pkgName == null) {
				return mContext.getFilesDir().getAbsolutePath();
			}
			String APK_PATH = mContext.getPackageName();
			pkgName = mContext.getFilesDir().getAbsolutePath()
					.replace(APK_PATH, pkgName);
		}
		File is_exist = new File(pkgName);
		if (is_exist.exists()) {
			return pkgName;
		} else {
			return null;
		}
	}

	public static int dp2px(float v){
		if (mInited) {
			// Scales by dpi/160 and truncates toward zero; dpi 240 and v 10 give 15. Before init
			// the result is 0.
			return (int) (((float) mParams.dpi) / 160.0f * v);
		}

		return 0;
	}

	public static int getDpi() {
		if (mInited) {
			return mParams.dpi;
		}
		return 0;
	}

	private static native void nativeSaveSetting();

	public static void saveSetting() {
		nativeSaveSetting();
	}

	public static String getKey() {
		if(mInited && mParams.key != null){
			return mParams.key;
		}
		return null;
	}

	public static String getAppName() {
		if (mInited) {
			return mParams.appName;
		} else {
			return null;
		}
	}
	
	public static int getGLVersion(){
		return mGLVersion;
	}
	/**
	 * Only stored and returned here; it starts at 2.
	 */
	private static int mGLVersion = 2;//default 2.0
	public static void setGLVersion(int version){
		mGLVersion = version;
	}
	
	
	private static long mTotalGetResTime = 0L;
	private static long mTotalGetSuccessTime = 0L;
	private static long mTotalGetFailureTime = 0L;

	/**
	 * Names ending in .png or .ogg are opened as given. Otherwise ".png" is tried first, then
	 * ".ogg": "icons/a" tries "navicore/icons/a.png" and then "navicore/icons/a.ogg". Returns null
	 * when nothing opens.
	 */
	private static MapResFile getResFile(String relativePath){
		StringBuilder pathBuilder = new StringBuilder().append(ASSETS_NAVICORE).append("/").append(relativePath);
		MapResFile resFile = null;
		if(relativePath.endsWith(PNG_SUFFIX) || relativePath.endsWith(OGG_SUFFIX)){
			resFile = openResFile(pathBuilder.toString());
		} else {
			pathBuilder.append(PNG_SUFFIX);
			resFile = openResFile(pathBuilder.toString());
			if (resFile == null){
				// Removes the ".png" just appended so ".ogg" goes onto the bare base name.
				pathBuilder.setLength(pathBuilder.length() - PNG_SUFFIX.length());
				resFile = openResFile(pathBuilder.append(OGG_SUFFIX).toString());
			}
		}
		return resFile;
	}

	/**
	 * Records the asset's name, start offset and length; the descriptor is closed because only
	 * these numbers are kept. openFd throws for compressed assets, so those give null, as does any
	 * other IOException.
	 */
	private static MapResFile openResFile(String filePath){
		AssetManager assets = mContext.getAssets();
		MapResFile file = null;
		try {
			AssetFileDescriptor fd = assets.openFd(filePath);
			file = new MapResFile();
			file.fileName = filePath;
			file.offset = fd.getStartOffset();
			file.length = fd.getLength();
			fd.close();
		}catch (IOException e) {
		}
		return file;
	}

	public static void enableCatchUncaughtException(boolean enabled){
		// Synchronised on the class so concurrent enable and disable calls cannot interleave the
		// save and restore of the previous handler.
		synchronized(NativeEnv.class){
			if(enabled){
				// Enabling again while a previous handler is saved does not install a second
				// wrapper.
				if(mUncaughtExceptionHandler == null){
					mUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
					Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler(){
						
						@Override
						public void uncaughtException(Thread thread, Throwable ex) {
							// Each crash writes root/crash/<currentTimeMillis>.crash and then
							// passes the exception to the previous handler when one was saved.
							final String crashDir = getRootDirectory() + "/crash";
							File crash = new File(crashDir);
							if(!crash.exists()){
								crash.mkdir();
							}
							final String fileName = crashDir + "/" + System.currentTimeMillis() + ".crash";
							PrintWriter pw = null;
							try{
								pw = new PrintWriter(fileName);
								ex.printStackTrace(pw);
								pw.close();
							}catch(FileNotFoundException e){}
							if(mUncaughtExceptionHandler != null){
								mUncaughtExceptionHandler.uncaughtException(thread, ex);
							}
						}
					});
				}
			}else{
				// Disabling restores the saved handler and clears it, so a later enable saves the
				// current default again.
				if(mUncaughtExceptionHandler != null){
					Thread.setDefaultUncaughtExceptionHandler(mUncaughtExceptionHandler);
					mUncaughtExceptionHandler = null;
				}
			}
		}
	}

	public static String getDefaultUserAgent() {
		return nativeGetDefaultUserAgent();
	}

	private static native String nativeGetDefaultUserAgent();

	protected static void setDefaultUserAgent(String userAgent){
		nativeSetDefaultUserAgent(userAgent);
	}

	private static native void nativeSetDefaultUserAgent(String userAgent);
	
	/**
	 * Returns false before init; otherwise it checks the running tasks through the stored context.
	 */
	public static boolean isApplicationRunning(String packageName){
		if(isInited()){
			return isApplicationRunning(mContext, packageName);
		}else{
			return false;
		}
	}
	
	/**
	 * The argument is compared against service class names, not package names, by the two-argument
	 * overload.
	 */
	public static boolean isServiceRunning(String packageName){
		if(isInited()){
			return isServiceRunning(mContext, packageName);
		}else{
			return false;
		}
	}

	public static String loadDeviceSDCardIDs() {
		return nativeLoadDeviceSDCardIDs();
	}

	public static boolean isApplicationRunning(Context context, String packageName){
		// Without GET_TASKS the answer is false and no tasks are queried.
		if(context.checkCallingOrSelfPermission(Manifest.permission.GET_TASKS) != PackageManager.PERMISSION_GRANTED){
			return false;
		}
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Matches on the package of each task's base activity.
		for (ActivityManager.RunningTaskInfo process : am.getRunningTasks(Integer.MAX_VALUE)){
			if(packageName.equals(process.baseActivity.getPackageName())){
				return true;
			}
		}
		return false;
	}
	public static boolean isServiceRunning(Context context, String classname){
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo process : am.getRunningServices(Integer.MAX_VALUE)){
			if(classname.equals(process.service.getClassName())){
				return true;
			}
		}
		return false;
	}
	
	
	/**
	 * Passed to native code in nativeLoadDeviceAuthInfo; it moves each completion onto mHandler so
	 * params.callback runs on the main thread, and it drops results while not initialised.
	 */
	private static AuthCallback mAuthCallback = new AuthCallback(){
	
		@Override
		public void onSdkAuthComplete(int errorCode) {
			if(!mInited){
				return;
			}
			Message msg =  mHandler.obtainMessage();
			msg.what = NATIVE_SDK_AUTH_CALLBACK;
			msg.arg1 = errorCode;
			msg.sendToTarget();
			
		}
	
		@Override
		public void onDataAuthComplete(int errorCode) {
			if (!mInited) {
				return;
			}
			Message msg = mHandler.obtainMessage();
			msg.what = NATIVE_DATA_AUTH_CALLBACK;
			msg.arg1 = errorCode;
			msg.sendToTarget();
		}
	};

	public static void resizeScreen(int width, int height){
		nativeResizeScreen(width, height);
	}

	public static void recreateGlContext(){
		// Taken around the native call so GL context recreation does not overlap a timer pump.
		lockSync();
		nativeRecreateGlContext();
		unlockSync();
	}

	 
	/**
	* add a global http header
	*/
	public static boolean addGlobalHttpHeader(String key, String value){
		// Each global-header call below reaches native code only after init; before that it logs
		// and returns false, or does nothing for the void variant.
		if(mInited){
			return nativeAddGlobalHttpHeader(key, value);
		}else{
			Logger.d(TAG, "[addGlobalHttpHeader] UNINITALIZED!");
			return false;
		}
	}

	 
	/**
	* remove all global http headers
	*/

	public static void removeAllGlobalHttpHeaders(){
		if(mInited){
			nativeRemoveAllGlobalHttpHeaders();
		}else{
			Logger.d(TAG, "[removeAllGlobalHttpHeaders] UNINITALIZED!");
		}
	}

	 
	/**
	* remove a global http header with key
	*/
	public static boolean removeGlobalHttpHeaderWithKey(String key){
		if(mInited){
			return nativeRemoveGlobalHttpHeaderWithKey(key);
		}else{
			Logger.d(TAG, "[removeGlobalHttpHeaderWithKey] UNINITALIZED!");
			return false;
		}
	}

	public static void cleanup(){
		enforceMainThread();
		// mInited is cleared first so the Handler and auth callbacks stop acting while teardown
		// runs.
		if(mInited){

			mInited = false;

			if(mConnectionChangedReceiver != null){
				// Unregistered before nativeCleanup so no connectivity change is forwarded to
				// native code once it is torn down.
				mContext.unregisterReceiver(mConnectionChangedReceiver);
			}

			BatteryStatusWatcher.getInstance().cleanup();
			
			OBDManager.getInstance().cleanup();

			TTSManager.cleanup();
			
			nativeCleanup();
			
			// Handlers are dropped after nativeCleanup; later send attempts are gated on mInited,
			// which is already false.
			mHandler = null;
			mTaskHandler = null;

			// Restores the earlier default uncaught-exception handler if crash logging had been
			// enabled.
			enableCatchUncaughtException(false);
		}
	}

	private static native void nativeSetLogFilter(String filter);

	public static void setLogFilter(String filter){
		nativeSetLogFilter(filter);
	}

	public static void setLogLevel(final int level){
		nativeSetLogLevel(level);
	}

	private static native void nativeSetLogLevel(int level);

	private static native String nativeGetImagePostfix();

	public static String getImagePostfix() {
		return nativeGetImagePostfix();
	}

	public static void setServerHost(String hostPrefix){
		nativeSetServerHost(hostPrefix);
	}

	public static String getServerHost(){
		return nativeGetServerHost();
	}

	public static void lockSync() {
		// Only main-thread holds are counted: two lockSync calls on the main thread leave
		// g_lockCount at 2 and the lock held twice.
		if (Looper.getMainLooper() == Looper.myLooper())
		{
			g_lockCount += 1;
		}
		g_syncLock.lock();
	}

	public static void unlockSync() {
		if (Looper.getMainLooper() == Looper.myLooper())
		{
			// On the main thread, unlocking is skipped when no counted hold remains, for example
			// after tmpReleaseLock has released them, so the lock is never unlocked by a thread
			// without a hold. Other threads must hold the lock when they call this.
			if (g_lockCount > 0) {
				g_syncLock.unlock();
				g_lockCount -= 1;
			}
		} else {
			g_syncLock.unlock();
		}
	}

	/**
	 * Fully releases the locks held by the main thread, remembering that they
	 * were held so that {@link #tmpLockTimerPump()} can lock again.
	 */
	public static void tmpReleaseLock() {
		// With g_lockCount 2, the lock is unlocked twice, g_lastLockCount becomes 2 and
		// g_lockCount becomes 0. It must run on the main thread that holds those locks.
		g_lastLockCount = g_lockCount;
		for (int i = 0; i < g_lockCount; i++) {
			g_syncLock.unlock();
		}
		g_lockCount = 0;
	}

	public static void tmpLockTimerPump() {
		// Takes the lock back only once and sets the count to 1 whatever was saved; a saved count
		// of 2 yields one hold.
		if (g_lastLockCount > 0) {
			g_syncLock.lock();
			g_lockCount = 1;
			g_lastLockCount = 0;
		}
	}

	public static int getNetworkStatus(Context mContext) {
		// A null context gives NetworkStatus.unknown; otherwise the cached status is returned.
		if (mContext != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) mContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			return getNetwork(connectivityManager);
		} else {
			return NetworkStatus.unknown;
		}
	}

	public static int getNetworkStatus(){
		return availableNetwork();
	}

	private static int availableNetwork(){
		return net_status;
	}

	private static String getGUID() {
		return "";
	}

	public class ServerCluster{
		public static final int internet = 0;
		public static final int intranet = 1;
		public static final int beta = 2;
	}
	
	public class AppEventType{
		public static final int postActivate = 0x4;
		public static final int preDeactivate = 0x5;
	}

	public class PacketLocation{
		/**
		 * the packet is locaed in APK
		 */
		public static final int inAPK = 0;
		/**
		 * the packet is locate in SDCard
		 */
		public static final int inSDCard = 1;
		/**
		 * let the NativeEnv chose which location should be.
		 */
		public static final int auto = 2;
	}
	public static interface PackageInfoFilter{
		boolean isCompatible(PackageInfo info);
	}
	public class PackageServiceStatus{
		public static final int unknown = 0;
		public static final int packageIsValid = 1;
		public static final int packageIsIncompatible = 2;
		public static final int packageIsNotInstalled = 3;
		public static final int serviceIsValid = 4;
		public static final int serviceIsIncompatible = 5;
		public static final int serviceIsNotExistent = 6;
	}
	/**
	 * Returns 1 when the package is installed and the filter is null or accepts it, 2 when the
	 * filter rejects it, 3 when it is not installed, and 0 before init.
	 */
	public static int packageStatus(String packageName, PackageInfoFilter filter){
		if(mInited){
			final int packageValid = PackageServiceStatus.packageIsValid;
			final int packageIncompatible = PackageServiceStatus.packageIsIncompatible;
			final int packageNotExistent = PackageServiceStatus.packageIsNotInstalled;

			int result = 0;
			final PackageManager packageManager = mContext.getPackageManager();
			try {
				PackageInfo info = packageManager.getPackageInfo(packageName, 0);
				result = filter == null || filter.isCompatible(info)
						? packageValid
						: packageIncompatible;
			} catch (PackageManager.NameNotFoundException e) {
				result = packageNotExistent;
			}
			return result;
		}else{
			return 0;
		}
	}
	public static interface ServiceInfoFilter{
		boolean isCompatile(ServiceInfo serviceInfo);
	}
	/**
	 * The package is checked first and any non-valid package code (2 or 3) is returned as is.
	 * Otherwise it returns 4 when the service is found and accepted or the filter is null, 5 when
	 * the filter rejects it, 6 when the service is not found, and 0 before init.
	 */
	public static int serviceStatus(String packageName, PackageInfoFilter packageFilter, String serviceName, ServiceInfoFilter serviceFilter){
		if(mInited){
			int packageStatus = packageStatus(packageName, packageFilter);
			if(packageStatus != PackageServiceStatus.packageIsValid){
				return packageStatus;
			}

			final int serviceValid = PackageServiceStatus.serviceIsValid;
			final int serviceIncompatible = PackageServiceStatus.serviceIsIncompatible;
			final int serviceNotExistent = PackageServiceStatus.serviceIsNotExistent;

			int result = 0;
			ComponentName component = new ComponentName(packageName, serviceName);
			final PackageManager packageManager = mContext.getPackageManager();
			try {
				ServiceInfo service = packageManager.getServiceInfo(component, 0);
				result = serviceFilter == null || serviceFilter.isCompatile(service)
						? serviceValid
						: serviceIncompatible;
			} catch (PackageManager.NameNotFoundException e) {
				result = serviceNotExistent;
			}
			return result;
		}else{
			return 0;
		}
	}
	public class NetworkStatus{
		public static final int unknown = 0;
		public static final int unavailable = 1;
		public static final int wifi = 2;
		public static final int mobile = 3;
	}

	/**
	 * 启用或者禁用网络定位。
	 *
	 * @param enabled
	 * 			true 启用网络定位。
	 * 			false 禁用网络定位。
	 */
	@Internal
	public static void enableNetworkLocation(boolean enabled) {
		if (mInited) {
			GPSManager.enableNetworkLocation(enabled);
		}
	}

	@Internal
	public static void enableDumpMemoryUsage(boolean enabled){
		Logger.w(TAG, "[enableDumpMemoryUsage] -> It is only effective in debug mode!");
	}

    /**
     * The marker file root/i_need_gps_log is the switch: enabling creates it if absent and
     * disabling deletes it if present, so repeated calls change nothing. It reads mParams, so it
     * needs init.
     */
    public static void enableSaveGpsLog(boolean enable)
    {
        File CONTROLER_FILE = new File(mParams.appPath + "/i_need_gps_log");
        if ((enable) && (!CONTROLER_FILE.exists()))
        {
            try
            {
                CONTROLER_FILE.createNewFile();
            }
            catch (IOException localIOException)
            {
                localIOException.printStackTrace();
            }
        }
        else
            if ((!enable) && (CONTROLER_FILE.exists()))
            {
                CONTROLER_FILE.delete();
            }
    }

	@Internal
	public static int getDataAuthMode(){
		return Auth.getInstance().isEnabled();
	}

	public interface AuthCallback{
		void onSdkAuthComplete(int errorCode);
		void onDataAuthComplete(int errorCode);
	}

	@Internal
	public static boolean isSdkAuthEnabled() {
		return SdkAuth.getInstance().isEnable();
	}

	public interface NativeRuntimeExceptionHandler{
		void onException(String message);
	};

	/**
	 * Handed to nativeInit; each native fatal error is rebroadcast as an intent whose "message"
	 * extra carries the text.
	 */
	private static NativeRuntimeExceptionHandler mExceptionHandler = new NativeRuntimeExceptionHandler() {
		
		@Override
		public void onException(String message) {
			final Intent intent = new Intent();
            intent.setAction("com.ellaza.navicore.FatalException");
			intent.putExtra("message", message);
			mContext.sendBroadcast(intent);
		}
	};

	@Internal
	public static void enableSdkAuth(boolean enable){
		SdkAuth.getInstance().enable(enable);
	}

	@Internal
	public static void setDataAuthMode(int mode){
		Auth.getInstance().enable(mode);
	}

	@Internal
	private static void setSdkAuthServerUrlBase(final String urlBase){
		mSdkAuthServerUrlBase = urlBase;
	}

	@Internal
	private static void setSdkAuthTimeServerUrlBase(final String urlBase){
		mSdkAuthTimeServerUrlBase = urlBase;
	}
}
