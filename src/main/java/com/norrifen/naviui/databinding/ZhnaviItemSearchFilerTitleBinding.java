/*
 * Declares the binding for a filter title item and exposes only its title text view. No bindable
 * variable is declared, so nothing in the binding sets the title text.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchFilerTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ZhnaviItemSearchFilerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
