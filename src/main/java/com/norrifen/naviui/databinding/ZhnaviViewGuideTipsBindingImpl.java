/*
 * Binds the tips layout. mapBindings fills five slots: 0 to 2 hold the panel, button and
 * container, and 3 and 4 hold the image and title found by id. setOnClickListener and
 * invalidateAll mark a dirty mask that executeBindings consumes, putting clickListener on the
 * container and the button. tipsPanel, the root at slot 0, gets no listener.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviViewGuideTipsBindingImpl extends ZhnaviViewGuideTipsBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_caution_image, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
  }

  public ZhnaviViewGuideTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ZhnaviViewGuideTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order differs from slot order: tipsContainer is slot 2, tipsButton is slot 1 and
    // tipsPanel is slot 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Only slots 0 to 2 are reset; the image and title, which are found by id, are not touched
    // here.
    this.tipsContainer.setTag(null);
    this.tipsButton.setTag(null);
    this.tipsPanel.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which applies the still-null listener to both views.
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
    // 0x3 covers both the invalidation bit 0x2 and the listener bit 0x1; a zero mask after a
    // finished pass skips both calls.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tipsContainer.setOnClickListener(clickListener);
      this.tipsButton.setOnClickListener(clickListener);
    }
  }
}
