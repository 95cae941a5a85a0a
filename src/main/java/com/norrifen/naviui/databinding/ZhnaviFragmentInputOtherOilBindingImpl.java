/*
 * Binds one layout variant of the input screen: a LinearLayout root whose back icon, container and
 * confirm text share one click listener. setOnClickListener stores the listener, raises dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * attaches the listener to the three views. Slots 0 to 3 of the bindings array are the root and
 * those three views; the rest are found by id.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentInputOtherOilBindingImpl extends ZhnaviFragmentInputOtherOilBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Views with no binding expressions are found by id: the status bar goes to slot 4, the top
    // group to 5, the back group to 6 and the edit field to 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_status_bar, 4);
    sViewsWithIds.put(R.id.group_top, 5);
    sViewsWithIds.put(R.id.group_src_back, 6);
    sViewsWithIds.put(R.id.edit_other_oil, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ZhnaviFragmentInputOtherOilBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
    // Eight slots, indexes 0 to 7, matching the highest id-mapped slot of 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ZhnaviFragmentInputOtherOilBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    // groupRound is passed as null because this layout maps no view to it.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (MyEditText) bindings[7], (RelativeLayout) bindings[1], null, (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (TextView) bindings[2], (StatusBarHeightView) bindings[4]);
    // Clears the tags mapBindings used to locate these views, now that references to them are
    // held.
    this.backIcon.setTag(null);
    this.groupContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmText.setTag(null);


    setRootTag(root);
    // Setting the flags to 0x2 makes the first rebind attach whatever listener is held, even null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.clickListener = OnClickListener;
    synchronized (this) {
      // Bit 0x1 records a listener change. The OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    // Id 4 is the id setVariable routes here. Property observers are told at once, while the views
    // change only on the next rebind.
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
    // Reading and clearing in one locked step means a listener set during the view updates raises
    // a new flag instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Example: after invalidateAll the flags are 0x2, and after setOnClickListener alone they are
    // 0x1. Either is non-zero under mask 0x3, so all three views receive the same listener, null
    // included.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backIcon.setOnClickListener(clickListener);
      this.groupContainer.setOnClickListener(clickListener);
      this.confirmText.setOnClickListener(clickListener);
    }
  }
}
