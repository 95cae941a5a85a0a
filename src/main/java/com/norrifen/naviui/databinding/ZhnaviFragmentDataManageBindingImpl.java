/*
 * Resolves the data-management layout into 29 slots and hands 28 of them to the parent binding in
 * its parameter order. The root stays in mboundView0. The one bindable variable, a click listener,
 * flows from setOnClickListener or setVariable into mOnClickListener and a dirty bit.
 * executeBindings then reads and clears the bits and attaches the listener to five clickable
 * views. Setters and the rebind pass share mDirtyFlags and guard it with the object's lock.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentDataManageBindingImpl extends ZhnaviFragmentDataManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 6 through 28. Slots 1 to 5 hold the five views that receive the
        // listener, and mapBindings fills them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_active_all, 6);
        sViewsWithIds.put(R.id.btn_downloaded_all, 7);
        sViewsWithIds.put(R.id.btn_failed_all, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.icon_active_all, 10);
        sViewsWithIds.put(R.id.icon_downloaded_all, 11);
        sViewsWithIds.put(R.id.icon_failed_all, 12);
        sViewsWithIds.put(R.id.layout_bottom_bar, 13);
        sViewsWithIds.put(R.id.layout_city_list, 14);
        sViewsWithIds.put(R.id.layout_data_empty, 15);
        sViewsWithIds.put(R.id.layout_data_manage, 16);
        sViewsWithIds.put(R.id.layout_download_bar, 17);
        sViewsWithIds.put(R.id.layout_search_empty, 18);
        sViewsWithIds.put(R.id.layout_select_all, 19);
        sViewsWithIds.put(R.id.recycler_city_list, 20);
        sViewsWithIds.put(R.id.recycler_data_manage, 21);
        sViewsWithIds.put(R.id.recycler_search_result, 22);
        sViewsWithIds.put(R.id.tab_city_list, 23);
        sViewsWithIds.put(R.id.tab_data_manage, 24);
        sViewsWithIds.put(R.id.text_active_all, 25);
        sViewsWithIds.put(R.id.text_downloaded_all, 26);
        sViewsWithIds.put(R.id.text_failed_all, 27);
        sViewsWithIds.put(R.id.txt_empty_free_space, 28);
    }
    /**
     * Slot 0, the layout's root RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentDataManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 29 slots, indices 0 to 28, which is one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentDataManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // btnActiveAll takes slot 6 even though it is the first parameter. btnCityList,
        // btnDataManage, groupBack, groupDelete and groupDownloadSelect take slots 1, 2, 3, 4 and
        // 5, and the id-mapped views follow from slot 7.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on slots 0 to 5, the views not looked up by id.
        this.mboundView0.setTag(null);
        this.btnCityList.setTag(null);
        this.btnDataManage.setTag(null);
        this.groupBack.setTag(null);
        this.groupDelete.setTag(null);
        this.groupDownloadSelect.setTag(null);
        // Attaches this binding to the root view before the first rebind is queued.
        setRootTag(root);
        // Ensures the first pass attaches the listener, null until set, to all five clickable
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit forces a full pass. Overwriting a pending 0x1 is harmless because
                // both bits lead to the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so pending work means only a non-zero flag word.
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
        // Id 4 is the one setOnClickListener reports. A non-listener value for it throws
        // ClassCastException, and any other id returns false.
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
            // 0x1 records a new listener and is ORed so the invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 hear of the change before the rebind that applies it is
        // requested.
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
            // The local copy lets the lock be released before touching views. Bits set meanwhile
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, a fresh binding holds 0x2, and a setter call before the first pass makes it
        // 0x3. Either way all five views get the current listener, while 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupBack.setOnClickListener(onClickListener);
            this.groupDownloadSelect.setOnClickListener(onClickListener);
            this.btnCityList.setOnClickListener(onClickListener);
            this.btnDataManage.setOnClickListener(onClickListener);
            this.groupDelete.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaced with 0x2 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
