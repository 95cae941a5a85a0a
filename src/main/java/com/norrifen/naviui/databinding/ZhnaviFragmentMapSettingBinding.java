/*
 * Declares typed references to the views of a map settings layout and two bindable listener
 * variables, one for clicks and one for SwitchButton checked changes from the com.suke.widget
 * library. An implementing class resolves every view from the inflated layout and passes them
 * through the protected constructor in its fixed order. It then implements both abstract setters
 * to store a listener and trigger a rebind. Callers read the public fields directly.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Fields typed Button, TextView or SwitchButton expose those widgets' own methods. The remaining
 * fields are plain View, so callers must cast them to use anything more specific.
 */
public abstract class ZhnaviFragmentMapSettingBinding extends ViewDataBinding {
  @NonNull
  public final View btnAutoMode;

  @NonNull
  public final View btnDayMode;

  @NonNull
  public final View btnLargeFont;

  @NonNull
  public final View btnNightMode;

  @NonNull
  public final View btnSettingATM;

  @NonNull
  public final View btnSettingFood;

  @NonNull
  public final View btnSettingGas;

  @NonNull
  public final View btnSettingRelaxation;

  @NonNull
  public final View btnSettingService;

  @NonNull
  public final View btnSettingWc;

  @NonNull
  public final View btnSmallFont;

  @NonNull
  public final View btnStandardFont;

  @NonNull
  public final Button eighthButton;

  @NonNull
  public final View eleventhButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final View fifthLayout;

  @NonNull
  public final View firstButton;

  @NonNull
  public final View firstLayout;

  /**
   * This is the first of three SwitchButton fields, alongside secondSwitch and thirdSwitch. The
   * listener type of mOnCheckedChangeListener is nested in this same SwitchButton class.
   */
  @NonNull
  public final com.suke.widget.SwitchButton firstSwitch;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final View fourthButton;

  @NonNull
  public final View fourthLayout;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View layColdMap;

  @NonNull
  public final View layMapTraffic;

  @NonNull
  public final View layMiniMap;

  @NonNull
  public final View layWarmMap;

  @NonNull
  public final Button ninthButton;

  @NonNull
  public final View secondButton;

  @NonNull
  public final View secondLayout;

  @NonNull
  public final com.suke.widget.SwitchButton secondSwitch;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final View swBtnFavoritePoint;

  @NonNull
  public final View swBtnIntelligentZoom;

  @NonNull
  public final View swBtnZoomInOut;

  @NonNull
  public final Button tenthButton;

  @NonNull
  public final View thirdButton;

  @NonNull
  public final View thirdLayout;

  @NonNull
  public final com.suke.widget.SwitchButton thirdSwitch;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View twelfthButton;

  /**
   * Holds the SwitchButton library's own listener type, not the platform's CompoundButton
   * listener, so only SwitchButton views can accept it. It is written through
   * setOnCheckedChangeListener.
   */
  @Bindable
  protected com.suke.widget.SwitchButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Independent of the checked-change listener, so setting one variable leaves the other
   * unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters run in alphabetical order of the field names, which is why, for example,
   * btnStandardFont precedes eighthButton. An implementing class must pass each view in this exact
   * order. Two View-typed arguments swapped by mistake still compile but bind the wrong views.
   */
  protected ZhnaviFragmentMapSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAutoMode,
      View btnDayMode,
      View btnLargeFont,
      View btnNightMode,
      View btnSettingATM,
      View btnSettingFood,
      View btnSettingGas,
      View btnSettingRelaxation,
      View btnSettingService,
      View btnSettingWc,
      View btnSmallFont,
      View btnStandardFont,
      Button eighthButton,
      View eleventhButton,
      Button fifthButton,
      View fifthLayout,
      View firstButton,
      View firstLayout,
      com.suke.widget.SwitchButton firstSwitch,
      TextView firstText,
      View fourthButton,
      View fourthLayout,
      TextView fourthText,
      View groupBack,
      View layColdMap,
      View layMapTraffic,
      View layMiniMap,
      View layWarmMap,
      Button ninthButton,
      View secondButton,
      View secondLayout,
      com.suke.widget.SwitchButton secondSwitch,
      TextView secondText,
      Button seventhButton,
      Button sixthButton,
      View swBtnFavoritePoint,
      View swBtnIntelligentZoom,
      View swBtnZoomInOut,
      Button tenthButton,
      View thirdButton,
      View thirdLayout,
      com.suke.widget.SwitchButton thirdSwitch,
      TextView thirdText,
      View twelfthButton) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name. Adding a view means adding the field, the
    // parameter and this assignment together, and updating every constructor call.
    this.btnAutoMode = btnAutoMode;
    this.btnDayMode = btnDayMode;
    this.btnLargeFont = btnLargeFont;
    this.btnNightMode = btnNightMode;
    this.btnSettingATM = btnSettingATM;
    this.btnSettingFood = btnSettingFood;
    this.btnSettingGas = btnSettingGas;
    this.btnSettingRelaxation = btnSettingRelaxation;
    this.btnSettingService = btnSettingService;
    this.btnSettingWc = btnSettingWc;
    this.btnSmallFont = btnSmallFont;
    this.btnStandardFont = btnStandardFont;
    this.eighthButton = eighthButton;
    this.eleventhButton = eleventhButton;
    this.fifthButton = fifthButton;
    this.fifthLayout = fifthLayout;
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.firstSwitch = firstSwitch;
    this.firstText = firstText;
    this.fourthButton = fourthButton;
    this.fourthLayout = fourthLayout;
    this.fourthText = fourthText;
    this.groupBack = groupBack;
    this.layColdMap = layColdMap;
    this.layMapTraffic = layMapTraffic;
    this.layMiniMap = layMiniMap;
    this.layWarmMap = layWarmMap;
    this.ninthButton = ninthButton;
    this.secondButton = secondButton;
    this.secondLayout = secondLayout;
    this.secondSwitch = secondSwitch;
    this.secondText = secondText;
    this.seventhButton = seventhButton;
    this.sixthButton = sixthButton;
    this.swBtnFavoritePoint = swBtnFavoritePoint;
    this.swBtnIntelligentZoom = swBtnIntelligentZoom;
    this.swBtnZoomInOut = swBtnZoomInOut;
    this.tenthButton = tenthButton;
    this.thirdButton = thirdButton;
    this.thirdLayout = thirdLayout;
    this.thirdSwitch = thirdSwitch;
    this.thirdText = thirdText;
    this.twelfthButton = twelfthButton;
  }

  public abstract void setOnCheckedChangeListener(@Nullable com.suke.widget.SwitchButton.OnCheckedChangeListener onCheckedChangeListener);

  /**
   * Accepts null per its annotation and is separate from the checked-change setter above.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
