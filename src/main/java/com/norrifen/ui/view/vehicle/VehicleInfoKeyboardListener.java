/*
 * Forwards each key chosen on the vehicle keyboard view to the fragment's plate number view as one
 * key press.
 */
package com.norrifen.ui.view.vehicle;

import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;

class VehicleInfoKeyboardListener implements VehicleKeyboardView.OnButtonSelectListener {
    final VehicleInfoFragment fragment;

    VehicleInfoKeyboardListener(VehicleInfoFragment infoFragment){
        fragment = infoFragment;
    }


    @Override
    public void onButtonSelected(String value) {
        // Reads the binding at call time, so the fragment's view must exist.
        fragment.binding.plateNumberView.onKeyPressed(value);
    }
}
