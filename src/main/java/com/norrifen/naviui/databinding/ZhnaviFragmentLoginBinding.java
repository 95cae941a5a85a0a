/*
 * Declares the views a login layout's binding exposes, including the edit fields, the clickable
 * groups and images, and the divider lines, plus one bindable click listener. A subclass finds the
 * views, passes them to the constructor and applies the listener to the clickable ones during
 * rebind. Several fields are filled from parameters with different names, so the constructor
 * mapping, not the field names, decides which view each field holds.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundImageView;
import com.norrifen.ui.common.view.VerticalDashLine;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final MyEditText passwordEdit;

  @NonNull
  public final MyEditText phoneEdit;

  @NonNull
  public final MyEditText picCodeEdit;

  @NonNull
  public final RelativeLayout groupPhone;

  @NonNull
  public final RelativeLayout groupPassword;

  @NonNull
  public final RelativeLayout groupCode;

  @NonNull
  public final RelativeLayout groupBack;

  @NonNull
  public final View passwordIcon;

  @NonNull
  public final View phoneIcon;

  @NonNull
  public final View picCodeIcon;

  @NonNull
  public final RelativeLayout groupPicCode;

  @NonNull
  public final RelativeLayout groupSwitch;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * Shared by every clickable view a subclass wires. It is written through setOnClickListener and
   * may be null.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Field names do not follow parameter names: groupPhone holds groupImgPassword, groupCode holds
   * groupImgPic, groupSwitch holds the groupPhone argument, and passwordIcon, phoneIcon and
   * picCodeIcon hold imgLine1, imgLine2 and imgLine3. Ten arguments are accepted but never stored:
   * groupImgPhone, groupLoginMethod, groupRoundLogo, groupSrcBack, groupTitle, imgDashline,
   * imgTriangle, rlOtherTxt, tvOtherLogin and viewStatusBar. A subclass may pass null for any of
   * these. When changing the layout, follow this mapping, because a view passed in the wrong
   * position silently lands in another field.
   */
  protected ZhnaviFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, MyEditText editInputPassword, MyEditText editInputPhoneNo,
      MyEditText editInputPicCode, RelativeLayout groupImgPassword,
      RelativeLayout groupImgPhone, RelativeLayout groupImgPic, RelativeLayout groupPassword,
      RelativeLayout groupBack, View imgLine1, View imgLine2, View imgLine3,
      RelativeLayout groupLoginMethod, RelativeLayout groupPicCode, RelativeLayout groupPhone,
      RelativeLayout groupRoundLogo, RelativeLayout groupSrcBack, RelativeLayout groupTitle,
      VerticalDashLine imgDashline, ImageView imgEye, RoundImageView imgIcon, ImageView imgPost,
      LinearLayout imgTriangle, View lineLeft, View lineRight, RelativeLayout rlOtherTxt,
      TextView tvOtherLogin, StatusBarHeightView viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordEdit = editInputPassword;
    this.phoneEdit = editInputPhoneNo;
    this.picCodeEdit = editInputPicCode;
    this.groupPhone = groupImgPassword;
    this.groupPassword = groupPassword;
    this.groupCode = groupImgPic;
    this.groupBack = groupBack;
    this.passwordIcon = imgLine1;
    this.phoneIcon = imgLine2;
    this.picCodeIcon = imgLine3;
    this.groupPicCode = groupPicCode;
    this.groupSwitch = groupPhone;
    this.eyeIcon = imgEye;
    this.avatarImage = imgIcon;
    this.logoImage = imgPost;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
