/*
 * Binds a via-point position and index to a marker, so a click reaches
 * ViaPointMarkers.onViaMarkerClick with those values and the clicked marker; onMarkerClick returns
 * true every time.
 */
package com.norrifen.ui.navi.popup;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.Marker;
import com.welvivik.api.map.OnMarkerClickListener;

public final class DestMarkerClickListener implements OnMarkerClickListener {
    public final ViaPointMarkers host;

    public final int index;

    public final LatLng position;

    public DestMarkerClickListener(ViaPointMarkers viaPointMarkers, LatLng latLng, int i) {
        this.host = viaPointMarkers;
        this.position = latLng;
        this.index = i;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        this.host.onViaMarkerClick(this.position, this.index, marker);
        return true;
    }
}
