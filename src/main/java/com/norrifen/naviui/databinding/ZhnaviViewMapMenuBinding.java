/*
 * Declares typed references for a menu built around a sliding-up panel: a drag view, an expanded
 * view, a RecyclerView of common places, and two place layouts, each with a hint and address text.
 * It also holds two bindable listeners, one for clicks and one for long clicks. The subclasses in
 * this package attach these listeners to their own private text views rather than to the fields
 * declared here. Callers set the listeners through the two abstract setters.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public abstract class ZhnaviViewMapMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commonPlaceList;

  @NonNull
  public final View dragView;

  @NonNull
  public final View expandedView;

  @NonNull
  public final View firstAddressHint;

  @NonNull
  public final TextView firstAddressText;

  @NonNull
  public final View firstPlaceLayout;

  @NonNull
  public final View secondAddressHint;

  @NonNull
  public final TextView secondAddressText;

  @NonNull
  public final View secondPlaceLayout;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  /**
   * The click listener. The subclasses in this package share this one instance across many text
   * views, so its handler has to distinguish the clicked view itself.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Kept separate from the click listener and tracked with its own dirty bit in subclasses, so
   * setting one listener does not reapply the other.
   */
  @Bindable
  protected android.view.View.OnLongClickListener mOnLongClickListener;

  /**
   * The parameter order follows the order in which subclasses cast the bindings array. Several
   * parameters are plain View, so reordering them would compile but mismatch fields and views.
   */
  protected ZhnaviViewMapMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commonPlaceList,
      View dragView,
      View expandedView,
      View firstAddressHint,
      TextView firstAddressText,
      View firstPlaceLayout,
      View secondAddressHint,
      TextView secondAddressText,
      View secondPlaceLayout,
      SlidingUpPanelLayout slidingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPlaceList = commonPlaceList;
    this.dragView = dragView;
    this.expandedView = expandedView;
    this.firstAddressHint = firstAddressHint;
    this.firstAddressText = firstAddressText;
    this.firstPlaceLayout = firstPlaceLayout;
    this.secondAddressHint = secondAddressHint;
    this.secondAddressText = secondAddressText;
    this.secondPlaceLayout = secondPlaceLayout;
    this.slidingLayout = slidingLayout;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  /**
   * Implementations record the change and request a rebind. The listener reaches views only when
   * the rebind runs.
   */
  public abstract void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener onLongClickListener);
}
