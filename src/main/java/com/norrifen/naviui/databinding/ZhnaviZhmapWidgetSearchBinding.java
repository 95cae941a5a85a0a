/*
 * Abstract base for a layout binding holding a container LinearLayout, a Button and a plain View,
 * plus a click listener that a subclass stores and applies on rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviZhmapWidgetSearchBinding extends ViewDataBinding {
  /**
   * Declared as View rather than a widget type, so any view kind can fill it.
   */
  @NonNull
  public final android.view.View voiceInputButton;
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final Button searchButton;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Parameter order differs from field order; the subclass must pass arguments in this signature's
   * sequence.
   */
  protected ZhnaviZhmapWidgetSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView textSearch, Button searchButton, android.view.View voiceInputButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceInputButton = voiceInputButton;
    this.containerLayout = containerLayout;
    this.searchButton = searchButton;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
