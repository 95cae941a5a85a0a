/*
 * Pop-up pinned to a map coordinate and shown to one side of its anchor, with the side chosen by
 * where the point falls on screen. initView caches the screen size that render reads later, so
 * render must not run before it. Each render projects latLng through ZHMap and hides the view for
 * out-of-range points. Otherwise it writes the box into viewRect and, for RelativeLayout hosts,
 * into the left and top margins.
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

public class NoParkingView extends MapPopView {
    private int[] screenSize;

    public NoParkingView(Context context) {
        super(context);
    }

    public NoParkingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhnavi_route_popview_noparking;
    }

    @Override
    public void initView() {
        setType(3);
        screenSize = LayoutUtils.getScreenWH();
        setClickable(true);
    }

    @Override
    protected void render() {
        if (latLng == null) {
            return;
        }
        int viewHeight = getMeasuredHeight();
        int viewWidth = getMeasuredWidth();
        lonlatPt.x = latLng.longitude;
        lonlatPt.y = latLng.latitude;
        PointF screenXY = ZHMap.getInstance().world2screen(lonlatPt);
        // Points at or below zero, or beyond 10000 pixels on either axis, hide the view and skip
        // all placement.
        if (screenXY.x <= 0 || screenXY.y <= 0 || screenXY.x > 10000 || screenXY.y > 10000) {
            setVisibility(View.GONE);
            return;
        }
        int dx = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_60);
        int dy = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_10);
        boolean isLand = LayoutUtils.isLandscape();
        boolean isRightShow = false;
        // In landscape the second entry of screenSize is compared as the horizontal extent, in
        // portrait the first.
        if (isLand) {
            if (screenSize[1] / 2.0f < screenXY.x) {
                isRightShow = true;
            }
        } else {
            if (screenSize[0] / 2.0f < screenXY.x) {
                isRightShow = true;
            }
        }
        // Negating dx moves the box to the other side. For example, a portrait width of 1080 with
        // x=700 exceeds 540, so dx=120 becomes -120 and left = 700 - w/2 + 120, which shifts the
        // box right of center instead of left.
        if (isRightShow) {
            dx = -dx;
        }

        viewRect.left = Math.round(screenXY.x) - viewWidth / 2 - dx;
        viewRect.right = Math.round(screenXY.x) + viewWidth / 2 - dx;
        // With a positive dy the bottom edge sits dy pixels above the point.
        viewRect.top = Math.round(screenXY.y) - dy - viewHeight;
        viewRect.bottom = Math.round(screenXY.y) - dy;
        setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.setMargins(Math.round(screenXY.x) - viewWidth / 2 - dx,
                    Math.round(screenXY.y) - dy -viewHeight, -1000, -1000);
            setLayoutParams(layoutParams);
        }
    }
}
