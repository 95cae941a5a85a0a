/*
 * Stateless click listener used through its single shared INSTANCE. Its onClick does nothing, so
 * clicks are taken with no effect.
 */
package com.norrifen.ui.view.route;

import android.view.View;

public final class ThreeRouteEmptyClickListener implements View.OnClickListener {
    public static final ThreeRouteEmptyClickListener INSTANCE = new ThreeRouteEmptyClickListener();

    private ThreeRouteEmptyClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
