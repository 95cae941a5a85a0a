/*
 * Draws a vertical traffic bar for a navigation path, with the route's sections stacked upward
 * from the bottom. A grey overlay grows from the bottom as progress rises, and an optional car
 * icon rides on its top edge. loadSections turns the path's section pixel positions into fractions
 * of the last section's value and stores them in ratios. draw uses those fractions to paint
 * coloured sections, then the travelled part, a white outline and the car. setProgress and
 * refreshPath update that state and call invalidateSelf so the bar is redrawn.
 */
package com.norrifen.ui.view.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.MapTmcSections;
import com.welvivik.api.navi.model.MapNaviPath;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.util.LayoutUtils;

public class TmcProgressDrawable extends Drawable {

    int margin = 3; //外边框宽度，白 蓝 灰多留了一部分空间。这里只考虑白，留一权值处理边界问题
    /**
     * The car icon's size sets the bar's geometry: the bar is centred within the icon's width, and
     * it ends half an icon height above the bottom.
     */
    int carIconWidth = LayoutUtils.getPxByDimens(MainHandler.getResources(), R.dimen.zhnavi_map_tmc_drawable_car_icon_width);
    int carIconHeight = LayoutUtils.getPxByDimens(MainHandler.getResources(), R.dimen.zhnavi_map_tmc_drawable_car_icon_height);
    int lineWidth = LayoutUtils.getPxByDimens(R.dimen.zhnavi_map_tmc_drawable_line_width);


    /**
     * routeLineWidth is passed to getTmcSections and is also the fallback width when the bounds
     * are empty. routeLineHeight is the fallback height.
     */
    private int routeLineWidth = LayoutUtils.getPxByDimens(MainHandler.getResources(), R.dimen.zhnavi_guide_map_view_route_line_width_p);
    private int routeLineHeight = LayoutUtils.getPxByDimens(MainHandler.getResources(), R.dimen.zhnavi_guide_map_view_route_line_height_p);
    private MapTmcSections tmcSections;
    /**
     * For each section, its pixels value divided by the last section's, so the last entry is 1.
     * For example, pixels {30, 70, 100} give {0.3, 0.7, 1.0}. It is null whenever tmcSections is
     * null.
     */
    public float[] ratios;
    private MapNaviPath naviPath;


    /**
     * Changed only through setProgress. It scales both the grey part and the car position.
     */
    private double progress = 0;
    private boolean showCar = false;
    private Drawable carDrawable;
    private int carMarginTop = LayoutUtils.getPxByDimens(MainHandler.getResources(), R.dimen.zhnavi_map_tmc_drawable_car_icon_margin_top);

    /**
     * Sections are loaded before the first draw. setProgress with the initial 0 stores 0.03, so a
     * sliver of the bar starts grey.
     */
    public TmcProgressDrawable(MapNaviPath naviPath, boolean isShow) {
        this.naviPath = naviPath;
        this.showCar = isShow;
        carDrawable = MainHandler.getContext().getResources().getDrawable(R.mipmap.zhnavi_bg_map_traffic_bar2_portrait);
        loadSections(naviPath);
        setProgress(progress);
    }

    private void loadSections(MapNaviPath naviPath) {
        // A null path, empty arrays, or no section with state 1, 2 or 3 all leave tmcSections and
        // ratios null, which makes draw paint a plain blue bar.
        if (naviPath == null) {
            tmcSections = null;
            ratios = null;
        } else {

            MapTmcSections tmcSections = naviPath.getTmcSections(routeLineWidth);
            if (tmcSections == null || tmcSections.length <= 0 || tmcSections.states.length <= 0 || tmcSections.pixels.length <= 0) {
                this.tmcSections = null;
                this.ratios = null;
            } else {
                // 只有存在状态为 1、2、3 的路段时才使用路况数据
                boolean hasData = false;
                for (int i = 0; i < tmcSections.states.length; i++) {
                    if (tmcSections.states[i] == 1 || tmcSections.states[i] == 2 || tmcSections.states[i] == 3) {
                        hasData = true;
                        break;
                    }
                }
                if (!hasData) {
                    this.tmcSections = null;
                    this.ratios = null;
                } else {
                    this.tmcSections = tmcSections;
                    if (this.tmcSections.length > 0) {
                        this.ratios = new float[this.tmcSections.length];
                        if (this.ratios.length > 0) {
                            // Division is by the last section's value. If that value is 0, float
                            // division gives NaN or infinite ratios instead of throwing.
                            int max = this.tmcSections.pixels[this.tmcSections.length - 1];
                            for (int i = 0; i < this.ratios.length; i++) {
                                this.ratios[i] = (float) this.tmcSections.pixels[i] / (float) max;
                            }
                        }
                    }
                }

            }
        }
        // Redraws with the new sections.
        invalidateSelf();
    }

    public void setProgress(double progress) {
        progress += 0.03;//额外加 0.03，上限为 1
        // Example: 0.5 is stored as 0.53 and 0.98 as 1. Only the upper end is clamped.
        this.progress = progress > 1 ? 1 : progress;
        invalidateSelf();//刷新view
    }

    public void refreshPath() {
        // Reloads from the navigator's selected path. A null selection keeps the current path and
        // sections.
        MapNaviPath path = MapNavi.getInstance().getSelectedNaviPath();
        if (path == null) {
            return;
        }
        this.naviPath = path;
        loadSections(this.naviPath);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        Rect bounds = getBounds();
        // Zero-sized bounds fall back to the route line dimensions, so the bar still has a size.
        int viewWidth = bounds.width() == 0 ? routeLineWidth : bounds.width();
        int viewHeight = bounds.height() == 0 ? routeLineHeight : bounds.height();

        int left = (carIconWidth - lineWidth) / 2;
        int right = left + lineWidth;
        // Example: a 100px-tall view with a 20px car icon gives bottom 90, so there is room for
        // the icon's lower half below the line.
        int bottom = viewHeight - carIconHeight / 2;//线条结束位置
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        //画路况条
        if (tmcSections != null) {
            // Sections are painted from last to first, each filling from the bottom up to its
            // ratio. Each earlier section therefore covers the lower part of the later ones, and
            // section 0 ends up at the bottom.
            for (int i = tmcSections.length - 1; i >= 0; i--) {
                if (tmcSections.states[i] == 1) {
                    paint.setColor(Color.parseColor("#ff01ba1f"));
                } else if (tmcSections.states[i] == 2) {
                    paint.setColor(Color.parseColor("#ffffba01"));
                } else if (tmcSections.states[i] == 3) {
                    paint.setColor(Color.parseColor("#ffe31a1a"));
                } else if (tmcSections.states[i] == 4) {
                    paint.setColor(Color.parseColor("#ff701200"));
                } else {
                    paint.setColor(Color.parseColor("#ff0092FF"));
                }

                float ratio;
                if (ratios.length == 0) {
                    ratio = ((float) tmcSections.pixels[i] / (float) tmcSections.pixels[tmcSections.pixels.length - 1]);
                } else {
                    ratio = ratios[i];
                }
                // Example: ratio 0.3 with bottom 90 gives 27, so the rectangle runs from y 63 to
                // 90.
                int lineHeight = (int) (ratio * (float) bottom);

                int rectRight = right - margin;
                int rectLeft = left + margin;
                // The last section is painted first across the whole bar as the base that the
                // others cover. Only its top end gets rounded corners.
                if (i == tmcSections.length - 1) {
                    //最后一段画了两个，一个是从中间到头的，另一个里面有圆角的
                    RectF rect = new RectF(rectLeft, margin, rectRight, bottom / 2);
                    //画圆角
                    canvas.drawRoundRect(rect, lineWidth / 2, lineWidth / 2, paint);
                    //取圆角位置的一小段，抹平圆角
                    RectF lastRectF = new RectF(rectLeft, bottom / 2 - 10, rectRight, bottom);
                    canvas.drawRect(lastRectF, paint);
                } else {
                    RectF canvasRect = new RectF(rectLeft, bottom - lineHeight, rectRight, bottom);
                    canvas.drawRect(canvasRect, paint);
                }
            }
        } else {
            // Without traffic data the whole bar is one rounded blue rectangle.
            paint.setColor(Color.parseColor("#ff0092FF"));
            RectF canvasRect = new RectF(left + margin, margin, right - margin, viewHeight - margin);
            canvas.drawRoundRect(canvasRect, lineWidth / 2, lineWidth / 2, paint);
        }

        //画出走过的路
        paint.setColor(Color.parseColor("#596170"));
        // Example: with bottom 90 and progress 0.53, lineHeight is 47 and topHeight is 43, so the
        // grey starts at 43 plus half the icon height.
        int lineHeight = (int) (bottom * progress);
        int topHeight = bottom - lineHeight;
        RectF rect = new RectF(left + margin, topHeight + carIconHeight / 2, right - margin, viewHeight - margin);
        //画圆角
        canvas.drawRoundRect(rect, lineWidth / 2, lineWidth / 2, paint);
        //画矩形
        RectF topRect = new RectF(left + margin, topHeight + carIconHeight / 2, right - margin, bottom - lineHeight / 2);
        // This square rectangle covers the rounded top corners of the grey shape, so only its
        // bottom end stays rounded.
        canvas.drawRect(topRect, paint);

        //画白色外框
        Paint paintOuter = new Paint();
        paintOuter.setStyle(Paint.Style.STROKE);
        paintOuter.setStrokeWidth(margin);
        paintOuter.setColor(Color.WHITE);
        paintOuter.setAntiAlias(true);
        // The stroke is margin wide and inset by margin on each side, so the outline stays inside
        // the horizontal span the bar occupies.
        RectF canvasRect = new RectF(left + margin, 0 + margin, right - margin, viewHeight - margin);
        canvas.drawRoundRect(canvasRect, lineWidth / 2, lineWidth / 2, paintOuter);

        if (showCar) {
            //画车
            int focusHeight = (int) ((1 - progress) * bottom);
            if (focusHeight >= viewHeight - carIconHeight) {//处理边界
                focusHeight = viewHeight - carIconHeight;
            }
            Rect carRect = new Rect(0, focusHeight, carIconWidth, focusHeight + carIconHeight);
            carDrawable.setBounds(carRect);
            carDrawable.draw(canvas);
        }
        // Restores the canvas state saved at the start of draw.
        canvas.restore();
    }


    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
