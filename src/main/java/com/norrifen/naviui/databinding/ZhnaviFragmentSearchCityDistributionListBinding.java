/*
 * Declares the views of the city distribution list layout: two back controls, the city
 * RecyclerView and the search key text. It also declares the bindable click listener that
 * implementations apply. The constructor stores the four views in parameter order.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentSearchCityDistributionListBinding extends ViewDataBinding {
  @NonNull
  public final View btnBack;

  @NonNull
  public final View groupBack;

  @NonNull
  public final RecyclerView listCity;

  @NonNull
  public final TextView txtSearchKey;

  /**
   * Exposed by the implementations as variable id 4 and read when their bindings run.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentSearchCityDistributionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack,
      View groupBack,
      RecyclerView listCity,
      TextView txtSearchKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.groupBack = groupBack;
    this.listCity = listCity;
    this.txtSearchKey = txtSearchKey;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
