/*
 * Draws outlined text by keeping a private TextView that is never added to a parent and is built
 * from the same attributes. Its paint is set to a 2 px stroke in a fixed colour, and it is painted
 * under this view's own text. Text, measure specs, layout bounds and layout params are copied to
 * it from this view.
 */
package com.norrifen.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.norrifen.naviui.R;

/**
 * 在文字下方绘制一个描边的TextView，实现文字描边效果
 */
public class StrokeTextView extends AppCompatTextView {

    private TextView shadowView = null;

    public StrokeTextView(Context context) {
        super(context);
        shadowView = new TextView(context);
        applyStrokeStyle();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowView = new TextView(context, attrs);
        applyStrokeStyle();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowView = new TextView(context, attrs, defStyle);
        applyStrokeStyle();
    }


    public void applyStrokeStyle() {
        TextPaint tp = shadowView.getPaint();
        tp.setStrokeWidth(2);
        tp.setStyle(Paint.Style.STROKE);
        shadowView.setTextColor(getResources().getColor(R.color.text_color_n_6_1_006white));
        // Gravity is copied only here, so later gravity changes on this view do not reach the
        // outline copy.
        shadowView.setGravity(getGravity());
    }

    protected void onDraw(Canvas c) {
        // The outline is drawn first so the filled text paints on top of it.
        shadowView.draw(c);
        super.onDraw(c);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shadowView.layout(left, top, right, bottom);
    }

    protected void onMeasure(int wMeasure, int hMeasure) {

        final CharSequence shadowTxt = shadowView.getText();
        // Text is synced only when onMeasure runs, before both views measure, so the outline is
        // measured with the current text.
        if (shadowTxt == null || !shadowTxt.equals(this.getText())) {
            shadowView.setText(getText());
            postInvalidate();
        }

        super.onMeasure(wMeasure, hMeasure);
        shadowView.measure(wMeasure, hMeasure);
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        shadowView.setLayoutParams(params);
    }

}
