/*
 * Holds references to four views of a problem-type panel, a close control and three layout areas,
 * plus one bindable click listener; subclasses implement setOnClickListener to hand that listener
 * to the views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewMapProblemTypeBinding extends ViewDataBinding {
  @NonNull
  public final View btnErrorReportClose;

  @NonNull
  public final View layErrorAddress;

  @NonNull
  public final View layErrorExist;

  @NonNull
  public final View layErrorInfo;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The references are stored exactly as passed, after the binding component, root and local-field
   * count go to ViewDataBinding.
   */
  protected ZhnaviViewMapProblemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnErrorReportClose,
      View layErrorAddress,
      View layErrorExist,
      View layErrorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorReportClose = btnErrorReportClose;
    this.layErrorAddress = layErrorAddress;
    this.layErrorExist = layErrorExist;
    this.layErrorInfo = layErrorInfo;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
