/*
 * Applies the same binding logic as ZhnaviFragmentTeamLoginIdCodeBindingImpl to a layout without
 * the status-bar view. It has fourteen slots instead of fifteen, each id-found view sits one index
 * lower, and null is passed for the StatusBarHeightView argument. The click listener still reaches
 * submitButton, contentLayout, avatarImage and getCodeText through the same dirty-flag scheme.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviFragmentTeamLoginIdCodeBindingLandImpl extends
    ZhnaviFragmentTeamLoginIdCodeBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // With no status-bar entry the id-mapped views start at slot 5 with the title group, so every
    // index is one less than in the other implementation, ending with txt_counter at 13.
    sViewsWithIds.put(R.id.group_title, 5);
    sViewsWithIds.put(R.id.group_src_back, 6);
    sViewsWithIds.put(R.id.group_img_phone, 7);
    sViewsWithIds.put(R.id.edit_input_phone_no, 8);
    sViewsWithIds.put(R.id.group_img_pic_code, 9);
    sViewsWithIds.put(R.id.edit_input_pic_code, 10);
    sViewsWithIds.put(R.id.group_img_id_code, 11);
    sViewsWithIds.put(R.id.edit_input_id_code, 12);
    sViewsWithIds.put(R.id.txt_counter, 13);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ZhnaviFragmentTeamLoginIdCodeBindingLandImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: 0 to 4 from binding tags plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ZhnaviFragmentTeamLoginIdCodeBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Indices 12, 8 and 10 feed the ID-code, phone and picture-code inputs; the last argument is
    // null because sViewsWithIds has no status-bar id, and the base constructor assigns no field
    // from it.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.norrifen.ui.view.widget.MyEditText) bindings[12]
        , (com.norrifen.ui.view.widget.MyEditText) bindings[8]
        , (com.norrifen.ui.view.widget.MyEditText) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.norrifen.ui.common.view.RoundImageView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , null
            );
    this.submitButton.setTag(null);
    this.contentLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.getCodeText.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first pass it schedules finds every listener target
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 2L alone, so bit 0x1 is cleared, but the 0x3 mask still matches and nothing is
      // skipped.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work whenever a bit remains that executeBindings has not consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 4 is handled; false tells the caller the variable does not belong to this binding.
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
    // No observable fields are registered, since the local field count is 0, so there is never a
    // field change to act on.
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
    // Either dirty bit applies the listener held in the local copy, so all four views get one
    // value even if mClickListener changes during the pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
      this.contentLayout.setOnClickListener(clickListener);
      this.avatarImage.setOnClickListener(clickListener);
      this.getCodeText.setOnClickListener(clickListener);
    }
  }
}
