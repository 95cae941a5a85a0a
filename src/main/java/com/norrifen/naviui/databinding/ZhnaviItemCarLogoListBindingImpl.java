/*
 * Binds the car logo list item and shares one click listener between its two buttons. The
 * constructor maps nine slots, clears the tags on the buttons and the root, and requests a full
 * rebind. setOnClickListener flags bit 0x1 and schedules a pass. executeBindings snapshots and
 * clears the flags, then sets the listener on both buttons when bit 0x1 or 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviItemCarLogoListBindingImpl extends ZhnaviItemCarLogoListBinding {

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 3 to 8 are found by id. Slots 1 and 2 are missing here, so the two buttons come
        // from their binding tags.
        viewIdMap.put(R.id.line, 3);
        viewIdMap.put(R.id.checkbox, 4);
        viewIdMap.put(R.id.lay_img, 5);
        viewIdMap.put(R.id.img_logo, 6);
        viewIdMap.put(R.id.lay_circle, 7);
        viewIdMap.put(R.id.item_car_logo_name, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // bit 0x1: click listener changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ZhnaviItemCarLogoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the buttons at 1 and 2, and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ZhnaviItemCarLogoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed as btnD and becomes firstButton, while bindings[1] becomes
        // secondButton, so field order is the reverse of slot order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.view.View) bindings[3]
        );
        // Clears the binding tags used to locate the buttons, so getTag returns null for them
        // afterwards.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        // The root LinearLayout is kept locally only to clear its tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, since the 0x3 mask in executeBindings matches it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; any other id returns false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Assigned before the flag so the pass triggered by bit 0x1 reads the new listener.
        this.clickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together means a setter call during the pass raises a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = clickListener;

        // Both buttons share one listener, so the listener has to tell them apart by the clicked
        // view.
        if ((dirtyFlags & 0x3L) != 0) {
                this.firstButton.setOnClickListener(onClickListener);
                this.secondButton.setOnClickListener(onClickListener);
        }
    }
}
