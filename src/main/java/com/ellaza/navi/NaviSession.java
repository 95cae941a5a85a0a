/*
 * Exposes one native-backed navigation session. Most public methods check the static mInited flag,
 * enforce the main thread through NativeEnv and forward to a private native method, and they
 * return a fixed fallback such as false, 0 or null before init. init must run after NativeEnv is
 * initialized and before anything else does work; cleanup undoes it. Native events come back
 * through one internal EventHandler, which fans them out to the registered handlers and
 * substitutes data from a NaviDataHolder shared with native code. GPS input goes to GpsTracker,
 * voice settings to TTSManager, and a GpsDebugger replays logged GPS; some route and simulation
 * calls hold NativeEnv's sync lock around the native call.
 */
package com.ellaza.navi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;

import com.ellaza.mapdal.GpsTracker;
import com.ellaza.mapdal.InitializationException;
import com.ellaza.mapdal.MapbarGpsSatellite;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.TTSManager;
import com.ellaza.mapdal.TTSRoleDescription;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Only one instance exists, through SingletonHolder, and mInited and mGpsDebugger are static, so
 * session state is per process rather than per object.
 */
public class NaviSession {
	private static final String TAG = "[NaviSession]";

	/**
	 * Guard read by nearly every method; init sets it, and cleanup clears it before doing anything
	 * else.
	 */
	private static boolean mInited = false;
	/**
	 * Created by init and stopped and nulled by cleanup; each GPSDebugger method skips its work
	 * when this is null.
	 */
	private static GpsDebugger mGpsDebugger;
	private static TTSManager mTTSManager;

	/**
	 * Created in init and passed to nativeInit; the inner listener reads its naviSessionData and
	 * smoothNaviData when dispatching tracking events, and cleanup leaves it in place.
	 */
	private NaviDataHolder mNaviDataHolder;

	/**
	 * Handed to nativeInit as the single native callback. Each call walks mEventHandlers in
	 * registration order, and for tracking and smoothTracking it passes the holder's data instead
	 * of the arg1 it received.
	 */
	private EventHandler mInnerEventListener = new EventHandler() {
		@Override
		public void onNaviSessionEvent(int arg0, Object arg1) {
			Iterator<EventHandler> iter = mEventHandlers.iterator();
			while (iter.hasNext()) {
				EventHandler handle = iter.next();
				Object data;
				switch (arg0) {
				case Event.tracking:
					data = mNaviDataHolder.naviSessionData;
					break;
				case Event.smoothTracking:
					data = mNaviDataHolder.smoothNaviData;
					break;
				default:
					data = arg1;
				}
				handle.onNaviSessionEvent(arg0, data);
			}
		}
	};

	/**
	 * Duplicates are allowed, so a handler added twice is called twice, and removeEventHandler
	 * drops only the first copy. No synchronization is used, and adding or removing a handler from
	 * inside a callback would make the dispatch iterator throw ConcurrentModificationException.
	 */
	private ArrayList<EventHandler> mEventHandlers = new ArrayList<EventHandler>();

	/**
	 * Result of the last GPSDebuggerLoad call; cleanup does not reset it.
	 */
	private boolean isGpsLogLoaded = false;
	
	/**
	 * Lazy holder idiom: the JVM builds the instance on the first getInstance call, and
	 * class-initialization locking makes that happen once even across threads.
	 */
	private static class SingletonHolder {
		public static final NaviSession instance = new NaviSession();
	}

	private NaviSession() {

	}

	/**
	 * Asks the PackageManager whether this app's own package holds the permission; init uses it
	 * for fine location.
	 */
	public static boolean checkPermission(final Context context,
			final String permission) {
		PackageManager pm = context.getPackageManager();
		return pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
	}

	public static NaviSession getInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * Static, but it still returns null until init has run.
	 */
	public static RestrictionInfo[] getVehicleRestrictions() {
		if (mInited) {
			return nativeGetVehicleRestriction();
		}
		return null;
	}

	/**
	 * Returns 0 both before init and when no debugger exists, so 0 alone does not mean an empty
	 * log.
	 */
	public int GPSDebuggerGetFrameNumber() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return (null != mGpsDebugger) ? mGpsDebugger.getFrameNumber() : 0;
		}
		return 0;
	}

	/**
	 * Stores the load result so that isGpsLogLoaded can report it later, without an init or
	 * main-thread check.
	 */
	public boolean GPSDebuggerLoad(String path) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			isGpsLogLoaded = (null != mGpsDebugger) ? mGpsDebugger.load(path) : false;
			return isGpsLogLoaded;
		}
		return false;
	}

	public void GPSDebuggerPause() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			if (null != mGpsDebugger) {
				mGpsDebugger.pause();
			}
		}
	}

	public void GPSDebuggerPlay() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			if (null != mGpsDebugger) {
				mGpsDebugger.play();
			}
		}
	}

	public void GPSDebuggerSetFrameByIndex(int frameIdx) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			if (null != mGpsDebugger) {
				mGpsDebugger.setFrameByIndex(frameIdx);
			}
		}
	}

	public void GPSDebuggerSetSpeed(int interval) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			if (null != mGpsDebugger) {
				mGpsDebugger.setSpeed(interval);
			}
		}
	}

	public void GPSDebuggerStop() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			if (null != mGpsDebugger) {
				mGpsDebugger.stop();
			}
		}
	}

	/**
	 * Reports whether a debugger object exists. init always creates one and cleanup nulls it
	 * together with clearing mInited, so this result follows mInited.
	 */
	public boolean GPSIsInDebugMode() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return (null != mGpsDebugger) ? true : false;
		}
		return false;
	}

	public TTSRoleDescription[] TTSEnumRoles() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return TTSManager.enumTTSRoles();
		}
		return null;
	}

	public TTSRoleDescription TTSGetRole() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return TTSManager.getRole();
		}
		return null;
	}

	public void TTSResetRole() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			TTSManager.resetRole();
		}
	}
	
	/**
	 * Unlike the other TTS methods here, this does no main-thread check. It sets the delay before
	 * playback first and then the delay after.
	 */
	public void TTSSetDelayedDuration(long durationBeforePlay, long durationAfterPlay){
		if(mInited){
			TTSManager.setDelayedDurationBeforePlayTTS(durationBeforePlay);
			TTSManager.setDelayedDurationAfterPlayTTS(durationAfterPlay);
		}
	}

	public void TTSSetRole(TTSRoleDescription desc) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			TTSManager.setRole(desc);
		}
	}

	/**
	 * No mInited check, so handlers can be registered before init. cleanup clears the list, so
	 * handlers must be added again after a later init.
	 */
	public void addEventHandler(EventHandler listener) {
		mEventHandlers.add(listener);
	}

	/**
	 * Forwards without the main-thread check that most neighbours do.
	 */
	public void applyRoutePreference(int flag) {
		if (mInited) {
			nativeApplyRoutePreference(flag);
		}
	}

	/**
	 * Passes 0 as the plan handle; canResumeNavigation(null) does the same.
	 */
	public boolean canResumeNavigation() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeCanResumeNavigation(0);
		}
		return false;
	}

	public void cancelRouting() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeCancelRouting();

		}
	}

	/**
	 * mInited is cleared first, so any session call made after this point returns its default.
	 * Native cleanup then runs before the debugger is stopped and GpsTracker is cleaned, and
	 * handlers are dropped last.
	 */
	public void cleanup() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			mInited = false;
			nativeCleanup();
			if (null != mGpsDebugger) {
				mGpsDebugger.stop();
				mGpsDebugger = null;
			}
			GpsTracker.getInstance().cleanup();
			mEventHandlers.clear();
		}
	}

	public void enableGps(boolean enable) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			GpsTracker.getInstance().enableGps(enable);
		}
	}

	public void enableModule(int module, boolean enabled) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeEnableModule(module, enabled);
		}
	}

	public void enableOfflineCameraData(boolean enable) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeEnableOfflineCameraData(enable);
		}
	}

	public void enableRepeatSimulation(boolean enabled) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeEnableRepeatSimulation(enabled);
		}
	}

	public void enableSound(boolean enabled) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeEnableSound(enabled);
		}
	}

	/**
	 * Forwards without the main-thread check.
	 */
	public void enableVanGuide(boolean enabled) {
		if (mInited) {
			nativeEnableVanGuide(enabled);
		}
	}

	/**
	 * Ends the simulation while holding NativeEnv's sync lock, as startSimulation does when it
	 * starts one.
	 */
	public void endSimulation() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			NativeEnv.lockSync();
			nativeEndSimulation();
			NativeEnv.unlockSync();
		}
	}

	/**
	 * Falls back to 2 when not initialized, not to the 0 used by the other int getters here.
	 */
	public int getDataPreference() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeGetDataPreference();
		}
		return 2;
	}

	public String getErrorStr() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeGetErrorStr();
		}
		return null;
	}

	public NaviSessionData getNaviData() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeGetNaviData();
		}
		return null;
	}

	/**
	 * No init check: this returns null before the first init and the old holder after cleanup.
	 */
	public NaviDataHolder getNaviDataHolder() {
		return mNaviDataHolder;
	}

	public RoutePlan getPlan() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeGetPlan();
		}
		return null;
	}

	/**
	 * A route whose native handle is 0 becomes null, so callers only receive routes that carry a
	 * non-zero handle.
	 */
	public RouteBase getRoute() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			RouteBase route = nativeGetRoute();
			if (0 == route.getRouteBase()) {
				return null;
			} else {
				return route;
			}
		}
		return null;
	}

	/**
	 * Calls native code without checking mInited.
	 */
	public String getRouteUrlBase() {
		return nativeGetRouteUrlBase();
	}

	public float getSimulationSpeed() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeGetSimulationSpeed();
		}
		return 0.0f;
	}

	public int getStepCounter() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeGetStepCounter();
		} else {
			return 0;
		}
	}

	/**
	 * pos must be non-null because its x and y are read directly. The grab runs under the sync
	 * lock, and the result is null both before init and when the native result's valid flag is
	 * false.
	 */
	public SegmentGrabInfo grabSegment(Point pos, short range) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			NativeEnv.lockSync();
			SegmentGrabInfo segment = nativeGrabSegment(pos.x, pos.y, range);
			NativeEnv.unlockSync();
			return segment.valid ? segment : null;
		}
		return null;
	}

	/**
	 * Delegates to the three-argument init with no initial listener.
	 */
	public void init(Context ctx, NaviSessionParams params) throws Exception {
		init(ctx, null, params);
	}

	public boolean isGpsEnabled() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return GpsTracker.getInstance().isGpsEnabled();
		}
		return false;
	}
	
	/**
	 * Reads the cached flag only, so the value can outlive cleanup.
	 */
	public boolean isGpsLogLoaded() {
		return isGpsLogLoaded;
	}

	public boolean isInSimulation() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsInSimulation();
		}
		return false;
	}

	public boolean isInited() {
		return mInited;
	}

	public boolean isModuleEnabled(int module) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsModuleEnabled(module);
		}
		return false;
	}

	public boolean isNaviPaused() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsNaviPaused();
		}
		return false;
	}
	

	public boolean isPositionFixed() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsPositionFixed();
		}
		return false;
	}

	public boolean isRepeatSimulationEnabled() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsRepeatSimulationEnabled();
		}
		return false;
	}

	public boolean isRouting() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsRouting();
		}
		return false;
	}

	public boolean isSimulationPaused() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsSimulationPaused();
		}
		return false;
	}

	public boolean isSoundEnabled() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return nativeIsSoundEnabled();
		}
		return false;
	}

	public boolean isUsingExperienceAccuracyForGps() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return GpsTracker.getInstance().isUsingExperienceAccuracy();
		}
		return false;
	}

	/**
	 * No main-thread check, unlike the other is-getters.
	 */
	public boolean isVanGuideEnabled() {
		return mInited ? nativeIsVanGuideEnabled() : false;
	}

	/**
	 * Forwards a GPS fix to GpsTracker only while initialized, with no main-thread check; fixes
	 * that arrive before init or after cleanup are dropped.
	 */
	public void onLocationChanged(Location loc) {
		if (mInited) {
			GpsTracker.getInstance().onLocationChanged(loc);
		}
	}

	/**
	 * Same gating as onLocationChanged: satellite lists are dropped while not initialized.
	 */
	public void onSatelliteStatusChanged(ArrayList<MapbarGpsSatellite> sats) {
		if (mInited) {
			GpsTracker.getInstance().onSatelliteStatusChanged(sats);
		}
	}

	public void pauseNavi() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativePauseNavi();
		}
	}

	public void pauseSimulation() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativePauseSimulation();
		}
	}

	public void removeEventHandler(EventHandler listener) {
		mEventHandlers.remove(listener);
	}

	/**
	 * Removes the route under the sync lock, as takeRoute takes one.
	 */
	public void removeRoute() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			NativeEnv.lockSync();
			nativeRemoveRoute();
			NativeEnv.unlockSync();
		}
	}

	public void resumeNavi() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeResumeNavi();
		}
	}

	public void resumeNavigation() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeResumeNavigation();
		}
	}

	public void resumeSimulation() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeResumeSimulation();
		}
	}

	public void setAvoidUTurnMode(int mode) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeSetAvoidUTurnMode(mode);
		}
	}

	public void setDataPreference(int dataPreference) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeSetDataPreference(dataPreference);
		}
	}

	public void setEnrouteTiUrlBase(String url) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeSetEnrouteTiUrlBase(url);
		}
	}

	/**
	 * Runs without the mInited check, so it also works before init. As a worked case, concise (0)
	 * reaches the speaker as 1, while safe (2) and standard (1) both reach it as 0.
	 */
	public void setGuidanceMode(int guidanceMode) {
		// the speaker takes 0 for safe/standard guidance and 1 for anything else
		switch (guidanceMode) {
		case GuidanceMode.safe:
		case GuidanceMode.standard:
			guidanceMode = 0;
			break;
		default:
			guidanceMode = 1;
			break;
		}
		NaviSpeaker.setGuidanceMode(guidanceMode);
	}

	public void setRouteUrlBase(String url) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeSetRouteUrlBase(url);
		}
	}

	public void setSignalLostDelay(int newDelay) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			GpsTracker.getInstance().setSignalLostDelay(newDelay);
		}
	}

	public void setSimulationInterval(int interval) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeSetSimulationInterval(interval);
		}
	}

	public void setSimulationSpeed(float speed) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeSetSimulationSpeed(speed);
		}
	}

	/**
	 * plan must be non-null. Its native handle and the method value go to native code without the
	 * sync lock.
	 */
	public void startRoute(RoutePlan plan, int method) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeStartRoute(plan.getRoutePlan(), method);
		}
	}

	/**
	 * Starts the simulation under the sync lock; endSimulation stops it the same way.
	 */
	public void startSimulation() {
		if (mInited) {
			NativeEnv.enforceMainThread();
			NativeEnv.lockSync();
			nativeStartSimulation();
			NativeEnv.unlockSync();
		}
	}

	/**
	 * Hands over the route's native handle under the sync lock. takeRouteQuietly passes the same
	 * handle through a different native call and without the lock.
	 */
	public void takeRoute(RouteBase route) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			NativeEnv.lockSync();
			nativeTakeRoute(route.getRouteBase());
			NativeEnv.unlockSync();
		}
	}

	/**
	 * route must be non-null, and unlike takeRoute no sync lock is taken here.
	 */
	public void takeRouteQuietly(RouteBase route) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			nativeTakeRouteQuietly(route.getRouteBase());
		}
	}

	/**
	 * Returns the native result obtained under the sync lock, or false before init; pos must be
	 * non-null.
	 */
	public boolean tryGrabSegments(Point pos, short range) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			NativeEnv.lockSync();
			boolean grabbed = nativeTryGrabSegments(pos.x, pos.y, range);
			NativeEnv.unlockSync();
			return grabbed;
		}
		return false;
	}

	public void useExperienceAccuracyForGps(boolean use) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			GpsTracker.getInstance().useExperienceAccuracy(use);
		}
	}

	/**
	 * Full setup. The order is: the NativeEnv check, the debugger, GpsTracker if permitted, the
	 * optional listener, mInited, a fresh holder and finally nativeInit. params.debugGPSMode
	 * reaches both GpsTracker and nativeInit's gpsReportVisible argument.
	 */
	public void init(Context ctx, EventHandler listener, NaviSessionParams params) throws Exception {
		// Checked on every call before mInited, so even a repeat call throws when NativeEnv is not
		// ready.
		if (!NativeEnv.isInited()) {
			throw new InitializationException(
					"NativeEnv is not initialized, so that NaviSession cann't be initialized!");
		}
		// Once initialized, further calls do nothing, and any listener passed to them is not
		// registered.
		if (!mInited) {
			NativeEnv.enforceMainThread();
			mGpsDebugger = new GpsDebugger();

			// Without fine-location permission GpsTracker.init is skipped, but the session still
			// finishes initializing.
			if (checkPermission(ctx,
					"android.permission.ACCESS_FINE_LOCATION")) {
				LocationManager locationService = (LocationManager) ctx
						.getSystemService(Context.LOCATION_SERVICE);
				GpsTracker.getInstance().init(locationService, params.useNaviCoreGPS, params.debugGPSMode);
			}
			if (null != listener) {
				mEventHandlers.add(listener);
			}
			// mInited and the holder are set before nativeInit runs, so if native code fires
			// events during init, the inner listener already finds mNaviDataHolder in place.
			mInited = true;
			mNaviDataHolder = new NaviDataHolder();
			nativeInit(mInnerEventListener, mNaviDataHolder, params.modules, params.autoReroute, params.autoRemoveRoute,
					params.voiceFeedback, params.debugGPSMode, params.enableEtaLog);
		}
	}

	/**
	 * A null plan maps to handle 0, the same as the no-argument form; otherwise the plan's native
	 * handle is checked.
	 */
	public boolean canResumeNavigation(RoutePlan plan) {
		if (mInited) {
			NativeEnv.enforceMainThread();
			return (plan == null) ? nativeCanResumeNavigation(0) :
				nativeCanResumeNavigation(plan.getRoutePlan());
		}
		return false;
	}
	
	private static native void nativeApplyRoutePreference(int preference);

	private static native boolean nativeCanResumeNavigation(long plan);

	private static native void nativeCancelRouting();

	private static native void nativeCleanup();

	private static native void nativeEnableModule(int module, boolean enable);

	private static native void nativeEnableOfflineCameraData(boolean enable);

	private static native void nativeEnableRepeatSimulation(boolean enable);

	private static native void nativeEnableSound(boolean enable);

	private static native void nativeEnableVanGuide(boolean enable);

	private static native void nativeEndSimulation();

	private static native int nativeGetDataPreference();

	private static native String nativeGetErrorStr();

	private static native NaviSessionData nativeGetNaviData();

	private static native int nativeGetNaviStartVoiceMode();

	private static native RoutePlan nativeGetPlan();

	private static native RouteBase nativeGetRoute();

	private static native String nativeGetRouteUrlBase();

	private static native float nativeGetSimulationSpeed();

	private static native int nativeGetStepCounter();

	private static native RestrictionInfo[] nativeGetVehicleRestriction();

	private static native SegmentGrabInfo nativeGrabSegment(int x, int y,
			short range);

	/**
	 * Receives the inner listener and the shared holder; the native side fills the holder's fields
	 * that tracking dispatch reads.
	 */
	private static native void nativeInit(EventHandler listener,
			NaviDataHolder holder, int modules, boolean autoReroute,
			boolean autoRemoveRoute, boolean voiceFeedback,
			boolean gpsReportVisible, boolean enableEtaLog);

	private static native boolean nativeIsInSimulation();

	private static native boolean nativeIsModuleEnabled(int module);

	private static native boolean nativeIsNaviPaused();

	private static native boolean nativeIsPositionFixed();

	private static native boolean nativeIsRepeatSimulationEnabled();

	private static native boolean nativeIsRouting();

	private static native boolean nativeIsSimulationPaused();

	private static native boolean nativeIsSoundEnabled();

	private static native boolean nativeIsVanGuideEnabled();

	private static native void nativePauseNavi();

	private static native void nativePauseSimulation();

	private static native void nativeRemoveRoute();

	private static native void nativeResumeNavi();

	private static native void nativeResumeNavigation();

	private static native void nativeResumeSimulation();

	private static native void nativeSetAvoidUTurnMode(int mode);

	private static native void nativeSetDataPreference(int dataPreference);

	private static native void nativeSetEnrouteTiUrlBase(String url);

	private static native void nativeSetNaviStartVoiceMode(int mode);

	private static native void nativeSetRouteUrlBase(String url);

	private static native void nativeSetSimulationInterval(int i);

	private static native void nativeSetSimulationSpeed(float speed);

	private static native void nativeStartRoute(long plan, int method);

	private static native void nativeStartSimulation();

	private static native void nativeTakeRoute(long route);

	private static native void nativeTakeRouteQuietly(long route);

	private static native boolean nativeTryGrabSegments(int x, int y,
			short range);

	public interface EventHandler {
		/*
		 * for a tracking event, arg1 is the holder's NaviSessionData; for a
		 * smoothTracking event, arg1 is the holder's smooth navigation data
		 */
		public void onNaviSessionEvent(
				int arg0 /* one of the Event constants */,
				Object arg1);
	}

	public class AvoidUTurnMode {
		public static final int always = 2;
		public static final int auto = 1;
		public static final int disable = 0;
	}

	public class CameraDataState {
		public static final int normal = 2;
		public static final int none = 0;
		public static final int vip = 1;
	}

	/**
	 * Event codes arrive as arg0 in onNaviSessionEvent. The values are not contiguous, and only
	 * tracking and smoothTracking change what arg1 carries.
	 */
	public class Event {
		public static final int deleteArrow = 28;
		public static final int rerouteFailed = 6;
		public static final int rerouteComplete = 4;
		public static final int rerouteCancelled = 11;
		public static final int routeComplete = 3;
		public static final int needsReroute = 15;
		public static final int routeCancelled = 10;
		public static final int routeStarted = 1;
		public static final int routeFailed = 5;
		public static final int newArrow = 27;
		public static final int destArrived = 7;
		public static final int cameraAuthFailed = 18;
		public static final int rerouteStarted = 2;
		public static final int routing = 9;
		public static final int manualStartStateBegin = 12;
		public static final int manualStartStateEnd = 13;
		public static final int newRouteTaken = 14;
		public static final int naviBegin = 20;
		public static final int soundBegin = 21;
		public static final int soundEnd = 22;
		public static final int tracking = 8;
		public static final int wayPointArrived = 19;
		public static final int simNaviBegin = 16;
		public static final int simNaviEnd = 17;
		public static final int unused = 24;
		public static final int routeRemoved = 25;
		public static final int tmcReportError = 26;
		public static final int tmcReportItemsDetected = 29;
		public static final int tmcReportItemReported = 30;
		public static final int expandViewShowRemoved = 35;
		public static final int expandViewHideRemoved = 37;
		public static final int expandViewRefreshRemoved = 36;
		public static final int offlineRouteFaildInAutoMode = 34;
		public static final int routeTmcUpdated = 33;
		public static final int onlineRouteFailedInPreferOnlineMode = 55;
		public static final int naviEnded = 56;
		// for a smooth moving event, arg1 is the holder's smooth navigation data
		public static final int smoothTracking = 57;
		public static final int simNaviDistanceReset = 58;
		public static final int simNaviPaused = 59;
	}

	/**
	 * setGuidanceMode folds these into two speaker values, so safe and standard behave alike
	 * there.
	 */
	public class GuidanceMode {
		public static final int concise = 0;
		public static final int safe = 2;
		public static final int standard = 1;
	}

	/**
	 * Each value is a distinct power of two, from 1 up to 512, so values can be combined with
	 * bitwise OR. all is 1023, which is the OR of all ten flags.
	 */
	public class Module {
		public static final int adminSpeaker = 32;
		public static final int cameraWarning = 1;
		public static final int all = 1023;
		public static final int arrowRendererRemoved = 4;
		public static final int expandViewRemoved = 2;
		public static final int highwayGuide = 8;
		public static final int speedLimitWarning = 16;
		public static final int tmcCollector = 128;
		public static final int tmcReport = 64;
		public static final int unused = 256;
		public static final int laneDetector = 512;
	}

	public class NaviStartVoiceMode {
		public static final int brief = 1;
		public static final int detailed = 0;
	}

	public class RouteMethod {
		public static final int multipleResult = 2;
		public static final int multipleRule = 1;
		public static final int single = 0;
	}

	public class TmcReportError {
		public static final int netFailed = 1;
		public static final int none = 0;
	}

	public class TmcRequest {
		public static final int all = 5;
		public static final int checkReroute = 4;
		public static final int report = 2;
		public static final int routeUpdateColors = 1;
	}

	public class TrafficDirection {
		public static final int leftHand = 1;
		public static final int rightHand = 0;
	}
}
