/*
 * Binds the trip-assistant list layout's views to a click listener that goes to the content layout
 * and the title layout. The constructor fills 9 slots through mapBindings, with sViewsWithIds
 * covering slots 3 to 8, passes them to the parent and calls invalidateAll. setOnClickListener
 * sets bit 0 of mDirtyFlags and invalidateAll sets bit 1. executeBindings clears both under the
 * object's lock and applies the listener when either bit was set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ZhnaviFragmentTripAssistantListBindingImpl extends ZhnaviFragmentTripAssistantListBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Converts view ids into slot indexes; slots 0 to 2 are not listed, and they are the root
        // view and the two listener targets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_no_data, 3);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_status_bar, 4);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_title, 5);
        sViewsWithIds.put(com.norrifen.naviui.R.id.iv_back, 6);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_title, 7);
        sViewsWithIds.put(com.norrifen.naviui.R.id.list_trip, 8);
    }

    public ZhnaviFragmentTripAssistantListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots allow indexes 0 to 8, up to the largest mapped value; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ZhnaviFragmentTripAssistantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes titleBarView, so no separate root field is kept. The content
        // layout is slot 1 and the title layout slot 2, and the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[4]
            );
        // Clears the tags on the root and the two listener targets; setRootTag then binds this
        // object to root.
        this.contentLayout.setTag(null);
        this.titleBarView.setTag(null);
        this.groupTitleLayout.setTag(null);
        setRootTag(root);
        // Runs once every field is set; it replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 outright; a pending bit 0 is dropped harmlessly because both bits
     * yield the same updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is due, for example 0x2 after construction; executeBindings clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 is handled and returns true; other ids return false and change nothing. A
     * non-listener value with id 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the click listener
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the flag is raised so the pending pass uses this listener; null is allowed
        // and reaches both targets as null.
        this.clickListener = OnClickListener;
        synchronized(this) {
            // Oring keeps a pending bit 1, giving 0x3 from 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset in one locked block, so a listener change during the updates sets a new
        // bit and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Masking with 0x3 lets either bit through: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.groupTitleLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag; bit 0: click listener changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
