/*
 * Attaches one click listener to the four buttons of the guide-help layout. The public constructor
 * resolves a six-slot view array from the inflated root and hands the buttons and the pager to the
 * superclass. It then clears the binding tags and forces a first bind. setVariable and
 * setOnClickListener store the listener and set a dirty bit. executeBindings, run by the base
 * class after requestRebind, takes and clears the bits under the object lock and pushes the
 * current listener onto every button.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentNavigationGuideHelpBindingImpl extends ZhnaviFragmentNavigationGuideHelpBinding  {

    /**
     * No included layouts, so mapBindings receives null for include data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager is the only view located by id and fills slot 5; slots 0 to 4 are filled from
        // the views' binding tags.
        sViewsWithIds.put(R.id.vp_demo, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentNavigationGuideHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentNavigationGuideHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (com.norrifen.ui.view.widget.ControlScrollViewPager) bindings[5]
            );
        // Once mapping is done the binding tags have served their use, and clearing them leaves
        // each view's tag free for other code.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings wires the buttons even if no
        // listener was set, leaving them with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with only bit 0x2.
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
        // Only variable id 4 is accepted and any other id returns false; a value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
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
        this.onClickListener = OnClickListener;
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
        // Reading and zeroing the bits in one locked step means a listener set during the bind
        // marks a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        // Mask 0x3 covers the listener bit 0x1 and the invalidate bit 0x2. After construction the
        // flags are 0x2, 0x2 & 0x3 = 0x2, so the buttons are wired.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstButton.setOnClickListener(onClickListener);
            this.secondButton.setOnClickListener(onClickListener);
            this.thirdButton.setOnClickListener(onClickListener);
            this.fourthButton.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
