/*
 * Binds a seven-slot view tree, keeping the root privately and giving six views to the base
 * fields. A listener set through setVariable or setOnClickListener is recorded as dirty bit 0x1
 * and a rebind is requested; executeBindings takes and clears the bits under the object lock and
 * reapplies the listener to both layouts and both buttons.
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

public class ZhnaviWidgetPoiDetailBottomBindingLandImpl extends ZhnaviWidgetPoiDetailBottomBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pic_poi_fav, 5);
    sViewsWithIds.put(R.id.txt_poi_fav, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ZhnaviWidgetPoiDetailBottomBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-element array from layout tags plus the ids in sViewsWithIds; its
    // length must cover the highest index used, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ZhnaviWidgetPoiDetailBottomBindingLandImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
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
    // Only id 4 is handled; other ids return false so the caller knows nothing was set, and a
    // value of the wrong type for id 4 throws ClassCastException at the cast.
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
      // OR keeps a pending full refresh: after the constructor's 0x2, setting a listener leaves
      // 0x3, and one pass handles both.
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
    // Snapshot and clear inside the lock so a listener set while views are being updated raises a
    // new bit for the next pass rather than being wiped.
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
