/*
 * Process-wide manager of alternative routes, backed by one native explorer that is created when
 * the singleton is first requested. Native events arrive on a private inner listener as raw route
 * handles. That listener wraps them in RouteBase objects and passes them to a copy of the public
 * listener list, so adding or removing listeners during a callback does not disturb the loop.
 * Other methods forward route acceptance, removal, refresh control and enable flags to native
 * code, each guarded by a non-zero handle. After destroy, they fall back to doing nothing or to
 * default results.
 */
package com.ellaza.navi;

import java.util.ArrayList;

public class RouteExplorer {
	private final String TAG = "RouteExplorer";
	public interface RouteExplorerListener {
		public abstract void onRefreshStatusChanged(int recognizedStatus,
				Object prams);
		public abstract void onRouteChanged(int eventType, RouteBase[] affectedRoutes);
	}
	/**
	 * Same callbacks as the public interface, but routes arrive as long handles. Only
	 * mInnerListener implements it, and it is what nativeCreate receives.
	 */
	private interface RouteExplorerInnerListener {
		public abstract void onRefreshStatusChanged(int recognizedStatus,
				Object prams);
		public abstract void onRouteChanged(int eventType, long[] affectedRoutes);
	}
	public long mHandle = 0;

	private ArrayList<RouteExplorerListener> mOutListeners = new ArrayList<RouteExplorerListener>();

	/**
	 * Copies the list under the same lock that addListener and removeListener use. Callers then
	 * iterate the copy without holding the lock, so a listener can call removeListener from inside
	 * its callback.
	 */
	private ArrayList<RouteExplorerListener> copyListeners() {
		synchronized (mOutListeners) {
			return new ArrayList<RouteExplorerListener>(mOutListeners);
		}
	}
	private RouteExplorerInnerListener mInnerListener = new RouteExplorerInnerListener() {

		@Override
		public void onRefreshStatusChanged(int recognizedStatus, Object params) {
			for (RouteExplorerListener outListener : copyListeners()) {
				outListener.onRefreshStatusChanged(recognizedStatus, params);
			}
		}

		@Override
		public void onRouteChanged(int eventType, long[] affectedRoutes) {
			for (RouteExplorerListener outListener : copyListeners()) {
				// Rebuilt for each listener, so every listener gets its own RouteBase objects. For
				// refreshStarted, refreshEnded or any other type, routes stays null. routeAdded
				// and routeRemoved wrap only the first handle, so affectedRoutes needs at least
				// one entry. routeSwitched wraps all of them, so two handles give a two-element
				// array.
				RouteBase[] routes = null;
				switch (eventType) {
				case RouteExplorerEvent.routeAdded:
				case RouteExplorerEvent.routeRemoved:
					routes = new RouteBase[1];
					routes[0] = new RouteBase(affectedRoutes[0]);
					break;
				case RouteExplorerEvent.routeSwitched:
					routes = new RouteBase[affectedRoutes.length];
					for (int i = 0; i < affectedRoutes.length; i++) {
						routes[i] = new RouteBase(affectedRoutes[i]);
					}
					break;
				}
				outListener.onRouteChanged(eventType, routes);
			}
		}
	};

	public class RouteExplorerEvent {
		public static final int none = 0;
		public static final int routeAdded = 1;
		public static final int routeRemoved = 2;
		public static final int routeSwitched = 3;
		public static final int refreshStarted = 5;
		public static final int refreshEnded = 6;
	};

	private RouteExplorer() {
        mHandle = nativeCreate(mInnerListener);
    }

	/**
	 * The holder class is initialized on the first call, so the native explorer is created lazily
	 * and only once. The JVM's class initialization provides the locking.
	 */
	public static RouteExplorer getInstance() {
        return Singleton.instance;
    }

    public void acceptRoutes(RouteCollection routes) {
		if (mHandle != 0) {
			nativeAcceptRoutes(mHandle, routes.getHandle());
		}
	}

	public void addListener(RouteExplorerListener listener) {
		synchronized (mOutListeners) {
			mOutListeners.add(listener);
		}
	}

	public void cancelRefresh() {
		if (mHandle != 0) {
			nativeCancelRefresh(mHandle);
		}
	}

	/**
	 * The shared instance cannot be recreated. After destroy, every other method on it stays a
	 * no-op for the rest of the process.
	 */
	public void destroy() {
		if (mHandle != 0) {
			long handle = mHandle;
			mHandle = 0;
			nativeDestroy(handle);
		}
	}

	public void enable(boolean enabled) {
		if (mHandle != 0) {
			nativeEnable(mHandle, enabled);
		}
	}

	public void enableAutoAcceptRoutes(boolean enabled) {
		if (mHandle != 0) {
			nativeEnableAutoAcceptRoutes(mHandle, enabled);
		}
	}

	public void enableAutoRefresh(boolean bEnabled) {
		if (mHandle != 0) {
			nativeEnableAutoRefresh(mHandle, bEnabled);
		}
	}

	public RouteExplorerRefreshStatus getRefreshStatus() {
		if (mHandle != 0) {
			return nativeGetRefreshStatus(mHandle);
		}
		return null;
	}

	public RouteBase[] getRoutes() {
		if (mHandle != 0) {
			long[] routesBase = nativeGetRoutes(mHandle);
			RouteBase[] routes = new RouteBase[routesBase.length];
			for (int i = 0; i < routesBase.length; i++) {
				routes[i] = new RouteBase(routesBase[i]);
			}
			return routes;
		}
		// Returns an empty array rather than null when destroyed, so callers can loop without a
		// null check.
		return new RouteBase[0];
	}

	public RouteStatus getStatusByRoute(RouteBase route) {
		if (mHandle != 0) {
			return nativeGetStatusByRoute(mHandle, route.getRouteBase());
		}
		return null;
	}

	public boolean isAutoAcceptRoutesEnabled() {
		if (mHandle != 0) {
			return nativeIsAutoAcceptRoutesEnabled(mHandle);
		}
		// Defaults to true when there is no handle, unlike the other is-methods, which return
		// false.
		return true;
	}

	public boolean isAutoRefreshEnable() {
		if (mHandle != 0) {
			return nativeIsAutoRefreshEnable(mHandle);
		}
		return false;
	}

	public boolean isEnable() {
		if (mHandle != 0) {
			return nativeIsEnable(mHandle);
		}
		return false;
	}

	public void removeListener(RouteExplorerListener listener) {
		synchronized (mOutListeners) {
			mOutListeners.remove(listener);
		}
	}

	public void removeRoutes() {
		if (mHandle != 0) {
			nativeRemoveRoutes(mHandle);
		}
	}

	public void startRefresh() {
		if (mHandle != 0) {
			nativeStartRefresh(mHandle);
		}
	}

    private static native void nativeAcceptRoutes(long handle1, long handle2);

    private static native void nativeCancelRefresh(long handle);

    private static native long nativeCreate(RouteExplorerInnerListener listener);

    private static native void nativeDestroy(long handle);

    private static native void nativeEnable(long handle, boolean enabled);

    private static native void nativeEnableAutoAcceptRoutes(long handle, boolean enabled);

    private static native void nativeEnableAutoRefresh(long handle, boolean enabled);

    private static native RouteExplorerRefreshStatus nativeGetRefreshStatus(long handle);

    private static native long[] nativeGetRoutes(long handle);

    private static native RouteStatus nativeGetStatusByRoute(long handle, long route);

    private static native boolean nativeIsAutoAcceptRoutesEnabled(long handle);

    private static native boolean nativeIsAutoRefreshEnable(long handle);

    private static native boolean nativeIsEnable(long handle);

    private static native void nativeRemoveRoutes(long handle);

    private static native void nativeStartRefresh(long handle);

    private static class Singleton {
        public static final RouteExplorer instance = new RouteExplorer();
    }
}
