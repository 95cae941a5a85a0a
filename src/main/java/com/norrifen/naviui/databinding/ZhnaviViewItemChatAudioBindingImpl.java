/*
 * Binds one click listener to btnInAudio and btnOutAudio in a layout rooted in a RelativeLayout.
 * The constructor maps sixteen views, passes fifteen to the base class, keeps the root, clears
 * three binding tags and marks everything dirty. setOnClickListener stores the listener and sets
 * bit 0x1. executeBindings snapshots and clears the flags under the lock, and when 0x1 or 0x2 was
 * set it gives both buttons the same listener object.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewItemChatAudioBindingImpl extends ZhnaviViewItemChatAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 15. Slots 0 to 2, the root and the two buttons, come from binding
        // tags, which is why the constructor clears three tags.
        sViewsWithIds.put(R.id.img_in_audio_anim, 3);
        sViewsWithIds.put(R.id.img_in_head, 4);
        sViewsWithIds.put(R.id.img_out_audio_anim, 5);
        sViewsWithIds.put(R.id.img_out_head, 6);
        sViewsWithIds.put(R.id.lay_content, 7);
        sViewsWithIds.put(R.id.lay_in, 8);
        sViewsWithIds.put(R.id.lay_out, 9);
        sViewsWithIds.put(R.id.pb_sending, 10);
        sViewsWithIds.put(R.id.txt_in_name, 11);
        sViewsWithIds.put(R.id.txt_in_time, 12);
        sViewsWithIds.put(R.id.txt_out_name, 13);
        sViewsWithIds.put(R.id.txt_out_time, 14);
        sViewsWithIds.put(R.id.txt_time, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewItemChatAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Sixteen slots, indices 0 to 15, one for the root and one for each base-class view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewItemChatAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Here the slot order matches the argument order, from slot 1 to slot 15. Several
        // arguments share a type, so a misplaced index would not fail at the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnInAudio.setTag(null);
        this.btnOutAudio.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass wires both buttons, with null if no listener was
        // set yet.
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
        // Only id 4 is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Notifies property callbacks for id 4, then asks for a later executeBindings pass rather
        // than touching the buttons now.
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
            // Reading and clearing under one lock means a setter running during this pass re-marks
            // bit 0x1 and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: the flags are 0x2 after construction and become 0x3 after one setter call. 0x3
        // & 0x3 is nonzero, so both buttons get the listener in one pass and the flags are left at
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnInAudio.setOnClickListener(onClickListener);
            this.btnOutAudio.setOnClickListener(onClickListener);
        }
    }

    /**
     * Java runs this initializer right after super(...) returns, so the all-bits value lasts only
     * until invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
