/*
 * Declares the binding for a member row in a delete list. It exposes a check box, an icon image
 * and a name view, and declares no variable, so the binding never sets their state or text.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviItemTeamsDeleteMembersListPorBinding extends ViewDataBinding {
  @NonNull
  public final CompoundButton memberCheckBox;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final TextView memberName;

  protected ZhnaviItemTeamsDeleteMembersListPorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompoundButton memberCheckBox,
      ImageView memberIcon,
      TextView memberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberCheckBox = memberCheckBox;
    this.memberIcon = memberIcon;
    this.memberName = memberName;
  }
}
