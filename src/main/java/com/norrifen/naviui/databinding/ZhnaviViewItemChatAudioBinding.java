package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewItemChatAudioBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final View b;

  @NonNull
  public final View btnInAudio;

  @NonNull
  public final View btnOutAudio;

  @NonNull
  public final View c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final View e;

  @NonNull
  public final ImageView f;

  @NonNull
  public final View g;

  @NonNull
  public final View h;

  @NonNull
  public final View i;

  @NonNull
  public final View j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewItemChatAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      View b,
      View btnInAudio,
      View btnOutAudio,
      View c,
      ImageView d,
      View e,
      ImageView f,
      View g,
      View h,
      View i,
      View j,
      TextView k,
      TextView l,
      TextView m,
      TextView n,
      TextView o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.btnInAudio = btnInAudio;
    this.btnOutAudio = btnOutAudio;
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
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
