/*
 * Binds a region-choice layout rooted at a RelativeLayout and keeps one click listener applied to
 * its back ImageButton and five region Buttons. The listener reaches the views only through
 * executeBindings. setOnClickListener records it and raises dirty bit 0x1, invalidateAll raises
 * bit 0x2, and each path requests a rebind. When the rebind runs, it swaps the flags to zero under
 * the lock and, if bit 0x1 or 0x2 was set, assigns the listener to the six buttons.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.FlowLayout;

public class ZhnaviViewReportRegionChooseBindingLandImpl extends ZhnaviViewReportRegionChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: click listener changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_point_name, 7);
        sViewsWithIds.put(R.id.txt_point_address, 8);
        // Slots 7 to 9 are matched by id. Slots 1 to 6 have no id entry and are located through
        // their view tags, and slot 0 holds the root, so mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.group_region_type, 9);
    }

    public ZhnaviViewReportRegionChooseBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ZhnaviViewReportRegionChooseBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstRegionButton takes slot 6, while the other four region buttons take slots 2 to 5 in
        // order. The two TextViews arrive as slot 8 then slot 7, matching the constructor's
        // address-then-name parameter order.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],
                (Button) bindings[6],
                (Button) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5],
                (FlowLayout) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        this.backButton.setTag(null);
        this.firstRegionButton.setTag(null);
        this.secondRegionButton.setTag(null);
        this.thirdRegionButton.setTag(null);
        this.fourthRegionButton.setTag(null);
        this.fifthRegionButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 is OR'ed in so that a full-rebind bit that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, the same id that setVariable routes here, before
        // scheduling the rebind that will apply the listener.
        notifyPropertyChanged(4);
        super.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: the constructor leaves flags at 0x2, so the first rebind sees 0x2 & 0x3 = 2 and
        // attaches the listener, which is null unless it was set earlier. A later
        // setOnClickListener leaves 0x1, giving 1, and the new listener replaces the old one on
        // all six buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.firstRegionButton.setOnClickListener(clickListener);
            this.secondRegionButton.setOnClickListener(clickListener);
            this.thirdRegionButton.setOnClickListener(clickListener);
            this.fourthRegionButton.setOnClickListener(clickListener);
            this.fifthRegionButton.setOnClickListener(clickListener);
        }
    }
}
