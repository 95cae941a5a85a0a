/*
 * Declares a binding type that exposes seven views, including a RecyclerView and a TextView, as
 * public final fields set once by the constructor. It also holds a bindable click listener that
 * subclasses apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentTeamChatBinding extends ViewDataBinding {
  @NonNull
  public final View btnDel;

  @NonNull
  public final View btnFavorite;

  @NonNull
  public final View flMain;

  @NonNull
  public final View layoutNoChat;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final View tvSpeech;

  @NonNull
  public final TextView tvSpeeching;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Subclasses must pass views in exactly this parameter order, because swapped View arguments
   * would compile but bind the wrong fields.
   */
  protected ZhnaviFragmentTeamChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnDel,
      View btnFavorite,
      View flMain,
      View layoutNoChat,
      RecyclerView rvChat,
      View tvSpeech,
      TextView tvSpeeching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnFavorite = btnFavorite;
    this.flMain = flMain;
    this.layoutNoChat = layoutNoChat;
    this.rvChat = rvChat;
    this.tvSpeech = tvSpeech;
    this.tvSpeeching = tvSpeeching;
  }

  /**
   * Implementations store the listener and request a rebind so it reaches the views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
