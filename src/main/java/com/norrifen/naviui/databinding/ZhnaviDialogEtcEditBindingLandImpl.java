/*
 * A second implementation of ZhnaviDialogEtcEditBinding, with the same 14-slot mapping and id
 * table as the other one, so both accept layouts that place the same ids and the same five
 * unlisted views. The constructor maps and casts the views, clears their tags and schedules a
 * bind. setOnClickListener and invalidateAll then mark dirty bits under the instance lock and
 * request a rebind. executeBindings empties the bits and sets one listener on the five clickable
 * views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviDialogEtcEditBindingLandImpl extends ZhnaviDialogEtcEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries for slots 6–13, held in this class's own static table.
        sViewsWithIds.put(R.id.actual_cost_edit, 6);
        sViewsWithIds.put(R.id.contact_edit, 7);
        sViewsWithIds.put(R.id.cost_entered_view, 8);
        sViewsWithIds.put(R.id.entrance_text, 9);
        sViewsWithIds.put(R.id.estimated_cost_text, 10);
        sViewsWithIds.put(R.id.exit_text, 11);
        sViewsWithIds.put(R.id.terms_check_box, 12);
        sViewsWithIds.put(R.id.terms_text, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviDialogEtcEditBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 14 sizes the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZhnaviDialogEtcEditBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A cast fails with ClassCastException if the layout places a view of a different type at
        // a slot, for example anything other than a CompoundButton at slot 12.
        super(bindingComponent, root, 0
            , (com.norrifen.ui.view.widget.MyEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.CompoundButton) bindings[12]
            , (android.view.View) bindings[13]
            );
        // The root is kept as a RelativeLayout in mboundView0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCamera.setTag(null);
        this.btnCameraDel.setTag(null);
        this.btnCancel.setTag(null);
        this.btnCommit.setTag(null);
        this.llTerms.setTag(null);
        // setRootTag ties this binding to the root view before invalidateAll requests the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 replaces any pending 0x1, and either bit passes the 0x3
                // test.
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
        // Only id 4 reaches setOnClickListener.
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
        // Callbacks registered for property 4 are told first, and then the rebind is requested
        // through the superclass.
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
            // Taking and zeroing the flags inside one lock keeps a change made during the updates
            // below from being cleared unseen.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The same listener object goes to all five views, so clicks are told apart only by the
        // View passed to it; a null listener removes their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnCommit.setOnClickListener(onClickListener);
            this.btnCamera.setOnClickListener(onClickListener);
            this.llTerms.setOnClickListener(onClickListener);
            this.btnCameraDel.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
