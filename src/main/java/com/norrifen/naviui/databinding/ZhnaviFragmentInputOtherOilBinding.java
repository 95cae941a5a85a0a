/*
 * Declares the views an input layout's binding exposes (back icon, edit field, container and
 * confirm text) plus one bindable click listener. Concrete subclasses find the views, fill these
 * fields through the constructor and apply the listener to the clickable ones.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentInputOtherOilBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final RelativeLayout groupContainer;

  @NonNull
  public final TextView confirmText;

  /**
   * Written by each subclass's setOnClickListener and shared by every view that subclass wires for
   * clicks.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * groupRound, groupSrcBack, groupTop and viewStatusBar are accepted but never stored, so a
   * subclass may pass null for any of them. Only the four stored views are marked non-null.
   */
  protected ZhnaviFragmentInputOtherOilBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, MyEditText editText,
      RelativeLayout groupContainer, RoundRelativeLayout groupRound,
      RelativeLayout groupSrcBack, RelativeLayout groupTop, TextView confirmText,
      StatusBarHeightView viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.editText = editText;
    this.groupContainer = groupContainer;
    this.confirmText = confirmText;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
