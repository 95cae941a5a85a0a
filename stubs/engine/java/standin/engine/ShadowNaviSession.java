package standin.engine;

import com.ellaza.navi.NaviDataHolder;
import com.ellaza.navi.NaviSession;
import com.ellaza.navi.NaviSessionData;
import com.ellaza.navi.RouteBase;
import com.ellaza.navi.RoutePlan;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native engine under Robolectric: the navigation session's natives, kept by
 * Guidance. A navigation can be resumed while an interrupted guidance is kept in the data folder.
 */
@Implements(NaviSession.class)
public class ShadowNaviSession {
    @Implementation
    protected static void nativeInit(NaviSession.EventHandler listener, NaviDataHolder holder, int modules,
            boolean autoReroute, boolean autoRemoveRoute, boolean voiceFeedback, boolean gpsReportVisible,
            boolean enableEtaLog) {
        Guidance.listener = listener;
        Guidance.holder = holder;
    }

    @Implementation
    protected static void nativeStartRoute(long plan, int method) {
        Guidance.startRoute(plan);
    }

    @Implementation
    protected static boolean nativeIsRouting() {
        return Guidance.routing;
    }

    @Implementation
    protected static void nativeCancelRouting() {
        Guidance.cancelRouting();
    }

    @Implementation
    protected static void nativeTakeRoute(long route) {
        Guidance.take(route, false);
        Guidance.event(NaviSession.Event.naviBegin, null);
    }

    @Implementation
    protected static void nativeTakeRouteQuietly(long route) {
        Guidance.take(route, true);
    }

    @Implementation
    protected static RouteBase nativeGetRoute() {
        return new RouteBase(Guidance.route);
    }

    @Implementation
    protected static RoutePlan nativeGetPlan() {
        return Guidance.plan == 0 ? null : ReflectionHelpers.callConstructor(RoutePlan.class,
                ReflectionHelpers.ClassParameter.from(long.class, Guidance.plan));
    }

    @Implementation
    protected static void nativeRemoveRoute() {
        Guidance.removeRoute();
    }

    @Implementation
    protected static NaviSessionData nativeGetNaviData() {
        return Guidance.holder == null ? null : ReflectionHelpers.getField(Guidance.holder, "naviSessionData");
    }

    @Implementation
    protected static void nativeStartSimulation() {
        Guidance.startSimulation();
    }

    @Implementation
    protected static void nativeEndSimulation() {
        Guidance.endSimulation();
    }

    @Implementation
    protected static boolean nativeIsInSimulation() {
        return Guidance.simulating;
    }

    @Implementation
    protected static void nativePauseSimulation() {
        Guidance.paused = true;
        Guidance.event(NaviSession.Event.simNaviPaused, null);
    }

    @Implementation
    protected static void nativeResumeSimulation() {
        Guidance.paused = false;
    }

    @Implementation
    protected static boolean nativeIsSimulationPaused() {
        return Guidance.simulating && Guidance.paused;
    }

    @Implementation
    protected static void nativeSetSimulationSpeed(float speed) {
        Guidance.simulationSpeed = speed;
    }

    @Implementation
    protected static float nativeGetSimulationSpeed() {
        return Guidance.simulationSpeed;
    }

    @Implementation
    protected static void nativePauseNavi() {
        Guidance.paused = true;
    }

    @Implementation
    protected static void nativeResumeNavi() {
        Guidance.paused = false;
    }

    @Implementation
    protected static boolean nativeIsNaviPaused() {
        return !Guidance.simulating && Guidance.paused;
    }

    @Implementation
    protected static boolean nativeCanResumeNavigation(long plan) {
        return Guidance.kept().exists();
    }

    @Implementation
    protected static boolean nativeIsPositionFixed() {
        return Guidance.carPosition() != null;
    }
}
