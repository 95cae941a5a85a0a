/*
 * Abstract data-binding base for the voice layout, holding two button views, two layout views, a
 * tip group and its text as final fields, plus one click listener. Two subclasses in this document
 * extend it with identical wiring, which sends the listener to btnHelp and btnVoiceClose.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewVoiceBinding extends ViewDataBinding {
  @NonNull
  public final View btnHelp;

  @NonNull
  public final View btnVoiceClose;

  @NonNull
  public final View listenLayout;

  @NonNull
  public final View speakLayout;

  @NonNull
  public final View tipGroup;

  @NonNull
  public final TextView tipText;

  /**
   * Written only through the subclasses' setOnClickListener, which also marks it dirty.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviViewVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnHelp,
      View btnVoiceClose,
      View listenLayout,
      View speakLayout,
      View tipGroup,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnVoiceClose = btnVoiceClose;
    this.listenLayout = listenLayout;
    this.speakLayout = speakLayout;
    this.tipGroup = tipGroup;
    this.tipText = tipText;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
