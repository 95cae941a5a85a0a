/*
 * Exposes the one custom no-parking detail view to the portrait and landscape bindings, which
 * locate it in the inflated layout and pass it in; there are no bindable variables.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.route.customizeview.RouteNoParkingDetailView;

public abstract class ZhnaviFragmentRouteNoParkingBinding extends ViewDataBinding {
    @NonNull
    public final RouteNoParkingDetailView routeNoParkingView;

    protected ZhnaviFragmentRouteNoParkingBinding(Object _bindingComponent, View _root, int _localFieldCount, RouteNoParkingDetailView routeNoParkingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeNoParkingView = routeNoParkingView;
    }
}
