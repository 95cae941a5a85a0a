/*
 * Binds the settings layout to ZhnaviViewGuideSettingBinding. The public constructor has
 * mapBindings fill a 24-slot view array. The private constructor casts the slots into the base
 * fields, resets their tags and schedules a first pass. One dirty mask, read and written only
 * under the lock on this, drives the updates: setOnClickListener ors in 0x1, invalidateAll writes
 * 0x2, and executeBindings takes and zeroes the mask, then puts clickListener on nineteen views
 * when either bit was set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviViewGuideSettingBindingImpl extends ZhnaviViewGuideSettingBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings puts the view that has each of these ids into the paired slot, which fills slots
    // 19 to 23.
    sViewsWithIds.put(R.id.group_content, 19);
    sViewsWithIds.put(R.id.img_HUD_flag, 20);
    sViewsWithIds.put(R.id.img_mini_map, 21);
    sViewsWithIds.put(R.id.txt_mini_map, 22);
    sViewsWithIds.put(R.id.img_map_traffic, 23);
  }

  public ZhnaviViewGuideSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 must be larger than the highest slot used, 23; null means no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private ZhnaviViewGuideSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not field order: optionButtonA takes slot 4 and optionButtonK takes slot 1, so
    // a layout change needs each index checked. A slot that holds a different view type throws
    // ClassCastException at its cast here.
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
    // Slots 0 to 18 have their tags reset. setRootTag then ties this binding to root, so that
    // DataBindingUtil.getBinding can find it.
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
    setRootTag(root);
    // Makes sure a first pass runs even if no listener is ever set; the views then receive
    // clickListener, which is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ors, so a pending 0x1 is replaced; 0x2 still falls inside the 0x3
        // mask, so that update is not lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports only this binding's own mask, which executeBindings sets back to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is also the id that setOnClickListener passes to notifyPropertyChanged. A value of another
    // type throws ClassCastException at the cast, null clears the listener on the next pass, and
    // any other id returns false.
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
      // Done under the lock so a call that lands after executeBindings has zeroed the mask leaves
      // its bit set and gets a pass of its own.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so every change report returns
    // false.
    switch (localFieldId) {
        default: 
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask in one locked step means each bit that was set is acted on
      // exactly once.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that all nineteen views get the same listener.
    android.view.View.OnClickListener clickListener = this.clickListener;
    // For example, 0x2 after invalidateAll gives 0x2 & 0x3 = 2 and applies the listener; a zero
    // mask skips every call.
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
