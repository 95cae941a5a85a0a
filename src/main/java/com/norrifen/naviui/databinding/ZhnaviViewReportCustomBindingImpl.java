/*
 * Concrete binding for the custom report layout that applies one click listener to six views.
 * setOnClickListener stores the listener, sets dirty bit 0x1 under synchronized(this), announces
 * property 4 and requests a rebind. executeBindings later copies and clears the flag word, and if
 * bit 0x1 or 0x2 is set it calls setOnClickListener on the back, help, submit, camera, top-layout
 * and cancel views. invalidateAll sets bit 0x2, so the constructor's final call pushes the current
 * listener, possibly null, onto those views.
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

public class ZhnaviViewReportCustomBindingImpl extends ZhnaviViewReportCustomBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 7 to 16 come from these ids. Slots 1 to 6 are not listed, so mapBindings finds those
    // views through the binding tags the layout gives them, and the constructor clears those tags
    // afterwards.
    viewIdMap.put(R.id.lay_map, 7);
    viewIdMap.put(R.id.lay_content, 8);
    viewIdMap.put(R.id.img_report_icon, 9);
    viewIdMap.put(R.id.report_txt_title, 10);
    viewIdMap.put(R.id.txt_address, 11);
    viewIdMap.put(R.id.report_content, 12);
    viewIdMap.put(R.id.group_photo, 13);
    viewIdMap.put(R.id.line_view_photo, 14);
    viewIdMap.put(R.id.et_detail, 15);
    viewIdMap.put(R.id.et_detail_des, 16);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one synchronized block means that a setOnClickListener
    // arriving during this pass sets a fresh bit and triggers another pass, instead of being lost.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Right after construction the flags are 2, and 2 & 0x3 = 2, so the listeners are set.
        // After setOnClickListener the flags are 1, and 1 & 0x3 = 1, so the listeners are set
        // again. When the flags are 0, no view is touched.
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
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // The field is written before the flag bit so that the pass triggered by the rebind reads the
    // new listener.
    this.clickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1;
    }
    // Id 4 is the same id that setVariable accepts; notifying it lets registered property-change
    // callbacks observe the new listener.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ZhnaviViewReportCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, viewIdMap));
  }
  private ZhnaviViewReportCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The two nulls fill groupBottom and bottomLayout. Slot 8 goes to layContent and slot 7 to
      // layMap, so the argument order here is not the slot order.
      super(bindingComponent, root, 0
          , (ImageButton) bindings[2]
          , (ImageView) bindings[4]
          , (Button) bindings[6]
          , (ImageView) bindings[3]
          , (LinearLayout) bindings[1]
          , (Button) bindings[5]
          , (EditText) bindings[15]
          , (TextView) bindings[16]
          , null
          , null
          , (LinearLayout) bindings[13]
          , (ImageView) bindings[9]
          , (LinearLayout) bindings[8]
          , (LinearLayout) bindings[7]
          , (View) bindings[14]
          , (LinearLayout) bindings[12]
          , (TextView) bindings[10]
          , (TextView) bindings[11]
          );
      // Clears the binding tags that mapBindings used to locate slots 1 to 6.
      this.backButton.setTag(null);
      this.helpIcon.setTag(null);
      this.submitButton.setTag(null);
      this.cameraIcon.setTag(null);
      this.topLayout.setTag(null);
      this.cancelButton.setTag(null);
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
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
