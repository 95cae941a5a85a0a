/*
 * Holds the views of a restriction tool panel: three groups, each with count text, along with
 * dividers and content layouts. It also declares a click listener for subclasses to store. Views
 * arrive through the constructor, and the listener arrives through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRestrictionToolBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPhysical;

  @NonNull
  public final View dividerPolicy;

  @NonNull
  public final View groupPhysical;

  @NonNull
  public final View groupPolicy;

  @NonNull
  public final View groupSmallRoad;

  @NonNull
  public final View layoutPolicyContent;

  @NonNull
  public final View layoutSmallRoadContent;

  @NonNull
  public final TextView textPhysicalCount;

  @NonNull
  public final TextView textPolicyCount;

  @NonNull
  public final TextView textSmallRoadCount;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewRestrictionToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPhysical,
      View dividerPolicy,
      View groupPhysical,
      View groupPolicy,
      View groupSmallRoad,
      View layoutPolicyContent,
      View layoutSmallRoadContent,
      TextView textPhysicalCount,
      TextView textPolicyCount,
      TextView textSmallRoadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPhysical = dividerPhysical;
    this.dividerPolicy = dividerPolicy;
    this.groupPhysical = groupPhysical;
    this.groupPolicy = groupPolicy;
    this.groupSmallRoad = groupSmallRoad;
    this.layoutPolicyContent = layoutPolicyContent;
    this.layoutSmallRoadContent = layoutSmallRoadContent;
    this.textPhysicalCount = textPhysicalCount;
    this.textPolicyCount = textPolicyCount;
    this.textSmallRoadCount = textSmallRoadCount;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
