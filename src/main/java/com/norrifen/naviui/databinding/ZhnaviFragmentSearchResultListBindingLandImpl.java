/*
 * Binds the landscape search-result-list layout to the same ZhnaviFragmentSearchResultListBinding
 * base, using a 24-slot array and passing null for base parameters whose views this layout lacks.
 * It runs the same cycle as the portrait binding: the constructor maps the views and forces a full
 * rebind, setOnClickListener records the listener and sets dirty bit 0, and executeBindings
 * snapshots and clears dirtyFlags under the lock before setting the shared listener on five views.
 * The root RelativeLayout is held in its own field because the base is given no reference to slot
 * 0.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSearchResultListBindingLandImpl extends ZhnaviFragmentSearchResultListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        sIncludes = null;
        // Covers slots 6 to 23; slots 0 to 5 have no id entry and are found by tag.
        viewIdMap = new android.util.SparseIntArray();


        viewIdMap.put(R.id.zv_scale, 6);
        viewIdMap.put(R.id.relMapLocation, 7);
        viewIdMap.put(R.id.btn_map_my_location, 8);
        viewIdMap.put(R.id.layout_content, 9);
        viewIdMap.put(R.id.group_title, 10);
        viewIdMap.put(R.id.view_title_line, 11);
        viewIdMap.put(R.id.ll_route_method_top, 12);
        viewIdMap.put(R.id.groupBottom, 13);
        viewIdMap.put(R.id.ll_drag, 14);
        viewIdMap.put(R.id.drag_txt_load_more, 15);
        viewIdMap.put(R.id.search_filter_pos, 16);
        viewIdMap.put(R.id.refreshLayout, 17);
        viewIdMap.put(R.id.list_search, 18);
        viewIdMap.put(R.id.view_search_filter, 19);
        viewIdMap.put(R.id.rel_search_map_center, 20);
        viewIdMap.put(R.id.view_voice, 21);
        viewIdMap.put(R.id.bottom_divider, 22);
        viewIdMap.put(R.id.footer_layout, 23);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0: listener changed, bit 1: full rebind
    private  long dirtyFlags = -1;

    public ZhnaviFragmentSearchResultListBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot used (23, footer_layout) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, viewIdMap));
    }

    private ZhnaviFragmentSearchResultListBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each null fills a base parameter with no view in this layout, so whatever the base keeps
        // for that parameter is null in landscape and has to be checked before use.
        super(bindingComponent, root, 0
            , null
            , (android.widget.LinearLayout) bindings[4]
            , (com.norrifen.ui.common.view.LocationView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.widget.LinearLayout) bindings[13]
            , null
            , (android.view.View) bindings[10]
            , null
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , null
            , (android.widget.RelativeLayout) bindings[20]
            , null
            , (android.widget.LinearLayout) bindings[16]
            , null
            , (android.widget.TextView) bindings[2]
            , null
            , (com.norrifen.ui.view.search.SearchFilterView) bindings[19]
            , null
            , (android.view.View) bindings[11]
            , (com.norrifen.ui.view.voice.widget.ZhVoiceView) bindings[21]
            , (com.norrifen.ui.view.map.mapcustomview.ZoomView) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // Clears the mapping tags on the tag-located views that get bindings.
        this.layoutBar.setTag(null);
        this.layoutButton.setTag(null);
        this.btnRight.setTag(null);
        this.listButtonLayout.setTag(null);
        // Slot 0 never reaches the base constructor, so the root is taken from the array here; it
        // is held only so its tag can be cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sliderText.setTag(null);
        // Lets the binding be looked up from the root view.
        setRootTag(root);
        // Sets bit 1 so the first pass applies the listener even if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 0 with bit 1; both pass the 0x3 mask, so the next
                // pass still rebinds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero after construction or after a listener change, until executeBindings clears
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the onClickListener variable
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Only variable id 4 is known here; any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The new listener, or null, reaches the views only on the next binding pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable local fields exist, so changes are never tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Five views get the listener here, whereas the portrait binding also sets it on
        // filterLayout, textCollapsed and its slot-11 button.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutBar.setOnClickListener(onClickListener);
            this.layoutButton.setOnClickListener(onClickListener);
            this.btnRight.setOnClickListener(onClickListener);
            this.listButtonLayout.setOnClickListener(onClickListener);
            this.sliderText.setOnClickListener(onClickListener);
        }
    }
}
