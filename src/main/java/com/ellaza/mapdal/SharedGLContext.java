/*
 * Hands out EGL contexts that share objects with a single living context, so every view made with
 * this factory sees the same textures and buffers. All bookkeeping is static and done under the
 * class lock. sCount and sContexts record the contexts created, and sSharedContext is the one new
 * contexts share with. When the shared one is destroyed, the oldest remaining context takes its
 * place. For example, after creating A then B and destroying A, B becomes the shared context and a
 * new C shares with B.
 */
package com.ellaza.mapdal;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Creates the GL contexts of the engine's views so that they share textures and buffers: each
 * new context shares with the first one still alive.
 */
public class SharedGLContext implements GLSurfaceView.EGLContextFactory {
    /**
     * EGL attribute key for the requested client API version; its value comes from
     * NativeEnv.getGLVersion, and EGL_NONE ends the attribute list.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static EGLContext sSharedContext = null;
    private static int sCount = 0;
    private static final List<EGLContext> sContexts = new ArrayList<>();

    @Override
    public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
        synchronized (SharedGLContext.class) {
            int[] attribs = {EGL_CONTEXT_CLIENT_VERSION, NativeEnv.getGLVersion(), EGL10.EGL_NONE};
            EGLContext context = egl.eglCreateContext(display, config,
                    sSharedContext != null ? sSharedContext : EGL10.EGL_NO_CONTEXT, attribs);
            // A failed creation is returned to the caller but not recorded, so it never becomes
            // the shared context.
            if (context != null && context != EGL10.EGL_NO_CONTEXT) {
                sContexts.add(context);
                // Post-increment: only the first successful context created while none is recorded
                // becomes the shared one.
                if (sCount++ == 0) {
                    sSharedContext = context;
                }
            }
            return context;
        }
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
        synchronized (SharedGLContext.class) {
            egl.eglDestroyContext(display, context);
            sContexts.remove(context);
            // The last destroy clears the shared context, so the next creation starts a new
            // sharing group.
            if (--sCount == 0) {
                sSharedContext = null;
            } else if (context == sSharedContext) {
                sSharedContext = sContexts.isEmpty() ? null : sContexts.get(0);
            }
        }
    }
}
