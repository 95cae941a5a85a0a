/*
 * Abstract data-binding base for a layout with one image, a relative-layout container and three
 * text views, which it exposes as final public fields. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding before it stores the views.
 * setOnClickListener is abstract, so a concrete subclass decides how the listener reaches the
 * views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewTrucksRestrictInfoAlongTheWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRestrictInfo;

  @NonNull
  public final RelativeLayout restrictInfoLayout;

  @NonNull
  public final TextView txtDistanceTime;

  @NonNull
  public final TextView txtRestrictType;

  @NonNull
  public final TextView txtWarning;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewTrucksRestrictInfoAlongTheWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRestrictInfo,
      RelativeLayout restrictInfoLayout,
      TextView txtDistanceTime,
      TextView txtRestrictType,
      TextView txtWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRestrictInfo = imgRestrictInfo;
    this.restrictInfoLayout = restrictInfoLayout;
    this.txtDistanceTime = txtDistanceTime;
    this.txtRestrictType = txtRestrictType;
    this.txtWarning = txtWarning;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
