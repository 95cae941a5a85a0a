/*
 * Maps the trip item's views into a 17-slot array and hands them to the parent in its constructor
 * order. Only the root is tagged separately. A dirty-flag word tracks pending work: it starts at
 * -1, invalidateAll sets it to 0x2 and schedules a pass, and executeBindings resets it to zero
 * without writing to any view.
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
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviItemAssistantTripBindingImpl extends com.norrifen.naviui.databinding.ZhnaviItemAssistantTripBinding {
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 16 are all found by id; slot 0 is the root.
        viewIdMap.put(R.id.txt_trip_date, 1);
        viewIdMap.put(R.id.txt_trip_time, 2);
        viewIdMap.put(R.id.txt_trip_Overdue, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.lay_start_point, 5);
        viewIdMap.put(R.id.img_trip_start, 6);
        viewIdMap.put(R.id.txt_trip_start, 7);
        viewIdMap.put(R.id.img_list_point, 8);
        viewIdMap.put(R.id.img_end, 9);
        viewIdMap.put(R.id.txt_trip_end, 10);
        viewIdMap.put(R.id.btn_travel, 11);
        viewIdMap.put(R.id.img_travel, 12);
        viewIdMap.put(R.id.btn_trip_pop_delete, 13);
        viewIdMap.put(R.id.btn_detail, 14);
        viewIdMap.put(R.id.btn_more, 15);
        viewIdMap.put(R.id.layout_navi, 16);
    }

    public ZhnaviItemAssistantTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the root at 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private ZhnaviItemAssistantTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the index order. For example, bindings[11] (btn_travel)
        // is the first view passed and becomes travelButton, while bindings[2] (txt_trip_time) is
        // the thirteenth and becomes txtStartTime.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[11], (RelativeLayout) bindings[13], (ImageView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[6], (LinearLayout) bindings[5], (RelativeLayout) bindings[4], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]);
        // The root is kept locally only to clear its binding tag.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once after the latest
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 and then asks the library to schedule executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is routed to setOnClickListener; every other id returns false.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }

    }
}
