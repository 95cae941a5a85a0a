/*
 * Exposes the eleven views of a route-info layout as public final fields, together with a bindable
 * click listener. Callers fill the text views directly. The subclass applies the listener only to
 * groupInfo, and leaves the other views untouched after construction.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewLandRouteInfoBinding extends ViewDataBinding {
  @NonNull
  public final View countIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final View groupInfo;

  @NonNull
  public final TextView longRouteTitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View safeRouteLayout;

  @NonNull
  public final TextView saveMoneyText;

  @NonNull
  public final View savingMoneyLayout;

  @NonNull
  public final View speLayout;

  @NonNull
  public final TextView timeText;

  /**
   * The subclass setter stores the listener here, and its executeBindings copies it to groupInfo.
   * It is null until a listener is supplied.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Arguments are assigned by position, so callers must pass the views in exactly this order. Six
   * of them are TextViews, and swapping two of those would still compile but would bind the wrong
   * fields.
   */
  protected ZhnaviViewLandRouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View countIcon,
      TextView countText,
      TextView distanceText,
      View groupInfo,
      TextView longRouteTitle,
      TextView priceText,
      View safeRouteLayout,
      TextView saveMoneyText,
      View savingMoneyLayout,
      View speLayout,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countIcon = countIcon;
    this.countText = countText;
    this.distanceText = distanceText;
    this.groupInfo = groupInfo;
    this.longRouteTitle = longRouteTitle;
    this.priceText = priceText;
    this.safeRouteLayout = safeRouteLayout;
    this.saveMoneyText = saveMoneyText;
    this.savingMoneyLayout = savingMoneyLayout;
    this.speLayout = speLayout;
    this.timeText = timeText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
