/*
 * Fills ZhnaviFragmentSimulationMapBinding from a layout rooted in a RelativeLayout and applies
 * one click listener to nine of its views. The constructor calls mapBindings to gather 28 views,
 * passes them to the superclass, clears the binding tags on the root and on the nine clickable
 * views, and marks the binding dirty. setOnClickListener and setVariable set a dirty bit and ask
 * for a rebind. executeBindings then takes and clears the bits under the instance lock and, if
 * either known bit was set, reassigns the listener on all nine views. Because a single listener
 * serves every view, it has to tell them apart by the view it is given.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentSimulationMapBindingImpl extends ZhnaviFragmentSimulationMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null.
        sIncludes = null;
        // Slots 10 to 27 are found by id, and slot 0 is the root. Slots 1 to 9 are absent, so
        // mapBindings finds them by binding tag. These nine are exactly the views whose tags are
        // cleared and that get the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_layout, 10);
        sViewsWithIds.put(R.id.highway_board, 11);
        sViewsWithIds.put(R.id.img_condition, 12);
        sViewsWithIds.put(R.id.img_mute, 13);
        sViewsWithIds.put(R.id.img_mute_tip, 14);
        sViewsWithIds.put(R.id.lay_bottom, 15);
        sViewsWithIds.put(R.id.lay_road_name, 16);
        sViewsWithIds.put(R.id.lay_tmc_bar, 17);
        sViewsWithIds.put(R.id.navi_panel, 18);
        sViewsWithIds.put(R.id.service_area_panel, 19);
        sViewsWithIds.put(R.id.speed_panel, 20);
        sViewsWithIds.put(R.id.speed_view, 21);
        sViewsWithIds.put(R.id.status_bar_view, 22);
        sViewsWithIds.put(R.id.tmc_bar, 23);
        sViewsWithIds.put(R.id.txt_limit_speed, 24);
        sViewsWithIds.put(R.id.txt_overview, 25);
        sViewsWithIds.put(R.id.txt_road_name, 26);
        sViewsWithIds.put(R.id.txt_switch_status, 27);
    }
    /**
     * The root RelativeLayout from slot 0. It is distinct from the public rootView field, which
     * comes from slot 7.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentSimulationMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 28 is the array length, slot 0 plus slots 1 to 27. It must change in step with the id
        // map and the superclass arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentSimulationMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slot numbers run out of order because the arguments follow the superclass parameter
        // order while slots 1 to 9 hold the tagged views. For example, guideLayout, the third
        // parameter, comes from slot 10, and layCondition, the ninth, from slot 3. A mismatched
        // type throws ClassCastException. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (com.norrifen.ui.view.map.mapcustomview.GuideExpressBoardView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.norrifen.ui.view.map.mapcustomview.GuideInfoBarView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.norrifen.ui.view.map.mapcustomview.HighWayListView) bindings[19]
            , (android.view.View) bindings[20]
            , (com.norrifen.ui.view.map.mapcustomview.MapCameraInfoView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags on the tagged views frees their tags for other use.
        this.mboundView0.setTag(null);
        this.btnExit.setTag(null);
        this.btnSwitchStatus.setTag(null);
        this.layCondition.setTag(null);
        this.layMute.setTag(null);
        this.layOverview.setTag(null);
        this.relExpressBoard.setTag(null);
        this.rootView.setTag(null);
        this.txtSpeed.setTag(null);
        this.viewSmallMap.setTag(null);
        // Associates this binding with the root view so it can be found from that view.
        setRootTag(root);
        // Comes after all fields are set so the first bind can reach all nine views. It replaces
        // the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind, and 0x1 is the listener bit from setOnClickListener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, the initial all-ones included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is recognised. Every other id returns false and changes nothing.
        if (4 == variableId) {
            // A value with id 4 that is not an OnClickListener fails this cast with
            // ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Written without the lock. Only the dirty-bit update below is synchronized.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is requested.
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
        synchronized(this) {
            // Snapshot and reset under the lock so a setter call during the rest of the pass
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all nine views get the same listener object.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: setOnClickListener leaves 0x1, and 0x1 & 0x3 = 1, so the listener is reapplied.
        // invalidateAll leaves 0x2, which reapplies it as well. A pass with 0 touches no view.
        // Passing null hands null to every view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layCondition.setOnClickListener(onClickListener);
            this.layMute.setOnClickListener(onClickListener);
            this.layOverview.setOnClickListener(onClickListener);
            this.viewSmallMap.setOnClickListener(onClickListener);
            this.btnExit.setOnClickListener(onClickListener);
            this.txtSpeed.setOnClickListener(onClickListener);
            this.btnSwitchStatus.setOnClickListener(onClickListener);
            this.relExpressBoard.setOnClickListener(onClickListener);
            this.rootView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x2 before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
