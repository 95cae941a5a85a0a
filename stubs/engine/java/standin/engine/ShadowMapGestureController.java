/*
 * Handles index a static map of per-renderer gesture records; each record keeps where every
 * pointer went down and where it last was, and its main-looper handler runs the long-press and tap
 * timers. A touch counts as moved only once a pointer leaves its down point by 8 pixels, and a
 * moved or long-pressed touch gives no tap. Pinch and turn take the moving pointer against the
 * last other pointer in the map, so a third finger is not averaged in. Cancelling drops every
 * timer, including a tap not yet told.
 */
package standin.engine;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.ellaza.map.MapGestureController;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: the map's touch gestures on its renderer. One
 * finger drags the map; two fingers pinch (zoom about their middle) and turn it (when rotation is
 * on); a still press held for the long-press duration is a long press; a short still touch is a
 * tap, told after the tap delay unless a second one makes it a double tap (zoom in there).
 */
@Implements(MapGestureController.class)
public class ShadowMapGestureController {
    private static final float SLOP = 8;
    private static final Map<Long, Gesture> GESTURES = new HashMap<>();
    private static long sNextHandle = 1;

    private static final class Gesture {
        final long renderer;
        final Handler handler = new Handler(Looper.getMainLooper());
        final Map<Integer, PointF> down = new LinkedHashMap<>(), at = new LinkedHashMap<>();
        MapGestureController.Listener listener;
        int longPress = 500, tapDelay = 250;
        boolean rotation = true, moved, longPressed;
        Runnable pending, hold;

        Gesture(long renderer) {
            this.renderer = renderer;
        }
    }

    private static Gesture g(long handle) {
        Gesture g = GESTURES.get(handle);
        return g != null ? g : new Gesture(0);
    }

    @Implementation
    protected long nativeCreate(long nativeMapRenderer) {
        long handle = sNextHandle++;
        GESTURES.put(handle, new Gesture(nativeMapRenderer));
        return handle;
    }

    @Implementation
    protected static void nativeDestroy(long handle) {
        GESTURES.remove(handle);
    }

    @Implementation
    protected static void nativeSetListener(long handle, MapGestureController.Listener listener) {
        g(handle).listener = listener;
    }

    @Implementation
    protected static void nativeEnableRotation(long handle, boolean enable) {
        g(handle).rotation = enable;
    }

    @Implementation
    protected static boolean nativeIsRotationEnabled(long handle) {
        return g(handle).rotation;
    }

    @Implementation
    protected int nativeGetLongPressDuration(long handle) {
        return g(handle).longPress;
    }

    @Implementation
    protected void nativeSetLongPressDuration(long handle, int duration) {
        g(handle).longPress = duration;
    }

    @Implementation
    protected int nativeGetTapDelay(long handle) {
        return g(handle).tapDelay;
    }

    @Implementation
    protected void nativeSetTapDelay(long handle, int delay) {
        g(handle).tapDelay = delay;
    }

    @Implementation
    protected void nativeTouchDown(long handle, int id, float x, float y, long timestamp) {
        Gesture g = g(handle);
        if (g.down.isEmpty()) {
            g.moved = g.longPressed = false;
            g.hold = () -> {
                if (g.down.size() == 1 && !g.moved && g.listener != null) {
                    g.longPressed = true;
                    g.listener.mapGestureControllerOnLongPress(x, y);
                }
            };
            g.handler.postDelayed(g.hold, g.longPress);
        }
        g.down.put(id, new PointF(x, y));
        g.at.put(id, new PointF(x, y));
    }

    @Implementation
    protected void nativeTouchMoved(long handle, int id, float x, float y, long timestamp) {
        Gesture g = g(handle);
        PointF last = g.at.get(id);
        if (last == null || (!g.moved && Math.hypot(x - g.down.get(id).x, y - g.down.get(id).y) < SLOP)) {
            return;
        }
        g.moved = true;
        if (g.at.size() == 1) {
            ShadowMapRenderer.nativePan(g.renderer, x - last.x, y - last.y);
        } else {
            PointF other = null;
            for (Map.Entry<Integer, PointF> e : g.at.entrySet()) {
                other = e.getKey() == id ? other : e.getValue();
            }
            double before = Math.hypot(last.x - other.x, last.y - other.y), after = Math.hypot(x - other.x, y - other.y);
            ShadowMapRenderer.Camera c = ShadowMapRenderer.camera(g.renderer);
            if (before > 0 && after > 0) {
                ShadowMapRenderer.nativeSetZoomLevelAtPoint(g.renderer, (float) (c.zoom + Math.log(after / before) / Math.log(2)),
                        (int) ((x + other.x) / 2), (int) ((y + other.y) / 2));
            }
            if (g.rotation) {
                double turn = Math.toDegrees(Math.atan2(y - other.y, x - other.x) - Math.atan2(last.y - other.y, last.x - other.x));
                ShadowMapRenderer.nativeSetHeading(g.renderer, (float) (((c.heading - turn) % 360 + 360) % 360));
            }
        }
        last.set(x, y);
    }

    @Implementation
    protected void nativeTouchUp(long handle, int id, float x, float y, long timestamp) {
        Gesture g = g(handle);
        g.down.remove(id);
        g.at.remove(id);
        if (g.down.isEmpty()) {
            g.handler.removeCallbacks(g.hold);
        }
        if (!g.down.isEmpty() || g.moved || g.longPressed || g.listener == null) {
            return;
        }
        if (g.pending != null) {
            g.handler.removeCallbacks(g.pending);
            g.pending = null;
            ShadowMapRenderer.nativeSetZoomLevelAtPoint(g.renderer, ShadowMapRenderer.camera(g.renderer).zoom + 1, (int) x, (int) y);
            g.listener.mapGestureControllerOnDoubleTap(x, y);
        } else {
            g.pending = () -> {
                g.pending = null;
                g.listener.mapGestureControllerOnTap(x, y);
            };
            g.handler.postDelayed(g.pending, g.tapDelay);
        }
    }

    @Implementation
    protected void nativeTouchCancelled(long handle) {
        Gesture g = g(handle);
        g.down.clear();
        g.at.clear();
        g.handler.removeCallbacksAndMessages(null);
    }
}
