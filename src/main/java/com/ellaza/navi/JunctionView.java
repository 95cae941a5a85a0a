/*
 * Renders the engine's junction picture on a transparent GL surface stacked above other views. The
 * surface shares GL objects through SharedGLContext and draws only on request: engine events call
 * requestRender. Each frame clears to transparent, then renders only when the engine says the view
 * should show. Size changes pass the full surface rectangle to the engine as its viewport.
 */
package com.ellaza.navi;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.ellaza.map.MyGLSurfaceView;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.SharedGLContext;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the engine's junction view (ExpandView3) on its own GL surface, redrawn when the engine
 * shows or refreshes it.
 */
public class JunctionView extends MyGLSurfaceView implements GLSurfaceView.Renderer {
    private final Rect mArea = new Rect();

    public JunctionView(Context context) {
        super(context);
        init();
    }

    public JunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public JunctionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Must be set before setRenderer; the shared context lets this surface use GL objects made
        // by the engine's other views.
        setEGLContextFactory(new SharedGLContext());
        setEGLContextClientVersion(NativeEnv.getGLVersion());
        // On top, with a translucent format and an 8-bit alpha config, so cleared pixels show the
        // views beneath.
        setZOrderOnTop(true);
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setRenderer(this);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Each engine event only schedules a frame; what is drawn is decided in onDrawFrame.
        ExpandView3.addEventHandler(event -> requestRender());
    }

    public boolean isDiplayJunctionView() {
        return ExpandView3.shouldDisplay();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mArea.set(0, 0, width, height);
        ExpandView3.setViewport(mArea);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Cleared every frame, so a hidden junction view leaves a fully transparent surface.
        gl.glClearColor(0, 0, 0, 0);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        if (ExpandView3.shouldDisplay()) {
            ExpandView3.render(mArea);
        }
    }
}
