/*
 * Holds typed references to five views of a route-limit notice, a close group, an icon group and
 * three text views, plus one bindable click listener. The views are fixed in final fields by the
 * protected constructor, and the listener is changed only through the abstract setOnClickListener
 * a concrete subclass implements.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewAlongRouteLimitBinding extends ViewDataBinding {
  @NonNull
  public final View groupClose;

  @NonNull
  public final View groupIcon;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textRoute;

  @NonNull
  public final TextView textTitle;

  /**
   * Protected for the subclass to read during binding; bindable so observers are told of changes,
   * and null until set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewAlongRouteLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupClose,
      View groupIcon,
      TextView textDistance,
      TextView textRoute,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupClose = groupClose;
    this.groupIcon = groupIcon;
    this.textDistance = textDistance;
    this.textRoute = textRoute;
    this.textTitle = textTitle;
  }

  /**
   * Nullable, so passing null clears the stored listener.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
