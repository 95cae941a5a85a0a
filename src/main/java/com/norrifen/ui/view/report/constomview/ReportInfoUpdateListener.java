/*
 * Listens for reverse-geocoding results and copies the returned address into the address text of
 * the ReportInfoUpdateView passed to its constructor.
 */
package com.norrifen.ui.view.report.constomview;

import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;

class ReportInfoUpdateListener implements ReverseGeocoderListener {

    final ReportInfoUpdateView view;

    ReportInfoUpdateListener(ReportInfoUpdateView view) {
        this.view = view;
    }

    @Override
    public void onReverseGeocoderSuccess(ReverseGeocoderResult reverseGeocoderResult) {
        // Success is the only callback with an effect; on failure or cancel the field keeps its
        // previous text.
        view.binding.addressText.setText(reverseGeocoderResult.getAddress());
    }

    @Override
    public void onReverseGeocoderCanceled() {

    }

    @Override
    public void onReverseGeocoderStart() {

    }

    @Override
    public void onReverseGeocoderFailure(int errorNo, String errorMessage) {

    }

}
