/*
 * A map marker built on SelectableMarker that carries a PoiItem; the three-argument form also
 * takes a second icon id, which the base layer manager fills with its selected-state icon.
 */
package com.norrifen.util.driverhomelayer;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.MarkerOption;
import com.norrifen.ui.common.view.SelectableMarker;

public class DriverhomeAnnotation extends SelectableMarker<PoiItem> {


    public DriverhomeAnnotation(MarkerOption markerOption) {
        super(markerOption);
    }
    public DriverhomeAnnotation(MarkerOption markerOption, int iconId,  PoiItem data) {
        super(markerOption, iconId, data);
    }
}
