/*
 * Ties the no-parking detail view's selection callback to the NoParkingFragment supplied at
 * construction, stored in a public final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.customizeview.RouteNoParkingDetailView;

public final class NoParkingDetailListener implements RouteNoParkingDetailView.OnNoParkingSelectListener {
    public final NoParkingFragment fragment;

    public NoParkingDetailListener(NoParkingFragment noParkingFragment) {
        this.fragment = noParkingFragment;
    }
}
