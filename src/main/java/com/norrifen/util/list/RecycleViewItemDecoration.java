/*
 * Draws a thin vertical divider at the right edge of each visible RecyclerView child, inset from
 * the child's top and bottom. Item offsets are left to the default.
 */
package com.norrifen.util.list;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;

public class RecycleViewItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The paint is built again on each draw pass, with a 0.5dp stroke.
        Paint paint = new Paint();
        paint.setStrokeWidth(MainHandler.getResources().getDimension(R.dimen.zhnavi_dp_0_5));
        paint.setColor(parent.getContext().getResources().getColor(R.color.bg_color_n_1_6_line_light));

        int childCount = parent.getChildCount();
        float left, right, top, bottom;
        float startY, stopY; // 线的开始点坐标与结束点坐标
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            left = childAt.getX();
            top = childAt.getY();
            int childWidth = childAt.getWidth();
            int childHeight = childAt.getHeight();
            float offset = MainHandler.getResources().getDimension(R.dimen.zhnavi_dp_15);

            right = left + childWidth;
            bottom = top + childHeight;

            // 高度小于45dp时使用较小的上下间距
            if (childHeight < MainHandler.getResources().getDimension(R.dimen.zhnavi_dp_45)) {
                offset = MainHandler.getResources().getDimension(R.dimen.zhnavi_dp_10);
            }

            // A 60dp-tall child gets a 15dp inset and a 30dp line; a 40dp child falls under 45dp,
            // gets 10dp and a 20dp line.
            startY = top + offset;
            stopY = bottom - offset;

            // Both ends share the x value right, so the line is vertical along the child's right
            // edge.
            c.drawLine(right, startY, right, stopY, paint);
        }

        super.onDraw(c, parent, state);
    }
}
