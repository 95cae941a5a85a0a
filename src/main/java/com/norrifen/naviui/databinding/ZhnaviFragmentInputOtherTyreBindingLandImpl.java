/*
 * Binds the tyre input layout variant that has a RoundRelativeLayout and no status bar view. The
 * back icon, container and confirm text use one shared click listener. setOnClickListener stores
 * the listener, sets bit 0x1 and requests a rebind. executeBindings reads and clears the flags
 * and, when either known bit is set, installs the listener on those three views.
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
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.MyEditText;

public class ZhnaviFragmentInputOtherTyreBindingLandImpl extends ZhnaviFragmentInputOtherTyreBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 4 holds the rounded group, 5 the top group, 6 the back group and 7 the tyre edit field.
    // Slots 0 to 3 come from the tagged root and clickable views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.group_round, 4);
    sViewsWithIds.put(R.id.group_top, 5);
    sViewsWithIds.put(R.id.group_src_back, 6);
    sViewsWithIds.put(R.id.edit_other_tyre, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ZhnaviFragmentInputOtherTyreBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Bindings array of eight entries, for indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ZhnaviFragmentInputOtherTyreBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // viewStatusBar is null because this layout has no such view mapped; the superclass keeps
    // neither this nor groupRound.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (MyEditText) bindings[7]
        , (RelativeLayout) bindings[1]
        , (RoundRelativeLayout) bindings[4]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , null
        );
    // Clears the tags mapBindings relied on, as the fields now reference the views.
    this.backIcon.setTag(null);
    this.groupContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmText.setTag(null);


    setRootTag(root);
    // Puts the flags at 0x2 so the scheduled rebind applies the listener even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing folds any pending 0x1 into the full invalidation.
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
    // Only id 4, the click listener, is handled; the rest yield false.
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
      // Sets bit 0x1 under the lock that executeBindings also takes.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 4 hear of the change immediately, while the views wait for the rebind.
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
    synchronized (this) {
      // The flags are read and zeroed in one locked step, so an update arriving mid-rebind raises
      // a new flag instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Mask 0x3 covers both bits. Flags of 0x1, 0x2 or 0x3 each rewire the three clickable views
    // with the same listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backIcon.setOnClickListener(clickListener);
      this.groupContainer.setOnClickListener(clickListener);
      this.confirmText.setOnClickListener(clickListener);
    }
  }
}
