/*
 * Binds one click listener to btnClose in a layout rooted in a RelativeLayout. The constructor
 * maps four views, passes three to the base class, clears the tags of the root and btnClose and
 * sets the dirty flags to 0x2. setOnClickListener stores the listener and ORs in 0x1.
 * executeBindings clears the flags under the lock and installs the listener when either bit was
 * set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewGuideSafeCallBindingLandImpl extends ZhnaviViewGuideSafeCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 and 2. Slots 0 and 3, the root and btnClose, come from binding tags.
        sViewsWithIds.put(R.id.ll_phone_list, 1);
        sViewsWithIds.put(R.id.txt_loa, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewGuideSafeCallBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewGuideSafeCallBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // btnClose is the first view argument but is read from slot 3. Each cast has to follow the
        // slot map above, not the order of the arguments.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.ViewGroup) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnClose.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass wires btnClose even while the listener is still
        // null.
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
        // Id 4 routes to setOnClickListener. Anything else returns false, and a value of the wrong
        // type fails at the cast.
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
        // Notifies property callbacks for id 4 before scheduling the rebind that applies the
        // listener.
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
            // The clear is done under the same lock the setters use, so a bit set after this point
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
