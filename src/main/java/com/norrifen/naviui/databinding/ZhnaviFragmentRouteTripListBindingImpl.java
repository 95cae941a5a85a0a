/*
 * Binds a ten-slot trip-list view tree and applies one click listener to the search bar layout.
 * mapBindings fills slots 2 to 9 from viewIdMap. The constructor passes the slots to the base
 * class with null for tripListLayout. setOnClickListener sets bit 0 under the lock and requests a
 * rebind, and executeBindings takes and clears the flags and applies the listener when bit 0 or 1
 * is set.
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

public class ZhnaviFragmentRouteTripListBindingImpl extends ZhnaviFragmentRouteTripListBinding {
/**
 * Slots 0 and 1 are absent here; the constructor reads them as the root LinearLayout and the
 * search bar layout. The map is filled once by the static block.
 */
@Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    private final LinearLayout rootLayout;

    public ZhnaviFragmentRouteTripListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, where 9 is the highest index in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // bit 0: click listener, bit 1: invalidate all
    private long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_status_bar, 2);
        viewIdMap.put(R.id.group_src_back, 3);
        viewIdMap.put(R.id.view_search_bar, 4);
        viewIdMap.put(R.id.list_trip,5);
        viewIdMap.put(R.id.group_no_trip,6);
        viewIdMap.put(R.id.group_search,7);
        viewIdMap.put(R.id.list_search,8);
        viewIdMap.put(R.id.group_search_no_trip,9);
    }

    private ZhnaviFragmentRouteTripListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 local field count means no observable fields are watched, which is why
        // onFieldChange always returns false. Null goes to tripListLayout because this tree has no
        // slot for it.
        super(bindingComponent, root, 0
                ,(RelativeLayout) bindings[1]
                ,null
                ,(LinearLayout) bindings[6]
                ,(RelativeLayout) bindings[7]
                ,(LinearLayout) bindings[9]
                ,(RelativeLayout) bindings[3]
                ,(RecyclerView) bindings[8]
                ,(RecyclerView) bindings[5]
                ,(MySearchBarView)bindings[4]
                ,(StatusBarHeightView)bindings[2]
        );
        this.searchBarLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every final field is set. The flags, -1 from their initializer, are replaced
        // with bit 1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With no included bindings to ask, pending work means only that a flag bit is set.
     */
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
     * Views keep their previous listener until executeBindings runs.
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
     * The flags are snapshotted and cleared under the lock, so a bit set afterwards survives until
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the search bar
        // layout gets the current listener, null until one is set. A later setOnClickListener
        // leaves 0x1 and the listener is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchBarLayout.setOnClickListener(clickListener);
        }
    }
}
