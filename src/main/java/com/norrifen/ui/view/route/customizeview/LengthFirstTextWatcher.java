/*
 * Text watcher for a LengthRouteView that, on every edit, hands the new text together with the
 * etTractor field to limitDecimalInput.
 */
package com.norrifen.ui.view.route.customizeview;

import android.text.Editable;
import android.text.TextWatcher;

class LengthFirstTextWatcher implements TextWatcher {

    final LengthRouteView routeView;

    LengthFirstTextWatcher(LengthRouteView routeView) {
        this.routeView = routeView;
    }

    @Override
    public void afterTextChanged(Editable s) { }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    /**
     * Acts during the change, before afterTextChanged; the other two callbacks do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 限制输入小数点位数
        LengthRouteView.limitDecimalInput(routeView, s, routeView.binding.etTractor);
    }
}
