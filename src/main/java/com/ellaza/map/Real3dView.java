/*
 * A GL surface that renders the shared Real3d singleton on demand. Construction configures the
 * surface and installs a Real3d listener that fans events out to registered handlers and requests
 * a frame on NEEDS_DISPLAY. Each frame then sets the viewport to the surface size and draws under
 * NativeEnv's lock.
 */
package com.ellaza.map;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.ellaza.mapdal.Logger;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.SharedGLContext;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
<p style="border-left: 4px solid #3DC288; padding: 8px 8px;margin: 6px 0px; font-weight: bold; background-color: #dff0d8;">
透视图视图类，用于绘制透视图。
</p>
 */
public class Real3dView extends MyGLSurfaceView implements GLSurfaceView.Renderer {
    private final static String TAG = new StringBuilder().append("[").append(Real3dView.class.getSimpleName()).append("]").toString();
    
    private Rect mArea = new Rect();
    
    public Real3dView(Context context) {
        super(context);
        init();
    }
    
    public Real3dView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Real3dView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init();
    }
    
    /**
     * The EGL settings must come before setRenderer, since GLSurfaceView rejects them afterwards.
     * The surface gets an OpenGL ES 2 context from SharedGLContext, RGBA 8-8-8-8 with 16-bit depth
     * and no stencil, and is translucent and placed on top, so the 3D view overlays what lies
     * beneath.
     */
    private void init() {
        setEGLContextFactory(new SharedGLContext());
        setEGLContextClientVersion(2);
        setZOrderOnTop(true);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        setRenderer(this);
        // Frames are drawn only on requestRender, which the listener below issues for
        // NEEDS_DISPLAY.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Real3d stores this only after its init, so Real3d.init must run before the view is
        // built; the latest view built replaces any earlier view's listener.
        Real3d.getInstance().setListener(new Real3d.Listener() {
            @Override
            public void onReal3dEvent(int event) {
                // Handlers run before the redraw request, over a copy of the list, so a handler
                // may be added or removed meanwhile.
                ArrayList<Real3d.Listener> handlers;
                synchronized (mEventHandlers) {
                    handlers = new ArrayList<Real3d.Listener>(mEventHandlers);
                }
                for (Iterator<Real3d.Listener> i = handlers.iterator(); i.hasNext();) {
                    Real3d.Listener listener = i.next();
                    listener.onReal3dEvent(event);
                }
                if (Real3d.Real3dEvent.NEEDS_DISPLAY == event) {
                    requestRender();
                }
            }
        });
    }
    
    /**
     * Each access is synchronized on the list itself, and the event callback copies it under the
     * same lock.
     */
    private ArrayList<Real3d.Listener> mEventHandlers = new ArrayList<Real3d.Listener>();
    public void addEventHandler(Real3d.Listener handler) {
        synchronized (mEventHandlers) {
            mEventHandlers.add(handler);
        }
    }
    
    @Override public void onDrawFrame(GL10 unused) {
        NativeEnv.lockSync();
        Real3d.getInstance().setViewport(mArea);
        Real3d.getInstance().draw(mArea);
        NativeEnv.unlockSync();
    }

    /**
     * Stores the whole surface as the area that each later frame passes to setViewport and draw.
     */
    @Override public void onSurfaceChanged(GL10 unused, int width, int height) {
        mArea.set(0, 0, width, height);
    }

    @Override public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        Logger.i(TAG, "[onSurfaceCreated]");
    }
    
    public void onDestory() {
    }
    
    public void removeEventHandler(Real3d.Listener handler) {
        synchronized (mEventHandlers) {
            mEventHandlers.remove(handler);
        }
    }
    
    public void setMaskDrawerTexturePathAndMethod(String path, int loadMode) {
        Real3d.getInstance().setMaskDrawerTexturePathAndMethod(path, loadMode);
    }
    
    private static final int MESSAGE_SET_VISIBILITY = 1;
    
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
