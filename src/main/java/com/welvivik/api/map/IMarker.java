/*
 * Contract for a map marker: position, title and z level can be set and read back, while icon and
 * anchor are only set.
 */
package com.welvivik.api.map;

import com.welvivik.api.core.LatLng;

public interface IMarker {
    void setPosition(LatLng position);

    LatLng getPosition();

    void setTitle(String title);

    String getTitle();

    void setZLevel(float zLevel);

    float getZLevel();

    void setIcon(int resId);

    void setAnchor(float anchorX, float anchorY);
}
