/*
 * Abstract binding that exposes a single FlowLayout and no variables; the protected constructor
 * forwards the binding arguments to ViewDataBinding and stores the layout once.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.FlowLayout;

public abstract class ZhnaviViewDrvierHomeServiceBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  protected ZhnaviViewDrvierHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }
}
