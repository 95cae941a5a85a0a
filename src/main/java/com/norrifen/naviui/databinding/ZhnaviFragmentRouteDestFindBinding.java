/*
 * Declares the shared base for the destination-finding binding. It holds public final references
 * to eight of the layout's views, including the history and suggestion lists and the search bar,
 * plus the click-listener variable that subclasses apply. Subclasses supply every view through the
 * constructor and implement setOnClickListener to mark the listener dirty and schedule a rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.route.customizeview.RouteSearchBarView;
import com.norrifen.ui.view.widget.StatusBarHeightView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentRouteDestFindBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout backButtonLayout;
    @NonNull
    public final LinearLayout suggestGroup;
    @NonNull
    public final SwipeMenuRecyclerView historyList;
    @NonNull
    public final RecyclerView suggestList;
    @NonNull
    public final RelativeLayout mapSearchButton;
    @NonNull
    public final RelativeLayout favouritesButton;
    @NonNull
    public final RelativeLayout myLocationButton;
    @NonNull
    public final RouteSearchBarView searchBarView;
    /**
     * Null until a subclass's setOnClickListener stores a listener; the subclass reads it when
     * executing bindings.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views arrive in this fixed parameter order. A subclass whose layout lacks a view, such as
     * the LocationView or ZoomView, passes null for it, so only the stored fields are guaranteed
     * non-null.
     */
    protected ZhnaviFragmentRouteDestFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LocationView btnMyLocation,
                                                 RelativeLayout backButtonLayout,
                                                 LinearLayout groupChoosePoint, RelativeLayout groupSpe,
                                                 RelativeLayout groupSrcBack, LinearLayout suggestGroup,
                                                 RelativeLayout groupTopView, ImageView imgSearchFavourites,
                                                 ImageView imgSearchMylocation, ImageView imgSearchOnMap,
                                                 SwipeMenuRecyclerView historyList, RecyclerView suggestList,
                                                 RelativeLayout mapSearchButton, RelativeLayout favouritesButton,
                                                 RelativeLayout chooseMapView, RelativeLayout myLocationButton,
                                                 RouteSearchBarView searchBarView,
                                                 StatusBarHeightView viewStatusBar, ZoomView zvScale) {
        // The local field count sets how many observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonLayout = backButtonLayout;
        this.suggestGroup = suggestGroup;
        this.historyList = historyList;
        this.suggestList = suggestList;
        this.mapSearchButton = mapSearchButton;
        this.favouritesButton = favouritesButton;
        this.myLocationButton = myLocationButton;
        this.searchBarView = searchBarView;
    }

    /**
     * Implementations store the listener, set a dirty bit and request a rebind. The four clickable
     * views pick it up on the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
