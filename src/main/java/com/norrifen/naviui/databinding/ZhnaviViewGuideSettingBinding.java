/*
 * Holds typed references to a settings layout's views: fifteen option buttons, a content group,
 * the root relative layout, two linear panels and a caption text. The subclasses find the views
 * under a root through ViewDataBinding's mapBindings, and this constructor stores them in final
 * fields. One click listener is kept in clickListener and changed only through setOnClickListener.
 * Both subclasses copy it onto the option buttons, both panels, the caption and the root layout
 * during their next binding pass.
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

import com.norrifen.ui.view.widget.MapTypeSelectWidget;

public abstract class ZhnaviViewGuideSettingBinding extends ViewDataBinding {
  /**
   * All fifteen option buttons get one shared listener in both subclasses, so a handler has to
   * tell the buttons apart by the View that onClick receives.
   */
  @NonNull
  public final Button optionButtonA;

  @NonNull
  public final Button optionButtonB;

  @NonNull
  public final Button optionButtonC;

  @NonNull
  public final Button optionButtonD;

  @NonNull
  public final Button optionButtonE;

  @NonNull
  public final Button optionButtonF;

  @NonNull
  public final Button optionButtonG;

  @NonNull
  public final Button optionButtonH;

  @NonNull
  public final Button optionButtonI;

  @NonNull
  public final Button optionButtonJ;

  @NonNull
  public final Button optionButtonK;

  @NonNull
  public final Button optionButtonL;

  @NonNull
  public final Button optionButtonM;

  @NonNull
  public final Button optionButtonN;

  @NonNull
  public final Button optionButtonO;

  @NonNull
  public final View contentGroup;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout panelOne;

  @NonNull
  public final LinearLayout panelTwo;

  @NonNull
  public final TextView captionText;

  /**
   * Written by the subclasses' setOnClickListener; the views see a new value only after the next
   * executeBindings.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected ZhnaviViewGuideSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button optionButtonA, Button optionButtonB, Button optionButtonC, Button optionButtonD,
      Button optionButtonE, Button optionButtonF, Button optionButtonG, Button optionButtonH,
      Button optionButtonI, Button optionButtonJ, Button optionButtonK, Button optionButtonL,
      Button optionButtonM, Button optionButtonN, Button optionButtonO, View contentGroup,
      ImageView imgHUDFlag, MapTypeSelectWidget mapTrafficWidget,
      MapTypeSelectWidget miniMapWidget, RelativeLayout mainLayout, LinearLayout panelOne,
      LinearLayout panelTwo, TextView txtMiniMap, TextView captionText) {
    // The local field count goes to ViewDataBinding; both subclasses pass 0, which matches their
    // onFieldChange watching no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionButtonA = optionButtonA;
    this.optionButtonB = optionButtonB;
    this.optionButtonC = optionButtonC;
    this.optionButtonD = optionButtonD;
    this.optionButtonE = optionButtonE;
    this.optionButtonF = optionButtonF;
    this.optionButtonG = optionButtonG;
    this.optionButtonH = optionButtonH;
    this.optionButtonI = optionButtonI;
    this.optionButtonJ = optionButtonJ;
    this.optionButtonK = optionButtonK;
    this.optionButtonL = optionButtonL;
    this.optionButtonM = optionButtonM;
    this.optionButtonN = optionButtonN;
    this.optionButtonO = optionButtonO;
    this.contentGroup = contentGroup;
    this.mainLayout = mainLayout;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.captionText = captionText;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
