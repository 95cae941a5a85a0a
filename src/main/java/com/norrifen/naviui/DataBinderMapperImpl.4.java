package com.norrifen.naviui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import common.base.app.util.BundleHelper;
import com.norrifen.naviui.databinding.ZhnaviSearchlistSuggestItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviVehicleInfoDialogBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewAlongGasStationBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewAlongRouteLimitBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewAlongRouteLimitBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewDrvierHomeServiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewEpidemicSelectTabBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewExtranceexitDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewExtranceexitDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewExtranceexitDetailItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewExtranceexitDetailItemBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewFatigueDrivingCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewFatigueDrivingCautionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGdtrafficInfoDetailPortraitBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGdtrafficInfoDetailPortraitBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGoHomeCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGoHomeCautionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGroupShareBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGroupShareBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAddPointBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAddPointBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAlongGasStationBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAlongTheWayBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAlongTheWayBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideAverageSpeedBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideBottomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideBottomBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideCrossExpandBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideCrossExpandBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideEvaluateRouteBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideEvaluateRouteBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideExpresswayBoardBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideFogCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideFogCautionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideGpsSmallBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideGpsSmallBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideGroupExpandBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideInfoSmallBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideInoutDialogBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitAreasBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitAreasBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitStationDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideLimitStationDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSafeCallBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSafeCallBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSettingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSettingBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideSwitchroadBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideTipsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideVoiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewGuideVoiceBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewHighWayListBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewHighWayListBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewInrestrictCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewInrestrictCautionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewItemChatAudioBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewItemTeamUserBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewLandRouteInfoBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapConstructionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapConstructionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapFogDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapFogDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapLimitDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapLimitDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapLimitTypeShowBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapLimitTypeShowBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapMenuBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapMenuBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapPoiDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapPoiDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapProblemTypeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapProblemTypeBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapSharePoiBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapSharePoiBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapStealOilDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapStealOilDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapTrafficDetailBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewMapTrafficDetailBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewNetworkCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewNetworkCautionBindingLandImpl;

/**
 * Maps a layout id together with the root view's tag to the binding class for that layout. Every
 * id from 201 to 250 accepts the plain "layout/" variant, and 33 of those 50 ids also accept a
 * "layout-land/" variant with a separate binding class. The cases follow the alphabetical order of
 * the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201..250, choosing the portrait or landscape
  // implementation by the view's tag; returns null for ids outside this range.
  private final ViewDataBinding createBinding2(DataBindingComponent bindingComponent, View view, int internalId,
      Object tag) {
    // The id selects the layout and the tag then selects the variant, and the two must agree. A
    // known id with an unexpected tag throws, while an unknown id returns null without the tag
    // ever being read. Callers can therefore tell "not in this range" (null) apart from "wrong
    // view for this layout" (exception). Each case's tag strings name exactly one layout, so an id
    // number and its layout name must always move together.
    switch(internalId) {
        // Single-variant case: only the "layout/" tag is accepted. If a landscape version of this
        // layout is added, a matching "layout-land/" branch and binding class must be added here
        // too. Otherwise inflating that layout in landscape throws below.
        case 201: {
          // The literal is the receiver of equals, so a null tag or a tag that is not a String
          // simply fails to match and falls through to the throw below instead of raising a
          // NullPointerException. The match is exact and case-sensitive, including the "_0"
          // suffix, so a tag that differs in any character is rejected.
          if ("layout/zhnavi_searchlist_suggest_item_0".equals(tag)) {
            // A new binding object is constructed on every call. Nothing is cached here, so
            // calling this twice for the same view yields two separate bindings.
            return new ZhnaviSearchlistSuggestItemBindingImpl(bindingComponent, view);
          }
          // Throwing here rather than returning null keeps a mismatched tag from looking the same
          // as an id outside this range. The received tag is passed into the message so the
          // offending value appears in the error.
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_searchlist_suggest_item is invalid. Received: ", tag));
        }
        case 202: {
          if ("layout/zhnavi_vehicle_info_dialog_0".equals(tag)) {
            return new ZhnaviVehicleInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_vehicle_info_dialog is invalid. Received: ", tag));
        }
        case 203: {
          if ("layout/zhnavi_view_along_gas_station_0".equals(tag)) {
            return new ZhnaviViewAlongGasStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_along_gas_station is invalid. Received: ", tag));
        }
        case 204: {
          // Two-variant case: the folder prefix of the tag decides which binding class is built.
          // Each binding class expects the view hierarchy of its own layout file, so the portrait
          // and landscape classes must not be swapped between branches.
          if ("layout/zhnavi_view_along_route_limit_0".equals(tag)) {
            return new ZhnaviViewAlongRouteLimitBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_along_route_limit_0".equals(tag)) {
            return new ZhnaviViewAlongRouteLimitBindingLandImpl(bindingComponent, view);
          }
          // A tag from any folder other than the two listed above is rejected even when the layout
          // name matches. A new resource qualifier for this layout therefore needs its own branch
          // and binding class.
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_along_route_limit is invalid. Received: ", tag));
        }
        case 205: {
          if ("layout/zhnavi_view_drvier_home_service_0".equals(tag)) {
            return new ZhnaviViewDrvierHomeServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_drvier_home_service is invalid. Received: ", tag));
        }
        case 206: {
          if ("layout/zhnavi_view_epidemic_select_tab_0".equals(tag)) {
            return new ZhnaviViewEpidemicSelectTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_epidemic_select_tab is invalid. Received: ", tag));
        }
        case 207: {
          // Here the landscape tag is tested before the portrait one, while other cases test the
          // portrait tag first. The two strings differ only in the folder prefix, so at most one
          // of them can match and the order of the checks never changes the result.
          if ("layout-land/zhnavi_view_extranceexit_detail_0".equals(tag)) {
            return new ZhnaviViewExtranceexitDetailBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_extranceexit_detail_0".equals(tag)) {
            return new ZhnaviViewExtranceexitDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_extranceexit_detail is invalid. Received: ", tag));
        }
        case 208: {
          if ("layout/zhnavi_view_extranceexit_detail_item_0".equals(tag)) {
            return new ZhnaviViewExtranceexitDetailItemBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_extranceexit_detail_item_0".equals(tag)) {
            return new ZhnaviViewExtranceexitDetailItemBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_extranceexit_detail_item is invalid. Received: ", tag));
        }
        case 209: {
          if ("layout-land/zhnavi_view_fatigue_driving_caution_0".equals(tag)) {
            return new ZhnaviViewFatigueDrivingCautionBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_fatigue_driving_caution_0".equals(tag)) {
            return new ZhnaviViewFatigueDrivingCautionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_fatigue_driving_caution is invalid. Received: ", tag));
        }
        case 210: {
          // Despite "portrait" in the layout name, this layout also has a "layout-land/" variant
          // with its own binding class. Go by the tag's folder prefix, not by the name.
          if ("layout/zhnavi_view_gdtraffic_info_detail_portrait_0".equals(tag)) {
            return new ZhnaviViewGdtrafficInfoDetailPortraitBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_gdtraffic_info_detail_portrait_0".equals(tag)) {
            return new ZhnaviViewGdtrafficInfoDetailPortraitBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_gdtraffic_info_detail_portrait is invalid. Received: ", tag));
        }
        case 211: {
          if ("layout/zhnavi_view_go_home_caution_0".equals(tag)) {
            return new ZhnaviViewGoHomeCautionBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_go_home_caution_0".equals(tag)) {
            return new ZhnaviViewGoHomeCautionBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_go_home_caution is invalid. Received: ", tag));
        }
        case 212: {
          if ("layout/zhnavi_view_group_share_0".equals(tag)) {
            return new ZhnaviViewGroupShareBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_group_share_0".equals(tag)) {
            return new ZhnaviViewGroupShareBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_group_share is invalid. Received: ", tag));
        }
        case 213: {
          if ("layout-land/zhnavi_view_guide_add_point_0".equals(tag)) {
            return new ZhnaviViewGuideAddPointBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_add_point_0".equals(tag)) {
            return new ZhnaviViewGuideAddPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_add_point is invalid. Received: ", tag));
        }
        case 214: {
          if ("layout/zhnavi_view_guide_along_gas_station_0".equals(tag)) {
            return new ZhnaviViewGuideAlongGasStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_along_gas_station is invalid. Received: ", tag));
        }
        case 215: {
          if ("layout/zhnavi_view_guide_along_the_way_0".equals(tag)) {
            return new ZhnaviViewGuideAlongTheWayBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_guide_along_the_way_0".equals(tag)) {
            return new ZhnaviViewGuideAlongTheWayBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_along_the_way is invalid. Received: ", tag));
        }
        case 216: {
          if ("layout/zhnavi_view_guide_average_speed_0".equals(tag)) {
            return new ZhnaviViewGuideAverageSpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_average_speed is invalid. Received: ", tag));
        }
        case 217: {
          if ("layout/zhnavi_view_guide_bottom_0".equals(tag)) {
            return new ZhnaviViewGuideBottomBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_guide_bottom_0".equals(tag)) {
            return new ZhnaviViewGuideBottomBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_bottom is invalid. Received: ", tag));
        }
        case 218: {
          if ("layout-land/zhnavi_view_guide_cross_expand_0".equals(tag)) {
            return new ZhnaviViewGuideCrossExpandBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_cross_expand_0".equals(tag)) {
            return new ZhnaviViewGuideCrossExpandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_cross_expand is invalid. Received: ", tag));
        }
        case 219: {
          if ("layout-land/zhnavi_view_guide_evaluate_route_0".equals(tag)) {
            return new ZhnaviViewGuideEvaluateRouteBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_evaluate_route_0".equals(tag)) {
            return new ZhnaviViewGuideEvaluateRouteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_evaluate_route is invalid. Received: ", tag));
        }
        case 220: {
          if ("layout/zhnavi_view_guide_expressway_board_0".equals(tag)) {
            return new ZhnaviViewGuideExpresswayBoardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_expressway_board is invalid. Received: ", tag));
        }
        case 221: {
          if ("layout/zhnavi_view_guide_fog_caution_0".equals(tag)) {
            return new ZhnaviViewGuideFogCautionBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_guide_fog_caution_0".equals(tag)) {
            return new ZhnaviViewGuideFogCautionBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_fog_caution is invalid. Received: ", tag));
        }
        case 222: {
          if ("layout-land/zhnavi_view_guide_gps_small_0".equals(tag)) {
            return new ZhnaviViewGuideGpsSmallBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_gps_small_0".equals(tag)) {
            return new ZhnaviViewGuideGpsSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_gps_small is invalid. Received: ", tag));
        }
        case 223: {
          if ("layout/zhnavi_view_guide_group_expand_0".equals(tag)) {
            return new ZhnaviViewGuideGroupExpandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_group_expand is invalid. Received: ", tag));
        }
        case 224: {
          if ("layout/zhnavi_view_guide_info_small_0".equals(tag)) {
            return new ZhnaviViewGuideInfoSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_info_small is invalid. Received: ", tag));
        }
        case 225: {
          if ("layout/zhnavi_view_guide_inout_dialog_0".equals(tag)) {
            return new ZhnaviViewGuideInoutDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_inout_dialog is invalid. Received: ", tag));
        }
        case 226: {
          if ("layout-land/zhnavi_view_guide_limit_areas_0".equals(tag)) {
            return new ZhnaviViewGuideLimitAreasBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_limit_areas_0".equals(tag)) {
            return new ZhnaviViewGuideLimitAreasBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_limit_areas is invalid. Received: ", tag));
        }
        case 227: {
          if ("layout/zhnavi_view_guide_limit_detail_0".equals(tag)) {
            return new ZhnaviViewGuideLimitDetailBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_guide_limit_detail_0".equals(tag)) {
            return new ZhnaviViewGuideLimitDetailBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_limit_detail is invalid. Received: ", tag));
        }
        case 228: {
          if ("layout-land/zhnavi_view_guide_limit_station_detail_0".equals(tag)) {
            return new ZhnaviViewGuideLimitStationDetailBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_limit_station_detail_0".equals(tag)) {
            return new ZhnaviViewGuideLimitStationDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_limit_station_detail is invalid. Received: ", tag));
        }
        case 229: {
          if ("layout/zhnavi_view_guide_safe_call_0".equals(tag)) {
            return new ZhnaviViewGuideSafeCallBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_guide_safe_call_0".equals(tag)) {
            return new ZhnaviViewGuideSafeCallBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_safe_call is invalid. Received: ", tag));
        }
        case 230: {
          if ("layout-land/zhnavi_view_guide_setting_0".equals(tag)) {
            return new ZhnaviViewGuideSettingBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_setting_0".equals(tag)) {
            return new ZhnaviViewGuideSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_setting is invalid. Received: ", tag));
        }
        case 231: {
          if ("layout/zhnavi_view_guide_switchroad_0".equals(tag)) {
            return new ZhnaviViewGuideSwitchroadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_switchroad is invalid. Received: ", tag));
        }
        case 232: {
          if ("layout/zhnavi_view_guide_tips_0".equals(tag)) {
            return new ZhnaviViewGuideTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_tips is invalid. Received: ", tag));
        }
        case 233: {
          if ("layout-land/zhnavi_view_guide_voice_0".equals(tag)) {
            return new ZhnaviViewGuideVoiceBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_guide_voice_0".equals(tag)) {
            return new ZhnaviViewGuideVoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_guide_voice is invalid. Received: ", tag));
        }
        case 234: {
          if ("layout-land/zhnavi_view_high_way_list_0".equals(tag)) {
            return new ZhnaviViewHighWayListBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_high_way_list_0".equals(tag)) {
            return new ZhnaviViewHighWayListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_high_way_list is invalid. Received: ", tag));
        }
        case 235: {
          if ("layout-land/zhnavi_view_inrestrict_caution_0".equals(tag)) {
            return new ZhnaviViewInrestrictCautionBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_inrestrict_caution_0".equals(tag)) {
            return new ZhnaviViewInrestrictCautionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_inrestrict_caution is invalid. Received: ", tag));
        }
        case 236: {
          if ("layout/zhnavi_view_item_chat_audio_0".equals(tag)) {
            return new ZhnaviViewItemChatAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_item_chat_audio is invalid. Received: ", tag));
        }
        case 237: {
          if ("layout/zhnavi_view_item_team_user_0".equals(tag)) {
            return new ZhnaviViewItemTeamUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_item_team_user is invalid. Received: ", tag));
        }
        case 238: {
          // "land" here is part of the layout name, not the resource folder. This id has a single
          // variant, and only the "layout/" tag is accepted for it.
          if ("layout/zhnavi_view_land_route_info_0".equals(tag)) {
            return new ZhnaviViewLandRouteInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_land_route_info is invalid. Received: ", tag));
        }
        case 239: {
          if ("layout/zhnavi_view_map_caution_0".equals(tag)) {
            return new ZhnaviViewMapCautionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_caution is invalid. Received: ", tag));
        }
        case 240: {
          if ("layout/zhnavi_view_map_construction_0".equals(tag)) {
            return new ZhnaviViewMapConstructionBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_map_construction_0".equals(tag)) {
            return new ZhnaviViewMapConstructionBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_construction is invalid. Received: ", tag));
        }
        case 241: {
          if ("layout/zhnavi_view_map_fog_detail_0".equals(tag)) {
            return new ZhnaviViewMapFogDetailBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_map_fog_detail_0".equals(tag)) {
            return new ZhnaviViewMapFogDetailBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_fog_detail is invalid. Received: ", tag));
        }
        case 242: {
          if ("layout/zhnavi_view_map_limit_detail_0".equals(tag)) {
            return new ZhnaviViewMapLimitDetailBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_map_limit_detail_0".equals(tag)) {
            return new ZhnaviViewMapLimitDetailBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_limit_detail is invalid. Received: ", tag));
        }
        case 243: {
          if ("layout/zhnavi_view_map_limit_type_show_0".equals(tag)) {
            return new ZhnaviViewMapLimitTypeShowBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_map_limit_type_show_0".equals(tag)) {
            return new ZhnaviViewMapLimitTypeShowBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_limit_type_show is invalid. Received: ", tag));
        }
        case 244: {
          if ("layout-land/zhnavi_view_map_menu_0".equals(tag)) {
            return new ZhnaviViewMapMenuBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_map_menu_0".equals(tag)) {
            return new ZhnaviViewMapMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_menu is invalid. Received: ", tag));
        }
        case 245: {
          if ("layout-land/zhnavi_view_map_poi_detail_0".equals(tag)) {
            return new ZhnaviViewMapPoiDetailBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_map_poi_detail_0".equals(tag)) {
            return new ZhnaviViewMapPoiDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_poi_detail is invalid. Received: ", tag));
        }
        case 246: {
          if ("layout-land/zhnavi_view_map_problem_type_0".equals(tag)) {
            return new ZhnaviViewMapProblemTypeBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_map_problem_type_0".equals(tag)) {
            return new ZhnaviViewMapProblemTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_problem_type is invalid. Received: ", tag));
        }
        case 247: {
          if ("layout-land/zhnavi_view_map_share_poi_0".equals(tag)) {
            return new ZhnaviViewMapSharePoiBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_map_share_poi_0".equals(tag)) {
            return new ZhnaviViewMapSharePoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_share_poi is invalid. Received: ", tag));
        }
        case 248: {
          if ("layout/zhnavi_view_map_steal_oil_detail_0".equals(tag)) {
            return new ZhnaviViewMapStealOilDetailBindingImpl(bindingComponent, view);
          }
          if ("layout-land/zhnavi_view_map_steal_oil_detail_0".equals(tag)) {
            return new ZhnaviViewMapStealOilDetailBindingLandImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_steal_oil_detail is invalid. Received: ", tag));
        }
        case 249: {
          if ("layout-land/zhnavi_view_map_traffic_detail_0".equals(tag)) {
            return new ZhnaviViewMapTrafficDetailBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_map_traffic_detail_0".equals(tag)) {
            return new ZhnaviViewMapTrafficDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_map_traffic_detail is invalid. Received: ", tag));
        }
        case 250: {
          if ("layout-land/zhnavi_view_network_caution_0".equals(tag)) {
            return new ZhnaviViewNetworkCautionBindingLandImpl(bindingComponent, view);
          }
          if ("layout/zhnavi_view_network_caution_0".equals(tag)) {
            return new ZhnaviViewNetworkCautionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(BundleHelper.concat("The tag for zhnavi_view_network_caution is invalid. Received: ", tag));
        }
    }
    // Only ids outside 201 to 250 reach this line. Every case inside the range either returns a
    // binding or throws, so no id in the range can end up as null.
    return null;
  }

}
