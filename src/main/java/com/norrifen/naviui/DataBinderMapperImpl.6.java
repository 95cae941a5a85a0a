package com.norrifen.naviui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norrifen.naviui.databinding.ZhnaviViewRoutePolicyBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRoutePolicyBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRoutePreferenceButtonBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRoutePreferenceSelectBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteReportConfirmBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteReportTipBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteRoutingBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteSearchBarBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteSelectTabBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteToolsDrawerlayoutBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteTripBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteTripBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteTripItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteTripItemBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewRouteWeatherAlongRouteBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewSearchFilterBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewShareBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewShareBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTeamShareTeamBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTipsBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTrackChooseTimeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTrackChooseTimeBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTrackListItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTripListItemBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTripListItemBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewTrucksRestrictInfoAlongTheWayBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewUpdateCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewUpdateCautionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewVehicleKeyboardBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewViaPointBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewViaPointBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewVoiceBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewVoiceBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviViewVoiceRecognizerBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewWeatherCautionBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviViewWeatherCautionBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetAgreeAndBadBottomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetAlongTypeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetDriverhomeDetailBottomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetExpandTextviewBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetGuideInfoBarBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetGuideInfoBarBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetGuideStatusBarBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetMapTypeBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetMyLocationBottomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetPoiDetailBottomBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetPoiDetailBottomBindingLandImpl;
import com.norrifen.naviui.databinding.ZhnaviWidgetPoiDetailReportAndShareBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetBottomMainBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMainBarLandBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetMenuPortraitBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetSearchBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetToolsDrawlayoutBindingImpl;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetZoomBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps inflated layout views to their binding classes. The view's tag must name the layout folder
 * and file exactly, ending in "_0". Adding a landscape-only or portrait-only layout means adding
 * the matching tag check here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  // Creates the binding for layout ids 301..342, choosing the land or portrait variant by the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Any internalId outside 301..342 matches no case and falls through to the null return below.
    // An id inside the range never returns null: it either builds a binding or throws.
    switch(internalId) {
      // This layout has both a layout-land and a layout variant, so the tag decides which binding
      // class is built. The two classes are separate types, and one cannot stand in for the other.
      case  301: {
        // The checks use exact string equality, so their order does not matter. Some cases test
        // layout-land first and others test layout first, with the same result. The literal is the
        // receiver, so a null tag simply fails every check instead of throwing
        // NullPointerException.
        if ("layout-land/zhnavi_view_route_policy_0".equals(tag)) {
          return new ZhnaviViewRoutePolicyBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_view_route_policy_0".equals(tag)) {
          return new ZhnaviViewRoutePolicyBindingImpl(component, view);
        }
        // This is reached for a null tag, a tag from another layout, or a tag with a different
        // folder or suffix. A null tag yields the message "Received: null".
        throw new IllegalArgumentException("The tag for zhnavi_view_route_policy is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/zhnavi_view_route_preference_button_0".equals(tag)) {
          return new ZhnaviViewRoutePreferenceButtonBindingImpl(component, view);
        }
        // Only a layout folder variant exists for this id. A view tagged "layout-land/..." lands
        // on this throw.
        throw new IllegalArgumentException("The tag for zhnavi_view_route_preference_button is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/zhnavi_view_route_preference_select_0".equals(tag)) {
          return new ZhnaviViewRoutePreferenceSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_preference_select is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/zhnavi_view_route_report_confirm_0".equals(tag)) {
          return new ZhnaviViewRouteReportConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_report_confirm is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/zhnavi_view_route_report_tip_0".equals(tag)) {
          return new ZhnaviViewRouteReportTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_report_tip is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/zhnavi_view_route_routing_0".equals(tag)) {
          return new ZhnaviViewRouteRoutingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_routing is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/zhnavi_view_route_search_bar_0".equals(tag)) {
          return new ZhnaviViewRouteSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_search_bar is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/zhnavi_view_route_select_tab_0".equals(tag)) {
          return new ZhnaviViewRouteSelectTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_select_tab is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/zhnavi_view_route_tools_drawerlayout_0".equals(tag)) {
          return new ZhnaviViewRouteToolsDrawerlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_tools_drawerlayout is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout-land/zhnavi_view_route_trip_0".equals(tag)) {
          return new ZhnaviViewRouteTripBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_view_route_trip_0".equals(tag)) {
          return new ZhnaviViewRouteTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_trip is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout-land/zhnavi_view_route_trip_item_0".equals(tag)) {
          return new ZhnaviViewRouteTripItemBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_view_route_trip_item_0".equals(tag)) {
          return new ZhnaviViewRouteTripItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_trip_item is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/zhnavi_view_route_weather_along_route_0".equals(tag)) {
          return new ZhnaviViewRouteWeatherAlongRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_route_weather_along_route is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/zhnavi_view_search_filter_0".equals(tag)) {
          return new ZhnaviViewSearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_search_filter is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout-land/zhnavi_view_share_0".equals(tag)) {
          return new ZhnaviViewShareBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_view_share_0".equals(tag)) {
          return new ZhnaviViewShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_share is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/zhnavi_view_team_share_team_0".equals(tag)) {
          return new ZhnaviViewTeamShareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_team_share_team is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/zhnavi_view_tips_0".equals(tag)) {
          return new ZhnaviViewTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_tips is invalid. Received: " + tag);
      }
      case  317: {
        // Portrait is tested before landscape here, which is harmless because at most one exact
        // match can succeed.
        if ("layout/zhnavi_view_track_choose_time_0".equals(tag)) {
          return new ZhnaviViewTrackChooseTimeBindingImpl(component, view);
        }
        // The layout-land tag is still accepted even though it is checked second. Removing this
        // branch would make landscape inflation throw.
        if ("layout-land/zhnavi_view_track_choose_time_0".equals(tag)) {
          return new ZhnaviViewTrackChooseTimeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_track_choose_time is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/zhnavi_view_track_list_item_0".equals(tag)) {
          return new ZhnaviViewTrackListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_track_list_item is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/zhnavi_view_trip_list_item_0".equals(tag)) {
          return new ZhnaviViewTripListItemBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_view_trip_list_item_0".equals(tag)) {
          return new ZhnaviViewTripListItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_trip_list_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/zhnavi_view_trucks_restrict_info_along_the_way_0".equals(tag)) {
          return new ZhnaviViewTrucksRestrictInfoAlongTheWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_trucks_restrict_info_along_the_way is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/zhnavi_view_update_caution_0".equals(tag)) {
          return new ZhnaviViewUpdateCautionBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_view_update_caution_0".equals(tag)) {
          return new ZhnaviViewUpdateCautionBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_update_caution is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/zhnavi_view_vehicle_keyboard_0".equals(tag)) {
          return new ZhnaviViewVehicleKeyboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_vehicle_keyboard is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/zhnavi_view_via_point_0".equals(tag)) {
          return new ZhnaviViewViaPointBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_view_via_point_0".equals(tag)) {
          return new ZhnaviViewViaPointBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_via_point is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout-land/zhnavi_view_voice_0".equals(tag)) {
          return new ZhnaviViewVoiceBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_view_voice_0".equals(tag)) {
          return new ZhnaviViewVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_voice is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/zhnavi_view_voice_recognizer_0".equals(tag)) {
          return new ZhnaviViewVoiceRecognizerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_voice_recognizer is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/zhnavi_view_weather_caution_0".equals(tag)) {
          return new ZhnaviViewWeatherCautionBindingImpl(component, view);
        }
        if ("layout-land/zhnavi_view_weather_caution_0".equals(tag)) {
          return new ZhnaviViewWeatherCautionBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_view_weather_caution is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/zhnavi_widget_agree_and_bad_bottom_0".equals(tag)) {
          return new ZhnaviWidgetAgreeAndBadBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_agree_and_bad_bottom is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/zhnavi_widget_along_type_0".equals(tag)) {
          return new ZhnaviWidgetAlongTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_along_type is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/zhnavi_widget_driverhome_detail_bottom_0".equals(tag)) {
          return new ZhnaviWidgetDriverhomeDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_driverhome_detail_bottom is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/zhnavi_widget_expand_textview_0".equals(tag)) {
          return new ZhnaviWidgetExpandTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_expand_textview is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout-land/zhnavi_widget_guide_info_bar_0".equals(tag)) {
          return new ZhnaviWidgetGuideInfoBarBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_widget_guide_info_bar_0".equals(tag)) {
          return new ZhnaviWidgetGuideInfoBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_guide_info_bar is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/zhnavi_widget_guide_status_bar_0".equals(tag)) {
          return new ZhnaviWidgetGuideStatusBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_guide_status_bar is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/zhnavi_widget_map_type_0".equals(tag)) {
          return new ZhnaviWidgetMapTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_map_type is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/zhnavi_widget_my_location_bottom_0".equals(tag)) {
          return new ZhnaviWidgetMyLocationBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_my_location_bottom is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout-land/zhnavi_widget_poi_detail_bottom_0".equals(tag)) {
          return new ZhnaviWidgetPoiDetailBottomBindingLandImpl(component, view);
        }
        if ("layout/zhnavi_widget_poi_detail_bottom_0".equals(tag)) {
          return new ZhnaviWidgetPoiDetailBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_poi_detail_bottom is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/zhnavi_widget_poi_detail_report_and_share_0".equals(tag)) {
          return new ZhnaviWidgetPoiDetailReportAndShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_widget_poi_detail_report_and_share is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/zhnavi_zhmap_widget_bottom_main_0".equals(tag)) {
          return new ZhnaviZhmapWidgetBottomMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_zhmap_widget_bottom_main is invalid. Received: " + tag);
      }
      case  338: {
        // Single-variant entry: a layout-land tag for this file is rejected, not mapped to this
        // class.
        if ("layout-land/zhnavi_zhmap_widget_main_bar_land_0".equals(tag)) {
          // Exact match only: a tag from a "layout-land" folder is rejected for this id.
          return new ZhnaviZhmapWidgetMainBarLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_zhmap_widget_main_bar_land is invalid. Received: " + tag);
      }
      case  339: {
        // The reverse of most entries: only a layout-land tag is accepted. A view from a plain
        // layout folder with this name throws, so any portrait version would need its own branch.
        if ("layout/zhnavi_zhmap_widget_menu_portrait_0".equals(tag)) {
          return new ZhnaviZhmapWidgetMenuPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_zhmap_widget_menu_portrait is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/zhnavi_zhmap_widget_search_0".equals(tag)) {
          return new ZhnaviZhmapWidgetSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_zhmap_widget_search is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/zhnavi_zhmap_widget_tools_drawlayout_0".equals(tag)) {
          return new ZhnaviZhmapWidgetToolsDrawlayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_zhmap_widget_tools_drawlayout is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/zhnavi_zhmap_widget_zoom_0".equals(tag)) {
          return new ZhnaviZhmapWidgetZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zhnavi_zhmap_widget_zoom is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is not in 301..342. It says nothing about the tag, which
    // was never examined.
    return null;
  }

  /**
   * Returns the other mappers whose layouts and BR ids this one does not cover. The data binding
   * library consults each of them alongside this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below. A new dependency would only cause a resize,
    // not a failure.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper for the androidx base adapters module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the com.chad.library module. Removing it would leave any bound layouts from that
    // module without a binding class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * localId is a BR property id from this module. The result is the property name held for it in
   * BrIdLookup.sKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as looked up, with no fallback. Whatever sKeys yields for an id it
    // does not hold reaches the caller unchanged.
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }
}
