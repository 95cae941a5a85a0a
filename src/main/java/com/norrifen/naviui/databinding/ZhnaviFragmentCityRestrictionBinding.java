/*
 * Declares the city-restriction screen views that callers reach directly, such as the search box,
 * the city list and the action buttons, plus a bindable click listener. A concrete subclass fills
 * these from its layout and implements setOnClickListener, which stores the listener for its
 * bindings to apply.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentCityRestrictionBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final MyEditText editSearch;
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView listCities;
    @NonNull
    public final LinearLayout currentCityLayout;
    @NonNull
    public final TextView locationText;


    /**
     * Written by the subclass's setOnClickListener and read when its bindings run.
     */
    @Bindable
    protected View.OnClickListener clickListener;


    /**
     * Each field is final and set once here, so a binding's views stay fixed for its lifetime.
     */
    protected ZhnaviFragmentCityRestrictionBinding(Object bindingComponent, View root, int localFieldCount, Button leftButton, ImageView backImage,
                                                   Button rightButton, MyEditText editSearch,
                                                   RelativeLayout containerLayout, LinearLayout groupCarType,
                                                   RelativeLayout groupNoResult, RelativeLayout groupSrcBack,
                                                   ImageView imgNoResult, LinearLayout bottomLayout,
                                                   RecyclerView listCities, RecyclerView listCitiesResult,
                                                   LinearLayout currentCityLayout, TextView locationText,
                                                   StatusBarHeightView viewStatusBar) {
        // The local field count goes to the base class; the shown subclass passes 0, so no field
        // is observed.
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.backImage = backImage;
        this.rightButton = rightButton;
        this.editSearch = editSearch;
        this.containerLayout = containerLayout;
        this.bottomLayout = bottomLayout;
        this.listCities = listCities;
        this.currentCityLayout = currentCityLayout;
        this.locationText = locationText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
