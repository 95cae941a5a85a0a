/*
 * Listens for reverse-geocoding results and writes the returned address into the address text of
 * the ReportAddressErrorView it was built with.
 */
package com.norrifen.ui.view.report.constomview;

import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;

class ReportAddressErrorListener implements ReverseGeocoderListener {

    final ReportAddressErrorView view;

    ReportAddressErrorListener(ReportAddressErrorView view) {
        this.view = view;
    }

    @Override
    public void onReverseGeocoderSuccess(ReverseGeocoderResult reverseGeocoderResult) {
        // Only success changes the view; cancel, start and failure do nothing, so the text keeps
        // whatever it showed before.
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
