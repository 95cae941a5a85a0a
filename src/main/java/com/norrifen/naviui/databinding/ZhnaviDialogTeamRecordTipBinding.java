/*
 * Base binding for a dialog layout that carries one bindable click listener and no public view
 * references. The constructor only forwards the component, root and field count to
 * ViewDataBinding, and the subclass implements setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogTeamRecordTipBinding extends ViewDataBinding {
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogTeamRecordTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
