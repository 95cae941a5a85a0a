/*
 * Exposes twelve views of a route evaluation panel: five star images, labels for average speed,
 * high speed, length, time and judgement, a submit view and a close view. It also declares one
 * bindable click listener, which subclasses store and apply to their clickable views through
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGuideEvaluateRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView averSpeedText;

  @NonNull
  public final View btnEvaluateSubmit;

  @NonNull
  public final TextView highSpeedText;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView judgeText;

  @NonNull
  public final View layClose;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final TextView timeText;

  /**
   * The subclasses read this listener in their binding pass and notify property id 4 whenever it
   * is replaced.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters arrive in the order the subclass reads them from its mapped array, which is not
   * slot order.
   */
  protected ZhnaviViewGuideEvaluateRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averSpeedText,
      View btnEvaluateSubmit,
      TextView highSpeedText,
      ImageView ivStar1,
      ImageView ivStar2,
      ImageView ivStar3,
      ImageView ivStar4,
      ImageView ivStar5,
      TextView judgeText,
      View layClose,
      TextView lengthText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averSpeedText = averSpeedText;
    this.btnEvaluateSubmit = btnEvaluateSubmit;
    this.highSpeedText = highSpeedText;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.judgeText = judgeText;
    this.layClose = layClose;
    this.lengthText = lengthText;
    this.timeText = timeText;
  }

  /**
   * Implementations must store the listener, mark it dirty and request a rebind so it reaches the
   * views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
