/*
 * Declares the binding for a city row that exposes two plain views and a name text view and holds
 * the bound AdminInfo. The concrete subclass writes the info's name into the text view.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final View arrowImage;

  @NonNull
  public final View extendImage;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected com.welvivik.api.search.model.AdminInfo mAdminInfo;

  protected ZhnaviItemSearchSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowImage,
      View extendImage,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.extendImage = extendImage;
    this.txtName = txtName;
  }

  /**
   * Implementations accept null, and a null value clears the name to null text.
   */
  public abstract void setAdminInfo(@Nullable com.welvivik.api.search.model.AdminInfo adminInfo);
}
