/*
 * Declares the binding for a team member item. It exposes six views: four layout views named add,
 * delete, leader and partner, the member image and the member name. No variable is declared, so
 * nothing in the binding fills these views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemTeamMemberContentBinding extends ViewDataBinding {
  @NonNull
  public final View addLayout;

  @NonNull
  public final View deleteLayout;

  @NonNull
  public final View leaderLayout;

  @NonNull
  public final View partnerLayout;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  protected ZhnaviItemTeamMemberContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addLayout,
      View deleteLayout,
      View leaderLayout,
      View partnerLayout,
      ImageView userImage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.deleteLayout = deleteLayout;
    this.leaderLayout = leaderLayout;
    this.partnerLayout = partnerLayout;
    this.userImage = userImage;
    this.userName = userName;
  }
}
