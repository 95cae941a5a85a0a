/*
 * Declares the typed view fields for a route-options panel: eight option rows, a group around one
 * option, and the outer parameter group. The constructor also receives seven ImageViews but keeps
 * none as fields. Concrete bindings store one listener in onClickListener and attach it to all
 * eight rows, so a single handler serves every option.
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

public abstract class ZhnaviRouteViewRouteparmBinding extends ViewDataBinding {

    /**
     * The row numbers in these field names do not follow the slot order in the bindings array, so
     * check the subclass casts before reordering anything.
     */
    @NonNull
    public final RelativeLayout routeOptionRow1;
    @NonNull
    public final RelativeLayout routeOptionRow2;
    @NonNull
    public final RelativeLayout routeOptionRow3;
    @NonNull
    public final RelativeLayout routeOptionRow4;
    @NonNull
    public final RelativeLayout routeOptionRow5;
    @NonNull
    public final RelativeLayout routeOptionRow6;
    @NonNull
    public final RelativeLayout routeOptionRow7;
    /**
     * Not given a click listener by the subclasses; only the eight routeOptionRow fields receive
     * one.
     */
    @NonNull
    public final RelativeLayout outExpPriorGroup;
    @NonNull
    public final RelativeLayout routeOptionRow8;
    @NonNull
    public final LinearLayout routeParamGroup;

    /**
     * Shared by every option row; it is null until setOnClickListener runs.
     */
    @Bindable
    protected View.OnClickListener onClickListener;

    protected ZhnaviRouteViewRouteparmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout routeOptionRow1, RelativeLayout routeOptionRow2, RelativeLayout routeOptionRow3
        , RelativeLayout routeOptionRow4, RelativeLayout routeOptionRow5, RelativeLayout routeOptionRow6, RelativeLayout routeOptionRow7
        , RelativeLayout outExpPriorGroup, RelativeLayout routeOptionRow8, LinearLayout routeParamGroup, ImageView imgViewAvoidHighway
        , ImageView imgLessFee, ImageView imgViewAvoidFerry, ImageView imgViewDistancePrior, ImageView imgViewExpPrior, ImageView imgViewHighwayPrior
        , ImageView imgViewJamPrior) {
        super(_bindingComponent, _root, _localFieldCount);
        this.routeOptionRow1 = routeOptionRow1;
        this.routeOptionRow2 = routeOptionRow2;
        this.routeOptionRow3 = routeOptionRow3;
        this.routeOptionRow4 = routeOptionRow4;
        this.routeOptionRow5 = routeOptionRow5;
        this.routeOptionRow6 = routeOptionRow6;
        this.routeOptionRow7 = routeOptionRow7;
        this.outExpPriorGroup = outExpPriorGroup;
        this.routeOptionRow8 = routeOptionRow8;
        this.routeParamGroup = routeParamGroup;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

}
