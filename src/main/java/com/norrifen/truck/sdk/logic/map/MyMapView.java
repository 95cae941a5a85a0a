/*
 * Extends the map view with an overlay layer of pop views and a junction image drawn over the map.
 * Pop views live in a full-size child RelativeLayout, and after each map frame the draw listener
 * posts a PopViewDrawTask to the main looper to redraw them. On the GL side, onDrawFrame renders
 * the junction image inside displayRect under the native lock. onSurfaceCreated notifies
 * registered listeners, turns off the car speed layer and installs the draw listener.
 */
package com.norrifen.truck.sdk.logic.map;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welvivik.api.map.MapPopView;
import com.ellaza.map.MapView;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.navi.ExpandView3;
import com.ellaza.util.listener.Listener;
import com.ellaza.util.listener.WeakSuccinctListeners;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyMapView extends MapView {

    private final WeakSuccinctListeners listeners = new WeakSuccinctListeners();

    /**
     * Bound to the main looper, so tasks posted from the draw callback run on the main thread.
     */
    private Handler handler;
    /**
     * Package-private so PopViewDrawTask can walk its children; every child must be a
     * PopViewDrawer, because that task casts each one.
     */
    RelativeLayout popContainer;
    /**
     * Area the junction image is rendered into; it stays empty (all zeros) until setDisplayRect is
     * called.
     */
    private Rect displayRect = new Rect();

    private boolean junctionViewShow = false;

    public MyMapView(Context context) {
        super(context);
        this.handler = new Handler(Looper.getMainLooper());
        init(context);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.handler = new Handler(Looper.getMainLooper());
        init(context);
    }

    public MyMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.handler = new Handler(Looper.getMainLooper());
        init(context);
    }

    private void init(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        popContainer = new RelativeLayout(context);
        addView(popContainer, layoutParams);

    }

    public void addPopView(MapPopView view) {
        popContainer.addView(view);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the view takes its own wanted size
        // before the next frame is rendered.
        view.measure(0, 0);
        requestRender();
    }

    public void removePopView(MapPopView view) {
        popContainer.removeView(view);
    }

    public void setDisplayRect(int left,int top,int right,int bottom) {
        displayRect.set(left,top,right,bottom);
    }


    public void addListener(Listener.SuccinctListener reminder) {
        listeners.add(reminder);
    }

    private OnDrawListener drawListener = new OnDrawListener() {
        @Override
        public void onDrawBegin() {

        }

        @Override
        public void onDrawEnd() {
            handler.post(new PopViewDrawTask(MyMapView.this));
        }
    };

    @Override
    public void onDrawFrame(GL10 glGraphics) {
        super.onDrawFrame(glGraphics);
        NativeEnv.lockSync();
        // Both the engine's check and the flag set through setbJunctionViewShow must be true for
        // the junction image to render.
        if (ExpandView3.shouldDisplay()&&junctionViewShow) {
            ExpandView3.render(displayRect);
        }
        NativeEnv.unlockSync();
    }

    @Override
    public void onSurfaceCreated(GL10 glGraphics, EGLConfig eglConfig) {
        super.onSurfaceCreated(glGraphics, eglConfig);
        // Listeners added with addListener are told each time a GL surface is created.
        listeners.conveyEvent();
        getMapRenderer().enableCarSpeedLayer(false);
        addOnDrawListener(drawListener);
    }

    public void clearPopViews() {
        popContainer.removeAllViews();
    }

    public void setbJunctionViewShow(boolean show){
        junctionViewShow = show;
    }

    public boolean isJunctionViewShow(){
        return junctionViewShow;
    }

}
