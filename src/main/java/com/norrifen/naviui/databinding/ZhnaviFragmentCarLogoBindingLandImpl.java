/*
 * Binds the landscape car-logo layout. It works like the default variant except that slot 4 holds
 * the round group and no status bar view exists. Bit 0x1 marks a new click listener and 0x2 a full
 * refresh, and executeBindings applies the listener to the two title views and the top layout when
 * either bit is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentCarLogoBindingLandImpl extends ZhnaviFragmentCarLogoBinding  {

    /**
     * Slot 4 here is the round group rather than a status bar view, so the two variants share
     * slots 5 to 7 but differ at slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_round, 4);
        sViewsWithIds.put(R.id.group_top, 5);
        sViewsWithIds.put(R.id.group_src_back, 6);
        sViewsWithIds.put(R.id.carLogoRecyclerView, 7);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ZhnaviFragmentCarLogoBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into 8 slots with no includes, filling slots 4 to 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ZhnaviFragmentCarLogoBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the round group and null for the status bar, the reverse of the default variant.
        // The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) null
            );
        this.titleTextViewA.setTag(null); 
        this.titleTextViewB.setTag(null); 
        this.topRelativeLayout.setTag(null); 
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends by flagging a full refresh so the first pass binds the listener even when none has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit alone.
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
        // Only id 4 is handled; any other id returns false and changes nothing.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized(this) {
            // Bit 0x1 is set under the same lock executeBindings uses, so a listener set during a
            // bind is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified before the rebind is requested.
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
            // Clearing inside the lock means each bit is handled by exactly one pass.
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the current listener, possibly
        // null, is set on all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleTextViewA.setOnClickListener(clickListener);
            this.titleTextViewB.setOnClickListener(clickListener);
            this.topRelativeLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
