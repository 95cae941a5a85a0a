/*
 * Wraps a MapMarker and forwards title, subtitle, icon, visibility, selection, z level, info
 * window style and callout calls to it. The wrapped object is fixed at construction: it is either
 * adopted from a caller's object or built from a MarkerOption. Marker is also its own click
 * listener, relaying each click to at most one optional listener.
 */
package com.welvivik.api.map;

import com.norrifen.truck.sdk.core.MapMarker;

public class Marker implements OnMarkerClickListener {
    private final MapMarker markerLogic;
    private OnMarkerClickListener markerClickListener;

    /**
     * Casts the argument, so any object other than a MapMarker throws ClassCastException here. A
     * null is accepted and stored, and later forwarding calls would then throw
     * NullPointerException.
     */
    public Marker(Object logic) {
        markerLogic = (MapMarker) logic;
    }

    public Marker(MarkerOption options) {
        markerLogic = new MapMarker(options);
    }

    public MarkerInfoWindowStyle getInfoWindowStyle() {
        return markerLogic.getInfoWindowStyle();
    }

    /**
     * 返回marker对象。
     *
     * @return marker对象
     */
    public Object getObject() {
        // Returns the wrapped MapMarker itself, which is the kind of object the Object constructor
        // expects.
        return this.markerLogic;
    }

    /**
     * The snippet is stored as the MapMarker's subtitle, and setSnippet writes to the same place.
     */
    public String getSnippet() {
        return markerLogic.getSubtitle();
    }

    public String getTitle() {
        return markerLogic.getTitle();
    }

    /**
     * 关闭信息窗口
     */
    public void hideInfoWindow() {
        markerLogic.hideCallout();
    }

    /**
     * marker被点击后回调此函数，转发给已设置的点击监听，始终返回false。
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // With no listener set the click is dropped. The listener's own return value is discarded,
        // so the result never depends on it.
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
        return false;
    }

    public void setClickable(boolean clickable) {
        markerLogic.setClickable(clickable);
    }

    public void setHidden(boolean hidden) {
        markerLogic.setHidden(hidden);
    }

    public void setIcon(int resId, Vector2DF anchor) {
        markerLogic.setIcon(resId, anchor);
    }

    public void setIconText(String text, int size, int textColor, Vector2DF anchor) {
        markerLogic.setIconText(text, size, textColor, anchor);
    }

    public void setIconTextSize(int size) {
        markerLogic.setIconTextSize(size);
    }

    public void setInfoWindowStyle(MarkerInfoWindowStyle infoWindowStyle) {
        markerLogic.setInfoWindowStyle(infoWindowStyle);
    }

    /**
     * 设置marker点击事件监听接口
     *
     * @param markerClickListener OnMarkerClickListener
     */
    public void setMarkerClickListener(OnMarkerClickListener markerClickListener) {
        // Only one listener is held, so a later call replaces it and null clears it.
        this.markerClickListener = markerClickListener;
    }

    public void setSelected(boolean select) {
        markerLogic.setSelected(select);
    }

    public void setSnippet(String subTitle) {
        markerLogic.setSubtitle(subTitle);
    }

    public void setTitle(String title) {
        markerLogic.setTitle(title);
    }

    public void setZLevel(int zLevel) {
        markerLogic.setZLevel(zLevel);
    }

    public void showInfoWindow() {
        markerLogic.showCallout();
    }

}
