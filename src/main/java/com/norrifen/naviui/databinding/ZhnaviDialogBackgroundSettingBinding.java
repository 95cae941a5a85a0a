/*
 * Declares five non-null view references (two plain views, one ImageView and two TextViews) and
 * one bindable click listener, all set once in the constructor after ViewDataBinding is
 * initialised. A concrete subclass implements setOnClickListener and decides which views receive
 * the listener. The image and text views are public for direct use by callers.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogBackgroundSettingBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnSetting;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final TextView txtExtraTip;

  @NonNull
  public final TextView txtTip;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogBackgroundSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnSetting,
      ImageView imgGuide,
      TextView txtExtraTip,
      TextView txtTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.imgGuide = imgGuide;
    this.txtExtraTip = txtExtraTip;
    this.txtTip = txtTip;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
