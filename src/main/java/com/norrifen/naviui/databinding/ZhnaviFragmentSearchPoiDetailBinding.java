/*
 * Abstract base for the POI detail screen's binding, shared by a default-layout subclass and a
 * landscape subclass. It keeps direct references to nine views and a bindable click listener. Each
 * subclass maps its own layout's slots and implements setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZhnaviFragmentSearchPoiDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.ViewGroup laySecondaryRoot;
  @NonNull
  public final com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView layTrafficLimit;
  @NonNull
  public final android.widget.TextView textSearchKey;
    // variables
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    // views
    @NonNull
    public final android.widget.LinearLayout layAction;
    @NonNull
    public final android.widget.LinearLayout layBack;
    @NonNull
    public final android.widget.RelativeLayout layMapBottomInfoView;
    @NonNull
    public final android.widget.RelativeLayout layMapBottomInfoViewDetail;
    @NonNull
    public final com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView mapInfoView;
    @NonNull
    public final android.widget.TextView txtDetail;
    // variables
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    /**
     * Both subclasses call this with views in this exact order. groupRound may be null, because
     * the default-layout subclass passes null while the landscape one passes a
     * RoundRelativeLayout.
     */
    protected ZhnaviFragmentSearchPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layAction
        , android.widget.LinearLayout layBack
        , com.norrifen.ui.common.view.RoundRelativeLayout groupRound
        , android.widget.RelativeLayout layMapBottomInfoView
        , android.widget.RelativeLayout layMapBottomInfoViewDetail
        , android.widget.LinearLayout llTop
        , com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView mapInfoView
        , android.widget.TextView txtDetail, android.view.ViewGroup laySecondaryRoot, com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView layTrafficLimit, android.widget.TextView textSearchKey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.laySecondaryRoot = laySecondaryRoot;
    this.layTrafficLimit = layTrafficLimit;
    this.textSearchKey = textSearchKey;
        this.layAction = layAction;
        this.layBack = layBack;
        this.layMapBottomInfoView = layMapBottomInfoView;
        this.layMapBottomInfoViewDetail = layMapBottomInfoViewDetail;
        this.mapInfoView = mapInfoView;
        this.txtDetail = txtDetail;
    }
}
