/*
 * Unlike Android's GLSurfaceView, whose renderer runs on a separate GL thread, this stub calls it
 * on the main thread with a GL10 whose calls do nothing.
 */
package standin.engine;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the native engine under Robolectric: a GL surface without a GL thread. Once the
 * view is laid out it calls its renderer's onSurfaceCreated and onSurfaceChanged (and again
 * onSurfaceChanged on each resize) on the main thread, with a GL that draws nothing; a render
 * request or a queued event runs there too.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends org.robolectric.shadows.ShadowGLSurfaceView {
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
                    : method.getReturnType() == int.class ? Integer.valueOf(0) : null);

    @RealObject
    private GLSurfaceView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GLSurfaceView.Renderer renderer;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean created;
    private boolean drawPending;
    private int width = -1;
    private int height = -1;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l > 0 && b - t > 0 && (r - l != width || b - t != height)) {
                width = r - l;
                height = b - t;
                handler.post(this::surfaceReady);
            }
        });
    }

    private void surfaceReady() {
        if (!created) {
            created = true;
            renderer.onSurfaceCreated(GL, null);
        }
        renderer.onSurfaceChanged(GL, width, height);
        requestRender();
    }

    @Implementation
    protected void requestRender() {
        if (created && !drawPending) {
            drawPending = true;
            handler.post(() -> {
                drawPending = false;
                renderer.onDrawFrame(GL);
            });
        }
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        handler.post(r);
    }

    /**
     * Only stored here: unlike Android, continuous mode never redraws on its own; frames come only
     * from resizes and requestRender.
     */
    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void surfaceCreated(SurfaceHolder holder) {
    }

    @Implementation
    protected void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Implementation
    protected void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
    }

    @Implementation
    protected void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Implementation
    protected void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }
}
