/*
 * Declares typed references to the icons and rows of a limit-type panel, its five tappable limit
 * entries (height, width, weight, axle weight, policy) and a close control. It also holds one
 * bindable click listener that subclasses attach to all six tappable views. Subclasses fill the
 * sixteen final view fields from the inflated tree. Callers read the views and set the listener
 * through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewMapLimitTypeShowBinding extends ViewDataBinding {
  @NonNull
  public final View fifthIcon;

  @NonNull
  public final View firstIcon;

  @NonNull
  public final View fourthIcon;

  @NonNull
  public final View layClose;

  @NonNull
  public final View layLimitAxleweight;

  @NonNull
  public final View layLimitHeight;

  @NonNull
  public final View layLimitPolicy;

  @NonNull
  public final View layLimitWeight;

  @NonNull
  public final View layLimitWidth;

  @NonNull
  public final View rowFive;

  @NonNull
  public final View rowFour;

  @NonNull
  public final View rowSix;

  @NonNull
  public final View rowThree;

  @NonNull
  public final View rowTwo;

  @NonNull
  public final View secondIcon;

  @NonNull
  public final View thirdIcon;

  /**
   * One listener instance serves every tappable entry and the close control, so its handler has to
   * tell the clicked views apart itself, for example by View.getId().
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The parameters are in alphabetical order of field name, and that order must match the cast
   * order in subclass constructors. All sixteen are typed View, so a swap would compile yet bind
   * the wrong views.
   */
  protected ZhnaviViewMapLimitTypeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fifthIcon,
      View firstIcon,
      View fourthIcon,
      View layClose,
      View layLimitAxleweight,
      View layLimitHeight,
      View layLimitPolicy,
      View layLimitWeight,
      View layLimitWidth,
      View rowFive,
      View rowFour,
      View rowSix,
      View rowThree,
      View rowTwo,
      View secondIcon,
      View thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthIcon = fifthIcon;
    this.firstIcon = firstIcon;
    this.fourthIcon = fourthIcon;
    this.layClose = layClose;
    this.layLimitAxleweight = layLimitAxleweight;
    this.layLimitHeight = layLimitHeight;
    this.layLimitPolicy = layLimitPolicy;
    this.layLimitWeight = layLimitWeight;
    this.layLimitWidth = layLimitWidth;
    this.rowFive = rowFive;
    this.rowFour = rowFour;
    this.rowSix = rowSix;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. The listener reaches
   * the views only when the rebind runs.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
