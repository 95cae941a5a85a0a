/*
 * Passes a marker click on to the owning SelectableMarker's selectMarker with the selected icon id
 * fixed at construction, and returns true whatever the owner returns.
 */
package com.norrifen.ui.common.view;

import com.welvivik.api.map.Marker;
import com.welvivik.api.map.OnMarkerClickListener;

public final class MarkerClickListener implements OnMarkerClickListener {
    public final SelectableMarker owner;
    public final int selId;

    public MarkerClickListener(SelectableMarker owner, int selId) {
        this.owner = owner;
        this.selId = selId;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        owner.selectMarker(selId, marker);
        return true;
    }
}
