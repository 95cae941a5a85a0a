/*
 * Binds one vehicle-list row so that a single click listener reaches the row's clickable
 * container. The public constructor lets ViewDataBinding.mapBindings collect eight views. The
 * private constructor hands them to the base class and calls invalidateAll, and executeBindings
 * later applies the listener. Bit 0x1 of dirtyFlags marks a new listener and bit 0x2 marks a full
 * refresh.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviItemVehicleManagerListBindingImpl extends ZhnaviItemVehicleManagerListBinding  {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent, so mapBindings fills
     * them from the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imgLogo, 2);
        viewIdMap.put(R.id.lay_circle, 3);
        viewIdMap.put(R.id.txt_license, 4);
        viewIdMap.put(R.id.txt_new_energy, 5);
        viewIdMap.put(R.id.txt_parameter, 6);
        viewIdMap.put(R.id.txt_current_weight, 7);
    }

    @NonNull
    private final LinearLayout rootLayout4;
    private long dirtyFlags = -1;


    public ZhnaviItemVehicleManagerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private ZhnaviItemVehicleManagerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find the container and the root view.
        this.rootLayout.setTag(null);
        this.rootLayout4 = (LinearLayout) bindings[0];
        rootLayout4.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted and any other id returns false; a value for id 4 that is not a
        // View.OnClickListener fails the cast with ClassCastException.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener2 = OnClickListener;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings takes, so a change made while
            // a pass runs is kept for the next pass.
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
            // Copying and clearing happen in one locked step. For example, after construction the
            // copy is 0x2, 0x2 & 0x3 is nonzero, and the container gets the current listener,
            // which may still be null.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener2 = mOnClickListener2;
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(onClickListener2);
        }
    }
}
