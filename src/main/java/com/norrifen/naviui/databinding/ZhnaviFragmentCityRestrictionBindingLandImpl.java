/*
 * Binds the landscape city-restriction fragment layout's views and puts one shared click listener
 * on five of them. The constructor maps sixteen view slots from the inflated root, hands them to
 * the superclass, clears their tags and marks everything dirty. setOnClickListener stores the
 * listener, sets bit 0x1 and asks for a rebind, and executeBindings later reads and clears the
 * dirty bits under the lock before applying the listener. Bit 0x2 means invalidate all.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentCityRestrictionBindingLandImpl extends ZhnaviFragmentCityRestrictionBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views found by id to their slots in the bindings array. Slots 1 to 5 hold views the
        // layout marks with binding tags instead, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.group_src_back, 7);
        sViewsWithIds.put(R.id.group_car_type, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.ll_current_city, 10);
        sViewsWithIds.put(R.id.txt_location, 11);
        sViewsWithIds.put(R.id.list_cities, 12);
        sViewsWithIds.put(R.id.list_cities_result, 13);
        sViewsWithIds.put(R.id.group_noresult, 14);
        sViewsWithIds.put(R.id.img_noresult, 15);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentCityRestrictionBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots in all: the root at 0, the tagged views at 1-5 and the id views at
        // 6-15. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ZhnaviFragmentCityRestrictionBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[6]
            );
        // Clearing the tags that the layout used for lookup leaves these views' tags free for
        // other use.
        this.leftButton.setTag(null); 
        this.backImage.setTag(null); 
        this.rightButton.setTag(null); 
        this.containerLayout.setTag(null); 
        this.bottomLayout.setTag(null); 
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener is null until it is set, and marking everything dirty makes the first pass
        // apply it anyway.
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
        // Variable id 4 is the click listener. Any other id is refused by returning false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a listener set during this pass marks
            // a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. For example, after only setOnClickListener the flags are 0x1,
        // and 0x1 & 0x3 = 1, so all five views get the new listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(clickListener);
            this.backImage.setOnClickListener(clickListener);
            this.rightButton.setOnClickListener(clickListener);
            this.containerLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
