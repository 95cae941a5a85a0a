/*
 * Wires one shared click listener onto six views of an inflated layout through data binding's
 * dirty-flag scheme. The public constructor asks mapBindings to gather the layout's views into a
 * 16-slot array. The private constructor hands those slots to the superclass and keeps slot 0 as
 * the root RelativeLayout. setOnClickListener and invalidateAll set a bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears the bits under the object's lock and,
 * if a bit is set, applies the current listener to all six views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentFavorateListBindingLandImpl extends ZhnaviFragmentFavorateListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 15 are found by view id. Slots 1 to 6 are read by the constructor but are not
        // listed here, so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.edit_bottom_layout, 8);
        sViewsWithIds.put(R.id.edit_title_layout, 9);
        sViewsWithIds.put(R.id.favorite_list_view, 10);
        sViewsWithIds.put(R.id.normal_action_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.txt_delete, 14);
        sViewsWithIds.put(R.id.txt_select_all, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentFavorateListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 is one more than the highest slot, 15. sIncludes is null because no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentFavorateListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.TeamChoosePointFragment.setTag(null);
        this.btnBack.setTag(null);
        this.btnFavoriteDelete.setTag(null);
        this.btnFavoriteManager.setTag(null);
        this.btnFavoriteSelect.setTag(null);
        this.destFindFragment.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit, so the
        // first executeBindings pass sets every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit because 0x1 is taken by the click listener.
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
        // Only variable id 4, the click listener, is accepted. Other ids return false, and a value
        // of another type throws ClassCastException at the cast.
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
        // Mask 0x3 covers both bits. After setOnClickListener(l) the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so all six views get l; a null listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.TeamChoosePointFragment.setOnClickListener(onClickListener);
            this.destFindFragment.setOnClickListener(onClickListener);
            this.btnBack.setOnClickListener(onClickListener);
            this.btnFavoriteManager.setOnClickListener(onClickListener);
            this.btnFavoriteDelete.setOnClickListener(onClickListener);
            this.btnFavoriteSelect.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
