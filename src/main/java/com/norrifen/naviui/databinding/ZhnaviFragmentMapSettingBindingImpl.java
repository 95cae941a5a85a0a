/*
 * Connects a map-settings layout's views to two listener variables: one click listener shared by
 * twenty views and one checked-change listener shared by three switches. Setting either variable
 * through setVariable or its setter stores it, sets a dirty bit and schedules a rebind.
 * executeBindings then reads and clears the bits under the object lock and reassigns only the
 * listeners whose bits were set. invalidateAll sets a third bit that matches both masks, so the
 * first pass after construction applies both listeners, including any still null.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentMapSettingBindingImpl extends ZhnaviFragmentMapSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views located by id instead of by a binding tag;
     * slots 28 to 43 must stay below the size 45 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_text, 28);
        sViewsWithIds.put(R.id.fourth_text, 31);
        sViewsWithIds.put(R.id.second_layout, 34);
        sViewsWithIds.put(R.id.second_text, 36);
        sViewsWithIds.put(R.id.third_text, 43);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentMapSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Walks the view tree once into a 45-slot array, indices 0 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentMapSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields, so no observable values are tracked. Some slots are passed
        // twice, for example slot 8 as View and as Button, so two base fields can name one view; a
        // cast throws ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[14]
            , (com.suke.widget.SwitchButton) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[34]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[15]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that marked these views for lookup, now that the references are held.
        this.mboundView0.setTag(null);
        this.btnAutoMode.setTag(null);
        this.btnDayMode.setTag(null);
        this.btnLargeFont.setTag(null);
        this.btnNightMode.setTag(null);
        this.btnSettingATM.setTag(null);
        this.btnSettingFood.setTag(null);
        this.btnSettingGas.setTag(null);
        this.btnSettingRelaxation.setTag(null);
        this.btnSettingService.setTag(null);
        this.btnSettingWc.setTag(null);
        this.btnSmallFont.setTag(null);
        this.btnStandardFont.setTag(null);
        this.groupBack.setTag(null);
        this.layColdMap.setTag(null);
        this.layMapTraffic.setTag(null);
        this.layMiniMap.setTag(null);
        this.layWarmMap.setTag(null);
        this.swBtnFavoritePoint.setTag(null);
        this.swBtnIntelligentZoom.setTag(null);
        this.swBtnZoomInOut.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since the pass it schedules reads them; it also
        // replaces the all-ones start value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, inside both masks 0x6 and 0x5 used in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setOnCheckedChangeListener((com.suke.widget.SwitchButton.OnCheckedChangeListener) variable);
        }
        else if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks this listener changed; null is accepted and later clears the three switches'
     * listeners.
     */
    public void setOnCheckedChangeListener(@Nullable com.suke.widget.SwitchButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x2: with flags 0x2 the next pass matches mask 0x6 but not 0x5, so only the click
     * listeners are reassigned.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reads and zeroes the flags in one locked step, so a setter running during the pass
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 covers click bit 0x2 and full-refresh bit 0x4; every view below gets the same
        // listener instance, possibly null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.groupBack.setOnClickListener(onClickListener);
            this.btnAutoMode.setOnClickListener(onClickListener);
            this.btnDayMode.setOnClickListener(onClickListener);
            this.btnNightMode.setOnClickListener(onClickListener);
            this.layColdMap.setOnClickListener(onClickListener);
            this.layWarmMap.setOnClickListener(onClickListener);
            this.layMiniMap.setOnClickListener(onClickListener);
            this.layMapTraffic.setOnClickListener(onClickListener);
            this.btnSettingGas.setOnClickListener(onClickListener);
            this.btnSettingFood.setOnClickListener(onClickListener);
            this.btnSettingATM.setOnClickListener(onClickListener);
            this.btnSettingRelaxation.setOnClickListener(onClickListener);
            this.btnSettingService.setOnClickListener(onClickListener);
            this.btnSettingWc.setOnClickListener(onClickListener);
            this.btnStandardFont.setOnClickListener(onClickListener);
            this.btnLargeFont.setOnClickListener(onClickListener);
            this.btnSmallFont.setOnClickListener(onClickListener);
            this.swBtnFavoritePoint.setOnClickListener(onClickListener);
            this.swBtnIntelligentZoom.setOnClickListener(onClickListener);
            this.swBtnZoomInOut.setOnClickListener(onClickListener);
        }
        // 0x5 covers checked bit 0x1 and full-refresh bit 0x4; all three switches share one
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.secondSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
            this.thirdSwitch.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
