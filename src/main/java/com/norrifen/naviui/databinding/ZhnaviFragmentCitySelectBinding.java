package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final EditText b;

  @NonNull
  public final View btnClear;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final View e;

  @NonNull
  public final TextView f;

  @NonNull
  public final View groupBack;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      EditText b,
      View btnClear,
      RecyclerView d,
      View e,
      TextView f,
      View groupBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.btnClear = btnClear;
    this.d = d;
    this.e = e;
    this.f = f;
    this.groupBack = groupBack;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
