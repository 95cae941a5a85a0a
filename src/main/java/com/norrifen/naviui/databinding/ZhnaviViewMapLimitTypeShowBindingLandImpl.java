/*
 * Sets one shared click listener on the close control and the five limit entries of a
 * RelativeLayout-rooted panel. At construction the tree is mapped into seventeen slots, the views
 * are handed to the base class in its alphabetical parameter order, and a full bind is requested.
 * Each later listener change sets a bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings clears the bits and reapplies the listener to all six views whenever
 * either bit was set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewMapLimitTypeShowBindingLandImpl extends ZhnaviViewMapLimitTypeShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 16 belong to the icons and rows, which need only a reference. The clickable
        // views in slots 1 to 6 are located by tag instead.
        sViewsWithIds.put(R.id.fifth_icon, 7);
        sViewsWithIds.put(R.id.first_icon, 8);
        sViewsWithIds.put(R.id.fourth_icon, 9);
        sViewsWithIds.put(R.id.row_five, 10);
        sViewsWithIds.put(R.id.row_four, 11);
        sViewsWithIds.put(R.id.row_six, 12);
        sViewsWithIds.put(R.id.row_three, 13);
        sViewsWithIds.put(R.id.row_two, 14);
        sViewsWithIds.put(R.id.second_icon, 15);
        sViewsWithIds.put(R.id.third_icon, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewMapLimitTypeShowBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array holds seventeen entries: root, six listener targets, then ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewMapLimitTypeShowBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cast order follows the base constructor's alphabetical parameters, not slot order.
        // For example, fifthIcon comes first but lives in bindings[7].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the tagged views are held in fields, their tags are cleared.
        this.layClose.setTag(null);
        this.layLimitAxleweight.setTag(null);
        this.layLimitHeight.setTag(null);
        this.layLimitPolicy.setTag(null);
        this.layLimitWeight.setTag(null);
        this.layLimitWidth.setTag(null);
        setRootTag(root);
        // Requests the initial bind so the six clickable views start with the current listener, or
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. Assigning it discards the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled. Other ids return false and change nothing.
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
            // Marks the listener as changed while keeping any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step. A concurrent setter then produces
            // a new bit rather than being swallowed by this pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: flags of 0x2 from construction give 0x2 & 0x3 = 0x2, so all six views get the
        // listener. Flags of 0 skip the block, and the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layLimitHeight.setOnClickListener(onClickListener);
            this.layLimitWidth.setOnClickListener(onClickListener);
            this.layLimitWeight.setOnClickListener(onClickListener);
            this.layLimitAxleweight.setOnClickListener(onClickListener);
            this.layLimitPolicy.setOnClickListener(onClickListener);
            this.layClose.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaced by 0x2 in the constructor before any bind reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
