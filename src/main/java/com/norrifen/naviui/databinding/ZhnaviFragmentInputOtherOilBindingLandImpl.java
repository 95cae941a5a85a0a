/*
 * Binds a second layout variant of the input screen, one that has a RoundRelativeLayout and no
 * status bar view. The back icon, container and confirm text all share one click listener. Setting
 * the listener stores it, raises dirty bit 0x1 and asks for a rebind. executeBindings then takes
 * the flags, clears them and attaches the listener to the three views.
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

public class ZhnaviFragmentInputOtherOilBindingLandImpl extends ZhnaviFragmentInputOtherOilBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The rounded group takes slot 4, the top group 5, the back group 6 and the edit field 7.
    // mapBindings fills slots 0 to 3 from the tagged root and the three clickable views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.group_round, 4);
    sViewsWithIds.put(R.id.group_top, 5);
    sViewsWithIds.put(R.id.group_src_back, 6);
    sViewsWithIds.put(R.id.edit_other_oil, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ZhnaviFragmentInputOtherOilBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 8 covers indexes 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ZhnaviFragmentInputOtherOilBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // viewStatusBar receives null because this layout maps no status bar view; the superclass
    // stores neither groupRound nor viewStatusBar.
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
    // Removes the binding tags once the views are held in fields.
    this.backIcon.setTag(null);
    this.groupContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.confirmText.setTag(null);


    setRootTag(root);
    // Flags become 0x2, so the pending rebind applies the current listener even if none was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than OR-ing them, so a pending 0x1 folds into the full
      // invalidation.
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
    // Variable id 4 is the click listener; every other id is rejected with false.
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
      // Marks bit 0x1 under the same lock executeBindings uses to read the flags.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 4 at once; the views are updated only when the requested rebind
    // runs.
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
    // Taking a snapshot and zeroing it together lets a change made mid-update schedule its own
    // rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Mask 0x3 matches either the listener bit or the full-invalidate bit. For example flags of
    // 0x1, 0x2 or 0x3 all rewire the three views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backIcon.setOnClickListener(clickListener);
      this.groupContainer.setOnClickListener(clickListener);
      this.confirmText.setOnClickListener(clickListener);
    }
  }
}
