/*
 * Declares the binding for a settings screen with three clickable views and a SwitchButton. It
 * stores two listeners: a click listener and a checked-change listener. A subclass supplies the
 * four views and applies each listener separately when it binds.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.suke.widget.SwitchButton;

public abstract class ZhnaviFragmentVoiceSettingBinding extends ViewDataBinding {
  @NonNull
  public final View groupBack;

  @NonNull
  public final View layVoice;

  @NonNull
  public final View layVoiceHelp;

  /**
   * This view receives both stored listeners: the click listener like the other views, and the
   * checked-change listener as well.
   */
  @NonNull
  public final SwitchButton swBtnVoice;

  /**
   * This listener is set through setOnCheckedChangeListener and applied only to swBtnVoice. It is
   * kept separate from mOnClickListener, so either one can change without rebinding the other.
   */
  @Bindable
  protected com.suke.widget.SwitchButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBack,
      View layVoice,
      View layVoiceHelp,
      SwitchButton swBtnVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBack = groupBack;
    this.layVoice = layVoice;
    this.layVoiceHelp = layVoiceHelp;
    this.swBtnVoice = swBtnVoice;
  }

  public abstract void setOnCheckedChangeListener(@Nullable com.suke.widget.SwitchButton.OnCheckedChangeListener onCheckedChangeListener);

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
