/*
 * Declares a view holder for a list layout: a RecyclerView, two TextViews, three container views
 * and the clickable gotomap and groupBack, plus one bindable click listener. Each field is final
 * and set once by the constructor from views the subclass resolves.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentExtranceexitListBinding extends ViewDataBinding {
  @NonNull
  public final View contentLayout;

  @NonNull
  public final RecyclerView expList;

  @NonNull
  public final View gotomap;

  @NonNull
  public final View groupBack;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View topLayout;

  /**
   * It is applied only to groupBack and gotomap, and stays null until setOnClickListener is
   * called.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentExtranceexitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentLayout,
      RecyclerView expList,
      View gotomap,
      View groupBack,
      TextView leftText,
      TextView rightText,
      View topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.expList = expList;
    this.gotomap = gotomap;
    this.groupBack = groupBack;
    this.leftText = leftText;
    this.rightText = rightText;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching the
   * views here.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
