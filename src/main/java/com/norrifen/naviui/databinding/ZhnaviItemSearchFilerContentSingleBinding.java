package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchFilerContentSingleBinding extends ViewDataBinding {
  @NonNull
  public final View itemImage;

  @Bindable
  protected java.lang.Object mTopicFilterItem;

  protected ZhnaviItemSearchFilerContentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setTopicFilterItem(@Nullable java.lang.Object topicFilterItem);
}
