/*
 * Observer that ReportChoosePointFragment can attach to a reverse-geocoding result stream;
 * onChanged ignores each value, so updates change no state.
 */
package com.norrifen.ui.view.report;

import androidx.lifecycle.Observer;

import com.norrifen.ui.bean.ReverseGeocoderModel;

public final class ReportChoosePointObserver implements Observer<ReverseGeocoderModel> {
    public final ReportChoosePointFragment fragment;

    public ReportChoosePointObserver(ReportChoosePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ReverseGeocoderModel model) {
        // The reverse geocoding result is not used.
    }
}
