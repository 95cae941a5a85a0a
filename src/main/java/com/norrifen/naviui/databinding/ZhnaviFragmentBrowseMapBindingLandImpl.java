/*
 * Wires the landscape browse-map view tree to its binding fields and keeps one click listener on
 * every clickable view. The constructor gathers the views and three nested child bindings into an
 * array, hands them to the base class, clears layout tags and schedules the first bind. State is a
 * bitmask of dirty flags. Setters and child-change callbacks set bits, and executeBindings reads
 * and clears them to decide whether to reassign the listener, then runs the child bindings. The
 * child bindings follow this binding for invalidation, pending-binding checks and the lifecycle
 * owner.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentBrowseMapBindingLandImpl extends ZhnaviFragmentBrowseMapBinding  {

    /**
     * Describes the three included layouts. For each one it gives the slot of the view that holds
     * the include and the slot where the included child binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The menu layout inside view slot 1 becomes the child binding stored at slot 20.
        sIncludes.setIncludes(1, 
            new String[] {"zhnavi_zhmap_widget_menu_portrait"},
            new int[] {20},
            new int[] {R.layout.zhnavi_zhmap_widget_menu_portrait});
        // The main bar child binding lands at slot 21 and is kept in mainBarBinding below rather
        // than in the base class.
        sIncludes.setIncludes(3, 
            new String[] {"zhnavi_zhmap_widget_main_bar_land"},
            new int[] {21},
            new int[] {R.layout.zhnavi_zhmap_widget_main_bar_land});
        // The search layout sits inside slot 11, the same view later kept as secondLayout, and its
        // child binding goes to slot 22.
        sIncludes.setIncludes(11, 
            new String[] {"zhnavi_zhmap_widget_search"},
            new int[] {22},
            new int[] {R.layout.zhnavi_zhmap_widget_search});
        // Maps layout view ids to array slots 23 to 47, so views with no binding expression can
        // still be found by id while the tree is scanned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_status_bar_pos, 23);
        sViewsWithIds.put(R.id.image_weather, 24);
        sViewsWithIds.put(R.id.txt_temperature, 25);
        sViewsWithIds.put(R.id.zv_scale, 26);
        sViewsWithIds.put(R.id.relMapLocation, 27);
        sViewsWithIds.put(R.id.btn_map_my_location, 28);
        sViewsWithIds.put(R.id.groupLeftLayout, 29);
        sViewsWithIds.put(R.id.layPoiDetail, 30);
        sViewsWithIds.put(R.id.lay_map_bottom_info_view, 31);
        sViewsWithIds.put(R.id.img_newmessage, 32);
        sViewsWithIds.put(R.id.icon_map_message, 33);
        sViewsWithIds.put(R.id.tv_map_message, 34);
        sViewsWithIds.put(R.id.iv_map_driverhome, 35);
        sViewsWithIds.put(R.id.btn_compass, 36);
        sViewsWithIds.put(R.id.viewTips, 37);
        sViewsWithIds.put(R.id.iv_record, 38);
        sViewsWithIds.put(R.id.txt_recording, 39);
        sViewsWithIds.put(R.id.view_voice, 40);
        sViewsWithIds.put(R.id.mapMenuView, 41);
        sViewsWithIds.put(R.id.dl_mapTools, 42);
        sViewsWithIds.put(R.id.view_quick_vehicle, 43);
        sViewsWithIds.put(R.id.bottom_info_layout, 44);
        sViewsWithIds.put(R.id.left_top_layout, 45);
        sViewsWithIds.put(R.id.popup_container, 46);
        sViewsWithIds.put(R.id.btn_help_close, 47);
    }
    /**
     * Kept only so its layout tag can be cleared in the constructor; no binding writes to it
     * afterwards.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout secondLayout;
    /**
     * Child binding for the landscape main bar. Invalidation, pending checks, the lifecycle owner
     * and the click listener are forwarded to it alongside menuView and searchView.
     */
    @Nullable
    private final ZhnaviZhmapWidgetMainBarLandBinding mainBarBinding;
    /**
     * The view registered as slot 47 in sViewsWithIds; executeBindings gives it the shared click
     * listener.
     */
    @NonNull
    private final View mboundView47;

    /**
     * mapBindings scans root once and fills a 48-slot array by tag index, by the id table above
     * and with the included child bindings; the private constructor then unpacks it.
     */
    public ZhnaviFragmentBrowseMapBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the base constructor. The 2 is the number of observed
     * local fields, which onFieldChange numbers 0 and 1.
     */
    private ZhnaviFragmentBrowseMapBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.norrifen.ui.view.map.mapcustomview.MapCompassView) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.norrifen.ui.common.view.LocationView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (com.norrifen.ui.view.map.mapcustomview.MapToolsView) bindings[42]
            , (com.norrifen.ui.view.map.mapcustomview.GDTrafficDetailView) bindings[10]
            , null
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.norrifen.ui.view.map.mapcustomview.MapLimit3DetailView) bindings[7]
            , (com.norrifen.ui.view.map.mapcustomview.MapLimitTypeSelectView) bindings[6]
            , (com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMenuPortraitBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (com.norrifen.ui.view.map.mapcustomview.MapConstructionView) bindings[5]
            , (com.norrifen.ui.view.map.mapcustomview.MapFogDetailView) bindings[8]
            , (com.norrifen.ui.view.map.mapcustomview.MapMenuView) bindings[41]
            , (com.norrifen.ui.view.map.mapcustomview.MapPolicyView) bindings[9]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.norrifen.naviui.databinding.ZhnaviZhmapWidgetSearchBinding) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , null
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (com.norrifen.ui.view.widget.StrokeTextView) bindings[25]
            , (com.norrifen.ui.view.route.customizeview.QuickVehicleView) bindings[43]
            , (com.norrifen.ui.view.map.mapcustomview.MapTipsView) bindings[37]
            , (com.norrifen.ui.view.voice.widget.ZhVoiceView) bindings[40]
            , (com.norrifen.ui.view.map.mapcustomview.ZoomView) bindings[26]
            , (android.view.ViewGroup) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.ViewGroup) bindings[46]
            );
        // Clearing these tags removes the layout's binding markers from views that take part in
        // bindings, leaving the tag free for other use.
        this.btnLayLeftTop.setTag(null); 
        this.btnLayRightTop.setTag(null); 
        this.btnMyLocation.setTag(null); 
        this.btnMyLocation2.setTag(null); 
        this.btnRlMyLocation.setTag(null); 
        this.btnToolRoot.setTag(null); 
        this.driveConditionDetailView.setTag(null); 
        this.groupInfoDirect.setTag(null); 
        this.limit3dDetailView.setTag(null); 
        this.limitDetailView.setTag(null); 
        // Makes menuView report to this binding, so its rebinds are driven from here.
        setContainedBinding(this.menuView);
        this.modulePortraitLeftBottom.setTag(null); 
        this.modulePortraitRightBottom.setTag(null); 
        this.portraitConstructionView.setTag(null); 
        this.portraitFogDetailView.setTag(null); 
        this.portraitPolicyView.setTag(null); 
        this.portraitTrafficLimitDetailView.setTag(null); 
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout = (android.widget.RelativeLayout) bindings[11];
        this.secondLayout.setTag(null);
        this.mainBarBinding = (com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMainBarLandBinding) bindings[21];
        setContainedBinding(this.mainBarBinding);
        this.mboundView47 = (View) bindings[47];
        this.rlMyLocation.setTag(null);
        this.rllLayMapMark.setTag(null);
        setContainedBinding(this.searchView);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings applies the listener and runs
        // every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x8, the full-refresh bit, which executeBindings treats
        // like a listener change.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh reaches the views inside the
        // included layouts.
        menuView.invalidateAll();
        mainBarBinding.invalidateAll();
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because executeBindings runs the
        // children as part of this binding.
        if (menuView.hasPendingBindings()) {
            return true;
        }
        if (mainBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell it was not handled.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mClickListener = Listener;
        synchronized(this) {
            // Bit 0x4 marks the listener as changed. It is set under the same lock executeBindings
            // uses to read and clear the flags, so the change is not lost while a bind is running.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 4, the same id setVariable accepts, are told before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the included layouts follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        menuView.setLifecycleOwner(lifecycleOwner);
        mainBarBinding.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu child and local field 1 is the search child; any other id is
        // not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuPortraitBinding((com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMenuPortraitBinding) object, fieldId);
            case 1 :
                return onChangeSearchBinding((com.norrifen.naviui.databinding.ZhnaviZhmapWidgetSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuPortraitBinding(com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMenuPortraitBinding MenuPortraitBinding, int fieldId) {
        // Only field id 0 of the menu child marks it dirty, setting bit 0x1; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchBinding(com.norrifen.naviui.databinding.ZhnaviZhmapWidgetSearchBinding SearchBinding, int fieldId) {
        // Works like the menu case but sets bit 0x2 for the search child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one step. Bits set by another thread after this point wait
        // for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xc covers the listener bit 0x4 and the full-refresh bit 0x8. Example: after only a
        // search child change the flags are 0x2, and 0x2 & 0xc is 0, so listeners stay as they are
        // while the children below still run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnLayLeftTop.setOnClickListener(mClickListener);
            this.btnLayRightTop.setOnClickListener(mClickListener);
            this.btnMyLocation.setOnClickListener(mClickListener);
            this.btnMyLocation2.setOnClickListener(mClickListener);
            this.btnRlMyLocation.setOnClickListener(mClickListener);
            this.btnToolRoot.setOnClickListener(mClickListener);
            this.driveConditionDetailView.setOnClickListener(mClickListener);
            this.groupInfoDirect.setOnClickListener(mClickListener);
            this.limit3dDetailView.setOnClickListener(mClickListener);
            this.limitDetailView.setOnClickListener(mClickListener);
            this.menuView.setOnClickListener(mClickListener);
            this.modulePortraitLeftBottom.setOnClickListener(mClickListener);
            this.modulePortraitRightBottom.setOnClickListener(mClickListener);
            this.portraitConstructionView.setOnClickListener(mClickListener);
            this.portraitFogDetailView.setOnClickListener(mClickListener);
            this.portraitPolicyView.setOnClickListener(mClickListener);
            this.portraitTrafficLimitDetailView.setOnClickListener(mClickListener);
            // The child bindings take the listener through their own setOnClickListener rather
            // than through a view method.
            this.mainBarBinding.setOnClickListener(mClickListener);
            this.mboundView47.setOnClickListener(mClickListener);
            this.searchView.setOnClickListener(mClickListener);
        }
        // Each child is run on every pass, whatever this binding's own flags are.
        executeBindingsOn(menuView);
        executeBindingsOn(mainBarBinding);
        executeBindingsOn(searchView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
