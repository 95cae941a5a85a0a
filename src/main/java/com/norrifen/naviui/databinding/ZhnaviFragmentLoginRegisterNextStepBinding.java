package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentLoginRegisterNextStepBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final EditText b;

  @NonNull
  public final View btnRegister;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final ImageView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View h;

  @NonNull
  public final View imgPicCode;

  @NonNull
  public final View txtGetIdCode;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentLoginRegisterNextStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a,
      EditText b,
      View btnRegister,
      EditText c,
      EditText d,
      ImageView f,
      TextView g,
      View groupBack,
      View h,
      View imgPicCode,
      View txtGetIdCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.btnRegister = btnRegister;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.groupBack = groupBack;
    this.h = h;
    this.imgPicCode = imgPicCode;
    this.txtGetIdCode = txtGetIdCode;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
