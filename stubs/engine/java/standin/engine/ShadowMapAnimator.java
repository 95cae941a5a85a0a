/*
 * Handles index a static map of per-renderer animation records; an unknown handle gets a throwaway
 * record on renderer 0 with a listener that does nothing, so its changes land on a fresh camera
 * and are lost. Changes are keyed by kind, so within one begin/commit a later zoom, centre or fit
 * replaces an earlier one of the same kind, and commit runs them between the listener's start and
 * stop calls. Stop commits as well, and nothing ever reports an animation in progress.
 */
package standin.engine;

import android.graphics.Rect;

import com.ellaza.map.MapAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: camera animations of a renderer, applied at
 * once. Changes set between begin and commit land together on commit; changes set outside one land
 * when set.
 */
@Implements(MapAnimator.class)
public class ShadowMapAnimator {
    private static final Map<Long, Animation> ANIMATIONS = new HashMap<>();
    private static long sNextHandle = 1;

    private static final class Animation {
        final long renderer;
        final MapAnimator.Listener listener;
        boolean open;
        float zoomStep = 1f;
        final Map<String, Runnable> changes = new HashMap<>();

        Animation(long renderer, MapAnimator.Listener listener) {
            this.renderer = renderer;
            this.listener = listener;
        }

        void set(String what, Runnable change) {
            changes.put(what, change);
            if (!open) {
                commit();
            }
        }

        void commit() {
            open = false;
            if (!changes.isEmpty()) {
                listener.mapAnimatorDidStartAnimation();
                for (Runnable r : changes.values()) {
                    r.run();
                }
                changes.clear();
                listener.mapAnimatorDidStopAnimation();
            }
        }

        ShadowMapRenderer.Camera camera() {
            return ShadowMapRenderer.camera(renderer);
        }
    }

    private static Animation a(long handle) {
        Animation a = ANIMATIONS.get(handle);
        return a != null ? a : new Animation(0, new MapAnimator.Listener() {
            public void mapAnimatorDidStartAnimation() {
            }

            public void mapAnimatorDidStopAnimation() {
            }
        });
    }

    @Implementation
    protected static long nativeCreate(long renderer, MapAnimator.Listener listener) {
        long handle = sNextHandle++;
        ANIMATIONS.put(handle, new Animation(renderer, listener));
        return handle;
    }

    @Implementation
    protected static void nativeRelease(long handle) {
        ANIMATIONS.remove(handle);
    }

    @Implementation
    protected static void nativeBeginAnimation(long handle) {
        a(handle).open = true;
    }

    @Implementation
    protected static void nativeCommitAnimation(long handle) {
        a(handle).commit();
    }

    @Implementation
    protected static void nativeStopAnimation(long handle) {
        a(handle).commit();
    }

    @Implementation
    protected static boolean nativeIsInAnimation(long handle) {
        return false;
    }

    @Implementation
    protected static void nativeSetWorldCenter(long handle, int x, int y) {
        Animation a = a(handle);
        a.set("center", () -> ShadowMapRenderer.nativeSetCenter(a.renderer, x, y, true));
    }

    @Implementation
    protected static void nativeSetZoomLevel(long handle, float zoomLevel) {
        Animation a = a(handle);
        a.set("zoom", () -> ShadowMapRenderer.nativeSetZoomLevel(a.renderer, zoomLevel));
    }

    @Implementation
    protected static void nativeSetZoomStep(long handle, float step) {
        a(handle).zoomStep = step;
    }

    @Implementation
    protected static float nativeGetZoomStep(long handle) {
        return a(handle).zoomStep;
    }

    @Implementation
    protected static void nativeZoomIn(long handle) {
        Animation a = a(handle);
        nativeSetZoomLevel(handle, a.camera().zoom + a.zoomStep);
    }

    @Implementation
    protected static void nativeZoomOut(long handle) {
        Animation a = a(handle);
        nativeSetZoomLevel(handle, a.camera().zoom - a.zoomStep);
    }

    @Implementation
    protected static void nativeZoomInAtScreenPos(long handle, float x, float y) {
        Animation a = a(handle);
        a.set("zoom", () -> ShadowMapRenderer.nativeSetZoomLevelAtPoint(a.renderer, a.camera().zoom + a.zoomStep, (int) x, (int) y));
    }

    @Implementation
    protected static void nativeZoomOutAtScreenPos(long handle, float x, float y) {
        Animation a = a(handle);
        a.set("zoom", () -> ShadowMapRenderer.nativeSetZoomLevelAtPoint(a.renderer, a.camera().zoom - a.zoomStep, (int) x, (int) y));
    }

    @Implementation
    protected static void nativeSetHeading(long handle, float heading) {
        Animation a = a(handle);
        a.set("heading", () -> ShadowMapRenderer.nativeSetHeading(a.renderer, heading));
    }

    @Implementation
    protected static void nativeSetElevation(long handle, float elevation) {
        Animation a = a(handle);
        a.set("elevation", () -> ShadowMapRenderer.nativeSetElevation(a.renderer, elevation));
    }

    @Implementation
    protected static void nativeFitWorldArea(long handle, int left, int top, int right, int bottom) {
        Animation a = a(handle);
        a.set("fit", () -> a.camera().fit(left, top, right, bottom, a.camera().viewport));
    }

    @Implementation
    protected static void nativeFitWorldAreaToScreenArea(long handle, int left, int top, int right, int bottom,
            int x, int y, int width, int height) {
        Animation a = a(handle);
        a.set("fit", () -> a.camera().fit(left, top, right, bottom, new Rect(x, y, x + width, y + height)));
    }
}
