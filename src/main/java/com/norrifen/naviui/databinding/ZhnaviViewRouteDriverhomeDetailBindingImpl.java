/*
 * Maps thirteen views, the root plus twelve children, and binds one click listener to btnAddVia,
 * btnSetDest and layDrivehomeSelectClose. The setter, reached directly or through setVariable with
 * id 4, stores the listener, sets bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock and, when bit 0x1 or the invalidate-all bit 0x2 is set, gives
 * all three views the same listener. The other nine children are only exposed as fields.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewRouteDriverhomeDetailBindingImpl extends ZhnaviViewRouteDriverhomeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The nine children found by id take slots 4 to 12; slots 1 to 3 are left for views found
        // by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.bottom_widget, 5);
        sViewsWithIds.put(R.id.description1_text, 6);
        sViewsWithIds.put(R.id.description_layout2, 7);
        sViewsWithIds.put(R.id.description_text, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.poi_info_layout, 10);
        sViewsWithIds.put(R.id.service_view, 11);
        sViewsWithIds.put(R.id.sub_poi_view, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewRouteDriverhomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Thirteen slots, indices 0 to 12, matching the highest slot cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewRouteDriverhomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots differ from parameter order: actionButton is slot 4, btnAddVia 2, btnSetDest 3 and
        // layDrivehomeSelectClose 1, so a layout change must keep these indices in step.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.norrifen.ui.view.widget.PoiDetailBottomWidget) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.norrifen.ui.view.widget.DriverHomeServiceView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three tag-found clickable views have their binding tags cleared after mapping; the
        // id-found views are left alone.
        this.btnAddVia.setTag(null);
        this.btnSetDest.setTag(null);
        this.layDrivehomeSelectClose.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, separate from the listener bit 0x1.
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
        // Id 4 is the listener. Any other type under that id fails the cast, and null is accepted
        // and detaches the listener from all three views on the next rebind.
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
            // The bit is set under the lock so it cannot be lost while executeBindings clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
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
        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so the three views receive the
        // current listener and must be told apart by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddVia.setOnClickListener(onClickListener);
            this.btnSetDest.setOnClickListener(onClickListener);
            this.layDrivehomeSelectClose.setOnClickListener(onClickListener);
        }
    }

    /**
     * All ones at creation; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
