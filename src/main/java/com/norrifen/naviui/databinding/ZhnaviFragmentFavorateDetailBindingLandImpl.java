package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentFavorateDetailBindingLandImpl extends ZhnaviFragmentFavorateDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_container, 20);
        sViewsWithIds.put(R.id.detail_group, 21);
        sViewsWithIds.put(R.id.popup_container, 22);
        sViewsWithIds.put(R.id.traffic_limit_view, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentFavorateDetailBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentFavorateDetailBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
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
            , (android.view.ViewGroup) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.ViewGroup) bindings[22]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnErrorReport.setTag(null);
        this.btnErrorReportClose.setTag(null);
        this.btnLimit.setTag(null);
        this.btnPoiFav.setTag(null);
        this.btnPoiNavigation.setTag(null);
        this.btnPoiNearby.setTag(null);
        this.btnPoiRoute.setTag(null);
        this.btnPoiShare.setTag(null);
        this.btnShareClose.setTag(null);
        this.groupTrafficLimitBack.setTag(null);
        this.layAllTruck.setTag(null);
        this.layErrorAddress.setTag(null);
        this.layErrorExist.setTag(null);
        this.layErrorInfo.setTag(null);
        this.layFogClose.setTag(null);
        this.layLocalTruck.setTag(null);
        this.layMapPoiSelectClose.setTag(null);
        this.layNoLocalTruck.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLimit.setOnClickListener(onClickListener);
            this.btnPoiNearby.setOnClickListener(onClickListener);
            this.btnPoiFav.setOnClickListener(onClickListener);
            this.btnPoiNavigation.setOnClickListener(onClickListener);
            this.btnPoiRoute.setOnClickListener(onClickListener);
            this.btnErrorReport.setOnClickListener(onClickListener);
            this.btnPoiShare.setOnClickListener(onClickListener);
            this.layErrorAddress.setOnClickListener(onClickListener);
            this.layErrorInfo.setOnClickListener(onClickListener);
            this.layErrorExist.setOnClickListener(onClickListener);
            this.layAllTruck.setOnClickListener(onClickListener);
            this.layLocalTruck.setOnClickListener(onClickListener);
            this.layNoLocalTruck.setOnClickListener(onClickListener);
            this.layMapPoiSelectClose.setOnClickListener(onClickListener);
            this.layFogClose.setOnClickListener(onClickListener);
            this.groupTrafficLimitBack.setOnClickListener(onClickListener);
            this.btnShareClose.setOnClickListener(onClickListener);
            this.btnErrorReportClose.setOnClickListener(onClickListener);
            this.btnBack.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
