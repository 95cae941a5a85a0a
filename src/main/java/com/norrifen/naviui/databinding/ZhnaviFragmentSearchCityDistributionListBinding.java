package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentSearchCityDistributionListBinding extends ViewDataBinding {
  @NonNull
  public final View TeamChoosePointFragment;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final View groupBack;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  protected ZhnaviFragmentSearchCityDistributionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TeamChoosePointFragment,
      RecyclerView b,
      TextView c,
      View groupBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TeamChoosePointFragment = TeamChoosePointFragment;
    this.b = b;
    this.c = c;
    this.groupBack = groupBack;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
