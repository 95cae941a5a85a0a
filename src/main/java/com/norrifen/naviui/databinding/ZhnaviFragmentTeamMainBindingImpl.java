/*
 * Binds the team main layout. mapBindings collects twenty-four views, slots 0 to 6 from binding
 * tags and 7 to 23 from the ids in sViewsWithIds, and the private constructor passes them to the
 * base class in its parameter order. The root view at slot 0 is stored as groupTitleLayout, and
 * there is no separate root field. mDirtyFlags records a listener change (0x1) or a full
 * invalidation (0x2), and executeBindings answers either by setting the current listener on
 * popContentLayout, mapCenterLayout, myLocationLayout, destLayout, goThereLayout and titleText.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviFragmentTeamMainBindingImpl extends ZhnaviFragmentTeamMainBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Values are bindings-array indexes; tagged views take 0 to 6, so id-found views begin at 7.
    sViewsWithIds.put(R.id.rl_pop_content, 7);
    sViewsWithIds.put(R.id.view_status_bar, 8);
    sViewsWithIds.put(R.id.group_title, 9);
    sViewsWithIds.put(R.id.tv_favorite_title, 10);
    sViewsWithIds.put(R.id.line1, 11);
    sViewsWithIds.put(R.id.ll_dest, 12);
    sViewsWithIds.put(R.id.txt_dest, 13);
    sViewsWithIds.put(R.id.img_modify, 14);
    sViewsWithIds.put(R.id.img_go_there, 15);
    sViewsWithIds.put(R.id.scroll_user, 16);
    sViewsWithIds.put(R.id.recyclerView, 17);
    sViewsWithIds.put(R.id.ll_command, 18);
    sViewsWithIds.put(R.id.tv_command, 19);
    sViewsWithIds.put(R.id.rel_map_center, 20);
    sViewsWithIds.put(R.id.btn_current_load, 21);
    sViewsWithIds.put(R.id.btn_my_location, 22);
    sViewsWithIds.put(R.id.group_bottom_share, 23);
  }

  private long mDirtyFlags = -1L;

  public ZhnaviFragmentTeamMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the highest index used, 23, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private ZhnaviFragmentTeamMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the base parameter order, not the field names: slot 0 (the root) becomes
    // groupTitleLayout, slot 19 (R.id.tv_command) becomes destText, slot 13 (R.id.txt_dest)
    // becomes commandText and slot 12 (R.id.ll_dest) becomes commandLayout, while slots 20 and 7
    // feed the mapCenterView and popContentView arguments.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.Button) bindings[21]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.norrifen.ui.common.view.LocationView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.norrifen.ui.view.group.view.GroupShareView) bindings[23]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[8]
    );
    // Only the seven tagged views, slots 0 to 6, have their binding tags cleared; groupTitleLayout
    // is the root, so its tag is cleared here too.
    this.popContentLayout.setTag(null);
    this.mapCenterLayout.setTag(null);
    this.myLocationLayout.setTag(null);
    this.destLayout.setTag(null);
    this.goThereLayout.setTag(null);
    this.titleText.setTag(null);
    this.groupTitleLayout.setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 2L, which still passes the 0x3 check, so a listener set
      // earlier is applied in the same pass.
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 routes to setOnClickListener; any other id returns false, and an object that is not a
    // listener throws ClassCastException.
    if (4 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change before the views do; the views update only when the requested
    // pass runs.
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
    synchronized (this) {
      // Flags are read and zeroed under one lock, so work marked during this pass schedules
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.view.View.OnClickListener clickListener = mClickListener;
    // groupTitleLayout and the other fields never receive this listener. With flags 0x1 or 2L the
    // masked value is 1 or 2, both nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
      this.popContentLayout.setOnClickListener(clickListener);
      this.mapCenterLayout.setOnClickListener(clickListener);
      this.myLocationLayout.setOnClickListener(clickListener);
      this.destLayout.setOnClickListener(clickListener);
      this.goThereLayout.setOnClickListener(clickListener);
      this.titleText.setOnClickListener(clickListener);
    }
  }
}
