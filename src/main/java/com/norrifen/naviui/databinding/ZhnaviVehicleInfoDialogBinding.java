/*
 * Holds typed references to the twenty views of a vehicle information dialog, together with one
 * bindable click listener. The views include load-choice groups, current weight and height fields,
 * two MyEditText inputs, two tip groups, the vehicle number text and ok and more buttons. The
 * protected constructor stores each view once in a final field. The listener is set only through
 * the abstract setOnClickListener, which a concrete subclass implements.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.MyEditText;

public abstract class ZhnaviVehicleInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final View btnCurrentWeight;

  @NonNull
  public final View btnFullLoad;

  @NonNull
  public final View btnMore;

  @NonNull
  public final View btnNoLoad;

  @NonNull
  public final View btnOk;

  @NonNull
  public final TextView btnWeightPlus;

  @NonNull
  public final View contentGroup;

  @NonNull
  public final View editCurrentHeight;

  @NonNull
  public final View editCurrentWeight;

  @NonNull
  public final MyEditText editHeight;

  @NonNull
  public final MyEditText editWeight;

  @NonNull
  public final View groupBk;

  @NonNull
  public final View groupCurrentHeight;

  @NonNull
  public final View groupCurrentWeight;

  @NonNull
  public final View groupFullLoad;

  @NonNull
  public final View groupNoLoad;

  @NonNull
  public final LinearLayout tipHeightGroup;

  @NonNull
  public final LinearLayout tipWeightGroup;

  @NonNull
  public final TextView txtVehicleNo;

  @NonNull
  public final View vehicleHeightLayout;

  /**
   * Protected so the implementing subclass can read it when applying bindings; it starts null and
   * is marked bindable so observers can track changes.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviVehicleInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCurrentWeight,
      View btnFullLoad,
      View btnMore,
      View btnNoLoad,
      View btnOk,
      TextView btnWeightPlus,
      View contentGroup,
      View editCurrentHeight,
      View editCurrentWeight,
      MyEditText editHeight,
      MyEditText editWeight,
      View groupBk,
      View groupCurrentHeight,
      View groupCurrentWeight,
      View groupFullLoad,
      View groupNoLoad,
      LinearLayout tipHeightGroup,
      LinearLayout tipWeightGroup,
      TextView txtVehicleNo,
      View vehicleHeightLayout) {
    // Argument order follows field order here, not the slot order the subclass uses when pulling
    // views from its mapped array, so a new view must be placed consistently on both sides.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentWeight = btnCurrentWeight;
    this.btnFullLoad = btnFullLoad;
    this.btnMore = btnMore;
    this.btnNoLoad = btnNoLoad;
    this.btnOk = btnOk;
    this.btnWeightPlus = btnWeightPlus;
    this.contentGroup = contentGroup;
    this.editCurrentHeight = editCurrentHeight;
    this.editCurrentWeight = editCurrentWeight;
    this.editHeight = editHeight;
    this.editWeight = editWeight;
    this.groupBk = groupBk;
    this.groupCurrentHeight = groupCurrentHeight;
    this.groupCurrentWeight = groupCurrentWeight;
    this.groupFullLoad = groupFullLoad;
    this.groupNoLoad = groupNoLoad;
    this.tipHeightGroup = tipHeightGroup;
    this.tipWeightGroup = tipWeightGroup;
    this.txtVehicleNo = txtVehicleNo;
    this.vehicleHeightLayout = vehicleHeightLayout;
  }

  /**
   * Annotated to accept null, so a caller may pass null to detach the listener.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
