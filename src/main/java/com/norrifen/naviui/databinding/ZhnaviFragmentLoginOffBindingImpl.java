/*
 * Binds the portrait login-off layout and wires one click listener to its submit button and
 * clickable layout. The constructor fills a 12-slot array from the root, reads views by fixed
 * index and passes them up, then ends with invalidateAll so the first executeBindings attaches the
 * listener. A dirty bitmask under the object lock links these steps: setOnClickListener sets 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the mask and rewires both views when either
 * bit was set.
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
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentLoginOffBindingImpl extends ZhnaviFragmentLoginOffBinding {

  /**
   * Ids map to slots 3 to 11. Slot 0 is the root, slot 1 the clickable layout and slot 2 the
   * submit button, all read by fixed index.
   */
  @Nullable
  private static final SparseIntArray viewIndexMap;

  static  {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.view_status_bar, 3);
    viewIndexMap.put(R.id.group_title, 4);
    viewIndexMap.put(R.id.group_src_back, 5);
    viewIndexMap.put(R.id.txt_title, 6);
    viewIndexMap.put(R.id.lay_mid1, 7);
    viewIndexMap.put(R.id.img1, 8);
    viewIndexMap.put(R.id.txt_content1, 9);
    viewIndexMap.put(R.id.img2, 10);
    viewIndexMap.put(R.id.txt_content2, 11);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1, but invalidateAll sets it to 0x2 before the constructor returns.
   */
  private long dirtyFlags = -1L;

  public ZhnaviFragmentLoginOffBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexMap));
  }

  private ZhnaviFragmentLoginOffBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Argument order follows the base constructor, not slot order; for example, txtTitle is slot 6
    // but is passed as the last TextView argument.
    super(bindingComponent, root, 0,
        (Button) bindings[2],
        (RelativeLayout) bindings[1],
        (RelativeLayout) bindings[5],
        (RelativeLayout) bindings[4],
        (ImageView) bindings[8],
        (ImageView) bindings[10],
        (RelativeLayout) bindings[7],
        (TextView) bindings[9],
        (TextView) bindings[11],
        (TextView) bindings[6],
        (StatusBarHeightView) bindings[3]);
    // The tags of the views in slots 0 to 2 are cleared once those views are held in fields.
    this.submitButton.setTag(null);
    this.clickableLayout.setTag(null);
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
      if (dirtyFlags != 0) {
        // A nonzero value means a listener change or an invalidation is still waiting for
        // executeBindings.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 maps to a setter; other ids return false.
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
      // ORing keeps a pending 0x2 bit intact.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    // Schedules executeBindings rather than running it now.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    // Example: after the constructor the mask is 0x2, and 0x2 & 0x3 = 2, so both views get the
    // listener even if it is null. A repeat pass with mask 0 does nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(onClickListener);
      this.clickableLayout.setOnClickListener(onClickListener);
    }
  }
}
