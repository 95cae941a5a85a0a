/*
 * Binds the brand-and-model list layout to one View.OnClickListener. The constructor finds the
 * views, hands them to the superclass and schedules a first bind. setOnClickListener, called
 * directly or through setVariable with id 4, stores the listener and sets a dirty bit.
 * executeBindings later reads and clears the bits under the object lock and, when the listener bit
 * or the invalidate bit is set, puts the listener on seven clickable views. mDirtyFlags is the
 * state shared between the setters and the binding pass, and it is guarded by synchronizing on
 * this.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentBrandModelListBindingImpl extends ZhnaviFragmentBrandModelListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id fill slots 8 through 22 of the bindings array, so the array
        // needs 23 entries (indexes 0 to 22).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 8);
        sViewsWithIds.put(R.id.group_top, 9);
        sViewsWithIds.put(R.id.group_src_back, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
        sViewsWithIds.put(R.id.lay_brand, 12);
        sViewsWithIds.put(R.id.txt_popular_name, 13);
        sViewsWithIds.put(R.id.txt_popular1_name, 14);
        sViewsWithIds.put(R.id.txt_popular2_name, 15);
        sViewsWithIds.put(R.id.txt_popular3_name, 16);
        sViewsWithIds.put(R.id.txt_popular4_name, 17);
        sViewsWithIds.put(R.id.txt_popular5_name, 18);
        sViewsWithIds.put(R.id.list_brand, 19);
        sViewsWithIds.put(R.id.lay_series, 20);
        sViewsWithIds.put(R.id.list_series, 21);
        sViewsWithIds.put(R.id.slideBar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ZhnaviFragmentBrandModelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once; slots 0 to 7, which are not in sViewsWithIds, are
        // filled from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentBrandModelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle; null fills the one view slot this layout does not provide.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , null
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.norrifen.ui.view.widget.SlideBar) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; views found
        // by id are not touched.
        this.clickArea.setTag(null);
        this.layPopular.setTag(null);
        this.layPopular1.setTag(null);
        this.layPopular2.setTag(null);
        this.layPopular3.setTag(null);
        this.layPopular4.setTag(null);
        this.layPopular5.setTag(null);
        // Slot 0 is held only by this class, not by the superclass, and gets its tag cleared like
        // the others.
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so this replaces any pending listener bit; 0x2 alone
                // still passes the 0x3 test in executeBindings, so the listener is reapplied
                // anyway.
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
        // Id 4 is the only variable this binding accepts; any other id returns false, and a value
        // of the wrong type fails the cast with ClassCastException.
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
            // The bit must be set before the rebind is requested so that the scheduled pass sees
            // it; the lock pairs with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs after this point sets a new bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so all seven
        // views receive the listener; with flags 0 nothing is reassigned.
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
