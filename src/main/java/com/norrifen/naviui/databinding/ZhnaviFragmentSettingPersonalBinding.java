/*
 * Holds final references to the views of the personal setting layout and one bindable click
 * listener, as the abstract base of a data binding class. A concrete subclass passes the views by
 * position to the constructor, which forwards the component, root and observed-field count to
 * ViewDataBinding and then stores the views; setOnClickListener is left for the subclass to
 * implement.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.ObserveScrollView;

public abstract class ZhnaviFragmentSettingPersonalBinding extends ViewDataBinding {
  /**
   * clickView1 is a Button, while clickView2 through clickView9 are all RelativeLayouts.
   */
  @NonNull
  public final Button clickView1;

  @NonNull
  public final RelativeLayout clickView2;

  @NonNull
  public final RelativeLayout groupSrcBack;

  @NonNull
  public final RelativeLayout groupUserinfo;

  @NonNull
  public final ImageView imgArrows;

  @NonNull
  public final ImageView imgArrows2;

  @NonNull
  public final ImageView imgArrows3;

  @NonNull
  public final ImageView imgArrows4;

  @NonNull
  public final ImageView imgArrows5;

  @NonNull
  public final ImageView imgArrows6;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final RelativeLayout clickView3;

  @NonNull
  public final RelativeLayout clickView4;

  @NonNull
  public final RelativeLayout clickView5;

  @NonNull
  public final RelativeLayout clickView6;

  @NonNull
  public final RelativeLayout clickView7;

  @NonNull
  public final RelativeLayout clickView8;

  @NonNull
  public final RelativeLayout clickView9;

  @NonNull
  public final ObserveScrollView scrollView;

  /**
   * A separate field from tvMobile, which is declared last; both are TextViews and both must be
   * passed in.
   */
  @NonNull
  public final TextView txtMoblie;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView txtNicknameTitle;

  @NonNull
  public final TextView txtScrollTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView tvWeixin;

  @Nullable
  public final View viewStatusBar;

  @NonNull
  public final View layContent;

  @NonNull
  public final View layFloatTitle;

  @NonNull
  public final View layHeader;

  @NonNull
  public final View layMapbarOnly;

  @NonNull
  public final TextView tvMobile;

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Parameter order mirrors field declaration order, with clickView3 to clickView9 after
   * imgPortrait and tvMobile last; neighbours of the same type can be swapped by a subclass
   * without a compile error.
   */
  protected ZhnaviFragmentSettingPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickView1,
      RelativeLayout clickView2,
      RelativeLayout groupSrcBack,
      RelativeLayout groupUserinfo,
      ImageView imgArrows,
      ImageView imgArrows2,
      ImageView imgArrows3,
      ImageView imgArrows4,
      ImageView imgArrows5,
      ImageView imgArrows6,
      ImageView imgPortrait,
      RelativeLayout clickView3,
      RelativeLayout clickView4,
      RelativeLayout clickView5,
      RelativeLayout clickView6,
      RelativeLayout clickView7,
      RelativeLayout clickView8,
      RelativeLayout clickView9,
      ObserveScrollView scrollView,
      TextView txtMoblie,
      TextView tvNickname,
      TextView txtNicknameTitle,
      TextView txtScrollTitle,
      TextView tvSex,
      TextView txtTitle,
      TextView tvWeixin,
      View viewStatusBar,
      View layContent,
      View layFloatTitle,
      View layHeader,
      View layMapbarOnly,
      TextView tvMobile) {
    // Called first so the base binding holds the root and field count before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickView1 = clickView1;
    this.clickView2 = clickView2;
    this.groupSrcBack = groupSrcBack;
    this.groupUserinfo = groupUserinfo;
    this.imgArrows = imgArrows;
    this.imgArrows2 = imgArrows2;
    this.imgArrows3 = imgArrows3;
    this.imgArrows4 = imgArrows4;
    this.imgArrows5 = imgArrows5;
    this.imgArrows6 = imgArrows6;
    this.imgPortrait = imgPortrait;
    this.clickView3 = clickView3;
    this.clickView4 = clickView4;
    this.clickView5 = clickView5;
    this.clickView6 = clickView6;
    this.clickView7 = clickView7;
    this.clickView8 = clickView8;
    this.clickView9 = clickView9;
    this.scrollView = scrollView;
    this.txtMoblie = txtMoblie;
    this.tvNickname = tvNickname;
    this.txtNicknameTitle = txtNicknameTitle;
    this.txtScrollTitle = txtScrollTitle;
    this.tvSex = tvSex;
    this.txtTitle = txtTitle;
    this.tvWeixin = tvWeixin;
    this.viewStatusBar = viewStatusBar;
    this.layContent = layContent;
    this.layFloatTitle = layFloatTitle;
    this.layHeader = layHeader;
    this.layMapbarOnly = layMapbarOnly;
    this.tvMobile = tvMobile;
  }

  /**
   * Abstract, with a nullable parameter; the concrete subclass decides how the listener, or null,
   * reaches the views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
