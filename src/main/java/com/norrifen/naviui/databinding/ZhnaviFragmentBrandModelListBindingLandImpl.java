/*
 * Binds the landscape brand-and-model list layout to one View.OnClickListener. It works like the
 * portrait binding: views are found into a 22-slot array, a setter marks a dirty bit, and
 * executeBindings applies the listener to seven clickable views. This layout's root slot holds a
 * RoundRelativeLayout passed to the superclass, and it has no status-bar view. mDirtyFlags links
 * setOnClickListener and invalidateAll to the binding pass, and it is read and written only while
 * synchronized on this.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentBrandModelListBindingLandImpl extends ZhnaviFragmentBrandModelListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id fill slots 8 through 21, one fewer than the portrait layout
        // because there is no status-bar view to locate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_top, 8);
        sViewsWithIds.put(R.id.group_src_back, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.lay_brand, 11);
        sViewsWithIds.put(R.id.txt_popular_name, 12);
        sViewsWithIds.put(R.id.txt_popular1_name, 13);
        sViewsWithIds.put(R.id.txt_popular2_name, 14);
        sViewsWithIds.put(R.id.txt_popular3_name, 15);
        sViewsWithIds.put(R.id.txt_popular4_name, 16);
        sViewsWithIds.put(R.id.txt_popular5_name, 17);
        sViewsWithIds.put(R.id.list_brand, 18);
        sViewsWithIds.put(R.id.lay_series, 19);
        sViewsWithIds.put(R.id.list_series, 20);
        sViewsWithIds.put(R.id.slideBar, 21);
    }

    public ZhnaviFragmentBrandModelListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indexes 0 to 21; slots 0 to 7 come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentBrandModelListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields (the 0); slot 0 goes in as a RoundRelativeLayout, and the final
        // null fills the status-bar slot this layout lacks.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.norrifen.ui.view.widget.SlideBar) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , null
            );
        // Clearing the tags removes the markers used to find these eight tag-located views; the
        // id-located views keep theirs.
        this.clickArea.setTag(null);
        this.roundRootLayout.setTag(null);
        this.layPopular.setTag(null);
        this.layPopular1.setTag(null);
        this.layPopular2.setTag(null);
        this.layPopular3.setTag(null);
        this.layPopular4.setTag(null);
        this.layPopular5.setTag(null);
        setRootTag(root);
        // Starts from the invalidate bit so the first pass installs the current listener even if
        // setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it replaces any pending bits and still passes the 0x3
                // mask, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit left set means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the click listener, is recognised; other ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets the listener bit under the same lock executeBindings uses to clear the flags,
            // so the change cannot fall between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are told first; the views change only when the requested pass
        // runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset together; a change made later starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener
        // goes on clickArea and the six popular rows; it may be null, which clears their click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickArea.setOnClickListener(clickListener);
            this.layPopular.setOnClickListener(clickListener);
            this.layPopular1.setOnClickListener(clickListener);
            this.layPopular2.setOnClickListener(clickListener);
            this.layPopular3.setOnClickListener(clickListener);
            this.layPopular4.setOnClickListener(clickListener);
            this.layPopular5.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
