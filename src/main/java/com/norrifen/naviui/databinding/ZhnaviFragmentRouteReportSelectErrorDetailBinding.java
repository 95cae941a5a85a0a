/*
 * Declares typed references to the route error detail layout's buttons, edit fields and groups,
 * and the bindable click listener that an implementation applies to some of them. The constructor
 * stores each view exactly as received, so an implementation must pass them in this parameter
 * order.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentRouteReportSelectErrorDetailBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnConfirm;

  @NonNull
  public final View btnReportOther;

  @NonNull
  public final View btnRouteConstructionClose;

  @NonNull
  public final View btnRouteNoRoad;

  @NonNull
  public final View btnRouteOneWay;

  @NonNull
  public final View btnRouteRestrictTurn;

  @NonNull
  public final View btnSubmit;

  @NonNull
  public final EditText editContactInfo;

  @NonNull
  public final EditText editDescribe;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View laySelectType;

  /**
   * Backs variable id 4 in the implementation. It is written by setOnClickListener and read in
   * executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentRouteReportSelectErrorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View btnCancel,
      View btnConfirm,
      View btnReportOther,
      View btnRouteConstructionClose,
      View btnRouteNoRoad,
      View btnRouteOneWay,
      View btnRouteRestrictTurn,
      View btnSubmit,
      EditText editContactInfo,
      EditText editDescribe,
      View groupBack,
      View laySelectType) {
    // ViewDataBinding gets the root and local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnReportOther = btnReportOther;
    this.btnRouteConstructionClose = btnRouteConstructionClose;
    this.btnRouteNoRoad = btnRouteNoRoad;
    this.btnRouteOneWay = btnRouteOneWay;
    this.btnRouteRestrictTurn = btnRouteRestrictTurn;
    this.btnSubmit = btnSubmit;
    this.editContactInfo = editContactInfo;
    this.editDescribe = editDescribe;
    this.groupBack = groupBack;
    this.laySelectType = laySelectType;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind instead of
   * touching the views at once.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
