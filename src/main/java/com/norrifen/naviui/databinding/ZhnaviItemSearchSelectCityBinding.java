package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final View arrowImage;

  @NonNull
  public final View extendImage;

  @Bindable
  protected java.lang.Object mAdminInfo;

  protected ZhnaviItemSearchSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrowImage,
      View extendImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.extendImage = extendImage;
  }

  public abstract void setAdminInfo(@Nullable java.lang.Object adminInfo);
}
