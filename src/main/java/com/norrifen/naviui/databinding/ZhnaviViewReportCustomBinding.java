/*
 * Abstract binding for the custom report screen. It exposes the screen's buttons, icons, edit
 * fields, photo views and text views as public final fields, plus a bindable clickListener field.
 * A subclass's setOnClickListener writes that field, and the subclass's executeBindings applies it
 * to the clickable views. Subclasses fill the fields from their own layouts through the
 * constructor below, so each field's meaning depends on which slot the subclass passes.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText detailEdit;

  @NonNull
  public final TextView detailDescText;

  @Nullable
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout photoGroup;

  @NonNull
  public final ImageView photoIcon;

  @NonNull
  public final View photoLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  /**
   * This field is protected so that subclasses can both write it in setOnClickListener and read it
   * in executeBindings.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The arguments arrive in this fixed order from each subclass's super call. Two arguments of the
   * same type can be swapped without a compile error, which would silently bind the wrong view to
   * a field.
   */
  protected ZhnaviViewReportCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageView helpIcon, Button submitButton,
      ImageView cameraIcon, LinearLayout topLayout, Button cancelButton, EditText detailEdit,
      TextView detailDescText, LinearLayout groupBottom, LinearLayout bottomLayout,
      LinearLayout photoGroup, ImageView photoIcon, LinearLayout layContent, LinearLayout layMap,
      View photoLine, LinearLayout contentLayout, TextView titleText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpIcon = helpIcon;
    this.submitButton = submitButton;
    this.cameraIcon = cameraIcon;
    this.topLayout = topLayout;
    this.cancelButton = cancelButton;
    this.detailEdit = detailEdit;
    this.detailDescText = detailDescText;
    this.bottomLayout = bottomLayout;
    this.photoGroup = photoGroup;
    this.photoIcon = photoIcon;
    this.photoLine = photoLine;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.addressText = addressText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
