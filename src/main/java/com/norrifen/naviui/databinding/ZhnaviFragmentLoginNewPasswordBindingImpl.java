/*
 * Binds the portrait new-password layout: it resolves the layout's views into a fixed-size array,
 * hands them to the base class and puts the single click listener on four views. State is a dirty
 * bitmask guarded by this object's lock: invalidateAll sets bit 0x2, setOnClickListener sets bit
 * 0x1, and executeBindings takes and clears the mask, rewiring the listener when either bit was
 * set. The constructor calls invalidateAll last, so the first pass always attaches the current
 * listener, even while it is still null.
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
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentLoginNewPasswordBindingImpl extends
    ZhnaviFragmentLoginNewPasswordBinding {

  /**
   * Maps layout ids to their slots in the bindings array. Slots 0 to 4 are not listed here; they
   * hold the root, the three clickable layouts and the submit button, and the constructor reads
   * them by fixed index.
   */
  @Nullable
  private static final SparseIntArray viewIndexMap;

  static  {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.view_status_bar, 5);
    viewIndexMap.put(R.id.group_title, 6);
    viewIndexMap.put(R.id.group_src_back, 7);
    viewIndexMap.put(R.id.edit_input_no, 8);
    viewIndexMap.put(R.id.img_eye, 9);
    viewIndexMap.put(R.id.edit_input_password_again, 10);
    viewIndexMap.put(R.id.img_eye1, 11);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bit 0x1 marks a changed listener and bit 0x2 a full invalidation. The starting value of -1 is
   * replaced by 0x2 before the constructor returns.
   */
  private long dirtyFlags = -1L;

  public ZhnaviFragmentLoginNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 sizes the array for slots 0 through 11, since 11 is the highest index in
    // viewIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
  }

  private ZhnaviFragmentLoginNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0,
        (Button) bindings[4],
        (MyEditText) bindings[8],
        (MyEditText) bindings[10],
        (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[7],
        (RelativeLayout) bindings[6],
        (ImageView) bindings[9],
        (ImageView) bindings[11],
        (StatusBarHeightView) bindings[5]);
    // These four views and the root are the ones reached by fixed slot rather than through
    // viewIndexMap, and their tags are cleared after they are read.
    this.submitButton.setTag(null);
    this.clickableLayout1.setTag(null);
    this.clickableLayout2.setTag(null);
    this.clickableLayout3.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings attaches the listener.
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
      // Any set bit, including the full-invalidation bit from the constructor, means
      // executeBindings still has work to do.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4, the click listener, is accepted; any other id leaves state untouched and
    // returns false. A value for id 4 that is not an OnClickListener fails the cast.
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
      dirtyFlags |= 0x1L;
    }
    // Observers of property 4 are told first, then a rebind is scheduled, which later runs
    // executeBindings with bit 0x1 set.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no field change ever marks
    // this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a listener set during this pass marks the
    // binding dirty again instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    // Example: after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the listener, null
    // or not, is set on all four views. A later mask of 0 skips them.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(onClickListener);
      this.clickableLayout1.setOnClickListener(onClickListener);
      this.clickableLayout2.setOnClickListener(onClickListener);
      this.clickableLayout3.setOnClickListener(onClickListener);
    }
  }
}
