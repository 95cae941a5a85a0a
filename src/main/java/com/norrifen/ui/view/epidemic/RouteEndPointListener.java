/*
 * Receives the destination chosen in the province/city dialog. It stores it as the fragment's end
 * point, refreshes both city labels and reruns the epidemic query from the label text.
 */
package com.norrifen.ui.view.epidemic;

import com.norrifen.ui.view.dialog.ZHProvinceCityChooseDialog;

class RouteEndPointListener implements ZHProvinceCityChooseDialog.OkClickListener {
    final RouteEpidemicDetailsFragment fragment;

    RouteEndPointListener(RouteEpidemicDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(String selectedCity) {
        fragment.endPoint = selectedCity;
        fragment.updateCityTexts();
        RouteEpidemicDetailsFragment.queryEpidemicData(fragment);
    }
}
