/*
 * Connects a layout rooted in a RelativeLayout to the view fields of
 * ZhnaviFragmentShareTrackDetailBinding, and puts one shared click listener on four of its views.
 * The constructor runs mapBindings to collect 21 views into an array, passes them to the
 * superclass, clears the binding tags and marks the binding dirty. setOnClickListener and
 * setVariable set a dirty bit and request a rebind. executeBindings later reads and clears the
 * bits under the instance lock, and reassigns the listener only when one of the two known bits is
 * set. mDirtyFlags is the one piece of state all these paths share.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentShareTrackDetailBindingImpl extends ZhnaviFragmentShareTrackDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 always the root. Slots
        // 1 to 4 are not listed, so mapBindings has to find those four views by their binding tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_stretch, 5);
        sViewsWithIds.put(R.id.layout_drag, 6);
        sViewsWithIds.put(R.id.layout_over_speed, 7);
        sViewsWithIds.put(R.id.sliding_layout, 8);
        sViewsWithIds.put(R.id.txt_aver_speed, 9);
        sViewsWithIds.put(R.id.txt_end_name, 10);
        sViewsWithIds.put(R.id.txt_high_speed, 11);
        sViewsWithIds.put(R.id.txt_mileage, 12);
        sViewsWithIds.put(R.id.txt_over_speed_count, 13);
        sViewsWithIds.put(R.id.txt_start_name, 14);
        sViewsWithIds.put(R.id.txt_start_time, 15);
        sViewsWithIds.put(R.id.txt_total_time, 16);
        sViewsWithIds.put(R.id.txt_vehicle_height, 17);
        sViewsWithIds.put(R.id.txt_vehicle_length, 18);
        sViewsWithIds.put(R.id.txt_vehicle_weight, 19);
        sViewsWithIds.put(R.id.txt_vehicle_width, 20);
    }
    /**
     * The root view from slot 0, kept private because no public field exposes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentShareTrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 21 is the array length: slot 0 plus slots 1 to 20 read below. Adding a view means
        // raising this number, the id map and the superclass arguments together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentShareTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. A slot holding a view of
        // another type fails here with ClassCastException. The 0 means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.norrifen.view.sliding.SlidingUpPanelLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags once mapping is done frees each view's tag for other use.
        this.mboundView0.setTag(null);
        this.btnExpNavi.setTag(null);
        this.btnGoBack.setTag(null);
        this.btnSave.setTag(null);
        this.imgBack.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first bind sees every field assigned; it replaces the all-ones start
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, while bit 0x1 is the listener-changed bit set
                // by setOnClickListener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id changes nothing and returns false.
        if (4 == variableId) {
            // Any value passed with id 4 that is not an OnClickListener throws ClassCastException
            // at this cast.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told before the rebind is requested.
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
            // Copying and resetting under the lock means a setter call made during the rest of
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four views get the same listener even if the field changes mid-pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so the listener
        // is reapplied. After invalidateAll they are 0x2 and it is reapplied too. With 0 the views
        // are left alone. A null listener is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBack.setOnClickListener(onClickListener);
            this.btnSave.setOnClickListener(onClickListener);
            this.btnGoBack.setOnClickListener(onClickListener);
            this.btnExpNavi.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
