/*
 * Declares the view fields and the bindable click listener that
 * ZhnaviFragmentTeamJoinTeamBindingImpl and ZhnaviFragmentTeamJoinTeamBindingLandImpl fill in. A
 * subclass constructor maps the inflated views into the final fields. Callers then hand one
 * View.OnClickListener to setOnClickListener, and the subclass attaches it to its clickable views
 * on the next binding pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviFragmentTeamJoinTeamBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View inputLine;

  @NonNull
  public final ImageView backImage;

  protected ZhnaviFragmentTeamJoinTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout titleLayout, ImageView backImage, TextView confirmText,
      EditText searchEdit, RelativeLayout titleBar, View inputLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.backImage = backImage;
    this.confirmText = confirmText;
    this.searchEdit = searchEdit;
    this.inputLine = inputLine;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind rather than attaching
   * it at once; null is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
