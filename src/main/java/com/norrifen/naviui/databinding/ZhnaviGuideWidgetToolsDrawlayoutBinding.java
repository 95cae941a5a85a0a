/*
 * Declares the views of a layout built around a DrawerLayout. These are five tool buttons of mixed
 * RelativeLayout and LinearLayout types, a FrameLayout content panel, a status bar group, map
 * favorite and limit icons with their labels, a record time text, a tools row, an overlay, a title
 * and a top bar. Every view field is final and non-null, assigned once by the constructor in
 * parameter order. A click listener is exposed as a bindable field plus an abstract setter, so the
 * subclass chooses which of these views receive it and when.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ZhnaviGuideWidgetToolsDrawlayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout fifthToolButton;

  @NonNull
  public final RelativeLayout firstToolButton;

  @NonNull
  public final LinearLayout fourthToolButton;

  @NonNull
  public final LinearLayout secondToolButton;

  @NonNull
  public final LinearLayout thirdToolButton;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout groupStatusBarPos;

  @NonNull
  public final ImageView imgMapFav;

  @NonNull
  public final ImageView imgMapLimit;

  @NonNull
  public final LinearLayout linToolsDisplay;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView txtMapFav;

  @NonNull
  public final TextView txtMapLimit;

  @NonNull
  public final View overlayLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topBar;

  @Bindable
  protected android.view.View.OnClickListener clickListener;

  /**
   * Subclasses must pass the views in this exact order. Several positions share a type, so
   * swapping two LinearLayout or TextView arguments would compile but bind the wrong view.
   */
  protected ZhnaviGuideWidgetToolsDrawlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout fifthToolButton,
      RelativeLayout firstToolButton,
      LinearLayout fourthToolButton,
      LinearLayout secondToolButton,
      LinearLayout thirdToolButton,
      FrameLayout contentPanel,
      DrawerLayout drawerLayout,
      RelativeLayout groupStatusBarPos,
      ImageView imgMapFav,
      ImageView imgMapLimit,
      LinearLayout linToolsDisplay,
      TextView tvRecordTime,
      TextView txtMapFav,
      TextView txtMapLimit,
      View overlayLayout,
      TextView titleText,
      View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthToolButton = fifthToolButton;
    this.firstToolButton = firstToolButton;
    this.fourthToolButton = fourthToolButton;
    this.secondToolButton = secondToolButton;
    this.thirdToolButton = thirdToolButton;
    this.contentPanel = contentPanel;
    this.drawerLayout = drawerLayout;
    this.groupStatusBarPos = groupStatusBarPos;
    this.imgMapFav = imgMapFav;
    this.imgMapLimit = imgMapLimit;
    this.linToolsDisplay = linToolsDisplay;
    this.tvRecordTime = tvRecordTime;
    this.txtMapFav = txtMapFav;
    this.txtMapLimit = txtMapLimit;
    this.overlayLayout = overlayLayout;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  /**
   * Left to subclasses, which decide how the listener is stored and applied to the views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
