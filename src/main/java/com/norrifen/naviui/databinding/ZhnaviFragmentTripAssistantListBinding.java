/*
 * Declares the trip-assistant list view fields and a bindable click-listener property. The one
 * subclass shown passes its located views to this constructor and implements setOnClickListener to
 * fill clickListener and apply it in its next rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentTripAssistantListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View titleBarView;
    @NonNull
    public final RelativeLayout groupNoDataLayout;
    @NonNull
    public final RelativeLayout groupTitleLayout;
    @NonNull
    public final RecyclerView listTrip;

    /**
     * Saves the given views in the public final fields; the first three arguments go to
     * ViewDataBinding, and a local field count of 0 means nothing is observed.
     */
    protected ZhnaviFragmentTripAssistantListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, View titleBarView, RelativeLayout groupNoDataLayout, RelativeLayout groupTitleLayout, RelativeLayout groupTitle, ImageView backImageView, RecyclerView listTrip, TextView titleTextView, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.titleBarView = titleBarView;
        this.groupNoDataLayout = groupNoDataLayout;
        this.groupTitleLayout = groupTitleLayout;
        this.listTrip = listTrip;
    }

    /**
     * The implementation stores the listener, raises a dirty bit and requests a rebind that
     * applies it to the content and title layouts.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Bindable
    protected android.view.View.OnClickListener clickListener;

}
