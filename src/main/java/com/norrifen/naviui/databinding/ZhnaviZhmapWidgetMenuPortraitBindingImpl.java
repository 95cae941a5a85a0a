/*
 * Binding for a larger layout: it maps twenty-three slots, 0 to 6 through layout tags and 7 to 22
 * through the id table, and passes them all to the base constructor in its parameter order. One
 * click listener is stored by setOnClickListener, flagged with bit 0x1 and a rebind request, then
 * pushed by executeBindings to six views: firstLayout, secondLayout, thirdLayout, truckButton,
 * fourthLayout and fifthLayout.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviZhmapWidgetMenuPortraitBindingImpl extends ZhnaviZhmapWidgetMenuPortraitBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen ids, each pinned to a slot from 7 up to 22; the highest slot sets the array size of
    // 23 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_map_menu, 7);
    sViewsWithIds.put(R.id.icon_map_report, 8);
    sViewsWithIds.put(R.id.tv_map_report, 9);
    sViewsWithIds.put(R.id.group_vehicle_info, 10);
    sViewsWithIds.put(R.id.icon_map_message, 11);
    sViewsWithIds.put(R.id.txt_vehicle_set, 12);
    sViewsWithIds.put(R.id.button_car, 13);
    sViewsWithIds.put(R.id.txt_car, 14);
    sViewsWithIds.put(R.id.button_truck, 15);
    sViewsWithIds.put(R.id.txt_truck, 16);
    sViewsWithIds.put(R.id.icon_route_limit, 17);
        sViewsWithIds.put(R.id.car_plate_text, 18);
        sViewsWithIds.put(R.id.menu_layout, 19);
        sViewsWithIds.put(R.id.no_car_layout, 20);
        sViewsWithIds.put(R.id.truck_plate_text, 21);
        sViewsWithIds.put(R.id.truck_weight_text, 22);
  }

  private long mDirtyFlags = -1L;

  public ZhnaviZhmapWidgetMenuPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-three is one past the last slot, 22; adding an id at a new slot means raising this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private ZhnaviZhmapWidgetMenuPortraitBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so each cast must
    // match the type the base class expects in that position.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (Button) bindings[13]
        , (Button) bindings[15]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[10]
        , (LinearLayout) bindings[3]
        , (Button) bindings[7]
        , (Button) bindings[11]
        , (ImageView) bindings[8]
        , (Button) bindings[17]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
    // Resets the tag on seven fields; the listener pass below touches six of them, all but
    // vehicleInfoGroup.
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.thirdLayout.setTag(null);
    this.truckButton.setTag(null);
    this.fourthLayout.setTag(null);
    this.fifthLayout.setTag(null);
    this.vehicleInfoGroup.setTag(null);
    setRootTag(root);
    // The constructor ends with a full refresh, so six views receive the current listener, null if
    // none was set, on the first pass.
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
    // A value for id 4 that is not a View.OnClickListener fails the cast with ClassCastException;
    // other ids are declined with false.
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
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // With bit 0x1 or 0x2 set, all six views get the same listener, which must tell which view was
    // clicked from its argument.
    if ((dirtyFlags & 0x3L) != 0) {

      this.firstLayout.setOnClickListener(clickListener);
      this.secondLayout.setOnClickListener(clickListener);
      this.thirdLayout.setOnClickListener(clickListener);
      this.truckButton.setOnClickListener(clickListener);
      this.fourthLayout.setOnClickListener(clickListener);
      this.fifthLayout.setOnClickListener(clickListener);
    }
  }
  // flag mapping
  //   flag 0 (0x1L): clickListener
  //   flag 1 (0x2L): null
}
