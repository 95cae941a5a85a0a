/*
 * Holds typed, non-null references to the seven views of a vehicle list row, alongside one
 * bindable click-listener field. The seven views are a logo image, a circle layout, the root
 * layout and four text views. The views are fixed once in the protected constructor and never
 * reassigned. The listener arrives only through the abstract setter, whose body a concrete
 * subclass supplies.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemVehicleManagerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layCircle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView txtCurrentWeight;

  @NonNull
  public final TextView txtLicense;

  @NonNull
  public final TextView txtNewEnergy;

  @NonNull
  public final TextView txtParameter;

  /**
   * Marked bindable so observers can be told when it changes; it starts out null and is protected
   * so a subclass can read it when applying bindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener2;

  protected ZhnaviItemVehicleManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo,
      LinearLayout layCircle,
      RelativeLayout rootLayout,
      TextView txtCurrentWeight,
      TextView txtLicense,
      TextView txtNewEnergy,
      TextView txtParameter) {
    // The three leading arguments go straight to ViewDataBinding unchanged; only the view
    // arguments are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.layCircle = layCircle;
    this.rootLayout = rootLayout;
    this.txtCurrentWeight = txtCurrentWeight;
    this.txtLicense = txtLicense;
    this.txtNewEnergy = txtNewEnergy;
    this.txtParameter = txtParameter;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
