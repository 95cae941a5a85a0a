/*
 * Binds the views of one route layout to fields and wires a single shared click listener across
 * fifteen of them plus an included preference-button binding. mapBindings fills an 84-slot array,
 * using sIncludes for the include in slot 16 and sViewsWithIds for slots 17 to 83. The constructor
 * hands the slots to the base class, clears view tags and calls invalidateAll. Setters and include
 * changes set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * then takes and clears the flags, applies the listener when bit 1 or 2 is set, and always
 * finishes by running the include's own bindings.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

/**
 * Fills the base binding's view fields from one mapped view array and tracks, in one dirty-flag
 * word, the click listener and the included preference-button binding.
 */
public class ZhnaviFragmentRouteThreerouteBindingLandImpl extends ZhnaviFragmentRouteThreerouteBinding {

    /**
     * Describes the single include: the view in slot 4 hosts a zhnavi_view_route_preference_button
     * layout whose binding is stored in slot 16. It is built once in the static block and shared
     * by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 17 through 83 so that mapBindings places each view found by id at
     * its slot. Slots 0 to 16 are not listed here and are cast directly in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bit 0: route preference include, bit 1: click listener, bit 2: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * The view that hosts the included layout, taken from slot 4. The shown code uses it only to
     * clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // The capacity of 84 matches the slot count passed to mapBindings in the public
        // constructor. An include slot at or above 84 would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(84);
        // Arrays are parallel: include name, target slot 16 and layout resource line up by
        // position. Adding a second include in view 4 means extending all three arrays together.
        sIncludes.setIncludes(4,
                new String[]{"zhnavi_view_route_preference_button"},
                new int[]{16},
                new int[]{R.layout.zhnavi_view_route_preference_button});
        // For example, R.id.view_route_help maps to slot 83, the last of the 84 slots, and the
        // constructor casts bindings[83] to RouteHelpView. Changing a slot number here requires
        // the matching cast below to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_main_content, 17);
        sViewsWithIds.put(R.id.group_left, 18);
        sViewsWithIds.put(R.id.group_top, 19);
        sViewsWithIds.put(R.id.group_top_below_status_bar, 20);
        sViewsWithIds.put(R.id.view_top_dest, 21);
        sViewsWithIds.put(R.id.group_journey_time, 22);
        sViewsWithIds.put(R.id.txt_journey_time, 23);
        sViewsWithIds.put(R.id.group_route_simple_info, 24);
        sViewsWithIds.put(R.id.group_take_pos_start_navi, 25);
        sViewsWithIds.put(R.id.group_top_right_buttons, 26);
        sViewsWithIds.put(R.id.icon_map_menu, 27);
        sViewsWithIds.put(R.id.icon_along_search, 28);
        sViewsWithIds.put(R.id.tv_along_search, 29);
        sViewsWithIds.put(R.id.rl_longroute, 30);
        sViewsWithIds.put(R.id.iv_longroute, 31);
        sViewsWithIds.put(R.id.tv_lengthwaring, 32);
        sViewsWithIds.put(R.id.tv_lengthwaring2, 33);
        sViewsWithIds.put(R.id.group_vehicle_info, 34);
        sViewsWithIds.put(R.id.icon_map_message, 35);
        sViewsWithIds.put(R.id.txt_vehicle_set, 36);
        sViewsWithIds.put(R.id.button_car_no, 37);
        sViewsWithIds.put(R.id.txt_car_no, 38);
        sViewsWithIds.put(R.id.group_truck_info, 39);
        sViewsWithIds.put(R.id.button_truck_no, 40);
        sViewsWithIds.put(R.id.txt_truck_no, 41);
        sViewsWithIds.put(R.id.txt_truck_height, 42);
        sViewsWithIds.put(R.id.txt_truck_total_height, 43);
        sViewsWithIds.put(R.id.group_gas_station, 44);
        sViewsWithIds.put(R.id.group_restrictiontool, 45);
        sViewsWithIds.put(R.id.view_caution, 46);
        sViewsWithIds.put(R.id.view_empidemic_caution, 47);
        sViewsWithIds.put(R.id.group_right_bottom_buttons, 48);
        sViewsWithIds.put(R.id.iv_map_my_location, 49);
        sViewsWithIds.put(R.id.view_scale, 50);
        sViewsWithIds.put(R.id.view_go_child, 51);
        sViewsWithIds.put(R.id.group_mask, 52);
        sViewsWithIds.put(R.id.group_left_bottom, 53);
        sViewsWithIds.put(R.id.group_slidingUpPanelLayout, 54);
        sViewsWithIds.put(R.id.group_route_info, 55);
        sViewsWithIds.put(R.id.img_slide_up, 56);
        sViewsWithIds.put(R.id.group_route_simple_info_land, 57);
        sViewsWithIds.put(R.id.group_sep, 58);
        sViewsWithIds.put(R.id.view_route_list, 59);
        sViewsWithIds.put(R.id.group_take_pos, 60);
        sViewsWithIds.put(R.id.group_start_navi, 61);
        sViewsWithIds.put(R.id.group_driverhome, 62);
        sViewsWithIds.put(R.id.group_left1, 63);
        sViewsWithIds.put(R.id.group_add_dest, 64);
        sViewsWithIds.put(R.id.group_heavy_voice, 65);
        sViewsWithIds.put(R.id.view_bottom_del_via, 66);
        sViewsWithIds.put(R.id.view_bottom_weather, 67);
        sViewsWithIds.put(R.id.group_trip_swipe, 68);
        sViewsWithIds.put(R.id.view_loading, 69);
        sViewsWithIds.put(R.id.view_along_way, 70);
        sViewsWithIds.put(R.id.view_quick_vehicle, 71);
        sViewsWithIds.put(R.id.view_length_route, 72);
        sViewsWithIds.put(R.id.view_route_param, 73);
        sViewsWithIds.put(R.id.view_drawer_layout, 74);
        sViewsWithIds.put(R.id.view_trip_time_modify, 75);
        sViewsWithIds.put(R.id.view_expand_dest, 76);
        sViewsWithIds.put(R.id.view_entrance_exit, 77);
        sViewsWithIds.put(R.id.view_voice, 78);
        sViewsWithIds.put(R.id.group_other_content, 79);
        sViewsWithIds.put(R.id.view_route_limit, 80);
        sViewsWithIds.put(R.id.view_route_policy, 81);
        sViewsWithIds.put(R.id.mapPolicyView, 82);
        sViewsWithIds.put(R.id.view_route_help, 83);
    }

    /**
     * Maps the inflated tree into an 84-slot array first, then passes that array to the private
     * constructor. The array is not kept after construction.
     */
    public ZhnaviFragmentRouteThreerouteBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    /**
     * Every base-class view field is final, so all of them must come from this single super call
     * before anything else runs.
     */
    private ZhnaviFragmentRouteThreerouteBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which
        // onFieldChange receives as local id 0. Each argument casts a slot to the type the base
        // constructor expects, so a slot holding another view type throws ClassCastException here.
        // null goes to parameters that take no slot in this binding.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.Button) bindings[37]
                , (android.widget.Button) bindings[40]
                , (com.norrifen.ui.view.route.customizeview.RouteAddDestView) bindings[64]
                , null
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , null
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[62]
                , (com.norrifen.ui.view.route.customizeview.RouteAlongGasStationView) bindings[44]
                , (com.norrifen.ui.view.route.customizeview.RouteHeavyVoiceView) bindings[65]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[63]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[52]
                , (android.widget.RelativeLayout) bindings[79]
                , (com.norrifen.naviui.databinding.ZhnaviViewRoutePreferenceButtonBinding) bindings[16]
                , (com.norrifen.ui.view.route.customizeview.RouteRestrictionToolView) bindings[45]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.RelativeLayout) bindings[58]
                , null
                , (com.norrifen.view.sliding.SlidingUpPanelLayout) bindings[54]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.norrifen.ui.view.route.customizeview.StartNaviViewGroup) bindings[61]
                , null
                , null
                , (android.widget.RelativeLayout) bindings[60]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[26]
                , (com.norrifen.ui.view.route.customizeview.RouteTripSwipeView) bindings[68]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.Button) bindings[27]
                , (android.widget.Button) bindings[35]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[49]
                , (com.norrifen.ui.view.map.mapcustomview.MapPolicyView) bindings[82]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[36]
                , (com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView) bindings[70]
                , (com.norrifen.ui.view.route.customizeview.RouteDelViaView) bindings[66]
                , (com.norrifen.ui.view.route.customizeview.RouteWeatherAlongView) bindings[67]
                , (com.norrifen.ui.view.route.customizeview.RouteCautionView) bindings[46]
                , (com.norrifen.ui.view.route.customizeview.RouteDrawerView) bindings[74]
                , (com.norrifen.ui.view.route.customizeview.RouteEpidemicCautionView) bindings[47]
                , (com.norrifen.ui.view.route.customizeview.RouteEntranceExitView) bindings[77]
                , (com.norrifen.ui.view.route.customizeview.RouteExpandDestView) bindings[76]
                , (com.norrifen.ui.view.route.customizeview.RouteGoChildView) bindings[51]
                , (com.norrifen.ui.view.route.customizeview.LengthRouteView) bindings[72]
                , (com.norrifen.ui.view.route.customizeview.BottomLoadingView) bindings[69]
                , (com.norrifen.ui.view.route.customizeview.QuickVehicleView) bindings[71]
                , (com.norrifen.ui.view.route.customizeview.RouteHelpView) bindings[83]
                , (com.norrifen.ui.view.route.customizeview.RouteLimitView) bindings[80]
                , (androidx.recyclerview.widget.RecyclerView) bindings[59]
                , (com.norrifen.ui.view.route.customizeview.RouteParamView) bindings[73]
                , (com.norrifen.ui.view.route.customizeview.RoutePolicyView) bindings[81]
                , (com.norrifen.ui.common.view.MyScaleView) bindings[50]
                , (com.norrifen.ui.view.route.customizeview.RouteTopDestView) bindings[21]
                , null
                , (com.norrifen.ui.view.route.customizeview.TripTimeModifyView) bindings[75]
                , (com.norrifen.ui.view.voice.widget.ZhVoiceView) bindings[78]
        );
        // Views in slots that sViewsWithIds does not map were located through their tags. Clearing
        // the tags leaves them free for other use.
        this.groupTopMenu.setTag(null);
        this.groupMapTools.setTag(null);
        this.groupRoutePrefs.setTag(null);
        this.buttonConfirm.setTag(null);
        this.groupNavigateButtons.setTag(null);
        this.groupCarOptions.setTag(null);
        this.groupTruckOptions.setTag(null);
        this.groupCancel.setTag(null);
        this.groupLeft.setTag(null);
        this.groupMainBackground.setTag(null);
        this.groupLeftMenu.setTag(null);
        // Links the include to this binding, so the include's rebind requests go through this
        // binding and it is bound as part of this one's pass.
        setContainedBinding(this.routePreference);
        this.groupBottomBar.setTag(null);
        this.groupLeftActions.setTag(null);
        this.groupBottomActions.setTag(null);
        this.groupMapMenu.setTag(null);
        // Assigned only after super returns, because this final field is not a base-class
        // parameter. It is the same slot-4 view that sIncludes names as the include's host.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that looking up the binding from the root view
        // finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings sees no unset
        // views. The flags start at -1 from the initializer and are replaced here with 0x4.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 2 rather than OR-ing it in, since bit 2 alone already forces
     * listener rewiring. It then invalidates the include too, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        routePreference.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any own flag is set or while the included binding reports pending work.
     * The lock guards only the read of this instance's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routePreference.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and routes it through setOnClickListener. Any other id returns
     * false, telling the caller the value was not applied. A value that is not an OnClickListener
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, sets bit 1, notifies property 4 and schedules a rebind. The views keep
     * their old listener until executeBindings runs. Passing null later removes the listener from
     * every wired view on that pass.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only local field 0, the include, is watched. Returning true tells the base class a rebind is
     * needed, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRoutePreference((com.norrifen.naviui.databinding.ZhnaviViewRoutePreferenceButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0 only for field id 0 and ignores every other field id. Bit 0 is cleared by
     * executeBindings but never passes its 0x6 mask, so it triggers no listener rewiring.
     */
    private boolean onChangeRoutePreference(com.norrifen.naviui.databinding.ZhnaviViewRoutePreferenceButtonBinding RoutePreference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the include so both bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        routePreference.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setter that runs after the
     * snapshot leaves its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all fifteen views receive the same listener even if the field changes
        // during the loop.
        android.view.View.OnClickListener onClickListener = mListener;
        // Bits 1 and 2 both lead here. Right after construction the flags are 0x4, and 0x4 & 0x6 =
        // 0x4, so every view gets mListener, which is null until a listener is set. A later
        // setOnClickListener gives 0x2, and the views are rewired. A flag word of only 0x1 gives
        // 0x1 & 0x6 = 0, which skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.groupTopMenu.setOnClickListener(onClickListener);
            this.groupMapTools.setOnClickListener(onClickListener);
            this.groupRoutePrefs.setOnClickListener(onClickListener);
            this.buttonConfirm.setOnClickListener(onClickListener);
            this.groupNavigateButtons.setOnClickListener(onClickListener);
            this.groupCarOptions.setOnClickListener(onClickListener);
            this.groupTruckOptions.setOnClickListener(onClickListener);
            this.groupCancel.setOnClickListener(onClickListener);
            this.groupLeft.setOnClickListener(onClickListener);
            this.groupLeftMenu.setOnClickListener(onClickListener);
            // Passes the listener to the include's own setter, which marks that binding dirty; its
            // views are updated by executeBindingsOn below.
            this.routePreference.setOnClickListener(onClickListener);
            this.groupBottomBar.setOnClickListener(onClickListener);
            this.groupLeftActions.setOnClickListener(onClickListener);
            this.groupBottomActions.setOnClickListener(onClickListener);
            this.groupMapMenu.setOnClickListener(onClickListener);
        }
        // Runs the include's pending bindings on every pass, whatever the flags were, so changes
        // made to the include inside this block take effect in the same pass.
        executeBindingsOn(routePreference);
    }
}
