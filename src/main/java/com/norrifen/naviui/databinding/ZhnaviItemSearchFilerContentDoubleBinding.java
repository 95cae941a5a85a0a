package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchFilerContentDoubleBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @Bindable
  protected java.lang.Object mTopicFilterItem;

  protected ZhnaviItemSearchFilerContentDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setTopicFilterItem(@Nullable java.lang.Object topicFilterItem);
}
