/*
 * Concrete binding for the address-error layout. mapBindings fills a twelve-slot array from
 * viewIdMap, with slot 0 the root LinearLayout, and the private constructor casts the slots and
 * passes them to the base class in its parameter order. The only state is mDirtyFlags, which is
 * read and written under synchronized(this). invalidateAll sets it to 2, executeBindings resets it
 * to 0 without binding any value, and hasPendingBindings is true only between those two calls.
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

public class ZhnaviViewReportAddressErrorBindingImpl extends ZhnaviViewReportAddressErrorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each value picks the array slot for that id; changing one means changing the matching cast
    // in the private constructor, or the wrong view reaches the base class.
    viewIdMap.put(R.id.item_text, 1);
    viewIdMap.put(R.id.txt_star, 2);
    viewIdMap.put(R.id.et_address, 3);
    viewIdMap.put(R.id.txt_address, 4);
    viewIdMap.put(R.id.txt_star_phone, 5);
    viewIdMap.put(R.id.et_phone, 6);
    viewIdMap.put(R.id.txt_phone, 7);
        viewIdMap.put(R.id.contact_text, 8);
        viewIdMap.put(R.id.edit_tip, 9);
        viewIdMap.put(R.id.extra_view, 10);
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
    // Only id 4 is accepted, and any other id returns false so the caller knows this binding has
    // no such variable. A non-null argument that is not an OnClickListener throws
    // ClassCastException at the cast.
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

  public ZhnaviViewReportAddressErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdMap));
  }
  private ZhnaviViewReportAddressErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 (et_address) is passed twice, first as an EditText and again as the last TextView
      // argument; the second cast succeeds because EditText extends TextView.
      super(bindingComponent, root, 0
          , (EditText) bindings[3]
          , (EditText) bindings[6]
          , (TextView) bindings[1]
          , (TextView) bindings[4]
          , (TextView) bindings[7]
          , (TextView) bindings[2]
          , (TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[3]
      );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // setRootTag records this binding on the root view, so the binding can be looked up from
      // that view later.
      setRootTag(root);
      invalidateAll();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
