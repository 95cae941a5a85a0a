/*
 * Shows a compass button whose icon turns against the map heading. The view sets a private
 * CompassDrawable as its background. On attach it subscribes to map camera changes and camera
 * lock-mode changes, and both call refresh. refresh hides the view when the map faces north at a
 * pitch of 90 and otherwise redraws when the heading moves. The drawable reads the heading from
 * the map singleton at draw time, so the cached mapAngle only decides whether to invalidate, and
 * the listeners added on attach must stay matched with their removal on detach.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.listener.MapModeListener;
import com.norrifen.util.LayoutUtils;

public class MapCompassView extends RelativeLayout {

    private float mapAngle;

    public MapCompassView(Context context) {
        super(context);
        init();
    }

    public MapCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapCompassView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, and refresh at the end sets the first visibility before any
     * camera event arrives.
     */
    public void init() {
        setBackgroundDrawable(new CompassDrawable());
        setOnClickListener(new CompassClickListener(this));
        refresh();
    }

    public void refresh() {
        float angle = ZHMap.getInstance().getMapAngle();
        //角度接近0且仰角为90时不显示
        if ((1 > angle || 359 < angle) && (ZHMap.getInstance().getElevation() == 90)) {
            this.setVisibility(GONE);
        } else {
            // Example: heading 0.5 with elevation 90 hides the view, while heading 0.5 with
            // elevation 60, or heading 45, shows it. invalidate runs only when the heading
            // changed, because the drawable repaints from the live map angle.
            if (mapAngle != angle) {
                mapAngle = angle;
                invalidate();
            }
            this.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZHMap.getInstance().addOnMapCameraChangedListener(cameraListener);
        CameraController.getInstance().addOnLockChangeListener(modeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ZHMap.getInstance().removeOnMapCameraChangedListener(cameraListener);
        CameraController.getInstance().removeOnLockChangeListener(modeListener);
    }

    private OnMapCameraChangedListener cameraListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int i) {
            refresh();
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    private MapModeListener modeListener = new MapModeListener() {
        @Override
        public void onMapModeChange(MapLockState oldState, MapLockState newState) {

            refresh();
        }
    };

    private static class CompassDrawable extends Drawable {


        private Drawable backgroundDrawable;
        private Drawable compassIcon;
        Rect iconBounds;

        private int inset;

        private int iconSize;

        public CompassDrawable() {
            super();
            backgroundDrawable = MainHandler.getResources().getDrawable(R.drawable.zhnavi_bg_map_compass);
            compassIcon = MainHandler.getResources().getDrawable(R.mipmap.zhnavi_icon_map_compass);
            iconSize = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_50);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // This runs on a draw where inset is still 0. With a width of 80px and iconSize 50px,
            // inset is 15 and the icon sits at (15,15,65,65). Width alone sets both axes, and once
            // inset is nonzero later bound changes keep this first position.
            if (inset == 0) {
                inset = (bounds.width() - iconSize) / 2;
                iconBounds = new Rect(inset, inset, inset + iconSize, inset + iconSize);
            }

            backgroundDrawable.setBounds(bounds);
            compassIcon.setBounds(iconBounds);
            backgroundDrawable.draw(canvas);

            canvas.save();
            // The negative angle turns the icon opposite to the map heading about the drawable
            // centre, and save/restore keeps the rotation off the rest of the canvas.
            canvas.rotate(-ZHMap.getInstance().getMapAngle(), bounds.centerX(), bounds.centerY());
            compassIcon.draw(canvas);
            canvas.restore();
        }

        @Override
        public void setBounds(Rect bounds) {
            super.setBounds(bounds);
        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter cf) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }
    }
}
