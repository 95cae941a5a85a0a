/*
 * Connects the policy view's vote-not-login callback to the ThreeRouteFragment supplied at
 * construction, kept in a final field.
 */
package com.norrifen.ui.view.route;

import com.norrifen.ui.view.route.customizeview.RoutePolicyView;

public final class ThreeRoutePolicyListener implements RoutePolicyView.VoteNotLoginListener {
    public final ThreeRouteFragment fragment;

    public ThreeRoutePolicyListener(ThreeRouteFragment threeRouteFragment) {
        this.fragment = threeRouteFragment;
    }
}
