/*
 * Concrete binding for the vehicle-check layout. Thirteen view ids in viewIdMap choose slots 1 to
 * 13 of the fourteen-slot array that mapBindings returns, and slot 0 is the root LinearLayout. The
 * private constructor casts each slot to TextView, ReportSelectView or View and passes them in the
 * base constructor's order. mDirtyFlags, guarded by synchronized(this), is the only mutable state:
 * invalidateAll marks it, executeBindings clears it and binds no values, and hasPendingBindings
 * reads it.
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

public class ZhnaviViewReportCheckCarBindingImpl extends ZhnaviViewReportCheckCarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The indices 1 to 13 must match the casts in the private constructor; an index at or above 14
    // would fall outside the array sized by the public constructor.
    viewIdMap.put(R.id.item_text, 1);
    viewIdMap.put(R.id.txt_star, 2);
    viewIdMap.put(R.id.view_type, 3);
    viewIdMap.put(R.id.txt_type, 4);
    viewIdMap.put(R.id.txt_star1, 5);
    viewIdMap.put(R.id.view_department, 6);
    viewIdMap.put(R.id.txt_department, 7);
    viewIdMap.put(R.id.txt_star2, 8);
    viewIdMap.put(R.id.view_direction, 9);
    viewIdMap.put(R.id.txt_direction, 10);
        viewIdMap.put(R.id.department_label, 11);
        viewIdMap.put(R.id.direction_label, 12);
        viewIdMap.put(R.id.type_label, 13);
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
    // Id 4 is the only variable this binding accepts; any other id leaves everything unchanged and
    // returns false.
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

  public ZhnaviViewReportCheckCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, viewIdMap));
  }
  private ZhnaviViewReportCheckCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are not passed in index order: the second argument is slot 7 (txt_department) and
      // the third is slot 10 (txt_direction). Swapping two of the same type silently binds the
      // wrong view to a base field, and swapping types fails with ClassCastException.
      super(bindingComponent, root, 0
          , (TextView) bindings[1]
          , (TextView) bindings[7]
          , (TextView) bindings[10]
          , (TextView) bindings[2]
          , (TextView) bindings[5]
          , (TextView) bindings[8]
          , (TextView) bindings[4]
          , (ReportSelectView) bindings[6]
          , (ReportSelectView) bindings[9]
          , (ReportSelectView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Sets the flag word to 2 and asks for a rebind, so hasPendingBindings returns true until
      // the scheduled executeBindings clears it.
      invalidateAll();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
