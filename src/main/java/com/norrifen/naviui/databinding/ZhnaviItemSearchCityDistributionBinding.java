/*
 * Declares the binding for a city-distribution list item. It exposes the city-name and poi-count
 * text views and holds the bound item. The concrete subclass supplies the setter and writes the
 * item's values into those views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemSearchCityDistributionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCityName;

  @NonNull
  public final TextView txtPoiCount;

  /**
   * Holds the last item passed to the setter; the subclass reads it during each binding pass.
   */
  @Bindable
  protected com.welvivik.api.search.model.CityDistributionItem mCityDistributionItem;

  protected ZhnaviItemSearchCityDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCityName,
      TextView txtPoiCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCityName = txtCityName;
    this.txtPoiCount = txtPoiCount;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a refresh; null is accepted.
   */
  public abstract void setCityDistributionItem(@Nullable com.welvivik.api.search.model.CityDistributionItem cityDistributionItem);
}
