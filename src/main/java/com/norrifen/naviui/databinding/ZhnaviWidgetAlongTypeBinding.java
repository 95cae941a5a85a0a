/*
 * Abstract data-binding base for a type entry with an icon, a selection view, a count text, a name
 * text and a container, all kept as final fields; it declares no bindable variable.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviWidgetAlongTypeBinding extends ViewDataBinding {
  @NonNull
  public final View imgIcon;

  @NonNull
  public final View imgSelected;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View typeLayout;

  protected ZhnaviWidgetAlongTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgIcon,
      View imgSelected,
      TextView tvCount,
      TextView tvName,
      View typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgSelected = imgSelected;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.typeLayout = typeLayout;
  }
}
