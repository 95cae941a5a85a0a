/*
 * Binds a guide bottom panel to a single click listener. The constructor maps the view tree into a
 * 13-slot array, passes slots 5–10 to the parent type and keeps the root and six other views as
 * private fields. The listener can be set directly or through setVariable with id 4; either way it
 * is stored, bit 0x1 is raised in mDirtyFlags and a rebind is requested. executeBindings then
 * takes and clears the flags under the lock, and when bit 0x1 or the full-refresh bit 0x2 is set
 * it attaches that one listener to six views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewGuideBottomBindingLandImpl extends ZhnaviViewGuideBottomBinding  {

    /**
     * No included sub-layouts, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 5–12 are filled by id lookup,
        // while slots 0–4 hold the root and the four text views kept as mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_left_view, 5);
        sViewsWithIds.put(R.id.bottom_right_view, 6);
        sViewsWithIds.put(R.id.exit_confirm_group, 7);
        sViewsWithIds.put(R.id.guide_info_group, 8);
        sViewsWithIds.put(R.id.txt_arrive_time, 9);
        sViewsWithIds.put(R.id.txt_distance_time, 10);
        sViewsWithIds.put(R.id.txt_continue, 11);
        sViewsWithIds.put(R.id.btn_guide_continue, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView11 and mboundView12 take the slots mapped from txt_continue and
     * btn_guide_continue; they are kept here only so the listener can be attached to them.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView12;

    public ZhnaviViewGuideBottomBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the array length and must cover the highest slot used, 12; a smaller count would
        // make the later index reads fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewGuideBottomBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once it has been placed in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces one full pass so the listener, even while still null, is applied to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 stands for a full refresh, and executeBindings
                // tests 0x3, so any pending 0x1 is covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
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
        // Observers of property 4 are told of the change before the rebind is scheduled.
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
            // Taking and clearing the flags under the lock means a listener set during this pass
            // raises a fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all six views
        // receive the listener; with flags 0 no view is touched. A null listener is passed through
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.mboundView11.setOnClickListener(onClickListener);
            this.mboundView12.setOnClickListener(onClickListener);
        }
    }

    /**
     * The all-ones start value reads as pending until invalidateAll in the constructor replaces it
     * with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
