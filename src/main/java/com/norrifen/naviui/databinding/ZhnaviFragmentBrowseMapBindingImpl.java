/*
 * Binds the map-browsing layout. It finds 48 view and binding slots, attaches three included
 * layouts (search, portrait menu and bottom bar) as child bindings, and spreads one
 * View.OnClickListener over the screen's buttons and the children. mDirtyFlags records what
 * changed: bits 0 and 1 come from the menu and search children through onFieldChange, bit 2 from
 * setOnClickListener, and bit 3 from invalidateAll. executeBindings reads and clears the bits
 * under the lock, reassigns the listener when bit 2 or 3 is set, and then always runs the
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the same three children.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentBrowseMapBindingImpl extends ZhnaviFragmentBrowseMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call gives the slot of the view that hosts the include, the layout
        // name, the slot the child binding goes into, and its layout resource. Search is hosted by
        // slot 1 and stored in 19, the portrait menu is hosted by slot 2 and stored in 20, and the
        // bottom bar is hosted by slot 12 and stored in 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, 
            new String[] {"zhnavi_zhmap_widget_search"},
            new int[] {19},
            new int[] {R.layout.zhnavi_zhmap_widget_search});
        sIncludes.setIncludes(2, 
            new String[] {"zhnavi_zhmap_widget_menu_portrait"},
            new int[] {20},
            new int[] {R.layout.zhnavi_zhmap_widget_menu_portrait});
        sIncludes.setIncludes(12, 
            new String[] {"zhnavi_zhmap_widget_bottom_main"},
            new int[] {21},
            new int[] {R.layout.zhnavi_zhmap_widget_bottom_main});
        // Views found by resource id fill slots 22 through 47; slots 0 to 18 come from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_status_bar_pos, 22);
        sViewsWithIds.put(R.id.img_newmessage, 23);
        sViewsWithIds.put(R.id.icon_map_message, 24);
        sViewsWithIds.put(R.id.tv_map_message, 25);
        sViewsWithIds.put(R.id.iv_map_driverhome, 26);
        sViewsWithIds.put(R.id.btn_compass, 27);
        sViewsWithIds.put(R.id.iv_record, 28);
        sViewsWithIds.put(R.id.txt_recording, 29);
        sViewsWithIds.put(R.id.viewTips, 30);
        sViewsWithIds.put(R.id.relMapLocation, 31);
        sViewsWithIds.put(R.id.image_weather, 32);
        sViewsWithIds.put(R.id.txt_temperature, 33);
        sViewsWithIds.put(R.id.relMapMyLocation, 34);
        sViewsWithIds.put(R.id.btn_map_my_location, 35);
        sViewsWithIds.put(R.id.zv_scale, 36);
        sViewsWithIds.put(R.id.mapMenuView, 37);
        sViewsWithIds.put(R.id.layPoiDetail, 38);
        sViewsWithIds.put(R.id.lay_map_bottom_info_view, 39);
        sViewsWithIds.put(R.id.mapPolicyView, 40);
        sViewsWithIds.put(R.id.dl_mapTools, 41);
        sViewsWithIds.put(R.id.view_quick_vehicle, 42);
        sViewsWithIds.put(R.id.view_voice, 43);
        sViewsWithIds.put(R.id.bottom_info_layout, 44);
        sViewsWithIds.put(R.id.left_top_layout, 45);
        sViewsWithIds.put(R.id.popup_container, 46);
        sViewsWithIds.put(R.id.btn_help_close, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Child binding for the bottom bar, held here because the superclass has no field for it; its
     * name follows host slot 12, but it is stored in slot 21.
     */
    @Nullable
    private final com.norrifen.naviui.databinding.ZhnaviZhmapWidgetBottomMainBinding mboundView12;
    /**
     * The btn_help_close view, held only so that executeBindings can give it the shared listener.
     */
    @NonNull
    private final android.view.View mboundView47;

    public ZhnaviFragmentBrowseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots, indexes 0 to 47, which matches the highest id slot, 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentBrowseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: menuView is field 0 and searchView is field 1,
        // matching onFieldChange. The null goes to the groupSrcBack parameter, which this layout
        // does not supply.
        super(bindingComponent, root, 2
            , (com.norrifen.ui.view.map.mapcustomview.MapCompassView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norrifen.ui.common.view.LocationView) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (com.norrifen.ui.view.map.mapcustomview.MapToolsView) bindings[41]
            , (com.norrifen.ui.view.map.mapcustomview.GDTrafficDetailView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , null
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.norrifen.ui.view.map.mapcustomview.MapLimit3DetailView) bindings[16]
            , (com.norrifen.ui.view.map.mapcustomview.MapLimitTypeSelectView) bindings[15]
            , (com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMenuPortraitBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.norrifen.ui.view.map.mapcustomview.MapConstructionView) bindings[14]
            , (com.norrifen.ui.view.map.mapcustomview.MapFogDetailView) bindings[17]
            , (com.norrifen.ui.view.map.mapcustomview.MapMenuView) bindings[37]
            , (com.norrifen.ui.view.map.mapcustomview.MapPolicyView) bindings[40]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.norrifen.naviui.databinding.ZhnaviZhmapWidgetSearchBinding) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (com.norrifen.ui.view.widget.StrokeTextView) bindings[33]
            , (com.norrifen.ui.view.route.customizeview.QuickVehicleView) bindings[42]
            , (com.norrifen.ui.view.map.mapcustomview.MapTipsView) bindings[30]
            , (com.norrifen.ui.view.voice.widget.ZhVoiceView) bindings[43]
            , (com.norrifen.ui.view.map.mapcustomview.ZoomView) bindings[36]
            , (android.view.ViewGroup) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.ViewGroup) bindings[46]
            );
        // Slots 0 to 18 were found by tag, and each has its tag cleared here; the include slots 19
        // to 21 are registered with setContainedBinding instead, and views found by id keep their
        // tags.
        this.btnLayLeftTop.setTag(null);
        this.btnLayRightTop.setTag(null);
        this.btnMyLocation.setTag(null);
        this.btnMyLocation2.setTag(null);
        this.btnRlMyLocation.setTag(null);
        this.btnToolRoot.setTag(null);
        this.driveConditionDetailView.setTag(null);
        this.groupInfoCrossing.setTag(null);
        this.groupInfoDirect.setTag(null);
        this.limit3dDetailView.setTag(null);
        this.limitDetailView.setTag(null);
        // Links the child to this binding so that a rebind the child requests runs through this
        // binding's pass.
        setContainedBinding(this.menuView);
        this.modulePortraitLeftBottom.setTag(null);
        this.modulePortraitRightBottom.setTag(null);
        this.portraitConstructionView.setTag(null);
        this.portraitFogDetailView.setTag(null);
        this.portraitTrafficLimitDetailView.setTag(null);
        // Slot 1 hosts the search include; it is kept here because no superclass field takes it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.mboundView12 = (com.norrifen.naviui.databinding.ZhnaviZhmapWidgetBottomMainBinding) bindings[21];
        setContainedBinding(this.mboundView12);
        // Found by id, so no tag is cleared.
        this.mboundView47 = (android.view.View) bindings[47];
        this.rlMyLocation.setTag(null);
        this.rllLayMapMark.setTag(null);
        setContainedBinding(this.searchView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and passes the 0xc mask, so the listener is reapplied;
                // each child is invalidated as well, so the whole tree rebinds.
                mDirtyFlags = 0x8L;
        }
        searchView.invalidateAll();
        menuView.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here; the children are checked in the order
        // search, menu, bottom bar.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        if (menuView.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the listener variable, the same id setOnClickListener notifies; any other id
        // returns false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 2 (0x4) marks a listener change; it is set under the lock that executeBindings
            // uses to take the flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu child and 1 is the search child; other ids fall through and
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuView((com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMenuPortraitBinding) object, fieldId);
            case 1 :
                return onChangeSearchView((com.norrifen.naviui.databinding.ZhnaviZhmapWidgetSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuView(com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMenuPortraitBinding MenuView, int fieldId) {
        // Only field id 0 from the child counts; any other id is reported as no change and marks
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 does not pass the 0xc mask, so a menu change alone reassigns no
                    // listeners, but the pass it causes still runs executeBindingsOn for every
                    // child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchView(com.norrifen.naviui.databinding.ZhnaviZhmapWidgetSearchBinding SearchView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 behaves like bit 0: it makes a pass pending without touching the
                    // listeners.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so anything they observe through it follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchView.setLifecycleOwner(lifecycleOwner);
        this.menuView.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a bit set after this point schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0xc is 0x4 | 0x8, the listener bit or the invalidate bit. Example: after invalidateAll
        // the flags are 0x8, and 0x8 & 0xc = 0x8, so all nineteen targets get the listener; flags
        // 0x2 from a search change give 0x2 & 0xc = 0, and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnLayLeftTop.setOnClickListener(clickListener);
            this.btnLayRightTop.setOnClickListener(clickListener);
            this.btnMyLocation.setOnClickListener(clickListener);
            this.btnMyLocation2.setOnClickListener(clickListener);
            this.btnRlMyLocation.setOnClickListener(clickListener);
            this.btnToolRoot.setOnClickListener(clickListener);
            this.driveConditionDetailView.setOnClickListener(clickListener);
            this.groupInfoDirect.setOnClickListener(clickListener);
            this.limit3dDetailView.setOnClickListener(clickListener);
            this.limitDetailView.setOnClickListener(clickListener);
            // For menuView, mboundView12 and searchView this calls the child binding's own setter
            // and hands the listener into the included layout, not onto a single view.
            this.menuView.setOnClickListener(clickListener);
            this.modulePortraitLeftBottom.setOnClickListener(clickListener);
            this.modulePortraitRightBottom.setOnClickListener(clickListener);
            this.portraitConstructionView.setOnClickListener(clickListener);
            this.portraitFogDetailView.setOnClickListener(clickListener);
            this.portraitTrafficLimitDetailView.setOnClickListener(clickListener);
            this.mboundView12.setOnClickListener(clickListener);
            this.mboundView47.setOnClickListener(clickListener);
            this.searchView.setOnClickListener(clickListener);
        }
        // Runs on every pass, after the listeners are handed over, so each child applies its own
        // pending bindings, including the listener it just received.
        executeBindingsOn(searchView);
        executeBindingsOn(menuView);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MenuView
        flag 1 (0x2L): SearchView
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
