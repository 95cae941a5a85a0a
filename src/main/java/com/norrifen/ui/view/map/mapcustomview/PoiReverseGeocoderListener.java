/*
 * Turns a reverse-geocoded POI location into an epidemic risk request. The city name is cut to a
 * short prefix and passed to EpidemicUtil with an EpidemicRiskCallback, which updates the same
 * detail panel.
 */
package com.norrifen.ui.view.map.mapcustomview;

import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;
import com.norrifen.util.epidemic.EpidemicUtil;

class PoiReverseGeocoderListener implements ReverseGeocoderListener {

  final MapPoiDetailView poiDetailView;

  PoiReverseGeocoderListener(MapPoiDetailView poiDetailView) {
    this.poiDetailView = poiDetailView;
  }

  @Override
  public void onReverseGeocoderStart() {

  }

  @Override
  public void onReverseGeocoderSuccess(ReverseGeocoderResult reverseGeocoderResult) {
    // The city must be non-null, because contains is called on it. A one-character name passes
    // through whole, since the prefix length is capped at the string's length.
    String city = reverseGeocoderResult.getCity();
    // these two city names share their first two characters, so three are kept
    String cityPrefix = !city.contains("\u5f20\u5bb6\u754c") && !city.contains("\u5f20\u5bb6\u6e2f")
        ? city.substring(0, Math.min(2, city.length())) : city.substring(0, 3);
    new EpidemicUtil().getSpringByCity(cityPrefix, new EpidemicRiskCallback(poiDetailView));
  }

  @Override
  public void onReverseGeocoderFailure(int errorCode, String message) {
    // A failed lookup only resets the panel height; no epidemic request is made.
    poiDetailView.updatePanelHeight(Boolean.FALSE, false);
  }

  @Override
  public void onReverseGeocoderCanceled() {

  }

}
