/*
 * Map view that draws the map layer, an optional Real3d layer and a small map in one frame while
 * holding the NativeEnv sync lock. Real3d is drawn only when three flags are set: the render
 * switch, the open state and the needs-display state. The open state is set by openReal3d or a
 * WILL_APPEAR event, and the needs-display state only by a NEEDS_DISPLAY event. A listener
 * registered on the Real3d singleton forwards each event to the handlers added here and then
 * updates these flags.
 */
package com.ellaza.map;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.ellaza.mapdal.NativeEnv;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class NaviMapView extends MapView {

    private boolean mEnableRenderMap = true;
    private boolean mEnableRenderReal3d = true;
    private boolean mIsOpenReal3d;
    /**
     * Set only by NEEDS_DISPLAY and cleared only by DID_DISAPPEAR, so openReal3d alone draws
     * nothing until that event arrives, and closeReal3d leaves this flag set.
     */
    private boolean mNeedDisplayReal3d;
    /**
     * Kept at the full surface size by onSurfaceChanged.
     */
    private Rect mReal3dViewport = new Rect();
    /**
     * Guarded by synchronizing on the list itself. Duplicates are allowed, so a handler added
     * twice is called twice, and remove drops one entry.
     */
    private ArrayList<Real3d.Listener> mEventHandlers = new ArrayList<Real3d.Listener>();

    /**
     * 构造函数
     * 
     * @param context
     */
    public NaviMapView(Context context) {
        super(context);
    }

    /**
     * 构造函数
     * 
     * @param context
     * @param isLaunch
     * @param viewport 地图显示区域
     */
    public NaviMapView(Context context, boolean isLaunch, Rect viewport) {
        super(context, isLaunch, viewport);
    }

    public NaviMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NaviMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initReal3d() {
        // Runs on each surface creation, so init runs again and the singleton's listener is
        // replaced each time.
        Real3d.getInstance().init();
        Real3d.getInstance().setListener(new Real3d.Listener() {
            @Override
            public void onReal3dEvent(int event) {
                ArrayList<Real3d.Listener> handlers;
                synchronized (mEventHandlers) {
                    // Dispatches on a snapshot, so handlers can add or remove handlers during the
                    // callback and the lock is not held while they run.
                    handlers = new ArrayList<Real3d.Listener>(mEventHandlers);
                }
                Iterator<Real3d.Listener> iter = handlers.iterator();
                while (iter.hasNext()) {
                    Real3d.Listener entry = iter.next();
                    entry.onReal3dEvent(event);
                }
                // The view's own flags change only after every handler has seen the event.
                switch (event) {
                case Real3d.Real3dEvent.WILL_APPEAR: {
                    mIsOpenReal3d = true;
                }
                    break;
                case Real3d.Real3dEvent.NEEDS_DISPLAY: {
                    mNeedDisplayReal3d = true;
                }
                    break;
                case Real3d.Real3dEvent.DID_DISAPPEAR: {
                    mNeedDisplayReal3d = false;
                    mIsOpenReal3d = false;
                    // Both flags are already cleared, so the redraw this requests draws no Real3d
                    // layer.
                    onNeedsDisplay();
                }
                    break;
                default:
                    break;
                }
            }

        });
    }

    /**
     * 在当前视图加入用户事件监听者
     */
    public void addReal3dEventHandler(Real3d.Listener handler) {
        synchronized (mEventHandlers) {
            mEventHandlers.add(handler);
        }
    }

    /**
     * 关闭实景图，改为显示普通地图视图
     */
    public void closeReal3d() {
        mIsOpenReal3d = false;
        onNeedsDisplay();
    }

    /**
     * true则绘制地图图层
     */
    public void enableRenderMap(boolean enable) {
        mEnableRenderMap = enable;
    }

    /**
     * true则绘制实景图图层
     */
    public void enableRenderReal3d(boolean enable) {
        mEnableRenderReal3d = enable;
    }

    /**
     * 加载全景图
     * 
     * @param enable 是否加载
     */
    public void enableRenderSmallMap(boolean enable) {
        // Sets the visibility field inherited from MapView, which onDrawFrame checks before
        // drawing the small map.
        mSmallMapRendererVisiable = enable;
    }

    /**
     * @return 是否打开实景图
     */
    public boolean isReal3dViewOpen() {
        return mIsOpenReal3d;
    }

    /**
     * 查询地图图层绘制是否开启
     */
    public boolean isRenderMapEnabled() {
        return mEnableRenderMap;
    }

    /**
     * 查询实景图图层绘制是否开启
     */
    public boolean isRenderReal3dEnabled() {
        return mEnableRenderReal3d;
    }

    /**
     * 查询加载全景图是否启用
     */
    public boolean isRenderSmallMapEnabled() {
        return mSmallMapRendererVisiable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Real3d singleton is cleaned up after MapView's own teardown.
        Real3d.getInstance().cleanup();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        drawBegin();
        // One lock spans all three layers, drawn in this order: map, Real3d, small map.
        NativeEnv.lockSync();
        // 地图
        if (mMapRenderer != null && mEnableRenderMap) {
            mMapRenderer.draw();
        }

        // 实景图
        if (mEnableRenderReal3d && mIsOpenReal3d && mNeedDisplayReal3d) {
            // The viewport is reapplied every frame before drawing.
            Real3d.getInstance().setViewport(mReal3dViewport);
            Real3d.getInstance().draw(mReal3dViewport);
        }

        // 全景图
        if (mSmallMapRenderer != null && mSmallMapRendererVisiable) {
            mSmallMapRenderer.draw();
        }

        NativeEnv.unlockSync();
        // The snapshot is taken after unlocking and before drawEnd.
        snapshotOnDrawFrame(gl);
        drawEnd();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        // Real3d always covers the whole surface, from 0,0 to the new width and height.
        mReal3dViewport.set(0, 0, width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        // Real3d is set up only after MapView's own surface setup.
        initReal3d();
    }

    /**
     * 在当前视图打开实景图
     */
    public void openReal3d() {
        mIsOpenReal3d = true;
        onNeedsDisplay();
    }

    /**
     * 在当前视图移除用户事件监听者
     */
    public void removeReal3dEventHandler(Real3d.Listener handler) {
        synchronized (mEventHandlers) {
            mEventHandlers.remove(handler);
        }
    }

}
