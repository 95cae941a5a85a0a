/*
 * Abstract binding for a road-entry view: it exposes the road-name EditText and the star TextView
 * as public final fields and leaves the click-listener setter to a subclass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportAddRoadBinding extends ViewDataBinding {
  @NonNull
  public final EditText roadNameEdit;

  @NonNull
  public final TextView starText;

  protected ZhnaviViewReportAddRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText roadNameEdit, TextView itemText, TextView starText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roadNameEdit = roadNameEdit;
    this.starText = starText;
  }

  /**
   * Subclasses route setVariable with variable id 4 to this method.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
