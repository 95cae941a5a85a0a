/*
 * Declares the view fields shared by the trip-list layout bindings and the bindable click listener
 * that subclasses apply. Each subclass maps its own view tree and passes the views into the
 * constructor, which stores them as final fields. tripListLayout is the one nullable field, so
 * callers must check it before use.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.common.view.MySearchBarView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentRouteTripListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout searchBarLayout;

    /**
     * Null when a subclass supplies no view for it, as ZhnaviFragmentRouteTripListBindingImpl
     * does.
     */
    @Nullable
    public final LinearLayout tripListLayout;

    @NonNull
    public final LinearLayout noTripLayout;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final LinearLayout searchNoTripLayout;

    @NonNull
    public final RecyclerView searchList;

    @NonNull
    public final RecyclerView tripList;

    @NonNull
    public final MySearchBarView searchBar;
    /**
     * Written by a subclass's setOnClickListener and read in its executeBindings.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected ZhnaviFragmentRouteTripListBinding(
            Object bindingComponent, View root, int localFieldCount,
            RelativeLayout searchBarLayout, LinearLayout tripListLayout, LinearLayout noTripLayout,
            RelativeLayout searchLayout, LinearLayout searchNoTripLayout,
            RelativeLayout srcBackLayout, RecyclerView searchList, RecyclerView tripList,
            MySearchBarView mySearchBarView, StatusBarHeightView statusBarHeightView) {
        super(bindingComponent, root, localFieldCount);
        this.searchBarLayout = searchBarLayout;
        this.tripListLayout = tripListLayout;
        this.noTripLayout = noTripLayout;
        this.searchLayout = searchLayout;
        this.searchNoTripLayout = searchNoTripLayout;
        this.searchList = searchList;
        this.tripList = tripList;
        this.searchBar = mySearchBarView;
    }

    /**
     * Subclasses store the listener, mark it dirty and schedule a rebind. The views receive it
     * only when the bindings run.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener showListener);

}
