/*
 * Concrete binding for the road-entry layout. The public constructor has mapBindings walk the
 * inflated tree into a four-slot array, where slot 0 is the root and slots 1 to 3 come from
 * viewIdMap. The private constructor hands those views to the base class in its parameter order.
 * The only mutable state is mDirtyFlags, guarded by synchronized(this): invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviViewReportAddRoadBindingImpl extends ZhnaviViewReportAddRoadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each value is a slot index in the array mapBindings returns and must stay below the count of
    // 4 passed in the public constructor.
    viewIdMap.put(R.id.item_text, 1);
    viewIdMap.put(R.id.txt_star, 2);
    viewIdMap.put(R.id.et_road_name, 3);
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

  public ZhnaviViewReportAddRoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
  }
  /**
   * Slot 3 goes to roadNameEdit, slot 1 to itemText and slot 2 to starText, matching the base
   * constructor's parameter order.
   */
  private ZhnaviViewReportAddRoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (EditText) bindings[3]
          , (TextView) bindings[1]
          , (TextView) bindings[2]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // The all-ones field initializer runs after super returns and before this body, so this call
      // replaces it with 2 and schedules a first pass.
      invalidateAll();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
