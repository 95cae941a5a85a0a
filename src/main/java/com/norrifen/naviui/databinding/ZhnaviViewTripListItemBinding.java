/*
 * Holds nine view references from a list-item layout, seven of them TextViews, and no bindable
 * variable. The constructor hands the root and field count to ViewDataBinding and then fills each
 * final view field. The static inflate method creates an instance from
 * R.layout.zhnavi_view_trip_list_item through ViewDataBinding.inflateInternal.
 */
package com.norrifen.naviui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrifen.naviui.R;

public abstract class ZhnaviViewTripListItemBinding extends ViewDataBinding {
  @NonNull
  public final View btnShowTrip;

  @NonNull
  public final View layoutTripItem;

  @NonNull
  public final TextView txtAverSpeed;

  @NonNull
  public final TextView txtEndName;

  @NonNull
  public final TextView txtHighSpeed;

  @NonNull
  public final TextView txtStartName;

  @NonNull
  public final TextView txtTotalLength;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtTripDate;

  /**
   * The subclass passes its slots 1 to 9 in exactly this order, so a reordering here must be
   * matched there.
   */
  protected ZhnaviViewTripListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnShowTrip,
      View layoutTripItem,
      TextView txtAverSpeed,
      TextView txtEndName,
      TextView txtHighSpeed,
      TextView txtStartName,
      TextView txtTotalLength,
      TextView txtTotalTime,
      TextView txtTripDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowTrip = btnShowTrip;
    this.layoutTripItem = layoutTripItem;
    this.txtAverSpeed = txtAverSpeed;
    this.txtEndName = txtEndName;
    this.txtHighSpeed = txtHighSpeed;
    this.txtStartName = txtStartName;
    this.txtTotalLength = txtTotalLength;
    this.txtTotalTime = txtTotalTime;
    this.txtTripDate = txtTripDate;
  }

  @NonNull
  public static ZhnaviViewTripListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the caller attaches the root itself; the
    // default binding component applies.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zhnavi_view_trip_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
