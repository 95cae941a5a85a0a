/*
 * Binds the landscape new-password layout, which has no status-bar view. Views are collected into
 * an 11-slot array and passed to the base class with null for the status bar, and the one click
 * listener is applied to the submit button and three clickable layouts. A bitmask under this
 * object's lock tracks pending work, with 0x2 from invalidateAll and 0x1 from setOnClickListener,
 * and executeBindings consumes it. Because the constructor ends with invalidateAll, the first
 * rebind attaches whatever listener is current.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.MyEditText;

public class ZhnaviFragmentLoginNewPasswordBindingLandImpl extends
    ZhnaviFragmentLoginNewPasswordBinding {

  /**
   * Each id sits one slot lower than in the portrait binding, because no status bar takes slot 5.
   * Slots 0 to 4 are read by fixed index.
   */
  @Nullable
  private static final SparseIntArray viewIndexMap;

  static  {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.group_title, 5);
    viewIndexMap.put(R.id.group_src_back, 6);
    viewIndexMap.put(R.id.edit_input_no, 7);
    viewIndexMap.put(R.id.img_eye, 8);
    viewIndexMap.put(R.id.edit_input_password_again, 9);
    viewIndexMap.put(R.id.img_eye1, 10);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public ZhnaviFragmentLoginNewPasswordBindingLandImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 11 covers slots 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
  }

  private ZhnaviFragmentLoginNewPasswordBindingLandImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The last argument is null because this layout maps no status-bar view.
    super(bindingComponent, root, 0,
        (Button) bindings[4],
        (MyEditText) bindings[7],
        (MyEditText) bindings[9],
        (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[6],
        (RelativeLayout) bindings[5],
        (ImageView) bindings[8],
        (ImageView) bindings[10],
        null);
    this.submitButton.setTag(null);
    this.clickableLayout1.setTag(null);
    this.clickableLayout2.setTag(null);
    this.clickableLayout3.setTag(null);
    // Slot 0 is the root RelativeLayout, and its tag is cleared like those of the four listener
    // targets.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, so the first pass wires the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the only variable; other ids return false without changing anything.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.onClickListener = OnClickListener;
    synchronized(this) {
      // The OR keeps any pending 0x2 bit, so an invalidation queued earlier is not dropped.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and zeroing it under the lock means a concurrent setOnClickListener sets
    // bit 0x1 again and triggers its own rebind.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    // Example: a mask of 0x1 after a listener change gives 0x1 & 0x3 = 1, so all four views
    // receive the new listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(onClickListener);
      this.clickableLayout1.setOnClickListener(onClickListener);
      this.clickableLayout2.setOnClickListener(onClickListener);
      this.clickableLayout3.setOnClickListener(onClickListener);
    }
  }
}
