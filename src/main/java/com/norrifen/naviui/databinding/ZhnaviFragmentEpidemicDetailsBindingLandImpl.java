/*
 * Binds the landscape epidemic-details layout in the same way as the portrait binding, wiring one
 * click listener to the back image and the header, left and bottom layouts. Unlike the portrait
 * binding, slot 5 holds the left group instead of a status bar view, and the status bar argument
 * is null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;

public class ZhnaviFragmentEpidemicDetailsBindingLandImpl extends ZhnaviFragmentEpidemicDetailsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // group_left takes slot 5 here, the slot the portrait layout gives to its status bar.
    sViewsWithIds.put(R.id.group_left, 5);
    sViewsWithIds.put(R.id.group_title, 6);
    sViewsWithIds.put(R.id.start_point_txt, 7);
    sViewsWithIds.put(R.id.end_point_txt, 8);
    sViewsWithIds.put(R.id.group_list, 9);
    sViewsWithIds.put(R.id.list_city, 10);
    sViewsWithIds.put(R.id.lay_no_result, 11);
    sViewsWithIds.put(R.id.text_no_result, 12);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All bits are set at first, so the binding counts as pending. Bit 0x1 marks a new listener and
   * bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ZhnaviFragmentEpidemicDetailsBindingLandImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 13 slots cover indices 0 to 12, and no included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ZhnaviFragmentEpidemicDetailsBindingLandImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 goes to the left group argument, and null fills the status bar position, the reverse
    // of the portrait call.
    super(bindingComponent, root, 0, (ImageView) bindings[3],
        (TextView) bindings[8], (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[5], (RelativeLayout) bindings[9],
        (RelativeLayout) bindings[6], (LinearLayout) bindings[4],
        (RelativeLayout) bindings[11], (LinearLayout) bindings[2],
        (RecyclerView) bindings[10], (TextView) bindings[7],
        (TextView) bindings[12], null);
    // Clears the lookup tags of the four views found by tag in slots 1 to 4.
    this.backImage.setTag(null);
    this.headerLayout.setTag(null);
    this.leftLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind sees every view. It sets the flags to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits, since 0x2 alone makes executeBindings reassign the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // Written before the dirty bit, so the rebind that sees the bit reads this value.
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 4 is handled. A value of another type throws ClassCastException.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing the flags under one lock keeps a listener set during this pass from
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the four views get the
    // listener. With the flags at 0, nothing changes.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backImage.setOnClickListener(clickListener);
      this.headerLayout.setOnClickListener(clickListener);
      this.leftLayout.setOnClickListener(clickListener);
      this.bottomLayout.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
