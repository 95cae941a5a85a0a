/*
 * Binds the two-choice bar and puts one click listener on btnAgree and btnDisagree. The
 * constructor maps seven slots, clears the tags on the root and both buttons, and marks a refresh.
 * setOnClickListener sets dirty bit 0x1 and invalidateAll sets 0x2, each under synchronized(this)
 * and each with a rebind request. Unlike the other listener bindings in this document,
 * executeBindings tests only bit 0x1, so a refresh alone leaves the buttons' listeners as they
 * are.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviWidgetAgreeAndBadBottomBindingImpl extends ZhnaviWidgetAgreeAndBadBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Images and texts are found by id in slots 3 to 6; the root and both buttons fill slots 0
        // to 2 from layout tags.
        sViewsWithIds.put(R.id.img_agree, 3);
        sViewsWithIds.put(R.id.img_disagree, 4);
        sViewsWithIds.put(R.id.txt_agree, 5);
        sViewsWithIds.put(R.id.txt_disagree, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviWidgetAgreeAndBadBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZhnaviWidgetAgreeAndBadBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnAgree.setTag(null);
        this.btnDisagree.setTag(null);
        setRootTag(root);
        // The refresh it sets does not reach the buttons: 0x2 & 0x1 = 0, so the first pass only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the only variable; other ids return false and the listener stays as it was.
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
            // For example, flags 0x0 become 0x1; 0x1 & 0x1 = 1, so the next pass sets both
            // buttons, even to a null listener.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so bits set while the views are being updated wait for the
            // next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // only a listener the host set replaces the buttons' own (list rows register child clicks on them)
        if ((dirtyFlags & 0x1L) != 0) {
            this.btnAgree.setOnClickListener(onClickListener);
            this.btnDisagree.setOnClickListener(onClickListener);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll writes 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
