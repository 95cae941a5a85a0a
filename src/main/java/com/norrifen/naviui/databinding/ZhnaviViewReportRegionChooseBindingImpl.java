/*
 * Binds the region-choice layout and routes one click listener to the back button and all five
 * region buttons. setOnClickListener stores the listener, sets dirty bit 0x1, notifies property 4
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings then takes and clears the
 * flags under the lock. If either bit was set, it reapplies the stored listener to all six
 * buttons. The point texts and the region group are mapped by id, but a rebind never touches them.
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

public class ZhnaviViewReportRegionChooseBindingImpl extends ZhnaviViewReportRegionChooseBinding {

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
        // Only these three views carry ids. The six buttons in slots 1 to 6 are found by
        // mapBindings through their binding tags, and slot 0 is the root, giving ten slots.
        sViewsWithIds.put(R.id.group_region_type, 9);
    }

    public ZhnaviViewReportRegionChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ZhnaviViewReportRegionChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to locate these buttons, now that their references
        // are held in fields.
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
            // Uses OR rather than assignment, so a pending full-rebind bit 0x2 survives until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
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
        // Flags are copied and zeroed under the lock. A setter that runs at the same time either
        // lands before the copy or sets a fresh bit that causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both reasons. After setOnClickListener alone, flags are 0x1 and 0x1 &
        // 0x3 = 1; after invalidateAll, they are 0x2 and 0x2 & 0x3 = 2. Either way all six buttons
        // get the current listener, and a null listener removes theirs.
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
