/*
 * Binds the portrait search-result-list layout to ZhnaviFragmentSearchResultListBinding and routes
 * one shared View.OnClickListener to eight of its views. The constructor resolves views into a
 * 31-slot array through mapBindings, hands them to the base constructor and forces a full rebind.
 * setOnClickListener stores the listener and sets a dirty bit. executeBindings later snapshots and
 * clears dirtyFlags under the object lock and, if either bit was set, applies the current listener
 * to every clickable view.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentSearchResultListBindingImpl extends ZhnaviFragmentSearchResultListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    // bit 0: listener changed, bit 1: full rebind
    private  long dirtyFlags = -1;
    // The title's back button (slot 11): the base keeps no field for it.
    @NonNull
    private final android.widget.Button mboundView11;

    static {
        sIncludes = null;
        // Maps layout ids to slots 8 to 30 of the bindings array; slots 0 to 7 have no entry, so
        // mapBindings finds those views by their binding tags instead.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.view_status_bar, 8);
        viewIdMap.put(R.id.group_title, 9);
        viewIdMap.put(R.id.group_title1, 10);
        viewIdMap.put(R.id.group_back1, 11);
        viewIdMap.put(R.id.view_title_line, 12);
        viewIdMap.put(R.id.title_line, 13);
        viewIdMap.put(R.id.view_voice, 14);
        viewIdMap.put(R.id.zv_scale, 15);
        viewIdMap.put(R.id.relMapLocation, 16);
        viewIdMap.put(R.id.relMapMyLocation, 17);
        viewIdMap.put(R.id.btn_map_my_location, 18);
        viewIdMap.put(R.id.rel_search_map_center, 19);
        viewIdMap.put(R.id.group_slidingUpPanelLayout, 20);
        viewIdMap.put(R.id.ll_route_method_top, 21);
        viewIdMap.put(R.id.groupBottom, 22);
        viewIdMap.put(R.id.ll_drag, 23);
        viewIdMap.put(R.id.drag_txt_load_more, 24);
        viewIdMap.put(R.id.search_filter_pos, 25);
        viewIdMap.put(R.id.refreshLayout, 26);
        viewIdMap.put(R.id.list_search, 27);
        viewIdMap.put(R.id.view_search_filter, 28);
        viewIdMap.put(R.id.bottom_divider, 29);
        viewIdMap.put(R.id.footer_layout, 30);
    }
    
    public ZhnaviFragmentSearchResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot used (30, footer_layout) plus one, so every index the private
        // constructor reads is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, viewIdMap));
    }

    private ZhnaviFragmentSearchResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to track; the views follow the base parameter order rather than slot order, and
        // the single null fills a parameter this layout has no view for.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.norrifen.ui.common.view.LocationView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.norrifen.view.sliding.SlidingUpPanelLayout) bindings[20]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.norrifen.ui.view.search.SearchFilterView) bindings[28]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[8]
            , (android.view.View) bindings[12]
            , (com.norrifen.ui.view.voice.widget.ZhVoiceView) bindings[14]
            , (com.norrifen.ui.view.map.mapcustomview.ZoomView) bindings[15]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        // Clears the tags left on the tag-located views once they are mapped; layoutCollapsed is
        // cleared too, although executeBindings gives it no listener.
        this.layoutBar.setTag(null);
        this.layoutButton.setTag(null);
        this.btnRight.setTag(null);
        this.listButtonLayout.setTag(null);
        this.filterLayout.setTag(null);
        this.layoutCollapsed.setTag(null);
        this.sliderText.setTag(null);
        this.textCollapsed.setTag(null);
        // Read after super returns so executeBindings can reach this button directly.
        this.mboundView11 = (android.widget.Button) bindings[11];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves only bit 1 set, replacing the -1 from the field initializer, so the first pass
        // applies the listener, even a null one, to all eight views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending bit 0 is lost, but bit 1 alone still passes
                // the 0x3 mask, so no view is skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setOnClickListener
            // until the next pass.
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
            // Any other id is reported as not handled; a non-listener value for id 4 fails the
            // cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener only; the views receive it, or null to clear it, when
        // executeBindings next runs.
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
        // With no observable fields registered, every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter running meanwhile leaves its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is
        // applied; a second pass with no changes sees 0 and does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutBar.setOnClickListener(onClickListener);
            this.layoutButton.setOnClickListener(onClickListener);
            this.btnRight.setOnClickListener(onClickListener);
            this.listButtonLayout.setOnClickListener(onClickListener);
            this.filterLayout.setOnClickListener(onClickListener);
            this.sliderText.setOnClickListener(onClickListener);
            this.textCollapsed.setOnClickListener(onClickListener);
            this.mboundView11.setOnClickListener(onClickListener);
        }
    }
}
