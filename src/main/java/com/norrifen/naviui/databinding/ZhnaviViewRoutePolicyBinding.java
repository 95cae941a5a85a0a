/*
 * Holds the views of a layout with a RecyclerView list, two title text views and a close control,
 * plus one click-listener slot. A concrete subclass supplies the views through the constructor and
 * implements the listener setter.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviViewRoutePolicyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView policyList;

  @NonNull
  public final TextView policyTitle;

  @NonNull
  public final TextView txtPolicyTitle;

  @NonNull
  public final View groupClose;

  /**
   * The one listener for this layout; a subclass reads it when it rebinds.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * groupClose comes first here, unlike the field declarations, so a subclass must pass its
   * arguments in this parameter order or views land in the wrong fields.
   */
  protected ZhnaviViewRoutePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupClose,
      RecyclerView policyList,
      TextView policyTitle,
      TextView txtPolicyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupClose = groupClose;
    this.policyList = policyList;
    this.policyTitle = policyTitle;
    this.txtPolicyTitle = txtPolicyTitle;
  }

  /**
   * A subclass decides when and on which views this listener is attached.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
