/*
 * Builds an EGL display, context and pbuffer surface in setupGL and binds them to the calling
 * thread, so later GL calls on that thread draw off-screen. getGL and onDrawFrameEnd depend on
 * setupGL having run first. releaseGL unbinds, then destroys the surface and context, then
 * terminates the display.
 */
package com.ellaza.map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import com.ellaza.mapdal.NativeEnv;

/**
 * An off-screen (pbuffer) GL surface made current on the calling thread.
 */
class SurfaceGLHelper {
    /**
     * EGL attribute for the client API version, which EGL10 does not define, so it is spelled out
     * here.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private EGL10 mEgl;
    private EGLDisplay mDisplay;
    private EGLContext mContext;
    private EGLSurface mSurface;

    void setupGL(int width, int height) {
        mEgl = (EGL10) EGLContext.getEGL();
        mDisplay = mEgl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        // The array receives the EGL major and minor version, which are not read afterwards.
        mEgl.eglInitialize(mDisplay, new int[2]);
        EGLConfig[] configs = new EGLConfig[1];
        // Only the first matching config is taken. It must support pbuffers and ES 2 rendering
        // with 8-bit RGBA, 16-bit depth and 8-bit stencil.
        mEgl.eglChooseConfig(mDisplay, new int[]{EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16,
                EGL10.EGL_STENCIL_SIZE, 8, EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE}, configs, 1, new int[1]);
        // Requests the ES version that NativeEnv reports, so the context matches what the engine
        // renders with.
        mContext = mEgl.eglCreateContext(mDisplay, configs[0], EGL10.EGL_NO_CONTEXT,
                new int[]{EGL_CONTEXT_CLIENT_VERSION, NativeEnv.getGLVersion(), EGL10.EGL_NONE});
        mSurface = mEgl.eglCreatePbufferSurface(mDisplay, configs[0],
                new int[]{EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE});
        // The same surface serves for both drawing and reading, so pixels read after a frame come
        // from the pbuffer just drawn.
        mEgl.eglMakeCurrent(mDisplay, mSurface, mSurface, mContext);
    }

    GL10 getGL() {
        return (GL10) mContext.getGL();
    }

    /**
     * Ends a frame: waits until GL has drawn it, so pixels can be read.
     */
    void onDrawFrameEnd() {
        mEgl.eglWaitGL();
    }

    void releaseGL() {
        // Unbinding first lets the surface and context be destroyed at once instead of being
        // deferred while current.
        mEgl.eglMakeCurrent(mDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        mEgl.eglDestroySurface(mDisplay, mSurface);
        mEgl.eglDestroyContext(mDisplay, mContext);
        mEgl.eglTerminate(mDisplay);
    }
}
