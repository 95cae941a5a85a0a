/*
 * Binds the views of the ZhnaviFragmentReportListBinding land layout and attaches one shared click
 * listener to nine of them. The constructor has mapBindings collect the layout's views into a
 * 41-slot array. It passes those views by position to the parent constructor, clears their lookup
 * tags and schedules a first bind through invalidateAll. setOnClickListener, or setVariable with
 * id 4, stores the listener and sets dirty bit 0x1. executeBindings later swaps the flags out
 * under the lock and applies the listener when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentReportListBindingLandImpl extends ZhnaviFragmentReportListBinding  {

    /**
     * Maps the resource ids of views that carry an id but no bound value to fixed array slots 10
     * to 26. Slots 1 to 9 are not listed here; mapBindings finds them through their binding tags,
     * and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_top, 10);
        sViewsWithIds.put(R.id.group_src_back, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.group_parent_list, 13);
        sViewsWithIds.put(R.id.view_flowLayout_immediate_report, 14);
        sViewsWithIds.put(R.id.line_immediate_report, 15);
        sViewsWithIds.put(R.id.view_flowLayout_road_error_report, 16);
        sViewsWithIds.put(R.id.line_road_error, 17);
        sViewsWithIds.put(R.id.view_flowLayout_location_error_report, 18);
        sViewsWithIds.put(R.id.line_point_error, 19);
        sViewsWithIds.put(R.id.view_flowLayout_feedBack_report, 20);
        sViewsWithIds.put(R.id.line_feedBack, 21);
        sViewsWithIds.put(R.id.view_flowLayout_service, 22);
        sViewsWithIds.put(R.id.line_add_new_service_point, 23);
        sViewsWithIds.put(R.id.view_flowLayout_limit_info, 24);
        sViewsWithIds.put(R.id.line_limit_info, 25);
        sViewsWithIds.put(R.id.line_elec, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZhnaviFragmentReportListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned once here. The resulting array is used only inside the private
        // constructor and is not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private ZhnaviFragmentReportListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor matches these arguments by position, so reordering either side
        // silently puts views into the wrong fields. Some slots, such as 12, 13, 21 and 26, are
        // passed in more than one position, and one position receives null.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.norrifen.ui.view.widget.FlowLayout) bindings[20]
            , (com.norrifen.ui.view.widget.FlowLayout) bindings[14]
            , (com.norrifen.ui.view.widget.FlowLayout) bindings[24]
            , (com.norrifen.ui.view.widget.FlowLayout) bindings[18]
            , (com.norrifen.ui.view.widget.FlowLayout) bindings[16]
            , (com.norrifen.ui.view.widget.FlowLayout) bindings[22]
            , null
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[9]
            , (android.view.ViewGroup) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings read to find these nine views. They are the same views
        // that executeBindings gives the listener.
        this.itemLayout1.setTag(null);
        this.buttonLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.itemLayout4.setTag(null);
        this.itemLayout5.setTag(null);
        this.itemLayout6.setTag(null);
        this.itemLayout7.setTag(null);
        this.buttonLayout2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last so the first bind is scheduled only after every view field is assigned. The
        // mDirtyFlags initializer sets all bits once the parent constructor returns, and this call
        // then replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the only pending bit afterwards is 0x2. executeBindings
        // reapplies the listener for that bit just as it does for a listener change.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, that is, between a change or invalidation and
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 4, the id that setOnClickListener also notifies. Any other id
        // returns false and leaves state unchanged. A value of another type under id 4 throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set. A listener set while a bind is running
        // therefore marks a new pending bind and is applied on the next pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, because the parent was given a local field count of
        // 0, so a field change never triggers a rebind.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a change made during this pass leaves
        // a new pending bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        // 0x3 covers both bits. After construction the flags are 0x2, and after setOnClickListener
        // they are 0x2|0x1 = 0x3; both pass. When the flags are 0, no view is touched. A null
        // listener is applied as well, which removes the views' earlier click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemLayout1.setOnClickListener(onClickListener);
            this.buttonLayout1.setOnClickListener(onClickListener);
            this.itemLayout2.setOnClickListener(onClickListener);
            this.itemLayout3.setOnClickListener(onClickListener);
            this.itemLayout4.setOnClickListener(onClickListener);
            this.itemLayout5.setOnClickListener(onClickListener);
            this.itemLayout6.setOnClickListener(onClickListener);
            this.itemLayout7.setOnClickListener(onClickListener);
            this.buttonLayout2.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
