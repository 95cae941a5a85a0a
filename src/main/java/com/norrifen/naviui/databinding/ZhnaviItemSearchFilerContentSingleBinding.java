/*
 * Declares the binding for a filter item that exposes an image view and a name text view. It holds
 * the bound TopicFilterItem, and the concrete subclass copies the item's name into the text view.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchFilerContentSingleBinding extends ViewDataBinding {
  @NonNull
  public final View itemImage;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected com.welvivik.api.search.model.TopicFilterItem mTopicFilterItem;

  protected ZhnaviItemSearchFilerContentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemImage,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.txtName = txtName;
  }

  /**
   * Implementations accept null, and a null item gives the name view null text.
   */
  public abstract void setTopicFilterItem(@Nullable com.welvivik.api.search.model.TopicFilterItem topicFilterItem);
}
