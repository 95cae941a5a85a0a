/*
 * Keeps at most one position marker and one selected marker on the shared ZHMap, each held in its
 * own field so it can be removed later. Showing either marker first removes the previous one of
 * that kind, and the clear methods remove it from the map and null the field so a second clear
 * does nothing.
 */
package com.norrifen.ui.navi.popup;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.MarkerOption;
import com.welvivik.api.map.Vector2DF;
import com.welvivik.api.map.ZHMap;

public class NaviMarkerManager {

    private Marker selectedMarker;
    private Marker positionMarker;
    /**
     * Created lazily by getInstance, with no locking around the null check.
     */
    static NaviMarkerManager instance;

    public static NaviMarkerManager getInstance() {
        if (instance == null) {
            instance = new NaviMarkerManager();
        }
        return instance;
    }

    /**
     * Unlike showSelectedMarker, position is not checked for null before the marker is built.
     */
    public void showPositionMarker(LatLng position) {
        if (this.positionMarker != null) {
            ZHMap.getInstance().removeMarker(this.positionMarker);
            this.positionMarker = null;
        }
        MarkerOption normalMarkerOption = new MarkerOption();
        normalMarkerOption.setIconId(2020);
        normalMarkerOption.setPos(position);
        normalMarkerOption.setzLevel(21000);
        normalMarkerOption.setVpos(new Vector2DF(0.5f, 1.0f));
        this.positionMarker = new Marker(normalMarkerOption);
        ZHMap.getInstance().addMarker(this.positionMarker);
    }

    /**
     * A null position only clears the current selected marker; otherwise the new marker is flagged
     * as selected before it is added to the map.
     */
    public void showSelectedMarker(LatLng position) {
        clearSelectedMarker();
        if (position == null) {
            return;
        }
        MarkerOption normalMarkerOption = new MarkerOption();
        normalMarkerOption.setIconId(10018);
        normalMarkerOption.setPos(position);
        normalMarkerOption.setzLevel(21000);
        normalMarkerOption.setVpos(new Vector2DF(0.5f, 1.0f));
        this.selectedMarker = new Marker(normalMarkerOption);
        this.selectedMarker.setSelected(true);
        ZHMap.getInstance().addMarker(this.selectedMarker);
    }

    public void clearPositionMarker() {
        if (this.positionMarker != null) {
            ZHMap.getInstance().removeMarker(this.positionMarker);
            this.positionMarker = null;
        }
    }

    public void clearSelectedMarker() {
        if (this.selectedMarker != null) {
            ZHMap.getInstance().removeMarker(this.selectedMarker);
            this.selectedMarker = null;
        }
    }
}
