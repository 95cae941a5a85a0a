/*
 * Binds the landscape point-choose layout and attaches a click listener to three views: the map
 * layout, the confirm button and the zoom layout. It follows the same flow as the portrait
 * binding. mapBindings fills a 14-slot array, setOnClickListener stores the listener and sets a
 * dirty bit, and executeBindings applies it. Here the eye and location layout fields hold
 * different views and receive no listener.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;

public class ZhnaviFragmentElectronicPointChooseBindingLandImpl extends ZhnaviFragmentElectronicPointChooseBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Here group_bottom fills slot 6 and group_top fills slot 5, and the constructor hands them on
    // as the eye and location layouts. group_round in slot 4 becomes the rounded layout argument,
    // which the portrait binding passes as null.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.group_round, 4);
    sViewsWithIds.put(R.id.group_top, 5);
    sViewsWithIds.put(R.id.group_bottom, 6);
    sViewsWithIds.put(R.id.img_ele_eye, 7);
    sViewsWithIds.put(R.id.txt_display_eye_name, 8);
    sViewsWithIds.put(R.id.txt_display_eye_distance, 9);
    sViewsWithIds.put(R.id.txt_display_eye_address, 10);
    sViewsWithIds.put(R.id.zv_scale, 11);
    sViewsWithIds.put(R.id.btn_my_location, 12);
    sViewsWithIds.put(R.id.img_point_choose, 13);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All bits are set at first, so the binding counts as pending. Bit 0x1 marks a new listener and
   * bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ZhnaviFragmentElectronicPointChooseBindingLandImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 14 slots cover indices 0 to 13, and no included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ZhnaviFragmentElectronicPointChooseBindingLandImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is no status bar view in this layout, so null takes its place. Slots 1 to 3 are the
    // tagged views that receive the listener.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1],
        (LocationView) bindings[12], (Button) bindings[2],
        (RelativeLayout) bindings[6], (RoundRelativeLayout) bindings[4],
        (RelativeLayout) bindings[5], (ImageView) bindings[7],
        (ImageView) bindings[13], (RelativeLayout) bindings[3],
        (TextView) bindings[10], (TextView) bindings[9],
        (TextView) bindings[8], null, (ZoomView) bindings[11]);
    // Clears the lookup tags of the three views found by tag in slots 1 to 3.
    this.mapLayout.setTag(null);
    this.confirmButton.setTag(null);
    this.zoomLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The last step, so the first rebind sees every view. It sets the flags to 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits, since 0x2 alone makes executeBindings refresh the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    // Written before the dirty bit, so the rebind that sees the bit reads this value.
    this.mClickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 4 is accepted. A value of another type throws ClassCastException in the cast.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing the flags together under the lock keeps a listener that is set in the
      // meantime from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the three views get the
    // listener. eyeLayout and locationLayout are left untouched in this orientation.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mapLayout.setOnClickListener(clickListener);
      this.confirmButton.setOnClickListener(clickListener);
      this.zoomLayout.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
