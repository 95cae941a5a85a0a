/*
 * Declares typed handles for a row of four tab groups, each with a select bar view, a clickable
 * group view and a text label, plus one shared click listener slot. A concrete subclass finds the
 * views and passes them to the constructor. Callers then read the final fields and install the
 * listener through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewEpidemicSelectTabBinding extends ViewDataBinding {
  @NonNull
  public final View groupSelectBarTag1;

  @NonNull
  public final View groupSelectBarTag2;

  @NonNull
  public final View groupSelectBarTag3;

  @NonNull
  public final View groupSelectBarTag4;

  /**
   * In the subclass shown, these four groupTag views are the only ones that receive
   * mOnClickListener; the select bars, tab group and text views are exposed for direct use only.
   */
  @NonNull
  public final View groupTag1;

  @NonNull
  public final View groupTag2;

  @NonNull
  public final View groupTag3;

  @NonNull
  public final View groupTag4;

  @NonNull
  public final View tabGroup1;

  @NonNull
  public final TextView textShowTag1;

  @NonNull
  public final TextView textShowTag2;

  @NonNull
  public final TextView textShowTag3;

  @NonNull
  public final TextView textShowTag4;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * because it observes none.
   */
  protected ZhnaviViewEpidemicSelectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupSelectBarTag1,
      View groupSelectBarTag2,
      View groupSelectBarTag3,
      View groupSelectBarTag4,
      View groupTag1,
      View groupTag2,
      View groupTag3,
      View groupTag4,
      View tabGroup1,
      TextView textShowTag1,
      TextView textShowTag2,
      TextView textShowTag3,
      TextView textShowTag4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSelectBarTag1 = groupSelectBarTag1;
    this.groupSelectBarTag2 = groupSelectBarTag2;
    this.groupSelectBarTag3 = groupSelectBarTag3;
    this.groupSelectBarTag4 = groupSelectBarTag4;
    this.groupTag1 = groupTag1;
    this.groupTag2 = groupTag2;
    this.groupTag3 = groupTag3;
    this.groupTag4 = groupTag4;
    this.tabGroup1 = tabGroup1;
    this.textShowTag1 = textShowTag1;
    this.textShowTag2 = textShowTag2;
    this.textShowTag3 = textShowTag3;
    this.textShowTag4 = textShowTag4;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than attaching it to views at
   * once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
