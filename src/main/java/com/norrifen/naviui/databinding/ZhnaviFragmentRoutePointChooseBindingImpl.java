/*
 * Binds the portrait route point choose layout and attaches one shared click listener to its
 * choose, confirm and search views. Views are gathered into a 13-slot array and handed to the
 * base. Bit 0x1 marks a new listener and 0x2 a full invalidation. Each executeBindings pass takes
 * and clears both bits and, if either was set, sets the listener on all three views.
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
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentRoutePointChooseBindingImpl extends ZhnaviFragmentRoutePointChooseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3, the search, choose and confirm views, have no entry here; mapBindings
        // finds them by their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.group_top, 5);
        sViewsWithIds.put(R.id.group_src_back, 6);
        sViewsWithIds.put(R.id.zv_scale, 7);
        sViewsWithIds.put(R.id.iv_my_location, 8);
        sViewsWithIds.put(R.id.group_bottom, 9);
        sViewsWithIds.put(R.id.txt_point_name, 10);
        sViewsWithIds.put(R.id.txt_point_address, 11);
        sViewsWithIds.put(R.id.img_point_choose, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentRoutePointChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ZhnaviFragmentRoutePointChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Portrait lacks the round group and the location button, so those are null; chooseLayout
        // comes from slot 2.
        super(bindingComponent, root, 0, null,
                (LinearLayout) bindings[2], (Button) bindings[3],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[9], null,
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (ImageView) bindings[12],
                (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[10],
                (StatusBarHeightView) bindings[4], (ZoomView) bindings[7]);
        // Clears the binding tags on the three tag-found views once they are located.
        this.chooseLayout.setTag(null);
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
            // Replaces any pending bits with 0x2, which alone is enough to reapply the listener.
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
        // Snapshot and reset happen under one lock, so a bit set by a concurrent setter survives
        // to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: a setter before the first pass leaves 0x2 | 0x1 = 0x3, which is nonzero, so the
        // same listener is attached to all three views in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chooseLayout.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
            this.searchLayout.setOnClickListener(clickListener);
        }
    }
}
