/*
 * Gives typed access to two GuideServiceItem board entries and a container view, and declares a
 * bindable click listener that subclasses must store and apply in their binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.map.mapcustomview.GuideServiceItem;

public abstract class ZhnaviViewGuideExpresswayBoardBinding extends ViewDataBinding {
  @NonNull
  public final GuideServiceItem boardItem1;

  @NonNull
  public final GuideServiceItem boardItem2;

  @NonNull
  public final View rootView;

  /**
   * Subclasses notify property id 4 whenever this listener is replaced.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The subclass passes slots 2, 3 and 1 of its mapped array, in that order.
   */
  protected ZhnaviViewGuideExpresswayBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideServiceItem boardItem1,
      GuideServiceItem boardItem2,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardItem1 = boardItem1;
    this.boardItem2 = boardItem2;
    this.rootView = rootView;
  }

  /**
   * Implementations must mark the listener dirty and request a rebind for it to reach a view.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
