/*
 * Declares typed, final references to the views of the setting main layout and one bindable click
 * listener, as the abstract base of a data binding class. A concrete subclass must pass every view
 * to the constructor by position, together with the binding component, root and observed-field
 * count. The constructor hands those three to ViewDataBinding and stores the views in fields of
 * the same names. The one behaviour left open is setOnClickListener, which each concrete subclass
 * must implement.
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
import androidx.viewpager2.widget.ViewPager2;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

/**
 * The view references are public and final, so callers read them directly and none can be replaced
 * after construction.
 */
public abstract class ZhnaviFragmentSettingMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCar;

  /**
   * The numbered clickView fields are not all one type: 1, 2, 5, 6, 9, 10 and 12 are
   * RelativeLayouts, while 3, 4, 7, 8, 11, 13 and 14 are LinearLayouts, so code that treats them
   * alike needs a common supertype such as View.
   */
  @NonNull
  public final RelativeLayout clickView1;

  @NonNull
  public final RelativeLayout groupSrcBack;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final ImageView imgAboutus;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgGeneral;

  @NonNull
  public final ImageView imgHead;

  /**
   * Blue and gray images come in pairs for left, middle and right; this class only holds them and
   * sets no image or visibility on any of them.
   */
  @NonNull
  public final ImageView imgLeftBlue;

  @NonNull
  public final ImageView imgLeftGray;

  @NonNull
  public final ImageView imgMapset;

  @NonNull
  public final ImageView imgMiddleBlue;

  @NonNull
  public final ImageView imgMiddleGray;

  @NonNull
  public final ImageView imgNaviset;

  @NonNull
  public final ImageView imgRightBlue;

  @NonNull
  public final ImageView imgRightGray;

  @NonNull
  public final ImageView imgScrollAvatar;

  @NonNull
  public final ImageView imgVoiceset;

  @NonNull
  public final ImageView ivEtc;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivItineraryManagement;

  @NonNull
  public final ImageView ivOfflineData;

  /**
   * Declared after the image fields and before clickView2, so argument order follows declaration
   * order, not the numbering; a subclass must pass clickView10 as the 23rd view argument.
   */
  @NonNull
  public final RelativeLayout clickView10;

  @NonNull
  public final LinearLayout clickView11;

  @NonNull
  public final RelativeLayout clickView12;

  @NonNull
  public final LinearLayout clickView13;

  @NonNull
  public final LinearLayout clickView14;

  @NonNull
  public final RelativeLayout clickView2;

  @NonNull
  public final LinearLayout clickView3;

  @NonNull
  public final LinearLayout clickView4;

  @NonNull
  public final RelativeLayout clickView5;

  @NonNull
  public final RelativeLayout clickView6;

  @NonNull
  public final LinearLayout clickView7;

  @NonNull
  public final LinearLayout layPoints;

  @NonNull
  public final LinearLayout clickView8;

  @NonNull
  public final RelativeLayout clickView9;

  @NonNull
  public final RelativeLayout layTitleBg;

  @NonNull
  public final RelativeLayout scrollContent;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtSrcollLogin;

  @NonNull
  public final ViewPager2 viewPage2;

  @NonNull
  public final StatusBarHeightView layStatusBar;

  /**
   * Six dot views, a normal and a selected one each for left, middle and right, all typed only as
   * View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View dotLeftNormal;

  @NonNull
  public final View dotLeftSelected;

  @NonNull
  public final View dotMiddleNormal;

  @NonNull
  public final View dotMiddleSelected;

  @NonNull
  public final View dotRightNormal;

  @NonNull
  public final View dotRightSelected;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final View layHeader;

  @NonNull
  public final View layIndicator;

  @NonNull
  public final View layNoVehicle;

  @NonNull
  public final View layStickyHeader;

  @NonNull
  public final View layTitle;

  @NonNull
  public final View layTop;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvScrollNickname;

  @NonNull
  public final ViewPager2 vpVehicle;

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Each argument is stored in the field of the same name, in declaration order. Arguments of the
   * same type, such as two ImageViews, can be swapped by a subclass without any compile error, so
   * a wrong position shows up only at run time as a view in the wrong field.
   */
  protected ZhnaviFragmentSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCar,
      RelativeLayout clickView1,
      RelativeLayout groupSrcBack,
      RelativeLayout groupTitle,
      ImageView imgAboutus,
      ImageView imgDel,
      ImageView imgGeneral,
      ImageView imgHead,
      ImageView imgLeftBlue,
      ImageView imgLeftGray,
      ImageView imgMapset,
      ImageView imgMiddleBlue,
      ImageView imgMiddleGray,
      ImageView imgNaviset,
      ImageView imgRightBlue,
      ImageView imgRightGray,
      ImageView imgScrollAvatar,
      ImageView imgVoiceset,
      ImageView ivEtc,
      ImageView ivFavorite,
      ImageView ivItineraryManagement,
      ImageView ivOfflineData,
      RelativeLayout clickView10,
      LinearLayout clickView11,
      RelativeLayout clickView12,
      LinearLayout clickView13,
      LinearLayout clickView14,
      RelativeLayout clickView2,
      LinearLayout clickView3,
      LinearLayout clickView4,
      RelativeLayout clickView5,
      RelativeLayout clickView6,
      LinearLayout clickView7,
      LinearLayout layPoints,
      LinearLayout clickView8,
      RelativeLayout clickView9,
      RelativeLayout layTitleBg,
      RelativeLayout scrollContent,
      MyScrollView scrollView,
      TextView txtLogin,
      TextView txtSrcollLogin,
      ViewPager2 viewPage2,
      StatusBarHeightView layStatusBar,
      View dotLeftNormal,
      View dotLeftSelected,
      View dotMiddleNormal,
      View dotMiddleSelected,
      View dotRightNormal,
      View dotRightSelected,
      ImageView imgAvatar,
      View layHeader,
      View layIndicator,
      View layNoVehicle,
      View layStickyHeader,
      View layTitle,
      View layTop,
      TextView tvNickname,
      TextView tvScrollNickname,
      ViewPager2 vpVehicle) {
    // Runs before the assignments, as Java requires, and gives ViewDataBinding the component, the
    // root and the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCar = btnAddCar;
    this.clickView1 = clickView1;
    this.groupSrcBack = groupSrcBack;
    this.groupTitle = groupTitle;
    this.imgAboutus = imgAboutus;
    this.imgDel = imgDel;
    this.imgGeneral = imgGeneral;
    this.imgHead = imgHead;
    this.imgLeftBlue = imgLeftBlue;
    this.imgLeftGray = imgLeftGray;
    this.imgMapset = imgMapset;
    this.imgMiddleBlue = imgMiddleBlue;
    this.imgMiddleGray = imgMiddleGray;
    this.imgNaviset = imgNaviset;
    this.imgRightBlue = imgRightBlue;
    this.imgRightGray = imgRightGray;
    this.imgScrollAvatar = imgScrollAvatar;
    this.imgVoiceset = imgVoiceset;
    this.ivEtc = ivEtc;
    this.ivFavorite = ivFavorite;
    this.ivItineraryManagement = ivItineraryManagement;
    this.ivOfflineData = ivOfflineData;
    this.clickView10 = clickView10;
    this.clickView11 = clickView11;
    this.clickView12 = clickView12;
    this.clickView13 = clickView13;
    this.clickView14 = clickView14;
    this.clickView2 = clickView2;
    this.clickView3 = clickView3;
    this.clickView4 = clickView4;
    this.clickView5 = clickView5;
    this.clickView6 = clickView6;
    this.clickView7 = clickView7;
    this.layPoints = layPoints;
    this.clickView8 = clickView8;
    this.clickView9 = clickView9;
    this.layTitleBg = layTitleBg;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.txtLogin = txtLogin;
    this.txtSrcollLogin = txtSrcollLogin;
    this.viewPage2 = viewPage2;
    this.layStatusBar = layStatusBar;
    this.dotLeftNormal = dotLeftNormal;
    this.dotLeftSelected = dotLeftSelected;
    this.dotMiddleNormal = dotMiddleNormal;
    this.dotMiddleSelected = dotMiddleSelected;
    this.dotRightNormal = dotRightNormal;
    this.dotRightSelected = dotRightSelected;
    this.imgAvatar = imgAvatar;
    this.layHeader = layHeader;
    this.layIndicator = layIndicator;
    this.layNoVehicle = layNoVehicle;
    this.layStickyHeader = layStickyHeader;
    this.layTitle = layTitle;
    this.layTop = layTop;
    this.tvNickname = tvNickname;
    this.tvScrollNickname = tvScrollNickname;
    this.vpVehicle = vpVehicle;
  }

  /**
   * Implementations must also accept null; the base class defines nothing here, so each concrete
   * subclass decides what the listener is attached to.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
