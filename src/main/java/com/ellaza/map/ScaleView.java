/*
 * Draws a map scale bar with a distance label in one corner of the view. updateScale rounds the
 * zoom level up and uses it to pick a metric label and a distance from matching tables. It turns
 * that distance into a bar width in pixels using the renderer's traditional map scale and the
 * screen density. onDraw then places the bar, draws the label according to the alignment, and
 * paints either a nine-patch image or a framed rectangle. An optional second bar with its own
 * label and end ticks goes underneath. setMapView must come before updateScale, and nothing is
 * drawn until updateScale has run.
 */
package com.ellaza.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.ellaza.mapdal.ResourceManager;

public class ScaleView extends View
{
	private MapView mMapView = null;

	private Paint mPaint = null;
	private NinePatch mNinePatch = null;
	private Context mContext = null;

	/** 比例尺位置 */
	private int mDrawPos = Pos.leftTop;
	/**
	 * Bar width in pixels. It starts at 2, and updateScale replaces it only when the computed
	 * width is under 400.
	 */
	private int mScaleWidth = 2;
	/** 比例尺高度 */
	private int mScaleHeight = 12;

	/**
	 * Width in pixels of the second bar, derived from mScaleWidth in updateScale. The second bar
	 * starts at the first bar's left edge, so its label and ticks are shifted by mScaleWidthInch -
	 * mScaleWidth.
	 */
	private int mScaleWidthInch = 2;

	/** 文字颜色 */
	private int mTextColor = 0xFF000000;

	/** 比例尺控件显示的文字 */
	private String mText = null;
	/**
	 * Label for the second bar, filled together with mText in updateScale and drawn only when
	 * mIsInchEnable is set.
	 */
	private String mTextInch = null;

	/** 文字大小 */
	private int mTextSize = 22;
	/** 文字和比例尺之间的距离 */
	private int mScaleSpace = 3;
	/**
	 * Colour of the frame's outer lines in drawScale; mScaleColor fills the middle of each frame
	 * strip.
	 */
	private int mScaleBorderColor = 0xFF000000;
	private int mScaleColor = 0xFF000000;
	/**
	 * Any value other than Align.center or Align.left falls through to right-aligned text in
	 * onDraw.
	 */
	private int mTextAlign = Align.center;

	private boolean mIsInchEnable = false;

	public static class Align
	{
		static final int center = 0;
		static final int right = 1;
		static final int left = 2;
	}

	private MapRenderer mMapRenderer = null;
	private com.welvivik.api.map.Vector2DF mZoomLevelRange = null;

	/**
	 * Corner codes for setDrawPos; any other value makes onDraw use an empty rectangle at the
	 * origin.
	 */
	public static class Pos
	{
		public static final int leftTop = 0;
		public static final int leftBottom = 1;
		public static final int rightTop = 2;
		public static final int rightBottom = 3;
	}

	// 比例尺说明文字 公制
	private final static String[] SCALE_DESCS = new String[]{"500km", "250km", "100km", "50km", "25km", "10km", "5km",
			"2.5km", "1km", "500m", "250m", "100m", "50m", "25m", "10m", "5m", "1m", "0.5m"};

	// 比例尺说明文字 英制
	private final static String[] SCALE_DESCS_INCH = new String[]{"250mi", "125mi", "50mi", "25mi", "12.5mi", "5mi",
			"2.5mi", "1mi", "0.5mi", "1000ft", "500ft", "200ft", "100ft", "50ft", "20ft", "10ft", "2ft", "1ft"};
	// 比例尺说明文字对应的等级
	private final static int[] SCALE_VALUE = new int[]{1000000, 500000, 200000, 100000, 50000, 20000, 10000, 5000, 2000,
			1000, 500, 200, 100, 50, 20, 10, 5, 2};

	// 新的比例尺说明文字 公制
	private final static String[] SCALE_DESCS_N = new String[]{"1000km", "500km", "200km", "100km", "50km", "25km",
			"20km", "10km", "5km", "2km", "1km", "500m", "200m", "100m", "50m", "20m", "10m", "5m", "2m", "1m"};
	// 新的比例尺说明文字对应的等级
	private final static int[] SCALE_VALUE_N = new int[]{1000000, 500000, 200000, 100000, 50000, 25000, 20000, 10000,
			5000, 2000, 1000, 500, 200, 100, 50, 20, 10, 5, 2, 1};;

	// 1英寸 = 2.54厘米
	private static final float In2Cm = 2.54f;
	/**
	 * 1英里=0.805*2公里
	 */
	private static final float Miles2TwoKm = 0.805F;

	/**
	 * 2英尺=0.6096米
	 */
	private static final float TwoFt2Meter = 0.6096F;
	// 视图区域
	private Rect mClipRect = new Rect();
	private Rect mScaleRect = new Rect();
	private Rect mScaleLineRect = new Rect();

	/**
	 * Scratch points that drawScaleDef reuses on every draw instead of allocating new ones.
	 */
	private PointF mPoint1 = new PointF();
	private PointF mPoint2 = new PointF();
	private PointF mPoint3 = new PointF();
	private PointF mPoint4 = new PointF();

	// 画比例尺长方形和中间空心
	private void drawScale(Canvas canvas, Rect srect, float strokeWeight)
	{
		// The inner rect keeps the outer top edge. Excluding it therefore leaves only the left,
		// right and bottom strips, each strokeWeight wide, which form a frame with an open top.
		Rect innerRect = new Rect((int) (srect.left + strokeWeight), srect.top, (int) (srect.right - strokeWeight),
				(int) (srect.bottom - strokeWeight));
		// Excluding the inner area makes the next drawRect paint only the frame strips, in the
		// border colour the caller set.
		canvas.clipRect(innerRect, Region.Op.DIFFERENCE);
		canvas.drawRect(srect,mPaint);
		// The inner rect grows by one pixel on the left, right and bottom and is excluded too.
		// This keeps a 1 px border-coloured line along the inner side of each strip.
		innerRect.left -= 1;
		innerRect.right += 1;
		innerRect.bottom += 1;
		// Insetting by one pixel keeps a 1 px outline on the outer side as well, so with
		// strokeWeight 5 the fill covers the middle 3 px of each strip.
		Rect fillRect = new Rect(srect.left + 1,srect.top + 1 ,srect.right - 1 ,srect.bottom - 1 );
		canvas.clipRect(innerRect, Region.Op.DIFFERENCE);
		// The paint keeps mScaleColor afterwards, so the ticks that drawScaleDef draws next also
		// use it. onDraw sets mTextColor again at its start.
		mPaint.setColor(mScaleColor);
		canvas.drawRect(fillRect, mPaint);
	}

	// 画英寸和米的刻度线
	private void drawScaleDef(Canvas canvas, Rect srect, int step, float strokeWeight)
	{
		// Draws two vertical ticks at the rect's left and right ends, each running from the top
		// down to top + step + strokeWeight/2.
		int rectWidth = (int) strokeWeight;

		mPoint1.set(srect.left,srect.top);
		mPoint2.set(srect.left ,srect.top + step);
		// The right tick is moved in by half the stroke so its whole width lies inside the rect,
		// while the left tick is centred on the left edge.
		mPoint3.set(srect.right - strokeWeight / 2.0f ,srect.top + step);
		mPoint4.set(srect.right - strokeWeight / 2.0f ,srect.top) ;
		mPaint.setStrokeWidth(rectWidth);
		canvas.drawLine(mPoint1.x , mPoint1.y ,mPoint2.x ,mPoint2.y +strokeWeight / 2.0f ,mPaint);
		canvas.drawLine(mPoint3.x , mPoint3.y + strokeWeight / 2.0f ,mPoint4.x ,mPoint4.y,mPaint);
	}

	// 根据当前级别返回对应比例尺等级值
	private int getScale(int level)
	{
		if (mZoomLevelRange == null)
			mZoomLevelRange = mMapRenderer.getZoomLevelRange();
		// The distance at an index matches the label at the same index of SCALE_DESCS_N; for
		// example, index 4 gives 50000 for "50km". updateScale clamps the level so the index stays
		// between 0 and 19.
		return SCALE_VALUE_N[level];
	}

	// 根据当前级别返回对应比例尺说明文字 公制
	private String getScaleDesc(int level)
	{
		if (mZoomLevelRange == null)
			mZoomLevelRange = mMapRenderer.getZoomLevelRange();
		return SCALE_DESCS_N[level];
	}

	// 根据当前级别返回对应比例尺单位文字 英制
	private String getScaleDescInch(int level)
	{
		if (mZoomLevelRange == null)
			mZoomLevelRange = mMapRenderer.getZoomLevelRange();
		return SCALE_DESCS_N[level];
	}

	private void init(Context context)
	{
		mPaint = new Paint();
	}

	public ScaleView(Context context)
	{
		super(context);
		// 调用onDraw()
		setWillNotDraw(false);
		init(context);
		// updateScale casts this to Activity to read display metrics, so the view must be created
		// with an Activity context.
		mContext = context;
	}

	public void enableInchScale(boolean bEnable)
	{
		mIsInchEnable = bEnable;
	}

	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Nothing is drawn until updateScale has set a label, and updateScale in turn needs
		// setMapView first.
		if (mText == null)
			return;
		mPaint.setAntiAlias(true);
		mPaint.setColor(mTextColor);
		mPaint.setTextSize(mTextSize);

		canvas.getClipBounds(mClipRect);
		int left, right, top, bottom;

		// By default the bar ends 2 px from the right edge of the canvas; the left-corner cases
		// replace left and right.
		right = canvas.getWidth() - 2;
		bottom = canvas.getHeight();
		left = right - mScaleWidth;
		switch (mDrawPos)
		{
		case Pos.rightBottom:
		{
			// The bar is mScaleHeight tall and ends 2 px above the bottom edge. For leftBottom the
			// bottom is not reduced, so that rect runs to the edge and is mScaleHeight + 2 tall.
			top = bottom - (mScaleHeight + 2);
			bottom -= 2;
		}
		break;
		case Pos.leftBottom:
		{
			left = 2;
			right = mScaleWidth + 2;

			top = bottom - (mScaleHeight + 2);
		}
		break;
		case Pos.rightTop:
		{
			// The top corners leave room above the bar for the label. With text size 22 and
			// spacing 3, the bar spans y 27 to 39 and a centred label's baseline sits at 24.
			top = mTextSize + 2 + mScaleSpace;
			bottom = mTextSize + 2 + mScaleSpace + mScaleHeight;
		}
		break;
		case Pos.leftTop:
		{
			left = 2;
			right = mScaleWidth + 2;

			top = mTextSize + 2 + mScaleSpace;
			bottom = mTextSize + 2 + mScaleSpace + mScaleHeight;
		}
		break;
		default:
			left = 0;
			top = 0;
			right = 0;
			bottom = 0;
		}

		mScaleRect.set(left, top, right, bottom);
		int x = (mScaleRect.left + mScaleRect.right) / 2;
		int y = top - mScaleSpace;

		// 显示比例尺级别
		if (this.mTextAlign == Align.center)
		{
			mPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(mText, x, y, mPaint);
			if (mIsInchEnable)
			{
				// This label is centred on the second bar, which starts at the same left edge but
				// is mScaleWidthInch wide. Its baseline is one bar height plus 18 px below the
				// first bar's bottom.
				canvas.drawText(mTextInch, (mScaleWidthInch - mScaleWidth + mScaleRect.left + mScaleRect.right) / 2,
						2 * mScaleRect.bottom - mScaleRect.top + 18, mPaint);
			}
		}
		else if (this.mTextAlign == Align.left)
		{
			mPaint.setTextAlign(Paint.Align.LEFT);
			// Left and right alignment put the baseline at a fixed 8 + text size from the top of
			// the view, whatever mDrawPos is. The text sits 20 px in from the bar's end.
			canvas.drawText(mText, mScaleRect.left + 20, 8 + mTextSize, mPaint);
			if (mIsInchEnable)
			{// 显示英制
				canvas.drawText(mTextInch, mScaleRect.left + 20, 2 * mScaleRect.bottom - mScaleRect.top + 18, mPaint);
			}
		}
		else
		{
			mPaint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(mText, mScaleRect.right - 20, 8 + mTextSize, mPaint);
			if (mIsInchEnable)
			{// 显示英制
				canvas.drawText(mTextInch, mScaleRect.right - 20 + (mScaleWidthInch - mScaleWidth), 2 * mScaleRect.bottom - mScaleRect.top + 18, mPaint);
			}
		}

		// 显示比例尺
		if (mNinePatch != null)
			mNinePatch.draw(canvas, mScaleRect);
		else
		{
			// A shadow radius of 0 removes any shadow layer from the paint before the frame is
			// drawn.
			mPaint.setShadowLayer(0, 0, 0, Color.WHITE);
			// 修改颜色
			mPaint.setColor(mScaleBorderColor);
			// 刻度尺边框的宽度为5
			drawScale(canvas, mScaleRect, 5);
			if (mIsInchEnable)
			{
				// The second bar sits directly under the first: it is mScaleWidthInch wide and 5
				// px shorter than the first bar. drawScaleDef draws only its two end ticks, each 8
				// px plus half the 5 px stroke long.
				mScaleLineRect.set(mScaleRect.left, mScaleRect.bottom, mScaleRect.right + (mScaleWidthInch - mScaleWidth),
						2 * mScaleRect.bottom - mScaleRect.top - 5);
				drawScaleDef(canvas, mScaleLineRect, 8, 5);
			}
		}

	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Overrides View's background handling, so the resource becomes the scale bar image rather
	 * than the view background.
	 */
	public void setBackgroundResource(int resId)
	{
		setScaleResource(resId);
	}

	public void setDrawPos(int pos)
	{
		mDrawPos = pos;
	}

	public void setMapView(MapView mapView)
	{
		this.mMapView = mapView;
	}

	public void setScaleBorderColor(int color)
	{
		this.mScaleBorderColor = color;
	}

	public void setScaleColor(int color)
	{
		this.mScaleColor = color;
	}

	/**
	 * 设置图片资源
	 * 
	 * @param resid
	 *            图片ID
	 */
	public void setScaleResource(int resid)
	{
		Bitmap bmpCard = BitmapFactory.decodeResource(ResourceManager.getResources(), resid);
		// Once this is set, onDraw stretches the image into the bar rectangle instead of drawing
		// the frame, and no method here clears it.
		mNinePatch = new NinePatch(bmpCard, bmpCard.getNinePatchChunk(), null);
		invalidate();
	}

	public void setTextAlign(int align)
	{
		mTextAlign = align;
	}

	public void updateScale(float lastZoomLevel)
	{
		// Does nothing until setMapView has been called.
		if (mMapView == null)
			return;
		// Clamping to 0..19 before rounding up keeps the index inside the 20-entry tables.
		if (lastZoomLevel < 0)
			lastZoomLevel = 0;
		if (lastZoomLevel > SCALE_DESCS_N.length - 1)
			lastZoomLevel = SCALE_DESCS_N.length - 1;

		if (mMapRenderer == null)
		{
			mMapRenderer = mMapView.getMapRenderer();
		}

		// 给比例尺说明文字赋值
		int level = (int) Math.ceil(lastZoomLevel);
		// Fractional levels round up, so 3.2 uses index 4, which gives the label "50km" and the
		// distance 50000.
		mText = getScaleDesc(level);
		mTextInch = getScaleDescInch(level);
		Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// Divides the chosen distance by the renderer's traditional map scale and multiplies by
		// 100. The next line treats the result as centimetres on screen.
		float metricsLevel = getScale(level) / mMapRenderer.getTraditionalMapScale() * 100;

		// densityDpi / 2.54 is pixels per centimetre; at 320 dpi that is about 126, so 2 cm gives
		// about 252 px.
		float widthPx = metrics.densityDpi / In2Cm * metricsLevel;

		// A width of 400 px or more is dropped, and the bar keeps its previous width.
		if (widthPx < 400)
			mScaleWidth = (int) widthPx;

		// This choice uses the truncated zoom level rather than the rounded-up one. With
		// mScaleWidth 200, level 5 gives 161 px, level 8 gives 128 px and level 12 gives 121 px.
		if ((int) lastZoomLevel < 8)
			mScaleWidthInch = (int) (mScaleWidth * Miles2TwoKm);
		else if ((int) lastZoomLevel == 8)
			mScaleWidthInch = (int) (mScaleWidth * Miles2TwoKm * 0.8d);
		else
			mScaleWidthInch = (int) (mScaleWidth * TwoFt2Meter);
		// postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
		postInvalidate();
	}

	public void updateScaleTextColor(int color)
	{
		mTextColor = color;
		invalidate();
	}

	public ScaleView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// 调用onDraw()
		setWillNotDraw(false);
		init(context);
		mContext = context;
	}

}
