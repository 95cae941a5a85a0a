/*
 * Binds the trip-statistics layout's views into the base binding and wires its only variable, a
 * click listener, onto clickLayout. The constructor maps views by id into an array, casts them
 * into the base class, then marks the binding dirty. setOnClickListener sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears these flags under the lock, then
 * applies the listener when either bit is set. mDirtyFlags is the shared state, and every read or
 * write of it is guarded by synchronized(this).
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentTripStatisticsBindingImpl extends ZhnaviFragmentTripStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view takes in the array that mapBindings fills. Slots 0 and
        // 1 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.group_left, 5);
        sViewsWithIds.put(R.id.txt_trip_province, 6);
        sViewsWithIds.put(R.id.txt_trip_city, 7);
        sViewsWithIds.put(R.id.txt_trip_point, 8);
        sViewsWithIds.put(R.id.txt_city_of_most_visit, 9);
        sViewsWithIds.put(R.id.iv_trip_city, 10);
        sViewsWithIds.put(R.id.txt_often_city_name, 11);
        sViewsWithIds.put(R.id.txt_trip_tips, 12);
        sViewsWithIds.put(R.id.tv_pending_trips, 13);
        sViewsWithIds.put(R.id.tv_place_count, 14);
        sViewsWithIds.put(R.id.tv_province_count, 15);
        sViewsWithIds.put(R.id.tv_city_count, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZhnaviFragmentTripStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots. Slot 0 is the root, slot 1 is clickLayout, and slots 2 to 16
        // come from sViewsWithIds, so the count must stay one above the highest index. The
        // province and city counts have views of their own (15, 16) beside their labels
        // txt_trip_province and txt_trip_city, as the place count (14) beside txt_trip_point.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentTripStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange reacting to
        // none. Three view arguments are null, so code that reads those base fields must allow
        // null for this layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , null
            , null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties the root to this
        // binding.
        this.clickLayout.setTag(null);
        // initialize
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings applies the listener even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 mask, so the listener is reapplied anyway.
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
        // 4 is the variable id this binding accepts. Any other id returns false, which tells the
        // caller the variable was not taken.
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
        // This notifies observers of the same id that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A setOnClickListener after this
            // point sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // The 0x3 mask covers the listener bit and the invalidate bit. For example, the flags are
        // 0x2 right after construction, so the listener, still null, is set here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
