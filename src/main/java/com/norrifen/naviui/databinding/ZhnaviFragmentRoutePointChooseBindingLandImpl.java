/*
 * Binds the landscape route point choose layout, which has no choose view, bottom group, status
 * bar view or my-location image but adds a round group and a location button. Views are gathered
 * into an 11-slot array and handed to the base. A single click listener, flagged by bit 0x1, is
 * attached to the confirm and search views when bindings execute; invalidateAll flags 0x2 instead.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;

public class ZhnaviFragmentRoutePointChooseBindingLandImpl extends ZhnaviFragmentRoutePointChooseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2, the search and confirm views, are found by binding tag rather than
        // through this table; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_round, 3);
        sViewsWithIds.put(R.id.group_top, 4);
        sViewsWithIds.put(R.id.group_src_back, 5);
        sViewsWithIds.put(R.id.txt_point_name, 6);
        sViewsWithIds.put(R.id.txt_point_address, 7);
        sViewsWithIds.put(R.id.zv_scale, 8);
        sViewsWithIds.put(R.id.btn_map_my_location, 9);
        sViewsWithIds.put(R.id.img_point_choose, 10);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentRoutePointChooseBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ZhnaviFragmentRoutePointChooseBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chooseLayout is null here, so nothing below may touch it; the other nulls are views the
        // base does not keep.
        super(bindingComponent, root, 0, (LocationView) bindings[9], null,
                (Button) bindings[2], (RelativeLayout) bindings[1], null,
                (RoundRelativeLayout) bindings[3], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[4], (ImageView) bindings[10],
                null, (TextView) bindings[7], (TextView) bindings[6], null,
                (ZoomView) bindings[8]);
        // Only the two tag-found views need their tags cleared.
        this.confirmButton.setTag(null);
        this.searchLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets 0x2, replacing any pending bits.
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
        synchronized (this) {
            // Taking and clearing the bits together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: after setOnClickListener, flags 0x1 & 0x3 = 1, so both views get the listener;
        // chooseLayout is left out because it is null in this layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
            this.searchLayout.setOnClickListener(clickListener);
        }
    }
}
