/*
 * Binds the terms of service layout and wires one click listener onto mainLayout. The constructors
 * fill five slots, pass them to the parent with null for viewStatusBar, clear tags and call
 * invalidateAll. Bit 0x1 records a new listener and 0x2 a full refresh, both set under the object
 * lock. executeBindings takes and clears the bits and applies the listener when either is present.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.RoundRelativeLayout;

public class ZhnaviFragmentTermsOfServiceBindingLandImpl extends ZhnaviFragmentTermsOfServiceBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 here is the RoundRelativeLayout group_round, found by id along with slots 3 and
        // 4. Slot 1 and the root at slot 0 are found by tag.
        sViewsWithIds.put(R.id.group_round, 2);
        sViewsWithIds.put(R.id.group_top, 3);
        sViewsWithIds.put(R.id.group_src_back, 4);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ZhnaviFragmentTermsOfServiceBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 5 holds slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ZhnaviFragmentTermsOfServiceBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewStatusBar is passed null because no slot here holds a StatusBarHeightView; slot 2
        // goes to groupRound instead.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RoundRelativeLayout) bindings[2]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[3]
                , null
        );
        // Clears mainLayout's binding tag, since that view was found by tag and is the one that
        // gets the listener.
        this.mainLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x2, so the first binding pass
        // always touches mainLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        // Either bit passes the 0x3 mask. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so mainLayout is wired.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mainLayout.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
