/*
 * Holds final references to twenty-seven views of a layout containing an androidx DrawerLayout,
 * plus a bindable click listener, all handed in by a subclass constructor. Only drawerLayout,
 * recordTimeText and toolsLayout carry a specific type. Every other field is a plain View, so code
 * that needs more than View methods must cast. A subclass stores the listener through the abstract
 * setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class ZhnaviZhmapWidgetToolsDrawlayoutBinding extends ViewDataBinding {
  @NonNull
  public final View btnMap2d;

  @NonNull
  public final View btnMap3d;

  @NonNull
  public final View btnMapFavorite;

  @NonNull
  public final View btnMapFog;

  @NonNull
  public final View btnMapNucleic;

  @NonNull
  public final View btnMapSatellite;

  @NonNull
  public final View btnMapStoleOil;

  @NonNull
  public final View btnMapTmc;

  @NonNull
  public final View btnMapToolsCruise;

  @NonNull
  public final View btnMapToolsPassCheck;

  @NonNull
  public final View btnMapToolsRecord;

  @NonNull
  public final View btnMapToolsRescue;

  @NonNull
  public final View btnMapToolsTeam;

  @NonNull
  public final View btnMapTraffic;

  /**
   * Typed as the androidx DrawerLayout, so callers can open or close its drawers directly.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View groupStatusBar;

  /**
   * The only TextView among these fields, so it is the one field whose text can be set without a
   * cast.
   */
  @NonNull
  public final TextView recordTimeText;

  @NonNull
  public final View toolItemEight;

  @NonNull
  public final View toolItemFive;

  @NonNull
  public final View toolItemFour;

  @NonNull
  public final View toolItemNine;

  @NonNull
  public final View toolItemOne;

  @NonNull
  public final View toolItemSeven;

  @NonNull
  public final View toolItemSix;

  @NonNull
  public final View toolItemThree;

  @NonNull
  public final View toolItemTwo;

  /**
   * Typed as a ViewGroup, so children can be added, removed or counted without a cast.
   */
  @NonNull
  public final ViewGroup toolsLayout;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Takes twenty-seven view parameters in a fixed order. Most share the type View, so a subclass
   * that swaps two of them still compiles but binds the wrong view to a field. The toolItem
   * parameters are declared in alphabetical rather than numeric order (Eight, Five, Four and so
   * on), so positions must be matched by name, not by number.
   */
  protected ZhnaviZhmapWidgetToolsDrawlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnMap2d,
      View btnMap3d,
      View btnMapFavorite,
      View btnMapFog,
      View btnMapNucleic,
      View btnMapSatellite,
      View btnMapStoleOil,
      View btnMapTmc,
      View btnMapToolsCruise,
      View btnMapToolsPassCheck,
      View btnMapToolsRecord,
      View btnMapToolsRescue,
      View btnMapToolsTeam,
      View btnMapTraffic,
      DrawerLayout drawerLayout,
      View groupStatusBar,
      TextView recordTimeText,
      View toolItemEight,
      View toolItemFive,
      View toolItemFour,
      View toolItemNine,
      View toolItemOne,
      View toolItemSeven,
      View toolItemSix,
      View toolItemThree,
      View toolItemTwo,
      ViewGroup toolsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMap2d = btnMap2d;
    this.btnMap3d = btnMap3d;
    this.btnMapFavorite = btnMapFavorite;
    this.btnMapFog = btnMapFog;
    this.btnMapNucleic = btnMapNucleic;
    this.btnMapSatellite = btnMapSatellite;
    this.btnMapStoleOil = btnMapStoleOil;
    this.btnMapTmc = btnMapTmc;
    this.btnMapToolsCruise = btnMapToolsCruise;
    this.btnMapToolsPassCheck = btnMapToolsPassCheck;
    this.btnMapToolsRecord = btnMapToolsRecord;
    this.btnMapToolsRescue = btnMapToolsRescue;
    this.btnMapToolsTeam = btnMapToolsTeam;
    this.btnMapTraffic = btnMapTraffic;
    this.drawerLayout = drawerLayout;
    this.groupStatusBar = groupStatusBar;
    this.recordTimeText = recordTimeText;
    this.toolItemEight = toolItemEight;
    this.toolItemFive = toolItemFive;
    this.toolItemFour = toolItemFour;
    this.toolItemNine = toolItemNine;
    this.toolItemOne = toolItemOne;
    this.toolItemSeven = toolItemSeven;
    this.toolItemSix = toolItemSix;
    this.toolItemThree = toolItemThree;
    this.toolItemTwo = toolItemTwo;
    this.toolsLayout = toolsLayout;
  }

  /**
   * Abstract, so each concrete binding of this layout decides how the listener is stored and
   * applied.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
