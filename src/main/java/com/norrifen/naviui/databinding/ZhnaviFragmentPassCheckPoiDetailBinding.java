/*
 * Holds the views of a point-of-interest detail screen as typed final fields, each assigned once
 * from the matching constructor argument. It also holds a bindable click listener that subclasses
 * set through setOnClickListener. Most fields are concrete widget types, so callers can use them
 * without casting, and only the status-bar view may be null.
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

public abstract class ZhnaviFragmentPassCheckPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgMain;

  @NonNull
  public final ImageView noRouteLayout;

  @NonNull
  public final Button pointImage;

  @NonNull
  public final RelativeLayout routeButton;

  @NonNull
  public final RelativeLayout routeLayout;

  @NonNull
  public final ImageView imgAddDest;

  @NonNull
  public final ImageView imgAddVia;

  @NonNull
  public final ImageView imgPointChoose;

  @NonNull
  public final LinearLayout layListNoRouteButton;

  @NonNull
  public final LinearLayout layListRouteButton;

  @NonNull
  public final LinearLayout layMap;

  @NonNull
  public final TextView groupAddVia;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textName;

  /**
   * Marked nullable, unlike every other view field, so callers must check it before use.
   */
  @Nullable
  public final View viewStatusBar;

  /**
   * Declared as a plain View, while the similarly named groupAddVia is a TextView.
   */
  @NonNull
  public final View textAddVia;

  /**
   * Named mClickListener, not mOnClickListener; the abstract setOnClickListener is left to a
   * subclass.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected ZhnaviFragmentPassCheckPoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgMain,
      ImageView noRouteLayout,
      Button pointImage,
      RelativeLayout routeButton,
      RelativeLayout routeLayout,
      ImageView imgAddDest,
      ImageView imgAddVia,
      ImageView imgPointChoose,
      LinearLayout layListNoRouteButton,
      LinearLayout layListRouteButton,
      LinearLayout layMap,
      TextView groupAddVia,
      TextView textDistance,
      TextView textName,
      View viewStatusBar,
      View textAddVia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMain = bgMain;
    this.noRouteLayout = noRouteLayout;
    this.pointImage = pointImage;
    this.routeButton = routeButton;
    this.routeLayout = routeLayout;
    this.imgAddDest = imgAddDest;
    this.imgAddVia = imgAddVia;
    this.imgPointChoose = imgPointChoose;
    this.layListNoRouteButton = layListNoRouteButton;
    this.layListRouteButton = layListRouteButton;
    this.layMap = layMap;
    this.groupAddVia = groupAddVia;
    this.textDistance = textDistance;
    this.textName = textName;
    this.viewStatusBar = viewStatusBar;
    this.textAddVia = textAddVia;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
