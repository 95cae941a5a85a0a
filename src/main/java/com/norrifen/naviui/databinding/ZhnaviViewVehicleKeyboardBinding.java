/*
 * Abstract holder for a keyboard of 38 buttons inside a LinearLayout, with one bindable click
 * listener that the implementing class spreads over every key and over the layout. Every field is
 * final and is set once from the constructor, in the same order as its parameters.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewVehicleKeyboardBinding extends ViewDataBinding {
  /**
   * The numbers in keyButton1 to keyButton38 follow field order only; the implementing class
   * decides which lookup slot fills each key.
   */
  @NonNull
  public final Button keyButton1;

  @NonNull
  public final Button keyButton2;

  @NonNull
  public final Button keyButton3;

  @NonNull
  public final Button keyButton4;

  @NonNull
  public final Button keyButton5;

  @NonNull
  public final Button keyButton6;

  @NonNull
  public final Button keyButton7;

  @NonNull
  public final Button keyButton8;

  @NonNull
  public final Button keyButton9;

  @NonNull
  public final Button keyButton10;

  @NonNull
  public final Button keyButton11;

  @NonNull
  public final Button keyButton12;

  @NonNull
  public final Button keyButton13;

  @NonNull
  public final Button keyButton14;

  @NonNull
  public final Button keyButton15;

  @NonNull
  public final Button keyButton16;

  @NonNull
  public final Button keyButton17;

  @NonNull
  public final Button keyButton18;

  @NonNull
  public final Button keyButton19;

  @NonNull
  public final Button keyButton20;

  @NonNull
  public final Button keyButton21;

  @NonNull
  public final Button keyButton22;

  @NonNull
  public final Button keyButton23;

  @NonNull
  public final Button keyButton24;

  @NonNull
  public final Button keyButton25;

  @NonNull
  public final Button keyButton26;

  @NonNull
  public final Button keyButton27;

  @NonNull
  public final Button keyButton28;

  @NonNull
  public final Button keyButton29;

  @NonNull
  public final Button keyButton30;

  @NonNull
  public final Button keyButton31;

  @NonNull
  public final Button keyButton32;

  @NonNull
  public final Button keyButton33;

  @NonNull
  public final Button keyButton34;

  @NonNull
  public final Button keyButton35;

  @NonNull
  public final Button keyButton36;

  @NonNull
  public final Button keyButton37;

  @NonNull
  public final Button keyButton38;

  /**
   * Container of the keys; the implementing class gives it the same click listener as the buttons.
   */
  @NonNull
  public final LinearLayout keyboardLayout;


  /**
   * A single listener serves all 38 keys and the layout, so its onClick has to identify the
   * pressed key from the View it receives.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Takes the 38 buttons in key-number order, followed by the layout; because all keys share the
   * type Button, passing two of them in the wrong order compiles and silently swaps which field
   * names which view.
   */
  protected ZhnaviViewVehicleKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button keyButton1, Button keyButton2, Button keyButton3,
      Button keyButton4, Button keyButton5, Button keyButton6, Button keyButton7,
      Button keyButton8, Button keyButton9, Button keyButton10, Button keyButton11,
      Button keyButton12, Button keyButton13, Button keyButton14, Button keyButton15,
      Button keyButton16, Button keyButton17, Button keyButton18, Button keyButton19,
      Button keyButton20, Button keyButton21, Button keyButton22, Button keyButton23,
      Button keyButton24, Button keyButton25, Button keyButton26, Button keyButton27,
      Button keyButton28, Button keyButton29, Button keyButton30, Button keyButton31,
      Button keyButton32, Button keyButton33, Button keyButton34, Button keyButton35,
      Button keyButton36, Button keyButton37, Button keyButton38, LinearLayout keyboardLayout) {
    // Forwards the number of observed local fields; the shown implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyButton1 = keyButton1;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
    this.keyButton10 = keyButton10;
    this.keyButton11 = keyButton11;
    this.keyButton12 = keyButton12;
    this.keyButton13 = keyButton13;
    this.keyButton14 = keyButton14;
    this.keyButton15 = keyButton15;
    this.keyButton16 = keyButton16;
    this.keyButton17 = keyButton17;
    this.keyButton18 = keyButton18;
    this.keyButton19 = keyButton19;
    this.keyButton20 = keyButton20;
    this.keyButton21 = keyButton21;
    this.keyButton22 = keyButton22;
    this.keyButton23 = keyButton23;
    this.keyButton24 = keyButton24;
    this.keyButton25 = keyButton25;
    this.keyButton26 = keyButton26;
    this.keyButton27 = keyButton27;
    this.keyButton28 = keyButton28;
    this.keyButton29 = keyButton29;
    this.keyButton30 = keyButton30;
    this.keyButton31 = keyButton31;
    this.keyButton32 = keyButton32;
    this.keyButton33 = keyButton33;
    this.keyButton34 = keyButton34;
    this.keyButton35 = keyButton35;
    this.keyButton36 = keyButton36;
    this.keyButton37 = keyButton37;
    this.keyButton38 = keyButton38;
    // Assigned last, after all 38 keys, matching the final constructor parameter.
    this.keyboardLayout = keyboardLayout;
  }

  /**
   * Implementations store the listener and schedule a rebind so that the keys pick it up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
