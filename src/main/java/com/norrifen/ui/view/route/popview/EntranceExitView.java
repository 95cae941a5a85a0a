/*
 * Pop-up view pinned to a map coordinate that sits up and to the left of its anchor point. On each
 * render it projects the inherited latLng to screen pixels through ZHMap and hides itself when the
 * projection falls outside a plausible range. Otherwise it writes the computed box into viewRect
 * and, when hosted in a RelativeLayout, into its left and top margins.
 */
package com.norrifen.ui.view.route.popview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welvivik.api.map.MapPopView;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.util.LayoutUtils;

public class EntranceExitView extends MapPopView {
    public EntranceExitView(Context context) {
        super(context);
    }

    public EntranceExitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhnavi_route_popview_entranceexit;
    }

    @Override
    public void initView() {
        setType(4);
        LayoutUtils.getScreenWH();
        setClickable(true);
    }

    @Override
    protected void render() {
        if (latLng == null) {
            return;
        }
        // Relies on an earlier measure pass, since the box below is sized from the measured width
        // and height.
        int viewHeight = getMeasuredHeight();
        int viewWidth = getMeasuredWidth();
        lonlatPt.x = latLng.longitude;
        lonlatPt.y = latLng.latitude;
        PointF screenXY = ZHMap.getInstance().world2screen(lonlatPt);
        // Projected points at or below zero, or beyond 10000 pixels on either axis, count as
        // off-screen, so the view is hidden and not moved.
        if (screenXY.x <= 0 || screenXY.y <= 0 || screenXY.x > 10000 || screenXY.y > 10000) {
            setVisibility(View.GONE);
            return;
        }
        int dx = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_70);
        int dy = -getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);

        // The box is centered on the point, then moved left by dx; because dy is negative, the
        // bottom lands below the point. For example, x=500, y=400, a 200x100 view, dx=140 and
        // dy=-100 give left=260, right=460, top=400, bottom=500.
        viewRect.left = Math.round(screenXY.x) - viewWidth / 2 - dx;
        viewRect.right = Math.round(screenXY.x) + viewWidth / 2 - dx;
        viewRect.top = Math.round(screenXY.y) - dy - viewHeight;
        viewRect.bottom = Math.round(screenXY.y) - dy;
        setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            // Left and top margins repeat viewRect's left and top so the laid-out position matches
            // the box; other layout params leave only viewRect updated.
            layoutParams.setMargins(Math.round(screenXY.x) - viewWidth / 2 - dx,
                    Math.round(screenXY.y) - dy -viewHeight, -1000, -1000);
            setLayoutParams(layoutParams);
        }
    }
}
