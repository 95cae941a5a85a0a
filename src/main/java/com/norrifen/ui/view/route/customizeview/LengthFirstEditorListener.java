/*
 * Next-key handler for the first length field of a LengthRouteView: it moves focus to etTrailer
 * and shows the keyboard, but only when etTrailer already contains text.
 */
package com.norrifen.ui.view.route.customizeview;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LengthFirstEditorListener implements TextView.OnEditorActionListener {

    final LengthRouteView routeView;

    LengthFirstEditorListener(LengthRouteView routeView) {
        this.routeView = routeView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // 输入框有内容，下一步，显示第二输入框
            if (routeView.binding.etTrailer.length() != 0) {
                routeView.focusAndShowKeyboard(routeView.binding.etTrailer);
            }
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs.
        return false;
    }
}
