/*
 * Binds the login layout: a RelativeLayout root, eight clickable views in slots 1 to 8, and
 * sixteen more views found by id in slots 9 to 24. setOnClickListener stores the listener, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the flags under the lock and, when either bit is set, gives the same listener to all
 * eight clickable views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.RoundImageView;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentLoginBindingImpl extends ZhnaviFragmentLoginBinding {

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each view id here maps to a fixed slot between 9 and 24. For example group_img_password goes
    // to slot 14, which the constructor passes as imgLine1, so it ends up in passwordIcon.
    // Likewise group_img_phone in slot 12 becomes phoneIcon, and group_img_pic_code in slot 18
    // becomes picCodeIcon.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_status_bar, 9);
    sViewsWithIds.put(R.id.group_title, 10);
    sViewsWithIds.put(R.id.group_src_back, 11);
    sViewsWithIds.put(R.id.group_img_phone, 12);
    sViewsWithIds.put(R.id.edit_input_phone_no, 13);
    sViewsWithIds.put(R.id.group_img_password, 14);
    sViewsWithIds.put(R.id.edit_input_password, 15);
    sViewsWithIds.put(R.id.img_eye, 16);
    sViewsWithIds.put(R.id.group_pic_code, 17);
    sViewsWithIds.put(R.id.group_img_pic_code, 18);
    sViewsWithIds.put(R.id.edit_input_pic_code, 19);
    sViewsWithIds.put(R.id.rl_other_txt, 20);
    sViewsWithIds.put(R.id.tv_other_login, 21);
    sViewsWithIds.put(R.id.line_left, 22);
    sViewsWithIds.put(R.id.line_right, 23);
    sViewsWithIds.put(R.id.group_login_method, 24);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  public ZhnaviFragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-five slots, indexes 0 to 24, the highest being group_login_method in slot 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private ZhnaviFragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order. Slot 1 goes to groupImgPassword and so to
    // groupPhone, slot 3 to groupImgPic and so to groupCode, and slot 2 to the groupPhone
    // parameter and so to groupSwitch. The four nulls fill groupImgPhone, groupRoundLogo,
    // imgDashline and imgTriangle, none of which the superclass stores.
    super(bindingComponent, root, 0, (Button) bindings[5]
        , (MyEditText) bindings[15]
        , (MyEditText) bindings[13]
        , (MyEditText) bindings[19]
        , (RelativeLayout) bindings[1]
        , null
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[6]
        , (View) bindings[14]
        , (View) bindings[12]
        , (View) bindings[18]
        , (RelativeLayout) bindings[24]
        , (RelativeLayout) bindings[17]
        , (RelativeLayout) bindings[2]
        , null
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[10]
        , null
        , (ImageView) bindings[16]
        , (RoundImageView) bindings[4]
        , (ImageView) bindings[8]
        , null
        , (View) bindings[22]
        , (View) bindings[23]
        , (RelativeLayout) bindings[20]
        , (TextView) bindings[21]
        , (StatusBarHeightView) bindings[9]
        );
    // The clickable views in slots 1 to 8 were located through their tags; clearing the tags
    // leaves them plain views now that the fields hold them.
    this.loginButton.setTag(null);
    this.groupPhone.setTag(null);
    this.groupPassword.setTag(null);
    this.groupCode.setTag(null);
    this.groupBack.setTag(null);
    this.groupSwitch.setTag(null);
    this.avatarImage.setTag(null);
    this.logoImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);


    setRootTag(root);
    // Flags of 0x2 make the first rebind set the held listener, possibly null, on all eight views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending 0x1, since a full invalidation already covers a listener change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True whenever any bit is still set, from invalidateAll or from a listener change not yet
      // applied.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4, the click listener, is recognised; other ids return false and change
    // nothing.
    if (4 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.clickListener = OnClickListener;
    synchronized (this) {
      // The OR keeps a pending 0x2 while adding the listener-changed bit.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 4 are told now, while the views receive the listener only when the
    // requested rebind runs.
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
      // Copying and zeroing the flags together means a listener set while the views are being
      // updated raises a fresh flag for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Example: flags of 0x1, 0x2 or 0x3 are non-zero under mask 0x3, so all eight views, from
    // loginButton in slot 5 to logoImage in slot 8, get the same listener. The edit fields and
    // icons keep whatever listeners they already had.
    if ((dirtyFlags & 0x3L) != 0) {
      this.loginButton.setOnClickListener(clickListener);
      this.groupPhone.setOnClickListener(clickListener);
      this.groupPassword.setOnClickListener(clickListener);
      this.groupCode.setOnClickListener(clickListener);
      this.groupBack.setOnClickListener(clickListener);
      this.groupSwitch.setOnClickListener(clickListener);
      this.avatarImage.setOnClickListener(clickListener);
      this.logoImage.setOnClickListener(clickListener);
    }
  }
}
