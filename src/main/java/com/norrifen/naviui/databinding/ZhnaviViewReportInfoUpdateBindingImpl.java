/*
 * Builds a ZhnaviViewReportInfoUpdateBinding from an inflated root. It maps ten ids to slots 1 to
 * 10 of an eleven-slot array, with the root RelativeLayout in slot 0. Variable id 4 is forwarded
 * to setOnClickListener, which stores the listener, ORs bit 0x1 into mDirtyFlags, raises a
 * property change and requests a rebind. invalidateAll sets 0x2, and executeBindings swaps the
 * flags out to zero, so hasPendingBindings is true only between a change and the next execution.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewReportInfoUpdateBindingImpl extends ZhnaviViewReportInfoUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed in the same order as the constructor's casts. For example,
        // R.id.business_phone_edit sits in slot 3 and is cast to EditText, so that id must belong
        // to an EditText in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_edit, 1);
        sViewsWithIds.put(R.id.address_text, 2);
        sViewsWithIds.put(R.id.business_phone_edit, 3);
        sViewsWithIds.put(R.id.business_phone_label, 4);
        sViewsWithIds.put(R.id.business_phone_text, 5);
        sViewsWithIds.put(R.id.contact_phone_edit, 6);
        sViewsWithIds.put(R.id.contact_phone_label, 7);
        sViewsWithIds.put(R.id.contact_phone_text, 8);
        sViewsWithIds.put(R.id.road_name_edit, 9);
        sViewsWithIds.put(R.id.road_name_text, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewReportInfoUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eleven slots: the root plus ten ids. mapBindings walks the view tree and fills the array
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewReportInfoUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment drops any pending 0x1: setting a listener and then calling invalidateAll
        // leaves 0x2, not 0x3.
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
        // Both steps share one lock with the setters. A flag set concurrently therefore lands
        // either before the read or after the reset, where it stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
