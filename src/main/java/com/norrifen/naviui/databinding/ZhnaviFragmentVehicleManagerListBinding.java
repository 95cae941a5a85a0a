/*
 * Declares the abstract binding for a screen built from two RecyclerViews, a ScrollView, an add
 * image and label, and several layouts. The views are held as public final fields set once by the
 * constructor, next to a bindable click-listener field. Concrete subclasses build the view array,
 * pass the views in, and implement setOnClickListener to store the listener and schedule the
 * views' update.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentVehicleManagerListBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @NonNull
    public final RecyclerView carRecyclerView;
    @NonNull
    public final ImageView imgVehAdd;
    @NonNull
    public final LinearLayout carDataLayout;
    @NonNull
    public final LinearLayout truckAddLayout;
    @NonNull
    public final LinearLayout truckDataLayout;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RecyclerView truckRecyclerView;
    @NonNull
    public final TextView txtVehAdd;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final LinearLayout noDataLayout;
    protected ZhnaviFragmentVehicleManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView carRecyclerView, RelativeLayout listContainer, RoundRelativeLayout groupRound
        , RelativeLayout groupSrcBack, RelativeLayout groupTitle, ImageView imgVehAdd
        , LinearLayout carDataLayout, LinearLayout truckAddLayout, LinearLayout noDataLayout, LinearLayout truckDataLayout
        , LinearLayout bottomBar, ScrollView scrollView, RecyclerView truckRecyclerView, TextView txtVehAdd
        , StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carRecyclerView = carRecyclerView;
        this.listContainer = listContainer;
        this.imgVehAdd = imgVehAdd;
        this.carDataLayout = carDataLayout;
        this.truckAddLayout = truckAddLayout;
        this.noDataLayout = noDataLayout;
        this.truckDataLayout = truckDataLayout;
        this.bottomBar = bottomBar;
        this.scrollView = scrollView;
        this.truckRecyclerView = truckRecyclerView;
        this.txtVehAdd = txtVehAdd;
    }
    /**
     * Implementations store the listener and request a rebind; the views change only in the next
     * binding pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
