/*
 * Exposes the views of one layout as public final fields, each set once from a constructor
 * argument, together with a bindable click listener. A subclass passes the views in parameter
 * order and the observed-field count to ViewDataBinding. It also implements setOnClickListener to
 * store the listener and apply it when it binds.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentTripMyFootprintBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View groupList;

  @NonNull
  public final View mycarHint;

  @NonNull
  public final View mycarcolding;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvPassCityNum;

  @NonNull
  public final TextView tvPassDestNum;

  @NonNull
  public final TextView tvPassStationNum;

  @NonNull
  public final TextView tvWillPassCityNum;

  @NonNull
  public final TextView tvWillPassDestNum;

  @NonNull
  public final TextView tvWillPassStationNum;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Arguments are assigned strictly by position. Seven of them are TextViews, so swapping two
   * compiles but puts text into the wrong field.
   */
  protected ZhnaviFragmentTripMyFootprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View groupList,
      View mycarHint,
      View mycarcolding,
      TextView tvCityName,
      TextView tvPassCityNum,
      TextView tvPassDestNum,
      TextView tvPassStationNum,
      TextView tvWillPassCityNum,
      TextView tvWillPassDestNum,
      TextView tvWillPassStationNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.groupList = groupList;
    this.mycarHint = mycarHint;
    this.mycarcolding = mycarcolding;
    this.tvCityName = tvCityName;
    this.tvPassCityNum = tvPassCityNum;
    this.tvPassDestNum = tvPassDestNum;
    this.tvPassStationNum = tvPassStationNum;
    this.tvWillPassCityNum = tvWillPassCityNum;
    this.tvWillPassDestNum = tvWillPassDestNum;
    this.tvWillPassStationNum = tvWillPassStationNum;
  }

  /**
   * Null is accepted, and which views receive the listener is up to the implementation.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
