/*
 * Binds the ID-code login layout to its generated binding. mapBindings gathers fifteen views,
 * slots 0 to 4 from binding tags and slots 5 to 14 from the ids in sViewsWithIds, and the private
 * constructor hands them to the base class. One View.OnClickListener is the only variable. Setting
 * it or calling invalidateAll flips a bit in mDirtyFlags and requests a rebind, and
 * executeBindings then attaches the listener to submitButton, contentLayout, avatarImage and
 * getCodeText.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviFragmentTeamLoginIdCodeBindingImpl extends ZhnaviFragmentTeamLoginIdCodeBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each value is the view's index in the bindings array; the numbers start at 5 because tagged
    // views hold 0 to 4.
    sViewsWithIds.put(R.id.view_status_bar, 5);
    sViewsWithIds.put(R.id.group_title, 6);
    sViewsWithIds.put(R.id.group_src_back, 7);
    sViewsWithIds.put(R.id.group_img_phone, 8);
    sViewsWithIds.put(R.id.edit_input_phone_no, 9);
    sViewsWithIds.put(R.id.group_img_pic_code, 10);
    sViewsWithIds.put(R.id.edit_input_pic_code, 11);
    sViewsWithIds.put(R.id.group_img_id_code, 12);
    sViewsWithIds.put(R.id.edit_input_id_code, 13);
    sViewsWithIds.put(R.id.txt_counter, 14);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ZhnaviFragmentTeamLoginIdCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array length, covering the root and the fourteen other mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private ZhnaviFragmentTeamLoginIdCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the submit button, 13, 9 and 11 are the ID-code, phone and picture-code inputs,
    // and 14 is the counter text; because three arguments share MyEditText, swapped indexes would
    // compile and run while filling the wrong fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (com.norrifen.ui.view.widget.MyEditText) bindings[13]
        , (com.norrifen.ui.view.widget.MyEditText) bindings[9]
        , (com.norrifen.ui.view.widget.MyEditText) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.norrifen.ui.common.view.RoundImageView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[5]
            );
    // Clears the tags mapBindings used to find the tagged views in slots 0 to 4; views found by id
    // are left alone.
    this.submitButton.setTag(null);
    this.contentLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.getCodeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs: a pending 0x1 bit disappears, but 2L still satisfies the 0x3
      // test, so the listener is reapplied.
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
    // Notifies observers of id 4 first, then schedules the pass that actually moves the listener
    // onto the views.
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
      // Taking and clearing the flags in one synchronized block lets a concurrent setter mark new
      // work for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    // counterText and the input fields never receive this listener. With flags 0x1 the test gives
    // 1 and with 2L it gives 2, both nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
      this.contentLayout.setOnClickListener(clickListener);
      this.avatarImage.setOnClickListener(clickListener);
      this.getCodeText.setOnClickListener(clickListener);
    }
  }
}
