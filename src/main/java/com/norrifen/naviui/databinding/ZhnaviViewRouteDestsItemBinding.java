/*
 * Abstract binding for a destination-list item layout that exposes an icon, a mark, a name text
 * view and a view called speView. It has no bindable variables, so callers set the item's content
 * through these fields.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewRouteDestsItemBinding extends ViewDataBinding {
  @NonNull
  public final View destIcon;

  @NonNull
  public final View destMark;

  @NonNull
  public final TextView destNameText;

  /**
   * Listed last in the constructor, matching slot 4 in the subclass.
   */
  @NonNull
  public final View speView;

  protected ZhnaviViewRouteDestsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View destIcon,
      View destMark,
      TextView destNameText,
      View speView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destIcon = destIcon;
    this.destMark = destMark;
    this.destNameText = destNameText;
    this.speView = speView;
  }
}
