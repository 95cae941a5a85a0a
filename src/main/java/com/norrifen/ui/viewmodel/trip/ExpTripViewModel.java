/*
 * Keeps one ExpListLiveData for the ViewModel's lifetime, created on first request, so its
 * one-time share list sync survives configuration changes.
 */
package com.norrifen.ui.viewmodel.trip;

import androidx.lifecycle.ViewModel;

import com.norrifen.ui.viewmodel.trip.livedata.ExpListLiveData;

public class ExpTripViewModel extends ViewModel {

    private ExpListLiveData expListLiveData;

    public ExpListLiveData getExpListLiveData() {
        if (expListLiveData == null) {
            expListLiveData = new ExpListLiveData();
        }
        return expListLiveData;
    }
}
