/*
 * Holds the typed view references shared by the portrait and landscape bindings of the route point
 * choose screen, plus a bindable click listener. Subclasses pass every view of their layout to the
 * constructor. Their setOnClickListener stores the listener and schedules a rebind that attaches
 * it to the clickable views their layout has.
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

import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentRoutePointChooseBinding extends ViewDataBinding {
    /**
     * Null in the landscape binding, whose layout has no such view; only portrait attaches the
     * listener to it.
     */
    @Nullable
    public final LinearLayout chooseLayout;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final TextView pointAddressText;
    @NonNull
    public final TextView pointNameText;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Keeps five of the views as fields; the rest are accepted and not stored, and each subclass
     * passes null for views its layout lacks.
     */
    protected ZhnaviFragmentRoutePointChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, LocationView btnMapMyLocation, LinearLayout chooseLayout,
                                                    Button confirmButton, RelativeLayout searchLayout, RelativeLayout groupBottom, RoundRelativeLayout groupRound,
                                                    RelativeLayout groupSrcBack, RelativeLayout groupTop, ImageView imgPointChoose, ImageView ivMyLocation,
                                                    TextView pointAddressText, TextView pointNameText, StatusBarHeightView viewStatusBar, ZoomView zvScale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseLayout = chooseLayout;
        this.confirmButton = confirmButton;
        this.searchLayout = searchLayout;
        this.pointAddressText = pointAddressText;
        this.pointNameText = pointNameText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
