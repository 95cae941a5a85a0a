/*
 * Gives callers typed references to the two text views of a list title item; no variables are
 * declared, so texts are set directly on txtContent and txtNum.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportListTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNum;

  protected ZhnaviViewReportListTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtContent,
      TextView txtNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
    this.txtNum = txtNum;
  }
}
