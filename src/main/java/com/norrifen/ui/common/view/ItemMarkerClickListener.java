/*
 * Passes a marker click on to its owning SelectableMarker through selectMarkerWithItem, with the
 * selected icon id and item fixed at construction. The click handler returns true whatever the
 * owner returns.
 */
package com.norrifen.ui.common.view;

import com.welvivik.api.map.Marker;
import com.welvivik.api.map.OnMarkerClickListener;

public final class ItemMarkerClickListener implements OnMarkerClickListener {
    public final SelectableMarker owner;
    public final int selId;
    public final Object item;

    public ItemMarkerClickListener(SelectableMarker owner, int selId, Object item) {
        this.owner = owner;
        this.selId = selId;
        this.item = item;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        owner.selectMarkerWithItem(selId, item, marker);
        return true;
    }
}
