/*
 * Binds the landscape guide-voice layout's views into the base binding and routes its one
 * variable, a click listener, onto voiceStatusLayout. The constructor maps 12 views by id, hands
 * them to the base class and calls invalidateAll. Setting the listener marks bit 0x1 and requests
 * a rebind. executeBindings then swaps the flags out under the lock and applies the listener when
 * bit 0x1 or 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviViewGuideVoiceBindingLandImpl extends ZhnaviViewGuideVoiceBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L has every bit set, so bindings count as pending until invalidateAll narrows the flags to
   * 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_guid_info_small, 2);
    sViewsWithIds.put(R.id.view_guid_gps_small, 3);
    sViewsWithIds.put(R.id.rel_voice_view, 4);
    sViewsWithIds.put(R.id.group_listen, 5);
    sViewsWithIds.put(R.id.txt_listen, 6);
    sViewsWithIds.put(R.id.txt_voice_content, 7);
    sViewsWithIds.put(R.id.ll_lottie, 8);
    sViewsWithIds.put(R.id.img_voice_speak, 9);
    sViewsWithIds.put(R.id.img_voice_listen, 10);
    sViewsWithIds.put(R.id.txt_tip, 11);
  }

  public ZhnaviViewGuideVoiceBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 12 slots: 0 is the root, 1 is mapped without an id entry, and 2 to 11 come from
    // sViewsWithIds. The count must stay one above the highest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ZhnaviViewGuideVoiceBindingLandImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is passed to the base class as one of its views rather than kept in a
    // field here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (com.norrifen.ui.view.map.mapcustomview.GuideInfoBarGpsView) bindings[3]
        , (com.norrifen.ui.view.map.mapcustomview.GuideInfoBarSmallView) bindings[2]
        );
    this.voiceStatusLayout.setTag(null);
    this.voiceContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending bits. 0x2 alone still meets the 0x3 mask, so the
        // listener is set again.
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
    // Only variable id 4 is accepted. Any other id leaves the binding unchanged and returns false.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every id falls to the default branch and returns false.
    switch (localFieldId) {
        default: 
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset in one locked step, so a concurrent setOnClickListener raises
      // its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // The listener is applied on a listener change (0x1) or a full invalidation (0x2). A null
    // listener clears any click handler on the view.
    if ((dirtyFlags & 0x3L) != 0) {
      this.voiceStatusLayout.setOnClickListener(clickListener);
    }
  }
}
