/*
 * Resolves eight slots from the inflated tree, using slot 0 (the root) as firstLayout and the
 * tagged slots 1 to 3 for the remaining layouts. Each listener change is recorded as bit 0x1 plus
 * a rebind request, and each full invalidation as 0x2; executeBindings reads and zeroes the bits
 * together and, on any bit, sets one listener on secondLayout, relativeContainer and thirdLayout.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviZhmapWidgetMainBarLandBindingImpl extends ZhnaviZhmapWidgetMainBarLandBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 7 come from these ids rather than from layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_map_bottom_left, 4);
    sViewsWithIds.put(R.id.iv_center, 5);
    sViewsWithIds.put(R.id.tv_map_bottom_middle, 6);
    sViewsWithIds.put(R.id.tv_map_bottom_right, 7);
  }

  private long mDirtyFlags = -1L;

  public ZhnaviZhmapWidgetMainBarLandBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array holds eight entries, indexes 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ZhnaviZhmapWidgetMainBarLandBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.relativeContainer.setTag(null);
    this.thirdLayout.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: a full refresh replaces any pending bits because the next pass
        // reapplies everything anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only id 4; returning false for any other id lets the caller see that this binding
    // has no such variable.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires change callbacks for id 4 before the rebind request, so observers learn of the new
    // value right away.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    if ((dirtyFlags & 0x3L) != 0) {

      this.secondLayout.setOnClickListener(clickListener);
      this.relativeContainer.setOnClickListener(clickListener);
      this.thirdLayout.setOnClickListener(clickListener);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): clickListener
  //   flag 1 (0x2L): null
}
