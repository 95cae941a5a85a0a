/*
 * Base binding for a nickname-editing layout: exposes seven view references, the EditText among
 * them, assigned once in the constructor, plus a bindable click listener that subclasses store and
 * apply through setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final View centerLayout;

  @NonNull
  public final View finishText;

  @NonNull
  public final View groupBack;

  @NonNull
  public final View layNicknameClose;

  @NonNull
  public final View layNicknameFinish;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final View rightLayout;

  /**
   * Set by the subclasses' setOnClickListener and read when their bindings run.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * A caller may pass one view for two parameters; the subclass below passes the same view as
   * layNicknameFinish and rightLayout.
   */
  protected ZhnaviFragmentModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLayout,
      View finishText,
      View groupBack,
      View layNicknameClose,
      View layNicknameFinish,
      EditText nicknameEdit,
      View rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.finishText = finishText;
    this.groupBack = groupBack;
    this.layNicknameClose = layNicknameClose;
    this.layNicknameFinish = layNicknameFinish;
    this.nicknameEdit = nicknameEdit;
    this.rightLayout = rightLayout;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
