/*
 * Holds four buttons and a scroll-controlled pager of a navigation-guide help screen as final
 * fields set once in the constructor. It also holds a bindable click listener that a subclass sets
 * through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.ControlScrollViewPager;

public abstract class ZhnaviFragmentNavigationGuideHelpBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  /**
   * Typed as the custom ControlScrollViewPager rather than a plain View.
   */
  @NonNull
  public final ControlScrollViewPager vpDemo;

  /**
   * Unlike the other bindings here, this field has no m prefix, so subclass code refers to it as
   * onClickListener.
   */
  @Bindable
  protected android.view.View.OnClickListener onClickListener;

  protected ZhnaviFragmentNavigationGuideHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton,
      Button fourthButton,
      Button secondButton,
      Button thirdButton,
      ControlScrollViewPager vpDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.vpDemo = vpDemo;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
