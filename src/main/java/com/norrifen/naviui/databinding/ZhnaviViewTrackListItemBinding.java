/*
 * Holds ten view references from a list-item layout, eight of them TextViews, with no bindable
 * variable. The constructor passes the root and field count to ViewDataBinding, then stores each
 * view in a final field. The static inflate method builds a new instance from
 * R.layout.zhnavi_view_track_list_item through ViewDataBinding.inflateInternal.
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

public abstract class ZhnaviViewTrackListItemBinding extends ViewDataBinding {
  @NonNull
  public final View imgNavi;

  @NonNull
  public final View layoutNavi;

  @NonNull
  public final TextView txtAverSpeed;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtEndName;

  @NonNull
  public final TextView txtHighSpeed;

  @NonNull
  public final TextView txtNavi;

  @NonNull
  public final TextView txtStartName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTotalTime;

  /**
   * Arguments arrive in the subclass's slot order, so the two orders must change together.
   */
  protected ZhnaviViewTrackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgNavi,
      View layoutNavi,
      TextView txtAverSpeed,
      TextView txtDistance,
      TextView txtEndName,
      TextView txtHighSpeed,
      TextView txtNavi,
      TextView txtStartName,
      TextView txtStartTime,
      TextView txtTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNavi = imgNavi;
    this.layoutNavi = layoutNavi;
    this.txtAverSpeed = txtAverSpeed;
    this.txtDistance = txtDistance;
    this.txtEndName = txtEndName;
    this.txtHighSpeed = txtHighSpeed;
    this.txtNavi = txtNavi;
    this.txtStartName = txtStartName;
    this.txtStartTime = txtStartTime;
    this.txtTotalTime = txtTotalTime;
  }

  @NonNull
  public static ZhnaviViewTrackListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so the caller must add the returned root to
    // a container itself; the default binding component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zhnavi_view_track_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
