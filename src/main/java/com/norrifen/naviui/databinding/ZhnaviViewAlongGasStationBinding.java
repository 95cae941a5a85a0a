/*
 * Holds typed references to six views of a gas-station panel, three group views and three
 * along-route layouts, plus one bindable click listener. The protected constructor fixes the views
 * in final fields, and the listener changes only through the abstract setOnClickListener that a
 * concrete subclass implements.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewAlongGasStationBinding extends ViewDataBinding {
  @NonNull
  public final View centerGroup;

  @NonNull
  public final View leftGroup;

  @NonNull
  public final View rightGroup;

  @NonNull
  public final View layAlongOther;

  @NonNull
  public final View layAlongPetrochina;

  @NonNull
  public final View layAlongSinopec;

  /**
   * Starts null; protected so the subclass can read it when binding, and bindable so observers
   * hear of changes.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewAlongGasStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerGroup,
      View leftGroup,
      View rightGroup,
      View layAlongOther,
      View layAlongPetrochina,
      View layAlongSinopec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGroup = centerGroup;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.layAlongOther = layAlongOther;
    this.layAlongPetrochina = layAlongPetrochina;
    this.layAlongSinopec = layAlongSinopec;
  }

  /**
   * Nullable, so a caller may clear the listener by passing null.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
