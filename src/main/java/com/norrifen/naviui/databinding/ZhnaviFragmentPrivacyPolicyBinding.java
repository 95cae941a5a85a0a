/*
 * Declares the privacy-policy screen's binding: one public back-group view and a bindable click
 * listener that each implementing class stores and applies.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  /**
   * Stays null until a setter stores a listener, and is read when bindings execute.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
