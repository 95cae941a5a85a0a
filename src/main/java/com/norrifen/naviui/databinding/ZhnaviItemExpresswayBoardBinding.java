/*
 * Exposes the views of an item layout split into two parallel groups, First and Next, each with
 * facility views, a type image, board and service containers, and distance, name and unit text. A
 * subclass resolves the views from the inflated tree and passes them to the protected constructor.
 * The constructor stores them in public final fields, so callers reach each view directly without
 * findViewById. Fields typed as plain View expose only the base View API; the type images are
 * ImageView and the texts are TextView.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemExpresswayBoardBinding extends ViewDataBinding {
  /**
   * First-group facility views; callers change them only through View methods such as visibility,
   * with no cast.
   */
  @NonNull
  public final View imgFirstFacility1;

  @NonNull
  public final View imgFirstFacility16;

  @NonNull
  public final View imgFirstFacility2;

  @NonNull
  public final View imgFirstFacility32;

  @NonNull
  public final View imgFirstFacility4;

  @NonNull
  public final View imgFirstFacility64;

  @NonNull
  public final View imgFirstFacility8;

  @NonNull
  public final ImageView imgFirstType;

  /**
   * The Next group repeats the First group's seven facility views and type image in matching
   * fields.
   */
  @NonNull
  public final View imgNextFacility1;

  @NonNull
  public final View imgNextFacility16;

  @NonNull
  public final View imgNextFacility2;

  @NonNull
  public final View imgNextFacility32;

  @NonNull
  public final View imgNextFacility4;

  @NonNull
  public final View imgNextFacility64;

  @NonNull
  public final View imgNextFacility8;

  @NonNull
  public final ImageView imgNextType;

  /**
   * Board and service containers for both groups; only the Next side also has a separate type
   * container.
   */
  @NonNull
  public final View layFirstBoard;

  @NonNull
  public final View layFirstService;

  @NonNull
  public final View layNextBoard;

  @NonNull
  public final View layNextService;

  @NonNull
  public final View layNextType;

  @NonNull
  public final TextView txtFirstDistance;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFirstUnit;

  @NonNull
  public final TextView txtNextDistance;

  @NonNull
  public final TextView txtNextName;

  /**
   * Only the Next group carries its own service distance and unit texts.
   */
  @NonNull
  public final TextView txtNextServiceDistance;

  @NonNull
  public final TextView txtNextServiceUnit;

  @NonNull
  public final TextView txtNextUnit;

  /**
   * Arguments come in alphabetical order of the field names, and a subclass must pass them in
   * exactly this order, because the caller supplies them by position.
   */
  protected ZhnaviItemExpresswayBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgFirstFacility1,
      View imgFirstFacility16,
      View imgFirstFacility2,
      View imgFirstFacility32,
      View imgFirstFacility4,
      View imgFirstFacility64,
      View imgFirstFacility8,
      ImageView imgFirstType,
      View imgNextFacility1,
      View imgNextFacility16,
      View imgNextFacility2,
      View imgNextFacility32,
      View imgNextFacility4,
      View imgNextFacility64,
      View imgNextFacility8,
      ImageView imgNextType,
      View layFirstBoard,
      View layFirstService,
      View layNextBoard,
      View layNextService,
      View layNextType,
      TextView txtFirstDistance,
      TextView txtFirstName,
      TextView txtFirstUnit,
      TextView txtNextDistance,
      TextView txtNextName,
      TextView txtNextServiceDistance,
      TextView txtNextServiceUnit,
      TextView txtNextUnit) {
    // The base constructor must run first; each final field is then assigned once and cannot be
    // replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFirstFacility1 = imgFirstFacility1;
    this.imgFirstFacility16 = imgFirstFacility16;
    this.imgFirstFacility2 = imgFirstFacility2;
    this.imgFirstFacility32 = imgFirstFacility32;
    this.imgFirstFacility4 = imgFirstFacility4;
    this.imgFirstFacility64 = imgFirstFacility64;
    this.imgFirstFacility8 = imgFirstFacility8;
    this.imgFirstType = imgFirstType;
    this.imgNextFacility1 = imgNextFacility1;
    this.imgNextFacility16 = imgNextFacility16;
    this.imgNextFacility2 = imgNextFacility2;
    this.imgNextFacility32 = imgNextFacility32;
    this.imgNextFacility4 = imgNextFacility4;
    this.imgNextFacility64 = imgNextFacility64;
    this.imgNextFacility8 = imgNextFacility8;
    this.imgNextType = imgNextType;
    this.layFirstBoard = layFirstBoard;
    this.layFirstService = layFirstService;
    this.layNextBoard = layNextBoard;
    this.layNextService = layNextService;
    this.layNextType = layNextType;
    this.txtFirstDistance = txtFirstDistance;
    this.txtFirstName = txtFirstName;
    this.txtFirstUnit = txtFirstUnit;
    this.txtNextDistance = txtNextDistance;
    this.txtNextName = txtNextName;
    this.txtNextServiceDistance = txtNextServiceDistance;
    this.txtNextServiceUnit = txtNextServiceUnit;
    this.txtNextUnit = txtNextUnit;
  }
}
