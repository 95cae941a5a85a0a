/*
 * Holds typed handles to the four TextViews of one row (addButton, addressText, nameText and
 * typeText) and declares no bindable variables; subclasses locate the views and pass them to the
 * constructor.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewExtranceexitDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  protected ZhnaviViewExtranceexitDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addButton,
      TextView addressText,
      TextView nameText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addressText = addressText;
    this.nameText = nameText;
    this.typeText = typeText;
  }
}
