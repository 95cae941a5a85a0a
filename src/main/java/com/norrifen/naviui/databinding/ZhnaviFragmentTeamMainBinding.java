/*
 * Declares the team main screen's views that are reachable from outside the binding, and a
 * bindable click listener shared by its clickable parts. A subclass constructor maps every
 * inflated view into the parameters in a fixed order, and fifteen of them become public fields,
 * including the member RecyclerView and the bottom GroupShareView. Callers then hand one listener
 * to setOnClickListener, and the subclass attaches it on the next binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.view.group.view.GroupShareView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentTeamMainBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read in executeBindings; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RelativeLayout popContentLayout;

  @NonNull
  public final RelativeLayout mapCenterLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout myLocationLayout;

  @NonNull
  public final RelativeLayout groupTitleLayout;

  @NonNull
  public final LinearLayout destLayout;

  @NonNull
  public final Button currentLoadButton;

  @NonNull
  public final RelativeLayout goThereLayout;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final TextView destText;

  @NonNull
  public final TextView commandText;

  @NonNull
  public final TextView favoriteTitleText;

  /**
   * The parameter order is the contract with subclasses; several arguments share a type
   * (RelativeLayout, LinearLayout, TextView), so the compiler will not catch two views swapped
   * between them.
   */
  protected ZhnaviFragmentTeamMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout popContentLayout, RelativeLayout mapCenterLayout,
      Button currentLoadButton, RelativeLayout myLocationLayout, LinearLayout destLayout,
      RelativeLayout goThereLayout, LocationView myLocationView, TextView titleText,
      RelativeLayout groupTitleLayout, GroupShareView bottomShareView,
      RelativeLayout groupTitleView, ImageView goThereImage, ImageView modifyImage,
      ImageView lineView, LinearLayout commandBar, LinearLayout commandLayout,
      RecyclerView memberRecyclerView, RelativeLayout mapCenterView,
      RelativeLayout popContentView, LinearLayout userScrollLayout, TextView destText,
      TextView favoriteTitleText, TextView commandText, StatusBarHeightView statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popContentLayout = popContentLayout;
    this.mapCenterLayout = mapCenterLayout;
    this.currentLoadButton = currentLoadButton;
    this.myLocationLayout = myLocationLayout;
    this.destLayout = destLayout;
    this.goThereLayout = goThereLayout;
    this.titleText = titleText;
    this.groupTitleLayout = groupTitleLayout;
    this.bottomShareView = bottomShareView;
    this.commandLayout = commandLayout;
    this.memberRecyclerView = memberRecyclerView;
    this.userScrollLayout = userScrollLayout;
    this.destText = destText;
    this.favoriteTitleText = favoriteTitleText;
    this.commandText = commandText;
  }

  /**
   * Declared after the constructor but assigned in it like the fields above; Java allows final
   * fields anywhere in the class body.
   */
  @NonNull
  public final GroupShareView bottomShareView;

  @NonNull
  public final LinearLayout commandLayout;

  @NonNull
  public final LinearLayout userScrollLayout;

  /**
   * Implementations record the listener and defer attaching it to a binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
