/*
 * Holds the views of a dialog layout: cancel and OK buttons and four EasyPickerView wheels, two
 * hour and two minute pickers, plus a bindable click listener. Two subclasses,
 * ZhnaviDialogReportTimeChooseBindingImpl and ZhnaviDialogReportTimeChooseBindingLandImpl, fill
 * the same fields from the same slot indexes, so code written against this type works with either.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.EasyPickerView;

public abstract class ZhnaviDialogReportTimeChooseBinding extends ViewDataBinding {
  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnOk;

  @NonNull
  public final EasyPickerView hourLoopView;

  @NonNull
  public final EasyPickerView hourLoopView1;

  @NonNull
  public final EasyPickerView minuteLoopView;

  @NonNull
  public final EasyPickerView minuteLoopView1;

  /**
   * One listener serves both buttons; subclasses attach it in executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogReportTimeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnCancel,
      View btnOk,
      EasyPickerView hourLoopView,
      EasyPickerView hourLoopView1,
      EasyPickerView minuteLoopView,
      EasyPickerView minuteLoopView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.hourLoopView = hourLoopView;
    this.hourLoopView1 = hourLoopView1;
    this.minuteLoopView = minuteLoopView;
    this.minuteLoopView1 = minuteLoopView1;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
