package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchCityDistributionBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mCityDistributionItem;

  protected ZhnaviItemSearchCityDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCityDistributionItem(@Nullable java.lang.Object cityDistributionItem);
}
