/*
 * Draws a square navigation turn icon for two kinds of model: a junction, where a white main road
 * bends through a circular arc into an outgoing line ending in an arrowhead, and a rotary, where
 * the main road meets a gray ring and a white arc leads round to the exit. Other exits appear as
 * thinner gray stubs. Directions are sixteen steps of 22.5 degrees: step 0 points back down, 4
 * left, 8 straight up and 12 right. updateTurnIconModel stores the model, fills the shared
 * geometry fields from the square side recorded in onMeasure, and calls invalidate, so measurement
 * must come first; onDraw then picks the drawing path by model type. Junction points are
 * recomputed on every draw in a right-turn frame and mirrored for left turns, while rotary points
 * are computed once per update.
 */
package com.ellaza.navi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Every geometry field is a pixel position or length inside the square of side mRootWidth, with y
 * growing downward as on Canvas.
 */
public class TurnIconDrawView extends View {

	private static final String TAG = "[TurnIconDrawView]";
	
	private Context mContext;
	
	/**
	 * Side of the square drawing area; onMeasure gives width and height the same value.
	 */
	private float mRootWidth;
	
	private float mRootHeight;
	
	private Paint mLinePaint;
	
	private Paint mArcPaint;
	
	private Paint mTrianglePaint;
	
	private Paint mOtherRoadPaint;
	
	/**
	 * Null until updateTurnIconModel is called; onDraw draws nothing while it is null.
	 */
	private TurnIconModel mTurnIconModel;
	
	/**
	 * Set only by the junction update, for steps 1 to 3 and 13 to 15, which are sharper than a
	 * right angle; these lift the base to a third of the height and lengthen the main line.
	 */
	private boolean mIsBigAngleTurn;
	
	/**
	 * True for steps 8 and above, so straight ahead is drawn as a right turn.
	 */
	private boolean mIsTurnRight;
	
	// 固定参数
	private float mMainRoadIconWidth;
	
	// 第一根线的长度 ---> 即固定基准线的高度
	private float mFirstLineHeight;

	// 第二根线的起点
	private float mSecondLineStartX; 
	
	private float mSecondLineStartY;
	
	// 第二根线的终点
	private float mSecondLineEndX;
	
	private float mSecondLineEndY;
	
	// 环岛参数
	private float mRotaryRadius;
	
	private float mRotaryLinesHeight;
	
	private float mRotaryAllExitLineHeight;
	
	/**
	 * Canvas degrees, 0 at three o'clock and increasing clockwise, equal to the exit heading
	 * step*22.5-270.
	 */
	private float mRotaryStartAngle;
	
	private float mRotarySweepAngle;
	
	private float mRotaryMainRoadIconWidth;
	
	/**
	 * Ring centre; the base point is the ring's bottom, one radius below it.
	 */
	private float mRotaryCenterX;
	
	private float mRotaryCenterY;
	
	// 基准点
	private float mBaseX;
	
	private float mBaseY;
	
	/**
	 * Angle between the upward main road and the exit, |180 - step*22.5|: 90 for steps 4 and 12, 0
	 * for 8, 180 for step 0.
	 */
	private float mSweepAngle;
	
	/**
	 * Kept in the right-turn frame; for left turns the drawn arc box is built from mBaseX and
	 * lands on this centre mirrored.
	 */
	private float mNormalCircleArcCenterX;
	
	private float mNormalCircleArcCenterY;
	
	private float mNormalCircleArcRadius;
	
	// 三角箭头绘制
	private float mTriangleLeftX;
	
	private float mTriangleLeftY;
	
	private float mTriangleRightX;
	
	private float mTriangleRightY;
	
	/**
	 * Arrow tip; drawTriangle links tip, left corner, second line end and right corner in that
	 * order.
	 */
	private float mTriangleTopX;
	
	private float mTriangleTopY;
	
	public TurnIconDrawView(Context context) {
		this(context, null);
	}
	
	public TurnIconDrawView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Paints are created here, but they get stroke widths only when a model update calls
	 * setPaintWidth.
	 */
	public TurnIconDrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initDrawPaint();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Keeps the icon square: a 200x150 measurement gives a side of 150. A model set before the
		// first measure is sized from a side of zero.
		mRootHeight = Math.min(getMeasuredWidth(), getMeasuredHeight());
		mRootWidth = mRootHeight;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mTurnIconModel == null)
			return;

		// Types other than junction and rotary draw nothing.
		int turnType = mTurnIconModel.type;
		if (turnType == TurnIconModel.Type.junction) { // 通用图标
			if (mIsTurnRight) {
				drawTurnRightIcon(canvas);
			} else {
				drawTurnLeftIcon(canvas);
			}
		} else if (turnType == TurnIconModel.Type.rotary) { // 环岛图标
			drawRotaryIcon(canvas);
		}
	}

	/**
	 * 初始化绘制画笔等工具
	 */
	public void initDrawPaint() {
		mLinePaint = new Paint();
		mLinePaint.setColor(Color.WHITE);
		mLinePaint.setStyle(Style.FILL);
		mLinePaint.setAntiAlias(true);

		// Copies the fill paint and rounds the arrowhead corners with a 3dp radius; it fills, so
		// it needs no stroke width.
		mTrianglePaint = new Paint(mLinePaint);
		mTrianglePaint.setPathEffect(new CornerPathEffect(dp2Px(3)));

		// STROKE draws only the curve of each arc; with FILL, drawArc would fill the area it
		// encloses.
		mArcPaint = new Paint();
		mArcPaint.setColor(Color.WHITE);
		mArcPaint.setStyle(Style.STROKE);
		mArcPaint.setAntiAlias(true);

		mOtherRoadPaint = new Paint();
		mOtherRoadPaint.setColor(Color.GRAY); 
		mOtherRoadPaint.setStyle(Style.STROKE);
		mOtherRoadPaint.setAntiAlias(true);
	}

	/**
	 * 更新路口转向模型
	 * @param model 转向信息模型
	 */
	public void updateTurnIconModel(TurnIconModel model) {
		// The model must be non-null because its type is read at once. Other types are stored
		// without any geometry update.
		mTurnIconModel = model;
		int turnType = model.type;
		if (turnType == TurnIconModel.Type.rotary) { // 环岛图标
			updateRotaryModel();
		} else if (turnType == TurnIconModel.Type.junction){
			updateJunctionModel();
		}
	}

	/**
	 * 绘制通用图标左转
	 * 
	 * @param canvas
	 */
	private void drawTurnLeftIcon(Canvas canvas) {
		// Must run first, because the exit, second line and triangle calls all read the points it
		// refreshes.
		calculateEverPoint();
		drawAllRouteExits(canvas);

		// Despite its name, this holds the y where the main line ends. With side 360 and base y
		// 180 it is 180+160=340; with the big-angle base at 120 it is 120+160+60=340.
		float secondLineHeight = mFirstLineHeight;
		if (mIsBigAngleTurn) { // 大角度转向 需要拉长主路线
			secondLineHeight = secondLineHeight + mBaseY + mRootHeight / 6;
		} else
			secondLineHeight = mBaseY + secondLineHeight;

		// Starts 2px above the base so the stroke overlaps the arc without a gap.
		canvas.drawLine(mBaseX, mBaseY - 2, mBaseX, secondLineHeight, mLinePaint);
		
		// 计算最外围大圆的起始角度和扫过的角度
		float startAngleComp = 0f; // 掉头以外的情况 计算起始角度需要进行补偿 
		// Except for the U-turn, the arc starts 5 degrees early and runs into the second line:
		// step 4 starts at -95 and ends at 0, the base. Step 0 starts at -180 and overruns 5
		// degrees past the base.
		if (mTurnIconModel.toDirection == 0) {
			startAngleComp = 0f;
		} else {
			startAngleComp = -5f;
		}
		float startAngle = -mSweepAngle + startAngleComp;
		float sweepAngle = mSweepAngle + 5.f;
		// The box puts the centre one radius left of the base, so angle 0 is the base point.
		drawArc(canvas, startAngle, sweepAngle, mBaseX - 2 * mNormalCircleArcRadius, mBaseY - mNormalCircleArcRadius, 
				mBaseX, mBaseY + mNormalCircleArcRadius);
		
		drawSecondLine(canvas);
		drawTriangle(canvas);
	}

	/**
	 * 绘制通用图标右转
	 * 
	 * @param canvas
	 */
	private void drawTurnRightIcon(Canvas canvas) {
		calculateEverPoint();
		drawAllRouteExits(canvas);

		float secondLineHeight = mFirstLineHeight;
		if (mIsBigAngleTurn) { // 大角度转向 需要拉长主路线
			secondLineHeight = secondLineHeight + mBaseY + mRootHeight / 6;
		} else
			secondLineHeight = mBaseY + secondLineHeight;

		canvas.drawLine(mBaseX, mBaseY - 2, mBaseX, secondLineHeight, mLinePaint);
		
		// The centre is one radius right of the base, so 180 degrees is the base. Step 12 sweeps
		// 95 degrees, from 180 to 275, 5 degrees past the top, where the second line starts.
		drawArc(canvas, 180f, mSweepAngle + 5f, mBaseX, mBaseY - mNormalCircleArcRadius, 
				mBaseX + 2 * mNormalCircleArcRadius, mBaseY + mNormalCircleArcRadius);
		
		drawSecondLine(canvas);
		drawTriangle(canvas);
	}

	/**
	 * 绘制环岛图标
	 * 
	 * @param canvas
	 */
	private void drawRotaryIcon(Canvas canvas) {
		// Drawn first, so the white route paints over the gray ring and stubs.
		drawAllRotaryExits(canvas);

		float mainRoadLineEndY = mBaseY + mRotaryLinesHeight;
		// Starts half a road width above the ring bottom, inside the ring's stroke, so no gap
		// shows.
		canvas.drawLine(mBaseX, mBaseY - mRotaryMainRoadIconWidth / 2, mBaseX,
				mainRoadLineEndY, mLinePaint);
		
		float startAngle = mRotaryStartAngle;
		float sweepAngle = mRotarySweepAngle;
		// Same box as the gray ring. Starts 0.5 degrees before the exit and sweeps 2 degrees more,
		// overlapping both lines; step 0 covers the full circle.
		canvas.drawArc(new RectF(mBaseX - mRotaryRadius, mBaseY - 2 * mRotaryRadius, mBaseX
				+ mRotaryRadius, mBaseY), startAngle - 0.5f, sweepAngle + 2f, false, mArcPaint);
		
		drawSecondLine(canvas);
		drawTriangle(canvas);
	}

	/**
	 * 绘制环岛上的所有路口
	 * 
	 * @param canvas
	 */
	private void drawAllRotaryExits(Canvas canvas) {
		byte[] exits = mTurnIconModel.allExits;
		for (int i = 0; i < exits.length; i++) {
			// The chosen exit is skipped because the white second line draws it.
			if (exits[i] == mTurnIconModel.toDirection)
				continue;

			// Each stub starts on the ring at heading step*22.5-270, since cos(270-a) equals
			// cos(a-270), and points outward; step 12 gives heading 0, the ring's right side.
			float a = exits[i] * 22.5f;
			float startX = (float) (mRotaryCenterX + mRotaryRadius
					* Math.cos(Math.toRadians(270 - a)));
			float startY = (float) (mRotaryCenterY + mRotaryRadius
					* Math.sin(Math.toRadians(a - 270)));
			float endX = (float) (startX + mRotaryAllExitLineHeight
					* Math.cos(Math.toRadians(270 - a)));
			float endY = (float) (startY + mRotaryAllExitLineHeight
					* Math.sin(Math.toRadians(a - 270)));

			canvas.drawLine(startX, startY, endX, endY, mOtherRoadPaint);
		}

		// 绘制环岛中间
		canvas.drawArc(new RectF(mBaseX - mRotaryRadius, mBaseY - 2 * mRotaryRadius, mBaseX
				+ mRotaryRadius, mBaseY), 0, 360, false, mOtherRoadPaint);
	}

	/**
	 * 绘制所有路口的出口线路
	 * @param canvas
	 */
	private void drawAllRouteExits(Canvas canvas) {
		// Horizontal gap between the base and the point where the second line leaves the arc.
		float line1DeltaX = Math.abs(mSecondLineStartX - mBaseX);
		float otherLineHeight = mFirstLineHeight * 3 / 4;
		float startX = mBaseX;
		float startY = mBaseY;
		// For steps 4 to 12, the stubs start where the second line, extended backward, crosses the
		// main line's vertical. Step 12 gives tan(0)=0, so they start at the second line's start
		// y, one radius above the base. Other steps start at the base.
		if (mTurnIconModel.toDirection <= 12 && mTurnIconModel.toDirection >= 4) {
			startX = mBaseX;
			startY = ((float) (mSecondLineStartY - line1DeltaX * Math.tan(Math.toRadians(mSweepAngle - 90))));
		}
		byte[] exits = mTurnIconModel.allExits;
		for (int i = 0; i < exits.length; i++) {
			if (exits[i] == mTurnIconModel.toDirection)
				continue;

			// Same step-to-heading rule as the rotary stubs; each stub is three quarters of
			// mFirstLineHeight long.
			float a = exits[i] * 22.5f;
			float endX = (float) (startX + otherLineHeight * Math.cos(Math.toRadians(270 - a)));
			float endY = (float) (startY + otherLineHeight * Math.sin(Math.toRadians(a - 270)));

			canvas.drawLine(startX, startY, endX, endY, mOtherRoadPaint);
		}
	}
	
	/**
	 * 绘制三角形
	 * @param canvas
	 */
	private void drawTriangle(Canvas canvas) {
		// The corners sit behind the end point, so the base of the arrowhead is indented toward
		// the tip.
		Path path = new Path();
		path.moveTo(mTriangleTopX, mTriangleTopY);
		path.lineTo(mTriangleLeftX, mTriangleLeftY);
		path.lineTo(mSecondLineEndX, mSecondLineEndY);
		path.lineTo(mTriangleRightX, mTriangleRightY);
		path.lineTo(mTriangleTopX, mTriangleTopY);
		path.close();
		canvas.drawPath(path, mTrianglePaint);
	}
	
	/**
	 * 绘制圆弧
	 * @param canvas
	 * @param startAngle
	 * @param sweepAngle
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 */
	private void drawArc(Canvas canvas, float startAngle,
			float sweepAngle, float left, float top, float right, float bottom) {
		canvas.drawArc(new RectF(left, top, right, bottom), startAngle, sweepAngle, false, mArcPaint);
	}
	
	/**
	 * 绘制第二根线
	 * @param canvas
	 */
	private void drawSecondLine(Canvas canvas) {
        // The heading of the real step: for left turns it equals the mirror of the heading used in
        // calculateEverPoint. Pushing the end 1px forward tucks the line under the arrowhead.
        float a = mTurnIconModel.toDirection * 22.5f - 270;
        double a_cos = Math.cos(Math.toRadians(a));
        double a_sin = Math.sin(Math.toRadians(a));
        float endX = (float) (mSecondLineEndX + 1 * a_cos);
        float endY = (float) (mSecondLineEndY + 1 * a_sin);
        canvas.drawLine(mSecondLineStartX, mSecondLineStartY, endX,
				endY, mLinePaint);
	}
	
	/**
	 * 计算绘制图标所需要的所有点
	 */
	private void calculateEverPoint() {
		int toDirection = mTurnIconModel.toDirection;
		// Step 0 gets no second line, so its arrow sits at the end of the arc.
		float secondLineHeight = toDirection == 0 ? 0 : mFirstLineHeight / 2;
		// Left steps are replaced by 16-step, so every point is computed as a right turn: step 4
		// becomes 12, heading 0, to the right.
		float toDirectionAngle = toDirection >= 8 ? (toDirection) * 22.5f - 270
				: (16 - toDirection) * 22.5f - 270;
		// Puts the start on the arc circle where the clockwise tangent equals the heading: centre
		// plus radius times (sin, -cos). Heading 0 gives the point straight above the centre.
		mSecondLineStartX = (float) (mNormalCircleArcCenterX + mNormalCircleArcRadius
				* Math.sin(Math.toRadians(toDirectionAngle)));
		mSecondLineStartY = (float) (mNormalCircleArcCenterY - mNormalCircleArcRadius
				* Math.cos(Math.toRadians(toDirectionAngle)));
		mSecondLineEndX = (float) (mSecondLineStartX + secondLineHeight
				* Math.cos(Math.toRadians(toDirectionAngle)));
		mSecondLineEndY = (float) (mSecondLineStartY + secondLineHeight
				* Math.sin(Math.toRadians(toDirectionAngle)));

		// 绘制三角形所需要的点
		calculateTrianglePoint(toDirectionAngle, mMainRoadIconWidth * 3, mMainRoadIconWidth * 2);
		
		// 左转时将各点水平翻转
		if (!mIsTurnRight) {
			// Runs after the triangle is computed, so every x flips together about the vertical
			// centre.
			mSecondLineStartX = calculateSymmetryPoint(mSecondLineStartX);
			mSecondLineEndX = calculateSymmetryPoint(mSecondLineEndX);
			mTriangleLeftX = calculateSymmetryPoint(mTriangleLeftX);
			mTriangleRightX = calculateSymmetryPoint(mTriangleRightX);
			mTriangleTopX = calculateSymmetryPoint(mTriangleTopX);
		}
		
		// Straight ahead has zero radius; the line gains 2px at each end, and its start reaches
		// down into the main line.
		if (mTurnIconModel.toDirection == 8) {
			mSecondLineStartY = mSecondLineStartY + 2;
			mSecondLineEndY = mSecondLineEndY - 2;
		}
	}
	
	/**
	 * 计算三角形所需要的所有点
	 * @param toDirectionAngle
	 * @param line1Height
	 * @param line2Height
	 */
	private void calculateTrianglePoint(float toDirectionAngle, float line1Height, 
			float line2Height) { 
		// Corners lie half of line1Height either side of the end, perpendicular to the heading,
		// and the tip lies line2Height ahead. With side 360 the road is 45, the base 135 and the
		// tip 90px ahead.
		mTriangleLeftX = (float) (mSecondLineEndX + line1Height / 2
				* Math.sin(Math.toRadians(toDirectionAngle)));
		mTriangleLeftY = (float) (mSecondLineEndY - line1Height / 2
				* Math.cos(Math.toRadians(toDirectionAngle)));

		mTriangleRightX = (float) (mSecondLineEndX - line1Height / 2
				* Math.sin(Math.toRadians(toDirectionAngle)));
		mTriangleRightY = (float) (mSecondLineEndY + line1Height / 2
				* Math.cos(Math.toRadians(toDirectionAngle)));

		mTriangleTopX = (float) (mSecondLineEndX + line2Height
				* Math.cos(Math.toRadians(toDirectionAngle)));
		mTriangleTopY = (float) (mSecondLineEndY + line2Height
				* Math.sin(Math.toRadians(toDirectionAngle)));

		// 避免三角形超出Line, 进行处理
		float deltaValue = mTurnIconModel.type == TurnIconModel.Type.junction ? 8.0f : 4.0f;
		mTriangleLeftX = (float) (mTriangleLeftX - deltaValue
				* Math.cos(Math.toRadians(toDirectionAngle)));
		mTriangleLeftY = (float) (mTriangleLeftY - deltaValue
				* Math.sin(Math.toRadians(toDirectionAngle)));
		
		mTriangleRightX = (float) (mTriangleRightX - deltaValue
				* Math.cos(Math.toRadians(toDirectionAngle)));
		mTriangleRightY = (float) (mTriangleRightY - deltaValue
				* Math.sin(Math.toRadians(toDirectionAngle)));
	}
	
	/**
	 * 计算图标需要偏移的量
	 * @param toDirectionAngle
	 */
	private void calculateOffsetPoint(float toDirectionAngle) {
		// toDirectionAngle-270 is the exit heading. The start moves half a road width back into
		// the ring and the end a quarter width forward. The corners and tip were computed earlier,
		// so of the arrowhead only the end vertex moves.
		mSecondLineStartX = (float) (mSecondLineStartX - mRotaryMainRoadIconWidth / 2
				* Math.cos(Math.toRadians(toDirectionAngle - 270)));
		mSecondLineStartY = (float) (mSecondLineStartY - mRotaryMainRoadIconWidth / 2
				* Math.sin(Math.toRadians(toDirectionAngle - 270)));
		
		mSecondLineEndX = (float) (mSecondLineEndX + mRotaryMainRoadIconWidth / 4
				* Math.cos(Math.toRadians(toDirectionAngle - 270)));
		mSecondLineEndY = (float) (mSecondLineEndY + mRotaryMainRoadIconWidth / 4
				* Math.sin(Math.toRadians(toDirectionAngle - 270)));
	}
	
	/**
	 * 水平翻转x坐标
	 * @param srcPoint
	 * @return
	 */
	private float calculateSymmetryPoint(float srcPoint) {
		// Mirrors x about the vertical centre: on side 360, x 120 becomes 240.
		return mRootWidth - srcPoint;
	}
	
	/**
	 * 设置绘制的画笔宽度
	 * @param lineWidth
	 */
	private void setPaintWidth(float lineWidth) {
		mLinePaint.setStrokeWidth(lineWidth);
		mArcPaint.setStrokeWidth(lineWidth);
		// Other exits are two thirds of the main width: 45 becomes 30.
		mOtherRoadPaint.setStrokeWidth(lineWidth * 2 / 3);
	}
	
	/**
	 * dp转px
	 * @param dp
	 * @return
	 */
	private int dp2Px(int dp) {
		float scale = mContext.getResources().getDisplayMetrics().density;  
	    // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives 5.
	    return (int)(dp * scale + 0.5f);
	}

	/**
	 * 更新所有的通用图标模型基准参数
	 */
	private void updateJunctionModel() {
		// All sizes scale with the square side; with side 360 the main line is 160 long and the
		// road 45 wide.
		mFirstLineHeight = mRootWidth * 4 / 9; // 4/9
		mMainRoadIconWidth = mRootWidth / 8; // 1/8
		setPaintWidth(mMainRoadIconWidth);
		int toDirection = mTurnIconModel.toDirection;
		float toDirectionAngle = toDirection * 22.5f;
		float otherLinesHeight = mMainRoadIconWidth / 4;
		mIsTurnRight = toDirection >= 8; // 是否右转
		mIsBigAngleTurn = toDirection == 1 || toDirection == 2
				|| toDirection == 3 || toDirection == 13 || toDirection == 14
				|| toDirection == 15;

		// Steps 7 to 9 centre the base. Right turns put it a third from the left edge, and left
		// turns a third from the right.
		if (toDirection == 7 || toDirection == 8 || toDirection == 9) {
			mBaseX = mRootWidth / 2;
			mBaseY = mRootHeight / 2;
		} else if (mIsTurnRight) {
			mBaseX = mRootWidth / 3;
			mBaseY = mIsBigAngleTurn ? mRootHeight / 3 : mRootHeight / 2;
		} else {
			mBaseX = mRootWidth * 2 / 3;
			mBaseY = mIsBigAngleTurn ? mRootHeight / 3 : mRootHeight / 2;
		}
		mSweepAngle = Math.abs(180 - toDirectionAngle);
		
		// The radius is one road width for steps 4 to 12, one and a half for the U-turn, zero for
		// straight ahead, and a quarter width for sharp turns.
		if (toDirection <= 12 && (toDirection >= 4 || toDirection == 0)) {
			if (toDirection == 8) {
				mNormalCircleArcRadius = 0f;
			} else if (toDirection == 0) {
				mNormalCircleArcRadius = mMainRoadIconWidth + mMainRoadIconWidth / 2;
			} else {
				mNormalCircleArcRadius = mMainRoadIconWidth;
			}
		} else {
			mNormalCircleArcRadius = otherLinesHeight;
		}
		
		// Matches the arc box in drawTurnRightIcon; left turns reach their centre through
		// mirroring.
		if (toDirection == 7 || toDirection == 8 || toDirection == 9) {
			mNormalCircleArcCenterX = mBaseX + mNormalCircleArcRadius;
		} else {
			mNormalCircleArcCenterX = mRootWidth / 3 + mNormalCircleArcRadius;
		}
		mNormalCircleArcCenterY = mBaseY;
		// Only requests a redraw; the junction points are derived in onDraw.
		invalidate();
	}
	
	/**
	 * 更新所有的环岛模型基准参数
	 */
	private void updateRotaryModel() {
		// With side 360 the road is 36 wide and the ring radius is 72.
		mFirstLineHeight = mRootWidth * 4 / 9; // 4/9
		mRotaryMainRoadIconWidth = mRootWidth / 10; // 1/10
		setPaintWidth(mRotaryMainRoadIconWidth);

		int toDirection = mTurnIconModel.toDirection;
		float toDirectionAngle = toDirection * 22.5f;
		float toDirectionLinesAngle = toDirectionAngle - 270;
		
		mRotaryRadius = mRootWidth / 5; // 1/5
		// Despite the X in their names, these are centre y values that put the ring's bottom at
		// two thirds or three quarters of the height.
		float center3X = mRootHeight * 2 / 3 - mRotaryRadius;
		float center4X = mRootHeight * 3 / 4 - mRotaryRadius;
		// Steps 4 and 12 shift the ring a twelfth of the side away from the exit's side. Steps 5
		// to 11 use the lower three-quarter position, and every other step uses two thirds.
		if (toDirection >= 4 && toDirection <= 12) {
			if (toDirection == 4) {
				mRotaryCenterX = mRootWidth / 2 + mRootWidth / 12; // 1/12
				mRotaryCenterY = center3X;
			} else if (toDirection >= 5 && toDirection <= 11) {
				 mRotaryCenterX = mRootWidth / 2;
				 mRotaryCenterY = center4X;
			} else if (toDirection == 12) {
				mRotaryCenterX = mRootWidth / 2 - mRootWidth / 12; // 1/12
				mRotaryCenterY = center3X;
			}
		} else {
			mRotaryCenterX = mRootWidth / 2;
			mRotaryCenterY = center3X;
		}

		mBaseX = mRotaryCenterX;
		mBaseY = mRotaryCenterY + mRotaryRadius;
		mRotaryLinesHeight = mFirstLineHeight * 1 / 2;
		mRotaryAllExitLineHeight = mRotaryLinesHeight * 3 / 4;
		
		// 固定第二根线的长度
		float lineHeight = mFirstLineHeight * 1 / 3;
		
		// 计算第二根线和三角形所有点
		mSecondLineStartX = (float) (mRotaryCenterX + mRotaryRadius
				* Math.cos(Math.toRadians(toDirectionLinesAngle)));
		mSecondLineStartY = (float) (mRotaryCenterY + mRotaryRadius
				* Math.sin(Math.toRadians(toDirectionLinesAngle)));
		// The start lies on the ring at the exit heading, and the end lies a third of
		// mFirstLineHeight beyond it; with side 360, step 12 ends about 53px right of the ring.
		mSecondLineEndX = (float) (mSecondLineStartX + lineHeight
				* Math.cos(Math.toRadians(toDirectionLinesAngle)));
		mSecondLineEndY = (float) (mSecondLineStartY + lineHeight
				* Math.sin(Math.toRadians(toDirectionLinesAngle)));

		// 三角形所有点
		calculateTrianglePoint(toDirectionLinesAngle, mRotaryMainRoadIconWidth * 3,
				mRotaryMainRoadIconWidth * 2);
		
		// The arc begins at the exit point, and 90 minus the heading sweeps clockwise to the base
		// at 90 degrees: step 4 gives start -180 and sweep 270, passing over the top.
		mRotaryStartAngle = toDirectionLinesAngle;
		mRotarySweepAngle = 90 - toDirectionLinesAngle;
		
		// 根据具体绘图进行偏移量设定
		calculateOffsetPoint(toDirectionAngle);
		invalidate();	
	}
	
}
