/*
 * Holds the two click-receiving views of the login-off screen, the submit button and one clickable
 * layout, plus the bindable click listener that the portrait and landscape subclasses apply to
 * them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentLoginOffBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RelativeLayout clickableLayout;

  /**
   * Null until setOnClickListener runs; subclasses attach it to both stored views on rebind.
   */
  @Bindable
  protected View.OnClickListener onClickListener;

  /**
   * Only submitButton and clickableLayout are stored. viewStatusBar may be null, since the
   * landscape subclass passes null.
   */
  protected ZhnaviFragmentLoginOffBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button submitButton,
      @NonNull RelativeLayout clickableLayout, @NonNull RelativeLayout groupSrcBack,
      @NonNull RelativeLayout groupTitle, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull RelativeLayout layMid1, @NonNull TextView txtContent1,
      @NonNull TextView txtContent2, @NonNull TextView txtTitle,
      @Nullable StatusBarHeightView viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.clickableLayout = clickableLayout;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
