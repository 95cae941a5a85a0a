/*
 * Gives typed access to twelve views of a checklist row: six plain View containers, five TextViews
 * and one ExpandTextView. A subclass supplies them once through the constructor, and each field is
 * final, so the references stay fixed for the binding's life.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.ExpandTextView;

public abstract class ZhnaviItemPassCheckListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any view class may sit at this id in the layout without changing this
   * field.
   */
  @NonNull
  public final View groupAddDest;

  @NonNull
  public final View groupAddVia;

  @NonNull
  public final View layNormalOptions;

  @NonNull
  public final View laySelectOptions;

  @NonNull
  public final View layTel;

  @NonNull
  public final View layWaypointOptions;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final ExpandTextView txtDocs;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtServiceArea;

  @NonNull
  public final TextView txtWorkTime;

  /**
   * Parameter order must match the slot order the subclass passes, because fields are assigned by
   * position.
   */
  protected ZhnaviItemPassCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupAddDest,
      View groupAddVia,
      View layNormalOptions,
      View laySelectOptions,
      View layTel,
      View layWaypointOptions,
      TextView txtAddress,
      TextView txtDistance,
      ExpandTextView txtDocs,
      TextView txtName,
      TextView txtServiceArea,
      TextView txtWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAddDest = groupAddDest;
    this.groupAddVia = groupAddVia;
    this.layNormalOptions = layNormalOptions;
    this.laySelectOptions = laySelectOptions;
    this.layTel = layTel;
    this.layWaypointOptions = layWaypointOptions;
    this.txtAddress = txtAddress;
    this.txtDistance = txtDistance;
    this.txtDocs = txtDocs;
    this.txtName = txtName;
    this.txtServiceArea = txtServiceArea;
    this.txtWorkTime = txtWorkTime;
  }
}
