/*
 * Holds final references to twenty-two views of one layout plus a bindable click listener. The
 * listener is set through the abstract setOnClickListener. The view handles are fixed once the
 * protected constructor has run and are never reassigned.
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
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentElectronicDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionButton;

  /**
   * Typed as Button despite its name, so Button methods are available here without a cast.
   */
  @NonNull
  public final Button detailLayout;

  @NonNull
  public final LocationView btnMyLocation;

  /**
   * Unlike most handles this one is Nullable, as is imgPointChoose, so callers must check for null
   * before using either.
   */
  @Nullable
  public final View groupRound;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final ImageView imgEleEye;

  @Nullable
  public final View imgPointChoose;

  @NonNull
  public final TextView kmUnit;

  @NonNull
  public final RelativeLayout layBrowseEle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView txtDisplayEyeAddress;

  @NonNull
  public final TextView txtDisplayEyeDistance;

  @NonNull
  public final TextView txtDisplayEyeName;

  @NonNull
  public final TextView txtDisplayEyeSpeed;

  @NonNull
  public final TextView txtDisplayEyeType;

  @NonNull
  public final StatusBarHeightView viewStatusBar;

  @NonNull
  public final ZoomView zvScale;

  @NonNull
  public final TextView address;

  @NonNull
  public final View imageSpeed;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showSpeedLimit;

  @NonNull
  public final TextView showType;

  /**
   * Unlike the sibling bindings, this field is named clickListener rather than mOnClickListener,
   * so code written against those fields will not compile against this class.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Parameters arrive in field order. Many share the type TextView or RelativeLayout, so passing
   * two of them in the wrong order compiles yet binds the wrong view.
   */
  protected ZhnaviFragmentElectronicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionButton,
      Button detailLayout,
      LocationView btnMyLocation,
      View groupRound,
      RelativeLayout groupTop,
      ImageView imgEleEye,
      View imgPointChoose,
      TextView kmUnit,
      RelativeLayout layBrowseEle,
      RelativeLayout headerLayout,
      TextView txtDisplayEyeAddress,
      TextView txtDisplayEyeDistance,
      TextView txtDisplayEyeName,
      TextView txtDisplayEyeSpeed,
      TextView txtDisplayEyeType,
      StatusBarHeightView viewStatusBar,
      ZoomView zvScale,
      TextView address,
      View imageSpeed,
      TextView showName,
      TextView showSpeedLimit,
      TextView showType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detailLayout = detailLayout;
    this.btnMyLocation = btnMyLocation;
    this.groupRound = groupRound;
    this.groupTop = groupTop;
    this.imgEleEye = imgEleEye;
    this.imgPointChoose = imgPointChoose;
    this.kmUnit = kmUnit;
    this.layBrowseEle = layBrowseEle;
    this.headerLayout = headerLayout;
    this.txtDisplayEyeAddress = txtDisplayEyeAddress;
    this.txtDisplayEyeDistance = txtDisplayEyeDistance;
    this.txtDisplayEyeName = txtDisplayEyeName;
    this.txtDisplayEyeSpeed = txtDisplayEyeSpeed;
    this.txtDisplayEyeType = txtDisplayEyeType;
    this.viewStatusBar = viewStatusBar;
    this.zvScale = zvScale;
    this.address = address;
    this.imageSpeed = imageSpeed;
    this.showName = showName;
    this.showSpeedLimit = showSpeedLimit;
    this.showType = showType;
  }

  /**
   * clickListener is protected, so callers outside the package and its subclasses can set it only
   * through this method.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
