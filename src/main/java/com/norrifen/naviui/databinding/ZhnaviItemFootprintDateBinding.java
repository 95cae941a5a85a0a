/*
 * Abstract binding exposing a footprint date TextView as a public final field, assigned once by a
 * subclass through the protected constructor.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemFootprintDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFootprintDate;

  protected ZhnaviItemFootprintDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFootprintDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFootprintDate = txtFootprintDate;
  }
}
