/*
 * Binds the portrait epidemic-details layout and attaches one click listener to the back image and
 * the header, left and bottom layouts. The constructor fills a 13-slot array through mapBindings
 * and passes it to the base class. setOnClickListener, or setVariable with id 4, then stores the
 * listener and sets a dirty bit that executeBindings reads, clears and acts on.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentEpidemicDetailsBindingImpl extends ZhnaviFragmentEpidemicDetailsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5 to 12 come from view ids. Slots 1 to 4 are the tagged views that later get the
    // listener.
    sViewsWithIds.put(R.id.view_status_bar, 5);
    sViewsWithIds.put(R.id.group_title, 6);
    sViewsWithIds.put(R.id.start_point_txt, 7);
    sViewsWithIds.put(R.id.end_point_txt, 8);
    sViewsWithIds.put(R.id.group_list, 9);
    sViewsWithIds.put(R.id.list_city, 10);
    sViewsWithIds.put(R.id.lay_no_result, 11);
    sViewsWithIds.put(R.id.text_no_result, 12);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All bits are set at first, so the binding counts as pending. Bit 0x1 marks a new listener and
   * bit 0x2 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ZhnaviFragmentEpidemicDetailsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 13 slots cover indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private ZhnaviFragmentEpidemicDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This layout has no left group, so null is passed in that position, and slot 5 holds the
    // status bar view instead.
    super(bindingComponent, root, 0, (ImageView) bindings[3],
        (TextView) bindings[8], (RelativeLayout) bindings[1],
        null, (RelativeLayout) bindings[9], (RelativeLayout) bindings[6],
        (LinearLayout) bindings[4], (RelativeLayout) bindings[11],
        (LinearLayout) bindings[2], (RecyclerView) bindings[10],
        (TextView) bindings[7],
        (TextView) bindings[12], (StatusBarHeightView) bindings[5]);
    // Clears the lookup tags of the four views found by tag.
    this.backImage.setTag(null);
    this.headerLayout.setTag(null);
    this.leftLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind finds every view. It leaves the flags at 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits, since 0x2 alone triggers the full refresh.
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
    // Set before the dirty bit, so the rebind that sees the bit reads this listener.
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
    // Only id 4 is taken and any other id returns false. A value that is not a click listener
    // fails the cast.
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
      // The copy and the reset happen together under the lock, so a listener set during this pass
      // leaves its bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    // After setOnClickListener alone the flags are 0x1, and 0x1 & 0x3 is 1, so all four views are
    // rewired, with null if null was given.
    if ((dirtyFlags & 0x3L) != 0) {
      this.backImage.setOnClickListener(clickListener);
      this.headerLayout.setOnClickListener(clickListener);
      this.leftLayout.setOnClickListener(clickListener);
      this.bottomLayout.setOnClickListener(clickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
