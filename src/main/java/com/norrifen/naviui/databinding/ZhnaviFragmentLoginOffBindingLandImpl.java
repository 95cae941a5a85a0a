/*
 * Binds the landscape login-off layout, which lacks the status-bar view, so its views occupy an
 * 11-slot array and the base class receives null for that argument. As in the portrait binding,
 * one click listener goes to the submit button and the clickable layout. Pending work is a bitmask
 * under this object's lock: invalidateAll sets 0x2, setOnClickListener sets 0x1, and
 * executeBindings takes and clears it, rewiring both views when either bit is set. The
 * constructor's final invalidateAll means the first pass always rewires them.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentLoginOffBindingLandImpl extends ZhnaviFragmentLoginOffBinding {

  /**
   * Slots 3 to 10 come from these ids, each one lower than in the portrait map. Slots 0 to 2 are
   * read by fixed index.
   */
  @Nullable
  private static final SparseIntArray viewIndexMap;

  static  {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.group_title, 3);
    viewIndexMap.put(R.id.group_src_back, 4);
    viewIndexMap.put(R.id.txt_title, 5);
    viewIndexMap.put(R.id.lay_mid1, 6);
    viewIndexMap.put(R.id.img1, 7);
    viewIndexMap.put(R.id.txt_content1, 8);
    viewIndexMap.put(R.id.img2, 9);
    viewIndexMap.put(R.id.txt_content2, 10);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public ZhnaviFragmentLoginOffBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 11 covers slots 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
  }

  private ZhnaviFragmentLoginOffBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The final null fills the status-bar parameter, which this layout lacks.
    super(bindingComponent, root, 0,
        (Button) bindings[2],
        (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[4],
        (RelativeLayout) bindings[3],
        (ImageView) bindings[7],
        (ImageView) bindings[9],
        (RelativeLayout) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[5],
        null);
    this.submitButton.setTag(null);
    this.clickableLayout.setTag(null);
    // The root's tag is cleared like those of the button and the clickable layout.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Returns true while any bit is pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A non-listener value for id 4 fails the cast; other ids are refused with false.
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
      // ORing preserves any 0x2 bit that has not yet been consumed.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since there are no observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a concurrent listener change marks it
    // again for a later pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    // Example: a mask of 0x3, from an invalidation plus a listener change, still sets each view's
    // listener only once.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(onClickListener);
      this.clickableLayout.setOnClickListener(onClickListener);
    }
  }
}
