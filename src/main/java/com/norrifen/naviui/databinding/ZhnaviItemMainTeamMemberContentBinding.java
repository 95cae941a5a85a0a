/*
 * Abstract binding exposing the views of a team member item: an add button, a partner button, a
 * leader mark, a user image and a user name text. A subclass passes them once through the
 * protected constructor in alphabetical order, and they stay in public final fields. The buttons
 * and leader mark are typed as plain View, so callers get only the base View API on them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemMainTeamMemberContentBinding extends ViewDataBinding {
  @NonNull
  public final View btnAdd;

  @NonNull
  public final View btnPartner;

  @NonNull
  public final View imgLeaderCaptain;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final TextView tvUser;

  /**
   * Argument order must match the subclass's slot order, because each view is supplied by
   * position.
   */
  protected ZhnaviItemMainTeamMemberContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnAdd,
      View btnPartner,
      View imgLeaderCaptain,
      ImageView imgUser,
      TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnPartner = btnPartner;
    this.imgLeaderCaptain = imgLeaderCaptain;
    this.imgUser = imgUser;
    this.tvUser = tvUser;
  }
}
