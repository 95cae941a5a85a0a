/*
 * Holds the typed view references shared by the portrait and landscape bindings of the route
 * manage screen, plus one bindable click listener. Each subclass gathers its layout's views,
 * passes them all to the constructor, and implements setOnClickListener to store the listener and
 * schedule the rebind that attaches it to clickLayout.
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
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.route.customizeview.RouteExpandDestView;
import com.norrifen.ui.view.route.customizeview.RouteManageTabView;
import com.norrifen.ui.view.route.customizeview.RouteTopDestView;
import com.norrifen.ui.view.widget.StatusBarHeightView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public abstract class ZhnaviFragmentRouteManageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickLayout;
    @NonNull
    public final RelativeLayout groupListShow;
    /**
     * Set only by the landscape binding; portrait passes null, so callers must check it before
     * use.
     */
    @Nullable
    public final RelativeLayout groupMask;
    @NonNull
    public final LinearLayout groupNoFav;
    @NonNull
    public final LinearLayout groupNoHistory;
    @NonNull
    public final SwipeMenuRecyclerView historyList;
    @NonNull
    public final RouteManageTabView tabChoose;
    @NonNull
    public final RouteExpandDestView expandDestView;
    @NonNull
    public final RouteTopDestView topDestView;
    /**
     * Stored by the subclasses' setOnClickListener and read in their executeBindings; it is null
     * until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Takes every view of either layout in one fixed order but keeps only nine of them; the rest
     * are accepted and not stored, and a subclass passes null where its layout lacks a view.
     */
    protected ZhnaviFragmentRouteManageBinding(Object _bindingComponent, View _root, int _localFieldCount, LocationView btnMapMyLocation,
                                               RelativeLayout clickLayout, RelativeLayout groupListShow, RelativeLayout groupMask,
                                               LinearLayout groupNoFav, LinearLayout groupNoHistory, RelativeLayout groupSpe, RelativeLayout groupSrcBack,
                                               RelativeLayout groupTopDest, ImageView imgNoResult, SwipeMenuRecyclerView historyList,
                                               RouteManageTabView tabChoose, TextView txtNoFav, TextView txtNoFav1, TextView txtNoResult,
                                               RouteExpandDestView expandDestView, StatusBarHeightView viewStatusBar, RouteTopDestView topDestView, ZoomView zvScale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickLayout = clickLayout;
        this.groupListShow = groupListShow;
        this.groupMask = groupMask;
        this.groupNoFav = groupNoFav;
        this.groupNoHistory = groupNoHistory;
        this.historyList = historyList;
        this.tabChoose = tabChoose;
        this.expandDestView = expandDestView;
        this.topDestView = topDestView;
    }

    /**
     * Implementations only store and flag the listener here; it reaches clickLayout when bindings
     * next execute, not during this call.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
