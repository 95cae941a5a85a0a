/*
 * Forwards each key chosen on the vehicle keyboard view to the parameter guide fragment, which
 * appends it, deletes a character or hides the keyboard.
 */
package com.norrifen.ui.view.other;

import com.norrifen.ui.view.vehicle.customview.VehicleKeyboardView;

class KeyboardListener implements VehicleKeyboardView.OnButtonSelectListener {
    final NavigationParameterGuideFragment fragment;

    KeyboardListener(NavigationParameterGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonSelected(String key) {
        fragment.onKeyboardInput(key);
    }
}
