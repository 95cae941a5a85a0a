package com.norrifen.naviui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleRegulationBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVehicleRegulationBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVoiceHelpCenterBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVoiceHelpCenterBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVoiceSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentVoiceSettingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeatherInfoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeatherInfoBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeatherWarningBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeatherWarningBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWechatLoginBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWechatLoginBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAddressUseMethodBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAddressUseMethodBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAdressChoosePhotoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAdressChoosePhotoBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAdressIndexBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinAdressIndexBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinqunBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWeixinqunBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWelcomeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviFragmentWelcomeBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviGuideWidgetToolsDrawlayoutBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemAddFavoriteBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemAssistantTripBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemCarLogoListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemChatBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemDriverHomeServiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemDriverHomeServiceBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicApplicationBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicServiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemEpidemicTeleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemEtcBillBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemExpresswayBoardBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemExpresswayBoardBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviItemExtranceexitBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemFootprintBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemFootprintDateBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemMainTeamMemberContentBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemMessageListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemNoparkingContentBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemNoparkingTitleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemPassCheckListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemReportListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemReportListFistBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemReportListRouteBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemRestrictionContentBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemRouteEpidemicDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemSearchCityDistributionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemSearchFilerContentDoubleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemSearchFilerContentSingleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemSearchFilerTitleBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemSearchHistoryListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemSearchSelectCityBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemSearchSelectCityChildBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemTeamMemberContentBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemTeamsDeleteMembersListPorBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemVehicleManagerListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemVoiceListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemWeixinAddressDestBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemWeixinAddressUseMethodBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviItemWeixinAddressUseMethodBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviRouteViewRouteparmBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviRouteViewRouteparmBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviSearchlistItemBindingImpl;

// Turns a layout id and its tag into the matching generated binding.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a view whose layout is already fixed by internalId, and uses the view's
   * tag only to choose between the portrait and landscape classes of that one layout. The id
   * decides which layout is expected, and the tag must then name that same layout exactly. If the
   * id and tag disagree, the call throws instead of binding the view with the wrong class. Every
   * successful call constructs a new binding object; nothing is cached or reused here.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 151 through 200 are handled, and each one maps to exactly one layout name. If a case
    // number changes without a matching change wherever internalId is produced, views get routed
    // to the wrong case, where the tag check then throws.
    switch (internalId) {
      case 151: {
        // The tags are compared by calling equals on the string literal, so a null tag never
        // causes a NullPointerException here. A null tag simply fails every comparison and reaches
        // the throw, whose message then ends in "null". The match is exact: the "layout" or
        // "layout-land" prefix, the layout name and the trailing "_0" must all be present with the
        // same case.
        if ("layout/zhnavi_fragment_vehicle_regulation_0".equals(tag)) {
          return new ZhnaviFragmentVehicleRegulationBindingImpl(component, view);
        }
        // The portrait and landscape tags differ only in their folder prefix, for example
        // "layout/zhnavi_fragment_vehicle_regulation_0" against
        // "layout-land/zhnavi_fragment_vehicle_regulation_0". At most one check can succeed, so
        // the order of the two checks carries no meaning.
        if ("layout-land/zhnavi_fragment_vehicle_regulation_0".equals(tag)) {
          return new ZhnaviFragmentVehicleRegulationBindingLandImpl(component, view);
        }
        // Any other tag is rejected, including one from a differently qualified resource folder.
        // Supporting a new folder variant needs both a new equals check in this case and a binding
        // class for it.
        throw new IllegalArgumentException("The tag for zhnavi_fragment_vehicle_regulation is invalid. Received: " + tag);
      }
      case 152: {
        // Here the landscape tag is checked first, unlike case 151. Because the two tags are
        // disjoint, swapping the order would not change the result.
        if ("layout-land/zhnavi_fragment_voice_help_center_0".equals(tag)) {
          return new ZhnaviFragmentVoiceHelpCenterBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_voice_help_center_0".equals(tag)) {
          return new ZhnaviFragmentVoiceHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_voice_help_center is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout-land/zhnavi_fragment_voice_setting_0".equals(tag)) {
          return new ZhnaviFragmentVoiceSettingBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_voice_setting_0".equals(tag)) {
          return new ZhnaviFragmentVoiceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_voice_setting is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/zhnavi_fragment_weather_info_0".equals(tag)) {
          return new ZhnaviFragmentWeatherInfoBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_weather_info_0".equals(tag)) {
          return new ZhnaviFragmentWeatherInfoBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_weather_info is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout-land/zhnavi_fragment_weather_warning_0".equals(tag)) {
          return new ZhnaviFragmentWeatherWarningBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_weather_warning_0".equals(tag)) {
          return new ZhnaviFragmentWeatherWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_weather_warning is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/zhnavi_fragment_wechat_login_0".equals(tag)) {
          return new ZhnaviFragmentWechatLoginBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_wechat_login_0".equals(tag)) {
          return new ZhnaviFragmentWechatLoginBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_wechat_login is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/zhnavi_fragment_weixin_address_use_method_0".equals(tag)) {
          return new ZhnaviFragmentWeixinAddressUseMethodBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_weixin_address_use_method_0".equals(tag)) {
          return new ZhnaviFragmentWeixinAddressUseMethodBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_weixin_address_use_method is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout-land/zhnavi_fragment_weixin_adress_choose_photo_0".equals(tag)) {
          return new ZhnaviFragmentWeixinAdressChoosePhotoBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_weixin_adress_choose_photo_0".equals(tag)) {
          return new ZhnaviFragmentWeixinAdressChoosePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_weixin_adress_choose_photo is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/zhnavi_fragment_weixin_adress_index_0".equals(tag)) {
          return new ZhnaviFragmentWeixinAdressIndexBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_weixin_adress_index_0".equals(tag)) {
          return new ZhnaviFragmentWeixinAdressIndexBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_weixin_adress_index is invalid. Received: " + tag);
      }
      // This layout has only a default-folder variant. A view inflated from a "layout-land" copy
      // of it would throw below rather than fall back to this binding.
      case 160: {
        if ("layout-land/zhnavi_fragment_weixinqun_0".equals(tag)) {
          return new ZhnaviFragmentWeixinqunBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_fragment_weixinqun_0".equals(tag)) {
          return new ZhnaviFragmentWeixinqunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_weixinqun is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/zhnavi_fragment_welcome_0".equals(tag)) {
          return new ZhnaviFragmentWelcomeBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_fragment_welcome_0".equals(tag)) {
          return new ZhnaviFragmentWelcomeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_fragment_welcome is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/zhnavi_guide_widget_tools_drawlayout_0".equals(tag)) {
          return new ZhnaviGuideWidgetToolsDrawlayoutBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag actually received. Compare that
        // tag against the folder and name of the inflated layout file when this exception fires.
        throw new IllegalArgumentException("The tag for zhnavi_guide_widget_tools_drawlayout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/zhnavi_item_add_favorite_0".equals(tag)) {
          return new ZhnaviItemAddFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_add_favorite is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/zhnavi_item_assistant_trip_0".equals(tag)) {
          return new ZhnaviItemAssistantTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_assistant_trip is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/zhnavi_item_car_logo_list_0".equals(tag)) {
          return new ZhnaviItemCarLogoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_car_logo_list is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/zhnavi_item_chat_0".equals(tag)) {
          return new ZhnaviItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_chat is invalid. Received: " + tag);
      }
      case 167: {
        // This is one of only three item layouts in this range that have a landscape class, the
        // others being 172 and 198. Every other item case accepts the "layout/" tag alone.
        if ("layout/zhnavi_item_driver_home_service_0".equals(tag)) {
          return new ZhnaviItemDriverHomeServiceBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_item_driver_home_service_0".equals(tag)) {
          return new ZhnaviItemDriverHomeServiceBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_driver_home_service is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/zhnavi_item_epidemic_application_0".equals(tag)) {
          return new ZhnaviItemEpidemicApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_epidemic_application is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/zhnavi_item_epidemic_service_0".equals(tag)) {
          return new ZhnaviItemEpidemicServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_epidemic_service is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/zhnavi_item_epidemic_tele_0".equals(tag)) {
          return new ZhnaviItemEpidemicTeleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_epidemic_tele is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/zhnavi_item_etc_bill_0".equals(tag)) {
          return new ZhnaviItemEtcBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_etc_bill is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/zhnavi_item_expressway_board_0".equals(tag)) {
          return new ZhnaviItemExpresswayBoardBindingImpl(component, view);
        }
        // The landscape tag builds the Land class. Both classes take the same component and view
        // arguments, so the case stays the same shape whichever variant matches.
        if ("layout-land/zhnavi_item_expressway_board_0".equals(tag)) {
          return new ZhnaviItemExpresswayBoardBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_expressway_board is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/zhnavi_item_extranceexit_0".equals(tag)) {
          return new ZhnaviItemExtranceexitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_extranceexit is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/zhnavi_item_footprint_0".equals(tag)) {
          return new ZhnaviItemFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_footprint is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/zhnavi_item_footprint_date_0".equals(tag)) {
          return new ZhnaviItemFootprintDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_footprint_date is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/zhnavi_item_main_team_member_content_0".equals(tag)) {
          return new ZhnaviItemMainTeamMemberContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_main_team_member_content is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/zhnavi_item_message_list_0".equals(tag)) {
          return new ZhnaviItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_message_list is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/zhnavi_item_noparking_content_0".equals(tag)) {
          return new ZhnaviItemNoparkingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_noparking_content is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/zhnavi_item_noparking_title_0".equals(tag)) {
          return new ZhnaviItemNoparkingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_noparking_title is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/zhnavi_item_pass_check_list_0".equals(tag)) {
          return new ZhnaviItemPassCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_pass_check_list is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/zhnavi_item_report_list_0".equals(tag)) {
          return new ZhnaviItemReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_report_list is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/zhnavi_item_report_list_fist_0".equals(tag)) {
          return new ZhnaviItemReportListFistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_report_list_fist is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/zhnavi_item_report_list_route_0".equals(tag)) {
          return new ZhnaviItemReportListRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_report_list_route is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/zhnavi_item_restriction_content_0".equals(tag)) {
          return new ZhnaviItemRestrictionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_restriction_content is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/zhnavi_item_route_epidemic_detail_0".equals(tag)) {
          return new ZhnaviItemRouteEpidemicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_route_epidemic_detail is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/zhnavi_item_search_city_distribution_0".equals(tag)) {
          return new ZhnaviItemSearchCityDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_search_city_distribution is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/zhnavi_item_search_filer_content_double_0".equals(tag)) {
          return new ZhnaviItemSearchFilerContentDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_search_filer_content_double is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/zhnavi_item_search_filer_content_single_0".equals(tag)) {
          return new ZhnaviItemSearchFilerContentSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_search_filer_content_single is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/zhnavi_item_search_filer_title_0".equals(tag)) {
          return new ZhnaviItemSearchFilerTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_search_filer_title is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/zhnavi_item_search_history_list_0".equals(tag)) {
          return new ZhnaviItemSearchHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_search_history_list is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/zhnavi_item_search_select_city_0".equals(tag)) {
          return new ZhnaviItemSearchSelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_search_select_city is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/zhnavi_item_search_select_city_child_0".equals(tag)) {
          return new ZhnaviItemSearchSelectCityChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_search_select_city_child is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/zhnavi_item_team_member_content_0".equals(tag)) {
          return new ZhnaviItemTeamMemberContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_team_member_content is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/zhnavi_item_teams_delete_members_list_por_0".equals(tag)) {
          return new ZhnaviItemTeamsDeleteMembersListPorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_teams_delete_members_list_por is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/zhnavi_item_vehicle_manager_list_0".equals(tag)) {
          return new ZhnaviItemVehicleManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_vehicle_manager_list is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/zhnavi_item_voice_list_0".equals(tag)) {
          return new ZhnaviItemVoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_voice_list is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/zhnavi_item_weixin_address_dest_0".equals(tag)) {
          return new ZhnaviItemWeixinAddressDestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_weixin_address_dest is invalid. Received: " + tag);
      }
      case 198: {
        // The landscape tag is checked first again; as with the other paired cases, the order does
        // not affect which class is returned.
        if ("layout-land/zhnavi_item_weixin_address_use_method_0".equals(tag)) {
          return new ZhnaviItemWeixinAddressUseMethodBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_item_weixin_address_use_method_0".equals(tag)) {
          return new ZhnaviItemWeixinAddressUseMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_item_weixin_address_use_method is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/zhnavi_route_view_routeparm_0".equals(tag)) {
          return new ZhnaviRouteViewRouteparmBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_route_view_routeparm_0".equals(tag)) {
          return new ZhnaviRouteViewRouteparmBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_route_view_routeparm is invalid. Received: " + tag);
      }
      case 200: {
        // This is the highest id handled. Id 201 or above reaches default and returns null rather
        // than throwing.
        if ("layout/zhnavi_searchlist_item_0".equals(tag)) {
          return new ZhnaviSearchlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_searchlist_item is invalid. Received: " + tag);
      }
      // Any id outside 151 to 200 yields null rather than an exception. A null result therefore
      // means "not handled by this switch", which is different from a bad tag, which always
      // throws.
      default: {
        return null;
      }
    }
  }

}
