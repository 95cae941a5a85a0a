/*
 * Custom layout that draws a vertical list of city names along a route, with a vertical line
 * joining the rows and a dot on each row. onMeasure sizes the view from the city count and the
 * height of one measured glyph. onDraw reuses that glyph height to place every row, so rows are
 * placed correctly only after a measure pass. For each city, onDraw looks up an id by name through
 * DatastoreManager; when the item exists, it draws a label for the item's download state beside
 * the name.
 */
package com.norrifen.ui.view.datamanage.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.welvivik.api.datastore.DatastoreItemInfo;
import com.norrifen.naviui.R;
import com.norrifen.ui.datastore.DatastoreManager;

import java.util.ArrayList;
import java.util.List;

public class AlongRouteCityView extends RelativeLayout {
    private final List<String> cities = new ArrayList<>();
    // 用于绘制文本的 Paint 对象
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Rect textBounds = new Rect();
    private int topPadding = 0;
    /**
     * Height of one text row in pixels. onMeasure sets it from the bounds of a single glyph and
     * onDraw reads it, so it is 0 until the first measure.
     */
    private int lineHeight;
    private int textStartX = 0;
    private int iconGap = 0;
    private int lineSpacing = 0;
    private int lineX = 0;
    private int dotRadius = 0;
    /**
     * Holds the width of the current city name, saved before textBounds is reused to measure the
     * sub text.
     */
    private int subTextWidth;

    public AlongRouteCityView(Context context) {
        super(context);
        init();
    }

    public AlongRouteCityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlongRouteCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Layouts skip onDraw by default, so clearing this flag is what makes the custom drawing
        // run.
        setWillNotDraw(false);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_15));
        textPaint.setColor(getResources().getColor(R.color.text_color_n_2_1_002grey1_80));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        subTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_12));
        subTextPaint.setColor(getResources().getColor(R.color.text_color_n_4_1_004grey3_40));
        subTextPaint.setTextAlign(Paint.Align.LEFT);
        subTextPaint.setAntiAlias(true);
        subTextPaint.setStyle(Paint.Style.FILL);

        // Dimensions are resolved to pixels once, here. getDimensionPixelSize rounds and
        // getDimensionPixelOffset truncates.
        topPadding = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_5);
        textStartX = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_38);
        iconGap = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_12);
        lineSpacing = getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_24);
        lineX = getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_25);
        dotRadius = getResources().getDimensionPixelOffset(R.dimen.zhnavi_dp_3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(cities.size() == 0) return;
        // 绘制文本到画布上
        int firstSectionHeightY = 0;
        int endSectionHeightY = 0;
        // Row i has its baseline at topPadding + i*(lineSpacing + lineHeight) + lineHeight, and
        // its center half a line higher. With topPadding 5, lineHeight 15 and lineSpacing 24
        // pixels, row 1 has baseline 59 and center 51, since 15/2 is 7 in integer division.
        for (int i = 0; i < cities.size(); i++) {
            textPaint.getTextBounds(cities.get(i), 0, cities.get(i).length(), textBounds);              // 文本宽高
            // The first and last row centers become the ends of the vertical line. With one city
            // both are set in the same pass, so the line has zero length.
            if(i == 0){
                firstSectionHeightY = topPadding + lineHeight / 2;
            }
            if(i == cities.size() - 1){
                endSectionHeightY = topPadding + i * lineSpacing + i * lineHeight + lineHeight / 2;
            }
            canvas.drawText(cities.get(i), textStartX, topPadding + i * lineSpacing + i * lineHeight + lineHeight, textPaint);

            String id = DatastoreManager.getInstance().getIdByName(cities.get(i));
            if(!TextUtils.isEmpty(id)){
                DatastoreItemInfo infoById = DatastoreManager.getInstance().getDatastore().getDatastoreItemById(id);
                if(infoById != null){
                    // The name width is copied out first because the next call overwrites
                    // textBounds with the sub text bounds.
                    subTextWidth = textBounds.width();
                    subTextPaint.getTextBounds(infoById.name, 0, infoById.name.length(), textBounds);
                    String stateText = "";
                    // States 0, 1 and 2 map to the pending download, pending update and downloaded
                    // labels. Any other state keeps the empty string, so nothing visible is drawn.
                    switch (infoById.state){
                        case 0:
                            stateText = "待下载";
                            break;
                        case 1:
                            stateText = "待更新";
                            break;
                        case 2:
                            stateText = "已下载";
                            break;
                    }
                    // The label starts iconGap pixels after the city name. Adding half the
                    // measured sub text height to the row center places it vertically on the row.
                    canvas.drawText(stateText, textStartX + subTextWidth + iconGap, topPadding + lineSpacing * i + lineHeight * i + lineHeight / 2 + textBounds.height() / 2, subTextPaint);
                }
            }
        }
        linePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_1));
        linePaint.setColor(getResources().getColor(R.color.bg_color_n_1_6_line_light));
        // The line is drawn after all the text and before the dots, so the dots paint over its
        // ends.
        canvas.drawLine(lineX, firstSectionHeightY, lineX, endSectionHeightY, linePaint);
        for (int i = 0; i < cities.size(); i++) {
            // The first-row branch is checked before the last-row branch, so a single city gets
            // the first color; middle dots use a fixed ARGB color.
            if(i == 0){
                linePaint.setColor(getResources().getColor(R.color.bg_color_n_5_4_restriction));
            }
            else if(i == cities.size() - 1){
                linePaint.setColor(getResources().getColor(R.color.bg_color_n_2_4_news));
            } else{
                linePaint.setColor(0xffeaeaea);
            }
            // The paint style stays at its default fill, so this stroke width does not change the
            // filled circle.
            linePaint.setStrokeWidth(dotRadius);
            canvas.drawCircle(lineX, topPadding + i * lineSpacing + i * lineHeight + lineHeight / 2, dotRadius, linePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect bounds = new Rect();
        textPaint.getTextBounds("我", 0, 1, bounds);
        lineHeight = bounds.height();
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height adds topPadding, one lineHeight per city, one lineSpacing between neighbouring
        // cities and a 15dp bottom margin. With 3 cities and the numbers above that is 5 + 45 + 48
        // plus the margin. Width takes the parent spec's size whatever the mode.
        int height = topPadding + cities.size() * lineHeight + (cities.size() - 1) * lineSpacing + getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_15);
        setMeasuredDimension(parentWidth, height);
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list do not
     * reach this view.
     */
    public void setCityList(List<String> cityList){
        this.cities.clear();
        this.cities.addAll(cityList);
    }
}
