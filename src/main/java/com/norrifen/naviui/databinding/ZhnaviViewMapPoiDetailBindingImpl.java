/*
 * Gives one click listener to seven views of the sliding detail panel and runs the two nested
 * bottom-action bindings alongside it. The constructor resolves 26 view slots from the inflated
 * root with mapBindings, using an id table for most views and an include table for the nested
 * bindings, then flags a full rebind. State lives in mDirtyFlags: setOnClickListener sets bit 0x1,
 * invalidateAll replaces the value with 0x2, and executeBindings takes and clears it under the
 * object lock before applying the listener. Invalidation, pending checks, lifecycle owner changes
 * and binding passes also consult or update primaryActions and secondaryActions.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewMapPoiDetailBindingImpl extends ZhnaviViewMapPoiDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (slot 0) contains two includes of the same layout, placed in slots 22 and
        // 23, which the constructor casts to primaryActions and secondaryActions in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"zhnavi_widget_poi_detail_bottom", "zhnavi_widget_poi_detail_bottom"},
            new int[] {22, 23},
            new int[] {R.layout.zhnavi_widget_poi_detail_bottom, R.layout.zhnavi_widget_poi_detail_bottom});
        // Views found by resource id fill slots 4 to 21. Slots 1 to 3, 24 and 25 are not listed,
        // so mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_text, 4);
        sViewsWithIds.put(R.id.detail_container, 5);
        sViewsWithIds.put(R.id.drag_view, 6);
        sViewsWithIds.put(R.id.driver_home_layout, 7);
        sViewsWithIds.put(R.id.driver_home_service_view, 8);
        sViewsWithIds.put(R.id.epidemic_layout, 9);
        sViewsWithIds.put(R.id.extra_actions, 10);
        sViewsWithIds.put(R.id.item_layout, 11);
        // The btn_limit id fills slot 12, which becomes the limitItem field that executeBindings
        // gives the listener.
        sViewsWithIds.put(R.id.btn_limit, 12);
        sViewsWithIds.put(R.id.limit_tag_view, 13);
        sViewsWithIds.put(R.id.mask_view, 14);
        sViewsWithIds.put(R.id.name_text, 15);
        sViewsWithIds.put(R.id.phone_text, 16);
        sViewsWithIds.put(R.id.sliding_layout, 17);
        sViewsWithIds.put(R.id.stretch_icon, 18);
        sViewsWithIds.put(R.id.sub_poi_view, 19);
        sViewsWithIds.put(R.id.truck_reminders_layout, 20);
        sViewsWithIds.put(R.id.type_name_text, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 24 and 25 have no public field but still receive the click listener in
     * executeBindings.
     */
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.view.View mboundView25;

    public ZhnaviViewMapPoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root once and returns a 26-entry array indexed by the slot numbers
        // in the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewMapPoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The array indexes follow the base constructor's parameter order, so slot 1 becomes
        // detailButton, slot 2 phoneLayout and slot 3 routeButton.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.norrifen.ui.view.widget.DriverHomeServiceView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.norrifen.ui.view.widget.PoiDetailReportAndShareWidget) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.norrifen.naviui.databinding.ZhnaviWidgetPoiDetailBottomBinding) bindings[22]
            , (android.view.View) bindings[3]
            , (com.norrifen.naviui.databinding.ZhnaviWidgetPoiDetailBottomBinding) bindings[23]
            , (com.norrifen.view.sliding.SlidingUpPanelLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (com.norrifen.ui.view.widget.SubPoiViewExtend) bindings[19]
            , (com.norrifen.ui.view.widget.PoiDetailBottomWidget) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Slots that were resolved by tag get their tag reset to null, since the references are
        // now held in fields.
        this.mboundView0.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.detailButton.setTag(null);
        this.phoneLayout.setTag(null);
        this.routeButton.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding.
        setContainedBinding(this.primaryActions);
        setContainedBinding(this.secondaryActions);
        setRootTag(root);
        // Until this call mDirtyFlags holds its all-ones initial value. invalidateAll narrows it
        // to 0x2, and 0x2 & 0x3 is non-zero, so the first pass installs the current listener,
        // which is null if none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which does no harm because 0x2 alone also
                // passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        primaryActions.invalidateAll();
        secondaryActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the lock. The includes are asked only when this
            // binding has nothing pending, and either one being pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (primaryActions.hasPendingBindings()) {
            return true;
        }
        if (secondaryActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the click listener, is accepted; any other id changes nothing and
        // returns false. A non-null value that is not an OnClickListener makes the cast throw
        // ClassCastException.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The lock keeps this OR from interleaving with executeBindings, which reads and
            // clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about id 4 before the rebind is scheduled, while the views keep the old
        // listener until executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        primaryActions.setLifecycleOwner(lifecycleOwner);
        secondaryActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored and reported as needing no rebind; only setOnClickListener
        // and invalidateAll set dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed atomically, a listener set during this pass
            // sets 0x1 again and gets a later pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit 0x1 (listener changed) or bit 0x2 (full invalidate) triggers reassignment;
        // for example 0x1 & 0x3 = 0x1. When the flags are 0 these views are left alone, but the
        // includes below still run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailButton.setOnClickListener(onClickListener);
            this.extraActions.setOnClickListener(onClickListener);
            this.phoneLayout.setOnClickListener(onClickListener);
            this.limitItem.setOnClickListener(onClickListener);
            this.routeButton.setOnClickListener(onClickListener);
            this.mboundView24.setOnClickListener(onClickListener);
            this.mboundView25.setOnClickListener(onClickListener);
        }
        // The includes run their own passes after this binding's views are updated.
        executeBindingsOn(primaryActions);
        executeBindingsOn(secondaryActions);
    }

    /**
     * After construction only bits 0x1 and 0x2 are ever set, by setOnClickListener and
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
