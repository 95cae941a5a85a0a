/*
 * Binds the landscape route manage layout, which adds a mask, a zoom view and a my-location button
 * but has no status bar view. The views are gathered into a 19-slot array and passed to the shared
 * base. A single click listener is kept and attached to clickLayout during executeBindings.
 * Setting the listener raises bit 0x1, invalidateAll sets 0x2, and each pass takes and clears both
 * bits under the instance lock.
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
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.route.customizeview.RouteExpandDestView;
import com.norrifen.ui.view.route.customizeview.RouteManageTabView;
import com.norrifen.ui.view.route.customizeview.RouteTopDestView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public class ZhnaviFragmentRouteManageBindingLandImpl extends ZhnaviFragmentRouteManageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2, 17 and 18 hold the mask, zoom view and location button here; slots 0 and 1 are
        // left to the root and to clickLayout's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_mask, 2);
        sViewsWithIds.put(R.id.group_top_dest, 3);
        sViewsWithIds.put(R.id.group_src_back, 4);
        sViewsWithIds.put(R.id.view_top_dest, 5);
        sViewsWithIds.put(R.id.group_spe, 6);
        sViewsWithIds.put(R.id.tab_choose, 7);
        sViewsWithIds.put(R.id.list_history, 8);
        sViewsWithIds.put(R.id.group_list_show, 9);
        sViewsWithIds.put(R.id.group_no_history, 10);
        sViewsWithIds.put(R.id.img_no_result, 11);
        sViewsWithIds.put(R.id.txt_no_result, 12);
        sViewsWithIds.put(R.id.group_no_fav, 13);
        sViewsWithIds.put(R.id.txt_no_fav, 14);
        sViewsWithIds.put(R.id.txt_no_fav1, 15);
        sViewsWithIds.put(R.id.view_expand_dest, 16);
        sViewsWithIds.put(R.id.zv_scale, 17);
        sViewsWithIds.put(R.id.btn_map_my_location, 18);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentRouteManageBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ZhnaviFragmentRouteManageBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Landscape has no status bar view, so that argument is null; groupMask comes from slot 2
        // and is non-null here, unlike portrait.
        super(bindingComponent, root, 0, (LocationView) bindings[18],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[2], (LinearLayout) bindings[13],
                (LinearLayout) bindings[10], (RelativeLayout) bindings[6],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[3],
                (ImageView) bindings[11], (SwipeMenuRecyclerView) bindings[8],
                (RouteManageTabView) bindings[7], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[12],
                (RouteExpandDestView) bindings[16], null, (RouteTopDestView) bindings[5],
                (ZoomView) bindings[17]);
        // Clears the binding tag that mapBindings used to locate clickLayout.
        this.clickLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets this binding be retrieved later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2; a dropped 0x1 needs no replay because every pass
            // reads the current listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false, so callers know the variable is not part of this layout.
        boolean variableSet = true;
        // 4 is the id of the click listener variable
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
        // Swapping the bits out under the lock keeps a concurrent setter's 0x1 for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: mDirtyFlags of 0x1 after a setter gives 0x1 & 0x3 = 1, so the listener is
        // attached; a pass with 0 leaves clickLayout untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickLayout.setOnClickListener(clickListener);
        }
    }
}
