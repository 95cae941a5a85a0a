/*
 * Wires a layout's views into the base binding fields and applies one click listener to four of
 * them. mapBindings fills a 16-slot array, and the private constructor passes slots to the base
 * class by position and clears binding tags. invalidateAll then schedules the first pass.
 * setOnClickListener and invalidateAll set bits in mDirtyFlags under the lock. executeBindings
 * takes and clears those bits, then sets the listener on groupBack, imgPicCode, txtGetIdCode and
 * btnOk whenever bit 0x1 or 0x2 was set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentBindPhoneBindingImpl extends ZhnaviFragmentBindPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are not listed because those views are found by their binding tags. Each
        // slot listed here must equal the index the constructor casts.
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.back_group, 6);
        sViewsWithIds.put(R.id.id_code_input, 8);
        sViewsWithIds.put(R.id.password_input, 9);
        sViewsWithIds.put(R.id.phone_input, 10);
        sViewsWithIds.put(R.id.pic_code_input, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.secondary_text, 13);
        sViewsWithIds.put(R.id.tertiary_text, 14);
        sViewsWithIds.put(R.id.title_text, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 slots: slot 0 is the root, and the highest index read is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 feeds both actionButton and btnOk, and slot 4 feeds both getCodeText and
        // txtGetIdCode, so each pair is one view. A listener set through one field of a pair is
        // also on the other.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (com.norrifen.ui.view.widget.ObserveScrollView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four tagged views and the root have their tags cleared. Views found by id keep
        // any tag set in the layout.
        this.btnOk.setTag(null);
        this.groupBack.setTag(null);
        this.imgPicCode.setTag(null);
        this.txtGetIdCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. It overwrites both the all-ones start value from the
                // field initializer and any pending 0x1.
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
        // 4 is the only id accepted. Any other id returns false and changes nothing.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: a second setOnClickListener after a pass leaves the flags at 0x1. 0x1 & 0x3 is
        // nonzero, so all four views are updated again, and they get null if null was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupBack.setOnClickListener(onClickListener);
            this.imgPicCode.setOnClickListener(onClickListener);
            this.txtGetIdCode.setOnClickListener(onClickListener);
            this.btnOk.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
