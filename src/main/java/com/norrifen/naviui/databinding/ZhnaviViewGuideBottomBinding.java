/*
 * Declares the views of the bottom guide bar that callers can use: two side Views, the
 * exit-confirm and guide-info groups, and two TextViews, plus a bindable click listener. The
 * constructor only stores the views. setOnClickListener is abstract, so the concrete binding
 * decides which views receive the listener, including views it keeps private and does not expose
 * here.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLeftView;

  @NonNull
  public final View bottomRightView;

  @NonNull
  public final View exitConfirmGroup;

  @NonNull
  public final View guideInfoGroup;

  @NonNull
  public final TextView txtArriveTime;

  @NonNull
  public final TextView txtDistanceTime;

  /**
   * The one listener the concrete binding hands to every clickable view it wires, read during
   * executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The six views arrive already cast by the subclass, in this parameter order.
   */
  protected ZhnaviViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLeftView,
      View bottomRightView,
      View exitConfirmGroup,
      View guideInfoGroup,
      TextView txtArriveTime,
      TextView txtDistanceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftView = bottomLeftView;
    this.bottomRightView = bottomRightView;
    this.exitConfirmGroup = exitConfirmGroup;
    this.guideInfoGroup = guideInfoGroup;
    this.txtArriveTime = txtArriveTime;
    this.txtDistanceTime = txtDistanceTime;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
