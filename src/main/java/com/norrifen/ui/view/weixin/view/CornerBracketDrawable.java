/*
 * Draws a thin white rectangle with a short, thick white L-shaped bracket at each of its four
 * corners. Every offset comes from cornerSize (50 dp), which dpToPx converts to pixels using
 * display density on each call. The Rect overload of setBounds grows the given rect by half that
 * size on every side, and draw shrinks it back by the same amount. The result is that the thin
 * rectangle lands exactly on the rect the caller passed, while the brackets have room to reach
 * outside it. Alpha and color-filter calls have no effect on either paint.
 */
package com.norrifen.ui.view.weixin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CornerBracketDrawable extends Drawable {
    /**
     * Thin 1-px stroke for the rectangle outline; the setColor call after setARGB leaves it opaque
     * white.
     */
    private Paint borderPaint;
    /**
     * Thick 7-px stroke for the corner brackets, also ending up opaque white.
     */
    private Paint cornerPaint;
    private Context context;
    /**
     * Held in dp; every use passes it through dpToPx first.
     */
    private int cornerSize=50;
    public CornerBracketDrawable(Context context){
        borderPaint = new Paint();
        borderPaint.setARGB(200, 50, 50, 50);
        borderPaint.setStrokeWidth(1);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);

        cornerPaint = new Paint();
        cornerPaint.setARGB(200, 50, 50, 50);
        cornerPaint.setStrokeWidth(7);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setColor(Color.WHITE);

        this.context = context;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 50 dp at density
     * 2.625 gives 131.25 + 0.5, which truncates to 131.
     */
    public int dpToPx(Context context, float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    public int getCornerSize(){
        return dpToPx(context, cornerSize);
    }

    /**
     * Returns the same pixel value as getCornerSize, the full corner size rather than the half
     * used as the margin in draw.
     */
    public int getCornerPadding(){
        return dpToPx(context, cornerSize);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The bounds here are the already enlarged rect stored by setBounds, so the half-size
        // inset below brings the outline back to the caller's rect.
        int position_ל_x=getBounds().left;
        int position_ל_y=getBounds().top;
        int position_כ_x=getBounds().right;
        int position_כ_y=getBounds().bottom;
        canvas.drawRect(new Rect(position_ל_x+dpToPx(context, cornerSize)/2,
                position_ל_y+dpToPx(context, cornerSize)/2,
                position_כ_x-dpToPx(context, cornerSize)/2,
                position_כ_y-dpToPx(context, cornerSize)/2),
                borderPaint);

        // Top-left bracket. At density 2, with stored bounds (50,50,350,350), the horizontal
        // stroke runs from x=96.5 to 142 at y=100 and the vertical one from y=100 to 130.
        // Subtracting 3.5, half the 7-px stroke, makes the horizontal stroke cover the outer edge
        // of the vertical one. The 30-px and 8-px offsets are raw pixels and are not scaled by
        // density.
        canvas.drawLine(position_ל_x+dpToPx(context, cornerSize)/2-3.5f,
                position_ל_y+dpToPx(context, cornerSize)/2,
                position_ל_x+dpToPx(context, cornerSize)-8,
                position_ל_y+dpToPx(context, cornerSize)/2,
                cornerPaint);
        canvas.drawLine(position_ל_x+dpToPx(context, cornerSize)/2,
                position_ל_y+dpToPx(context, cornerSize)/2,
                position_ל_x+dpToPx(context, cornerSize)/2,
                position_ל_y+dpToPx(context, cornerSize)/2+30,
                cornerPaint);

        // Top-right bracket, mirrored: here the vertical stroke is the one extended by 3.5 px
        // upward to close the joint.
        canvas.drawLine(position_כ_x-dpToPx(context, cornerSize)+8,
                position_ל_y+dpToPx(context, cornerSize)/2,
                position_כ_x-dpToPx(context, cornerSize)/2,
                position_ל_y+dpToPx(context, cornerSize)/2,
                cornerPaint);
        canvas.drawLine(position_כ_x-dpToPx(context, cornerSize)/2,
                position_ל_y+dpToPx(context, cornerSize)/2-3.5f,
                position_כ_x-dpToPx(context, cornerSize)/2,
                position_ל_y+dpToPx(context, cornerSize)/2+30,
                cornerPaint);

        // Bottom-left bracket; its vertical stroke runs upward, from the bottom edge 30 px into
        // the rectangle.
        canvas.drawLine(position_ל_x+dpToPx(context, cornerSize)/2-3.5f,
                position_כ_y-dpToPx(context, cornerSize)/2,
                position_ל_x+dpToPx(context, cornerSize)-8,
                position_כ_y-dpToPx(context, cornerSize)/2,
                cornerPaint);
        canvas.drawLine(position_ל_x+dpToPx(context, cornerSize)/2,
                position_כ_y-dpToPx(context, cornerSize)/2,
                position_ל_x+dpToPx(context, cornerSize)/2,
                position_כ_y-dpToPx(context, cornerSize)/2-30,
                cornerPaint);

        canvas.drawLine(position_כ_x-dpToPx(context, cornerSize)+8,
                position_כ_y-dpToPx(context, cornerSize)/2,
                position_כ_x-dpToPx(context, cornerSize)/2,
                position_כ_y-dpToPx(context, cornerSize)/2,
                cornerPaint);
        // The bottom-right vertical stroke runs down to 3.5 px past the corner, covering the end
        // of the horizontal stroke.
        canvas.drawLine(position_כ_x-dpToPx(context, cornerSize)/2,
                position_כ_y-dpToPx(context, cornerSize)/2-30,
                position_כ_x-dpToPx(context, cornerSize)/2,
                position_כ_y-dpToPx(context, cornerSize)/2+3.5f,
                cornerPaint);
    }

    /**
     * Only this Rect overload enlarges the bounds; for example, (100,100,300,300) at density 2 is
     * stored as (50,50,350,350).
     */
    @Override
    public void setBounds(Rect rect) {
        rect = new Rect(rect.left-dpToPx(context, cornerSize)/2,
                rect.top-dpToPx(context, cornerSize)/2,
                rect.right+dpToPx(context, cornerSize)/2,
                rect.bottom+dpToPx(context, cornerSize)/2);
        super.setBounds(rect);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reports unknown opacity, since the drawable paints only strokes over whatever lies
        // beneath.
        return PixelFormat.UNKNOWN;
    }
}
