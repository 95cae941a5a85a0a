/*
 * Declares the typed views of a weather-warning screen, a back group and a warning TextView, plus
 * a bindable click listener that subclasses attach during their binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentWeatherWarningBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  @NonNull
  public final TextView warningText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentWeatherWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
    this.warningText = warningText;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
