/*
 * GLSurfaceView that, when a lifecycle or surface callback runs on the main thread, releases a
 * native timer lock for the duration of the superclass call and takes it back afterwards. On any
 * other thread, the calls pass straight through to GLSurfaceView.
 */
package com.ellaza.map;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.ellaza.mapdal.NativeEnv;

public class MyGLSurfaceView extends GLSurfaceView {

    public MyGLSurfaceView(Context context) {
        super(context);
    }

    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void lockTimer() {
        // Only the main looper's thread touches the timer lock, so calls from other threads leave
        // it alone.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            NativeEnv.tmpLockTimerPump();
        }
    }

    private void unlockTimer() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            NativeEnv.tmpReleaseLock();
        }
    }

    @Override
    public void onPause() {
        // Releasing before the call and retaking after it means the lock is not held while
        // GLSurfaceView pauses its render thread; the same pairing wraps each callback below.
        unlockTimer();
        super.onPause();
        lockTimer();
    }

    @Override
    public void onResume() {
        unlockTimer();
        super.onResume();
        lockTimer();
    }

    @Override
    public void queueEvent(Runnable r) {
        // Plain delegation; runnables still reach the GL thread through GLSurfaceView.
        super.queueEvent(r);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        unlockTimer();
        super.surfaceChanged(holder, format, w, h);
        lockTimer();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        unlockTimer();
        super.surfaceCreated(holder);
        lockTimer();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        unlockTimer();
        super.surfaceDestroyed(holder);
        lockTimer();
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
        unlockTimer();
        super.surfaceRedrawNeeded(holder);
        lockTimer();
    }

}
