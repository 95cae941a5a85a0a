/*
 * Hosts a GLSurfaceView that draws a main map renderer and an optional inset small map. It routes
 * touches to whichever of the two is under the finger and relays renderer callbacks to one
 * MapViewListener. Drawing is on demand: callbacks and setters raise mNeedRefresh, and a daemon
 * timer thread polls that flag every mMapViewRefreshInterval ms and calls requestRender, so the
 * frame rate never exceeds the configured limit. Both renderers are created on the GL thread in
 * onSurfaceCreated, and runnables queued before then are replayed there. onDrawFrame draws both
 * maps under mRendererLock and can read pixels back for a screenshot while the requesting thread
 * waits; cleanup stops the timer, drops the handler and clears both renderers.
 */
package com.ellaza.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ellaza.mapdal.DataCache;
import com.ellaza.mapdal.NativeEnv;
import com.ellaza.mapdal.NdsPoint;
import com.ellaza.mapdal.SharedGLContext;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

/**
 * 地图显示控件
 * 
 */
public class MapView extends ViewGroup implements MapRenderer.Listener, GLSurfaceView.Renderer, View.OnTouchListener {
	private static final String TAG = "[MapView]";
	
	/**
	 * Holds the view through a WeakReference so queued messages do not keep a discarded view
	 * reachable. It is bound to the looper of the thread that constructs the view.
	 */
	static class MapViewHandler extends Handler {
		private WeakReference<MapView> mMapView;

		public MapViewHandler(MapView mapView) {
			this.mMapView = new WeakReference<MapView>(mapView);
		}

		@Override
		public void handleMessage(Message msg) {
			// Null once the view has been collected, and then the message is dropped.
			MapView mMapView = this.mMapView.get();
			if (null == mMapView) {
				return;
			}

			// REFRESH only forwards to refreshAtNeed. Any code other than REFRESH and
			// NATIVE_CONDITION_LOCK, IDLE included, falls to default and runs cleanup.
			switch (msg.what) {
			case REFRESH:
				mMapView.refreshAtNeed();
				break;

			// The hand-shake acts only while mOnDrawFrame is set. It clears that flag, marks a
			// redraw as needed if the frame timed out with no response pending, clears the
			// timeout, and wakes every waiter on mMainThreadLock.
			case NATIVE_CONDITION_LOCK:
				synchronized (mMapView.mMainThreadLock) {
					if (mMapView.mOnDrawFrame) {
						mMapView.mOnDrawFrame = false;
						if (!mMapView.mWatingForResponse) {
							if (mMapView.mDrawFrameTimeout) {
								mMapView.mNeedRefresh = true;
							}
						}
						mMapView.mDrawFrameTimeout = false;
						mMapView.mMainThreadLock.notifyAll();
						try {
							// Releases mMainThreadLock and parks the handler's thread until
							// another thread notifies the same lock.
							mMapView.mMainThreadLock.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}

				break;

			default:
				mMapView.cleanup();
				break;
			}
		}
	}

	/**
	 * The only external listener. While it is null, forwarded callbacks are dropped, but the
	 * internal bookkeeping in each callback still runs.
	 */
	private MapViewListener mListener;
	private GLSurfaceView mGlSurfaceView = null;
	protected MapRenderer mMapRenderer = null;
	protected MapRenderer mSmallMapRenderer = null;
	/**
	 * In view pixel coordinates. It serves both as the small renderer's viewport and as the hit
	 * area that decides whether a touch or tap belongs to the small map.
	 */
	private Rect mSmallViewport = new Rect(0, 0, 0, 0);
	/**
	 * Touches inside mSmallViewport go to the small map only while this is true; otherwise they
	 * fall through to the main map.
	 */
	private volatile boolean mSmallMapRendererEnableRespondEvent = false;
	/**
	 * True when the caller supplied the small viewport, through the constructor or XML. When it is
	 * false, onSurfaceChanged derives the viewport from the view size with calSmallmapRect.
	 */
	private boolean mNeedSmallMapRenderer = false;
	/**
	 * Gates three things: drawing the small map, routing touches to it, and acting on its listener
	 * callbacks.
	 */
	protected volatile boolean mSmallMapRendererVisiable = false;
	/**
	 * Raised from any thread by callbacks and setters. refreshAtNeed clears it after it calls
	 * requestRender.
	 */
	private volatile boolean mNeedRefresh = false;
	/**
	 * onNeedsDisplay copies this into mNeedRefresh, so false suppresses main-renderer redraw
	 * requests. Continuous refresh and the small map still raise mNeedRefresh.
	 */
	private boolean mEnableRefresh = true;
	private Handler mHandler = null;
	// 长按事件
	private volatile boolean mIsPressOnAnnotation = false;
	/**
	 * These press flags are set by renderer selection callbacks and by touch-down results.
	 * onSingleTap reads them to decide whether a tap hit blank map, then resets them.
	 */
	private volatile boolean mIsPressOnPoi = false;
	private volatile boolean mLongPress = false;
	private volatile boolean mIsPressOnTrafficEventIcon = false;
	/**
	 * Runs the refresh polling loop. cleanup stops it by setting mNeedStop and joining it.
	 */
	private Thread mTimerThread = null;

	/**
	 * Both values are sleep times in milliseconds. 16 ms gives getFrameRateLimit 1000 / 16 = 62
	 * frames per second.
	 */
	private int mMapViewRefreshInterval = 16;
	private int mContinueRefreshInterval = 16;
	private boolean mIsContinueRefreshMapView = false;
	/**
	 * Read by the timer loop and by onTouch. Once set by cleanup it is never cleared.
	 */
	private volatile boolean mNeedStop = false;
	private long mStartTime = 0;

	/**
	 * Reused across screenshots. It is reallocated only when its capacity is below width * height
	 * of the request.
	 */
	private IntBuffer mPixelsBuffer = null;
	/**
	 * A soft reference, so the garbage collector may reclaim the bitmap under memory pressure.
	 * screenShot then allocates a new one.
	 */
	private SoftReference<Bitmap> mSnapBitmapReference = null;

	private boolean mIsInFling = false;
	/**
	 * mIsGestureMove is set by onScroll and cleared on ACTION_UP after onScrollFinished.
	 * mIsFirstScroll is reset on every ACTION_UP, so the next gesture fires onScrollStarted again.
	 */
	private boolean mIsGestureMove = false;
	private boolean mIsFirstScroll = true;

	/**
	 * Message codes for MapViewHandler.
	 */
	private static final int REFRESH = 0;
	private static final int NATIVE_CONDITION_LOCK = 2;
	private static final int IDLE = 1;
	/**
	 * Iterated on the render thread by drawBegin and drawEnd around every frame.
	 */
	private ArrayList<OnDrawListener> mDrawListeners = new ArrayList<OnDrawListener>();
	/**
	 * Must be known before init runs, because init creates the built-in controls only when this is
	 * true.
	 */
	private boolean mUseBuiltInControl = false;
	private boolean mEnableShowBuiltInControl = true;
	/**
	 * When true, a single tap inside a restricted area is consumed by the renderer, and no
	 * annotation, POI or overlay hit test runs.
	 */
	private boolean mIsEnableClickRegulation = true;
	/**
	 * When false, ACTION_POINTER_DOWN and ACTION_POINTER_UP are consumed without being forwarded.
	 */
	private boolean isSupportDoubleFingure = true;
	protected ZoomView zoomView = null;
	protected CompassView compassView = null;
	protected ScaleView scaleView = null;

	/**
	 * Monitor used only by the NATIVE_CONDITION_LOCK hand-shake in MapViewHandler.
	 */
	private Object mMainThreadLock = new Object();
	/**
	 * Held while both renderers draw and while cleanup nulls them, so a frame in progress finishes
	 * before the renderers are cleared.
	 */
	private final Object mRendererLock = new Object();
	/**
	 * These three flags are read and reset by the NATIVE_CONDITION_LOCK branch of MapViewHandler.
	 */
	private volatile boolean mOnDrawFrame = false;
	private volatile boolean mDrawFrameTimeout = false;
	private volatile boolean mWatingForResponse = false;

	private static final long ONDRAWFRAME_TIMEOUT = 100;
	/**
	 * Two roles: it is the bitmap the render thread fills, and it is the monitor tryScreenShot
	 * waits on.
	 */
	private Bitmap mSnapShot = null;
	/**
	 * Set by the caller of tryScreenShot. The render thread clears it under the mSnapShot lock
	 * once it has tried to capture.
	 */
	private volatile boolean mNeedSnapShot = false;
	/**
	 * While true, onTouch returns false, and tryScreenShot resumes the surface for the duration of
	 * the capture.
	 */
	private volatile boolean mIsOnPause = false;
	private volatile boolean mSnapShotSucc = false;
	/**
	 * Already flipped by screenShot into GL coordinates, with the origin at the bottom left.
	 */
	private volatile Rect mSnapViewRect = null;
	/**
	 * The GL object from the last onDrawFrame. tryScreenShotInRenderThread reads pixels through
	 * it.
	 */
	private GL10 mGl10 = null;
	/**
	 * Scratch arrays of pointer ids and rounded coordinates. They are passed to the renderer touch
	 * methods together with a count of valid entries, and are sized for ten pointers.
	 */
	private int[] mTouchIds = new int[10];
	private int[] mTouchXs = new int[10];
	private int[] mTouchYs = new int[10];

	/**
	 * onDoubleTap records these, and onDoubleTapEvent compares against them when the second tap
	 * lifts.
	 */
	private long mDoubleTapTime = 0;
	private float mDoubleTapPosX = 0;
	private float mDoubleTapPosY = 0;
	/**
	 * Integer screen position of the last tap, used for the annotation hit test.
	 */
	private Point mLastSingleClickPos = new Point();

	private GestureDetector mGestureDetector = null;

	/**
	 * When false, any event carrying exactly two pointers is rejected.
	 */
	private boolean mIsDoubleOperationEnabled = true;
	private boolean mEnableZOrderOnTop = false;
	private boolean mEnableBackgroundTransparent = false;
	private static boolean mEnableRecreateGLContext = true;
	/**
	 * Collected by queueEvent before the main renderer exists and run on the GL thread in
	 * onSurfaceCreated. The list is not cleared afterwards, so it is replayed on every later
	 * surface creation.
	 */
	private List<Runnable> runnables = new ArrayList<Runnable>();
	/**
	 * Used on the new-gesture path: one controller drives the main renderer and one drives the
	 * small renderer.
	 */
	private MapGestureController mMapGestureController;
	private MapGestureController mSmallMapMapGestureController;
	/**
	 * Draws the small map's mask. setSmallMapBackGround switches it between textureD and textureN.
	 */
	private MaskDrawer mSmallMapViewMaskDrawer;
	Texture textureD;
	Texture textureN;

	public static final String DEFAULT_STYLE_FILE_V4 = "map3d/map_style_sheet.json";
	public static final String DEFAULT_STYLE_FILE_V4_COLD = "map3d/map_style_sheet_cold.json";
	public static final String DEFAULT_SMALL_STYLE_FILE_V4 = "res/small_map4_style_sheet.json";

	/**
	 * Without attributes, there is no small map and no built-in controls unless a subclass changes
	 * the fields.
	 */
	public MapView(Context context) {
		super(context);
		init(context);
	}

	/**
	 * The attributes are parsed before init because init reads the flags they set.
	 */
	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttributes(attrs);
		initSmallView(attrs);
		init(context);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		parseAttributes(attrs);
		initSmallView(attrs);
		init(context);
	}

	/**
	 * 构造
	 * 
	 * @param context
	 * @param needSmallMapRenderer
	 * @param rect
	 */
	public MapView(Context context, boolean needSmallMapRenderer, Rect rect) {
		// Same as the four-argument form with the built-in controls off.
		this(context, needSmallMapRenderer, rect, false);
	}

	/**
	 * 构造
	 * 
	 * @param context
	 * @param needSmallMapRenderer
	 * @param rect
	 * @param useBuiltInControl
	 */
	public MapView(Context context, boolean needSmallMapRenderer, Rect rect, boolean useBuiltInControl) {
		// When needSmallMapRenderer is true, rect must be non-null because Rect.set dereferences
		// it. The copied viewport is then kept, and onSurfaceChanged does not recompute it.
		super(context, null);
		mNeedSmallMapRenderer = needSmallMapRenderer;
		mUseBuiltInControl = useBuiltInControl;
		if (mNeedSmallMapRenderer) {
			mSmallViewport.set(rect);
			mSmallMapRendererVisiable = true;
		}
		
		init(context);
	}

	/**
	 * 解析XML数据
	 * 
	 * @param attrs
	 */
	private void parseAttributes(AttributeSet attrs) {
		// Read with a null namespace, so these are unprefixed attributes on the element. Each
		// defaults to false.
		mUseBuiltInControl = attrs.getAttributeBooleanValue(null, "useBuiltInControl", false);
		mEnableZOrderOnTop = attrs.getAttributeBooleanValue(null, "enableZOrderOnTop", false);
		mEnableBackgroundTransparent = attrs.getAttributeBooleanValue(null, "enableBackgroundTransparent", false);
	}

	/**
	 * The four bounds are read only when smallView is true. They default to 0, which gives an
	 * empty viewport that contains no touch point.
	 */
	private final void initSmallView(AttributeSet attrs) {
		/** 解析小地图的XML属性 */
		mNeedSmallMapRenderer = attrs.getAttributeBooleanValue(null, "smallView", false);
		if (mNeedSmallMapRenderer) {
			mSmallViewport.left = attrs.getAttributeIntValue(null, "smallViewLeft", 0);
			mSmallViewport.top = attrs.getAttributeIntValue(null, "smallViewTop", 0);
			mSmallViewport.right = attrs.getAttributeIntValue(null, "smallViewRight", 0);
			mSmallViewport.bottom = attrs.getAttributeIntValue(null, "smallViewBottom", 0);
			mSmallMapRendererEnableRespondEvent = attrs.getAttributeBooleanValue(null, "smallViewEnableEvent", false);				
			mSmallMapRendererVisiable = true;
		}		
	}

	/**
	 * Builds the GL surface, the optional built-in controls, the handler and the refresh timer.
	 * Every GLSurfaceView setting here must precede setRenderer, because GLSurfaceView throws
	 * IllegalStateException if configuration methods follow it.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	private final void init(Context context) {
		// The detector only feeds scroll tracking and legacy double taps. Taps and long presses on
		// the new path come from MapGestureController.
		mGestureDetector = new GestureDetector(context, new GestureListener());

		mGlSurfaceView = new MyGLSurfaceView(context);
		// The EGL context factory is shared, and the client version comes from the native
		// environment.
		mGlSurfaceView.setEGLContextFactory(new SharedGLContext());
		mGlSurfaceView.setEGLContextClientVersion(NativeEnv.getGLVersion());
		// enableBackgroundTransparent, called below, replaces this chooser with a fixed 8-8-8-8
		// colour, 16 depth, 8 stencil request.
		mGlSurfaceView.setEGLConfigChooser(new MyConfigChooser());
		mGlSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		// Keeps the EGL context across onPause where the device allows it, so GL resources survive
		// backgrounding.
		mGlSurfaceView.setPreserveEGLContextOnPause(true);
		if (mEnableZOrderOnTop) {
			enableZOrderOnTop();
		}
		if (mEnableBackgroundTransparent) {
			enableBackgroundTransparent();
		}
		mGlSurfaceView.setRenderer(this);
		// Frames are drawn only when requestRender is called, which refreshAtNeed does when
		// mNeedRefresh is set.
		mGlSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		this.setOnTouchListener(this);

		addView(mGlSurfaceView);

		if (mUseBuiltInControl) {
			initBuiltInControl(context);
		}
		// Created after addView and after the controls exist. Handlers created without a looper
		// bind to the current thread's looper.
		mHandler = new MapViewHandler(this);
		// Each pass sleeps one interval. In continuous mode it forces mNeedRefresh, and then it
		// calls refreshAtNeed from this thread. Interrupts are ignored, so only mNeedStop ends the
		// loop. At the default 16 ms this yields at most about 62 render requests per second.
		mTimerThread = new Thread() {
			public void run() {
				while (!mNeedStop) {
					try {
						if (mIsContinueRefreshMapView) {
							sleep(mContinueRefreshInterval);
							mNeedRefresh = true;
						} else {
							sleep(mMapViewRefreshInterval);
						}
					} catch (InterruptedException e) {
					}

					if (!mNeedStop) {
						refreshAtNeed();
					}
				}
			}
		};
		mTimerThread.setName("MapTimerDaemon");
		// A daemon thread, so it does not keep the process alive.
		mTimerThread.setDaemon(true);
		mTimerThread.start();
	}

	/**
	 * Places a square of side 11% of the longer dimension near the bottom-right corner. For a
	 * landscape view at 0,0 of 1920x1080: side = 211, right = 1920 - 28 = 1892, left = 1681,
	 * bottom = 1080 - 165 = 915, top = 704.
	 */
	private void calSmallmapRect() {
		int width = this.getRight() - this.getLeft();
		int height = this.getBottom() - this.getTop();
		if (width > height) {
			// 横屏
			int smallMapLeng = (int) (width * 11f / 100);

			mSmallViewport.right = this.getRight() - (int) (width * 1.5f / 100);
			mSmallViewport.left = mSmallViewport.right - smallMapLeng;
			mSmallViewport.bottom = this.getBottom() - (int) (height * 15.3f / 100);
			mSmallViewport.top = mSmallViewport.bottom - smallMapLeng;

		} else {
			// 竖屏
			int smallMapLeng = (int) (height * 11f / 100);

			mSmallViewport.right = this.getRight() - (int) (width * 3f / 100);
			mSmallViewport.left = mSmallViewport.right - smallMapLeng;
			mSmallViewport.bottom = this.getBottom() - (int) (height * 16.5f / 100);
			mSmallViewport.top = mSmallViewport.bottom - smallMapLeng;
		}
	}

	/**
	 * Runs cleanup if the view is collected without onDestroy having been called.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			cleanup();
		} finally {
			super.finalize();
		}
	}

	/**
	 * Releases the timer, the handler and both renderers. A repeated call finds the handler and
	 * renderers already null and skips them.
	 */
	private final void cleanup() {
		// The flag must be set before join: the loop checks it after each sleep, so join returns
		// within about one interval.
		mNeedStop = true;
		try {
			mTimerThread.join();
		} catch (InterruptedException e) {
		}

		if (mHandler != null) {
			mNeedRefresh = false;
			// Drops pending REFRESH and hand-shake messages so none run against the cleared
			// renderers.
			mHandler.removeCallbacksAndMessages(null);
			mHandler = null;
		}

		// Taken so that an onDrawFrame already drawing finishes before the renderers are nulled.
		synchronized (mRendererLock) {
			if (mSmallMapRenderer != null) {
				mSmallMapRenderer.clearAll();
				mSmallMapRenderer = null;
			}

			if (mMapRenderer != null) {
				mMapRenderer.clearAll();
				mMapRenderer = null;
			}
		}
		this.removeAllViews();
		mGlSurfaceView = null;
	}

	/**
	 * Requires mHandler, which cleanup sets to null.
	 */
	private final void notifyMainThread() {
		mHandler.sendEmptyMessage(NATIVE_CONDITION_LOCK);
	}

	/**
	 * Called from both the timer thread and the handler. It consumes at most one pending request
	 * per call, and does nothing after cleanup has nulled the surface.
	 */
	private final void refreshAtNeed() {
		if (mNeedRefresh && mGlSurfaceView != null) {
			mGlSurfaceView.requestRender();
			mNeedRefresh = false;
		}
	}

	/**
	 * 注册一个OnDrawListener
	 * 
	 * @param listener
	 *            一个OnDrawListener
	 */
	public void addOnDrawListener(OnDrawListener listener) {
		// Duplicates are allowed, and a listener added twice is called twice per frame.
		mDrawListeners.add(listener);
	}

	public void removeOnDrawListener(OnDrawListener listener) {
		// Removes only the first matching registration.
		mDrawListeners.remove(listener);
	}

	public void setClipRect(Rect clipRect) {
		// Requires the main renderer, which exists only after onSurfaceCreated.
		mMapRenderer.setClipRect(clipRect);
	}

	/**
	 * Runs on the render thread before the maps draw and outside mRendererLock. Listeners may
	 * issue GL calls here.
	 */
	protected void drawBegin() {
		for (OnDrawListener listener : mDrawListeners) {
			listener.onDrawBegin();
		}
	}

	protected void drawEnd() {
		for (OnDrawListener listener : mDrawListeners) {
			listener.onDrawEnd();
		}
	}

	/**
	 * Converts glReadPixels output in place and writes it into bitmap. Each int has bits 0-7 and
	 * 16-23 exchanged, leaving alpha and green untouched, so 0xFF112233 becomes 0xFF332211. The
	 * buffer must be array-backed and hold at least width * height ints.
	 */
	protected static void convertPixelToBitmap(IntBuffer bp, Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int length = w * h;
		int m = length % 4;
		int n = length - m;

		int[] pixels = bp.array();

		// 交换R与B通道
		int i = 0;
		// Unrolled by four. n is the largest multiple of four not above length.
		for (i = 0; i < n; i += 4) {
			int argb = pixels[i + 0];
			pixels[i + 0] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);

			argb = pixels[i + 1];
			pixels[i + 1] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);

			argb = pixels[i + 2];
			pixels[i + 2] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);

			argb = pixels[i + 3];
			pixels[i + 3] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);
		}

		// The remaining m pixels are converted from the end backwards. For 10 pixels, m = 2: the
		// loop covers 0 to 7 and this covers 9, then 8. setPixels then starts at the last row with
		// a negative stride.
		i = length - 1;
		switch (m) {
		case 1:
			int argb = pixels[i];
			pixels[i] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);
			break;

		case 2:
			argb = pixels[i];
			pixels[i] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);
			i -= 1;

			argb = pixels[i];
			pixels[i] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);
			break;

		case 3:
			argb = pixels[i];
			pixels[i] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);
			i -= 1;

			argb = pixels[i];
			pixels[i] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);

			i -= 1;
			argb = pixels[i];
			pixels[i] = (argb & 0xff00ff00) | ((argb >> 16) & 0xff) | ((argb << 16) & 0xff0000);
			break;

		default:
			break;
		}
		// 按行倒序写入，上下翻转
		bitmap.setPixels(bp.array(), length - w, -w, 0, 0, w, h);
	}

	/**
	 * 是否设置渲染View为最顶层(盖住了同级别的其他View)，默认为false
	 */
	public void enableZOrderOnTop() {
		// Also called from init when the enableZOrderOnTop attribute is set. After setRenderer,
		// the public setZOrderOnTop is the way to change it.
		this.mGlSurfaceView.setZOrderOnTop(true);
	}

	/**
	 * Must run before setRenderer, because it replaces the config chooser.
	 */
	private void enableBackgroundTransparent() {
		this.mGlSurfaceView.setZOrderOnTop(true);
		this.mGlSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		this.mGlSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
	}

	/**
	 * 设置渲染View是否在最顶层
	 */
	public void setZOrderOnTop(boolean onTop) {
		if (mGlSurfaceView != null) {
			mGlSurfaceView.setZOrderOnTop(onTop);
		}
	}

	/**
	 * 设置渲染View是否作为媒体覆盖层
	 * 
	 * @param onTop
	 *            是否作为媒体覆盖层
	 */
	public void setZOrderMediaOverlay(boolean onTop) {
		if (mGlSurfaceView != null) {
			mGlSurfaceView.setZOrderMediaOverlay(onTop);
		}
	}

	public int getFrameRateLimit() {
		// Integer division: an interval of 16 ms reports 62.
		return 1000 / mMapViewRefreshInterval;
	}

	public final MapRenderer getMapRenderer() {
		return mMapRenderer;
	}

	public final MapRenderer getSmallMapRenderer() {
		return mSmallMapRenderer;
	}

	/**
	 * Global, on-screen coordinates, which are not the renderer viewport.
	 */
	public final Rect getViewRect() {
		Rect rect = new Rect();
		this.getGlobalVisibleRect(rect);
		return rect;
	}

	/**
	 * Pauses the GL surface first, then moves the renderers to background and compacts their
	 * caches. The small map is handled only while visible.
	 */
	public void onPause() {
		if (mGlSurfaceView != null) {
			mGlSurfaceView.onPause();
		}
		if (mMapRenderer != null) {
			mMapRenderer.switchToBackground();
			mMapRenderer.compactCache();
		}
		if (mSmallMapRenderer != null && mSmallMapRendererVisiable) {
			mSmallMapRenderer.switchToBackground();
			mSmallMapRenderer.compactCache();
		}
		mIsOnPause = true;
	}

	/**
	 * Reverses onPause: the renderers return to foreground before the surface resumes drawing.
	 */
	public void onResume() {
		if (mSmallMapRenderer != null && mSmallMapRendererVisiable) {
			mSmallMapRenderer.switchToForeground();
		}
		if (mMapRenderer != null) {
			mMapRenderer.switchToForeground();
		}
		if (mGlSurfaceView != null) {
			mGlSurfaceView.onResume();
		}
		mIsOnPause = false;
	}

	public void onDestroy() {
		cleanup();
	}

	@Override
	public void onOnlineDataVersionChecked(boolean dataUpdated) {
		// Drops old cache data whatever dataUpdated says. mListener is not told.
		DataCache.destroyOldCache();
	}

	@Override
	public void onNeedsDisplay() {
		// A main-map redraw request. The timer picks up the flag within one refresh interval.
		mNeedRefresh = mEnableRefresh;
		if (mListener != null) {
			mListener.onNeedsDisplay();
		}
	}

	/**
	 * The tile, raster and gesture-animation callbacks below are not forwarded to mListener.
	 */
	@Override
	public void onLayerTilesReadyForDraw(int[] currentIndex) {
	}

	@Override
	public void onLayerTilesLoaded(int[] currentIndex) {
	}

	@Override
	public void onTileLoadingFinished() {
	}

	@Override
	public void onGestureAnimationEvent(boolean isStart) {
	}

	/**
	 * Forwards the change first, then updates each built-in control only when its own bit is in
	 * updateMask. A mask with the heading and scale bits updates the compass and the scale bar but
	 * not the zoom buttons.
	 */
	@Override
	public void onCameraChanged(int updateMask) {
		if (mListener != null) {
			mListener.onCameraChanged(updateMask);
		}

		if ((updateMask & MapRenderer.CameraSetting.heading) == MapRenderer.CameraSetting.heading) {
			if (compassView != null) {
				// A heading change re-shows a hidden compass unless the built-in controls are
				// disabled.
				if (compassView.getVisibility() != View.VISIBLE && mEnableShowBuiltInControl) {
					compassView.setVisibility(View.VISIBLE);
				}
				compassView.updateHeading(mMapRenderer.getHeading());
			}
		}

		if ((updateMask & MapRenderer.CameraSetting.scale) == MapRenderer.CameraSetting.scale) {
			if (scaleView != null) {
				scaleView.updateScale(mMapRenderer.getZoomLevel());
			}
		}

		if ((updateMask & MapRenderer.CameraSetting.zoomLevel) == MapRenderer.CameraSetting.zoomLevel) {
			if (zoomView != null) {
				zoomView.updateZoomLevel(mMapRenderer.getZoomLevel());
			}
		}
	}

	@Override
	public void onCameraAnimationEnded() {
		if (mListener != null) {
			mListener.onCameraAnimationEnded();
		}
	}

	@Override
	public void onFocusChanged(int x, int y) {
		if (mListener != null) {
			mListener.onFocusChanged(x, y);
		}
	}

	@Override
	public void onUserRasterDataUpdated(int tileCount) {
	}

	@Override
	public void onOverlayClicked(Overlay overlay, int overlayIndex) {
		if (mListener != null) {
			mListener.onOverlayClicked(overlay, overlayIndex);
		}
	}

	@Override
	public void onAnnotationClicked(Annotation annotation, int annotationIndex) {
		if (mListener != null) {
			mListener.onAnnotationClicked(annotation, annotationIndex);
		}
	}

	/**
	 * The press flag set here is read by the following onSingleTap, which then clears it.
	 */
	@Override
	public void onOverlaySelected(Overlay overlay, Point screenPoint) {
		mIsPressOnAnnotation = true;
		if (mListener != null) {
			mListener.onOverlaySelected(overlay, screenPoint);
		}
	}

	@Override
	public void onAnnotationSelected(Annotation annotation) {
		mIsPressOnAnnotation = true;
		if (mListener != null) {
			mListener.onAnnotationSelected(annotation);
		}
	}

	@Override
	public void onOverlaySelectedNds(Overlay overlay, NdsPoint ndsPoint) {
		if (mListener != null) {
			mListener.onOverlaySelectedNds(overlay, ndsPoint);
		}
	}

	@Override
	public void onOverlayDeselected(Overlay overlay) {
		if (mListener != null) {
			mListener.onOverlayDeselected(overlay);
		}
	}

	@Override
	public void onAnnotationDeselected(Annotation annotation) {
		if (mListener != null) {
			mListener.onAnnotationDeselected(annotation);
		}
	}

	@Override
	public void onPoiSelected(String poiId, Point screenPoint) {
		if (mListener != null) {
			mListener.onPoiSelected(poiId, screenPoint);
		}
	}

	@Override
	public void onPoiSelectedNds(String poiId, NdsPoint ndsPoint) {
		if (mListener != null) {
			mListener.onPoiSelectedNds(poiId, ndsPoint);
		}
	}

	@Override
	public void onPoiDeselected(String poiId, Point screenPoint) {
		if (mListener != null) {
			mListener.onPoiDeselected(poiId, screenPoint);
		}
	}

	@Override
	public void onPoiDeselectedNds(String poiId, NdsPoint ndsPoint) {
		if (mListener != null) {
			mListener.onPoiDeselectedNds(poiId, ndsPoint);
		}
	}

	@Override
	public void onTrafficEventIconClicked(int index, TrafficEventInfo info) {
		if (mListener != null) {
			mListener.onTrafficEventIconClicked(index, info);
		}
		// Set after forwarding. onSingleTap reads it so that a tap on a traffic icon is not
		// reported as blank.
		mIsPressOnTrafficEventIcon = true;
	}

	@Override
	public void onRouteExplorerLayerClicked(int id) {
		if (mListener != null) {
			mListener.onRouteExplorerLayerClicked(id);
		}
	}

	/**
	 * Also called from onSingleTap when a hit-tested POI has a non-zero label type.
	 */
	@Override
	public void onPoiClicked(MapPoiDetail mapPoiDetail) {
		mIsPressOnPoi = true;
		if (mListener != null) {
			mListener.onPoiClicked(mapPoiDetail);
		}
	}

	public void setOnMapViewListener(MapViewListener listener) {
		mListener = listener;
	}

	/**
	 * Checks only the route explorer layer, where a negative index means no hit. Requires the main
	 * renderer.
	 */
	public boolean isTapSomething(Point screenPoint) {
		PointF point = new PointF(screenPoint.x, screenPoint.y);
		if (mMapRenderer.hitTestRouteExplorerLayer(point) >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * 返回zLevel最高的标注
	 */
	private Annotation getHighPriorAnnotation(Annotation[] annotations) {
		// The comparison is strict, so the first of several equal z-levels wins: for [2, 5, 5] it
		// returns index 1. The array must be non-empty.
		int index = 0;
		int zLevel = annotations[0].getZLevel();
		for (int i = 1; i < annotations.length; i++) {
			if (zLevel < annotations[i].getZLevel()) {
				zLevel = annotations[i].getZLevel();
				index = i;
			}
		}
		return annotations[index];
	}

	/**
	 * The listener sees every event before any filtering. Return values: true while stopped or
	 * before the renderer exists, false while paused, and otherwise whether the action was
	 * handled.
	 */
	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouch(View v, MotionEvent event) {
		if (mListener != null) {
			mListener.onMapTouch(event);
		}
		// The first event's time becomes the base, and gesture controllers receive milliseconds
		// since then.
		if (mFirstTouchTime == -1) {
			mFirstTouchTime = event.getEventTime();
		}
		if (mMapRenderer == null || mNeedStop) {
			return true;
		}
		if (mIsOnPause) {
			return false;
		}

		// The detector sees every event, including ones the double-operation check rejects below.
		mGestureDetector.onTouchEvent(event);

		int size = event.getPointerCount();
		// Only exactly two pointers are rejected. One pointer, or three and more, still pass.
		if (!mIsDoubleOperationEnabled && size == 2) {
			return false;
		}
		int action = event.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		// A touch goes to the small map when it is visible, events are enabled and the point lies
		// in its viewport. Otherwise it goes to the main gesture controller on the new path, or to
		// the main renderer on the legacy path.
		case MotionEvent.ACTION_DOWN:
			mLongPress = false;
			mTouchIds[0] = event.getPointerId(0);
			mTouchXs[0] = (int) (event.getX(0) + 0.5f);
			mTouchYs[0] = (int) (event.getY(0) + 0.5f);
			if (mSmallMapRenderer != null && mSmallMapRendererVisiable && mSmallMapRendererEnableRespondEvent && mSmallViewport.contains(mTouchXs[0], mTouchYs[0])) {
				mSmallMapRenderer.resetTouch();
				if (!mIsNewGesture) {
					mIsPressOnAnnotation = mSmallMapRenderer.onTouchDown(1, mTouchIds, mTouchXs, mTouchYs);
				} else {
					mSmallMapMapGestureController.onTouchDown(mTouchIds[0], event.getX(), event.getY(), event.getEventTime() - mFirstTouchTime);
				}
				return true;
			} else if (mIsNewGesture && mMapGestureController != null) {
				mMapGestureController.onTouchDown(mTouchIds[0], event.getX(), event.getY(), event.getEventTime() - mFirstTouchTime);
				return true;
			} else if (!mIsNewGesture) {
				// The legacy renderer is reset before each new touch sequence, and its onTouchDown
				// result records whether an annotation was pressed.
				mMapRenderer.resetTouch();
				mIsPressOnAnnotation = mMapRenderer.onTouchDown(1, mTouchIds, mTouchXs, mTouchYs);

			}
			break;
		case MotionEvent.ACTION_UP:
			// mLongPress is set by onLongPress. The listener form of onLongPressUp fires only when
			// the press was not on an annotation, while the two-argument hook always fires.
			if (mLongPress) {
				PointF ptScreen = new PointF(event.getX(0), event.getY(0));
				Point ptWorld = mMapRenderer.screen2World(ptScreen);
				if (!mIsPressOnAnnotation) {
					onLongPressUp(ptWorld);
				}
				onLongPressUp(ptWorld, mIsPressOnAnnotation);
			}

			mTouchIds[0] = event.getPointerId(0);
			mTouchXs[0] = (int) (event.getX(0) + 0.5f);
			mTouchYs[0] = (int) (event.getY(0) + 0.5f);
			if (mSmallMapRenderer != null && mSmallMapRendererVisiable && mSmallMapRendererEnableRespondEvent && mSmallViewport.contains(mTouchXs[0], mTouchYs[0])) {
				if (!mIsNewGesture) {
					mSmallMapRenderer.onTouchUp(1, mTouchIds, mTouchXs, mTouchYs);
				} else {
					mSmallMapMapGestureController.onTouchUp(mTouchIds[0], event.getX(), event.getY(), event.getEventTime() - mFirstTouchTime);
				}
			} else {
				if (mIsNewGesture && mMapGestureController != null) {
					mMapGestureController.onTouchUp(mTouchIds[0], event.getX(), event.getY(), event.getEventTime() - mFirstTouchTime);
				} else if (!mIsNewGesture) {
					mMapRenderer.onTouchUp(1, mTouchIds, mTouchXs, mTouchYs);
				}
				// The scroll end is reported only for main-map gestures that moved.
				if (!mIsInFling && mIsGestureMove) {
					onScrollFinished(true);
					mIsGestureMove = false;
				}
			}

			// Makes the next gesture's first scroll call onScrollStarted.
			mIsFirstScroll = true;
			break;
		case MotionEvent.ACTION_MOVE:
			// Every pointer is copied. The whole event is then routed by pointer 0's position.
			for (int i = 0; i < size; ++i) {
				mTouchIds[i] = event.getPointerId(i);
				mTouchXs[i] = (int) (event.getX(i) + 0.5f);
				mTouchYs[i] = (int) (event.getY(i) + 0.5f);
			}

			/**
			 * 动画中移动时取消动画并重新按下
			 */
			if (!mIsNewGesture && mMapRenderer.isInAnimation()) {
				// Legacy path only: moving during an animation cancels it and restarts the touch
				// from the current points, consuming the event.
				mMapRenderer.cancelAnimations();
				mMapRenderer.resetTouch();
				mMapRenderer.onTouchDown(1, mTouchIds, mTouchXs, mTouchYs);
				return true;
			}

			if (mSmallMapRenderer != null && mSmallMapRendererVisiable && mSmallMapRendererEnableRespondEvent && mSmallViewport.contains(mTouchXs[0], mTouchYs[0])) {
				if (!mIsNewGesture) {
					mSmallMapRenderer.onTouchMove(size, mTouchIds, mTouchXs, mTouchYs);
				} else {
					// On the new path, each pointer is reported to the controller separately.
					for (int i = 0; i < size; ++i) {
						mSmallMapMapGestureController.onTouchMove(mTouchIds[i], event.getX(i), event.getY(i), event.getEventTime() - mFirstTouchTime);
					}
				}
			} else if (mIsNewGesture && mMapGestureController != null) {
				for (int i = 0; i < size; ++i) {
					mMapGestureController.onTouchMove(mTouchIds[i], event.getX(i), event.getY(i), event.getEventTime() - mFirstTouchTime);
				}
			} else if (!mIsNewGesture) {
				mMapRenderer.onTouchMove(size, mTouchIds, mTouchXs, mTouchYs);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			for (int i = 0; i < size; ++i) {
				mTouchIds[i] = event.getPointerId(i);
				mTouchXs[i] = (int) (event.getX(i) + 0.5F);
				mTouchYs[i] = (int) (event.getY(i) + 0.5F);
			}
			if (mSmallMapRenderer != null && mSmallMapRendererVisiable && mSmallMapRendererEnableRespondEvent && mSmallViewport.contains(mTouchXs[0], mTouchYs[0])) {
				if (!mIsNewGesture) {
					mSmallMapRenderer.onTouchUp(size, mTouchIds, mTouchXs, mTouchYs);
				} else {
					for (int i = 0; i < size; ++i) {
						mSmallMapMapGestureController.onTouchUp(mTouchIds[i], event.getX(i), event.getY(i), event.getEventTime() - mFirstTouchTime);
					}
				}
			} else if (mIsNewGesture && mMapGestureController != null) {
				// Calls onTouchCancelled once for each pointer in the event.
				for (int i = 0; i < size; ++i) {
					mMapGestureController.onTouchCancelled();
				}
			} else if (!mIsNewGesture) {
				mMapRenderer.onTouchUp(size, mTouchIds, mTouchXs, mTouchYs);
			}
			// A cancelled gesture never counts as a press on an annotation.
			mIsPressOnAnnotation = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:

			// Consumes the event without forwarding it, so the renderer never sees a second
			// finger.
			if (!isSupportDoubleFingure) {
				return true;
			}

			// Extracts the pointer index from the action. ACTION_POINTER_DOWN with index 1 is
			// 0x0105, which gives 1 after the shift.
			int index = (action & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
			// Only indices 0 and 1 are forwarded, always through slot 0 of the scratch arrays.
			// Higher indices return false.
			if (index <= 1) {
				mTouchIds[0] = event.getPointerId(index);
				mTouchXs[0] = (int) (event.getX(index) + 0.5F);
				mTouchYs[0] = (int) (event.getY(index) + 0.5F);
				if (mSmallMapRenderer != null && mSmallMapRendererVisiable && mSmallMapRendererEnableRespondEvent && mSmallViewport.contains(mTouchXs[0], mTouchYs[0])) {
					if (!mIsNewGesture) {
						mIsPressOnAnnotation = mSmallMapRenderer.onTouchDown(1, mTouchIds, mTouchXs, mTouchYs);
					} else {
						mSmallMapMapGestureController.onTouchDown(mTouchIds[0], event.getX(index), event.getY(index), event.getEventTime() - mFirstTouchTime);
					}
				} else if (mIsNewGesture && mMapGestureController != null) {
					mMapGestureController.onTouchDown(mTouchIds[0], event.getX(index), event.getY(index), event.getEventTime() - mFirstTouchTime);
				} else if (!mIsNewGesture) {
					mIsPressOnAnnotation = mMapRenderer.onTouchDown(1, mTouchIds, mTouchXs, mTouchYs);
				}
				break;
			}
			return false;
		case MotionEvent.ACTION_POINTER_UP:

			if (!isSupportDoubleFingure) {
				return true;
			}

			// Same index extraction and limit as for ACTION_POINTER_DOWN.
			index = (action & MotionEvent.ACTION_POINTER_ID_MASK) >>> MotionEvent.ACTION_POINTER_ID_SHIFT;
			if (index <= 1) {
				mTouchIds[0] = event.getPointerId(index);
				mTouchXs[0] = (int) (event.getX(index) + 0.5F);
				mTouchYs[0] = (int) (event.getY(index) + 0.5F);

				if (mSmallMapRenderer != null && mSmallMapRendererVisiable && mSmallMapRendererEnableRespondEvent && mSmallViewport.contains(mTouchXs[0], mTouchYs[0])) {
					if (!mIsNewGesture) {
						mSmallMapRenderer.onTouchUp(1, mTouchIds, mTouchXs, mTouchYs);
					} else {
						mSmallMapMapGestureController.onTouchUp(mTouchIds[0], event.getX(index), event.getY(index), event.getEventTime() - mFirstTouchTime);
					}
				} else if (mIsNewGesture && mMapGestureController != null) {
					mMapGestureController.onTouchUp(mTouchIds[0], event.getX(index), event.getY(index), event.getEventTime() - mFirstTouchTime);
				} else if (!mIsNewGesture) {
					mMapRenderer.onTouchUp(1, mTouchIds, mTouchXs, mTouchYs);
				}
				break;
			}
			return false;
		default:
			return false;
		}
		// Reached only by the cases that break after being handled.
		return true;
	}

	public final void enableSmallViewRespondEvent(boolean isEnable) {
		mSmallMapRendererEnableRespondEvent = isEnable;
	}

	public boolean isDoubleOperationEnable() {
		return mIsDoubleOperationEnabled;
	}

	public void enableDoubleOperation(boolean isEnabled) {
		mIsDoubleOperationEnabled = isEnabled;
	}

	/**
	 * onMapTouch and onLongPressEvent come from this view's own touch handling. The remaining
	 * methods mirror MapRenderer.Listener callbacks relayed above, except onGestureAnimationEvent,
	 * onOnlineDataVersionChecked, onUserRasterDataUpdated and the tile callbacks, which this view
	 * does not forward.
	 */
	public interface MapViewListener {
		public void onCameraChanged(int changedMask);

		public void onCameraAnimationEnded();

		public void onGestureAnimationEvent(boolean isStart);

		public void onNeedsDisplay();

		public void onOnlineDataVersionChecked(boolean isNewVerisonAvaliable);

		public void onOverlayClicked(Overlay overlay, int index);

		public void onOverlaySelected(Overlay overlay, Point screenPoint);

		public void onOverlaySelectedNds(Overlay overlay, NdsPoint ndsPoint);

		public void onOverlayDeselected(Overlay overlay);

		public void onAnnotationClicked(Annotation annotation, int index);

		public void onAnnotationSelected(Annotation annotation);

		public void onAnnotationDeselected(Annotation annotation);

		public void onLayerTilesReadyForDraw(int[] currentIndex);

		public void onLayerTilesLoaded(int[] currentIndex);

		public void onTileLoadingFinished();

		public void onUserRasterDataUpdated(int tileCount);

		public void onFocusChanged(int x, int y);

		public void onPoiSelected(String poiId, Point screenPoint);

		public void onPoiSelectedNds(String poiId, NdsPoint ndsPoint);

		public void onPoiDeselected(String poiId, Point screenPoint);

		public void onPoiDeselectedNds(String poiId, NdsPoint ndsPoint);

		public void onRouteExplorerLayerClicked(int id);

		public void onPoiClicked(MapPoiDetail mapPoiDetail);

		public void onTrafficEventIconClicked(int index, TrafficEventInfo info);

		/**
		 * Receives the result of mMapRenderer.screen2World for the finger's position.
		 */
		public void onMapTouch(MotionEvent event);
		
		public void onLongPressEvent(Point point);
	}

	/**
	 * Gives every child the view's own bounds, then lays the GL surface out at 0,0 over the full
	 * size and repositions the built-in controls for orientation and density.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int index = 0, count = getChildCount(); index < count; ++index) {
			View child = getChildAt(index);
			child.layout(left, top, right, bottom);
		}

		// Constants are scaled by densityDpi / 160. At 480 dpi, margin is 44 * 480 / 160 = 132 px,
		// and the vertical zoom control in landscape spans right - 314 to right - 182.
		int xdpi = getResources().getDisplayMetrics().densityDpi;

		int margin = 44 * xdpi / 160;

		boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

		if (mGlSurfaceView != null) {
			// Measured with unspecified specs, since its size comes only from the layout call that
			// follows.
			mGlSurfaceView.measure(0, 0);
			mGlSurfaceView.layout(0, 0, getWidth(), getHeight());
		}

		if (zoomView != null && mUseBuiltInControl) {
			if (land) {
				if (zoomView.getOrientation() == LinearLayout.VERTICAL) {
					zoomView.layout(right - 2 * margin - 50, bottom - (int) (183f * xdpi / 160), right - margin - 50, bottom);
				} else {
					zoomView.layout(right - 2 * margin - 300, bottom - (int) (124f * xdpi / 160), right - margin - 50, bottom);
				}
			} else {
				if (zoomView.getOrientation() == LinearLayout.VERTICAL) {
					zoomView.layout(getWidth() - 300, getHeight() - (int) (183f * xdpi / 160), getWidth() - 40, getHeight());
				} else {
					zoomView.layout(right - 300, bottom - (int) (124f * xdpi / 160), right - 40, bottom);
				}
			}
		}

		if (compassView != null && mUseBuiltInControl) {
			int height = compassView.getMeasuredHeight();
			int width = compassView.getMeasuredWidth();
			// A fixed 40, 120 pixel offset from the top left that does not scale with density.
			compassView.layout(40, 120, width + 40, height + 120);
		}

		if (scaleView != null && mUseBuiltInControl) {
			if (land) {
				scaleView.layout(right - 360, bottom - (int) (75f * xdpi / 160), right - margin - 50, bottom - (int) (48f * xdpi / 160));
			} else {
				scaleView.layout(getWidth() - 360, getHeight() - (int) (75f * xdpi / 160), getWidth() - 40, getHeight() - (int) (48f * xdpi / 160));
			}
		}
	}

	/**
	 * Each child is measured with this view's own specs.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for (int index = 0, count = getChildCount(); index < count; ++index) {
			View child = getChildAt(index);
			child.measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setZoomView(ZoomView value) {
		this.zoomView = value;
	}

	public ZoomView getZoomView() {
		return this.zoomView;
	}

	public void setScaleView(ScaleView value) {
		this.scaleView = value;
	}

	public ScaleView getScaleView() {
		return this.scaleView;
	}

	public void setCompassView(CompassView value) {
		this.compassView = value;
	}

	public CompassView getCompassView() {
		return this.compassView;
	}

	public void enableClickRegulationIcon(boolean value) {
		this.mIsEnableClickRegulation = value;
	}

	/**
	 * interval is a rate in frames per second: 30 gives 1000 / 30 = 33 ms. A non-positive rate
	 * still switches the mode but keeps the previous interval.
	 */
	public void enableContinuouslyRefresh(boolean isEnabled, int interval) {
		mIsContinueRefreshMapView = isEnabled;
		if (isEnabled && interval > 0) {
			mContinueRefreshInterval = 1000 / interval;
		}
	}

	public void enableRefresh(boolean isEnabled) {
		mEnableRefresh = isEnabled;
	}

	/**
	 * Does nothing without built-in controls or when the state is unchanged. Otherwise it shows or
	 * hides all three controls together.
	 */
	public void enableShowBuiltInControl(boolean isEnable) {
		if (!mUseBuiltInControl) {
			return;
		}

		if (mEnableShowBuiltInControl != isEnable) {
			mEnableShowBuiltInControl = isEnable;
			if (!isEnable) {
				if (zoomView != null) {
					zoomView.setVisibility(View.INVISIBLE);
				}
				if (compassView != null) {
					compassView.setVisibility(View.INVISIBLE);
				}
				if (scaleView != null) {
					scaleView.setVisibility(View.INVISIBLE);
				}
			} else {
				if (zoomView != null) {
					zoomView.setVisibility(View.VISIBLE);
				}
				if (compassView != null) {
					compassView.setVisibility(View.VISIBLE);
				}
				if (scaleView != null) {
					scaleView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Converts frames per second to a sleep in milliseconds: 60 gives 16. A frameRate of 0 makes
	 * the integer division throw ArithmeticException.
	 */
	public void setFrameRateLimit(int frameRate) {
		mMapViewRefreshInterval = 1000 / frameRate;
	}

	/**
	 * The controls are added after the GL surface, so they are drawn above it. Each receives this
	 * view.
	 */
	private void initBuiltInControl(Context context) {
		/** 初始化内部控件 */
		zoomView = new ZoomView(context);
		compassView = new CompassView(context);
		scaleView = new ScaleView(context);

		zoomView.setMapView(this);
		compassView.setMapView(this);
		scaleView.setMapView(this);

		String[] zoomOutRes = new String[3];
		zoomOutRes[0] = "navicore/res/zoomout.png";
		zoomOutRes[1] = "navicore/res/zoomout_disable.png";
		zoomOutRes[2] = "navicore/res/zoomout_pressed.png";
		String[] zoomInRes = new String[3];
		zoomInRes[0] = "navicore/res/zoomin.png";
		zoomInRes[1] = "navicore/res/zoomin_disable.png";
		zoomInRes[2] = "navicore/res/zoomin_pressed.png";
		int[] zoomRes = { 2, 1, 0 };
		zoomView.setZoomOutBackground(zoomOutRes, zoomRes);
		zoomView.setZoomInBackground(zoomInRes, zoomRes);
		compassView.setBackground("navicore/res/compass.png");

		this.addView(zoomView);
		this.addView(compassView);
		this.addView(scaleView);
	}

	/**
	 * This class does not call it; initMapRender builds the renderers directly.
	 */
	protected MapRenderer createMapRenderer(Rect rect, MapRenderer.Listener listener) {
		return null;
	}

	public void setSupportDoubleFingure(boolean isSupport) {
		isSupportDoubleFingure = isSupport;
	}

	/**
	 * Forwards the world point to mListener's onLongPressEvent.
	 */
	public void onLongPressUp(Point screenPoint) {
		if (mListener != null) {
			mListener.onLongPressEvent(screenPoint);
		}
	}

	/**
	 * Empty hooks for subclasses. The long-press-down ones are called from onLongPress, and the
	 * long-press-up ones from ACTION_UP.
	 */
	public void onLongPressUp(Point screenPoint, boolean isPressOnAnnotation) {
	}

	public void onLongPressDown(Point screenPoint) {
	}

	public void onLongPressDown(Point screenPoint, boolean isPressOnAnnotation) {
	}

	/**
	 * Has no effect until onSurfaceCreated has created the gesture controller.
	 */
	public void enableRotation(boolean isEnable) {
		if (mMapGestureController != null) {
			mMapGestureController.enableRotation(isEnable);
		}
	}

	/**
	 * Hook called after onDoubleFingerTap has started its zoom animation.
	 */
	public void onDoubleFingerClicked() {
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/**
	 * Does nothing before the small renderer exists or when the visibility is unchanged. Otherwise
	 * it moves that renderer to foreground or background and forces a redraw.
	 */
	public void setSmallViewVisiable(boolean isSmallViewVisiable) {
		if (mSmallMapRenderer != null && mSmallMapRendererVisiable != isSmallViewVisiable) {
			mSmallMapRendererVisiable = isSmallViewVisiable;
			mNeedRefresh = true;
			if (isSmallViewVisiable) {
				mSmallMapRenderer.switchToForeground();
			} else {
				mSmallMapRenderer.switchToBackground();
			}
		}
	}

	/**
	 * Returns the live rectangle. Edits to it reach the renderer only through setSmallViewport.
	 */
	public Rect getSmallViewport() {
		return mSmallViewport;
	}

	/**
	 * A null rect is ignored. The mask is aligned to the viewport the renderer reports after the
	 * change, not directly to rect.
	 */
	public void setSmallViewport(Rect rect) {
		if (rect != null) {		
			mSmallViewport.set(rect);
			if (mSmallMapRenderer != null) {
				mSmallMapRenderer.setViewport(mSmallViewport, false);
				mSmallMapViewMaskDrawer.setRect(mSmallMapRenderer.getViewport());
				mSmallMapRenderer.setMaskDrawer(mSmallMapViewMaskDrawer);
			}
		}
	}

	/**
	 * The default chooser, used unless enableBackgroundTransparent replaces it.
	 */
	class MyConfigChooser implements GLSurfaceView.EGLConfigChooser {

		@Override
		public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
			// 4 in EGL_RENDERABLE_TYPE is the OpenGL ES 2 bit. The request is for 8-bit RGBA,
			// 16-bit depth, no stencil and 4x multisampling. Only the first match is used. Without
			// a multisampled match the request is repeated without multisampling, and null is
			// returned when nothing matches.
			int[] attribs = new int[] { EGL10.EGL_LEVEL, 0, EGL10.EGL_RENDERABLE_TYPE, 4,
					EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER, EGL10.EGL_RED_SIZE, 8,
					EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16,
					EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 0,
					EGL10.EGL_SAMPLE_BUFFERS, 1, EGL10.EGL_SAMPLES, 4, EGL10.EGL_NONE };
			EGLConfig[] configs = new EGLConfig[1];
			int[] result = new int[1];
			// result[0] receives the number of matching configs, so 0 means no match.
			egl.eglChooseConfig(display, attribs, configs, 1, result);
			if (result[0] == 0) {
				int[] fallbackAttribs = new int[] { EGL10.EGL_LEVEL, 0, EGL10.EGL_RENDERABLE_TYPE, 4,
						EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER, EGL10.EGL_RED_SIZE, 8,
						EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 16,
						EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE };
				egl.eglChooseConfig(display, fallbackAttribs, configs, 1, result);
				if (result[0] == 0) {
					return null;
				}
			}
			return configs[0];
		}

	}

	/**
	 * Runs on the render thread. The main map draws first and the small map over it. The snapshot
	 * is taken before drawEnd, so drawing by listeners in onDrawEnd is not captured.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		mGl10 = gl;
		// Only the colour buffer is cleared here.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		drawBegin();

		// The native lockSync and unlockSync calls are paired around both draws, inside
		// mRendererLock.
		synchronized (mRendererLock) {
			NativeEnv.lockSync();
			if (mMapRenderer != null) {
				mMapRenderer.draw();
			}
			if (mSmallMapRendererVisiable && mSmallMapRenderer != null) {
				mSmallMapRenderer.draw();
			}
			NativeEnv.unlockSync();
		}
		// Runs after both maps are drawn, so a screenshot holds the full map frame.
		snapshotOnDrawFrame(gl);
		
		drawEnd();
	}

	/**
	 * Acts only when tryScreenShot has posted a request.
	 */
	protected void snapshotOnDrawFrame(GL10 gl) {
		if (mNeedSnapShot && mSnapShot != null) {

			try {
				mSnapShotSucc = snapshot(gl, mSnapViewRect, mSnapShot, mPixelsBuffer);
			} catch (Exception e) {
				// 失败时仍需唤醒等待截图的线程
			} finally {
				// The flag is cleared and the waiter woken in finally, even when the capture
				// threw, so the wait loop in tryScreenShot ends. mSnapShotSucc tells the waiter
				// whether pixels were read.
				synchronized (mSnapShot) {
					mNeedSnapShot = false;
					mSnapShot.notify();
				}
			}
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, final int w, final int h) {
		// Runs on the render thread. The main viewport is posted to the UI thread, while the small
		// viewport is recomputed unless one was supplied, and applied here directly.
		NativeEnv.resizeScreen(w, h);
		// This must run after onSurfaceCreated and before cleanup, while mHandler is still set.
		if (mMapRenderer != null) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					mMapRenderer.setViewport(new Rect(0, 0, w, h));
				}
			});
		}
		if (mSmallMapRenderer != null) {
			if (!mNeedSmallMapRenderer) {
				calSmallmapRect();
			}
			setSmallViewport(mSmallViewport);
		}
	}

	/**
	 * Runs on the GL thread each time the surface is created.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		NativeEnv.recreateGlContext();
		// Clears to fully transparent, so the translucent surface format shows what lies behind
		// it.
		gl.glClearColor(0f, 0f, 0f, 0f);
		try {
			// A failure is printed and swallowed. A renderer left null is then skipped by
			// onDrawFrame.
			initMapRender();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Queued work runs after the renderers exist, so it can use them on the GL thread.
		if (runnables != null && runnables.size() > 0) {
			for (Runnable mRunnable : runnables) {
				mRunnable.run();
			}
		}
	}

	/**
	 * Each renderer is built once and reused on later surface creations. The small renderer is
	 * created even without a requested small map; mSmallMapRendererVisiable decides whether it
	 * draws.
	 */
	private void initMapRender() throws Exception {
		if (mMapRenderer == null) {
			// 默认地图渲染器
			mMapRenderer = new MapRenderer(this, true);
			mMapRenderer.createRestrictAreaRender();
		}

		if (mSmallMapRenderer == null) {
			// 小地图渲染器
			mSmallMapRenderer = new MapRenderer(new SmallMapRenderListener(), false);
			textureD = new Texture("res/small_map_stencil.png");
			textureN = new Texture("res/small_map_stencil_night.png");
			mSmallMapViewMaskDrawer = new MaskDrawer(textureD, 2);
			mSmallMapRenderer.enableMaskDraw(true);
			// The small map starts at zoom level 5.
			mSmallMapRenderer.setZoomLevel(5f);
		}

		// Needs mMapRenderer, so it must follow the block that creates it.
		initMapGestureController();
		mMapRenderer.updateAvoidLayer();
	}

	private void initMapGestureController() {
		if (mMapGestureController == null && mMapRenderer != null) {
			mMapGestureController = new MapGestureController(mMapRenderer);
		}
		if (mSmallMapMapGestureController == null && mSmallMapRenderer != null) {
			mSmallMapMapGestureController = new MapGestureController(mSmallMapRenderer);
		}
		// The listener is replaced on every surface creation. Only the main controller gets one
		// here.
		mMapGestureController.setListener(new MapGestureController.Listener() {

			@Override
			public void mapGestureControllerDidStopInertiaAnimation() {

			}

			@Override
			public void mapGestureControllerDidStartInertiaAnimation() {

			}

			// Taps from the controller go through onSingleTap's hit-test chain.
			@Override
			public boolean mapGestureControllerOnTap(float x, float y) {
				onSingleTap(x, y);
				return false;
			}

			@Override
			public void mapGestureControllerRequestStoppingExternalAnimations() {
				onMapGestureControllerRequestStoppingExternalAnimations();
			}

			@Override
			public boolean mapGestureControllerOnLongPress(float x, float y) {
				onLongPress(x, y);
				return false;
			}

			// The renderer handles the double tap at the rounded screen point, and then the hook
			// receives the world point.
			@Override
			public boolean mapGestureControllerOnDoubleTap(float x, float y) {
				mMapRenderer.onTouchDoubleClicked(new Point((int) (x + 0.5f), (int) (0.5f + y)));
				onDoubleClick(mMapRenderer.screen2World(new PointF(x, y)));
				return false;
			}

			@Override
			public boolean mapGestureControllerOnDoubleFingerTap(float x, float y, float screenWidth, float screenHeight) {
				onDoubleFingerTap();
				return false;
			}

		});

	}

	protected void onMapGestureControllerRequestStoppingExternalAnimations() {
	}

	/**
	 * Nothing in this class assigns this after initialization, so the branches guarded by
	 * !mIsNewGesture run only if this initial value changes.
	 */
	private boolean mIsNewGesture = true;

	public void onDoubleClick(Point point) {
	}

	public void onScrollStarted() {
	}

	public void onScrollFinished(boolean flying) {
	}

	public void onSingleClick(Point point, boolean isClickedOnBlank) {
	}

	public void onSingleClickNds(NdsPoint ndsPoint, boolean isClickedOnBlank) {
	}

	/**
	 * -1 until the first touch, after which it is the time base for the gesture controllers.
	 */
	private long mFirstTouchTime = -1;

	public void onSingleClickMap(Point point) {
	}

	/**
	 * Sets mLongPress so the following ACTION_UP reports the long press ending. The hooks receive
	 * the world point.
	 */
	private void onLongPress(float x, float y) {
		mLongPress = true;
		if (mMapRenderer != null) {
			PointF point = new PointF(x, y);
			Point ptWorld = mMapRenderer.screen2World(point);
			if (!mIsPressOnAnnotation) {
				onLongPressDown(ptWorld);
			}
			onLongPressDown(ptWorld, mIsPressOnAnnotation);
		}
	}

	/**
	 * Resolves a tap in priority order: restricted area, then annotation, then POI, then overlay.
	 * It reports whether the tap hit blank map and finally checks route explorer layers. The
	 * small-map branch is chosen by the last touch position stored in mTouchXs and mTouchYs, not
	 * by x and y.
	 */
	private void onSingleTap(float x, float y) {
		mLastSingleClickPos.set((int) x, (int) y);
		if (mMapRenderer != null) {
			if (!mIsNewGesture) {
				// The legacy renderer gets the last stored touch point rather than x and y.
				mMapRenderer.onTouchClicked(new Point(mTouchXs[0], mTouchYs[0]));
			}
		}
		boolean isTapOnBlank = true;
		if (mSmallMapRenderer != null && mSmallMapRendererVisiable && mSmallMapRendererEnableRespondEvent && mSmallViewport.contains(mTouchXs[0], mTouchYs[0])) {
			PointF point = new PointF(x, y);
			Point screenPoint = new Point((int) x, (int) y);
			MapPoiDetail poi = mSmallMapRenderer.hitTestPoi(screenPoint);
			// A POI with label type 0 is not a press. It is still non-null, though, so the tap is
			// not blank and the overlay test is skipped.
			if (poi != null && poi.poiLabelType != 0) {
				mIsPressOnPoi = true;
			} else {
				mIsPressOnPoi = false;
			}
			if (mIsPressOnPoi) {
				onPoiClicked(poi);
			}
			// Overlays are hit-tested only when nothing else was hit.
			if (!mIsPressOnPoi && !mIsPressOnAnnotation && poi == null) {
				mSmallMapRenderer.hitTestOverlay(screenPoint);
			}
			// Blank means no annotation, no POI of any label type and no traffic icon was hit.
			isTapOnBlank = !mIsPressOnAnnotation && !mIsPressOnPoi && poi == null && !mIsPressOnTrafficEventIcon;
			onSingleClick(mSmallMapRenderer.screen2World(point), isTapOnBlank);
			onSingleClickNds(mSmallMapRenderer.screen2WorldNds(point), isTapOnBlank);

			int layerIndex = mSmallMapRenderer.hitTestRouteExplorerLayer(point);
			if (layerIndex >= 0) {
				onRouteExplorerLayerClicked(layerIndex);
			}
		} else if (mMapRenderer != null) {
			PointF point = new PointF(x, y);
			Point screenPoint = new Point((int) x, (int) y);
			/**
			 * 点在限制区时不再继续处理
			 */
			if (mIsEnableClickRegulation) {
				// A restricted-area hit ends the tap early. It clears the annotation and POI press
				// flags but leaves the traffic-icon flag as it is.
				if (mMapRenderer.onAllRestrictAreaTap(screenPoint.x, screenPoint.y)) {
					mIsPressOnAnnotation = false;
					mIsPressOnPoi = false;
					return;
				}
			}

			// Tested at the integer position stored in mLastSingleClickPos. Only the highest-z
			// annotation is reported.
			Annotation[] annotations = mMapRenderer.hitTestAnnotations(mLastSingleClickPos);
			if (annotations != null && annotations.length > 0) {
				mIsPressOnAnnotation = true;
				onAnnotationClicked(getHighPriorAnnotation(annotations), 1);
			}

			MapPoiDetail poi = null;
			// POIs are tested only when no annotation was hit. An mIsPressOnPoi already true from
			// an earlier onPoiClicked stays true.
			if (!mIsPressOnAnnotation) {
				poi = mMapRenderer.hitTestPoi(screenPoint);
				if (poi != null && poi.poiLabelType != 0) {
					mIsPressOnPoi = true;
				}
				if (mIsPressOnPoi) {
					onPoiClicked(poi);
				}
			}
			if (!mIsPressOnAnnotation && !mIsPressOnPoi && poi == null) {
				mMapRenderer.hitTestOverlay(screenPoint);
			}
			isTapOnBlank = !mIsPressOnAnnotation && !mIsPressOnPoi && poi == null && !mIsPressOnTrafficEventIcon;
			onSingleClick(mMapRenderer.screen2World(point), isTapOnBlank);
			onSingleClickNds(mMapRenderer.screen2WorldNds(point), isTapOnBlank);

			// Route layers are checked even when an earlier test matched.
			int layerIndex = mMapRenderer.hitTestRouteExplorerLayer(point);
			if (layerIndex >= 0) {
				onRouteExplorerLayerClicked(layerIndex);
			}
		}

		// Reset so that no press state carries over into the next tap.
		mIsPressOnAnnotation = false;
		mIsPressOnPoi = false;
		mIsPressOnTrafficEventIcon = false;
	}

	/**
	 * Zooms out by one level around the screen position of the world centre, animated over 300 ms.
	 * The zoom controller is created on first use.
	 */
	private void onDoubleFingerTap() {
		if (mMapZoomController == null) {
			mMapZoomController = new MapZoomController(mMapRenderer);
		}
		// Subtracting 0.2 before the floor means 12.1 and 12.0 both go to 11, while 12.5 goes to
		// 12.
		float targetZoomLevel = (float) StrictMath.floor(mMapRenderer.getZoomLevel() - 0.200f);
		mMapZoomController.setAnimationDuration(300);
		mMapZoomController.setZoomLevel(mMapRenderer.getZoomLevel());
		NdsPoint point = mMapRenderer.getWorldCenterNds();
		PointF centerPt = mMapRenderer.world2screenNds(point);
		Point pt = new Point((int) (centerPt.x + 0.5f), (int) (centerPt.y + 0.5f));
		mMapZoomController.zoomToTargetLevelAtPoint(targetZoomLevel, pt);
		onDoubleFingerClicked();
	}

	private MapZoomController mMapZoomController = null;

	/**
	 * Before the renderer exists the runnable is stored for onSurfaceCreated. After that it is
	 * posted to the GL thread.
	 */
	public void queueEvent(Runnable runnable) {
		if (mMapRenderer == null) {
			// 渲染器未创建时，暂存到onSurfaceCreated中执行
			runnables.add(runnable);
		} else if (mGlSurfaceView != null) {
			mGlSurfaceView.queueEvent(runnable);
		}
	}

	/**
	 * Requests a frame directly without touching mNeedRefresh. It requires the surface, which
	 * cleanup nulls.
	 */
	public void requestRender() {
		mGlSurfaceView.requestRender();
	}

	/**
	 * Captures the whole main viewport and blocks until the render thread has done so. It must not
	 * run on the GL thread, which is the thread that has to wake it; screenShotInRenderThread is
	 * the variant for that thread.
	 */
	public Bitmap screenShot() {
		if (mMapRenderer != null) {
			return screenShot(mMapRenderer.getViewport(), false);
		}

		return null;
	}

	/**
	 * Reads the current framebuffer directly, so it must run on the GL thread after at least one
	 * onDrawFrame has set mGl10.
	 */
	public Bitmap screenShotInRenderThread() {
		if (mMapRenderer != null) {
			return screenShot(mMapRenderer.getViewport(), true);
		}

		return null;
	}

	/**
	 * Returns a bitmap cached in mSnapBitmapReference. A later capture of the same size overwrites
	 * it, so callers that keep the result should copy it.
	 */
	private Bitmap screenShot(Rect rect, boolean withoutThread) {

		if (mGlSurfaceView == null || mMapRenderer == null || rect == null) {
			return null;
		}

		Bitmap bitmap = null;
		try {
			boolean result = false;
			int width = rect.width();
			int height = rect.height();
			Rect viewport = mMapRenderer.getViewport();
			// Flips to GL's bottom-left origin. With a viewport height of 1000 and rect top 100
			// and bottom 400, the GL rect spans 600 to 900.
			rect = new Rect(rect.left, viewport.height() - rect.bottom, rect.right, viewport.height() - rect.top);

			// The cached bitmap is reused while it survives and its size matches. Otherwise a new
			// ARGB_8888 bitmap replaces it.
			if (mSnapBitmapReference == null || mSnapBitmapReference.get() == null) {
				mSnapBitmapReference = new SoftReference<Bitmap>(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
			}

			bitmap = mSnapBitmapReference.get();
			if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
				// 重新分配
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				mSnapBitmapReference = new SoftReference<Bitmap>(bitmap);
			}

			// The buffer only grows, so capacity may exceed width * height. The limit below bounds
			// what is read.
			if (mPixelsBuffer == null || mPixelsBuffer.capacity() < width * height) {
				mPixelsBuffer = IntBuffer.wrap(new int[width * height]);
			}

			mPixelsBuffer.clear();
			mPixelsBuffer.limit(width * height);

			if (!withoutThread) {
				result = tryScreenShot(rect, bitmap);
			} else {
				result = tryScreenShotInRenderThread(rect, bitmap);
			}

			if (result) {
				return bitmap;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return bitmap;
		}
		return null;
	}

	/**
	 * Leaves mSnapShotSucc unchanged when snapshot throws.
	 */
	private boolean tryScreenShotInRenderThread(Rect rect, Bitmap bitmap) {
		try {
			mSnapShotSucc = snapshot(mGl10, rect, bitmap, mPixelsBuffer);
		} catch (Exception e) {

		}

		return mSnapShotSucc;
	}

	/**
	 * The read size comes from the bitmap and the origin from rect. A null gl fails the instanceof
	 * check, so the method returns false.
	 */
	private boolean snapshot(GL10 gl, Rect rect, Bitmap bitmap, IntBuffer pixelsBuffer) {
		boolean result = false;
		try {
			if (gl instanceof GL10) {
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				pixelsBuffer.position(0);
				gl.glReadPixels(rect.left, rect.top, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixelsBuffer);
				convertPixelToBitmap(pixelsBuffer, bitmap);
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Publishes the request fields, requests a frame and waits on the bitmap until the render
	 * thread clears mNeedSnapShot. When paused, the surface is resumed so a frame can be drawn,
	 * then paused again.
	 */
	private boolean tryScreenShot(Rect rect, Bitmap bitmap) {
		try {
			mSnapShot = bitmap;
			mSnapViewRect = rect;
			mSnapShotSucc = false;
			mNeedSnapShot = true; // 截取屏幕
			if (mIsOnPause) {
				mGlSurfaceView.onResume();
			}
			mGlSurfaceView.requestRender();
			// 等待渲染线程完成截图
			synchronized (mSnapShot) {
				// The loop guards against spurious wake-ups. Only snapshotOnDrawFrame clears the
				// flag.
				while (mNeedSnapShot) {
					mSnapShot.wait();
				}
			}
			if (mIsOnPause) {
				mGlSurfaceView.onPause();
			}
			mNeedSnapShot = false;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return mSnapShotSucc;
	}

	public interface OnDrawListener {
		/**
		 * 在每个draw调用之前触发，只能在渲染线程调用opengl
		 */
		public void onDrawBegin();

		/**
		 * 在每个draw调用之后触发，只能在渲染线程调用opengl
		 */
		public void onDrawEnd();
	}

	/**
	 * On the new path, only scroll tracking has effect here. Single taps and long presses are left
	 * to MapGestureController.
	 */
	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		public boolean onSingleTapConfirmed(MotionEvent e) {
			return true;
		}

		public void onLongPress(MotionEvent event) {
		}

		/**
		 * Marks the gesture as moving, so ACTION_UP reports onScrollFinished. onScrollStarted
		 * fires once per touch sequence.
		 */
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			mIsGestureMove = true;
			if (mIsFirstScroll) {
				onScrollStarted();
			}
			mIsFirstScroll = false;

			return super.onScroll(e1, e2, distanceX, distanceY);
		}

		/**
		 * Records the time and position of the second tap's down event for onDoubleTapEvent.
		 */
		public boolean onDoubleTap(MotionEvent event) {
			mDoubleTapTime = System.nanoTime();
			mDoubleTapPosX = event.getX(0);
			mDoubleTapPosY = event.getY(0);
			return true;
		}

		public boolean onDoubleTapEvent(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP && mMapRenderer != null) {
				// 200000000 ns is 200 ms. The second tap must lift within that time of
				// onDoubleTap, and only the legacy path acts on it.
				if (System.nanoTime() - mDoubleTapTime < 200000000) {
					if (!mIsNewGesture) {
						mMapRenderer.onTouchDoubleClicked(new Point((int) (mDoubleTapPosX + 0.5f), (int) (mDoubleTapPosY + 0.5f)));
						PointF point = new PointF(mDoubleTapPosX, mDoubleTapPosY);
						Point pt = mMapRenderer.screen2World(point);
						onDoubleClick(pt);
					}
				}
			}
			return super.onDoubleTapEvent(event);
		}
	}

	/**
	 * Only onNeedsDisplay and onCameraChanged do anything, and only while the small map is
	 * visible.
	 */
	private class SmallMapRenderListener implements MapRenderer.Listener {
		@Override
		public void onTrafficEventIconClicked(int index, TrafficEventInfo info) {

		}

		@Override
		public void onTileLoadingFinished() {

		}

		@Override
		public void onOnlineDataVersionChecked(boolean isNewVerisonAvaliable) {

		}

		@Override
		public void onNeedsDisplay() {
			if (!mSmallMapRendererVisiable) {
				return;
			}
			// Unlike the main map's onNeedsDisplay, this ignores mEnableRefresh.
			mNeedRefresh = true;
		}

		@Override
		public void onOverlayClicked(Overlay overlay, int index) {

		}

		@Override
		public void onOverlaySelectedNds(Overlay overlay, NdsPoint ndsPoint) {

		}

		@Override
		public void onOverlayDeselected(Overlay overlay) {

		}

		@Override
		public void onOverlaySelected(Overlay overlay, Point screenPoint) {

		}

		@Override
		public void onGestureAnimationEvent(boolean isStart) {

		}

		@Override
		public void onPoiSelectedNds(String poiId, NdsPoint ndsPoint) {

		}

		@Override
		public void onPoiSelected(String poiId, Point screenPoint) {

		}

		@Override
		public void onFocusChanged(int x, int y) {

		}

		@Override
		public void onUserRasterDataUpdated(int tileCount) {

		}

		@Override
		public void onRouteExplorerLayerClicked(int layerId) {

		}

		@Override
		public void onPoiDeselectedNds(String poiId, NdsPoint ndsPoint) {

		}

		@Override
		public void onPoiDeselected(String poiId, Point screenPoint) {

		}

		@Override
		public void onPoiClicked(MapPoiDetail mapPoiDetail) {

		}

		@Override
		public void onLayerTilesReadyForDraw(int[] currentIndex) {

		}

		@Override
		public void onLayerTilesLoaded(int[] currentIndex) {

		}

		@Override
		public void onCameraChanged(int updateMask) {
			// Invisible small maps do not report camera changes.
			if (!mSmallMapRendererVisiable) {
				return;
			}
			// 小地图相机参数改变回调
			onSmallViewCameraChanged(updateMask);
		}

		@Override
		public void onCameraAnimationEnded() {

		}

		@Override
		public void onAnnotationSelected(Annotation annotation) {

		}

		@Override
		public void onAnnotationDeselected(Annotation annotation) {

		}

		@Override
		public void onAnnotationClicked(Annotation annotation, int index) {

		}
	}

	/* Small支持响应onSmallViewCameraChanged回调 */
	public void onSmallViewCameraChanged(int changedMask) {

	}

	/**
	 * Does nothing before onSurfaceCreated has built the mask drawer. It requests no redraw, so
	 * the new texture shows on the next frame drawn.
	 */
	public void setSmallMapBackGround(boolean isNight) {
		if (mSmallMapViewMaskDrawer == null) {
			return;
		}

		if (isNight) {
			mSmallMapViewMaskDrawer.setTexture(textureN);
		} else {
			mSmallMapViewMaskDrawer.setTexture(textureD);
		}
	}

	/**
	 * 设置基础控件的可视
	 */
	@Override
	public void setVisibility(int visibility) {
		// The surface is shown or hidden together with the group, ahead of the group's own change.
		if (mGlSurfaceView != null) {
			mGlSurfaceView.setVisibility(visibility);
		}
		super.setVisibility(visibility);
	}

}
