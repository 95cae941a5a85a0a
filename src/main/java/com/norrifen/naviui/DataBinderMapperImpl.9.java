package com.norrifen.naviui;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookup tables for the androidx data binding library in this module. Layout tag strings map to
 * layout resource ids, and binding variable ids map to variable names. Both tables sit in static
 * nested classes, so the JVM builds each one only on first use of that nested class, and not when
 * this outer class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by int, so there is no Integer boxing. The 342 is only the starting capacity. A
   * SparseIntArray grows past it on put, and it keeps its keys sorted, so each insert is a binary
   * search plus an array shift.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(342);

  // Maps layout tags ("layout/..._0", "layout-land/..._0") to layout resource ids.
  private static class LayoutIdLookup {
    /**
     * Capacity 524 is rounded up by HashMap to a 1024-slot table. With the default 0.75 load
     * factor it resizes only after 768 entries. populate() adds 500 distinct keys, so the table
     * never rehashes while it is being filled. Adding more than 268 further keys would cross that
     * threshold and cost one resize.
     */
    static final HashMap<String, Integer> layoutNameIds = new HashMap<>(524);

    /**
     * Only this method adds entries, and nothing in the nested class calls it during class init.
     * Any lookup made before it runs sees an empty map and gets null back. Running it twice puts
     * the same keys with the same values again, and HashMap.put replaces them, so the size stays
     * at 500. It writes into a plain HashMap, so it has to finish before another thread reads
     * layoutNameIds.
     */
    private static void populate() {
      // Keys are exact strings: the resource folder, a slash, the layout file name, then "_0".
      // That is the tag data binding writes on the root view of each inflated layout. Lookup is a
      // plain HashMap.get with no trimming or normalising. A tag from an unlisted folder, such as
      // a different qualifier, or a name that differs by one character, returns null rather than
      // 0, so a result must be checked before it is used as an int. Layouts that have only a
      // "layout/" key have no landscape file. In landscape Android falls back to the default file,
      // which carries the "layout/" tag, so a single key covers both orientations.
      layoutNameIds.put("layout/zhnavi_caculate_length_dialog_0", R.layout.zhnavi_caculate_length_dialog);
      layoutNameIds.put("layout/zhnavi_dialog_add_photo_0", R.layout.zhnavi_dialog_add_photo);
      layoutNameIds.put("layout/zhnavi_dialog_background_setting_0", R.layout.zhnavi_dialog_background_setting);
      // A layout with both a default and a "-land" file needs two keys. Each orientation's file
      // carries its own folder in the tag, and both keys map to the same R.layout id, because a
      // resource qualifier does not change the resource id. If a "-land" file is added for a
      // layout listed with one key, a second key like this one is needed or landscape lookups
      // return null.
      layoutNameIds.put("layout-land/zhnavi_dialog_background_setting_0", R.layout.zhnavi_dialog_background_setting);
      layoutNameIds.put("layout/zhnavi_dialog_bottom_etc_add_vehicle_0", R.layout.zhnavi_dialog_bottom_etc_add_vehicle);
      layoutNameIds.put("layout-land/zhnavi_dialog_bottom_etc_add_vehicle_0", R.layout.zhnavi_dialog_bottom_etc_add_vehicle);
      // The order of the two keys for one layout does not matter. The keys are distinct, and
      // HashMap iteration order is not tied to insertion order anyway. Here "layout-land" comes
      // before "layout", while in the entries above it comes after.
      layoutNameIds.put("layout-land/zhnavi_dialog_bottom_manager_0", R.layout.zhnavi_dialog_bottom_manager);
      layoutNameIds.put("layout/zhnavi_dialog_bottom_manager_0", R.layout.zhnavi_dialog_bottom_manager);
      layoutNameIds.put("layout/zhnavi_dialog_camera_0", R.layout.zhnavi_dialog_camera);
      layoutNameIds.put("layout/zhnavi_dialog_content_coninue_navi_0", R.layout.zhnavi_dialog_content_coninue_navi);
      layoutNameIds.put("layout/zhnavi_dialog_custom_0", R.layout.zhnavi_dialog_custom);
      layoutNameIds.put("layout/zhnavi_dialog_easy_picker_0", R.layout.zhnavi_dialog_easy_picker);
      layoutNameIds.put("layout-land/zhnavi_dialog_etc_car_0", R.layout.zhnavi_dialog_etc_car);
      layoutNameIds.put("layout/zhnavi_dialog_etc_car_0", R.layout.zhnavi_dialog_etc_car);
      layoutNameIds.put("layout-land/zhnavi_dialog_etc_edit_0", R.layout.zhnavi_dialog_etc_edit);
      layoutNameIds.put("layout/zhnavi_dialog_etc_edit_0", R.layout.zhnavi_dialog_etc_edit);
      layoutNameIds.put("layout-land/zhnavi_dialog_etc_help_0", R.layout.zhnavi_dialog_etc_help);
      layoutNameIds.put("layout/zhnavi_dialog_etc_help_0", R.layout.zhnavi_dialog_etc_help);
      layoutNameIds.put("layout/zhnavi_dialog_favorite_editname_0", R.layout.zhnavi_dialog_favorite_editname);
      layoutNameIds.put("layout/zhnavi_dialog_favorite_manage_0", R.layout.zhnavi_dialog_favorite_manage);
      layoutNameIds.put("layout-land/zhnavi_dialog_favorite_manage_0", R.layout.zhnavi_dialog_favorite_manage);
      layoutNameIds.put("layout/zhnavi_dialog_join_team_from_clip_0", R.layout.zhnavi_dialog_join_team_from_clip);
      layoutNameIds.put("layout/zhnavi_dialog_poi_share_0", R.layout.zhnavi_dialog_poi_share);
      layoutNameIds.put("layout/zhnavi_dialog_province_city_choose_0", R.layout.zhnavi_dialog_province_city_choose);
      layoutNameIds.put("layout/zhnavi_dialog_querying_0", R.layout.zhnavi_dialog_querying);
      layoutNameIds.put("layout/zhnavi_dialog_reboot_0", R.layout.zhnavi_dialog_reboot);
      layoutNameIds.put("layout/zhnavi_dialog_report_photo_example_0", R.layout.zhnavi_dialog_report_photo_example);
      layoutNameIds.put("layout/zhnavi_dialog_report_time_choose_0", R.layout.zhnavi_dialog_report_time_choose);
      layoutNameIds.put("layout-land/zhnavi_dialog_report_time_choose_0", R.layout.zhnavi_dialog_report_time_choose);
      layoutNameIds.put("layout/zhnavi_dialog_routing_0", R.layout.zhnavi_dialog_routing);
      layoutNameIds.put("layout-land/zhnavi_dialog_saving_money_route_tip_0", R.layout.zhnavi_dialog_saving_money_route_tip);
      layoutNameIds.put("layout/zhnavi_dialog_saving_money_route_tip_0", R.layout.zhnavi_dialog_saving_money_route_tip);
      layoutNameIds.put("layout/zhnavi_dialog_setting_update_0", R.layout.zhnavi_dialog_setting_update);
      layoutNameIds.put("layout/zhnavi_dialog_team_custom_0", R.layout.zhnavi_dialog_team_custom);
      layoutNameIds.put("layout/zhnavi_dialog_team_jointeam_0", R.layout.zhnavi_dialog_team_jointeam);
      layoutNameIds.put("layout/zhnavi_dialog_team_record_tip_0", R.layout.zhnavi_dialog_team_record_tip);
      layoutNameIds.put("layout/zhnavi_dialog_toast_white_0", R.layout.zhnavi_dialog_toast_white);
      layoutNameIds.put("layout/zhnavi_dialog_trip_remind_0", R.layout.zhnavi_dialog_trip_remind);
      layoutNameIds.put("layout/zhnavi_dialog_truck_info_tip_0", R.layout.zhnavi_dialog_truck_info_tip);
      layoutNameIds.put("layout/zhnavi_dialog_updateapk_0", R.layout.zhnavi_dialog_updateapk);
      layoutNameIds.put("layout-land/zhnavi_dialog_updateapk_0", R.layout.zhnavi_dialog_updateapk);
      layoutNameIds.put("layout/zhnavi_dialog_updatefailure_0", R.layout.zhnavi_dialog_updatefailure);
      layoutNameIds.put("layout/zhnavi_dialog_vehicle_example_0", R.layout.zhnavi_dialog_vehicle_example);
      layoutNameIds.put("layout-land/zhnavi_dialog_vehicle_example_0", R.layout.zhnavi_dialog_vehicle_example);
      layoutNameIds.put("layout-land/zhnavi_dialog_vehicle_oil_0", R.layout.zhnavi_dialog_vehicle_oil);
      layoutNameIds.put("layout/zhnavi_dialog_vehicle_oil_0", R.layout.zhnavi_dialog_vehicle_oil);
      layoutNameIds.put("layout/zhnavi_dialog_vehicle_province_0", R.layout.zhnavi_dialog_vehicle_province);
      layoutNameIds.put("layout/zhnavi_dialog_vehicle_tyre_0", R.layout.zhnavi_dialog_vehicle_tyre);
      layoutNameIds.put("layout-land/zhnavi_dialog_vehicle_tyre_0", R.layout.zhnavi_dialog_vehicle_tyre);
      layoutNameIds.put("layout/zhnavi_fdroute_widget_chat_audio_0", R.layout.zhnavi_fdroute_widget_chat_audio);
      layoutNameIds.put("layout/zhnavi_fragment_about_us_0", R.layout.zhnavi_fragment_about_us);
      layoutNameIds.put("layout-land/zhnavi_fragment_about_us_0", R.layout.zhnavi_fragment_about_us);
      layoutNameIds.put("layout/zhnavi_fragment_along_route_data_0", R.layout.zhnavi_fragment_along_route_data);
      layoutNameIds.put("layout-land/zhnavi_fragment_along_route_data_0", R.layout.zhnavi_fragment_along_route_data);
      layoutNameIds.put("layout-land/zhnavi_fragment_bind_phone_0", R.layout.zhnavi_fragment_bind_phone);
      layoutNameIds.put("layout/zhnavi_fragment_bind_phone_0", R.layout.zhnavi_fragment_bind_phone);
      layoutNameIds.put("layout-land/zhnavi_fragment_brand_model_list_0", R.layout.zhnavi_fragment_brand_model_list);
      layoutNameIds.put("layout/zhnavi_fragment_brand_model_list_0", R.layout.zhnavi_fragment_brand_model_list);
      layoutNameIds.put("layout/zhnavi_fragment_browse_map_0", R.layout.zhnavi_fragment_browse_map);
      layoutNameIds.put("layout-land/zhnavi_fragment_browse_map_0", R.layout.zhnavi_fragment_browse_map);
      layoutNameIds.put("layout-land/zhnavi_fragment_car_logo_0", R.layout.zhnavi_fragment_car_logo);
      layoutNameIds.put("layout/zhnavi_fragment_car_logo_0", R.layout.zhnavi_fragment_car_logo);
      layoutNameIds.put("layout-land/zhnavi_fragment_city_restriction_0", R.layout.zhnavi_fragment_city_restriction);
      layoutNameIds.put("layout/zhnavi_fragment_city_restriction_0", R.layout.zhnavi_fragment_city_restriction);
      layoutNameIds.put("layout-land/zhnavi_fragment_city_select_0", R.layout.zhnavi_fragment_city_select);
      layoutNameIds.put("layout/zhnavi_fragment_city_select_0", R.layout.zhnavi_fragment_city_select);
      layoutNameIds.put("layout/zhnavi_fragment_common_favorate_list_0", R.layout.zhnavi_fragment_common_favorate_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_data_manage_0", R.layout.zhnavi_fragment_data_manage);
      layoutNameIds.put("layout/zhnavi_fragment_data_manage_0", R.layout.zhnavi_fragment_data_manage);
      layoutNameIds.put("layout-land/zhnavi_fragment_drvier_home_detail_0", R.layout.zhnavi_fragment_drvier_home_detail);
      layoutNameIds.put("layout/zhnavi_fragment_drvier_home_detail_0", R.layout.zhnavi_fragment_drvier_home_detail);
      layoutNameIds.put("layout/zhnavi_fragment_electronic_add_0", R.layout.zhnavi_fragment_electronic_add);
      layoutNameIds.put("layout-land/zhnavi_fragment_electronic_add_0", R.layout.zhnavi_fragment_electronic_add);
      layoutNameIds.put("layout/zhnavi_fragment_electronic_detail_0", R.layout.zhnavi_fragment_electronic_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_electronic_detail_0", R.layout.zhnavi_fragment_electronic_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_electronic_list_0", R.layout.zhnavi_fragment_electronic_list);
      layoutNameIds.put("layout/zhnavi_fragment_electronic_list_0", R.layout.zhnavi_fragment_electronic_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_electronic_location_0", R.layout.zhnavi_fragment_electronic_location);
      layoutNameIds.put("layout/zhnavi_fragment_electronic_location_0", R.layout.zhnavi_fragment_electronic_location);
      layoutNameIds.put("layout-land/zhnavi_fragment_electronic_point_choose_0", R.layout.zhnavi_fragment_electronic_point_choose);
      layoutNameIds.put("layout/zhnavi_fragment_electronic_point_choose_0", R.layout.zhnavi_fragment_electronic_point_choose);
      layoutNameIds.put("layout/zhnavi_fragment_epidemic_details_0", R.layout.zhnavi_fragment_epidemic_details);
      layoutNameIds.put("layout-land/zhnavi_fragment_epidemic_details_0", R.layout.zhnavi_fragment_epidemic_details);
      layoutNameIds.put("layout/zhnavi_fragment_epidemic_more_details_0", R.layout.zhnavi_fragment_epidemic_more_details);
      layoutNameIds.put("layout-land/zhnavi_fragment_epidemic_more_details_0", R.layout.zhnavi_fragment_epidemic_more_details);
      layoutNameIds.put("layout/zhnavi_fragment_etc_bill_0", R.layout.zhnavi_fragment_etc_bill);
      layoutNameIds.put("layout-land/zhnavi_fragment_etc_bill_0", R.layout.zhnavi_fragment_etc_bill);
      layoutNameIds.put("layout-land/zhnavi_fragment_etc_welcome_0", R.layout.zhnavi_fragment_etc_welcome);
      layoutNameIds.put("layout/zhnavi_fragment_etc_welcome_0", R.layout.zhnavi_fragment_etc_welcome);
      layoutNameIds.put("layout-land/zhnavi_fragment_exp_trip_0", R.layout.zhnavi_fragment_exp_trip);
      layoutNameIds.put("layout/zhnavi_fragment_exp_trip_0", R.layout.zhnavi_fragment_exp_trip);
      layoutNameIds.put("layout/zhnavi_fragment_exp_trip_detail_0", R.layout.zhnavi_fragment_exp_trip_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_exp_trip_detail_0", R.layout.zhnavi_fragment_exp_trip_detail);
      layoutNameIds.put("layout/zhnavi_fragment_extranceexit_detail_0", R.layout.zhnavi_fragment_extranceexit_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_extranceexit_detail_0", R.layout.zhnavi_fragment_extranceexit_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_extranceexit_list_0", R.layout.zhnavi_fragment_extranceexit_list);
      layoutNameIds.put("layout/zhnavi_fragment_extranceexit_list_0", R.layout.zhnavi_fragment_extranceexit_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_favorate_detail_0", R.layout.zhnavi_fragment_favorate_detail);
      layoutNameIds.put("layout/zhnavi_fragment_favorate_detail_0", R.layout.zhnavi_fragment_favorate_detail);
      layoutNameIds.put("layout/zhnavi_fragment_favorate_list_0", R.layout.zhnavi_fragment_favorate_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_favorate_list_0", R.layout.zhnavi_fragment_favorate_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_favorite_add_0", R.layout.zhnavi_fragment_favorite_add);
      layoutNameIds.put("layout/zhnavi_fragment_favorite_add_0", R.layout.zhnavi_fragment_favorite_add);
      layoutNameIds.put("layout-land/zhnavi_fragment_favorite_point_choose_0", R.layout.zhnavi_fragment_favorite_point_choose);
      layoutNameIds.put("layout/zhnavi_fragment_favorite_point_choose_0", R.layout.zhnavi_fragment_favorite_point_choose);
      layoutNameIds.put("layout/zhnavi_fragment_general_setting_0", R.layout.zhnavi_fragment_general_setting);
      layoutNameIds.put("layout-land/zhnavi_fragment_general_setting_0", R.layout.zhnavi_fragment_general_setting);
      layoutNameIds.put("layout/zhnavi_fragment_guide_hud_0", R.layout.zhnavi_fragment_guide_hud);
      layoutNameIds.put("layout-land/zhnavi_fragment_guide_hud_0", R.layout.zhnavi_fragment_guide_hud);
      layoutNameIds.put("layout-land/zhnavi_fragment_guide_map_0", R.layout.zhnavi_fragment_guide_map);
      layoutNameIds.put("layout/zhnavi_fragment_guide_map_0", R.layout.zhnavi_fragment_guide_map);
      layoutNameIds.put("layout/zhnavi_fragment_guide_route_evaluate_0", R.layout.zhnavi_fragment_guide_route_evaluate);
      layoutNameIds.put("layout-land/zhnavi_fragment_input_other_oil_0", R.layout.zhnavi_fragment_input_other_oil);
      layoutNameIds.put("layout/zhnavi_fragment_input_other_oil_0", R.layout.zhnavi_fragment_input_other_oil);
      layoutNameIds.put("layout-land/zhnavi_fragment_input_other_tyre_0", R.layout.zhnavi_fragment_input_other_tyre);
      layoutNameIds.put("layout/zhnavi_fragment_input_other_tyre_0", R.layout.zhnavi_fragment_input_other_tyre);
      layoutNameIds.put("layout-land/zhnavi_fragment_login_0", R.layout.zhnavi_fragment_login);
      layoutNameIds.put("layout/zhnavi_fragment_login_0", R.layout.zhnavi_fragment_login);
      layoutNameIds.put("layout-land/zhnavi_fragment_login_get_password_0", R.layout.zhnavi_fragment_login_get_password);
      layoutNameIds.put("layout/zhnavi_fragment_login_get_password_0", R.layout.zhnavi_fragment_login_get_password);
      layoutNameIds.put("layout-land/zhnavi_fragment_login_id_code_0", R.layout.zhnavi_fragment_login_id_code);
      layoutNameIds.put("layout/zhnavi_fragment_login_id_code_0", R.layout.zhnavi_fragment_login_id_code);
      layoutNameIds.put("layout-land/zhnavi_fragment_login_new_password_0", R.layout.zhnavi_fragment_login_new_password);
      layoutNameIds.put("layout/zhnavi_fragment_login_new_password_0", R.layout.zhnavi_fragment_login_new_password);
      layoutNameIds.put("layout-land/zhnavi_fragment_login_off_0", R.layout.zhnavi_fragment_login_off);
      layoutNameIds.put("layout/zhnavi_fragment_login_off_0", R.layout.zhnavi_fragment_login_off);
      layoutNameIds.put("layout/zhnavi_fragment_login_register_0", R.layout.zhnavi_fragment_login_register);
      layoutNameIds.put("layout-land/zhnavi_fragment_login_register_0", R.layout.zhnavi_fragment_login_register);
      layoutNameIds.put("layout/zhnavi_fragment_login_register_next_step_0", R.layout.zhnavi_fragment_login_register_next_step);
      layoutNameIds.put("layout-land/zhnavi_fragment_login_register_next_step_0", R.layout.zhnavi_fragment_login_register_next_step);
      layoutNameIds.put("layout/zhnavi_fragment_map_error_address_0", R.layout.zhnavi_fragment_map_error_address);
      layoutNameIds.put("layout-land/zhnavi_fragment_map_error_address_0", R.layout.zhnavi_fragment_map_error_address);
      layoutNameIds.put("layout/zhnavi_fragment_map_error_nonexistence_0", R.layout.zhnavi_fragment_map_error_nonexistence);
      layoutNameIds.put("layout-land/zhnavi_fragment_map_error_nonexistence_0", R.layout.zhnavi_fragment_map_error_nonexistence);
      layoutNameIds.put("layout-land/zhnavi_fragment_map_error_update_0", R.layout.zhnavi_fragment_map_error_update);
      layoutNameIds.put("layout/zhnavi_fragment_map_error_update_0", R.layout.zhnavi_fragment_map_error_update);
      layoutNameIds.put("layout-land/zhnavi_fragment_map_feedback_0", R.layout.zhnavi_fragment_map_feedback);
      layoutNameIds.put("layout/zhnavi_fragment_map_feedback_0", R.layout.zhnavi_fragment_map_feedback);
      layoutNameIds.put("layout-land/zhnavi_fragment_map_roam_0", R.layout.zhnavi_fragment_map_roam);
      layoutNameIds.put("layout/zhnavi_fragment_map_roam_0", R.layout.zhnavi_fragment_map_roam);
      layoutNameIds.put("layout/zhnavi_fragment_map_setting_0", R.layout.zhnavi_fragment_map_setting);
      layoutNameIds.put("layout-land/zhnavi_fragment_map_setting_0", R.layout.zhnavi_fragment_map_setting);
      layoutNameIds.put("layout-land/zhnavi_fragment_map_tool_safe_call_0", R.layout.zhnavi_fragment_map_tool_safe_call);
      layoutNameIds.put("layout/zhnavi_fragment_map_tool_safe_call_0", R.layout.zhnavi_fragment_map_tool_safe_call);
      layoutNameIds.put("layout/zhnavi_fragment_modify_nickname_0", R.layout.zhnavi_fragment_modify_nickname);
      layoutNameIds.put("layout-land/zhnavi_fragment_modify_nickname_0", R.layout.zhnavi_fragment_modify_nickname);
      layoutNameIds.put("layout/zhnavi_fragment_my_message_0", R.layout.zhnavi_fragment_my_message);
      layoutNameIds.put("layout-land/zhnavi_fragment_my_message_0", R.layout.zhnavi_fragment_my_message);
      layoutNameIds.put("layout/zhnavi_fragment_navi_voice_0", R.layout.zhnavi_fragment_navi_voice);
      layoutNameIds.put("layout-land/zhnavi_fragment_navi_voice_0", R.layout.zhnavi_fragment_navi_voice);
      layoutNameIds.put("layout-land/zhnavi_fragment_navigation_guide_0", R.layout.zhnavi_fragment_navigation_guide);
      layoutNameIds.put("layout/zhnavi_fragment_navigation_guide_0", R.layout.zhnavi_fragment_navigation_guide);
      layoutNameIds.put("layout/zhnavi_fragment_navigation_guide_help_0", R.layout.zhnavi_fragment_navigation_guide_help);
      layoutNameIds.put("layout/zhnavi_fragment_navigation_setting_0", R.layout.zhnavi_fragment_navigation_setting);
      layoutNameIds.put("layout-land/zhnavi_fragment_navigation_setting_0", R.layout.zhnavi_fragment_navigation_setting);
      layoutNameIds.put("layout-land/zhnavi_fragment_parameter_guide_0", R.layout.zhnavi_fragment_parameter_guide);
      layoutNameIds.put("layout/zhnavi_fragment_parameter_guide_0", R.layout.zhnavi_fragment_parameter_guide);
      layoutNameIds.put("layout/zhnavi_fragment_pass_check_list_0", R.layout.zhnavi_fragment_pass_check_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_pass_check_list_0", R.layout.zhnavi_fragment_pass_check_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_pass_check_poi_detail_0", R.layout.zhnavi_fragment_pass_check_poi_detail);
      layoutNameIds.put("layout/zhnavi_fragment_pass_check_poi_detail_0", R.layout.zhnavi_fragment_pass_check_poi_detail);
      layoutNameIds.put("layout/zhnavi_fragment_passchek_select_city_0", R.layout.zhnavi_fragment_passchek_select_city);
      layoutNameIds.put("layout/zhnavi_fragment_privacy_policy_0", R.layout.zhnavi_fragment_privacy_policy);
      layoutNameIds.put("layout-land/zhnavi_fragment_privacy_policy_0", R.layout.zhnavi_fragment_privacy_policy);
      layoutNameIds.put("layout/zhnavi_fragment_report_add_service_main_0", R.layout.zhnavi_fragment_report_add_service_main);
      layoutNameIds.put("layout/zhnavi_fragment_report_base_0", R.layout.zhnavi_fragment_report_base);
      layoutNameIds.put("layout/zhnavi_fragment_report_choose_point_0", R.layout.zhnavi_fragment_report_choose_point);
      layoutNameIds.put("layout-land/zhnavi_fragment_report_content_0", R.layout.zhnavi_fragment_report_content);
      layoutNameIds.put("layout/zhnavi_fragment_report_content_0", R.layout.zhnavi_fragment_report_content);
      layoutNameIds.put("layout/zhnavi_fragment_report_feedback_0", R.layout.zhnavi_fragment_report_feedback);
      layoutNameIds.put("layout-land/zhnavi_fragment_report_feedback_0", R.layout.zhnavi_fragment_report_feedback);
      layoutNameIds.put("layout-land/zhnavi_fragment_report_list_0", R.layout.zhnavi_fragment_report_list);
      layoutNameIds.put("layout/zhnavi_fragment_report_list_0", R.layout.zhnavi_fragment_report_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_report_main_0", R.layout.zhnavi_fragment_report_main);
      layoutNameIds.put("layout/zhnavi_fragment_report_main_0", R.layout.zhnavi_fragment_report_main);
      layoutNameIds.put("layout/zhnavi_fragment_report_photo_detail_0", R.layout.zhnavi_fragment_report_photo_detail);
      layoutNameIds.put("layout/zhnavi_fragment_report_road_error_main_0", R.layout.zhnavi_fragment_report_road_error_main);
      layoutNameIds.put("layout-land/zhnavi_fragment_route_browse_0", R.layout.zhnavi_fragment_route_browse);
      layoutNameIds.put("layout/zhnavi_fragment_route_browse_0", R.layout.zhnavi_fragment_route_browse);
      layoutNameIds.put("layout/zhnavi_fragment_route_dest_find_0", R.layout.zhnavi_fragment_route_dest_find);
      layoutNameIds.put("layout-land/zhnavi_fragment_route_dest_find_0", R.layout.zhnavi_fragment_route_dest_find);
      layoutNameIds.put("layout/zhnavi_fragment_route_manage_0", R.layout.zhnavi_fragment_route_manage);
      layoutNameIds.put("layout-land/zhnavi_fragment_route_manage_0", R.layout.zhnavi_fragment_route_manage);
      layoutNameIds.put("layout-land/zhnavi_fragment_route_no_parking_0", R.layout.zhnavi_fragment_route_no_parking);
      layoutNameIds.put("layout/zhnavi_fragment_route_no_parking_0", R.layout.zhnavi_fragment_route_no_parking);
      layoutNameIds.put("layout/zhnavi_fragment_route_point_choose_0", R.layout.zhnavi_fragment_route_point_choose);
      layoutNameIds.put("layout-land/zhnavi_fragment_route_point_choose_0", R.layout.zhnavi_fragment_route_point_choose);
      layoutNameIds.put("layout/zhnavi_fragment_route_report_error_0", R.layout.zhnavi_fragment_route_report_error);
      layoutNameIds.put("layout/zhnavi_fragment_route_report_select_error_0", R.layout.zhnavi_fragment_route_report_select_error);
      layoutNameIds.put("layout/zhnavi_fragment_route_report_select_error_detail_0", R.layout.zhnavi_fragment_route_report_select_error_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_route_threeroute_0", R.layout.zhnavi_fragment_route_threeroute);
      layoutNameIds.put("layout/zhnavi_fragment_route_threeroute_0", R.layout.zhnavi_fragment_route_threeroute);
      layoutNameIds.put("layout-land/zhnavi_fragment_route_trip_list_0", R.layout.zhnavi_fragment_route_trip_list);
      layoutNameIds.put("layout/zhnavi_fragment_route_trip_list_0", R.layout.zhnavi_fragment_route_trip_list);
      layoutNameIds.put("layout/zhnavi_fragment_search_category_0", R.layout.zhnavi_fragment_search_category);
      layoutNameIds.put("layout-land/zhnavi_fragment_search_city_distribution_list_0", R.layout.zhnavi_fragment_search_city_distribution_list);
      layoutNameIds.put("layout/zhnavi_fragment_search_city_distribution_list_0", R.layout.zhnavi_fragment_search_city_distribution_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_search_city_restriction_detail_0", R.layout.zhnavi_fragment_search_city_restriction_detail);
      layoutNameIds.put("layout/zhnavi_fragment_search_city_restriction_detail_0", R.layout.zhnavi_fragment_search_city_restriction_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_search_main_0", R.layout.zhnavi_fragment_search_main);
      layoutNameIds.put("layout/zhnavi_fragment_search_main_0", R.layout.zhnavi_fragment_search_main);
      layoutNameIds.put("layout/zhnavi_fragment_search_offline_no_data_0", R.layout.zhnavi_fragment_search_offline_no_data);
      layoutNameIds.put("layout-land/zhnavi_fragment_search_poi_detail_0", R.layout.zhnavi_fragment_search_poi_detail);
      layoutNameIds.put("layout/zhnavi_fragment_search_poi_detail_0", R.layout.zhnavi_fragment_search_poi_detail);
      layoutNameIds.put("layout/zhnavi_fragment_search_result_list_0", R.layout.zhnavi_fragment_search_result_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_search_result_list_0", R.layout.zhnavi_fragment_search_result_list);
      layoutNameIds.put("layout/zhnavi_fragment_search_select_city_0", R.layout.zhnavi_fragment_search_select_city);
      layoutNameIds.put("layout/zhnavi_fragment_set_pwd_0", R.layout.zhnavi_fragment_set_pwd);
      layoutNameIds.put("layout-land/zhnavi_fragment_set_pwd_0", R.layout.zhnavi_fragment_set_pwd);
      layoutNameIds.put("layout/zhnavi_fragment_setting_main_0", R.layout.zhnavi_fragment_setting_main);
      layoutNameIds.put("layout-land/zhnavi_fragment_setting_main_0", R.layout.zhnavi_fragment_setting_main);
      layoutNameIds.put("layout-land/zhnavi_fragment_setting_personal_0", R.layout.zhnavi_fragment_setting_personal);
      layoutNameIds.put("layout/zhnavi_fragment_setting_personal_0", R.layout.zhnavi_fragment_setting_personal);
      layoutNameIds.put("layout/zhnavi_fragment_share_track_detail_0", R.layout.zhnavi_fragment_share_track_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_share_track_detail_0", R.layout.zhnavi_fragment_share_track_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_simulation_map_0", R.layout.zhnavi_fragment_simulation_map);
      layoutNameIds.put("layout/zhnavi_fragment_simulation_map_0", R.layout.zhnavi_fragment_simulation_map);
      layoutNameIds.put("layout/zhnavi_fragment_team_chat_0", R.layout.zhnavi_fragment_team_chat);
      layoutNameIds.put("layout-land/zhnavi_fragment_team_chat_0", R.layout.zhnavi_fragment_team_chat);
      layoutNameIds.put("layout-land/zhnavi_fragment_team_choose_point_0", R.layout.zhnavi_fragment_team_choose_point);
      layoutNameIds.put("layout/zhnavi_fragment_team_choose_point_0", R.layout.zhnavi_fragment_team_choose_point);
      layoutNameIds.put("layout-land/zhnavi_fragment_team_create_team_0", R.layout.zhnavi_fragment_team_create_team);
      layoutNameIds.put("layout/zhnavi_fragment_team_create_team_0", R.layout.zhnavi_fragment_team_create_team);
      layoutNameIds.put("layout/zhnavi_fragment_team_del_members_0", R.layout.zhnavi_fragment_team_del_members);
      layoutNameIds.put("layout/zhnavi_fragment_team_join_team_0", R.layout.zhnavi_fragment_team_join_team);
      layoutNameIds.put("layout-land/zhnavi_fragment_team_join_team_0", R.layout.zhnavi_fragment_team_join_team);
      layoutNameIds.put("layout/zhnavi_fragment_team_login_id_code_0", R.layout.zhnavi_fragment_team_login_id_code);
      layoutNameIds.put("layout-land/zhnavi_fragment_team_login_id_code_0", R.layout.zhnavi_fragment_team_login_id_code);
      layoutNameIds.put("layout/zhnavi_fragment_team_main_0", R.layout.zhnavi_fragment_team_main);
      layoutNameIds.put("layout-land/zhnavi_fragment_team_main_0", R.layout.zhnavi_fragment_team_main);
      layoutNameIds.put("layout-land/zhnavi_fragment_team_manager_0", R.layout.zhnavi_fragment_team_manager);
      layoutNameIds.put("layout/zhnavi_fragment_team_manager_0", R.layout.zhnavi_fragment_team_manager);
      layoutNameIds.put("layout-land/zhnavi_fragment_terms_of_service_0", R.layout.zhnavi_fragment_terms_of_service);
      layoutNameIds.put("layout/zhnavi_fragment_terms_of_service_0", R.layout.zhnavi_fragment_terms_of_service);
      layoutNameIds.put("layout/zhnavi_fragment_test_setting_0", R.layout.zhnavi_fragment_test_setting);
      layoutNameIds.put("layout-land/zhnavi_fragment_track_detail_0", R.layout.zhnavi_fragment_track_detail);
      layoutNameIds.put("layout/zhnavi_fragment_track_detail_0", R.layout.zhnavi_fragment_track_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_track_list_0", R.layout.zhnavi_fragment_track_list);
      layoutNameIds.put("layout/zhnavi_fragment_track_list_0", R.layout.zhnavi_fragment_track_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_trip_assistant_list_0", R.layout.zhnavi_fragment_trip_assistant_list);
      layoutNameIds.put("layout/zhnavi_fragment_trip_assistant_list_0", R.layout.zhnavi_fragment_trip_assistant_list);
      layoutNameIds.put("layout/zhnavi_fragment_trip_footprint_detail_0", R.layout.zhnavi_fragment_trip_footprint_detail);
      layoutNameIds.put("layout-land/zhnavi_fragment_trip_footprint_detail_0", R.layout.zhnavi_fragment_trip_footprint_detail);
      layoutNameIds.put("layout/zhnavi_fragment_trip_footprint_list_0", R.layout.zhnavi_fragment_trip_footprint_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_trip_footprint_list_0", R.layout.zhnavi_fragment_trip_footprint_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_trip_management_0", R.layout.zhnavi_fragment_trip_management);
      layoutNameIds.put("layout/zhnavi_fragment_trip_management_0", R.layout.zhnavi_fragment_trip_management);
      layoutNameIds.put("layout-land/zhnavi_fragment_trip_my_footprint_0", R.layout.zhnavi_fragment_trip_my_footprint);
      layoutNameIds.put("layout/zhnavi_fragment_trip_my_footprint_0", R.layout.zhnavi_fragment_trip_my_footprint);
      layoutNameIds.put("layout/zhnavi_fragment_trip_setting_0", R.layout.zhnavi_fragment_trip_setting);
      layoutNameIds.put("layout-land/zhnavi_fragment_trip_setting_0", R.layout.zhnavi_fragment_trip_setting);
      layoutNameIds.put("layout/zhnavi_fragment_trip_statistics_0", R.layout.zhnavi_fragment_trip_statistics);
      layoutNameIds.put("layout-land/zhnavi_fragment_trip_statistics_0", R.layout.zhnavi_fragment_trip_statistics);
      layoutNameIds.put("layout/zhnavi_fragment_vehicle_info_0", R.layout.zhnavi_fragment_vehicle_info);
      layoutNameIds.put("layout-land/zhnavi_fragment_vehicle_info_0", R.layout.zhnavi_fragment_vehicle_info);
      layoutNameIds.put("layout/zhnavi_fragment_vehicle_manager_list_0", R.layout.zhnavi_fragment_vehicle_manager_list);
      layoutNameIds.put("layout-land/zhnavi_fragment_vehicle_manager_list_0", R.layout.zhnavi_fragment_vehicle_manager_list);
      layoutNameIds.put("layout/zhnavi_fragment_vehicle_parameter_regulation_0", R.layout.zhnavi_fragment_vehicle_parameter_regulation);
      layoutNameIds.put("layout-land/zhnavi_fragment_vehicle_parameter_regulation_0", R.layout.zhnavi_fragment_vehicle_parameter_regulation);
      layoutNameIds.put("layout/zhnavi_fragment_vehicle_regulation_0", R.layout.zhnavi_fragment_vehicle_regulation);
      layoutNameIds.put("layout-land/zhnavi_fragment_vehicle_regulation_0", R.layout.zhnavi_fragment_vehicle_regulation);
      layoutNameIds.put("layout-land/zhnavi_fragment_voice_help_center_0", R.layout.zhnavi_fragment_voice_help_center);
      layoutNameIds.put("layout/zhnavi_fragment_voice_help_center_0", R.layout.zhnavi_fragment_voice_help_center);
      layoutNameIds.put("layout-land/zhnavi_fragment_voice_setting_0", R.layout.zhnavi_fragment_voice_setting);
      layoutNameIds.put("layout/zhnavi_fragment_voice_setting_0", R.layout.zhnavi_fragment_voice_setting);
      layoutNameIds.put("layout/zhnavi_fragment_weather_info_0", R.layout.zhnavi_fragment_weather_info);
      layoutNameIds.put("layout-land/zhnavi_fragment_weather_info_0", R.layout.zhnavi_fragment_weather_info);
      layoutNameIds.put("layout-land/zhnavi_fragment_weather_warning_0", R.layout.zhnavi_fragment_weather_warning);
      layoutNameIds.put("layout/zhnavi_fragment_weather_warning_0", R.layout.zhnavi_fragment_weather_warning);
      layoutNameIds.put("layout/zhnavi_fragment_wechat_login_0", R.layout.zhnavi_fragment_wechat_login);
      layoutNameIds.put("layout-land/zhnavi_fragment_wechat_login_0", R.layout.zhnavi_fragment_wechat_login);
      layoutNameIds.put("layout/zhnavi_fragment_weixin_address_use_method_0", R.layout.zhnavi_fragment_weixin_address_use_method);
      layoutNameIds.put("layout-land/zhnavi_fragment_weixin_address_use_method_0", R.layout.zhnavi_fragment_weixin_address_use_method);
      layoutNameIds.put("layout-land/zhnavi_fragment_weixin_adress_choose_photo_0", R.layout.zhnavi_fragment_weixin_adress_choose_photo);
      layoutNameIds.put("layout/zhnavi_fragment_weixin_adress_choose_photo_0", R.layout.zhnavi_fragment_weixin_adress_choose_photo);
      layoutNameIds.put("layout/zhnavi_fragment_weixin_adress_index_0", R.layout.zhnavi_fragment_weixin_adress_index);
      layoutNameIds.put("layout-land/zhnavi_fragment_weixin_adress_index_0", R.layout.zhnavi_fragment_weixin_adress_index);
      layoutNameIds.put("layout-land/zhnavi_fragment_weixinqun_0", R.layout.zhnavi_fragment_weixinqun);
      layoutNameIds.put("layout/zhnavi_fragment_weixinqun_0", R.layout.zhnavi_fragment_weixinqun);
      layoutNameIds.put("layout/zhnavi_fragment_welcome_0", R.layout.zhnavi_fragment_welcome);
      layoutNameIds.put("layout-land/zhnavi_fragment_welcome_0", R.layout.zhnavi_fragment_welcome);
      // From here on, many entries are list items and small views. Most have only a default file,
      // so one "layout/" key each. The few with a "-land" file follow the two-key rule, for
      // example zhnavi_item_driver_home_service and zhnavi_item_expressway_board.
      layoutNameIds.put("layout/zhnavi_guide_widget_tools_drawlayout_0", R.layout.zhnavi_guide_widget_tools_drawlayout);
      layoutNameIds.put("layout/zhnavi_item_add_favorite_0", R.layout.zhnavi_item_add_favorite);
      layoutNameIds.put("layout/zhnavi_item_assistant_trip_0", R.layout.zhnavi_item_assistant_trip);
      layoutNameIds.put("layout/zhnavi_item_car_logo_list_0", R.layout.zhnavi_item_car_logo_list);
      layoutNameIds.put("layout/zhnavi_item_chat_0", R.layout.zhnavi_item_chat);
      layoutNameIds.put("layout/zhnavi_item_driver_home_service_0", R.layout.zhnavi_item_driver_home_service);
      layoutNameIds.put("layout-land/zhnavi_item_driver_home_service_0", R.layout.zhnavi_item_driver_home_service);
      layoutNameIds.put("layout/zhnavi_item_epidemic_application_0", R.layout.zhnavi_item_epidemic_application);
      layoutNameIds.put("layout/zhnavi_item_epidemic_service_0", R.layout.zhnavi_item_epidemic_service);
      layoutNameIds.put("layout/zhnavi_item_epidemic_tele_0", R.layout.zhnavi_item_epidemic_tele);
      layoutNameIds.put("layout/zhnavi_item_etc_bill_0", R.layout.zhnavi_item_etc_bill);
      layoutNameIds.put("layout/zhnavi_item_expressway_board_0", R.layout.zhnavi_item_expressway_board);
      layoutNameIds.put("layout-land/zhnavi_item_expressway_board_0", R.layout.zhnavi_item_expressway_board);
      layoutNameIds.put("layout/zhnavi_item_extranceexit_0", R.layout.zhnavi_item_extranceexit);
      layoutNameIds.put("layout/zhnavi_item_footprint_0", R.layout.zhnavi_item_footprint);
      layoutNameIds.put("layout/zhnavi_item_footprint_date_0", R.layout.zhnavi_item_footprint_date);
      layoutNameIds.put("layout/zhnavi_item_main_team_member_content_0", R.layout.zhnavi_item_main_team_member_content);
      layoutNameIds.put("layout/zhnavi_item_message_list_0", R.layout.zhnavi_item_message_list);
      layoutNameIds.put("layout/zhnavi_item_noparking_content_0", R.layout.zhnavi_item_noparking_content);
      layoutNameIds.put("layout/zhnavi_item_noparking_title_0", R.layout.zhnavi_item_noparking_title);
      layoutNameIds.put("layout/zhnavi_item_pass_check_list_0", R.layout.zhnavi_item_pass_check_list);
      layoutNameIds.put("layout/zhnavi_item_report_list_0", R.layout.zhnavi_item_report_list);
      layoutNameIds.put("layout/zhnavi_item_report_list_fist_0", R.layout.zhnavi_item_report_list_fist);
      layoutNameIds.put("layout/zhnavi_item_report_list_route_0", R.layout.zhnavi_item_report_list_route);
      layoutNameIds.put("layout/zhnavi_item_restriction_content_0", R.layout.zhnavi_item_restriction_content);
      layoutNameIds.put("layout/zhnavi_item_route_epidemic_detail_0", R.layout.zhnavi_item_route_epidemic_detail);
      layoutNameIds.put("layout/zhnavi_item_search_city_distribution_0", R.layout.zhnavi_item_search_city_distribution);
      layoutNameIds.put("layout/zhnavi_item_search_filer_content_double_0", R.layout.zhnavi_item_search_filer_content_double);
      layoutNameIds.put("layout/zhnavi_item_search_filer_content_single_0", R.layout.zhnavi_item_search_filer_content_single);
      layoutNameIds.put("layout/zhnavi_item_search_filer_title_0", R.layout.zhnavi_item_search_filer_title);
      layoutNameIds.put("layout/zhnavi_item_search_history_list_0", R.layout.zhnavi_item_search_history_list);
      layoutNameIds.put("layout/zhnavi_item_search_select_city_0", R.layout.zhnavi_item_search_select_city);
      layoutNameIds.put("layout/zhnavi_item_search_select_city_child_0", R.layout.zhnavi_item_search_select_city_child);
      layoutNameIds.put("layout/zhnavi_item_team_member_content_0", R.layout.zhnavi_item_team_member_content);
      layoutNameIds.put("layout/zhnavi_item_teams_delete_members_list_por_0", R.layout.zhnavi_item_teams_delete_members_list_por);
      layoutNameIds.put("layout/zhnavi_item_vehicle_manager_list_0", R.layout.zhnavi_item_vehicle_manager_list);
      layoutNameIds.put("layout/zhnavi_item_voice_list_0", R.layout.zhnavi_item_voice_list);
      layoutNameIds.put("layout/zhnavi_item_weixin_address_dest_0", R.layout.zhnavi_item_weixin_address_dest);
      layoutNameIds.put("layout-land/zhnavi_item_weixin_address_use_method_0", R.layout.zhnavi_item_weixin_address_use_method);
      layoutNameIds.put("layout/zhnavi_item_weixin_address_use_method_0", R.layout.zhnavi_item_weixin_address_use_method);
      layoutNameIds.put("layout/zhnavi_route_view_routeparm_0", R.layout.zhnavi_route_view_routeparm);
      layoutNameIds.put("layout-land/zhnavi_route_view_routeparm_0", R.layout.zhnavi_route_view_routeparm);
      layoutNameIds.put("layout/zhnavi_searchlist_item_0", R.layout.zhnavi_searchlist_item);
      layoutNameIds.put("layout/zhnavi_searchlist_suggest_item_0", R.layout.zhnavi_searchlist_suggest_item);
      layoutNameIds.put("layout/zhnavi_vehicle_info_dialog_0", R.layout.zhnavi_vehicle_info_dialog);
      layoutNameIds.put("layout/zhnavi_view_along_gas_station_0", R.layout.zhnavi_view_along_gas_station);
      layoutNameIds.put("layout/zhnavi_view_along_route_limit_0", R.layout.zhnavi_view_along_route_limit);
      layoutNameIds.put("layout-land/zhnavi_view_along_route_limit_0", R.layout.zhnavi_view_along_route_limit);
      layoutNameIds.put("layout/zhnavi_view_drvier_home_service_0", R.layout.zhnavi_view_drvier_home_service);
      layoutNameIds.put("layout/zhnavi_view_epidemic_select_tab_0", R.layout.zhnavi_view_epidemic_select_tab);
      layoutNameIds.put("layout-land/zhnavi_view_extranceexit_detail_0", R.layout.zhnavi_view_extranceexit_detail);
      layoutNameIds.put("layout/zhnavi_view_extranceexit_detail_0", R.layout.zhnavi_view_extranceexit_detail);
      layoutNameIds.put("layout/zhnavi_view_extranceexit_detail_item_0", R.layout.zhnavi_view_extranceexit_detail_item);
      layoutNameIds.put("layout-land/zhnavi_view_extranceexit_detail_item_0", R.layout.zhnavi_view_extranceexit_detail_item);
      layoutNameIds.put("layout-land/zhnavi_view_fatigue_driving_caution_0", R.layout.zhnavi_view_fatigue_driving_caution);
      layoutNameIds.put("layout/zhnavi_view_fatigue_driving_caution_0", R.layout.zhnavi_view_fatigue_driving_caution);
      layoutNameIds.put("layout/zhnavi_view_gdtraffic_info_detail_portrait_0", R.layout.zhnavi_view_gdtraffic_info_detail_portrait);
      layoutNameIds.put("layout-land/zhnavi_view_gdtraffic_info_detail_portrait_0", R.layout.zhnavi_view_gdtraffic_info_detail_portrait);
      layoutNameIds.put("layout/zhnavi_view_go_home_caution_0", R.layout.zhnavi_view_go_home_caution);
      layoutNameIds.put("layout-land/zhnavi_view_go_home_caution_0", R.layout.zhnavi_view_go_home_caution);
      layoutNameIds.put("layout/zhnavi_view_group_share_0", R.layout.zhnavi_view_group_share);
      layoutNameIds.put("layout-land/zhnavi_view_group_share_0", R.layout.zhnavi_view_group_share);
      layoutNameIds.put("layout-land/zhnavi_view_guide_add_point_0", R.layout.zhnavi_view_guide_add_point);
      layoutNameIds.put("layout/zhnavi_view_guide_add_point_0", R.layout.zhnavi_view_guide_add_point);
      layoutNameIds.put("layout/zhnavi_view_guide_along_gas_station_0", R.layout.zhnavi_view_guide_along_gas_station);
      layoutNameIds.put("layout/zhnavi_view_guide_along_the_way_0", R.layout.zhnavi_view_guide_along_the_way);
      layoutNameIds.put("layout-land/zhnavi_view_guide_along_the_way_0", R.layout.zhnavi_view_guide_along_the_way);
      layoutNameIds.put("layout/zhnavi_view_guide_average_speed_0", R.layout.zhnavi_view_guide_average_speed);
      layoutNameIds.put("layout/zhnavi_view_guide_bottom_0", R.layout.zhnavi_view_guide_bottom);
      layoutNameIds.put("layout-land/zhnavi_view_guide_bottom_0", R.layout.zhnavi_view_guide_bottom);
      layoutNameIds.put("layout-land/zhnavi_view_guide_cross_expand_0", R.layout.zhnavi_view_guide_cross_expand);
      layoutNameIds.put("layout/zhnavi_view_guide_cross_expand_0", R.layout.zhnavi_view_guide_cross_expand);
      layoutNameIds.put("layout-land/zhnavi_view_guide_evaluate_route_0", R.layout.zhnavi_view_guide_evaluate_route);
      layoutNameIds.put("layout/zhnavi_view_guide_evaluate_route_0", R.layout.zhnavi_view_guide_evaluate_route);
      layoutNameIds.put("layout/zhnavi_view_guide_expressway_board_0", R.layout.zhnavi_view_guide_expressway_board);
      layoutNameIds.put("layout/zhnavi_view_guide_fog_caution_0", R.layout.zhnavi_view_guide_fog_caution);
      layoutNameIds.put("layout-land/zhnavi_view_guide_fog_caution_0", R.layout.zhnavi_view_guide_fog_caution);
      layoutNameIds.put("layout-land/zhnavi_view_guide_gps_small_0", R.layout.zhnavi_view_guide_gps_small);
      layoutNameIds.put("layout/zhnavi_view_guide_gps_small_0", R.layout.zhnavi_view_guide_gps_small);
      layoutNameIds.put("layout/zhnavi_view_guide_group_expand_0", R.layout.zhnavi_view_guide_group_expand);
      layoutNameIds.put("layout/zhnavi_view_guide_info_small_0", R.layout.zhnavi_view_guide_info_small);
      layoutNameIds.put("layout/zhnavi_view_guide_inout_dialog_0", R.layout.zhnavi_view_guide_inout_dialog);
      layoutNameIds.put("layout-land/zhnavi_view_guide_limit_areas_0", R.layout.zhnavi_view_guide_limit_areas);
      layoutNameIds.put("layout/zhnavi_view_guide_limit_areas_0", R.layout.zhnavi_view_guide_limit_areas);
      layoutNameIds.put("layout/zhnavi_view_guide_limit_detail_0", R.layout.zhnavi_view_guide_limit_detail);
      layoutNameIds.put("layout-land/zhnavi_view_guide_limit_detail_0", R.layout.zhnavi_view_guide_limit_detail);
      layoutNameIds.put("layout-land/zhnavi_view_guide_limit_station_detail_0", R.layout.zhnavi_view_guide_limit_station_detail);
      layoutNameIds.put("layout/zhnavi_view_guide_limit_station_detail_0", R.layout.zhnavi_view_guide_limit_station_detail);
      layoutNameIds.put("layout/zhnavi_view_guide_safe_call_0", R.layout.zhnavi_view_guide_safe_call);
      layoutNameIds.put("layout-land/zhnavi_view_guide_safe_call_0", R.layout.zhnavi_view_guide_safe_call);
      layoutNameIds.put("layout-land/zhnavi_view_guide_setting_0", R.layout.zhnavi_view_guide_setting);
      layoutNameIds.put("layout/zhnavi_view_guide_setting_0", R.layout.zhnavi_view_guide_setting);
      layoutNameIds.put("layout/zhnavi_view_guide_switchroad_0", R.layout.zhnavi_view_guide_switchroad);
      layoutNameIds.put("layout/zhnavi_view_guide_tips_0", R.layout.zhnavi_view_guide_tips);
      layoutNameIds.put("layout-land/zhnavi_view_guide_voice_0", R.layout.zhnavi_view_guide_voice);
      layoutNameIds.put("layout/zhnavi_view_guide_voice_0", R.layout.zhnavi_view_guide_voice);
      layoutNameIds.put("layout-land/zhnavi_view_high_way_list_0", R.layout.zhnavi_view_high_way_list);
      layoutNameIds.put("layout/zhnavi_view_high_way_list_0", R.layout.zhnavi_view_high_way_list);
      layoutNameIds.put("layout-land/zhnavi_view_inrestrict_caution_0", R.layout.zhnavi_view_inrestrict_caution);
      layoutNameIds.put("layout/zhnavi_view_inrestrict_caution_0", R.layout.zhnavi_view_inrestrict_caution);
      layoutNameIds.put("layout/zhnavi_view_item_chat_audio_0", R.layout.zhnavi_view_item_chat_audio);
      layoutNameIds.put("layout/zhnavi_view_item_team_user_0", R.layout.zhnavi_view_item_team_user);
      layoutNameIds.put("layout/zhnavi_view_land_route_info_0", R.layout.zhnavi_view_land_route_info);
      layoutNameIds.put("layout/zhnavi_view_map_caution_0", R.layout.zhnavi_view_map_caution);
      layoutNameIds.put("layout/zhnavi_view_map_construction_0", R.layout.zhnavi_view_map_construction);
      layoutNameIds.put("layout-land/zhnavi_view_map_construction_0", R.layout.zhnavi_view_map_construction);
      layoutNameIds.put("layout/zhnavi_view_map_fog_detail_0", R.layout.zhnavi_view_map_fog_detail);
      layoutNameIds.put("layout-land/zhnavi_view_map_fog_detail_0", R.layout.zhnavi_view_map_fog_detail);
      layoutNameIds.put("layout/zhnavi_view_map_limit_detail_0", R.layout.zhnavi_view_map_limit_detail);
      layoutNameIds.put("layout-land/zhnavi_view_map_limit_detail_0", R.layout.zhnavi_view_map_limit_detail);
      layoutNameIds.put("layout/zhnavi_view_map_limit_type_show_0", R.layout.zhnavi_view_map_limit_type_show);
      layoutNameIds.put("layout-land/zhnavi_view_map_limit_type_show_0", R.layout.zhnavi_view_map_limit_type_show);
      layoutNameIds.put("layout-land/zhnavi_view_map_menu_0", R.layout.zhnavi_view_map_menu);
      layoutNameIds.put("layout/zhnavi_view_map_menu_0", R.layout.zhnavi_view_map_menu);
      layoutNameIds.put("layout-land/zhnavi_view_map_poi_detail_0", R.layout.zhnavi_view_map_poi_detail);
      layoutNameIds.put("layout/zhnavi_view_map_poi_detail_0", R.layout.zhnavi_view_map_poi_detail);
      layoutNameIds.put("layout-land/zhnavi_view_map_problem_type_0", R.layout.zhnavi_view_map_problem_type);
      layoutNameIds.put("layout/zhnavi_view_map_problem_type_0", R.layout.zhnavi_view_map_problem_type);
      layoutNameIds.put("layout-land/zhnavi_view_map_share_poi_0", R.layout.zhnavi_view_map_share_poi);
      layoutNameIds.put("layout/zhnavi_view_map_share_poi_0", R.layout.zhnavi_view_map_share_poi);
      layoutNameIds.put("layout/zhnavi_view_map_steal_oil_detail_0", R.layout.zhnavi_view_map_steal_oil_detail);
      layoutNameIds.put("layout-land/zhnavi_view_map_steal_oil_detail_0", R.layout.zhnavi_view_map_steal_oil_detail);
      layoutNameIds.put("layout-land/zhnavi_view_map_traffic_detail_0", R.layout.zhnavi_view_map_traffic_detail);
      layoutNameIds.put("layout/zhnavi_view_map_traffic_detail_0", R.layout.zhnavi_view_map_traffic_detail);
      layoutNameIds.put("layout-land/zhnavi_view_network_caution_0", R.layout.zhnavi_view_network_caution);
      layoutNameIds.put("layout/zhnavi_view_network_caution_0", R.layout.zhnavi_view_network_caution);
      layoutNameIds.put("layout/zhnavi_view_plate_number_0", R.layout.zhnavi_view_plate_number);
      layoutNameIds.put("layout-land/zhnavi_view_report_accident_0", R.layout.zhnavi_view_report_accident);
      layoutNameIds.put("layout/zhnavi_view_report_accident_0", R.layout.zhnavi_view_report_accident);
      layoutNameIds.put("layout/zhnavi_view_report_add_road_0", R.layout.zhnavi_view_report_add_road);
      layoutNameIds.put("layout/zhnavi_view_report_address_error_0", R.layout.zhnavi_view_report_address_error);
      layoutNameIds.put("layout/zhnavi_view_report_check_car_0", R.layout.zhnavi_view_report_check_car);
      layoutNameIds.put("layout/zhnavi_view_report_construction_0", R.layout.zhnavi_view_report_construction);
      layoutNameIds.put("layout/zhnavi_view_report_custom_0", R.layout.zhnavi_view_report_custom);
      layoutNameIds.put("layout-land/zhnavi_view_report_custom_0", R.layout.zhnavi_view_report_custom);
      layoutNameIds.put("layout/zhnavi_view_report_danger_0", R.layout.zhnavi_view_report_danger);
      layoutNameIds.put("layout/zhnavi_view_report_feed_back_0", R.layout.zhnavi_view_report_feed_back);
      layoutNameIds.put("layout/zhnavi_view_report_info_update_0", R.layout.zhnavi_view_report_info_update);
      layoutNameIds.put("layout/zhnavi_view_report_jam_0", R.layout.zhnavi_view_report_jam);
      layoutNameIds.put("layout/zhnavi_view_report_limit_info_0", R.layout.zhnavi_view_report_limit_info);
      layoutNameIds.put("layout/zhnavi_view_report_limit_region_0", R.layout.zhnavi_view_report_limit_region);
      layoutNameIds.put("layout/zhnavi_view_report_list_route_0", R.layout.zhnavi_view_report_list_route);
      layoutNameIds.put("layout/zhnavi_view_report_list_title_item_0", R.layout.zhnavi_view_report_list_title_item);
      layoutNameIds.put("layout/zhnavi_view_report_maintain_point_0", R.layout.zhnavi_view_report_maintain_point);
      layoutNameIds.put("layout/zhnavi_view_report_poi_non_existence_0", R.layout.zhnavi_view_report_poi_non_existence);
      layoutNameIds.put("layout/zhnavi_view_report_ponding_0", R.layout.zhnavi_view_report_ponding);
      layoutNameIds.put("layout-land/zhnavi_view_report_region_choose_0", R.layout.zhnavi_view_report_region_choose);
      layoutNameIds.put("layout/zhnavi_view_report_region_choose_0", R.layout.zhnavi_view_report_region_choose);
      layoutNameIds.put("layout/zhnavi_view_report_road_blocked_0", R.layout.zhnavi_view_report_road_blocked);
      layoutNameIds.put("layout/zhnavi_view_report_road_closure_0", R.layout.zhnavi_view_report_road_closure);
      layoutNameIds.put("layout/zhnavi_view_report_route_main_0", R.layout.zhnavi_view_report_route_main);
      layoutNameIds.put("layout-land/zhnavi_view_report_route_main_0", R.layout.zhnavi_view_report_route_main);
      layoutNameIds.put("layout-land/zhnavi_view_report_select_0", R.layout.zhnavi_view_report_select);
      layoutNameIds.put("layout/zhnavi_view_report_select_0", R.layout.zhnavi_view_report_select);
      layoutNameIds.put("layout/zhnavi_view_report_select_button_0", R.layout.zhnavi_view_report_select_button);
      layoutNameIds.put("layout/zhnavi_view_report_title_button_0", R.layout.zhnavi_view_report_title_button);
      layoutNameIds.put("layout/zhnavi_view_report_toll_station_0", R.layout.zhnavi_view_report_toll_station);
      layoutNameIds.put("layout/zhnavi_view_report_violation_point_0", R.layout.zhnavi_view_report_violation_point);
      layoutNameIds.put("layout/zhnavi_view_restriction_tool_0", R.layout.zhnavi_view_restriction_tool);
      layoutNameIds.put("layout/zhnavi_view_route_all_dests_0", R.layout.zhnavi_view_route_all_dests);
      layoutNameIds.put("layout-land/zhnavi_view_route_all_dests_0", R.layout.zhnavi_view_route_all_dests);
      layoutNameIds.put("layout-land/zhnavi_view_route_all_entranceexit_0", R.layout.zhnavi_view_route_all_entranceexit);
      layoutNameIds.put("layout/zhnavi_view_route_all_entranceexit_0", R.layout.zhnavi_view_route_all_entranceexit);
      layoutNameIds.put("layout/zhnavi_view_route_bottom_startnavi_one_0", R.layout.zhnavi_view_route_bottom_startnavi_one);
      layoutNameIds.put("layout/zhnavi_view_route_bottom_startnavi_three_0", R.layout.zhnavi_view_route_bottom_startnavi_three);
      layoutNameIds.put("layout-land/zhnavi_view_route_bottom_startnavi_three_0", R.layout.zhnavi_view_route_bottom_startnavi_three);
      layoutNameIds.put("layout/zhnavi_view_route_bottom_startnavi_two_0", R.layout.zhnavi_view_route_bottom_startnavi_two);
      layoutNameIds.put("layout/zhnavi_view_route_caution_0", R.layout.zhnavi_view_route_caution);
      layoutNameIds.put("layout/zhnavi_view_route_delete_via_0", R.layout.zhnavi_view_route_delete_via);
      layoutNameIds.put("layout/zhnavi_view_route_dests_0", R.layout.zhnavi_view_route_dests);
      layoutNameIds.put("layout/zhnavi_view_route_dests_item_0", R.layout.zhnavi_view_route_dests_item);
      layoutNameIds.put("layout/zhnavi_view_route_detail_bottom_0", R.layout.zhnavi_view_route_detail_bottom);
      layoutNameIds.put("layout-land/zhnavi_view_route_detail_bottom_0", R.layout.zhnavi_view_route_detail_bottom);
      layoutNameIds.put("layout/zhnavi_view_route_driverhome_detail_0", R.layout.zhnavi_view_route_driverhome_detail);
      layoutNameIds.put("layout-land/zhnavi_view_route_driverhome_detail_0", R.layout.zhnavi_view_route_driverhome_detail);
      layoutNameIds.put("layout/zhnavi_view_route_enterexit_change_item_0", R.layout.zhnavi_view_route_enterexit_change_item);
      layoutNameIds.put("layout/zhnavi_view_route_epidemic_caution_0", R.layout.zhnavi_view_route_epidemic_caution);
      layoutNameIds.put("layout-land/zhnavi_view_route_exitentry_help_0", R.layout.zhnavi_view_route_exitentry_help);
      layoutNameIds.put("layout/zhnavi_view_route_exitentry_help_0", R.layout.zhnavi_view_route_exitentry_help);
      layoutNameIds.put("layout/zhnavi_view_route_expand_dests_item_0", R.layout.zhnavi_view_route_expand_dests_item);
      layoutNameIds.put("layout/zhnavi_view_route_heavy_voice_0", R.layout.zhnavi_view_route_heavy_voice);
      layoutNameIds.put("layout/zhnavi_view_route_item_foot_0", R.layout.zhnavi_view_route_item_foot);
      layoutNameIds.put("layout-land/zhnavi_view_route_limit_0", R.layout.zhnavi_view_route_limit);
      layoutNameIds.put("layout/zhnavi_view_route_limit_0", R.layout.zhnavi_view_route_limit);
      layoutNameIds.put("layout/zhnavi_view_route_long_press_0", R.layout.zhnavi_view_route_long_press);
      layoutNameIds.put("layout/zhnavi_view_route_modify_time_0", R.layout.zhnavi_view_route_modify_time);
      layoutNameIds.put("layout-land/zhnavi_view_route_need_go_0", R.layout.zhnavi_view_route_need_go);
      layoutNameIds.put("layout/zhnavi_view_route_need_go_0", R.layout.zhnavi_view_route_need_go);
      layoutNameIds.put("layout/zhnavi_view_route_noparking_detail_0", R.layout.zhnavi_view_route_noparking_detail);
      layoutNameIds.put("layout-land/zhnavi_view_route_policy_0", R.layout.zhnavi_view_route_policy);
      layoutNameIds.put("layout/zhnavi_view_route_policy_0", R.layout.zhnavi_view_route_policy);
      layoutNameIds.put("layout/zhnavi_view_route_preference_button_0", R.layout.zhnavi_view_route_preference_button);
      layoutNameIds.put("layout/zhnavi_view_route_preference_select_0", R.layout.zhnavi_view_route_preference_select);
      layoutNameIds.put("layout/zhnavi_view_route_report_confirm_0", R.layout.zhnavi_view_route_report_confirm);
      layoutNameIds.put("layout/zhnavi_view_route_report_tip_0", R.layout.zhnavi_view_route_report_tip);
      layoutNameIds.put("layout/zhnavi_view_route_routing_0", R.layout.zhnavi_view_route_routing);
      layoutNameIds.put("layout/zhnavi_view_route_search_bar_0", R.layout.zhnavi_view_route_search_bar);
      layoutNameIds.put("layout/zhnavi_view_route_select_tab_0", R.layout.zhnavi_view_route_select_tab);
      layoutNameIds.put("layout/zhnavi_view_route_tools_drawerlayout_0", R.layout.zhnavi_view_route_tools_drawerlayout);
      layoutNameIds.put("layout-land/zhnavi_view_route_trip_0", R.layout.zhnavi_view_route_trip);
      layoutNameIds.put("layout/zhnavi_view_route_trip_0", R.layout.zhnavi_view_route_trip);
      layoutNameIds.put("layout-land/zhnavi_view_route_trip_item_0", R.layout.zhnavi_view_route_trip_item);
      layoutNameIds.put("layout/zhnavi_view_route_trip_item_0", R.layout.zhnavi_view_route_trip_item);
      layoutNameIds.put("layout/zhnavi_view_route_weather_along_route_0", R.layout.zhnavi_view_route_weather_along_route);
      layoutNameIds.put("layout/zhnavi_view_search_filter_0", R.layout.zhnavi_view_search_filter);
      layoutNameIds.put("layout-land/zhnavi_view_share_0", R.layout.zhnavi_view_share);
      layoutNameIds.put("layout/zhnavi_view_share_0", R.layout.zhnavi_view_share);
      layoutNameIds.put("layout/zhnavi_view_team_share_team_0", R.layout.zhnavi_view_team_share_team);
      layoutNameIds.put("layout/zhnavi_view_tips_0", R.layout.zhnavi_view_tips);
      layoutNameIds.put("layout/zhnavi_view_track_choose_time_0", R.layout.zhnavi_view_track_choose_time);
      layoutNameIds.put("layout-land/zhnavi_view_track_choose_time_0", R.layout.zhnavi_view_track_choose_time);
      layoutNameIds.put("layout/zhnavi_view_track_list_item_0", R.layout.zhnavi_view_track_list_item);
      layoutNameIds.put("layout/zhnavi_view_trip_list_item_0", R.layout.zhnavi_view_trip_list_item);
      layoutNameIds.put("layout-land/zhnavi_view_trip_list_item_0", R.layout.zhnavi_view_trip_list_item);
      layoutNameIds.put("layout/zhnavi_view_trucks_restrict_info_along_the_way_0", R.layout.zhnavi_view_trucks_restrict_info_along_the_way);
      layoutNameIds.put("layout/zhnavi_view_update_caution_0", R.layout.zhnavi_view_update_caution);
      layoutNameIds.put("layout-land/zhnavi_view_update_caution_0", R.layout.zhnavi_view_update_caution);
      layoutNameIds.put("layout/zhnavi_view_vehicle_keyboard_0", R.layout.zhnavi_view_vehicle_keyboard);
      // This is the last of 500 puts, one per line, with no repeated key. That count is what keeps
      // the map under the 768-entry resize point of the 524 capacity.
      layoutNameIds.put("layout/zhnavi_view_via_point_0", R.layout.zhnavi_view_via_point);
    }
  }

  // Maps binding variable ids to their names.
  private static class BrIdLookup {
    /**
     * The starting capacity of 9 equals the number of ids put below, so the backing arrays never
     * grow while the class initialises. Keys are stored sorted. Putting them in ascending order, 0
     * to 8, appends each one without shifting earlier entries.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(9);

    static {
      // Id 0 is "_all". In androidx data binding, a change notification with id 0 means every
      // property of the observable changed, not one named variable. It has to stay at 0.
      variableNames.put(0, "_all");
      // After "_all", the ids run 1 to 8 with the names in alphabetical order. Each id must equal
      // the generated BR constant of the same name, or converting an id returns the wrong variable
      // name. Because the numbering follows name order, a new variable that sorts before existing
      // ones moves the ids of every name after it. This table then has to change together with BR.
      // An id not listed here, negative or above 8, gets null from SparseArray.get.
      variableNames.put(1, "adminInfo");
      variableNames.put(2, "cityDistributionItem");
      variableNames.put(3, "onCheckedChangeListener");
      variableNames.put(4, "onClickListener");
      variableNames.put(5, "onLongClickListener");
      variableNames.put(6, "poiItem");
      variableNames.put(7, "reportBase");
      // The highest id is 8, so the 9 entries cover 0 to 8 with no gaps.
      variableNames.put(8, "topicFilterItem");
    }
  }
}
