/*
 * Binds a report list row to one ReportInfoBase. Either setReportBase or setVariable with id 7
 * stores the object and marks bit 0x1, and a later executeBindings copies its type name into
 * itemName and its position into itemAddress. Bit 0x2 is the full-invalidate bit. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviItemReportListBindingImpl extends ZhnaviItemReportListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.item_address, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.item_time, 4);
        sViewsWithIds.put(R.id.item_upload, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviItemReportListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZhnaviItemReportListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2; executeBindings tests mask 0x3, so this
                // refreshes the text even when no reportBase was ever set.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (7 == variableId) {
            setReportBase((com.ellaza.android.report.ReportInfoBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportBase(@Nullable com.ellaza.android.report.ReportInfoBase ReportBase) {
        // The field is written before the flag, so the next executeBindings, which reads the field
        // after taking the flags, sees the new object.
        this.mReportBase = ReportBase;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 7, the same id setVariable dispatches on.
        notifyPropertyChanged(7);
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
        com.ellaza.android.report.ReportInfoBase reportBase = mReportBase;
        java.lang.String reportBaseItemName = null;
        java.lang.String reportBaseItemAddress = null;
        // Example: after setReportBase alone, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // getters run; with a null reportBase both strings stay null, and null is passed to both
        // text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (reportBase != null) {
                    reportBaseItemName = reportBase.getTypeName();
                    reportBaseItemAddress = reportBase.getPosition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, reportBaseItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddress, reportBaseItemAddress);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
