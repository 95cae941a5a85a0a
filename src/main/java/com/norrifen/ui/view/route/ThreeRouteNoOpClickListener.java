/*
 * Stateless click listener shared through its single INSTANCE. Its onClick has an empty body, so a
 * click changes nothing.
 */
package com.norrifen.ui.view.route;

import android.view.View;

public final class ThreeRouteNoOpClickListener implements View.OnClickListener {
    public static final ThreeRouteNoOpClickListener INSTANCE = new ThreeRouteNoOpClickListener();

    private ThreeRouteNoOpClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
