/*
 * Receives the start city chosen in the province/city dialog. It stores it as the fragment's start
 * point, refreshes both labels and reruns the epidemic query from the label text.
 */
package com.norrifen.ui.view.epidemic;

import com.norrifen.ui.view.dialog.ZHProvinceCityChooseDialog;

class RouteStartPointListener implements ZHProvinceCityChooseDialog.OkClickListener {
    final RouteEpidemicDetailsFragment fragment;

    RouteStartPointListener(RouteEpidemicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(String selectedCity) {
        fragment.startPoint = selectedCity;
        fragment.updateCityTexts();
        RouteEpidemicDetailsFragment.queryEpidemicData(fragment);
    }
}
