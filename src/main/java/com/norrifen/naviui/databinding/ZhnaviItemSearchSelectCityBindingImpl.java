/*
 * Binds an AdminInfo to a city row. The setter stores the info and raises dirty bit 0x1, and the
 * binding pass copies its name into the name view. The arrow and extend views are mapped and
 * exposed but get no bound value. The object lock guards the flags that the setter and the pass
 * share.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviItemSearchSelectCityBindingImpl extends ZhnaviItemSearchSelectCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow, extend and name views take slots 1, 2 and 3 and the root takes slot 0, hence
        // four slots in mapBindings below.
        sViewsWithIds.put(R.id.arrow_image, 1);
        sViewsWithIds.put(R.id.extend_image, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviItemSearchSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZhnaviItemSearchSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh, separate from the info bit 0x1; both are caught by
                // the mask 0x3.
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
        // Only id 1 is accepted, and the same id is announced in setAdminInfo. Other ids return
        // false.
        if (1 == variableId) {
            setAdminInfo((com.welvivik.api.search.model.AdminInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdminInfo(@Nullable com.welvivik.api.search.model.AdminInfo AdminInfo) {
        this.mAdminInfo = AdminInfo;
        synchronized(this) {
            // The OR adds the info bit without wiping a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // The flags are read and cleared together under the lock, so a change made during the
            // pass raises a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvivik.api.search.model.AdminInfo adminInfo = mAdminInfo;
        java.lang.String adminInfoTxtName = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (adminInfo != null) {
                    // The name is read from the public field directly. A null info skips this
                    // step, so the view is given null text.
                    adminInfoTxtName = adminInfo.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, adminInfoTxtName);
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
