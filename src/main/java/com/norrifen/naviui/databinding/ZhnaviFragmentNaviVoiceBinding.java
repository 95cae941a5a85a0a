/*
 * Exposes the back group and a voice RecyclerView of a navigation-voice screen as final fields set
 * once in the constructor, with a bindable click listener applied by subclasses.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentNaviVoiceBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  @NonNull
  public final RecyclerView voiceList;

  /**
   * Subclasses assign this in setOnClickListener and read it in executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentNaviVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack,
      RecyclerView voiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
    this.voiceList = voiceList;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
