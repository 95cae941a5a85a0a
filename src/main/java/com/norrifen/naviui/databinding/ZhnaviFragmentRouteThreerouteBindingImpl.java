/*
 * Implements the route screen binding. A static table maps layout ids to slots in an 84-entry
 * array, the library's mapBindings fills that array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. A long of dirty bits records three kinds
 * of change: a new listener, a full invalidation, and a change reported by the included
 * route-preference binding. requestRebind schedules executeBindings, which takes and clears the
 * bits under the lock. It reapplies the listener to fifteen targets when the listener bit or the
 * invalidate bit is set, and always lets the nested binding run its own pending work.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.MyScaleView;
import com.norrifen.ui.view.map.mapcustomview.GuideAlongTheWayView;
import com.norrifen.ui.view.map.mapcustomview.MapPolicyView;
import com.norrifen.ui.view.route.customizeview.BottomLoadingView;
import com.norrifen.ui.view.route.customizeview.LengthRouteView;
import com.norrifen.ui.view.route.customizeview.QuickVehicleView;
import com.norrifen.ui.view.route.customizeview.RouteAddDestView;
import com.norrifen.ui.view.route.customizeview.RouteAlongGasStationView;
import com.norrifen.ui.view.route.customizeview.RouteCautionView;
import com.norrifen.ui.view.route.customizeview.RouteDelViaView;
import com.norrifen.ui.view.route.customizeview.RouteDrawerView;
import com.norrifen.ui.view.route.customizeview.RouteEntranceExitView;
import com.norrifen.ui.view.route.customizeview.RouteEpidemicCautionView;
import com.norrifen.ui.view.route.customizeview.RouteExpandDestView;
import com.norrifen.ui.view.route.customizeview.RouteGoChildView;
import com.norrifen.ui.view.route.customizeview.RouteHeavyVoiceView;
import com.norrifen.ui.view.route.customizeview.RouteHelpView;
import com.norrifen.ui.view.route.customizeview.RouteLimitView;
import com.norrifen.ui.view.route.customizeview.RouteParamView;
import com.norrifen.ui.view.route.customizeview.RoutePolicyView;
import com.norrifen.ui.view.route.customizeview.RouteRestrictionToolView;
import com.norrifen.ui.view.route.customizeview.RouteTopDestView;
import com.norrifen.ui.view.route.customizeview.RouteTripSwipeView;
import com.norrifen.ui.view.route.customizeview.RouteWeatherAlongView;
import com.norrifen.ui.view.route.customizeview.StartNaviViewGroup;
import com.norrifen.ui.view.route.customizeview.TripTimeModifyView;
import com.norrifen.ui.view.voice.widget.ZhVoiceView;
import com.norrifen.view.sliding.SlidingUpPanelLayout;

public class ZhnaviFragmentRouteThreerouteBindingImpl extends ZhnaviFragmentRouteThreerouteBinding {

	/**
	 * Describes the single include. It sits inside the view at slot 1, and its binding is placed
	 * at slot 16.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view ids to slots 17 through 83. Slots 0 to 15, other than the include at 16, are
	 * filled from views that carry data-binding tags.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Holds the view at slot 1 that contains the include. The parent class has no field for this
	 * view.
	 */
	@NonNull
	private final RelativeLayout mboundView0;

	static {
		// The size, 84, must match the count given to mapBindings and be larger than every slot
		// index used, the highest being 83.
		sIncludes = new ViewDataBinding.IncludedLayouts(84);
		// The arguments are the included layout's name, the slot that receives its binding, and
		// its layout resource.
		sIncludes.setIncludes(1, new String[]{"zhnavi_view_route_preference_button"},
				new int[]{16},
				new int[]{R.layout.zhnavi_view_route_preference_button});
		sViewsWithIds = new SparseIntArray();
		// Each id is a key in a SparseIntArray, so putting the same id twice would replace the
		// earlier slot and leave that slot empty.
		sViewsWithIds.put(R.id.group_main_content, 17);
		sViewsWithIds.put(R.id.group_status_bar_pos1, 18);
		sViewsWithIds.put(R.id.group_top_right_buttons, 19);
		sViewsWithIds.put(R.id.icon_map_menu, 20);
		sViewsWithIds.put(R.id.icon_along_search, 21);
		sViewsWithIds.put(R.id.tv_along_search, 22);
		sViewsWithIds.put(R.id.group_vehicle_info, 23);
		sViewsWithIds.put(R.id.icon_map_message, 24);
		sViewsWithIds.put(R.id.txt_vehicle_set, 25);
		sViewsWithIds.put(R.id.button_car_no, 26);
		sViewsWithIds.put(R.id.txt_car_no, 27);
		sViewsWithIds.put(R.id.group_truck_info, 28);
		sViewsWithIds.put(R.id.button_truck_no, 29);
		sViewsWithIds.put(R.id.txt_truck_no, 30);
		sViewsWithIds.put(R.id.txt_truck_height, 31);
		sViewsWithIds.put(R.id.txt_truck_total_height, 32);
		sViewsWithIds.put(R.id.group_gas_station, 33);
		sViewsWithIds.put(R.id.group_restrictiontool, 34);
		sViewsWithIds.put(R.id.view_caution, 35);
		sViewsWithIds.put(R.id.view_empidemic_caution, 36);
		sViewsWithIds.put(R.id.group_right_bottom_buttons, 37);
		sViewsWithIds.put(R.id.iv_map_my_location, 38);
		sViewsWithIds.put(R.id.view_scale, 39);
		sViewsWithIds.put(R.id.rl_longroute, 40);
		sViewsWithIds.put(R.id.iv_longroute, 41);
		sViewsWithIds.put(R.id.tv_lengthwaring, 42);
		sViewsWithIds.put(R.id.tv_lengthwaring2, 43);
		sViewsWithIds.put(R.id.view_go_child, 44);
		// Slot 45 is cast into the slidingUpPanel field, even though the layout id has a different
		// name.
		sViewsWithIds.put(R.id.group_slidingUpPanelLayout, 45);
		sViewsWithIds.put(R.id.group_top, 46);
		sViewsWithIds.put(R.id.group_status_bar_pos, 47);
		sViewsWithIds.put(R.id.group_top_below_status_bar, 48);
		sViewsWithIds.put(R.id.view_top_dest, 49);
		sViewsWithIds.put(R.id.group_journey_time, 50);
		sViewsWithIds.put(R.id.txt_journey_time, 51);
		sViewsWithIds.put(R.id.group_bottom, 52);
		sViewsWithIds.put(R.id.view_transparent, 53);
		sViewsWithIds.put(R.id.group_route_info, 54);
		sViewsWithIds.put(R.id.img_slide_up, 55);
		sViewsWithIds.put(R.id.group_route_simple_info, 56);
		sViewsWithIds.put(R.id.group_sep, 57);
		sViewsWithIds.put(R.id.view_route_list, 58);
		sViewsWithIds.put(R.id.group_take_pos, 59);
		sViewsWithIds.put(R.id.group_sep1, 60);
		sViewsWithIds.put(R.id.group_start_navi, 61);
		sViewsWithIds.put(R.id.group_add_dest, 62);
		sViewsWithIds.put(R.id.group_driverhome, 63);
		sViewsWithIds.put(R.id.group_heavy_voice, 64);
		sViewsWithIds.put(R.id.view_bottom_del_via, 65);
		sViewsWithIds.put(R.id.view_bottom_weather, 66);
		sViewsWithIds.put(R.id.group_trip_swipe, 67);
		sViewsWithIds.put(R.id.view_loading, 68);
		sViewsWithIds.put(R.id.view_expand_dest, 69);
		sViewsWithIds.put(R.id.view_entrance_exit, 70);
		sViewsWithIds.put(R.id.view_trip_time_modify, 71);
		sViewsWithIds.put(R.id.view_drawer_layout, 72);
		sViewsWithIds.put(R.id.view_quick_vehicle, 73);
		sViewsWithIds.put(R.id.view_length_route, 74);
		sViewsWithIds.put(R.id.view_route_param, 75);
		sViewsWithIds.put(R.id.group_along_search_bk, 76);
		sViewsWithIds.put(R.id.view_along_way, 77);
		sViewsWithIds.put(R.id.group_other_content, 78);
		sViewsWithIds.put(R.id.view_route_limit, 79);
		sViewsWithIds.put(R.id.view_route_policy, 80);
		sViewsWithIds.put(R.id.mapPolicyView, 81);
		sViewsWithIds.put(R.id.view_route_help, 82);
		sViewsWithIds.put(R.id.view_voice, 83);
	}

	// dirty flags: 0x1 routePreference, 0x2 listener, 0x4 invalidate all
	private long mDirtyFlags = -1L;

	/**
	 * mapBindings walks the root's view tree once and returns the slot array that the private
	 * constructor unpacks.
	 */
	public ZhnaviFragmentRouteThreerouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ZhnaviFragmentRouteThreerouteBindingImpl.mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
	}

	private ZhnaviFragmentRouteThreerouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the number of observed fields; routePreference is the only one, handled as
		// local field 0 in onFieldChange. groupSideInfo, groupMapContent and
		// groupOptionalSeparator receive null here, so they are always null for this layout. If a
		// view in the layout changes type, its cast throws ClassCastException at construction.
		super(bindingComponent, root, 1, (LinearLayout) bindings[8], (LinearLayout) bindings[3],
				(LinearLayout) bindings[9], (Button) bindings[15], (LinearLayout) bindings[2],
				(LinearLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[11],
				(Button) bindings[26], (Button) bindings[29], (RouteAddDestView) bindings[62],
				(RelativeLayout) bindings[76], (RelativeLayout) bindings[13], (RelativeLayout) bindings[0],
				(RelativeLayout) bindings[52], (LinearLayout) bindings[5], (RelativeLayout) bindings[63],
				(RouteAlongGasStationView) bindings[33], (RouteHeavyVoiceView) bindings[64],
				(RelativeLayout) bindings[50], null, null, null, (RelativeLayout) bindings[17], null,
				(RelativeLayout) bindings[78], (ZhnaviViewRoutePreferenceButtonBinding) bindings[16],
				(RouteRestrictionToolView) bindings[34], (LinearLayout) bindings[37], (RelativeLayout) bindings[54],
				(LinearLayout) bindings[56], null, (RelativeLayout) bindings[57], (RelativeLayout) bindings[60],
				(SlidingUpPanelLayout) bindings[45], (RelativeLayout) bindings[14], (StartNaviViewGroup) bindings[61],
				(RelativeLayout) bindings[47], (RelativeLayout) bindings[18], (RelativeLayout) bindings[59], null,
				(RelativeLayout) bindings[46], (RelativeLayout) bindings[48], (LinearLayout) bindings[19],
				(RouteTripSwipeView) bindings[67], (LinearLayout) bindings[7], (LinearLayout) bindings[28],
				(LinearLayout) bindings[6], (LinearLayout) bindings[23], (LinearLayout) bindings[4],
				(ImageView) bindings[21], (Button) bindings[20], (Button) bindings[24], (ImageView) bindings[55],
				(ImageView) bindings[41], (ImageView) bindings[38], (MapPolicyView) bindings[81],
				(RelativeLayout) bindings[40], (TextView) bindings[22], (TextView) bindings[42],
				(TextView) bindings[43], (TextView) bindings[27], (TextView) bindings[51], (TextView) bindings[31],
				(TextView) bindings[30], (TextView) bindings[32], (TextView) bindings[25],
				(GuideAlongTheWayView) bindings[77], (RouteDelViaView) bindings[65],
				(RouteWeatherAlongView) bindings[66], (RouteCautionView) bindings[35],
				(RouteDrawerView) bindings[72], (RouteEpidemicCautionView) bindings[36],
				(RouteEntranceExitView) bindings[70], (RouteExpandDestView) bindings[69],
				(RouteGoChildView) bindings[44], (LengthRouteView) bindings[74], (BottomLoadingView) bindings[68],
				(QuickVehicleView) bindings[73], (RouteHelpView) bindings[82], (RouteLimitView) bindings[79],
				(RecyclerView) bindings[58], (RouteParamView) bindings[75], (RoutePolicyView) bindings[80],
				(MyScaleView) bindings[39], (RouteTopDestView) bindings[49], (View) bindings[53],
				(TripTimeModifyView) bindings[71], (ZhVoiceView) bindings[83]);
		// Clears the binding tags that mapBindings used to find these views, freeing each view's
		// tag.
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
		// Registers routePreference as a child, so its rebind requests are routed through this
		// binding.
		setContainedBinding(this.routePreference);
		this.groupBottomBar.setTag(null);
		this.groupLeftActions.setTag(null);
		this.groupBottomActions.setTag(null);
		this.groupMapMenu.setTag(null);
		// The root view is at slot 0 (groupMainBackground), while this field takes slot 1.
		this.mboundView0 = (RelativeLayout) bindings[1];
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so it can be looked up from that view later.
		setRootTag(root);
		// Sets the full-invalidate bit so the first pass applies the listener, even while it is
		// still null.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because a full pass covers every other bit; 4 & 0x6 is
			// nonzero, so the listener is applied.
			mDirtyFlags = 4L;
		}
		routePreference.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Checks its own bits first, then the child binding's pending state.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (routePreference.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// The id 4 is the same one this class passes to notifyPropertyChanged for the listener.
		// Any other id returns false so the caller knows this binding has no such variable. A
		// value of the wrong type throws ClassCastException.
		if (4 == variableId) {
			setOnClickListener((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setOnClickListener(@Nullable android.view.View.OnClickListener Listener) {
		this.mListener = Listener;
		synchronized (this) {
			// Several calls made before a pass share one flag. For example, setting listener A and
			// then B leaves 0x2 set, and the single pass reads B.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			// Local field 0 is routePreference, the only observed field.
			case 0:
				return onChangeRoutePreference((com.norrifen.naviui.databinding.ZhnaviViewRoutePreferenceButtonBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeRoutePreference(com.norrifen.naviui.databinding.ZhnaviViewRoutePreferenceButtonBinding RoutePreference, int fieldId) {
		// Only fieldId 0 sets bit 0x1. Returning true tells the base class that the change counts
		// and a rebind is needed.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the included binding observes with the same lifecycle.
		routePreference.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes and clears the bits under the lock. A setter that runs during the pass sets
			// its bit again for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener listener = mListener;

		// 0x6 selects the listener and invalidate bits. Flags of 0x1 give 0x1 & 0x6 = 0 and skip
		// this block, while 0x2 or 0x4 apply the listener.
		if ((dirtyFlags & 0x6L) != 0) {
			this.groupTopMenu.setOnClickListener(listener);
			this.groupMapTools.setOnClickListener(listener);
			this.groupRoutePrefs.setOnClickListener(listener);
			this.buttonConfirm.setOnClickListener(listener);
			this.groupNavigateButtons.setOnClickListener(listener);
			this.groupCarOptions.setOnClickListener(listener);
			this.groupTruckOptions.setOnClickListener(listener);
			this.groupCancel.setOnClickListener(listener);
			this.groupLeft.setOnClickListener(listener);
			this.groupLeftMenu.setOnClickListener(listener);
			// This calls the child binding's own setter, which marks the child dirty so its next
			// pass applies the listener.
			this.routePreference.setOnClickListener(listener);
			this.groupBottomBar.setOnClickListener(listener);
			this.groupLeftActions.setOnClickListener(listener);
			this.groupBottomActions.setOnClickListener(listener);
			this.groupMapMenu.setOnClickListener(listener);
		}
		// Runs every pass, so a child change marked only by 0x1 is applied here without a branch
		// of its own.
		ViewDataBinding.executeBindingsOn(routePreference);
	}
}
