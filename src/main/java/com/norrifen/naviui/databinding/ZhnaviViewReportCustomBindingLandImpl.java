/*
 * Landscape-style variant of the custom report binding. It uses the same base class and the same
 * listener flow: setOnClickListener stores the listener and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings applies the listener to six views when either bit is set. Its layout
 * maps eleven ids to slots 7 to 17 of an eighteen-slot array. It keeps no rootLayout field;
 * instead, slot 0 (the root) is passed as bottomLayout, and slot 16 (group_bottom) fills the
 * groupBottom parameter.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviViewReportCustomBindingLandImpl extends ZhnaviViewReportCustomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // These slot numbers differ from the other implementation of the same base class for the same
    // ids; for example, lay_content is 7 here but 8 there. Keep each index consistent with this
    // class's own super call.
    viewIdMap.put(R.id.lay_content, 7);
    viewIdMap.put(R.id.img_report_icon, 8);
    viewIdMap.put(R.id.report_txt_title, 9);
    viewIdMap.put(R.id.txt_address, 10);
    viewIdMap.put(R.id.report_content, 11);
    viewIdMap.put(R.id.group_photo, 12);
    viewIdMap.put(R.id.line_view_photo, 13);
    viewIdMap.put(R.id.et_detail, 14);
    viewIdMap.put(R.id.et_detail_des, 15);
    viewIdMap.put(R.id.group_bottom, 16);
    viewIdMap.put(R.id.lay_map, 17);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing mDirtyFlags together under the lock hands this pass exactly the bits
    // set before it, while later calls start a fresh set of bits.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 covers both bit 0x1 and bit 0x2, so either a new listener or a full
        // invalidate reapplies the listener. A null listener is applied as well, which clears the
        // listener on those six views.
        if ((dirtyFlags & 0x3) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.helpIcon.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.cameraIcon.setOnClickListener(clickListener);
            this.topLayout.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
        }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled; returning false for other ids tells the caller that this binding does
    // not own that variable.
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
    synchronized(this) {
        // The OR keeps any bit 0x2 already pending; for example, 2 | 1 = 3 still passes the 0x3
        // mask.
        mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ZhnaviViewReportCustomBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, viewIdMap));
  }
  private ZhnaviViewReportCustomBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[0] is passed as the bottomLayout argument, so in this variant bottomLayout is the
      // root view itself and is never null.
      super(bindingComponent, root, 0
          , (ImageButton) bindings[2]
          , (ImageView) bindings[4]
          , (Button) bindings[6]
          , (ImageView) bindings[3]
          , (LinearLayout) bindings[1]
          , (Button) bindings[5]
          , (EditText) bindings[14]
          , (TextView) bindings[15]
          , (LinearLayout) bindings[16]
          , (LinearLayout) bindings[0]
          , (LinearLayout) bindings[12]
          , (ImageView) bindings[8]
          , (LinearLayout) bindings[7]
          , (LinearLayout) bindings[17]
          , (View) bindings[13]
          , (LinearLayout) bindings[11]
          , (TextView) bindings[9]
          , (TextView) bindings[10]
          );
      this.backButton.setTag(null);
      this.helpIcon.setTag(null);
      this.submitButton.setTag(null);
      this.cameraIcon.setTag(null);
      this.topLayout.setTag(null);
      this.cancelButton.setTag(null);
      // Because bottomLayout is the root, this clears the root's tag, and setRootTag then records
      // this binding on it.
      this.bottomLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
