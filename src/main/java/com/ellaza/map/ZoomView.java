package com.ellaza.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.io.IOException;

/**
 * The map's built-in zoom-in and zoom-out buttons. A button is disabled at its end of the
 * renderer's zoom range.
 */
public class ZoomView extends LinearLayout {
    /** The states of the images of a button's image list, by their index there. */
    private static final int[][] STATES = {{}, {-android.R.attr.state_enabled}, {android.R.attr.state_pressed}};

    private final ImageButton mZoomIn;
    private final ImageButton mZoomOut;
    private MapView mMapView = null;
    private MapZoomController mZoomController = null;

    public ZoomView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mZoomIn = new ImageButton(context);
        mZoomOut = new ImageButton(context);
        mZoomIn.setOnClickListener(v -> zoom(true));
        mZoomOut.setOnClickListener(v -> zoom(false));
        addView(mZoomIn);
        addView(mZoomOut);
    }

    public void setMapView(MapView mapView) {
        mMapView = mapView;
    }

    private void zoom(boolean in) {
        MapRenderer renderer = mMapView == null ? null : mMapView.getMapRenderer();
        if (renderer != null) {
            if (mZoomController == null) {
                mZoomController = new MapZoomController(renderer);
            }
            mZoomController.setZoomLevel(renderer.getZoomLevel());
            mZoomController.zoom(in);
        }
    }

    public void updateZoomLevel(float zoomLevel) {
        MapRenderer renderer = mMapView == null ? null : mMapView.getMapRenderer();
        if (renderer != null) {
            com.welvivik.api.map.Vector2DF range = renderer.getZoomLevelRange();
            if (range != null) {
                mZoomIn.setEnabled(zoomLevel < range.getY());
                mZoomOut.setEnabled(zoomLevel > range.getX());
            }
        }
    }

    /**
     * @param images asset paths of the normal, disabled and pressed images
     * @param order the order in which the images' states are matched
     */
    public void setZoomInBackground(String[] images, int[] order) {
        mZoomIn.setBackground(stateList(images, order));
    }

    public void setZoomOutBackground(String[] images, int[] order) {
        mZoomOut.setBackground(stateList(images, order));
    }

    private Drawable stateList(String[] images, int[] order) {
        StateListDrawable list = new StateListDrawable();
        for (int i : order) {
            try {
                list.addState(STATES[i], Drawable.createFromStream(getContext().getAssets().open(images[i]), images[i]));
            } catch (IOException e) {
            }
        }
        return list;
    }
}
