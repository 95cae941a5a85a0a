/*
 * Reverse-geocoding result: a place item, a search status that starts at NONE, and an error code.
 */
package com.norrifen.ui.bean;

import com.welvivik.api.core.PoiItem;

public class ReverseGeocoderModel {
    public PoiItem poiBean;
    public SearchStatus searchStatus = SearchStatus.NONE;
    public String errorCode;
}
