package com.norrifen.naviui;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportFeedbackBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportFeedbackBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportMainBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportPhotoDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportRoadErrorMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteBrowseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteBrowseBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteDestFindBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteDestFindBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteManageBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteManageBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteNoParkingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteNoParkingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRoutePointChooseBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRoutePointChooseBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteReportErrorBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteReportSelectErrorBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteReportSelectErrorDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteThreerouteBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteTripListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteTripListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCategoryBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCityDistributionListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCityDistributionListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCityRestrictionDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchCityRestrictionDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchMainBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchOfflineNoDataBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchPoiDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchPoiDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchResultListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchResultListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSearchSelectCityBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSetPwdBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSetPwdBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSettingMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSettingMainBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSettingPersonalBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSettingPersonalBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentShareTrackDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentShareTrackDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSimulationMapBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentSimulationMapBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamChatBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamChatBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamChoosePointBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamChoosePointBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamCreateTeamBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamCreateTeamBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamDelMembersBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamJoinTeamBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamJoinTeamBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamLoginIdCodeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamLoginIdCodeBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamMainBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamManagerBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamManagerBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTermsOfServiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTermsOfServiceBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTestSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTrackDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTrackDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTrackListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTrackListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripAssistantListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripAssistantListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripFootprintDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripFootprintDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripFootprintListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripFootprintListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripManagementBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripManagementBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripMyFootprintBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripMyFootprintBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripSettingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripStatisticsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentTripStatisticsBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleInfoBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleManagerListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleManagerListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleParameterRegulationBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleParameterRegulationBindingLandImpl;

/**
 * Maps a layout index plus the tag on the layout's root view to the generated binding class for
 * that layout. The code here covers indexes 101 to 150. Each index stands for one layout name, and
 * the tag picks between its "layout/" and "layout-land/" variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 101 to 150, choosing the portrait or landscape
  // variant from the view's tag.
  private final ViewDataBinding createBinding101To150(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // An index outside 101 to 150 takes the default branch and yields null, not an exception. An
    // index inside the range with an unmatched tag always throws. So null means "index not handled
    // here", while a bad tag is an error.
    switch(layoutIndex) {
      // The case label, both tag strings and both binding classes in a case all belong to one
      // layout. Moving a tag or a class into another case makes every view of that layout fail its
      // check here.
      case 101:
        // The constant string calls equals, so a null tag never causes a NullPointerException. A
        // null tag fails both checks and reaches the IllegalArgumentException below, whose message
        // then reads "Received: null".
        if ("layout/zhnavi_fragment_report_feedback_0".equals(tag)) {
          return new ZhnaviFragmentReportFeedbackBindingImpl(component, view);
        }
        // This second test is a guard, not a choice. After the first check has returned, the only
        // tag still accepted is the other orientation's. Anything else is rejected, including a
        // tag from a different layout or one with a different suffix.
        if (!"layout-land/zhnavi_fragment_report_feedback_0".equals(tag)) {
          // The message names the layout that belongs to this index, not the layout the tag came
          // from. When a view carries another layout's tag, the received value in the message
          // shows the mismatch.
          throw new IllegalArgumentException("The tag for zhnavi_fragment_report_feedback is invalid. Received: " + tag);
        }
        // Reached only when the tag equals the landscape string exactly. The prefix, the layout
        // name and the trailing "_0" must all match character for character.
        return new ZhnaviFragmentReportFeedbackBindingLandImpl(component, view);
      case 102:
        // Cases differ in which orientation they test first. The two tag strings of a case always
        // differ, so the order never changes the result. Swapping the checks is harmless as long
        // as the throw stays on the second test.
        if ("layout-land/zhnavi_fragment_report_list_0".equals(tag)) {
          return new ZhnaviFragmentReportListBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_report_list_0".equals(tag)) {
          // Reached for a null tag, a tag of another layout, or a tag whose prefix is neither
          // "layout/" nor "layout-land/". The check for the other orientation has already returned
          // by this point.
          throw new IllegalArgumentException("The tag for zhnavi_fragment_report_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentReportListBindingImpl(component, view);
      // Like 102, this case tests the landscape tag first and falls through to the portrait guard.
      // The portrait binding is therefore the one built when the landscape check fails and the tag
      // is valid.
      case 103:
        if ("layout-land/zhnavi_fragment_report_main_0".equals(tag)) {
          return new ZhnaviFragmentReportMainBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_report_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_report_main is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentReportMainBindingImpl(component, view);
      case 104:
        // Index 104 has only a portrait binding. A "layout-land/" tag for this layout throws here
        // instead of falling back to the portrait class.
        if (!"layout/zhnavi_fragment_report_photo_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_report_photo_detail is invalid. Received: " + tag);
        }
        // Built only after the exact portrait tag matched. The component and view are passed
        // through unchanged, as in every other case.
        return new ZhnaviFragmentReportPhotoDetailBindingImpl(component, view);
      case 105:
        // Index 105 accepts only the portrait tag. A landscape tag for this layout is treated the
        // same as a foreign tag and throws.
        if (!"layout/zhnavi_fragment_report_road_error_main_0".equals(tag)) {
          // Index 122 tests portrait first, while its neighbours 121 and 119 test landscape first.
          // The order is per case and carries no meaning beyond which binding is returned on the
          // first match.
          throw new IllegalArgumentException("The tag for zhnavi_fragment_report_road_error_main is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentReportRoadErrorMainBindingImpl(component, view);
      case 106:
        if ("layout-land/zhnavi_fragment_route_browse_0".equals(tag)) {
          return new ZhnaviFragmentRouteBrowseBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_route_browse_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_browse is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteBrowseBindingImpl(component, view);
      case 107:
        // This case tests the portrait tag first. The landscape binding is built only after the
        // guard below has confirmed the exact landscape string.
        if ("layout/zhnavi_fragment_route_dest_find_0".equals(tag)) {
          return new ZhnaviFragmentRouteDestFindBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_route_dest_find_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_dest_find is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteDestFindBindingLandImpl(component, view);
      case 108:
        if ("layout/zhnavi_fragment_route_manage_0".equals(tag)) {
          return new ZhnaviFragmentRouteManageBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_route_manage_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_manage is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteManageBindingLandImpl(component, view);
      case 109:
        if ("layout-land/zhnavi_fragment_route_no_parking_0".equals(tag)) {
          return new ZhnaviFragmentRouteNoParkingBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_route_no_parking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_no_parking is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteNoParkingBindingImpl(component, view);
      case 110:
        if ("layout/zhnavi_fragment_route_point_choose_0".equals(tag)) {
          return new ZhnaviFragmentRoutePointChooseBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_route_point_choose_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_point_choose is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRoutePointChooseBindingLandImpl(component, view);
      case 111:
        // Index 111 has no landscape branch, so only this exact tag builds a binding.
        if (!"layout/zhnavi_fragment_route_report_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_report_error is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteReportErrorBindingImpl(component, view);
      case 112:
        // Index 112 is portrait-only as well. Any tag other than this one, null included, throws.
        if (!"layout/zhnavi_fragment_route_report_select_error_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_report_select_error is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteReportSelectErrorBindingImpl(component, view);
      case 113:
        // Index 113 accepts a single tag. A "layout-land/" version of this layout would throw
        // rather than build a binding.
        if (!"layout/zhnavi_fragment_route_report_select_error_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_report_select_error_detail is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteReportSelectErrorDetailBindingImpl(component, view);
      case 114:
        if ("layout-land/zhnavi_fragment_route_threeroute_0".equals(tag)) {
          return new ZhnaviFragmentRouteThreerouteBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_route_threeroute_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_threeroute is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteThreerouteBindingImpl(component, view);
      case 115:
        if ("layout-land/zhnavi_fragment_route_trip_list_0".equals(tag)) {
          return new ZhnaviFragmentRouteTripListBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_route_trip_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_route_trip_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentRouteTripListBindingImpl(component, view);
      case 116:
        // Index 116 is portrait-only. The check is exact, so a tag naming the same layout in
        // landscape still fails.
        if (!"layout/zhnavi_fragment_search_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_category is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchCategoryBindingImpl(component, view);
      case 117:
        if ("layout-land/zhnavi_fragment_search_city_distribution_list_0".equals(tag)) {
          return new ZhnaviFragmentSearchCityDistributionListBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_search_city_distribution_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_city_distribution_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchCityDistributionListBindingImpl(component, view);
      case 118:
        if ("layout-land/zhnavi_fragment_search_city_restriction_detail_0".equals(tag)) {
          return new ZhnaviFragmentSearchCityRestrictionDetailBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_search_city_restriction_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_city_restriction_detail is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchCityRestrictionDetailBindingImpl(component, view);
      case 119:
        if ("layout-land/zhnavi_fragment_search_main_0".equals(tag)) {
          return new ZhnaviFragmentSearchMainBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_search_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_main is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchMainBindingImpl(component, view);
      case 120:
        // Index 120 has only the portrait tag. Everything else ends in the exception below.
        if (!"layout/zhnavi_fragment_search_offline_no_data_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_offline_no_data is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchOfflineNoDataBindingImpl(component, view);
      case 121:
        if ("layout-land/zhnavi_fragment_search_poi_detail_0".equals(tag)) {
          return new ZhnaviFragmentSearchPoiDetailBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_search_poi_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_poi_detail is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchPoiDetailBindingImpl(component, view);
      case 122:
        // equals compares whole strings, so "layout/..." never matches "layout-land/..." even
        // though both begin with "layout". Each orientation needs its own literal.
        if ("layout/zhnavi_fragment_search_result_list_0".equals(tag)) {
          return new ZhnaviFragmentSearchResultListBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_search_result_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_result_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchResultListBindingLandImpl(component, view);
      case 123:
        // Index 123 has one accepted tag. A landscape tag for this layout is rejected here.
        if (!"layout/zhnavi_fragment_search_select_city_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_search_select_city is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSearchSelectCityBindingImpl(component, view);
      case 124:
        if ("layout/zhnavi_fragment_set_pwd_0".equals(tag)) {
          return new ZhnaviFragmentSetPwdBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_set_pwd_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_set_pwd is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSetPwdBindingLandImpl(component, view);
      case 125:
        if ("layout/zhnavi_fragment_setting_main_0".equals(tag)) {
          return new ZhnaviFragmentSettingMainBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_setting_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_setting_main is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSettingMainBindingLandImpl(component, view);
      case 126:
        if ("layout-land/zhnavi_fragment_setting_personal_0".equals(tag)) {
          return new ZhnaviFragmentSettingPersonalBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_setting_personal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_setting_personal is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSettingPersonalBindingImpl(component, view);
      case 127:
        if ("layout/zhnavi_fragment_share_track_detail_0".equals(tag)) {
          return new ZhnaviFragmentShareTrackDetailBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_share_track_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_share_track_detail is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentShareTrackDetailBindingLandImpl(component, view);
      case 128:
        if ("layout-land/zhnavi_fragment_simulation_map_0".equals(tag)) {
          return new ZhnaviFragmentSimulationMapBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_simulation_map_0".equals(tag)) {
          // Both orientation bindings for index 128 take the same component and view arguments.
          // Only the class chosen differs, so the layout's two variants must keep compatible
          // constructor signatures.
          throw new IllegalArgumentException("The tag for zhnavi_fragment_simulation_map is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentSimulationMapBindingImpl(component, view);
      case 129:
        if ("layout/zhnavi_fragment_team_chat_0".equals(tag)) {
          return new ZhnaviFragmentTeamChatBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_team_chat_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_chat is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamChatBindingLandImpl(component, view);
      case 130:
        if ("layout-land/zhnavi_fragment_team_choose_point_0".equals(tag)) {
          return new ZhnaviFragmentTeamChoosePointBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_team_choose_point_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_choose_point is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamChoosePointBindingImpl(component, view);
      case 131:
        if ("layout-land/zhnavi_fragment_team_create_team_0".equals(tag)) {
          return new ZhnaviFragmentTeamCreateTeamBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_team_create_team_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_create_team is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamCreateTeamBindingImpl(component, view);
      case 132:
        // Index 132 is portrait-only, so a landscape layout with this name cannot be bound through
        // this case.
        if (!"layout/zhnavi_fragment_team_del_members_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_del_members is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamDelMembersBindingImpl(component, view);
      case 133:
        if ("layout/zhnavi_fragment_team_join_team_0".equals(tag)) {
          return new ZhnaviFragmentTeamJoinTeamBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_team_join_team_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_join_team is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamJoinTeamBindingLandImpl(component, view);
      case 134:
        if ("layout/zhnavi_fragment_team_login_id_code_0".equals(tag)) {
          return new ZhnaviFragmentTeamLoginIdCodeBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_team_login_id_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_login_id_code is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamLoginIdCodeBindingLandImpl(component, view);
      case 135:
        if ("layout/zhnavi_fragment_team_main_0".equals(tag)) {
          return new ZhnaviFragmentTeamMainBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_team_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_main is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamMainBindingLandImpl(component, view);
      case 136:
        if ("layout-land/zhnavi_fragment_team_manager_0".equals(tag)) {
          return new ZhnaviFragmentTeamManagerBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_team_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_team_manager is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTeamManagerBindingImpl(component, view);
      case 137:
        if ("layout-land/zhnavi_fragment_terms_of_service_0".equals(tag)) {
          return new ZhnaviFragmentTermsOfServiceBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_terms_of_service_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_terms_of_service is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTermsOfServiceBindingImpl(component, view);
      case 138:
        // Index 138 is the last portrait-only index in this range. Every other index from 139 to
        // 150 accepts both orientations.
        if (!"layout/zhnavi_fragment_test_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_test_setting is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTestSettingBindingImpl(component, view);
      case 139:
        if ("layout-land/zhnavi_fragment_track_detail_0".equals(tag)) {
          return new ZhnaviFragmentTrackDetailBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_track_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_track_detail is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTrackDetailBindingImpl(component, view);
      case 140:
        if ("layout-land/zhnavi_fragment_track_list_0".equals(tag)) {
          return new ZhnaviFragmentTrackListBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_track_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_track_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTrackListBindingImpl(component, view);
      case 141:
        if ("layout-land/zhnavi_fragment_trip_assistant_list_0".equals(tag)) {
          return new ZhnaviFragmentTripAssistantListBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_trip_assistant_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_trip_assistant_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTripAssistantListBindingImpl(component, view);
      case 142:
        if ("layout/zhnavi_fragment_trip_footprint_detail_0".equals(tag)) {
          return new ZhnaviFragmentTripFootprintDetailBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_trip_footprint_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_trip_footprint_detail is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTripFootprintDetailBindingLandImpl(component, view);
      case 143:
        if ("layout/zhnavi_fragment_trip_footprint_list_0".equals(tag)) {
          return new ZhnaviFragmentTripFootprintListBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_trip_footprint_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_trip_footprint_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTripFootprintListBindingLandImpl(component, view);
      case 144:
        if ("layout-land/zhnavi_fragment_trip_management_0".equals(tag)) {
          return new ZhnaviFragmentTripManagementBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_trip_management_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_trip_management is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTripManagementBindingImpl(component, view);
      case 145:
        if ("layout-land/zhnavi_fragment_trip_my_footprint_0".equals(tag)) {
          return new ZhnaviFragmentTripMyFootprintBindingLandImpl(component, view);
        }
        if (!"layout/zhnavi_fragment_trip_my_footprint_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_trip_my_footprint is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTripMyFootprintBindingImpl(component, view);
      case 146:
        if ("layout/zhnavi_fragment_trip_setting_0".equals(tag)) {
          return new ZhnaviFragmentTripSettingBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_trip_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_trip_setting is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTripSettingBindingLandImpl(component, view);
      case 147:
        if ("layout/zhnavi_fragment_trip_statistics_0".equals(tag)) {
          return new ZhnaviFragmentTripStatisticsBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_trip_statistics_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_trip_statistics is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentTripStatisticsBindingLandImpl(component, view);
      case 148:
        if ("layout/zhnavi_fragment_vehicle_info_0".equals(tag)) {
          return new ZhnaviFragmentVehicleInfoBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_vehicle_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_vehicle_info is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentVehicleInfoBindingLandImpl(component, view);
      case 149:
        if ("layout/zhnavi_fragment_vehicle_manager_list_0".equals(tag)) {
          return new ZhnaviFragmentVehicleManagerListBindingImpl(component, view);
        }
        if (!"layout-land/zhnavi_fragment_vehicle_manager_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_vehicle_manager_list is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentVehicleManagerListBindingLandImpl(component, view);
      // Index 150 is the upper end of the range. It accepts both orientations, with portrait
      // tested first, like 146 to 149.
      case 150:
        if ("layout/zhnavi_fragment_vehicle_parameter_regulation_0".equals(tag)) {
          return new ZhnaviFragmentVehicleParameterRegulationBindingImpl(component, view);
        }
        // As in the other two-variant cases, the thrown message includes the received tag through
        // string concatenation. A non-string tag is shown by its toString value.
        if (!"layout-land/zhnavi_fragment_vehicle_parameter_regulation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for zhnavi_fragment_vehicle_parameter_regulation is invalid. Received: " + tag);
        }
        return new ZhnaviFragmentVehicleParameterRegulationBindingLandImpl(component, view);
      // null covers every index not listed, including values below 101 and above 150. The tag is
      // never examined on this path, so a wrong tag paired with an unlisted index raises no error
      // here.
      default:
        return null;
    }
  }
}
