/*
 * Declares the views of a list item with an image, two layout views, a line and four text views,
 * without any binding variables. The constructor stores each view once after the base class setup,
 * and all fields are final and non-null.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemEpidemicApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applicationImg;

  @NonNull
  public final View layOperation;

  @NonNull
  public final View laySegregation;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtApplication;

  @NonNull
  public final TextView txtObject;

  @NonNull
  public final TextView txtOperation;

  @NonNull
  public final TextView txtSegregation;

  /**
   * Arguments arrive in the order listed, and implementations must match it position by position.
   */
  protected ZhnaviItemEpidemicApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applicationImg,
      View layOperation,
      View laySegregation,
      View line,
      TextView txtApplication,
      TextView txtObject,
      TextView txtOperation,
      TextView txtSegregation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationImg = applicationImg;
    this.layOperation = layOperation;
    this.laySegregation = laySegregation;
    this.line = line;
    this.txtApplication = txtApplication;
    this.txtObject = txtObject;
    this.txtOperation = txtOperation;
    this.txtSegregation = txtSegregation;
  }
}
