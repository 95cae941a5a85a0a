/*
 * Binds the Land variant of the same close-button layout, using the same slot numbers and
 * dirty-bit scheme as the other implementation. Found views pass through the constructor into the
 * base class. A listener set through setVariable or setOnClickListener marks bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits under the lock, then hands the listener to
 * the close button. All flag reads and writes lock this object, so setters may race with the
 * rebind without losing a change.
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

public class ZhnaviViewGdtrafficInfoDetailPortraitBindingLandImpl extends ZhnaviViewGdtrafficInfoDetailPortraitBinding {
    /**
     * IDs for slots 2–6. The root (slot 0) and the close button (slot 1) are found through their
     * binding tags, so they do not appear here.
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
     * mapBindings returns a 7-element array indexed by slot. For example, R.id.txt_type goes to
     * slot 3 and is later passed as the type text.
     */
    public ZhnaviViewGdtrafficInfoDetailPortraitBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ZhnaviViewGdtrafficInfoDetailPortraitBindingLandImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view classes in this layout's XML, or construction throws
        // ClassCastException. The arguments are ordered for the base constructor, not by slot.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the lookup tags on the two tagged views once they have been captured.
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so the binding can be fetched from the view
        // afterwards.
        setRootTag(root);
        // Forces a first pass that applies whatever listener is current, null by default, to the
        // close button.
        invalidateAll();
    }

    /**
     * Non-zero flags mean a setter or invalidateAll has run without a completed executeBindings
     * since.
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
     * Returns true only for variable ID 4, after delegating to setOnClickListener. Other IDs are
     * left unhandled for the caller to detect.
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
     * Sets the listener, ORs in bit 0x1, notifies observers of property 4, then schedules a
     * rebind. Calling it twice before a rebind keeps only the second listener, since both calls
     * set the same bit.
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

    /**
     * Overwrites the flags with 0x2 instead of ORing, which is enough because executeBindings
     * tests both bits together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * With zero observed local fields, there is nothing to react to, so this always reports no
     * change.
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
        // The snapshot is taken and the flags reset under one lock. A concurrent setter's bit
        // therefore lands either in this pass or in the next, never in neither.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } // end synchronized
        View.OnClickListener onClickListener = this.onClickListener;

        // The listener is applied when bit 0x1 or 0x2 was set. For flags 0x2 from the constructor,
        // 0x2 & 0x3 = 0x2, so the close button is wired on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(onClickListener);
        }
    }
}
