/*
 * Concrete binding that pulls seven views out of the inflated tree, hands six to the base fields
 * and keeps the root, then wires one click listener onto both layouts and both buttons. Setters
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits and, when any is set, pushes the current listener to the four views.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviWidgetPoiDetailBottomBindingImpl extends ZhnaviWidgetPoiDetailBottomBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id instead of layout tag, each mapped to its bindings slot: pic_poi_fav to
    // 5, txt_poi_fav to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pic_poi_fav, 5);
    sViewsWithIds.put(R.id.txt_poi_fav, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new listener and 0x2 a full refresh; the starting value is replaced by
   * invalidateAll at the end of the constructor.
   */
  private long mDirtyFlags = -1L;

  public ZhnaviWidgetPoiDetailBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ZhnaviWidgetPoiDetailBottomBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    // Slot 1 is the right layout and slot 2 the left one, so the cast order here decides which
    // side each field names.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[1]
        , (Button) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        );
    this.leftLayout.setTag(null);
    this.leftButton.setTag(null);
    this.rightLayout.setTag(null);
    this.rightButton.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to apply the listener, which is still null unless it was
    // set before that pass.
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
  public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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

      this.leftLayout.setOnClickListener(clickListener);
      this.leftButton.setOnClickListener(clickListener);
      this.rightLayout.setOnClickListener(clickListener);
      this.rightButton.setOnClickListener(clickListener);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): clickListener
  //   flag 1 (0x2L): null
}
