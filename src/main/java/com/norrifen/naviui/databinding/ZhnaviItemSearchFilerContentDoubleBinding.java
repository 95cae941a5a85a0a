/*
 * Declares the binding for a filter item that exposes an icon view and a name text view. It holds
 * the bound TopicFilterItem, and the concrete subclass writes the item's name into the text view.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchFilerContentDoubleBinding extends ViewDataBinding {
  @NonNull
  public final View icon;

  @NonNull
  public final TextView txtName;

  @Bindable
  protected com.welvivik.api.search.model.TopicFilterItem mTopicFilterItem;

  protected ZhnaviItemSearchFilerContentDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icon,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.txtName = txtName;
  }

  /**
   * Implementations accept null; a null item leaves the name view with null text.
   */
  public abstract void setTopicFilterItem(@Nullable com.welvivik.api.search.model.TopicFilterItem topicFilterItem);
}
