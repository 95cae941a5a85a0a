/*
 * Concrete binding for the danger-report layout. mapBindings fills an eight-slot array, with slot
 * 0 the root LinearLayout and slots 1 to 7 assigned by viewIdMap. The private constructor casts
 * those slots to TextView or ReportSelectView for the base class. The only state is mDirtyFlags,
 * guarded by synchronized(this): the constructor's invalidateAll leaves it at 2, the next
 * executeBindings resets it to 0 without writing to any view, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.report.widgetView.ReportSelectView;

public class ZhnaviViewReportDangerBindingImpl extends ZhnaviViewReportDangerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each index must match a cast in the private constructor and stay below the count of 8; for
    // example, view_danger_lane at 3 must be a ReportSelectView.
    viewIdMap.put(R.id.item_text, 1);
    viewIdMap.put(R.id.txt_star, 2);
    viewIdMap.put(R.id.view_danger_lane, 3);
    viewIdMap.put(R.id.txt_danger_lane, 4);
    viewIdMap.put(R.id.txt_star1, 5);
    viewIdMap.put(R.id.view_danger_type, 6);
    viewIdMap.put(R.id.txt_danger_type, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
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
    // Id 4 is passed to setOnClickListener and the method returns true; every other id returns
    // false.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ZhnaviViewReportDangerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap));
  }
  private ZhnaviViewReportDangerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The TextViews are taken from slots 1, 4, 7, 2 and 5, then the two ReportSelectViews from
      // slots 3 and 6, following the base constructor's parameter order rather than the slot
      // order.
      super(bindingComponent, root, 0
          , (TextView) bindings[1]
          , (TextView) bindings[4]
          , (TextView) bindings[7]
          , (TextView) bindings[2]
          , (TextView) bindings[5]
          , (ReportSelectView) bindings[3]
          , (ReportSelectView) bindings[6]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Leaves hasPendingBindings true until the requested rebind runs executeBindings.
      invalidateAll();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
