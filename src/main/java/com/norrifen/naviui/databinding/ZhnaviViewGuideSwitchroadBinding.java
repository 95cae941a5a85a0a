/*
 * Keeps switchRoadLayout and roadNameText as final references for a small layout, and holds the
 * click listener that the subclass later puts on switchRoadLayout.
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

public abstract class ZhnaviViewGuideSwitchroadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout switchRoadLayout;

  @NonNull
  public final TextView roadNameText;

  @Bindable
  protected View.OnClickListener clickListener;

  protected ZhnaviViewGuideSwitchroadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, RelativeLayout switchRoadLayout,
      TextView txtThrough) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchRoadLayout = switchRoadLayout;
    // roadNameText takes the parameter named txtThrough, which is the view the subclass finds by
    // R.id.txt_through.
    this.roadNameText = txtThrough;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
