/*
 * Declares typed handles for a sharing panel: a cancel button, five image buttons each with its
 * own LinearLayout, a title text, a divider image, two dot views and container views, plus a
 * bindable click listener. A subclass passes every view to the constructor in parameter order, and
 * callers read the final fields.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewGroupShareBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @Nullable
  public final View content;

  @Nullable
  public final View groupBottom;

  @NonNull
  public final View groupContent;

  @NonNull
  public final ImageView imgBtnFriends;

  @NonNull
  public final ImageView imgBtnMessage;

  @NonNull
  public final ImageView imgBtnQq;

  @NonNull
  public final ImageView imgBtnSina;

  @NonNull
  public final ImageView imgBtnWechat;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout sinaLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout friendsLayout;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final TextView textShareTitle;

  @NonNull
  public final View imgFriendsDot;

  @NonNull
  public final View imgMessageDot;


  /**
   * Named onClickListener, without the m prefix used elsewhere in this package, so subclasses read
   * and assign it under that name.
   */
  @Bindable
  protected android.view.View.OnClickListener onClickListener;

  /**
   * Parameter order must match the subclass's call; many parameters share a type, so a swap would
   * compile but bind the wrong view.
   */
  protected ZhnaviViewGroupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      View content,
      View groupBottom,
      View groupContent,
      ImageView imgBtnFriends,
      ImageView imgBtnMessage,
      ImageView imgBtnQq,
      ImageView imgBtnSina,
      ImageView imgBtnWechat,
      LinearLayout qqLayout,
      LinearLayout sinaLayout,
      LinearLayout wechatLayout,
      LinearLayout messageLayout,
      LinearLayout friendsLayout,
      ImageView line1,
      TextView textShareTitle,
      View imgFriendsDot,
      View imgMessageDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.content = content;
    this.groupBottom = groupBottom;
    this.groupContent = groupContent;
    this.imgBtnFriends = imgBtnFriends;
    this.imgBtnMessage = imgBtnMessage;
    this.imgBtnQq = imgBtnQq;
    this.imgBtnSina = imgBtnSina;
    this.imgBtnWechat = imgBtnWechat;
    this.qqLayout = qqLayout;
    this.sinaLayout = sinaLayout;
    this.wechatLayout = wechatLayout;
    this.messageLayout = messageLayout;
    this.friendsLayout = friendsLayout;
    this.line1 = line1;
    this.textShareTitle = textShareTitle;
    this.imgFriendsDot = imgFriendsDot;
    this.imgMessageDot = imgMessageDot;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
