/*
 * Binds the registration layout into a 19-slot view array and hands the views to the base class,
 * passing null for the dashLine, groupImgPhone1 and verticalDashLine parameters, which this layout
 * does not map. One click listener is applied to the submit button and three clickable layouts. A
 * bitmask guarded by this object's lock records pending work, with 0x2 from invalidateAll and 0x1
 * from setOnClickListener. executeBindings clears the mask and rewires the four views if either
 * bit was set, and the constructor ends with invalidateAll so the first pass always does.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentLoginRegisterBindingImpl extends ZhnaviFragmentLoginRegisterBinding {

  /**
   * Ids fill slots 5 to 18. Slots 0 to 4 hold the root, three clickable layouts and the submit
   * button, and are read by fixed index.
   */
  @Nullable
  private static final SparseIntArray viewIndexMap;

  static  {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.group_top, 5);
    viewIndexMap.put(R.id.view_status_bar, 6);
    viewIndexMap.put(R.id.group_title, 7);
    viewIndexMap.put(R.id.group_src_back, 8);
    viewIndexMap.put(R.id.group_img_phone, 9);
    viewIndexMap.put(R.id.edit_input_phone_no, 10);
    viewIndexMap.put(R.id.group_img_password, 11);
    viewIndexMap.put(R.id.edit_input_password, 12);
    viewIndexMap.put(R.id.img_eye, 13);
    viewIndexMap.put(R.id.group_img_password1, 14);
    viewIndexMap.put(R.id.edit_input_password1, 15);
    viewIndexMap.put(R.id.img_eye1, 16);
    viewIndexMap.put(R.id.cbx_choose, 17);
    viewIndexMap.put(R.id.txt_checkbox, 18);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Replaced with 0x2 by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public ZhnaviFragmentLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 19 covers slots 0 through 18, since 18 is the highest index in viewIndexMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIndexMap));
  }

  private ZhnaviFragmentLoginRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the base constructor's order; for example, the check box is slot 17 but the
    // second view argument, and slot 5 becomes topGroup as a plain View.
    super(bindingComponent, root, 0,
        (Button) bindings[4],
        (CheckBox) bindings[17],
        (MyEditText) bindings[10],
        (MyEditText) bindings[12],
        (MyEditText) bindings[15],
        (RelativeLayout) bindings[1],
        null,
        (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[3],
        (RelativeLayout) bindings[11],
        (RelativeLayout) bindings[14],
        (RelativeLayout) bindings[9],
        null,
        (RelativeLayout) bindings[8],
        (RelativeLayout) bindings[7],
        (View) bindings[5],
        null,
        (ImageView) bindings[13],
        (ImageView) bindings[16],
        (TextView) bindings[18],
        (StatusBarHeightView) bindings[6]
            );
    // Tags are cleared on the views taken by fixed slot.
    this.submitButton.setTag(null);
    this.clickableLayout1.setTag(null);
    this.clickableLayout2.setTag(null);
    this.clickableLayout3.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first rebind wires the listener.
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
      // Any pending bit counts as unfinished binding work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled; others return false.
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
      // The OR leaves a pending 0x2 bit in place.
      dirtyFlags |= 0x1L;
    }
    // Observers of property 4 hear of the change before the rebind is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take-and-clear under the lock, so a listener set during this pass marks the binding dirty
    // again.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = this.onClickListener;
    // Example: setting a listener after the first pass gives mask 0x1, and 0x1 & 0x3 = 1, so all
    // four views receive it. The check box and eye icons are never given the listener here.
    if ((dirtyFlags & 0x3L) != 0) {
      this.submitButton.setOnClickListener(onClickListener);
      this.clickableLayout1.setOnClickListener(onClickListener);
      this.clickableLayout2.setOnClickListener(onClickListener);
      this.clickableLayout3.setOnClickListener(onClickListener);
    }
  }
}
