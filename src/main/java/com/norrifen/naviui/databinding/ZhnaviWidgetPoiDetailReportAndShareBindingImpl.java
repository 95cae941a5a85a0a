/*
 * Binding that resolves a three-slot view tree purely from layout tags, gives slots 1 and 2 to the
 * base fields and keeps slot 0, the root, privately. A listener passed in is marked with dirty bit
 * 0x1 and a rebind is requested; executeBindings then clears the bits and sets that same listener
 * on both layouts, so one handler serves both and must tell the clicked view apart from its
 * argument.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ZhnaviWidgetPoiDetailReportAndShareBindingImpl extends ZhnaviWidgetPoiDetailReportAndShareBinding {
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ZhnaviWidgetPoiDetailReportAndShareBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No id table is passed, so all three slots are filled from layout tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ZhnaviWidgetPoiDetailReportAndShareBindingImpl(DataBindingComponent bindingComponent,
                                                         View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        );
    // Clears the tags mapBindings used to find these views.
    this.reportLayout.setTag(null);
    this.shareLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing in one locked step means a listener set during the update keeps its
      // bit for the following pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Either bit triggers the update: for example, flags 0x2 from the constructor alone still push
    // the current, possibly null, listener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.reportLayout.setOnClickListener(clickListener);
      this.shareLayout.setOnClickListener(clickListener);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): clickListener
  //   flag 1 (0x2L): null
}
