/*
 * Holds the views of a layout with distance, title and value text, an icon and a close control,
 * plus one click-listener slot. A subclass finds these views in an inflated tree and passes them
 * to the constructor here. It later attaches the stored listener to the close control when it
 * rebinds.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteLimitBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View groupClose;

  @NonNull
  public final View iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRouteLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distanceText,
      View groupClose,
      View iconView,
      TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceText = distanceText;
    this.groupClose = groupClose;
    this.iconView = iconView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Subclasses store the listener and schedule a rebind instead of attaching it to a view at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
