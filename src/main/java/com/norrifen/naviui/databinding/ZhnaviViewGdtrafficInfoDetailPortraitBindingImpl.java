/*
 * Binds one variant of the close-button layout. The constructor collects the views into a slot
 * array, hands them to the base class and marks everything dirty. Setting the click listener
 * records dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits
 * under the object's lock. If any bit was set, it attaches the listener to the close button.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between setters and the rebind.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviViewGdtrafficInfoDetailPortraitBindingImpl extends ZhnaviViewGdtrafficInfoDetailPortraitBinding {
    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slots 0 and 1, the root and the
     * close button, are not in this map; they are located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_traffic, 2);
        sViewsWithIds.put(R.id.txt_type, 3);
        sViewsWithIds.put(R.id.txt_description, 4);
        sViewsWithIds.put(R.id.txt_direction, 5);
        sViewsWithIds.put(R.id.txt_expect, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // 0x1: onClickListener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The array size 7 is the highest slot (6) plus one. For example, R.id.txt_expect is placed in
     * slot 6 and becomes expectText.
     */
    public ZhnaviViewGdtrafficInfoDetailPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ZhnaviViewGdtrafficInfoDetailPortraitBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 is the image, slot
        // 1 the close button, slots 4, 5 and 6 the description, direction and expect texts, and
        // slot 3 the type text.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Removes the tags that were used to find the close button and the root, so those views
        // carry no leftover tag.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so the binding can be retrieved from that
        // view later.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings attach the current listener to the
        // close button. That listener is null unless a setter has run.
        invalidateAll();
    }

    /**
     * Returns true from any setter call or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable ID 4 is accepted. Any other ID returns false and changes nothing. A
     * non-OnClickListener value for ID 4 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4: variable id of onClickListener
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a rebind that sees 0x1 reads
     * the new listener. Callbacks registered for property 4 are notified before the rebind is
     * scheduled.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is overwritten. That loses
            // nothing, because 0x2 alone also passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so every change report is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            // end case default
        } // end switch
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during the view
        // update sets fresh bits. Those bits cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } // end synchronized
        View.OnClickListener onClickListener = this.onClickListener;

        // The mask 0x3 covers both bits. After setOnClickListener the flags are 0x1, after
        // invalidateAll they are 0x2; 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, so the button
        // receives the listener. With the flags at 0, the button is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(onClickListener);
        }
    }
}
