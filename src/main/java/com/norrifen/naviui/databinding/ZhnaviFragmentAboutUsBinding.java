/*
 * Holds typed references to nine views of one layout and a bindable click listener. Subclasses
 * fill the fields through the constructor and implement setOnClickListener. In the subclasses
 * shown, the six plain View fields receive the listener and the three TextView fields get none.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final View btnTitle;

  @NonNull
  public final View btnWeixin;

  @NonNull
  public final TextView drawingNoText;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View layPrivacyPolicy;

  @NonNull
  public final View layServiceTerms;

  @NonNull
  public final TextView softVersionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View txtUpdate;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnTitle,
      View btnWeixin,
      TextView drawingNoText,
      View groupBack,
      View layPrivacyPolicy,
      View layServiceTerms,
      TextView softVersionText,
      TextView titleText,
      View txtUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitle = btnTitle;
    this.btnWeixin = btnWeixin;
    this.drawingNoText = drawingNoText;
    this.groupBack = groupBack;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layServiceTerms = layServiceTerms;
    this.softVersionText = softVersionText;
    this.titleText = titleText;
    this.txtUpdate = txtUpdate;
  }

  /**
   * Implementations store the listener, set a dirty bit and request a rebind, so the views receive
   * it on the next binding pass rather than during this call.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
