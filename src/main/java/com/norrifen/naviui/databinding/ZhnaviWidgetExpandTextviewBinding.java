/*
 * Abstract data-binding base for an expandable text block with a click target, a content text and
 * a more-view, plus one bindable click listener. The constructor forwards the binding arguments to
 * ViewDataBinding, stores the three views, and leaves setOnClickListener to a subclass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviWidgetExpandTextviewBinding extends ViewDataBinding {
  @NonNull
  public final View clickTarget;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View layMore;

  /**
   * Null until a subclass's setter assigns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviWidgetExpandTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickTarget,
      TextView contentText,
      View layMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTarget = clickTarget;
    this.contentText = contentText;
    this.layMore = layMore;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
