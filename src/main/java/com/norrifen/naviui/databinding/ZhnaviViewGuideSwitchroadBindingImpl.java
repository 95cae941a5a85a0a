/*
 * Binds the switch-road layout. mapBindings fills a 4-slot array: slot 0 is the root
 * RelativeLayout, slot 1 is switchRoadLayout, and slots 2 and 3 are the icon and text found by id.
 * invalidateAll sets a dirty mask to 0x2 and setOnClickListener ors in 0x1. executeBindings then
 * puts clickListener on switchRoadLayout alone; the root gets no listener.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviViewGuideSwitchroadBindingImpl extends ZhnaviViewGuideSwitchroadBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * Slot 0, the root RelativeLayout; this class does nothing with it except reset its tag.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_icon, 2);
    sViewsWithIds.put(R.id.txt_through, 3);
  }

  public ZhnaviViewGuideSwitchroadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ZhnaviViewGuideSwitchroadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes to switchRoadLayout and slot 3 goes to the text view. Swapping them throws
    // ClassCastException, because slot 1 is cast to RelativeLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.switchRoadLayout.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 4 is handled; any other id returns false and changes nothing.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // A mask of 0x1 after setOnClickListener gives 0x1 & 0x3 = 1, so the listener is applied; a
    // mask of 0 skips the call.
    if ((dirtyFlags & 0x3L) != 0) {
      this.switchRoadLayout.setOnClickListener(clickListener);
    }
  }
}
