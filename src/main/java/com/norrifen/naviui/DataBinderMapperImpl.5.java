package com.norrifen.naviui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norrifen.naviui.databinding.ZhnaviViewPlateNumberBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportAccidentBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportAccidentBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportAddRoadBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportAddressErrorBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportCheckCarBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportConstructionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportCustomBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportDangerBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportFeedBackBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportInfoUpdateBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportJamBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportLimitInfoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportLimitRegionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportListRouteBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportListTitleItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportMaintainPointBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportPoiNonExistenceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportPondingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportRegionChooseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportRegionChooseBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportRoadBlockedBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportRoadClosureBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportRouteMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportRouteMainBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportSelectBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportSelectBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportSelectButtonBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportTitleButtonBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportTollStationBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewReportViolationPointBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRestrictionToolBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteAllDestsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteAllDestsBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteAllEntranceexitBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteAllEntranceexitBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteBottomStartnaviOneBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteBottomStartnaviThreeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteBottomStartnaviThreeBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteBottomStartnaviTwoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDeleteViaBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDestsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDestsItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDetailBottomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDetailBottomBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDriverhomeDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDriverhomeDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteEnterexitChangeItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteEpidemicCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteExitentryHelpBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteExitentryHelpBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteExpandDestsItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteHeavyVoiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteItemFootBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteLimitBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteLimitBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteLongPressBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteModifyTimeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteNeedGoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteNeedGoBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteNoparkingDetailBindingImpl;

/**
 * Maps a layout id plus the root view's tag to the matching binding class. Each successful call
 * builds a new binding around the given view, and this class stores neither the view nor the
 * binding. Two calls for the same view therefore give two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for localized layout ids 251 to 300, picking the variant by the view's tag.
  private final ViewDataBinding getDataBinderForLayouts251To300(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The ids run 251 to 300 with no gaps, one case each. Inside that range, null is never
      // returned; outside it, no case matches. A new layout placed in this range needs its own
      // case here. Without one, its id falls through to the null return.
      switch(localizedLayoutId) {
        // Each case ties one fixed number to one layout name and its binding classes. These
        // numbers must stay in step with however localizedLayoutId is assigned to layouts. If they
        // drift, a view can meet the wrong case, and its tag then fails the check and throws
        // instead of giving the wrong class.
        case  251: {
          // The tag must match the whole string exactly, including the folder prefix and the
          // trailing "_0". The test is called on the literal, not on tag, so a null tag just fails
          // it and reaches the exception below instead of raising a NullPointerException. The same
          // holds for every tag check in this switch.
          if ("layout/zhnavi_view_plate_number_0".equals(tag)) {
            // The component and view go to the constructor unchanged; this method checks neither
            // for null.
            return new ZhnaviViewPlateNumberBindingImpl(component, view);
          }
          // A missing or wrong tag throws an unchecked IllegalArgumentException, which goes
          // straight to the caller because nothing here catches it. String concatenation turns a
          // null tag into the text "null", so that case reads "Received: null". The id alone is
          // never enough: a view whose tag is missing still fails even when its id is valid.
          throw new IllegalArgumentException("The tag for zhnavi_view_plate_number is invalid. Received: " + tag);
        }
        // Ids 252, 257, 269, 272, 273, 279, 280, 282, 288, 289, 292, 296 and 299 have both a
        // "layout" and a "layout-land" variant. All other ids in this range accept only the
        // "layout" tag, so a landscape tag for them throws. Adding a landscape copy to one of
        // those layouts means adding the second check and class to its case.
        case  252: {
          // A layout with a landscape copy accepts two tags, one for each resource folder. Example
          // for id 252: "layout-land/zhnavi_view_report_accident_0" gives
          // ZhnaviViewReportAccidentBindingLandImpl, "layout/zhnavi_view_report_accident_0" gives
          // ZhnaviViewReportAccidentBindingImpl, and any other value, null included, throws. Both
          // classes get the same component and view.
          if ("layout-land/zhnavi_view_report_accident_0".equals(tag)) {
            return new ZhnaviViewReportAccidentBindingLandImpl(component, view);
          }
          if ("layout/zhnavi_view_report_accident_0".equals(tag)) {
            return new ZhnaviViewReportAccidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_accident is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/zhnavi_view_report_add_road_0".equals(tag)) {
            return new ZhnaviViewReportAddRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_add_road is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/zhnavi_view_report_address_error_0".equals(tag)) {
            return new ZhnaviViewReportAddressErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_address_error is invalid. Received: " + tag);
        }
        case  255: {
          if ("layout/zhnavi_view_report_check_car_0".equals(tag)) {
            return new ZhnaviViewReportCheckCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_check_car is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/zhnavi_view_report_construction_0".equals(tag)) {
            return new ZhnaviViewReportConstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_construction is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/zhnavi_view_report_custom_0".equals(tag)) {
            return new ZhnaviViewReportCustomBindingImpl(component, view);
          }
          // Here the landscape check comes second, unlike case 252. The two strings differ, so at
          // most one can match, and the order of the checks does not change the result. Only the
          // exact text of each tag matters. Keep both strings exactly as they are, or inflating
          // from that folder will throw.
          if ("layout-land/zhnavi_view_report_custom_0".equals(tag)) {
            return new ZhnaviViewReportCustomBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_custom is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/zhnavi_view_report_danger_0".equals(tag)) {
            return new ZhnaviViewReportDangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_danger is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/zhnavi_view_report_feed_back_0".equals(tag)) {
            return new ZhnaviViewReportFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_feed_back is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/zhnavi_view_report_info_update_0".equals(tag)) {
            return new ZhnaviViewReportInfoUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_info_update is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/zhnavi_view_report_jam_0".equals(tag)) {
            return new ZhnaviViewReportJamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_jam is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/zhnavi_view_report_limit_info_0".equals(tag)) {
            return new ZhnaviViewReportLimitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_limit_info is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/zhnavi_view_report_limit_region_0".equals(tag)) {
            return new ZhnaviViewReportLimitRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_limit_region is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/zhnavi_view_report_list_route_0".equals(tag)) {
            return new ZhnaviViewReportListRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_list_route is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/zhnavi_view_report_list_title_item_0".equals(tag)) {
            return new ZhnaviViewReportListTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_list_title_item is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/zhnavi_view_report_maintain_point_0".equals(tag)) {
            return new ZhnaviViewReportMaintainPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_maintain_point is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/zhnavi_view_report_poi_non_existence_0".equals(tag)) {
            return new ZhnaviViewReportPoiNonExistenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_poi_non_existence is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/zhnavi_view_report_ponding_0".equals(tag)) {
            return new ZhnaviViewReportPondingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_ponding is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout-land/zhnavi_view_report_region_choose_0".equals(tag)) {
            return new ZhnaviViewReportRegionChooseBindingLandImpl(component, view);
          }
          if ("layout/zhnavi_view_report_region_choose_0".equals(tag)) {
            return new ZhnaviViewReportRegionChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_region_choose is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/zhnavi_view_report_road_blocked_0".equals(tag)) {
            return new ZhnaviViewReportRoadBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_road_blocked is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/zhnavi_view_report_road_closure_0".equals(tag)) {
            return new ZhnaviViewReportRoadClosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_road_closure is invalid. Received: " + tag);
        }
        case  272: {
          if ("layout/zhnavi_view_report_route_main_0".equals(tag)) {
            return new ZhnaviViewReportRouteMainBindingImpl(component, view);
          }
          if ("layout-land/zhnavi_view_report_route_main_0".equals(tag)) {
            return new ZhnaviViewReportRouteMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_route_main is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout-land/zhnavi_view_report_select_0".equals(tag)) {
            return new ZhnaviViewReportSelectBindingLandImpl(component, view);
          }
          if ("layout/zhnavi_view_report_select_0".equals(tag)) {
            return new ZhnaviViewReportSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_select is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/zhnavi_view_report_select_button_0".equals(tag)) {
            return new ZhnaviViewReportSelectButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_select_button is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/zhnavi_view_report_title_button_0".equals(tag)) {
            return new ZhnaviViewReportTitleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_title_button is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/zhnavi_view_report_toll_station_0".equals(tag)) {
            return new ZhnaviViewReportTollStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_toll_station is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/zhnavi_view_report_violation_point_0".equals(tag)) {
            return new ZhnaviViewReportViolationPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_report_violation_point is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/zhnavi_view_restriction_tool_0".equals(tag)) {
            return new ZhnaviViewRestrictionToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_restriction_tool is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/zhnavi_view_route_all_dests_0".equals(tag)) {
            return new ZhnaviViewRouteAllDestsBindingImpl(component, view);
          }
          if ("layout-land/zhnavi_view_route_all_dests_0".equals(tag)) {
            return new ZhnaviViewRouteAllDestsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_all_dests is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout-land/zhnavi_view_route_all_entranceexit_0".equals(tag)) {
            return new ZhnaviViewRouteAllEntranceexitBindingLandImpl(component, view);
          }
          if ("layout/zhnavi_view_route_all_entranceexit_0".equals(tag)) {
            return new ZhnaviViewRouteAllEntranceexitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_all_entranceexit is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/zhnavi_view_route_bottom_startnavi_one_0".equals(tag)) {
            return new ZhnaviViewRouteBottomStartnaviOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_bottom_startnavi_one is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/zhnavi_view_route_bottom_startnavi_three_0".equals(tag)) {
            return new ZhnaviViewRouteBottomStartnaviThreeBindingImpl(component, view);
          }
          if ("layout-land/zhnavi_view_route_bottom_startnavi_three_0".equals(tag)) {
            return new ZhnaviViewRouteBottomStartnaviThreeBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_bottom_startnavi_three is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/zhnavi_view_route_bottom_startnavi_two_0".equals(tag)) {
            return new ZhnaviViewRouteBottomStartnaviTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_bottom_startnavi_two is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/zhnavi_view_route_caution_0".equals(tag)) {
            return new ZhnaviViewRouteCautionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_caution is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/zhnavi_view_route_delete_via_0".equals(tag)) {
            return new ZhnaviViewRouteDeleteViaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_delete_via is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/zhnavi_view_route_dests_0".equals(tag)) {
            return new ZhnaviViewRouteDestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_dests is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/zhnavi_view_route_dests_item_0".equals(tag)) {
            return new ZhnaviViewRouteDestsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_dests_item is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/zhnavi_view_route_detail_bottom_0".equals(tag)) {
            return new ZhnaviViewRouteDetailBottomBindingImpl(component, view);
          }
          if ("layout-land/zhnavi_view_route_detail_bottom_0".equals(tag)) {
            return new ZhnaviViewRouteDetailBottomBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_detail_bottom is invalid. Received: " + tag);
        }
        case  289: {
          if ("layout/zhnavi_view_route_driverhome_detail_0".equals(tag)) {
            return new ZhnaviViewRouteDriverhomeDetailBindingImpl(component, view);
          }
          if ("layout-land/zhnavi_view_route_driverhome_detail_0".equals(tag)) {
            return new ZhnaviViewRouteDriverhomeDetailBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_driverhome_detail is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/zhnavi_view_route_enterexit_change_item_0".equals(tag)) {
            return new ZhnaviViewRouteEnterexitChangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_enterexit_change_item is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/zhnavi_view_route_epidemic_caution_0".equals(tag)) {
            return new ZhnaviViewRouteEpidemicCautionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_epidemic_caution is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout-land/zhnavi_view_route_exitentry_help_0".equals(tag)) {
            return new ZhnaviViewRouteExitentryHelpBindingLandImpl(component, view);
          }
          if ("layout/zhnavi_view_route_exitentry_help_0".equals(tag)) {
            return new ZhnaviViewRouteExitentryHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_exitentry_help is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/zhnavi_view_route_expand_dests_item_0".equals(tag)) {
            return new ZhnaviViewRouteExpandDestsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_expand_dests_item is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/zhnavi_view_route_heavy_voice_0".equals(tag)) {
            return new ZhnaviViewRouteHeavyVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_heavy_voice is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/zhnavi_view_route_item_foot_0".equals(tag)) {
            return new ZhnaviViewRouteItemFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_item_foot is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout-land/zhnavi_view_route_limit_0".equals(tag)) {
            return new ZhnaviViewRouteLimitBindingLandImpl(component, view);
          }
          if ("layout/zhnavi_view_route_limit_0".equals(tag)) {
            return new ZhnaviViewRouteLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_limit is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/zhnavi_view_route_long_press_0".equals(tag)) {
            return new ZhnaviViewRouteLongPressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_long_press is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/zhnavi_view_route_modify_time_0".equals(tag)) {
            return new ZhnaviViewRouteModifyTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_modify_time is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout-land/zhnavi_view_route_need_go_0".equals(tag)) {
            return new ZhnaviViewRouteNeedGoBindingLandImpl(component, view);
          }
          if ("layout/zhnavi_view_route_need_go_0".equals(tag)) {
            return new ZhnaviViewRouteNeedGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_need_go is invalid. Received: " + tag);
        }
        // Id 300 is the top of this range. An id of 301 or more, or 250 or less, matches no case
        // and gets null here.
        case  300: {
          if ("layout/zhnavi_view_route_noparking_detail_0".equals(tag)) {
            return new ZhnaviViewRouteNoparkingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zhnavi_view_route_noparking_detail is invalid. Received: " + tag);
        }
      }
    // This is reached only when localizedLayoutId is outside 251 to 300, because every case either
    // returns a binding or throws. So for this method, an unknown id gives null and a known id
    // with a bad tag gives an exception. Callers should not treat the two outcomes as the same
    // condition.
    return null;
  }

}
