/*
 * Holds typed references to the views of a report-select layout, plus a click listener meant for
 * them, and leaves the wiring to a subclass. A subclass constructor passes in every view it has
 * located. setOnClickListener is the only entry point for the listener, so callers depend on the
 * subclass to store it and apply it.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportSelectBinding extends ViewDataBinding {
  @NonNull
  public final View btnType1;

  @NonNull
  public final View btnType2;

  @NonNull
  public final View btnType3;

  @NonNull
  public final View btnType4;

  @NonNull
  public final View btnType5;

  @NonNull
  public final View btnType6;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final View firstLayout;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final View secondLayout;

  @NonNull
  public final Button thirdButton;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewReportSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnType1,
      View btnType2,
      View btnType3,
      View btnType4,
      View btnType5,
      View btnType6,
      Button firstButton,
      View firstLayout,
      Button fourthButton,
      Button secondButton,
      View secondLayout,
      Button thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.btnType5 = btnType5;
    this.btnType6 = btnType6;
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.secondLayout = secondLayout;
    this.thirdButton = thirdButton;
  }

  /**
   * Implementations store the value, mark it dirty and ask for a rebind. Null is accepted, and the
   * next bind then puts null on the views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
