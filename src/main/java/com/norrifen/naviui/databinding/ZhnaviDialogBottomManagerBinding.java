/*
 * Declares two TextViews (leftText, rightText), three plain views (picBg, txtBot, txtTop) and one
 * bindable click listener. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and then stores the views. Which views get the listener is left to the
 * subclass's setOnClickListener and binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviDialogBottomManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final View picBg;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View txtBot;

  @NonNull
  public final View txtTop;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviDialogBottomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText,
      View picBg,
      TextView rightText,
      View txtBot,
      View txtTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.picBg = picBg;
    this.rightText = rightText;
    this.txtBot = txtBot;
    this.txtTop = txtTop;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
