/*
 * Single callback that receives the integer index of a clicked route overlay.
 */
package com.welvivik.api.map;

public interface OnRouteOverlayClickListener {
    void onClick(int index);
}
