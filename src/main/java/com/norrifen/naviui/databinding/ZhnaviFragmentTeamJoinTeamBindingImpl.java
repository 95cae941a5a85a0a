/*
 * Connects the join-team layout to its binding object. The public constructor has mapBindings
 * collect seven views into an array, and the private one passes them to the base class, clears
 * their binding tags and calls invalidateAll for the first pass. mDirtyFlags, guarded by this,
 * records what changed: setOnClickListener and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them by giving the stored listener to titleLayout, backImage and
 * confirmText.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviFragmentTeamJoinTeamBindingImpl extends ZhnaviFragmentTeamJoinTeamBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views looked up by id instead of by binding tag; each value is its index in the mapBindings
    // array, after tagged slots 0 to 3.
    sViewsWithIds.put(R.id.rl_title, 4);
    sViewsWithIds.put(R.id.edit_search, 5);
    sViewsWithIds.put(R.id.view_inputLine, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Bit 0x1 marks a changed click listener and bit 0x2 a full invalidation; -1L sets every bit
   * until the constructor's invalidateAll overwrites it.
   */
  private long mDirtyFlags = -1L;

  public ZhnaviFragmentTeamJoinTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ZhnaviFragmentTeamJoinTeamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes titleLayout and slot 4 (R.id.rl_title) the titleBar argument; a layout whose
    // view types differ makes these casts throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[6]
    );
    this.titleLayout.setTag(null);
    this.backImage.setTag(null);
    this.confirmText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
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
      setOnClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    // After setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are
    // 2, and 2 & 0x3 = 2. Either way all three views get the same listener, null included.
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleLayout.setOnClickListener(clickListener);
      this.backImage.setOnClickListener(clickListener);
      this.confirmText.setOnClickListener(clickListener);
    }
  }
}
