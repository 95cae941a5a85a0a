/*
 * Binds one inflated variant of the guide-map layout. The constructor finds up to 100 indexed
 * views, passes most of them to ZhnaviFragmentGuideMapBinding, keeps six locally and nests the
 * included guide-bottom binding. The single click-listener variable comes in through
 * setOnClickListener or setVariable, sets a dirty bit and requests a rebind. executeBindings then
 * clears the bits under the object lock. When the listener changed or everything was invalidated,
 * it gives that listener to the clickable views and the nested binding, which it always executes
 * last.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Declares only the six extra view fields. The click listener and every other view field come from
 * the base type; the dirty-flag word sits at the bottom of the class.
 */
public class ZhnaviFragmentGuideMapBindingLandImpl extends ZhnaviFragmentGuideMapBinding  {

    /**
     * Maps a parent view index to the layouts included under it. The 73 passed below sizes its
     * arrays, so any parent index given to setIncludes must stay below 73.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array filled by mapBindings, for views found by id
     * rather than by binding tag. Slots here run from 26 to 99 and must stay below the array size
     * 100 given in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(73);
        // Slot 15 is the parent holding the include. The included layout's binding object goes
        // into slot 25, the slot the private constructor casts to ZhnaviViewGuideBottomBinding, so
        // the two must change together.
        sIncludes.setIncludes(15, 
            new String[] {"zhnavi_view_guide_bottom"},
            new int[] {25},
            new int[] {com.norrifen.naviui.R.layout.zhnavi_view_guide_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 73 to 93 come from this group of ids and reach the base constructor in slot order
        // as the final arguments. For example, restriction_area_view is stored in bindings[83] and
        // is passed cast to AlongRouteLimitView.
        sViewsWithIds.put(R.id.driver_home_container, 73);
        sViewsWithIds.put(R.id.eighth_linear_layout, 74);
        sViewsWithIds.put(R.id.eighth_relative_layout, 75);
        sViewsWithIds.put(R.id.eleventh_relative_layout, 76);
        sViewsWithIds.put(R.id.first_divider_view, 77);
        sViewsWithIds.put(R.id.lay_switch1, 78);
        sViewsWithIds.put(R.id.lay_switch2, 79);
        sViewsWithIds.put(R.id.mask_view, 80);
        sViewsWithIds.put(R.id.mute_tip, 81);
        sViewsWithIds.put(R.id.ninth_relative_layout, 82);
        sViewsWithIds.put(R.id.restriction_area_view, 83);
        sViewsWithIds.put(R.id.restriction_detail_view, 84);
        sViewsWithIds.put(R.id.road_name_bar, 85);
        sViewsWithIds.put(R.id.seventh_relative_layout, 86);
        sViewsWithIds.put(R.id.speeding_alert_view, 87);
        sViewsWithIds.put(R.id.tenth_relative_layout, 88);
        sViewsWithIds.put(R.id.third_image_view, 89);
        sViewsWithIds.put(R.id.tmc_progress_view, 90);
        sViewsWithIds.put(R.id.truck_poi_detail_view, 91);
        sViewsWithIds.put(R.id.twelfth_relative_layout, 92);
        sViewsWithIds.put(R.id.zoom_group, 93);
        // Slots 26 to 72 hold the other id-located views, including naviBar at 50 and rel_right at
        // 33, which are passed to the base type here. Renumbering a slot requires the same change
        // in its cast below.
        sViewsWithIds.put(com.norrifen.naviui.R.id.rel_status_bar, 26);
        sViewsWithIds.put(com.norrifen.naviui.R.id.iv_overspeed, 27);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_guide_center, 28);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_left_up_browse, 29);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_left_down_browse, 30);
        sViewsWithIds.put(com.norrifen.naviui.R.id.groupGasStation, 31);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_right_browse, 32);
        sViewsWithIds.put(com.norrifen.naviui.R.id.rel_right, 33);
        sViewsWithIds.put(com.norrifen.naviui.R.id.iv_tmc_btn, 34);
        sViewsWithIds.put(com.norrifen.naviui.R.id.iv_mute_btn, 35);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_mute_btn, 36);
        sViewsWithIds.put(com.norrifen.naviui.R.id.groupScale, 37);
        sViewsWithIds.put(com.norrifen.naviui.R.id.icon_map_zoomin, 38);
        sViewsWithIds.put(com.norrifen.naviui.R.id.icon_map_zoomout, 39);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_guide_left_up, 40);
        sViewsWithIds.put(com.norrifen.naviui.R.id.rel_camera_info, 41);
        sViewsWithIds.put(com.norrifen.naviui.R.id.iv_record, 42);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_recording, 43);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_guide_left_down, 44);
        sViewsWithIds.put(com.norrifen.naviui.R.id.select_road, 45);
        sViewsWithIds.put(com.norrifen.naviui.R.id.img_switch_2, 46);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_switch_2, 47);
        sViewsWithIds.put(com.norrifen.naviui.R.id.img_switch_1, 48);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_switch_1, 49);
        sViewsWithIds.put(com.norrifen.naviui.R.id.naviBar, 50);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_guide_right, 51);
        sViewsWithIds.put(com.norrifen.naviui.R.id.tv_overview, 52);
        sViewsWithIds.put(com.norrifen.naviui.R.id.viewTmcBar, 53);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_road, 54);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_current_road, 55);
        sViewsWithIds.put(com.norrifen.naviui.R.id.tv_road_speed, 56);
        sViewsWithIds.put(com.norrifen.naviui.R.id.guideTips, 57);
        sViewsWithIds.put(com.norrifen.naviui.R.id.guideInOutDialog, 58);
        sViewsWithIds.put(com.norrifen.naviui.R.id.rel_guid_top, 59);
        sViewsWithIds.put(com.norrifen.naviui.R.id.guideInfoBar, 60);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_guid_voice, 61);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_driverhome, 62);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_along_route_limit, 63);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_route_policy, 64);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_heavy_voice, 65);
        sViewsWithIds.put(com.norrifen.naviui.R.id.lay_bottom_pop, 66);
        sViewsWithIds.put(com.norrifen.naviui.R.id.dl_mapTools, 67);
        sViewsWithIds.put(com.norrifen.naviui.R.id.guideSetingView, 68);
        sViewsWithIds.put(com.norrifen.naviui.R.id.reportMainView, 69);
        sViewsWithIds.put(com.norrifen.naviui.R.id.reportListOnRoute, 70);
        sViewsWithIds.put(com.norrifen.naviui.R.id.img_point_choose, 71);
        sViewsWithIds.put(com.norrifen.naviui.R.id.highWayListView, 72);
        // Slots 94 to 99 are not passed to the base type. They are kept in mboundView94 to
        // mboundView99 and are used only to receive the click listener.
        sViewsWithIds.put(com.norrifen.naviui.R.id.btn_report_route, 94);
        sViewsWithIds.put(com.norrifen.naviui.R.id.btn_voice, 95);
        sViewsWithIds.put(com.norrifen.naviui.R.id.btn_along_route_del, 96);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_car_no, 97);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_vehicle_set, 98);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_along_search_bk, 99);
    }

    /**
     * The six locally held views are read from bindings[94] to bindings[99] as plain View, so any
     * view class at those slots is accepted.
     */
    @NonNull
    private final View mboundView94;
    @NonNull
    private final View mboundView95;
    @NonNull
    private final View mboundView96;
    @NonNull
    private final View mboundView97;
    @NonNull
    private final View mboundView98;
    @NonNull
    private final View mboundView99;

    /**
     * mapBindings walks the tree under root and fills a 100-slot array from binding tags, the
     * includes table and the id table. The private constructor then consumes that array.
     */
    public ZhnaviFragmentGuideMapBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects. A layout view whose class does
     * not match its cast fails here with ClassCastException while the binding is being built.
     */
    private ZhnaviFragmentGuideMapBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included guideBottom
        // binding, which onFieldChange matches. The two null arguments give no view for those
        // base-type parameters in this layout, so code reading those fields must handle null.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norrifen.ui.view.map.mapcustomview.GuideToolsView) bindings[67]
            , null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[62]
            , (com.norrifen.ui.view.map.mapcustomview.GuideAlongGasStationView) bindings[31]
            , (com.norrifen.ui.view.route.customizeview.RouteHeavyVoiceView) bindings[65]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[37]
            , (com.norrifen.ui.view.map.mapcustomview.GuideAddPointView) bindings[17]
            , (com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView) bindings[18]
            , (com.norrifen.ui.view.map.mapcustomview.GuideDeleteViaPointView) bindings[19]
            , (com.norrifen.ui.view.map.mapcustomview.GuideInOutDialogView) bindings[58]
            , (com.norrifen.ui.view.map.mapcustomview.GuideInfoBarView) bindings[60]
            , (com.norrifen.ui.view.map.mapcustomview.GuideSettingView) bindings[68]
            , (com.norrifen.ui.view.map.mapcustomview.GuideSwitchRoadView) bindings[16]
            , (com.norrifen.ui.view.map.mapcustomview.GuideTipsView) bindings[57]
            , (com.norrifen.ui.view.map.mapcustomview.HighWayListView) bindings[72]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norrifen.naviui.databinding.ZhnaviViewGuideBottomBinding) bindings[25]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[5]
            , null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.norrifen.ui.view.map.mapcustomview.MapConstructionView) bindings[20]
            , (com.norrifen.ui.view.map.mapcustomview.MapErrorTypeSelectView) bindings[23]
            , (com.norrifen.ui.view.map.mapcustomview.MapPolicyView) bindings[21]
            , (com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView) bindings[22]
            , (android.widget.RelativeLayout) bindings[50]
            , (com.norrifen.ui.view.map.mapcustomview.MapCameraInfoView) bindings[41]
            , (com.norrifen.ui.view.map.mapcustomview.GuideExpressBoardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.norrifen.ui.view.report.constomview.ReportListOnRouteView) bindings[70]
            , (com.norrifen.ui.view.report.constomview.ReportRouteMainView) bindings[69]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView) bindings[63]
            , (com.norrifen.ui.view.report.constomview.ReportRegionChooseView) bindings[24]
            , (com.norrifen.ui.view.voice.widget.ZhVoiceGuidView) bindings[61]
            , (com.norrifen.ui.view.route.customizeview.RoutePolicyView) bindings[64]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[53]
            , (android.view.ViewGroup) bindings[73]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[82]
            , (com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView) bindings[83]
            , (com.norrifen.ui.view.map.mapcustomview.AlongRouteLimitView) bindings[84]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[90]
            , (com.norrifen.ui.view.map.mapcustomview.GuideLimitStationView) bindings[91]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[93]
            );
        // mapBindings finds bound views by the tags it set, and clearing them here frees each
        // view's tag for other code. It must come after super() has stored the fields.
        this.mainActionLayout.setTag(null);
        this.mainOptionLayout.setTag(null);
        this.mainMoreLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView94 = (View) bindings[94];
        this.mboundView95 = (View) bindings[95];
        this.mboundView96 = (View) bindings[96];
        this.mboundView97 = (View) bindings[97];
        this.mboundView98 = (View) bindings[98];
        this.mboundView99 = (View) bindings[99];
        this.guideAddPoint.setTag(null);
        // In this layout guideAlongTheWay and mapPolicyView sit at tagged slots 18 and 21. They
        // are cleared here and later receive the click listener.
        this.guideAlongTheWay.setTag(null);
        this.guideDeleteViaPoint.setTag(null);
        this.guideSwitchRoad.setTag(null);
        this.mainMenuLayout.setTag(null);
        // Registers guideBottom as a child binding, so its rebind requests go through this binding
        // and its work runs in executeBindingsOn.
        setContainedBinding(this.guideBottom);
        this.mainToggleLayout.setTag(null);
        this.mainInfoLayout.setTag(null);
        this.guideBottomContainer.setTag(null);
        this.mainModeLayout.setTag(null);
        this.extraInfoLayout.setTag(null);
        this.extraActionLayout.setTag(null);
        this.extraMenuLayout.setTag(null);
        this.extraOptionLayout.setTag(null);
        this.extraMoreLayout.setTag(null);
        this.mapConstruction.setTag(null);
        this.mapErrorTypeSelect.setTag(null);
        this.mapPolicyView.setTag(null);
        this.mapTrafficLimitDetail.setTag(null);
        this.expressBoard.setTag(null);
        this.regionChooseView.setTag(null);
        this.coverView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit 0x4, so the first executeBindings pass applies whatever
        // mClickListener holds at that time to every clickable view.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which drops bits 0x1 and 0x2. Nothing is lost, since 0x4
     * alone makes executeBindings reapply the listener. The nested binding is invalidated and a
     * rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        guideBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags or the nested guideBottom binding still have work. The
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guideBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any variable id other than 4 returns false and changes nothing, which tells the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the onClickListener variable
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // A false result here does not signal an error; callers that bind variables
            // generically rely on it to skip unknown ids.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        // The listener is stored before the dirty bit is set, so any rebind the bit triggers reads
        // the new value.
        this.mClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 4 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to guideBottom so that both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guideBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideBottom((com.norrifen.naviui.databinding.ZhnaviViewGuideBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. By itself, that bit does not make executeBindings reassign
     * listeners; it only causes the nested binding to run again.
     */
    private boolean onChangeGuideBottom(com.norrifen.naviui.databinding.ZhnaviViewGuideBottomBinding binding, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so changes that arrive while views are
     * being updated set new bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once after the copy, so every view in this pass gets the same
        // instance.
        android.view.View.OnClickListener onClickListener = mClickListener;
        // 0x6 covers bit 0x2 (listener changed) and bit 0x4 (full invalidate). After invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the block runs; after a guideBottom change
        // alone, 0x1 & 0x6 = 0 and it is skipped. rootLayout and guideBottomContainer have their
        // tags cleared but receive no listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainActionLayout.setOnClickListener(onClickListener);
            this.mainOptionLayout.setOnClickListener(onClickListener);
            this.mainMoreLayout.setOnClickListener(onClickListener);
            this.guideAddPoint.setOnClickListener(onClickListener);
            this.guideAlongTheWay.setOnClickListener(onClickListener);
            this.guideDeleteViaPoint.setOnClickListener(onClickListener);
            this.guideSwitchRoad.setOnClickListener(onClickListener);
            this.mainMenuLayout.setOnClickListener(onClickListener);
            // Sets the listener variable on the nested binding, which marks it dirty there;
            // executeBindingsOn below then applies it.
            this.guideBottom.setOnClickListener(onClickListener);
            this.mainToggleLayout.setOnClickListener(onClickListener);
            this.mainInfoLayout.setOnClickListener(onClickListener);
            this.mainModeLayout.setOnClickListener(onClickListener);
            this.extraInfoLayout.setOnClickListener(onClickListener);
            this.extraActionLayout.setOnClickListener(onClickListener);
            this.extraMenuLayout.setOnClickListener(onClickListener);
            this.extraOptionLayout.setOnClickListener(onClickListener);
            this.extraMoreLayout.setOnClickListener(onClickListener);
            this.mapConstruction.setOnClickListener(onClickListener);
            this.mapErrorTypeSelect.setOnClickListener(onClickListener);
            this.mapPolicyView.setOnClickListener(onClickListener);
            this.mapTrafficLimitDetail.setOnClickListener(onClickListener);
            this.expressBoard.setOnClickListener(onClickListener);
            this.regionChooseView.setOnClickListener(onClickListener);
            this.coverView.setOnClickListener(onClickListener);
            // The six locally held views receive the same listener as the base-type views.
            this.mboundView94.setOnClickListener(onClickListener);
            this.mboundView95.setOnClickListener(onClickListener);
            this.mboundView96.setOnClickListener(onClickListener);
            this.mboundView97.setOnClickListener(onClickListener);
            this.mboundView98.setOnClickListener(onClickListener);
            this.mboundView99.setOnClickListener(onClickListener);
        }
        // Runs the nested binding's pending work after this binding's own on every pass, whether
        // or not the listener block ran.
        executeBindingsOn(guideBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideBottom
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
