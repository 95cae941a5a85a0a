/*
 * Writes the province abbreviation picked in the dialog into the fragment's textM, which is saved
 * as plateCity when a vehicle is built.
 */
package com.norrifen.ui.view.other;

import com.norrifen.ui.view.dialog.ZHVehicleProvinceDialog;

class ProvinceListener implements ZHVehicleProvinceDialog.OnProvinceSelectListener {
    final NavigationParameterGuideFragment fragment;

    ProvinceListener(NavigationParameterGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProvinceSelected(String abbr) {
        fragment.binding.textM.setText(abbr);
    }
}
