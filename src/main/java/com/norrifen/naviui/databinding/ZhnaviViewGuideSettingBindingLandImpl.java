/*
 * Binds a second settings layout to ZhnaviViewGuideSettingBinding, using the same 24-slot table,
 * the same slot-to-field casts and the same nineteen listener targets as
 * ZhnaviViewGuideSettingBindingImpl. A layout change shared by both must therefore be made in
 * each. The dirty mask is guarded by the lock on this: setOnClickListener ors in 0x1 and
 * invalidateAll writes 0x2. executeBindings swaps the mask for zero and reapplies clickListener if
 * any bit in 0x3 was set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviViewGuideSettingBindingLandImpl extends ZhnaviViewGuideSettingBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero from the start; invalidateAll at the end of the constructor resets it to 0x2 before
   * any pass reads it.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 19 to 23 come from these ids; the lower slots hold the views whose tags the
    // constructor resets.
    sViewsWithIds.put(R.id.group_content, 19);
    sViewsWithIds.put(R.id.img_HUD_flag, 20);
    sViewsWithIds.put(R.id.img_mini_map, 21);
    sViewsWithIds.put(R.id.txt_mini_map, 22);
    sViewsWithIds.put(R.id.img_map_traffic, 23);
  }

  public ZhnaviViewGuideSettingBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 24 entries, indexes 0 to 23, and each is used by exactly one argument below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private ZhnaviViewGuideSettingBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // panelOne is slot 17 and panelTwo is slot 16. Both are LinearLayout, so swapping them here
    // passes the casts without any error; check the indexes against the layout when editing.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (com.norrifen.ui.view.widget.MapTypeSelectWidget) bindings[23]
        , (com.norrifen.ui.view.widget.MapTypeSelectWidget) bindings[21]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        );
    this.optionButtonA.setTag(null);
    this.optionButtonB.setTag(null);
    this.optionButtonC.setTag(null);
    this.optionButtonD.setTag(null);
    this.optionButtonE.setTag(null);
    this.optionButtonF.setTag(null);
    this.optionButtonG.setTag(null);
    this.optionButtonH.setTag(null);
    this.optionButtonI.setTag(null);
    this.optionButtonJ.setTag(null);
    this.optionButtonK.setTag(null);
    this.optionButtonL.setTag(null);
    this.optionButtonM.setTag(null);
    this.optionButtonN.setTag(null);
    this.optionButtonO.setTag(null);
    this.mainLayout.setTag(null);
    this.panelOne.setTag(null);
    this.panelTwo.setTag(null);
    this.captionText.setTag(null);
    // setRootTag lets DataBindingUtil.getBinding return this binding from root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask, so any pending 0x1 is dropped, but the 0x2 written here still
        // triggers the full update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings clears the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for id 4, after casting the value to a listener; a value of the wrong type
    // throws ClassCastException.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // The bit is set under the lock so a concurrent reset in executeBindings cannot lose it.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers for id 4, then asks the base class to schedule a binding pass.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every localFieldId falls through to default and returns false.
    switch (localFieldId) {
        default: 
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under one lock means a bit set later is seen by the next pass
      // instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Example: setOnClickListener leaves 0x1, and 0x1 & 0x3 = 1, so all nineteen views switch to
    // the new listener, including when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.optionButtonA.setOnClickListener(clickListener);
      this.optionButtonB.setOnClickListener(clickListener);
      this.optionButtonC.setOnClickListener(clickListener);
      this.optionButtonD.setOnClickListener(clickListener);
      this.optionButtonE.setOnClickListener(clickListener);
      this.optionButtonF.setOnClickListener(clickListener);
      this.optionButtonG.setOnClickListener(clickListener);
      this.optionButtonH.setOnClickListener(clickListener);
      this.optionButtonI.setOnClickListener(clickListener);
      this.optionButtonJ.setOnClickListener(clickListener);
      this.optionButtonK.setOnClickListener(clickListener);
      this.optionButtonL.setOnClickListener(clickListener);
      this.optionButtonM.setOnClickListener(clickListener);
      this.optionButtonN.setOnClickListener(clickListener);
      this.optionButtonO.setOnClickListener(clickListener);
      this.mainLayout.setOnClickListener(clickListener);
      this.panelOne.setOnClickListener(clickListener);
      this.panelTwo.setOnClickListener(clickListener);
      this.captionText.setOnClickListener(clickListener);
    }
  }
}
