/*
 * Declares the city name, service time and phone number text views of a list item that has no
 * binding variables, each stored once by the constructor.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemEpidemicTeleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final TextView teleNumber;

  protected ZhnaviItemEpidemicTeleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName,
      TextView serviceTime,
      TextView teleNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.serviceTime = serviceTime;
    this.teleNumber = teleNumber;
  }
}
