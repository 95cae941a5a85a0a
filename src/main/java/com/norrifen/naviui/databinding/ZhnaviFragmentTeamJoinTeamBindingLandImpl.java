/*
 * Binds a second join-team layout resource exactly as ZhnaviFragmentTeamJoinTeamBindingImpl does,
 * with the same seven slots, the same dirty bits and the same three views receiving the click
 * listener. The slot numbers here must match the tags and ids of the layout this class is built
 * from.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviFragmentTeamJoinTeamBindingLandImpl extends ZhnaviFragmentTeamJoinTeamBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids mapped to slots 4 to 6; mapBindings also fills slot 0 with the root LinearLayout and
    // slots 1 to 3 with the tagged title layout, back image and confirm text, seven in total.
    sViewsWithIds.put(R.id.rl_title, 4);
    sViewsWithIds.put(R.id.edit_search, 5);
    sViewsWithIds.put(R.id.view_inputLine, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ZhnaviFragmentTeamJoinTeamBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ZhnaviFragmentTeamJoinTeamBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: slot 5 goes in as searchEdit
    // before slot 4, which becomes titleBar.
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
    setRootTag(root);
    // Must come last: it sets the dirty bits and requests the first binding pass, which relies on
    // every field above being assigned.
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
      // Only mDirtyFlags is consulted; any nonzero value means a pass that executeBindings has not
      // yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the only variable id accepted, the same id notifyPropertyChanged reports; other ids
    // return false, and a value that is not a View.OnClickListener throws ClassCastException.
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
    // The listener is not attached here; the views change only when the scheduled pass runs
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setter that runs during the pass sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleLayout.setOnClickListener(clickListener);
      this.backImage.setOnClickListener(clickListener);
      this.confirmText.setOnClickListener(clickListener);
    }
  }
}
