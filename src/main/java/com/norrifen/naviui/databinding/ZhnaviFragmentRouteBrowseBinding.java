/*
 * Declares the shared base for the route-browse binding. It keeps public final references to seven
 * of the layout's views, along with the click-listener variable that subclasses store and push to
 * those views when bindings execute. Subclasses supply every view through the constructor, taken
 * from their own bindings arrays.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.MyScaleView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentRouteBrowseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout tabBrowseButton;
    @NonNull
    public final LinearLayout tabNavigateButton;
    @NonNull
    public final LinearLayout tabRouteButton;
    @NonNull
    public final RelativeLayout backButtonLayout;
    @NonNull
    public final ImageView nextRouteIcon;
    @NonNull
    public final ImageView previousRouteIcon;
    @NonNull
    public final TextView roadDescriptionText;
    /**
     * Written by a subclass's setOnClickListener and read when bindings execute. It is null until
     * a listener is supplied.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Subclasses pass views in exactly this parameter order, so a swapped argument puts the wrong
     * view into a field. A subclass whose layout lacks a view passes null for it.
     */
    protected ZhnaviFragmentRouteBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, LocationView btnMyLocation,
                                          LinearLayout tabBrowseButton, LinearLayout tabNavigateButton,
                                          LinearLayout tabRouteButton, RelativeLayout backButtonLayout,
                                          RelativeLayout groupBottom, RelativeLayout groupSrcBack,
                                          RelativeLayout groupTop, ImageView nextRouteIcon,
                                          ImageView previousRouteIcon, ImageView tmcIcon,
                                          TextView roadDescriptionText, MyScaleView viewScale,
                                          StatusBarHeightView viewStatusBar, ZoomView zvScale) {
        // The local field count tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBrowseButton = tabBrowseButton;
        this.tabNavigateButton = tabNavigateButton;
        this.tabRouteButton = tabRouteButton;
        this.backButtonLayout = backButtonLayout;
        this.nextRouteIcon = nextRouteIcon;
        this.previousRouteIcon = previousRouteIcon;
        this.roadDescriptionText = roadDescriptionText;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind. Views therefore
     * receive it on the next binding pass, not immediately.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
