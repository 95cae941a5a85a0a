/*
 * Declares the views of the ID-code login layout that code outside the binding may reach, plus a
 * bindable click listener. A generated subclass inflates the layout, passes each mapped view to
 * the constructor and later attaches the listener to its clickable views. Only the submit button,
 * the content layout, the avatar, the three MyEditText inputs and two text views are kept as
 * fields.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundImageView;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentTeamLoginIdCodeBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final MyEditText idCodeEdit;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final MyEditText phoneNoEdit;

  @NonNull
  public final MyEditText picCodeEdit;

  /**
   * Subclasses pass views in this fixed order; a mismatch would put a view into the wrong field
   * without a cast error wherever types coincide, as they do for the three MyEditText and the two
   * TextView parameters.
   */
  protected ZhnaviFragmentTeamLoginIdCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, MyEditText idCodeEdit, MyEditText phoneNoEdit,
      MyEditText picCodeEdit, RelativeLayout contentLayout, RelativeLayout grpIdCode,
      RelativeLayout grpPhoneNo, RelativeLayout grpPicCode, RelativeLayout grpSrcBack,
      RelativeLayout grpTitle, RoundImageView avatarImage, TextView counterText, TextView getCodeText,
      StatusBarHeightView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.idCodeEdit = idCodeEdit;
    this.phoneNoEdit = phoneNoEdit;
    this.picCodeEdit = picCodeEdit;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.counterText = counterText;
    this.getCodeText = getCodeText;
  }

  /**
   * Implementations treat null as a valid value and pass it to each bound view on the next binding
   * pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
