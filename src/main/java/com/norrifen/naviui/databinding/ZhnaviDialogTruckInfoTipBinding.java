/*
 * Base binding for a dialog layout that exposes six views (cbxNoLonger, checkBox, dialogBtnLeft,
 * dialogBtnRight, noLongerTipText and remindInfoLayout) together with one bindable click listener.
 * The constructor forwards the component, root and field count to ViewDataBinding and stores all
 * six views in the order received. The subclass decides which of them get the listener through
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogTruckInfoTipBinding extends ViewDataBinding {
  @NonNull
  public final View cbxNoLonger;

  @NonNull
  public final CompoundButton checkBox;

  @NonNull
  public final View dialogBtnLeft;

  @NonNull
  public final View dialogBtnRight;

  @NonNull
  public final TextView noLongerTipText;

  @NonNull
  public final View remindInfoLayout;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogTruckInfoTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cbxNoLonger,
      CompoundButton checkBox,
      View dialogBtnLeft,
      View dialogBtnRight,
      TextView noLongerTipText,
      View remindInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxNoLonger = cbxNoLonger;
    this.checkBox = checkBox;
    this.dialogBtnLeft = dialogBtnLeft;
    this.dialogBtnRight = dialogBtnRight;
    this.noLongerTipText = noLongerTipText;
    this.remindInfoLayout = remindInfoLayout;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
