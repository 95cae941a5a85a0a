/*
 * Attaches one click listener to a layout that holds a restriction image and three text views.
 * setOnClickListener stores the listener, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later copies the listener onto restrictInfoLayout. The dirty bits are shared by
 * the setter, invalidateAll and executeBindings under the object's lock, and executeBindings takes
 * and clears them in one step, so a change that arrives while the views are being updated waits
 * for the next pass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviViewTrucksRestrictInfoAlongTheWayBindingImpl extends ZhnaviViewTrucksRestrictInfoAlongTheWayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // These views are found by id rather than by binding tag, and each id is given a fixed
        // slot (2 to 5) in the array that mapBindings fills, apart from the tagged slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_restrict_info, 2);
        sViewsWithIds.put(R.id.txt_restrict_type, 3);
        sViewsWithIds.put(R.id.txt_warning, 4);
        sViewsWithIds.put(R.id.txt_distance_time, 5);
    }

    /**
     * Every bit is set so that hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x2; bit 0x1 marks a new listener and 0x2 a full refresh.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ZhnaviViewTrucksRestrictInfoAlongTheWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root frame, 1 the restriction layout, and 2 to 5 the views mapped by
        // id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewTrucksRestrictInfoAlongTheWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, 2, 1, 5, 3, 4, not
        // in slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.restrictInfoLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the listener is applied once even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the click listener property, and any other id is refused with false; a
        // value that is not a View.OnClickListener fails the cast with ClassCastException.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit is enough: 0x1 after setOnClickListener, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.restrictInfoLayout.setOnClickListener(onClickListener);
        }
    }
}
