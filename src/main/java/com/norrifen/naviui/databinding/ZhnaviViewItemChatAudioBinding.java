/*
 * Holds fifteen view references (plain views, image views and text views) plus a bindable click
 * listener. A subclass maps the layout's views and passes them to the constructor in the declared
 * order, and the constructor stores each one in its matching final field. The subclass also
 * implements setOnClickListener, and its pass applies the stored listener to some of these views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewItemChatAudioBinding extends ViewDataBinding {
  @NonNull
  public final View btnInAudio;

  @NonNull
  public final View btnOutAudio;

  @NonNull
  public final ImageView imgInAudioAnim;

  @NonNull
  public final ImageView imgInHead;

  @NonNull
  public final ImageView imgOutAudioAnim;

  @NonNull
  public final ImageView imgOutHead;

  @NonNull
  public final View layContent;

  @NonNull
  public final View layIn;

  @NonNull
  public final View layOut;

  @NonNull
  public final View pbSending;

  @NonNull
  public final TextView txtInName;

  @NonNull
  public final TextView txtInTime;

  @NonNull
  public final TextView txtOutName;

  @NonNull
  public final TextView txtOutTime;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The arguments are positional: passing two views of the same declared type in the wrong order
   * compiles and runs but swaps the fields. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ZhnaviViewItemChatAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnInAudio,
      View btnOutAudio,
      ImageView imgInAudioAnim,
      ImageView imgInHead,
      ImageView imgOutAudioAnim,
      ImageView imgOutHead,
      View layContent,
      View layIn,
      View layOut,
      View pbSending,
      TextView txtInName,
      TextView txtInTime,
      TextView txtOutName,
      TextView txtOutTime,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInAudio = btnInAudio;
    this.btnOutAudio = btnOutAudio;
    this.imgInAudioAnim = imgInAudioAnim;
    this.imgInHead = imgInHead;
    this.imgOutAudioAnim = imgOutAudioAnim;
    this.imgOutHead = imgOutHead;
    this.layContent = layContent;
    this.layIn = layIn;
    this.layOut = layOut;
    this.pbSending = pbSending;
    this.txtInName = txtInName;
    this.txtInTime = txtInTime;
    this.txtOutName = txtOutName;
    this.txtOutTime = txtOutTime;
    this.txtTime = txtTime;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
