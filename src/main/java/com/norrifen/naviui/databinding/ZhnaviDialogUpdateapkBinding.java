/*
 * Base binding for a dialog layout that exposes seven views (btnClose, contentLayout,
 * descriptionText, dialogBtnSingle, noticeText, progressLayout and titleText), three of them
 * TextViews, plus one bindable click listener. The constructor forwards the component, root and
 * field count to ViewDataBinding and stores the views in parameter order. Subclasses implement
 * setOnClickListener to store the listener and attach it to their views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogUpdateapkBinding extends ViewDataBinding {
  @NonNull
  public final View btnClose;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dialogBtnSingle;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final View progressLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogUpdateapkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClose,
      View contentLayout,
      TextView descriptionText,
      View dialogBtnSingle,
      TextView noticeText,
      View progressLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.dialogBtnSingle = dialogBtnSingle;
    this.noticeText = noticeText;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
