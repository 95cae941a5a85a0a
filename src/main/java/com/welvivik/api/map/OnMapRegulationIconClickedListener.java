/*
 * No-argument callback for a clicked regulation icon on the map.
 */
package com.welvivik.api.map;

public interface OnMapRegulationIconClickedListener {
    void onMapRegulationIconClicked();
}
