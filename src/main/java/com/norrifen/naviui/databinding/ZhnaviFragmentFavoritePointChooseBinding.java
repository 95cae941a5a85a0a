/*
 * Declares the view fields and the click-listener property shared by the point-choosing layout
 * classes. The constructor receives fifteen views in a fixed order and keeps nine of them in
 * public fields; the rest are not stored. Subclasses implement setOnClickListener to fill
 * clickListener and push it to their views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;

public abstract class ZhnaviFragmentFavoritePointChooseBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView pointIcon;

    /**
     * Filled from the layMapBottomInfoView parameter.
     */
    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final MapTrafficLimitDeatilView trafficLimitView;

    @NonNull
    public final TextView pointAddressText;

    @NonNull
    public final TextView pointNameText;

    @Bindable
    protected View.OnClickListener clickListener;

    protected ZhnaviFragmentFavoritePointChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backLayout
        , Button confirmButton
        , com.norrifen.ui.common.view.LocationView btnMyLocation
        , Button cancelButton
        , RelativeLayout groupBottom
        , com.norrifen.ui.common.view.RoundRelativeLayout groupRound
        , RelativeLayout groupTop
        , android.widget.ImageView imgPointChoose
        , RelativeLayout layMapBottomInfoView
        , MapTrafficLimitDeatilView trafficLimitView
        , android.widget.LinearLayout txtPoiname
        , android.widget.TextView txtPointAddress
        , android.widget.TextView txtPointName
        , com.norrifen.ui.view.widget.StatusBarHeightView viewStatusBar
        , com.norrifen.ui.view.map.mapcustomview.ZoomView zvScale) {
        // The view arguments that come after this call are assigned only after the superclass
        // constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        // Several fields take a different name from their parameter: groupBottom, imgPointChoose
        // and layMapBottomInfoView feed bottomLayout, pointIcon and searchLayout.
        this.bottomLayout = groupBottom;
        this.pointIcon = imgPointChoose;
        this.searchLayout = layMapBottomInfoView;
        this.trafficLimitView = trafficLimitView;
        this.pointAddressText = txtPointAddress;
        this.pointNameText = txtPointName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);


}
