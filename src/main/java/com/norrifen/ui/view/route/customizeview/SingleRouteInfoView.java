/*
 * Draws one route's summary card directly on a Canvas: travel time, distance, exit fee and
 * traffic-light count, plus an optional recommendation tag and an optional "约省" savings badge that
 * reacts to taps. initView decodes the bitmaps and fixes the text offsets once, from orientation
 * and the length-limit flag. setRouteInfo stores the raw numbers and requests a redraw, and onDraw
 * turns them into strings and lays each piece out left to right with a moving x cursor. The
 * badge's drawn area is copied into saveClickRect during onDraw, and onTouchEvent tests presses
 * against that rect, so the badge must be drawn once before taps on it can fire the listener.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.RoutePlanner;
import com.norrifen.util.LayoutUtils;

public class SingleRouteInfoView extends View {

    private Paint textPaint = new Paint();
    /**
     * onDraw places each line at this offset plus the measured height of that line's text, so the
     * value works as the text's top rather than its baseline.
     */
    private int line1Baseline = 0;//第一行的基线，相对于paddingTop
    private int line2Baseline = 0;//第二行的基线，相对于paddingTop
	private int line3Baseline = 0;//第三行的基线，相对于paddingTop
	private int signalWidth = 0;//红绿灯的宽高
	private int signalHeight = 0;
	/**
	 * Both layouts use this same top for the signal icon, while the count text beside it follows
	 * line2 or line3.
	 */
	private int signalTop = 0;//红绿灯距离paddingTop位移
	private Bitmap signalBitmap;
	private Rect signalSrcRect;//红绿灯位图的矩形src
	private Rect signalDstRect;//红绿灯位图的矩形dst
	private String durationText = "";//时长文本
    private DistanceLabel distanceLabel = new DistanceLabel();//距离标签
    private Rect textBounds = new Rect();
    private int textGap = 0;//文本间距
    /**
     * Reset to textGap on each draw, then moved right past the fee text and the signal icon so the
     * signal count lands after them.
     */
    private int textCursorX = 0;//text平移的游标X轴坐标
    /**
     * Applied two ways: bitmapPaint's alpha is set to 255 scaled by this percent, while setAlpha
     * scales textPaint's current alpha; 50 turns 255 into 127 in both cases.
     */
    private int alphaPercent = 100;//设置绘制图像的透明度，取0~100，默认100为不改变
	private Paint bitmapPaint = new Paint();
	private Rect recommendSrcRect = new Rect();//推荐图标的矩形src
	private Rect recommendDstRect = new Rect();//推荐图标的矩形dst
	//收费
	private String saveMoneyText;
	//推荐图标标识
	private int iconTop = 0;//推荐图标距顶部的间距
	private Bitmap recommendBitmap;
    //是否显示安全路线(保护渠道推荐)
    private boolean showSafeRoute = true;
	//是否显示节约的钱
    private boolean showSavingMoney = false;
    /**
     * Shown as "约省200元" until setSaveMoney replaces it.
     */
    private int saveMoney = 200;
	private Bitmap saveBitmap;//节省图标
	private Rect saveSrcRect = new Rect();//节省图标的矩形src
	private Rect saveDstRect = new Rect();//节省图标的矩形dst
	/**
	 * Filled only while the badge is drawn and emptied by setShowSavingMoney(false); onTouchEvent
	 * hit-tests presses against it.
	 */
	private Rect saveClickRect = new Rect();//接受点击事件的区域
	private Bitmap saveInfoBitmap;//节省图标(icon)
	private Rect saveInfoSrcRect = new Rect();//节省图标(icon)的矩形src
	private Rect saveInfoDstRect = new Rect();//节省图标(icon)的矩形dst
    //监听
	private View.OnClickListener saveMoneyListener;

    public SingleRouteInfoView(Context context) {
        super(context);
        initView();
    }

    public SingleRouteInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Orientation and the length-limit flag are read only here, so baselines and icon rects are
     * fixed for the view's lifetime. line3Baseline stays 0 unless length limit is active, the
     * only layout that draws a third line.
     */
    private void initView() {
    	signalBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_icon_route_signal1);
    	int w = signalBitmap.getWidth();
    	int h = signalBitmap.getHeight();
    	// Source rects cover each whole bitmap, so drawBitmap scales the full image into whatever
    	// destination rect it is given.
    	signalSrcRect = new Rect(0, 0, w, h);
    	signalDstRect = new Rect();
		if (LayoutUtils.isLandscape()) {//横屏
			if (RoutePlanner.needsLengthLimit()) {
				line1Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_7);
				line2Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
				line3Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
			} else {
				line1Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_21);
				line2Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
			}
			signalWidth = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_16);
			signalTop = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
			textGap = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_16);
			signalHeight = signalWidth;
			iconTop = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
			// In landscape recommendDstRect stays empty because onDraw never draws the tag there,
			// but this bitmap's width still offsets the length-limit header text.
			recommendBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_pic_route_recommand_r_h);
			w = recommendBitmap.getWidth();
			h = recommendBitmap.getHeight();
			recommendSrcRect = new Rect(0, 0, w, h);
			recommendDstRect = new Rect();
			saveBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_pic_route_save_r);
			w = saveBitmap.getWidth();
			h = saveBitmap.getHeight();
			saveSrcRect = new Rect(0, 0, w, h);
			saveDstRect = new Rect();
		} else {//竖屏
			if (RoutePlanner.needsLengthLimit()) {
				line1Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_7);
				line2Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_24);
				line3Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
			} else {
				line1Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_21);
				line2Baseline = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
			}
			signalWidth = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_16);
			signalTop = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_48);
			textGap = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_16);
			signalHeight = signalWidth;
			iconTop = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
			recommendBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_pic_route_recommand_l_h);
			w = recommendBitmap.getWidth();
			h = recommendBitmap.getHeight();
			recommendSrcRect = new Rect(0, 0, w, h);
			// Portrait fixes the tag at 32dp by 12dp, iconTop below the top edge, whatever the
			// bitmap's own size.
			recommendDstRect = new Rect(0, iconTop, getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_32), iconTop + getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_12));
			saveBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_pic_route_save_l);
			w = saveBitmap.getWidth();
			h = saveBitmap.getHeight();
			saveSrcRect = new Rect(0, 0, w, h);
			saveDstRect = new Rect();
		}
		//已省钱iconinfo
		saveInfoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.zhnavi_icon_route_saveinfo);
		w = saveInfoBitmap.getWidth();
		h = saveInfoBitmap.getHeight();
		saveInfoSrcRect = new Rect(0, 0, w, h);
		saveInfoDstRect = new Rect();
    }

    /**
     * Scales the paint's current alpha instead of setting it, so it must follow a setColor call
     * that restores the color's own alpha; applied twice without that, 50% would become 25%.
     */
    private void setAlpha(final Paint paint) {
        paint.setAlpha((int)((paint.getAlpha() * alphaPercent) / 100f));
    }
    
    private int distance;//距离，单位米
    private int duration;//时长，单位秒
	private int signalCount;
	private int fee;

	/**
	 * Values are stored raw and only become text in onDraw, which invalidate schedules; fee and
	 * signalCount are drawn only when above zero.
	 */
	public void setRouteInfo(int duration, int distance, int signalCount, int fee) {
    	this.duration = duration;
    	this.distance = distance;
		this.signalCount = signalCount;
		this.fee = fee;
    	invalidate();
    }

    @Override
    protected void finalize() throws Throwable {
    	super.finalize();
    	if (null != signalBitmap && !signalBitmap.isRecycled()) {
    		signalBitmap.recycle();
    	}
    	if (null != recommendBitmap && !recommendBitmap.isRecycled()) {
    		recommendBitmap.recycle();
    	}
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        //距离
        String distanceText = "";
        String distanceUnit = "";
        // Distance examples: 123456 m gives "123公里" by integer division; 5050 m has remainder 50,
        // so "%.0f" gives "5公里"; 5420 m uses "%.1f" and gives "5.4公里"; 800 m stays "800米"; a
        // negative distance draws an empty string.
        if (distance >= 1000) {// 1公里及以上按公里显示
            if(distance >= 100000){
                distanceText = "" + (distance / 1000);
                distanceUnit = "公里";
            }else{
                int remainderMeters = distance % 1000;
                if(remainderMeters >= 0 && remainderMeters < 100){
                    distanceText = String.format("%.0f", (distance / 1000f));
                }else{
                    distanceText = String.format("%.1f", (distance / 1000f));
                }
                distanceUnit = "公里";
            }
        } else if(distance >= 0){//距离可能为0，所以只要>=0即可
        	distanceText = "" + distance;
        	distanceUnit = "米";
        }else{
        	distanceText = "";
        	distanceUnit = "";
        }
        distanceLabel = new DistanceLabel();
        distanceLabel.value = distanceText;
        distanceLabel.unit = distanceUnit;

        //时长
        int day = 0;
        int hour = 0;
        int minute = 0;
        // Seconds are split into days, hours and whole minutes, and leftover seconds are dropped:
        // 3725 s gives 1 hour and 2 minutes, drawn as "1小时2分".
        int leftTime = duration;
        day = leftTime / (24 * 3600);
        leftTime = leftTime - day * (24 * 3600);
        hour = leftTime / 3600;
        leftTime = leftTime - hour * 3600;
        minute = leftTime / 60;

        durationText = "";
        // Anything under a minute, 0 included, shows as "1分钟" rather than an empty string; 90 s
        // also gives "1分钟".
        if(day == 0 && hour == 0 && minute == 0){
            minute = 1;
        }
        if (day > 0) {
        	durationText += day + "天";
        }
        if (hour > 0) {
            durationText += hour + "小时";
        }
        // The short "分" is used once a larger unit comes before it; exactly 3600 s gives "1小时"
        // with no minute part, since minute stays 0.
        if (minute > 0) {
            if(hour > 0 || day > 0) {
            	durationText += minute + "分";
            }else{
            	durationText += minute + "分钟";
            }
        }

        // Set on every frame because setPaintAlpha may have changed alphaPercent since the last
        // draw.
        bitmapPaint.setAlpha((int)(255 * alphaPercent / 100f));
    	//画保护路线推荐图标
		if (showSafeRoute && !LayoutUtils.isLandscape()) {
        	canvas.drawBitmap(recommendBitmap, recommendSrcRect, recommendDstRect, bitmapPaint);
		}
        //画约省金额
		if (showSavingMoney && !LayoutUtils.isLandscape()) {
			int circleSize = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_20);
			int padding = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1);
			//画"约省"
			textPaint.setTextAlign(Paint.Align.LEFT);
			textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
			textPaint.setAntiAlias(true);
			textPaint.setColor(getResources().getColor(R.color.text_color_n_5_2_105green));
			Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
			// Centers the text in a circleSize-tall band that starts padding down: the band's
			// offset to where text of height bottom minus top is centered, then minus fontMetrics
			// top, which is negative, to move from text top to baseline.
			int baseline = padding + (circleSize - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
			saveMoneyText = "约省";
			saveMoneyText += saveMoney + "元";
			// The measured width is used below to put the info icon just right of the text.
			textPaint.getTextBounds(saveMoneyText, 0, saveMoneyText.length(), textBounds);
            setAlpha(textPaint);
            int textLeft = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5);
	        canvas.drawText(saveMoneyText, textLeft, baseline, textPaint);
	        //画"约省"后面的图标
	        saveInfoDstRect.left = textLeft + textBounds.width() + getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_2);
	        // The info icon is centered vertically on the band, then raised 1dp and enlarged by
	        // 4dp in both width and height.
	        saveInfoDstRect.top = (circleSize / 2) + padding - (saveInfoBitmap.getHeight() / 2) - getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1);
	        saveInfoDstRect.bottom = saveInfoDstRect.top + saveInfoBitmap.getHeight() + getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_4);
	        saveInfoDstRect.right = saveInfoDstRect.left + saveInfoSrcRect.width() + getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_4);
	        canvas.drawBitmap(saveInfoBitmap, saveInfoSrcRect, saveInfoDstRect, bitmapPaint);
	        //画约省图片icon
	        //设置绘制此区域
	        saveDstRect.left = 0;
	        saveDstRect.right = saveInfoDstRect.right + getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
	        saveDstRect.top = padding;
	        saveDstRect.bottom = padding + circleSize + padding;
	        canvas.drawBitmap(saveBitmap, saveSrcRect, saveDstRect, bitmapPaint);
			//设置点击区域
			saveClickRect.left = saveDstRect.left;
			saveClickRect.right = saveDstRect.right;
			saveClickRect.top = saveDstRect.top;
			saveClickRect.bottom = saveDstRect.bottom + 5;
		}

        //画相关信息
		if(RoutePlanner.needsLengthLimit()){
			//画超长车辆推荐
			textPaint.setTextAlign(Paint.Align.LEFT);
			textPaint.setAntiAlias(true);
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_11));
			textPaint.setColor(getResources().getColor(R.color.text_color_n_2_2_102blue));
			textPaint.getTextBounds("超长车辆推荐", 0, "超长车辆推荐".length(), textBounds);
			canvas.drawText("超长车辆推荐", textGap + recommendBitmap.getWidth(), line1Baseline + textBounds.height(), textPaint);
			//画时长
			textPaint.setTextAlign(Paint.Align.LEFT);
			textPaint.setAntiAlias(true);
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_18));
			textPaint.setColor(getResources().getColor(R.color.text_color_n_1_1_001black));
			textPaint.getTextBounds(durationText, 0, durationText.length(), textBounds);
			canvas.drawText(durationText, textGap, line2Baseline + textBounds.height(), textPaint);
			//画距离
			String distanceString = distanceLabel.value + distanceLabel.unit;
			// Relies on textBounds still holding the duration's bounds: the distance starts one
			// textGap after the duration text and uses the same bold 18sp paint.
			canvas.drawText(distanceString, textGap + textGap + textBounds.width(), line2Baseline + textBounds.height(), textPaint);
			//设置画收出口费或画红绿灯游标
			textPaint.setTypeface(Typeface.DEFAULT);
			textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
			textPaint.setColor(getResources().getColor(R.color.text_color_n_1_1_001black));
			// setColor just above restored the color's own alpha, so this scaling applies
			// alphaPercent once per frame to the fee and signal text.
			setAlpha(textPaint);
			textCursorX = textGap;
			//画收出口费
			if(fee > 0){
				// saveMoneyText is reused as scratch for the fee and signal count strings, so
				// after a draw it holds whichever string was drawn last.
				saveMoneyText = "¥ " + fee;
				textPaint.getTextBounds(saveMoneyText, 0, saveMoneyText.length(), textBounds);
				canvas.drawText(saveMoneyText, textGap, line3Baseline + textBounds.height(), textPaint);
				// The fee text starts at textGap, where the cursor already sits, and the cursor
				// then moves past the text plus one more gap.
				textCursorX += textBounds.width();
				textCursorX += textGap;
			}
			//画红绿灯
			if(signalCount > 0){
				// The icon sits at the cursor, and the count text follows right after it with no
				// gap.
				signalDstRect.left = textCursorX;
				signalDstRect.right = textCursorX + signalWidth;
				signalDstRect.top = signalTop;
				signalDstRect.bottom = signalTop + signalHeight;

				canvas.drawBitmap(signalBitmap, signalSrcRect, signalDstRect, bitmapPaint);
				textCursorX += signalWidth;
				
				saveMoneyText = "" + signalCount;
				textPaint.getTextBounds(saveMoneyText, 0, saveMoneyText.length(), textBounds);
				canvas.drawText(saveMoneyText, textCursorX, line3Baseline + textBounds.height(), textPaint);
			}
		}else {
			//画时长
			textPaint.setTextAlign(Paint.Align.LEFT);
			textPaint.setAntiAlias(true);
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);
			textPaint.setStyle(Paint.Style.FILL);
			textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_18));
			textPaint.setColor(getResources().getColor(R.color.text_color_n_1_1_001black));
			textPaint.getTextBounds(durationText, 0, durationText.length(), textBounds);
			// Same sequence as the length-limit branch, one row higher: duration and distance on
			// line1, fee and signals on line2.
			canvas.drawText(durationText, textGap, line1Baseline + textBounds.height(), textPaint);
			//画距离
			String distanceString = distanceLabel.value + distanceLabel.unit;
			canvas.drawText(distanceString, textGap + textGap + textBounds.width(), line1Baseline + textBounds.height(), textPaint);
			//设置画收出口费或画红绿灯游标
			textPaint.setTypeface(Typeface.DEFAULT);
			textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
			textPaint.setColor(getResources().getColor(R.color.text_color_n_1_1_001black));
			setAlpha(textPaint);
			textCursorX = textGap;
			//画收出口费
			if(fee > 0){
				saveMoneyText = "¥ " + fee;
				textPaint.getTextBounds(saveMoneyText, 0, saveMoneyText.length(), textBounds);
				canvas.drawText(saveMoneyText, textGap, line2Baseline + textBounds.height(), textPaint);
				textCursorX += textBounds.width();
				textCursorX += textGap;
			}
			//画红绿灯
			if(signalCount > 0){
				signalDstRect.left = textCursorX;
				signalDstRect.right = textCursorX + signalWidth;
				signalDstRect.top = signalTop;
				signalDstRect.bottom = signalTop + signalHeight;

				canvas.drawBitmap(signalBitmap, signalSrcRect, signalDstRect, bitmapPaint);
				textCursorX += signalWidth;
				
				saveMoneyText = "" + signalCount;
				textPaint.getTextBounds(saveMoneyText, 0, saveMoneyText.length(), textBounds);
				canvas.drawText(saveMoneyText, textCursorX, line2Baseline + textBounds.height(), textPaint);
			}
		}
    }

    @Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the press is checked, so the listener fires on touch down inside the badge, not on
		// release, and it receives null instead of this view.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {//ACTION_DOWN = 0;
			int x = (int)event.getX();
			int y = (int)event.getY();
			if (saveClickRect.contains(x, y)) {
				if (saveMoneyListener != null) {
					saveMoneyListener.onClick(null);
				}
			}
		}
		// The event still goes through View's own handling, which supplies the return value.
		return super.onTouchEvent(event);
	}
    /**
     * 设置"约省"区域的点击事件
     * @param saveMoneyListener
     */
	public void setOnShowSaveMoneyListener(OnClickListener saveMoneyListener) {
		this.saveMoneyListener = saveMoneyListener;
	}
	/**
     * 设置画笔的透明度
     * @param alphaPercent 透明度的百分比，取值0~100
     */
    public void setPaintAlpha(int alphaPercent) {
    	// Out-of-range values are ignored and the previous percent is kept; nothing is
    	// invalidated, so a change shows on the next redraw.
    	if (alphaPercent >=0 && alphaPercent <= 100) {
    		this.alphaPercent = alphaPercent;
    	}
    }
	/**
	 * 从外面传要显示的省的金额
	 * @param money
     */
	public void setSaveMoney(int money) {
		// No invalidate here; the new amount appears on the next onDraw.
		this.saveMoney = money;
	}
    /**
     * 是否显示安全路线(保护渠道推荐)
     * @param visible
     */
    public void setShowSafeRoute(boolean visible) {
		// Under the length limit the tag stays hidden whatever the caller passes.
		if (RoutePlanner.needsLengthLimit()) {
			showSafeRoute = false;
		}else {
			showSafeRoute = visible;
		}
	}
    /**
     * 是否显示节约的钱的信息
     * @param visible
     */
    public void setShowSavingMoney(boolean visible) {
    	this.showSavingMoney = visible;
    	if (!visible) {
    		// Clearing matters because onDraw updates the tap area only while the badge is drawn;
    		// without this, presses where the badge used to be would still fire.
    		saveClickRect.setEmpty();
    	}
	}

    public static class DistanceLabel {
        /**
         * onDraw joins value and unit into one string, for example "5.4" and "公里".
         */
        public String value;
        public String unit;
    }

}
