package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.route.customizeview.RouteDrawerView;

public abstract class ZhnaviItemRouteEpidemicDetailBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final TextView e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final View g;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final View i;

  @NonNull
  public final RouteDrawerView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final View m;

  @NonNull
  public final RecyclerView n;

  @NonNull
  public final View o;

  @NonNull
  public final TextView p;

  protected ZhnaviItemRouteEpidemicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      RecyclerView b,
      View c,
      View d,
      TextView e,
      ImageView f,
      View g,
      RecyclerView h,
      View i,
      RouteDrawerView j,
      TextView k,
      TextView l,
      View m,
      RecyclerView n,
      View o,
      TextView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }
}
