/*
 * Binds an eleven-slot trip-list view tree and applies one click listener to both the search bar
 * layout and the trip-list layout. mapBindings fills slots 3 to 10 from viewIdMap, and slots 0 to
 * 2 are read directly as the root, the trip-list layout and the search bar layout.
 * setOnClickListener sets bit 0 under the lock and requests a rebind. executeBindings takes and
 * clears the flags and applies the listener to both layouts when bit 0 or 1 is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.MySearchBarView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentRouteTripListBindingLandImpl extends ZhnaviFragmentRouteTripListBinding {
/**
 * Every entry here sits one slot higher than in ZhnaviFragmentRouteTripListBindingImpl, because
 * slot 1 is taken by the trip-list layout.
 */
@Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentRouteTripListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, where 10 is the highest index in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // bit 0: click listener, bit 1: invalidate all
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_status_bar, 3);
        viewIdMap.put(R.id.group_src_back, 4);
        viewIdMap.put(R.id.view_search_bar, 5);
        viewIdMap.put(R.id.list_trip,6);
        viewIdMap.put(R.id.group_no_trip,7);
        viewIdMap.put(R.id.group_search,8);
        viewIdMap.put(R.id.list_search,9);
        viewIdMap.put(R.id.group_search_no_trip,10);
    }

    private ZhnaviFragmentRouteTripListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 local field count means no observable fields, so onFieldChange has nothing to
        // report. Unlike the other implementation, this one passes a real view from slot 1 for
        // tripListLayout, which makes it non-null here.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                ,(LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[10]
                ,(RelativeLayout) bindings[4]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[6]
                , (MySearchBarView)bindings[5]
                ,(StatusBarHeightView)bindings[3]
        );
        this.searchBarLayout.setTag(null);
        // Safe to dereference only because this constructor supplied slot 1. In the base class the
        // field is nullable.
        this.tripListLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the final root field is assigned, and replaces the initial -1 flags
        // with bit 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted, and it is routed through setOnClickListener. Any other id
     * returns false.
     */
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

    /**
     * Both layouts keep their previous listener until executeBindings runs.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and clearing the flags under the lock keeps a bit set by a concurrent setter
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both layouts receive
        // the current listener, which may be null. A later setOnClickListener leaves 0x1 and both
        // are rewired together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchBarLayout.setOnClickListener(clickListener);
            this.tripListLayout.setOnClickListener(clickListener);
        }
    }
}
