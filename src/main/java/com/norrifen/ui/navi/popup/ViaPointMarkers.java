/*
 * Places the route's start marker, end marker and up to three numbered via markers on ZHMap. Start
 * and end each live in one field and are replaced on every show call. Via markers are kept in a
 * list that starts over when index 0 is added. A via marker's click listener is given this
 * manager, its position and its index, and onViaMarkerClick clears other selections, highlights
 * the marker, moves the camera and reports the 1-based via number to listeners. clearMarkers
 * removes all of these markers from the map.
 */
package com.norrifen.ui.navi.popup;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.navi.popup.listener.IndexSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ViaPointMarkers {
    /**
     * Single shared instance, created on the first getInstance call.
     */
    static ViaPointMarkers instance;

    //markers
    private Marker endMarker;
    private Marker startMarker;
    /**
     * Kept in the order added; a marker's position in the list matches its segIndex only when
     * indexes 0, 1 and 2 are added in turn.
     */
    private List<Marker> viaMarkers = new ArrayList<>();
    /**
     * Receive the 1-based via number, segIndex + 1.
     */
    private List<IndexSelectListener> viaClickListeners = new ArrayList<>();

    public static ViaPointMarkers getInstance() {
        if (instance == null) {
            instance = new ViaPointMarkers();
        }
        return instance;
    }

    /**
     * Icon 2006 marks the selected state; 2005 is the normal icon that addViaMarker also starts
     * with.
     */
    private void setViaMarkerSelected(Marker viaMarker, boolean isSelected) {
        if (isSelected) {
            viaMarker.setIcon(2006, new Vector2DF(0.5f, 1f));
        } else {
            viaMarker.setIcon(2005, new Vector2DF(0.5f, 1f));
        }
    }

    /**
     * 显示起点
     *
     * @param pos world coordinates
     */
    public void showStartMarker(LatLng pos) {
        // The old start marker is removed first, so at most one start marker is on the map.
        if (startMarker != null) {
            ZHMap.getInstance().removeMarker(startMarker);
            startMarker = null;
        }
        //start
        MarkerOption markerOption = new MarkerOption();
        markerOption.setIconId(2019);
        markerOption.setPos(pos);
        // Higher z-level than via markers (20100) and the end marker (20000).
        markerOption.setzLevel(20200);
        markerOption.setVpos(new Vector2DF(0.5f, 1f));
        startMarker = new Marker(markerOption);
        ZHMap.getInstance().addMarker(startMarker);
    }

    public void addViaClickListener(IndexSelectListener listener) {
        this.viaClickListeners.add(listener);
    }

    /**
     * 显示终点
     *
     * @param pos world coordinates
     */
    public void showEndMarker(LatLng pos) {
        if (endMarker != null) {
            ZHMap.getInstance().removeMarker(endMarker);
            endMarker = null;
        }
        //end
        LatLng carPosition = CarPositionTracker.getInstance().getPosition();
        // An end position exactly equal to the car's position gives no end marker; the old one has
        // already been removed, so none is shown.
        if (pos.longitude == carPosition.longitude && pos.latitude == carPosition.latitude) {
            return;
        }
        MarkerOption markerOption = new MarkerOption();
        markerOption.setIconId(2018);
        markerOption.setPos(pos);
        markerOption.setzLevel(20000);
        markerOption.setVpos(new Vector2DF(0.5f, 1f));
        endMarker = new Marker(markerOption);
        ZHMap.getInstance().addMarker(endMarker);
    }

    /**
     * 添加途经点marker
     *
     * @param pos      world coordinates
     */
    public void addViaMarker(int segIndex, LatLng pos) {
        // Only indexes 0 to 2 are accepted; other values are ignored without a marker.
        if (segIndex < 0 || segIndex > 2) {
            return;
        }
        if (segIndex == 0) {
            // Adding index 0 starts a new list; markers are removed from the map only in
            // clearMarkers.
            viaMarkers.clear();
        }
        //via
        MarkerOption markerOption = new MarkerOption();
        markerOption.setIconId(2005);
        markerOption.setPos(pos);
        markerOption.setzLevel(20100);
        markerOption.setVpos(new Vector2DF(0.5f, 1f));
        Marker m = new Marker(markerOption);
        //text size
        m.setIconTextSize(40);
        // The label is 1-based: segIndex 0 shows "1" and segIndex 2 shows "3".
        String text = segIndex + 1 + "";
        m.setIconText(text, AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white), AppState.getAppResources().getColor(R.color.text_color_n_6_1_006white), new Vector2DF(0.5f, 0.43f));
        m.setMarkerClickListener(new DestMarkerClickListener(this, pos, segIndex));
        ZHMap.getInstance().addMarker(m);
        //add to list
        viaMarkers.add(m);
    }

    /**
     * Steps run in order: the other manager's selection is cleared, every via marker is
     * deselected, this one is highlighted, the camera moves to it and listeners get segIndex + 1.
     * It always returns true.
     */
    public boolean onViaMarkerClick(LatLng pos, int segIndex, Marker marker) {
        NaviMarkerManager.getInstance().clearSelectedMarker();
        deselectAllVia();
        setViaMarkerSelected(marker, true);
        ZHMap.getInstance().animateMove(pos);
        for (IndexSelectListener l : viaClickListeners) {
            l.onIndexSelected(segIndex + 1);
        }
        return true;
    }

    /**
     * 清除所有marker
     */
    public void clearMarkers() {
        // Each marker is removed from the map and its reference dropped, so later show calls start
        // clean.
        if (endMarker != null) {
            ZHMap.getInstance().removeMarker(endMarker);
            endMarker = null;
        }
        if (startMarker != null) {
            ZHMap.getInstance().removeMarker(startMarker);
            startMarker = null;
        }
        for (Marker m : viaMarkers) {
            ZHMap.getInstance().removeMarker(m);
        }
        viaMarkers.clear();
    }

    /**
     * Restores the normal icon on every via marker in the list.
     */
    public void deselectAllVia() {
        for (Marker m : viaMarkers) {
            setViaMarkerSelected(m, false);
        }
    }

    public void removeViaClickListener(IndexSelectListener listener) {
        this.viaClickListeners.remove(listener);
    }
}
