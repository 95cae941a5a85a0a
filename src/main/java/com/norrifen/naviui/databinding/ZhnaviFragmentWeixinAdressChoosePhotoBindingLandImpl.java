/*
 * Repeats the binding logic of the other implementation for the same layout type. mapBindings
 * fills fourteen slots, with tags supplying the six clickable views and the id table the rest.
 * setOnClickListener, or setVariable with id 4, stores the listener and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings snapshots and zeroes the flags under the lock and, if
 * either bit was set, hands the listener to the six clickable views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentWeixinAdressChoosePhotoBindingLandImpl extends ZhnaviFragmentWeixinAdressChoosePhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crop_image_view, 7);
        sViewsWithIds.put(R.id.distinguish_result_layout, 8);
        sViewsWithIds.put(R.id.poi_list, 9);
        sViewsWithIds.put(R.id.round_layout, 10);
        sViewsWithIds.put(R.id.cropped_image_view, 11);
        sViewsWithIds.put(R.id.fail_layout, 12);
        sViewsWithIds.put(R.id.success_layout, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentWeixinAdressChoosePhotoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentWeixinAdressChoosePhotoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order and parameter order differ: the first view argument is bindings[1] and the
        // second is bindings[7]. Swapping two indices of the same type would still compile but
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.norrifen.ui.view.weixin.view.CropImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnChoosePhoto.setTag(null);
        this.groupBack.setTag(null);
        this.groupBackDistinguish.setTag(null);
        this.layAlbum.setTag(null);
        this.layDistinguish.setTag(null);
        this.layRotate.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass applies the listener to all six views, even one
        // that is still null.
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
            // Any nonzero bit counts as pending, not only 0x1 or 0x2, so the initial all-ones
            // value would count as well.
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
            // A value of another type for id 4 throws ClassCastException. Other ids return false
            // without touching the binding.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 4, the same id setVariable routes here, before scheduling
        // the rebind.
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, flags of 0x1 after a setter call give 0x1 & 0x3 = 1, so all six assignments
        // run. Once the flags are zeroed, a second pass with no new calls skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupBack.setOnClickListener(onClickListener);
            this.layAlbum.setOnClickListener(onClickListener);
            this.layRotate.setOnClickListener(onClickListener);
            this.layDistinguish.setOnClickListener(onClickListener);
            this.groupBackDistinguish.setOnClickListener(onClickListener);
            this.btnChoosePhoto.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
