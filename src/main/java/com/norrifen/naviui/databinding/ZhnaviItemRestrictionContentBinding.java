package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.route.customizeview.RouteDelViaView;

public abstract class ZhnaviItemRestrictionContentBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final RouteDelViaView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  protected ZhnaviItemRestrictionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      RouteDelViaView b,
      TextView c,
      TextView d,
      TextView e,
      TextView f,
      TextView g,
      TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
