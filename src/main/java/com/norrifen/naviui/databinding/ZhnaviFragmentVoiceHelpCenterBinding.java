/*
 * Declares the binding for a screen with a back view, four clickable sections and a content
 * container. One shared click listener is stored here. A subclass passes in the six views and
 * attaches the listener to the back view and the four sections, but not to layContent.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentVoiceHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  /**
   * This is the only view typed as ViewGroup. The subclasses find it by id, clear no tag on it and
   * attach no listener to it.
   */
  @NonNull
  public final ViewGroup layContent;

  @NonNull
  public final View layNavi;

  @NonNull
  public final View layOther;

  @NonNull
  public final View layPlace;

  @NonNull
  public final View layRoute;

  /**
   * A single listener serves groupBack, layNavi, layRoute, layPlace and layOther. OnClickListener
   * receives the clicked view, so it can tell them apart.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentVoiceHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack,
      ViewGroup layContent,
      View layNavi,
      View layOther,
      View layPlace,
      View layRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
    this.layContent = layContent;
    this.layNavi = layNavi;
    this.layOther = layOther;
    this.layPlace = layPlace;
    this.layRoute = layRoute;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
