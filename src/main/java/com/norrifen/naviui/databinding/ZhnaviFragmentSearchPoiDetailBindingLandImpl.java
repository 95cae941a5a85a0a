/*
 * Landscape counterpart of the POI detail binding, with the same listener flow as the default
 * layout. Its layout has a group_round view, so mapBindings fills 12 slots and the base receives a
 * real RoundRelativeLayout. setOnClickListener sets bit 0x1, invalidateAll sets bit 0x4, and
 * executeBindings reapplies the listener to layAction, layBack, mapInfoView and txtDetail when
 * either bit is pending. setVariable accepts both the listener id and the PoiItem id.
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
import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;

public class ZhnaviFragmentSearchPoiDetailBindingLandImpl extends ZhnaviFragmentSearchPoiDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 11 are found by id, together with tagged slots 0 to 4. Note that the two
        // bottom info views sit at slots 7 and 8 here, in the reverse order of the default layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_round, 5);
        sViewsWithIds.put(R.id.ll_top, 6);
        sViewsWithIds.put(R.id.lay_map_bottom_info_view_detail, 7);
        sViewsWithIds.put(R.id.lay_map_bottom_info_view, 8);
        sViewsWithIds.put(R.id.lay_secondary_root, 9);
        sViewsWithIds.put(R.id.lay_traffic_limit, 10);
        sViewsWithIds.put(R.id.text_search_key, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentSearchPoiDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ZhnaviFragmentSearchPoiDetailBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 goes to layMapBottomInfoView and slot 7 to layMapBottomInfoViewDetail, matching
        // the id table above. Copying the default layout's indices into this constructor would
        // swap these two views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[1], (RoundRelativeLayout) bindings[5],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[7], (LinearLayout) bindings[6], (MapTrafficLimitDeatilView) bindings[4],
                (TextView) bindings[2]
            , (android.view.ViewGroup) bindings[9]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[10]
            , (android.widget.TextView) bindings[11]);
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
            // Setting 0x4 marks everything dirty, and plain assignment drops any pending 0x1,
            // which 0x4 already covers.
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
        // Id 4 routes to setOnClickListener, id 6 returns true without changing any state, and all
        // other ids return false.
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

        // Listener changes (0x1) and full rebinds (0x4) both pass the 0x5 mask. For example, with
        // flags 0x1 the result is 0x1 & 0x5 = 1, so all four views receive the new listener.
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
