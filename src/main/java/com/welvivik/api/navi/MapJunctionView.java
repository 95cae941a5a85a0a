/*
 * A junction view that reports GL surface creation to one optional listener. It also posts a
 * refresh half a second after the window becomes visible. onSurfaceCreated runs the parent's
 * handling first and only then the listener. The refresh goes through a Handler created during the
 * visibility callback, so it runs on that thread's looper.
 */
package com.welvivik.api.navi;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.ellaza.navi.JunctionView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MapJunctionView extends JunctionView {
    public MapJunctionView(Context context) {
        super(context);
    }

    public MapJunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapJunctionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until set. Only one listener is kept, and each set call replaces the previous one.
     */
    private OnJunctionViewListener onJunctionViewListener;


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        // Without a listener, only the parent's surface handling runs.
        if (onJunctionViewListener != null) {
            onJunctionViewListener.onSurfaceCreated(gl, config);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            // Posts a JunctionViewRefresher for this view 500 ms later, each time visibility
            // changes to VISIBLE.
            new Handler().postDelayed(new JunctionViewRefresher(this), 500);
        }
    }

    /**
     * 设置 GL 的生命周期监听.
     *
     * @see #setOnJunctionViewListener(MapJunctionView.OnJunctionViewListener)
     */
    public static interface OnJunctionViewListener {
        /**
         * 当 Surface 分配完成后回调.
         */
        public void onSurfaceCreated(GL10 gl, EGLConfig config);
    }

    /**
     * 设置 GL 的生命周期监听.
     *
     * @param onJunctionViewListener
     */
    public void setOnJunctionViewListener(OnJunctionViewListener onJunctionViewListener) {
        this.onJunctionViewListener = onJunctionViewListener;
    }
}
