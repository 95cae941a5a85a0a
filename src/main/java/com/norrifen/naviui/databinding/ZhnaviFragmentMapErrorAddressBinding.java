/*
 * Holds eleven views of the map error-address report screen, including three text inputs, plus one
 * bindable click listener. A subclass finds the views, passes them to the constructor in parameter
 * order, and implements setOnClickListener so that a rebind attaches the listener to some of these
 * views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentMapErrorAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressInput;

  /**
   * The subclass fills this with the view whose id is btn_addr_del.
   */
  @NonNull
  public final View backButton;

  /**
   * The subclass fills this with the view whose id is btn_contact_del.
   */
  @NonNull
  public final View cameraButton;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText descriptionInput;

  /**
   * The subclass fills this with the view whose id is lay_camera_del.
   */
  @NonNull
  public final View mapLayout;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final View roundLayout;

  /**
   * The subclass fills this with the view whose id is btn_des_del.
   */
  @NonNull
  public final View submitButton;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnMapPoiReportSubmit;

  /**
   * Null until the subclass's setOnClickListener stores a listener.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentMapErrorAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressInput,
      View backButton,
      View cameraButton,
      EditText contactInput,
      EditText descriptionInput,
      View mapLayout,
      ImageView photoImage,
      View roundLayout,
      View submitButton,
      View btnBack,
      View btnMapPoiReportSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.backButton = backButton;
    this.cameraButton = cameraButton;
    this.contactInput = contactInput;
    this.descriptionInput = descriptionInput;
    this.mapLayout = mapLayout;
    this.photoImage = photoImage;
    this.roundLayout = roundLayout;
    this.submitButton = submitButton;
    this.btnBack = btnBack;
    this.btnMapPoiReportSubmit = btnMapPoiReportSubmit;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
