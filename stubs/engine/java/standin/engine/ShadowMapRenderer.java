package standin.engine;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.ellaza.map.MapPoiDetail;
import com.ellaza.map.MapRenderer;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.NdsRect;
import com.welvivik.api.map.Vector2DF;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: a map renderer that draws nothing but keeps
 * its camera (centre, zoom, heading, elevation, viewport, view shift, bound area), its style class
 * and layer switches (satellite, TMC, traffic events), projects
 * between world points and the screen (north up, 2^zoom / 156543 pixels a metre), tells its
 * listener when the camera changes, keeps the annotations added to it, and finds them, the world's
 * POIs and regulation icons under a tap.
 */
@Implements(MapRenderer.class)
public class ShadowMapRenderer {
    static final float MIN_ZOOM = 3f, MAX_ZOOM = 18f;
    static final Map<Long, Camera> CAMERAS = new HashMap<>();
    private static long sNextHandle = 1, sPrimary;

    static final class Camera {
        final Object listener;
        int x = 11639750, y = 3990850;
        float zoom = 14f, heading, elevation;
        float minZoom = MIN_ZOOM, maxZoom = MAX_ZOOM, shiftX, shiftY;
        String style = "";
        boolean satellite, tmc, events;
        final java.util.List<Long> annotations = new java.util.ArrayList<>();
        final Rect viewport = new Rect(0, 0, 1080, 1920), boundArea = new Rect();
        private int pendingFlags;

        Camera(Object listener) {
            this.listener = listener;
        }

        /** Pixels a metre. */
        double scale() {
            return Math.pow(2, zoom) / 156543.0;
        }

        void setZoom(float z) {
            zoom = Math.max(minZoom, Math.min(maxZoom, z));
        }

        /** The screen point of the centre: the viewport's middle moved by the view shift (-1..1). */
        float cx() {
            return viewport.exactCenterX() + shiftX * viewport.width() / 2;
        }

        float cy() {
            return viewport.exactCenterY() - shiftY * viewport.height() / 2;
        }

        PointF toScreen(int wx, int wy) {
            double lat = Math.toRadians(y / 1e5);
            double px = (wx - x) / 1e5 * 111320 * Math.cos(lat) * scale();
            double py = (wy - y) / 1e5 * 110574 * scale();
            return new PointF((float) (cx() + px), (float) (cy() - py));
        }

        Point toWorld(float sx, float sy) {
            double lat = Math.toRadians(y / 1e5);
            double mx = (sx - cx()) / scale();
            double my = (cy() - sy) / scale();
            return new Point((int) Math.round(x + mx / (111320 * Math.cos(lat)) * 1e5), (int) Math.round(y + my / 110574 * 1e5));
        }

        /** The world rect on screen: left west, top north, right east, bottom south. */
        Rect worldRect() {
            Point nw = toWorld(viewport.left, viewport.top);
            Point se = toWorld(viewport.right, viewport.bottom);
            return new Rect(nw.x, nw.y, se.x, se.y);
        }

        /** Centres the world rect and zooms so that it fills the screen rect (an empty screen rect changes nothing). */
        void fit(int l, int t, int r, int b, Rect screen) {
            if (screen.width() <= 0 || screen.height() <= 0) {
                return;
            }
            x = (l + r) / 2;
            y = (t + b) / 2;
            double w = World.distance(Math.min(l, r), y, Math.max(l, r), y);
            double h = World.distance(x, Math.min(t, b), x, Math.max(t, b));
            double ppm = Math.min(screen.width() / Math.max(w, 1), screen.height() / Math.max(h, 1));
            setZoom((float) (Math.log(ppm * 156543.0) / Math.log(2)));
            changed(1 | 2 | 0x80);
        }

        /** Tells the listener, once per main-loop turn, which camera settings changed. */
        void changed(int flags) {
            if (listener != null && pendingFlags == 0) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    int f = pendingFlags;
                    pendingFlags = 0;
                    ReflectionHelpers.callInstanceMethod(listener, "onCameraChanged", ClassParameter.from(int.class, f));
                    ReflectionHelpers.callInstanceMethod(listener, "onNeedsDisplay");
                });
            }
            pendingFlags |= flags;
        }
    }

    static Camera camera(long handle) {
        Camera c = CAMERAS.get(handle);
        return c != null ? c : new Camera(null);
    }

    @Implementation
    protected static long nativeCreate(@ClassName("com.ellaza.map.MapRenderer$InternalListener") Object listener, boolean primary) {
        long handle = sNextHandle++;
        CAMERAS.put(handle, new Camera(listener));
        sPrimary = primary && sPrimary == 0 ? handle : sPrimary;
        return handle;
    }

    @Implementation
    protected static void nativeDestroy(long source) {
        CAMERAS.remove(source);
        sPrimary = source == sPrimary ? 0 : sPrimary;
    }

    @Implementation
    protected static void nativeSetViewport(long source, int l, int t, int r, int b, boolean full) {
        camera(source).viewport.set(l, t, r, b);
        camera(source).changed(0x10);
    }

    @Implementation
    protected static void nativeSetViewportPurely(long source, int l, int t, int r, int b) {
        camera(source).viewport.set(l, t, r, b);
    }

    @Implementation
    protected static Rect nativeGetViewport(long source) {
        return new Rect(camera(source).viewport);
    }

    @Implementation
    protected static void nativeSetViewShiftXY(long source, float shiftX, float shiftY) {
        camera(source).shiftX = shiftX;
        camera(source).shiftY = shiftY;
        camera(source).changed(0x20);
    }

    @Implementation
    protected static Vector2DF nativeGetViewShiftXY(long source) {
        return new Vector2DF(camera(source).shiftX, camera(source).shiftY);
    }

    @Implementation
    protected static void nativeSetViewShift(long source, float shift) {
        nativeSetViewShiftXY(source, camera(source).shiftX, shift);
    }

    @Implementation
    protected static float nativeGetViewShift(long source) {
        return camera(source).shiftY;
    }

    @Implementation
    protected static void nativeSetBoundArea(long source, int l, int t, int r, int b) {
        camera(source).boundArea.set(l, t, r, b);
    }

    @Implementation
    protected static Rect nativeGetBoundArea(long source) {
        return new Rect(camera(source).boundArea);
    }

    @Implementation
    protected static void nativeSetCenter(long source, int x, int y, boolean nds) {
        Camera c = camera(source);
        c.x = x;
        c.y = y;
        c.changed(1);
    }

    @Implementation
    protected static Object nativeGetCenter(long source, boolean nds) {
        Camera c = camera(source);
        return nds ? new NdsPoint(c.x, c.y) : new Point(c.x, c.y);
    }

    @Implementation
    protected static void nativePan(long source, float dx, float dy) {
        Camera c = camera(source);
        Point p = c.toWorld(c.cx() - dx, c.cy() - dy);
        nativeSetCenter(source, p.x, p.y, false);
    }

    @Implementation
    protected static void nativeSetZoomLevel(long source, float zoomLevel) {
        camera(source).setZoom(zoomLevel);
        camera(source).changed(2 | 0x80);
    }

    @Implementation
    protected static void nativeSetZoomLevelAtPoint(long source, float zoomLevel, int x, int y) {
        Camera c = camera(source);
        Point before = c.toWorld(x, y);
        c.setZoom(zoomLevel);
        Point after = c.toWorld(x, y);
        c.x += before.x - after.x;
        c.y += before.y - after.y;
        c.changed(1 | 2 | 0x80);
    }

    @Implementation
    protected static float nativeGetZoomLevel(long source) {
        return camera(source).zoom;
    }

    @Implementation
    protected static void nativeZoomIn(long source, float zoomLevel) {
        nativeSetZoomLevel(source, camera(source).zoom + 1);
    }

    @Implementation
    protected static void nativeZoomOut(long source, float zoomLevel) {
        nativeSetZoomLevel(source, camera(source).zoom - 1);
    }

    @Implementation
    protected static void nativeSetZoomLevelRange(long source, float minZoomLevel, float maxZoomLevel) {
        camera(source).minZoom = minZoomLevel;
        camera(source).maxZoom = maxZoomLevel;
    }

    @Implementation
    protected static Vector2DF nativeGetZoomLevelRange(long source) {
        return new Vector2DF(camera(source).minZoom, camera(source).maxZoom);
    }

    @Implementation
    protected static void nativeSetScale(long source, float scale) {
        nativeSetZoomLevel(source, nativeScale2ZoomLevel(scale));
    }

    @Implementation
    protected static float nativeGetScale(long source) {
        return (float) camera(source).scale();
    }

    @Implementation
    protected static float nativeScale2ZoomLevel(float scale) {
        return (float) (Math.log(scale * 156543.0) / Math.log(2));
    }

    @Implementation
    protected static float nativeZoomLevel2Scale(float zoomLevel) {
        return (float) (Math.pow(2, zoomLevel) / 156543.0);
    }

    @Implementation
    protected static int nativeMeter2Pixel(long source, int meter) {
        return (int) Math.round(meter * camera(source).scale());
    }

    @Implementation
    protected static float nativeUnitWorld2Screen(long source, float unit, boolean nds) {
        return (float) (unit / 1e5 * 110574 * camera(source).scale());
    }

    @Implementation
    protected static float nativeUnitScreen2World(long source, float unit, boolean nds) {
        return (float) (unit / camera(source).scale() / 110574 * 1e5);
    }

    @Implementation
    protected static void nativeSetHeading(long source, float heading) {
        camera(source).heading = heading;
        camera(source).changed(4);
    }

    @Implementation
    protected static float nativeGetHeading(long source) {
        return camera(source).heading;
    }

    @Implementation
    protected static void nativeSetElevation(long source, float elevation) {
        camera(source).elevation = elevation;
        camera(source).changed(8);
    }

    @Implementation
    protected static float nativeGetElevation(long source) {
        return camera(source).elevation;
    }

    @Implementation
    protected static PointF nativeWorld2screen(long source, int x, int y, boolean nds) {
        return camera(source).toScreen(x, y);
    }

    @Implementation
    protected static Object nativeScreen2World(long source, float x, float y, boolean nds) {
        Point p = camera(source).toWorld(x, y);
        return nds ? new NdsPoint(p) : p;
    }

    @Implementation
    protected static Object nativeGetWorldRect(long source, boolean nds) {
        Rect r = camera(source).worldRect();
        return nds ? new NdsRect().convertFromRect(r) : r;
    }

    @Implementation
    protected static boolean nativeIsPointVisible(long source, int worldX, int worldY, boolean nds) {
        PointF p = camera(source).toScreen(worldX, worldY);
        return camera(source).viewport.contains((int) p.x, (int) p.y);
    }

    @Implementation
    protected static boolean nativeIsRectVisible(long source, int l, int t, int r, int b, boolean nds) {
        Rect w = camera(source).worldRect();
        return Math.min(l, r) <= w.right && Math.max(l, r) >= w.left && Math.min(t, b) <= w.top && Math.max(t, b) >= w.bottom;
    }

    @Implementation
    protected static void nativeFitWorldArea(long source, int l, int t, int r, int b) {
        camera(source).fit(l, t, r, b, camera(source).viewport);
    }

    @Implementation
    protected static void nativeFitWorldAreaToRect(long source, int l, int t, int r, int b, int screenL, int screenT,
            int screenR, int screenB, boolean nds) {
        camera(source).fit(l, t, r, b, new Rect(screenL, screenT, screenR, screenB));
    }

    @Implementation
    protected static void nativeSetMapState(long source, int x, int y, float heading, float zoomLevel, float elevation,
            int l, int t, int r, int b, float viewShift) {
        Camera c = camera(source);
        c.x = x;
        c.y = y;
        c.heading = heading;
        c.elevation = elevation;
        c.setZoom(zoomLevel);
        c.viewport.set(l, t, r, b);
        c.changed(0xff);
    }

    @Implementation
    protected static void nativeCopyMapState(long source, long fromRenderer) {
        Camera from = camera(fromRenderer);
        nativeSetMapState(source, from.x, from.y, from.heading, from.zoom, from.elevation,
                camera(source).viewport.left, camera(source).viewport.top, camera(source).viewport.right,
                camera(source).viewport.bottom, 0);
    }

    @Implementation
    protected static boolean nativeSetStyleClass(long source, String styleClass) {
        camera(source).style = styleClass;
        return true;
    }

    @Implementation
    protected static String nativeGetStyleClass(long source) {
        return camera(source).style;
    }

    @Implementation
    protected static void nativeEnableSatelliteLayer(long source, boolean enable) {
        camera(source).satellite = enable;
    }

    @Implementation
    protected static boolean nativeIsSatelliteLayerEnabled(long source) {
        return camera(source).satellite;
    }

    @Implementation
    protected static void nativeEnableTmc(long source, boolean enable) {
        camera(source).tmc = enable;
    }

    @Implementation
    protected static boolean nativeIsTmcEnabled(long source) {
        return camera(source).tmc;
    }

    @Implementation
    protected static void nativeEnableTrafficEventLayer(long source, boolean enable) {
        camera(source).events = enable;
    }

    @Implementation
    protected static boolean nativeIsTrafficEventLayerEnable(long source) {
        return camera(source).events;
    }

    @Implementation
    protected static void nativeAddAnnotation(long source, @ClassName("com.ellaza.map.Annotation") Object annotation, long handle) {
        camera(source).annotations.add(handle);
    }

    @Implementation
    protected static void nativeRemoveAnnotation(long source, @ClassName("com.ellaza.map.Annotation") Object annotation, long handle) {
        camera(source).annotations.remove(handle);
    }

    @Implementation
    protected static void nativeDetachAnnotation(long source, long handle) {
        camera(source).annotations.remove(handle);
    }

    /** The shown, clickable annotations whose point is within 30 pixels of the screen point. */
    @Implementation
    protected static long[] nativeHitTestAnnotations(long source, int x, int y) {
        Camera c = camera(source);
        return c.annotations.stream().filter(h -> {
            ShadowMark.State m = ShadowMark.m(h);
            PointF s = c.toScreen(m.x, m.y);
            return !m.hidden && m.clickable && Math.hypot(s.x - x, s.y - y) <= 30;
        }).mapToLong(Long::longValue).toArray();
    }

    /** A tap within 30 pixels of a regulation's icon (its zone's centre) on the main map selects it. */
    @Implementation
    protected static boolean nativeOnAllRestrictAreaTap(int x, int y) {
        for (World.Regulation r : World.get().regulations) {
            Point p = Regulations.center(r);
            PointF s = camera(sPrimary).toScreen(p.x, p.y);
            if (Math.hypot(s.x - x, s.y - y) <= 30) {
                ShadowFDLogic.tapped(r);
                return true;
            }
        }
        return false;
    }

    /**
     * The world POI drawn within 30 pixels of the screen point, if any.
     */
    @Implementation
    protected static MapPoiDetail nativeHitTestPoi(long source, int x, int y) {
        Camera c = camera(source);
        World.Poi nearest = null;
        double best = 30;
        for (World.Poi p : World.get().pois) {
            PointF s = c.toScreen(p.pos[0], p.pos[1]);
            double d = Math.hypot(s.x - x, s.y - y);
            if (d <= best) {
                nearest = p;
                best = d;
            }
        }
        return nearest == null ? null
                : new MapPoiDetail(MapPoiDetail.PoiLabelType.def, nearest.name, nearest.pos[0], nearest.pos[1], nearest.pos[0], nearest.pos[1]);
    }
}
