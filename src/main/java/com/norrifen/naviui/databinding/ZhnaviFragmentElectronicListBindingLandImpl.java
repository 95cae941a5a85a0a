/*
 * Binds the landscape electronic-eye list layout in the same way as the portrait list binding. Its
 * id map covers slots 2 to 8, and the layout has no status bar or separator view. Slot 1 (the
 * header) and slot 0 (the root) come from tags. A listener set through setOnClickListener or
 * setVariable marks a dirty bit and requests a rebind; executeBindings clears the bits under the
 * lock and attaches the listener to the header only.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;

public class ZhnaviFragmentElectronicListBindingLandImpl extends ZhnaviFragmentElectronicListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ele_eye_title, 3);
        sViewsWithIds.put(R.id.left_bracket, 4);
        sViewsWithIds.put(R.id.txt_ele_eye_number, 5);
        sViewsWithIds.put(R.id.right_bracket, 6);
        sViewsWithIds.put(R.id.lay_no_data, 7);
        sViewsWithIds.put(R.id.electronRecyclerView, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Begins at -1 so the binding reports pending work immediately; the constructor's
     * invalidateAll then leaves only 0x2.
     */
    private long dirtyFlags = -1;

    public ZhnaviFragmentElectronicListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest mapped slot (8) plus one, so it must grow if another view is added
        // beyond slot 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ZhnaviFragmentElectronicListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The separator and status bar arguments are null here, which is why the superclass marks
        // viewSeparator as nullable.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[3]
                , (SwipeMenuRecyclerView) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[5]
                , (View) null
                , null
        );
        // The header and root are the tag-mapped views; clearing their tags removes the binding
        // markers after lookup.
        this.headerLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the first executeBindings so the header's listener is set once on construction,
        // even before any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 may replace a pending 0x1, which is harmless because either bit leads
            // to the same rebinding.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is routed to the listener setter. Other ids return false. A value of the wrong
        // type throws ClassCastException.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is set first so the rebind reads the new listener; null is stored and later
        // applied unchanged.
        this.clickListener = OnClickListener;
        synchronized (this) {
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
        synchronized (this) {
            // The snapshot and reset share the setters' lock, so a listener set mid-pass keeps its
            // dirty bit for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Either 0x1 or 0x2 makes the masked value non-zero, which reapplies the listener to the
        // header.
        if ((dirtyFlags & 0x3L) != 0) {

                this.headerLayout.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
