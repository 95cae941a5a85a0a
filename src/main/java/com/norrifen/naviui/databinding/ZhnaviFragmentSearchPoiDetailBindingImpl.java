/*
 * Connects the default POI detail layout to its bindable click listener. mapBindings fills 11
 * slots: slot 0 is the root, slots 1 to 4 are tagged views that receive the listener, and slots 5
 * to 10 are found by id. setOnClickListener sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x4. executeBindings applies the listener to the four tagged views when either bit is
 * pending.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;

/**
 * Default-layout binding for the POI detail screen. It has no group_round view.
 */
public class ZhnaviFragmentSearchPoiDetailBindingImpl extends ZhnaviFragmentSearchPoiDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are located by id, and together with tagged slots 0 to 4 they make up the
        // 11 slots requested below. This table has no group_round entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.lay_map_bottom_info_view, 6);
        sViewsWithIds.put(R.id.lay_secondary_root, 7);
        sViewsWithIds.put(R.id.lay_traffic_limit, 8);
        sViewsWithIds.put(R.id.text_search_key, 9);
        sViewsWithIds.put(R.id.lay_map_bottom_info_view_detail, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentSearchPoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 11 must equal the highest slot index used in the constructor plus one, which
        // here is slot 10 plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ZhnaviFragmentSearchPoiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null fills groupRound because this layout lacks it.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1], null,
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[10], (LinearLayout) bindings[5], (MapTrafficLimitDeatilView) bindings[4],
                (TextView) bindings[2]
            , (android.view.ViewGroup) bindings[7]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        // Only the views located by tag have their tags cleared. The views located by id (slots 5
        // to 10) keep whatever tags they have.
        this.layAction.setTag(null);
        this.layBack.setTag(null);
        this.mapInfoView.setTag(null);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.txtDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit in this class, because bit 0x2 belongs to poiItem.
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
        // Id 4 sets the listener. Id 6 also returns true, so a caller passing a PoiItem sees it
        // reported as set, and any other id returns false.
        boolean variableSet = true;
        // 4 is the variable id of onClickListener
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            // the PoiItem variable is accepted but not bound to any view here
            PoiItem poiItem = (PoiItem) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x5 covers the listener bit 0x1 and the full-rebind bit 0x4, and nothing in this
        // class sets bit 0x2. After construction the flags are 0x4, and 0x4 & 0x5 = 4, so the
        // listener is applied once even if it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layAction.setOnClickListener(onClickListener);
            this.layBack.setOnClickListener(onClickListener);
            this.mapInfoView.setOnClickListener(onClickListener);
            this.txtDetail.setOnClickListener(onClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): poiItem
        flag 2 (0x4L): null
    flag mapping end*/
}
