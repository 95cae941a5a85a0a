/*
 * Holds the views of a share panel, one close control and four entry rows, as final View handles
 * that the constructor assigns once, together with one bindable click listener. Subclasses find
 * these views in the inflated layout, pass them up here and copy the listener onto them whenever a
 * binding pass runs.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewMapSharePoiBinding extends ViewDataBinding {
  @NonNull
  public final View btnShareClose;

  @NonNull
  public final View layFriends;

  @NonNull
  public final View layMessage;

  @NonNull
  public final View layQq;

  @NonNull
  public final View layWechat;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewMapSharePoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnShareClose,
      View layFriends,
      View layMessage,
      View layQq,
      View layWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareClose = btnShareClose;
    this.layFriends = layFriends;
    this.layMessage = layMessage;
    this.layQq = layQq;
    this.layWechat = layWechat;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
