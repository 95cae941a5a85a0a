/*
 * Abstract binding for a dialog holding two sets of 31 views: btnName through btnName30, typed as
 * plain View, and provinceButton1 through provinceButton31, typed as Button. A concrete subclass
 * pulls each view from its binding array and passes it positionally to the constructor, which only
 * assigns fields. The listener stored in the bindable field is applied by the subclass. Fields and
 * parameters follow the text order of their names, not numeric order, and the subclass relies on
 * that order when it picks slots.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogVehicleProvinceBinding extends ViewDataBinding {
  /**
   * First of the View set. The unsuffixed name sorts before btnName1, so it takes the first view
   * parameter.
   */
  @NonNull
  public final View btnName;

  /**
   * btnName1 is followed by btnName10 through btnName19 before btnName2, because the names sort as
   * text.
   */
  @NonNull
  public final View btnName1;

  @NonNull
  public final View btnName10;

  @NonNull
  public final View btnName11;

  @NonNull
  public final View btnName12;

  @NonNull
  public final View btnName13;

  @NonNull
  public final View btnName14;

  @NonNull
  public final View btnName15;

  @NonNull
  public final View btnName16;

  @NonNull
  public final View btnName17;

  @NonNull
  public final View btnName18;

  @NonNull
  public final View btnName19;

  /**
   * btnName2 is thirteenth in the set, after btnName, btnName1 and the ten names btnName10 to
   * btnName19.
   */
  @NonNull
  public final View btnName2;

  @NonNull
  public final View btnName20;

  @NonNull
  public final View btnName21;

  @NonNull
  public final View btnName22;

  @NonNull
  public final View btnName23;

  @NonNull
  public final View btnName24;

  @NonNull
  public final View btnName25;

  @NonNull
  public final View btnName26;

  @NonNull
  public final View btnName27;

  @NonNull
  public final View btnName28;

  @NonNull
  public final View btnName29;

  @NonNull
  public final View btnName3;

  /**
   * btnName30 is the highest suffix in the View set. The Button set goes one further, to
   * provinceButton31.
   */
  @NonNull
  public final View btnName30;

  /**
   * btnName4 through btnName9 close the View set, after btnName30.
   */
  @NonNull
  public final View btnName4;

  @NonNull
  public final View btnName5;

  @NonNull
  public final View btnName6;

  @NonNull
  public final View btnName7;

  @NonNull
  public final View btnName8;

  @NonNull
  public final View btnName9;

  /**
   * Start of the Button set. It is typed as Button, so text and state can be set without a cast.
   */
  @NonNull
  public final Button provinceButton1;

  @NonNull
  public final Button provinceButton10;

  @NonNull
  public final Button provinceButton11;

  @NonNull
  public final Button provinceButton12;

  @NonNull
  public final Button provinceButton13;

  @NonNull
  public final Button provinceButton14;

  @NonNull
  public final Button provinceButton15;

  @NonNull
  public final Button provinceButton16;

  @NonNull
  public final Button provinceButton17;

  @NonNull
  public final Button provinceButton18;

  @NonNull
  public final Button provinceButton19;

  /**
   * provinceButton2 follows provinceButton19, the same text ordering as the View set.
   */
  @NonNull
  public final Button provinceButton2;

  @NonNull
  public final Button provinceButton20;

  @NonNull
  public final Button provinceButton21;

  @NonNull
  public final Button provinceButton22;

  @NonNull
  public final Button provinceButton23;

  @NonNull
  public final Button provinceButton24;

  @NonNull
  public final Button provinceButton25;

  @NonNull
  public final Button provinceButton26;

  @NonNull
  public final Button provinceButton27;

  @NonNull
  public final Button provinceButton28;

  @NonNull
  public final Button provinceButton29;

  @NonNull
  public final Button provinceButton3;

  @NonNull
  public final Button provinceButton30;

  /**
   * The only name with suffix 31. It has no btnName counterpart.
   */
  @NonNull
  public final Button provinceButton31;

  @NonNull
  public final Button provinceButton4;

  @NonNull
  public final Button provinceButton5;

  @NonNull
  public final Button provinceButton6;

  @NonNull
  public final Button provinceButton7;

  @NonNull
  public final Button provinceButton8;

  @NonNull
  public final Button provinceButton9;

  /**
   * Written by setOnClickListener. ZhnaviDialogVehicleProvinceBindingImpl reads it when binding
   * and applies it to the btnName views only.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Takes 62 view parameters after the three base arguments. Two views of the same type passed in
   * swapped positions compile without error, so this order and the subclass's slot choices must
   * change together.
   */
  protected ZhnaviDialogVehicleProvinceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnName,
      View btnName1,
      View btnName10,
      View btnName11,
      View btnName12,
      View btnName13,
      View btnName14,
      View btnName15,
      View btnName16,
      View btnName17,
      View btnName18,
      View btnName19,
      View btnName2,
      View btnName20,
      View btnName21,
      View btnName22,
      View btnName23,
      View btnName24,
      View btnName25,
      View btnName26,
      View btnName27,
      View btnName28,
      View btnName29,
      View btnName3,
      View btnName30,
      View btnName4,
      View btnName5,
      View btnName6,
      View btnName7,
      View btnName8,
      View btnName9,
      Button provinceButton1,
      Button provinceButton10,
      Button provinceButton11,
      Button provinceButton12,
      Button provinceButton13,
      Button provinceButton14,
      Button provinceButton15,
      Button provinceButton16,
      Button provinceButton17,
      Button provinceButton18,
      Button provinceButton19,
      Button provinceButton2,
      Button provinceButton20,
      Button provinceButton21,
      Button provinceButton22,
      Button provinceButton23,
      Button provinceButton24,
      Button provinceButton25,
      Button provinceButton26,
      Button provinceButton27,
      Button provinceButton28,
      Button provinceButton29,
      Button provinceButton3,
      Button provinceButton30,
      Button provinceButton31,
      Button provinceButton4,
      Button provinceButton5,
      Button provinceButton6,
      Button provinceButton7,
      Button provinceButton8,
      Button provinceButton9) {
    // Forwards the binding component, the root and the observable field count to ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no checks, so each field holds exactly what the caller passed for
    // that parameter.
    this.btnName = btnName;
    this.btnName1 = btnName1;
    this.btnName10 = btnName10;
    this.btnName11 = btnName11;
    this.btnName12 = btnName12;
    this.btnName13 = btnName13;
    this.btnName14 = btnName14;
    this.btnName15 = btnName15;
    this.btnName16 = btnName16;
    this.btnName17 = btnName17;
    this.btnName18 = btnName18;
    this.btnName19 = btnName19;
    this.btnName2 = btnName2;
    this.btnName20 = btnName20;
    this.btnName21 = btnName21;
    this.btnName22 = btnName22;
    this.btnName23 = btnName23;
    this.btnName24 = btnName24;
    this.btnName25 = btnName25;
    this.btnName26 = btnName26;
    this.btnName27 = btnName27;
    this.btnName28 = btnName28;
    this.btnName29 = btnName29;
    this.btnName3 = btnName3;
    this.btnName30 = btnName30;
    this.btnName4 = btnName4;
    this.btnName5 = btnName5;
    this.btnName6 = btnName6;
    this.btnName7 = btnName7;
    this.btnName8 = btnName8;
    this.btnName9 = btnName9;
    this.provinceButton1 = provinceButton1;
    this.provinceButton10 = provinceButton10;
    this.provinceButton11 = provinceButton11;
    this.provinceButton12 = provinceButton12;
    this.provinceButton13 = provinceButton13;
    this.provinceButton14 = provinceButton14;
    this.provinceButton15 = provinceButton15;
    this.provinceButton16 = provinceButton16;
    this.provinceButton17 = provinceButton17;
    this.provinceButton18 = provinceButton18;
    this.provinceButton19 = provinceButton19;
    this.provinceButton2 = provinceButton2;
    this.provinceButton20 = provinceButton20;
    this.provinceButton21 = provinceButton21;
    this.provinceButton22 = provinceButton22;
    this.provinceButton23 = provinceButton23;
    this.provinceButton24 = provinceButton24;
    this.provinceButton25 = provinceButton25;
    this.provinceButton26 = provinceButton26;
    this.provinceButton27 = provinceButton27;
    this.provinceButton28 = provinceButton28;
    this.provinceButton29 = provinceButton29;
    this.provinceButton3 = provinceButton3;
    this.provinceButton30 = provinceButton30;
    this.provinceButton31 = provinceButton31;
    this.provinceButton4 = provinceButton4;
    this.provinceButton5 = provinceButton5;
    this.provinceButton6 = provinceButton6;
    this.provinceButton7 = provinceButton7;
    this.provinceButton8 = provinceButton8;
    this.provinceButton9 = provinceButton9;
  }

  /**
   * ZhnaviDialogVehicleProvinceBindingImpl implements this by storing the listener, setting its
   * dirty bit, notifying observers of id 4 and requesting a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
