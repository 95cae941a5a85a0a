/*
 * Wraps the single text view of a search list row and offers a static factory that inflates
 * R.layout.zhnavi_searchlist_item into a binding of this type.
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

public abstract class ZhnaviSearchlistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  protected ZhnaviSearchlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static ZhnaviSearchlistItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passing a null parent with attachToParent false inflates the row unattached, so the caller
    // must add it to a container; the default binding component is used because none is supplied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zhnavi_searchlist_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
