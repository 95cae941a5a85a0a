/*
 * Scroll listener for the province picker: each position change looks up the province at that
 * index in the dialog's province list and reloads that province's cities. Finishing a scroll does
 * nothing.
 */
package com.norrifen.ui.view.dialog;

import com.welvivik.api.search.model.AdminInfo;
import com.norrifen.ui.view.widget.EasyPickerView;

class ProvinceCityPickerListener implements EasyPickerView.OnScrollChangedListener {
    final ZHProvinceCityChooseDialog dialog;

    ProvinceCityPickerListener(ZHProvinceCityChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrollChanged(int position) {
        ZHProvinceCityChooseDialog.updateCities(dialog, (AdminInfo) dialog.provinces.get(position));
    }

    @Override
    public void onScrollFinished(int i) {

    }
}
