/*
 * Binds a click listener and a long-click listener onto fifteen id-less text views of a menu whose
 * root is a RelativeLayout. The constructor maps the tree into twenty-six slots, passes slots 1 to
 * 10 to the base class, keeps slots 11 to 25 in private fields and requests a full bind. Each
 * setter sets its own bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings takes and clears the bits and reapplies only the listener whose bit, or the
 * full-rebind bit, is set. Clicks go to all fifteen text views, but long clicks go only to the
 * views in slots 11 and 13.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewMapMenuBindingImpl extends ZhnaviViewMapMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 hold the views that have ids and are exposed as public fields. The text
        // views in slots 11 to 25 have no id here and are found by mapBindings through their tags.
        sViewsWithIds.put(R.id.common_place_list, 1);
        sViewsWithIds.put(R.id.drag_view, 2);
        sViewsWithIds.put(R.id.expanded_view, 3);
        sViewsWithIds.put(R.id.first_address_hint, 4);
        sViewsWithIds.put(R.id.first_address_text, 5);
        sViewsWithIds.put(R.id.first_place_layout, 6);
        sViewsWithIds.put(R.id.second_address_hint, 7);
        sViewsWithIds.put(R.id.second_address_text, 8);
        sViewsWithIds.put(R.id.second_place_layout, 9);
        sViewsWithIds.put(R.id.sliding_layout, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 11 to 25 are text views that have no id in this binding and exist only as listener
     * targets. They are kept privately because nothing outside executeBindings needs them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;

    public ZhnaviViewMapMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twenty-six slots: the root at 0, the ten id-mapped views at 1 to 10, and the fifteen
        // tagged text views at 11 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewMapMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.norrifen.view.sliding.SlidingUpPanelLayout) bindings[10]
            );
        // Each tagged view is stored and then has its tag cleared, because the tag only served to
        // find it during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        // Associates this binding with the root view so the library can retrieve it from that
        // view.
        setRootTag(root);
        // Forces a first bind so both listeners, initially null, are applied even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With two listeners, bit 0x1 is click, 0x2 is long-click, and 0x4 is full rebind.
                // Assigning 0x4 also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the click listener and id 5 the long-click listener. Any other id returns
        // false with no effect, and a non-null value of the wrong type fails its cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setOnLongClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets only the click bit, so the next bind does not touch the long-click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setOnLongClickListener(@Nullable android.view.View.OnLongClickListener OnLongClickListener) {
        this.mOnLongClickListener = OnLongClickListener;
        synchronized(this) {
            // Sets only the long-click bit, so the next bind leaves the click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field notifications never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset share one lock. A setter that runs during this method leaves a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read even if only one bit is set. Each is applied below only when its
        // mask matches.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        android.view.View.OnLongClickListener onLongClickListener = mOnLongClickListener;

        // 0x5 is click or full rebind. Example: with flags 0x2 from a long-click change alone, 0x2
        // & 0x5 = 0, so these fifteen views keep their click listener. With 0x4 from construction,
        // 0x4 & 0x5 = 0x4, and all fifteen get the click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setOnClickListener(onClickListener);
            this.mboundView12.setOnClickListener(onClickListener);
            this.mboundView13.setOnClickListener(onClickListener);
            this.mboundView14.setOnClickListener(onClickListener);
            this.mboundView15.setOnClickListener(onClickListener);
            this.mboundView16.setOnClickListener(onClickListener);
            this.mboundView17.setOnClickListener(onClickListener);
            this.mboundView18.setOnClickListener(onClickListener);
            this.mboundView19.setOnClickListener(onClickListener);
            this.mboundView20.setOnClickListener(onClickListener);
            this.mboundView21.setOnClickListener(onClickListener);
            this.mboundView22.setOnClickListener(onClickListener);
            this.mboundView23.setOnClickListener(onClickListener);
            this.mboundView24.setOnClickListener(onClickListener);
            this.mboundView25.setOnClickListener(onClickListener);
        }
        // 0x6 is long-click or full rebind. Example: with flags 0x1 from a click change alone, 0x1
        // & 0x6 = 0, so this block is skipped. Only the views in slots 11 and 13 receive the
        // long-click listener. The other thirteen text views have click handling only.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView11.setOnLongClickListener(onLongClickListener);
            this.mboundView13.setOnLongClickListener(onLongClickListener);
        }
    }

    /**
     * Overwritten with 0x4 by the constructor's invalidateAll, so executeBindings never sees the
     * all-ones value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
