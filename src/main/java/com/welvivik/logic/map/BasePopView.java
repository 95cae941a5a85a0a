/*
 * Base for map pop-up views anchored at a coordinate, where each subclass supplies its layout and
 * child setup. draw delegates to render, which projects latLng to a screen point and builds the
 * view's box above that point. It asks the shared PopViewCollisionManager whether that box
 * overlaps one already placed of the same type, then hides the view or shows it with margins that
 * put it over the point.
 */
package com.welvivik.logic.map;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.ZHMap;

public abstract class BasePopView extends RelativeLayout implements PopViewDrawer {
    protected Point lonlatPt = new Point(0, 0);
    protected LatLng latLng;
    protected Rect viewRect = new Rect();
    protected int type;//类型
    protected boolean isConsiderCollision = true;//是否考虑碰撞，默认是考虑碰撞
    protected int leftMargin;
    protected int topMargin;

    public BasePopView(Context context) {
        super(context);
        // getLayoutId and initView run here, inside the base constructor, before any subclass
        // field initializers have run; the view starts hidden until render shows it.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
        setVisibility(GONE);

    }

    public BasePopView(Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
        setVisibility(GONE);
    }

    @Override
    public void draw() {
        render();
    }

    //初始化子View
    public abstract void initView();

    //每个View不一样
    public abstract int getLayoutId();

    //绘制View
    protected void render() {
        if (latLng == null) {
            return;
        }
        // Measured sizes are zero before the first measure pass; the box is then empty,
        // checkAndAddRect reports no collision, and the view is shown.
        int viewHeight = getMeasuredHeight();
        int viewWidth = getMeasuredWidth();
        lonlatPt.x = latLng.longitude;
        lonlatPt.y = latLng.latitude;
        PointF result = ZHMap.getInstance().world2screen(lonlatPt);
        if (result.x <= 0 || result.y <= 0 || result.x > 10000 || result.y > 10000) {
            this.setVisibility(GONE);
            return;
        }
        // The box is centred horizontally on the point and sits above it: for point (500.4, 300),
        // size 100x40 and margins 0 and 10, x rounds to 500, giving left 450, right 550, top 250,
        // bottom 290.
        viewRect.left = Math.round(result.x) - viewWidth / 2 - leftMargin;
        viewRect.right = Math.round(result.x) + viewWidth / 2 - leftMargin;
        viewRect.top = Math.round(result.y) - topMargin - viewHeight;
        viewRect.bottom = Math.round(result.y) - topMargin;
        // A selected view skips the check, so it is shown and its box is not recorded for others
        // to collide with; when recorded, the manager keeps this same viewRect object, which the
        // next render updates in place.
        if (!this.isSelected()) {
            if (PopViewCollisionManager.getInstance().checkAndAddRect(type, viewRect)) {
                if (isConsiderCollision) {
                    setVisibility(GONE);
                    return;
                }
            }
        }
        this.setVisibility(VISIBLE);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).setMargins(Math.round(result.x) - viewWidth / 2 - leftMargin,
                    Math.round(result.y) - topMargin - viewHeight, -1000, -1000);
            setLayoutParams(params);
        }
    }

    //是否需要碰撞检测
    public void setConsiderCollision(boolean considerCollision) {
        this.isConsiderCollision = considerCollision;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setMargin(int leftMargin, int topMargin) {
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
