/*
 * Renders map frames into an offscreen GL surface on its own thread and reads the result back as a
 * bitmap. start() launches RenderThread, which sets up GL and creates a MapRenderer if none was
 * given. It registers this object as the renderer's listener, then loops: when onNeedsDisplay has
 * flagged a frame it draws the map and the optional Listener's frame, otherwise it sleeps for
 * mRenderInterval milliseconds. onPause and onResume hold and release that loop through mLock.
 * stop() interrupts and joins the thread, then drops the renderer and the bitmap.
 */
package com.ellaza.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.mapdal.NdsPoint;

import java.nio.Buffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public class OffscreenSurface implements MapRenderer.Listener {
	private static final String TAG = "[OffscreenRenderer]";

	public interface Listener {
		void onDrawFrame(GL10 gl);

		void onSurfaceChanged(GL10 gl, int width, int height);

		void onSurfaceCreated(GL10 gl);

		void onSurfaceDestroyed();
	}

	private Bitmap mBitmap;
	private IntBuffer mIntBuffer;

	private Thread mRenderThread;
	private Listener mRenderer;
	private SurfaceGLHelper mGlHelper;
	private MapRenderer mMapRenderer;

	/**
	 * Set by onNeedsDisplay and cleared by the loop just before drawing, so a request that arrives
	 * while a frame is being drawn causes one more frame.
	 */
	private boolean mNeedRender = false;
	/**
	 * Checked at the top of each loop pass and again right after glReadPixels in snapshot.
	 */
	private boolean mNeedStop;

	/**
	 * Milliseconds the loop sleeps when no frame is pending; the default is 30.
	 */
	private int mRenderInterval = 30;

	private Rect mViewRect = new Rect();
	private int mWidth, mHeight;

	private final Object mLock = new Object();
	private boolean mIsPaused = false;

	public OffscreenSurface(int width, int height, MapRenderer mapRenderer) {
		mWidth = width;
		mHeight = height;
		mViewRect.set(0, 0, width, height);
		mMapRenderer = mapRenderer;
	}

	private void drawFrame() {
		if (mMapRenderer != null) {
			mMapRenderer.draw();
		}
	}

	private void releaseResources() {
		if (mBitmap != null) {
			mBitmap.recycle();
			mBitmap = null;
			mIntBuffer = null;
		}
	}

	/**
	 * Reads a block the size of the bitmap, starting at the rect's left and top, into pixelBuffer
	 * and converts it into the bitmap. The buffer must hold at least width*height ints, which
	 * screenShot guarantees by allocating mWidth*mHeight. Returns false if a stop was requested
	 * during the read or if anything threw.
	 */
	private boolean snapshot(GL10 gl, Rect rect, Bitmap bitmap, IntBuffer pixelBuffer) {
		boolean result = false;
		try {
			if (gl instanceof GL10) {
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				((Buffer) pixelBuffer).position(0);
				gl.glReadPixels(rect.left, rect.top, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixelBuffer);
				if (mNeedStop) {
					return false;
				}
				MapView.convertPixelToBitmap(pixelBuffer, bitmap);
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Blocks the render thread while paused until onResume calls notifyAll; an interrupt from
	 * stop() also ends the wait.
	 */
	private void tryPauseThread() {
		synchronized (mLock) {
			if (mIsPaused) {
				try {
					mLock.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public MapRenderer getMapRenderer() {
		return mMapRenderer;
	}

	@Override
	public void onNeedsDisplay() {
		mNeedRender = true;
	}

	/**
	 * Only sets the flag; the render thread blocks when it next reaches tryPauseThread.
	 */
	public void onPause() {
		mIsPaused = true;
	}

	/**
	 * Reapplies the stored viewport before waking the thread, so the first frame after resuming
	 * uses mViewRect.
	 */
	public void onResume() {
		synchronized (mLock) {
			if (mMapRenderer != null) {
				mMapRenderer.setViewport(mViewRect);
			}
			mIsPaused = false;
			mLock.notifyAll();
		}
	}

	/**
	 * The bitmap and buffer are allocated once at the construction size and reused, so every call
	 * returns the same Bitmap object. Before the render thread has created mGlHelper, the bitmap
	 * comes back without being filled.
	 */
	public Bitmap screenShot() {
		if (mBitmap == null) {
			mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
			mIntBuffer = IntBuffer.allocate(mWidth * mHeight);
		}
		if (mGlHelper != null) {
			System.currentTimeMillis();
			snapshot(mGlHelper.getGL(), mViewRect, mBitmap, mIntBuffer);
		}
		return mBitmap;
	}

	public void setListener(Listener listener) {
		mRenderer = listener;
	}

	public void setRenderInterval(int millis) {
		mRenderInterval = millis;
	}

	/**
	 * Also stores the rect in mViewRect, which onResume, the thread start-up and screenShot all
	 * reuse.
	 */
	public void setViewport(Rect rect) {
		mMapRenderer.setViewport(rect);
		mViewRect.set(rect);
	}

	/**
	 * Does nothing while a thread exists. After stop() has cleared mMapRenderer, a restart makes
	 * the thread create a new renderer.
	 */
	public void start() {
		if (mRenderThread == null) {
			mNeedStop = false;
			mRenderThread = new RenderThread();
			mRenderThread.start();
		}
	}

	/**
	 * The order matters: set the flag, detach from the renderer so no more display requests
	 * arrive, and interrupt to cut short a sleep or pause wait. The join makes sure GL is released
	 * before the bitmap is recycled.
	 */
	public void stop() {
		if (mRenderThread != null) {
			mNeedStop = true;
			mMapRenderer.removeListener(this);
			try {
				mRenderThread.interrupt();
				mRenderThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			mRenderThread = null;
			mMapRenderer = null;
			releaseResources();
		}
	}

	private class RenderThread extends Thread {
		@Override
		public void run() {
			// mGlHelper is only created here, so screenShot has nothing to read until this thread
			// has run.
			mGlHelper = new SurfaceGLHelper();
			mGlHelper.setupGL(mWidth, mHeight);

			// A null renderer passed to the constructor is replaced by one bound to this surface.
			if (mMapRenderer == null) {
				try {
					mMapRenderer = new MapRenderer(OffscreenSurface.this, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			mMapRenderer.addListener(OffscreenSurface.this);
			mMapRenderer.setViewport(mViewRect);
			if (mRenderer != null) {
				mRenderer.onSurfaceCreated(mGlHelper.getGL());
				mRenderer.onSurfaceChanged(mGlHelper.getGL(), mWidth, mHeight);
			}
			while (!mNeedStop) {
				tryPauseThread();

				if (mNeedRender) {
					mNeedRender = false;
					drawFrame();
					if (mRenderer != null) {
						mRenderer.onDrawFrame(mGlHelper.getGL());
					}
					mGlHelper.onDrawFrameEnd();
				}

				// Skips the sleep if another frame was requested during drawing or a stop is
				// pending.
				if (!mNeedRender && !mNeedStop) {
					try {
						Thread.sleep(mRenderInterval);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			if (mRenderer != null) {
				mRenderer.onSurfaceDestroyed();
			}
			mGlHelper.releaseGL();
		}
	}

	/**
	 * The remaining renderer callbacks are deliberately empty.
	 */
	@Override
	public void onAnnotationClicked(Annotation anno, int param3) {
	}

	@Override
	public void onAnnotationDeselected(Annotation overlay) {
	}

	@Override
	public void onAnnotationSelected(Annotation overlay) {
	}

	@Override
	public void onCameraAnimationEnded() {
	}

	@Override
	public void onCameraChanged(int type) {
	}

	@Override
	public void onFocusChanged(int x, int y) {
	}

	@Override
	public void onGestureAnimationEvent(boolean isBegin) {
	}

	@Override
	public void onLayerTilesLoaded(int[] layerIds) {
	}

	@Override
	public void onLayerTilesReadyForDraw(int[] layerIds) {
	}

	@Override
	public void onOnlineDataVersionChecked(boolean isSuccess) {
	}

	@Override
	public void onOverlayClicked(Overlay overlay, int param3) {
	}

	@Override
	public void onOverlayDeselected(Overlay overlay) {
	}

	@Override
	public void onOverlaySelected(Overlay overlay, Point point) {
	}

	@Override
	public void onOverlaySelectedNds(Overlay overlay, NdsPoint point) {
	}

	@Override
	public void onPoiClicked(MapPoiDetail detail) {
	}

	@Override
	public void onPoiDeselected(String detail, Point point) {
	}

	@Override
	public void onPoiDeselectedNds(String detail, NdsPoint point) {
	}

	@Override
	public void onPoiSelected(String detail, Point point) {
	}

	@Override
	public void onPoiSelectedNds(String detail, NdsPoint point) {
	}

	@Override
	public void onRouteExplorerLayerClicked(int param3) {
	}

	@Override
	public void onTileLoadingFinished() {
	}

	@Override
	public void onTrafficEventIconClicked(int param3, TrafficEventInfo param4) {
	}

	@Override
	public void onUserRasterDataUpdated(int type) {
	}

}
