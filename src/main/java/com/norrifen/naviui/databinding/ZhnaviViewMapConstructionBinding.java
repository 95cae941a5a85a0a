/*
 * Exposes the views of a construction-notice layout, including an AgreeAndBadBottomWidget, along
 * with a bindable click listener. ZhnaviViewMapConstructionBindingImpl and
 * ZhnaviViewMapConstructionBindingLandImpl both extend this class with identical code. Each passes
 * the five views in declared order and applies the listener only to layConstructClose.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.norrifen.ui.view.widget.AgreeAndBadBottomWidget;

public abstract class ZhnaviViewMapConstructionBinding extends ViewDataBinding {
  @NonNull
  public final AgreeAndBadBottomWidget agreeAndBadView;

  @NonNull
  public final View constructionImage;

  @NonNull
  public final TextView constructionTitle;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View layConstructClose;

  /**
   * Written by the subclass setter and read during executeBindings; null until a listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Views are bound by position. Both subclasses pass layConstructClose last even though it
   * occupies slot 1 of their bindings array.
   */
  protected ZhnaviViewMapConstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgreeAndBadBottomWidget agreeAndBadView,
      View constructionImage,
      TextView constructionTitle,
      TextView contentText,
      View layConstructClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndBadView = agreeAndBadView;
    this.constructionImage = constructionImage;
    this.constructionTitle = constructionTitle;
    this.contentText = contentText;
    this.layConstructClose = layConstructClose;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
