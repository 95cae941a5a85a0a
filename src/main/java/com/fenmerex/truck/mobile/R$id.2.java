package com.fenmerex.truck.mobile;

/**
 * Holds the view id constants of this package as int fields. Each value packs three fields as
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x09, then a 16-bit entry index. Every field is a
 * static final int with a constant initializer, so Java copies the literal into every class that
 * reads it. A caller compiled against an older value keeps that old number until it is compiled
 * again.
 */
public final class R$id {
    /**
     * The class only carries constants, so the private constructor keeps it from being
     * instantiated.
     */
    private R$id() {}

    /**
     * Worked example of the layout: 0x7f090a5c splits into package 0x7f, type 0x09 and entry
     * 0x0a5c, which is 2652. Values rise by exactly one per line with no gaps. A new id put into
     * the run means every later value moves up by one.
     */
    public static final int txt_gps_state=0x7f090a5c;
    public static final int txt_guide_expand_turn_description=0x7f090a5d;
    public static final int txt_guide_expand_turn_description2=0x7f090a5e;
    public static final int txt_guide_expand_turn_distance=0x7f090a5f;
    public static final int txt_guide_expand_turn_road=0x7f090a60;
    public static final int txt_guide_fav=0x7f090a61;
    public static final int txt_guide_gps_state=0x7f090a62;
    public static final int txt_have_update=0x7f090a63;
    public static final int txt_head_title=0x7f090a64;
    public static final int txt_height=0x7f090a65;
    public static final int txt_height_description=0x7f090a66;
    public static final int txt_height_star=0x7f090a67;
    public static final int txt_high_speed=0x7f090a68;
    public static final int txt_hint=0x7f090a69;
    public static final int txt_home=0x7f090a6a;
    public static final int txt_home_truck=0x7f090a6b;
    public static final int txt_hotel=0x7f090a6c;
    public static final int txt_hour=0x7f090a6d;
    public static final int txt_hud_current_speed=0x7f090a6e;
    public static final int txt_hud_eta_time=0x7f090a6f;
    public static final int txt_hud_projection=0x7f090a70;
    public static final int txt_hud_rest_distance=0x7f090a71;
    public static final int txt_hud_rest_unit=0x7f090a72;
    public static final int txt_hud_road=0x7f090a73;
    public static final int txt_hud_turn_description=0x7f090a74;
    public static final int txt_hud_turn_distance=0x7f090a75;
    public static final int txt_hud_turn_unit=0x7f090a76;
    public static final int txt_input_oil=0x7f090a77;
    public static final int txt_input_phone=0x7f090a78;
    public static final int txt_input_suggest=0x7f090a79;
    public static final int txt_input_tyre=0x7f090a7a;
    public static final int txt_interval_speed=0x7f090a7b;
    public static final int txt_item=0x7f090a7c;
    public static final int txt_jam_type=0x7f090a7d;
    public static final int txt_journey_time=0x7f090a7e;
    public static final int txt_lane=0x7f090a7f;
    public static final int txt_left_content=0x7f090a80;
    public static final int txt_left_dis=0x7f090a81;
    public static final int txt_left_text=0x7f090a82;
    public static final int txt_left_time=0x7f090a83;
    public static final int txt_length=0x7f090a84;
    public static final int txt_length_star=0x7f090a85;
    public static final int txt_level=0x7f090a86;
    public static final int txt_license=0x7f090a87;
    public static final int txt_limit=0x7f090a88;
    public static final int txt_limit_description=0x7f090a89;
    public static final int txt_limit_description1=0x7f090a8a;
    public static final int txt_limit_description2=0x7f090a8b;
    public static final int txt_limit_detail=0x7f090a8c;
    public static final int txt_limit_dis_time=0x7f090a8d;
    public static final int txt_limit_distance=0x7f090a8e;
    public static final int txt_limit_road=0x7f090a8f;
    public static final int txt_limit_title=0x7f090a90;
    public static final int txt_limit_type=0x7f090a91;
    public static final int txt_limit_unfold=0x7f090a92;
    public static final int txt_line1_distance=0x7f090a93;
    public static final int txt_line1_name=0x7f090a94;
    public static final int txt_line1_sa_distance=0x7f090a95;
    public static final int txt_line1_sa_unit=0x7f090a96;
    public static final int txt_line1_unit=0x7f090a97;
    public static final int txt_line2_distance=0x7f090a98;
    public static final int txt_line2_name=0x7f090a99;
    public static final int txt_line2_unit=0x7f090a9a;
    public static final int txt_listen=0x7f090a9b;
    public static final int txt_loa=0x7f090a9c;
    public static final int txt_load_star=0x7f090a9d;
    public static final int txt_location=0x7f090a9e;
    public static final int txt_location1=0x7f090a9f;
    public static final int txt_location2=0x7f090aa0;
    public static final int txt_login=0x7f090aa1;
    public static final int txt_main_select=0x7f090aa2;
    public static final int txt_manager=0x7f090aa3;
    public static final int txt_map_2d=0x7f090aa4;
    public static final int txt_map_3d=0x7f090aa5;
    public static final int txt_map_fav=0x7f090aa6;
    public static final int txt_map_fog=0x7f090aa7;
    public static final int txt_map_limit=0x7f090aa8;
    public static final int txt_map_nucleic=0x7f090aa9;
    public static final int txt_map_satellite=0x7f090aaa;
    public static final int txt_map_stole_oil=0x7f090aab;
    public static final int txt_map_tmc=0x7f090aac;
    public static final int txt_map_traffic=0x7f090aad;
    public static final int txt_message=0x7f090aae;
    public static final int txt_message_date=0x7f090aaf;
    public static final int txt_message_type=0x7f090ab0;
    public static final int txt_mini_map=0x7f090ab1;
    public static final int txt_moblie=0x7f090ab2;
    public static final int txt_money=0x7f090ab3;
    public static final int txt_month=0x7f090ab4;
    public static final int txt_more=0x7f090ab5;
    public static final int txt_more_truck=0x7f090ab6;
    public static final int txt_must_item=0x7f090ab7;
    public static final int txt_mute_btn=0x7f090ab8;
    public static final int txt_name=0x7f090ab9;
    public static final int txt_national_must_item=0x7f090aba;
    public static final int txt_national_title=0x7f090abb;
    public static final int txt_navi=0x7f090abc;
    public static final int txt_naviinfo=0x7f090abd;
    public static final int txt_new_energy=0x7f090abe;
    public static final int txt_nickname=0x7f090abf;
    public static final int txt_nickname_title=0x7f090ac0;
    /**
     * txt_no_data and txt_nodata, just below, are separate ids with different values. findViewById
     * with one of them does not match a view declared with the other.
     */
    public static final int txt_no_data=0x7f090ac1;
    public static final int txt_no_fav=0x7f090ac2;
    public static final int txt_no_fav1=0x7f090ac3;
    public static final int txt_no_load=0x7f090ac4;
    public static final int txt_no_longer_tip=0x7f090ac5;
    public static final int txt_no_offline_data=0x7f090ac6;
    public static final int txt_no_result=0x7f090ac7;
    public static final int txt_nodata=0x7f090ac8;
    public static final int txt_noparking=0x7f090ac9;
    public static final int txt_notify=0x7f090aca;
    public static final int txt_null_content=0x7f090acb;
    public static final int txt_num=0x7f090acc;
    public static final int txt_number=0x7f090acd;
    public static final int txt_often_city_name=0x7f090ace;
    public static final int txt_oil_consumption_title=0x7f090acf;
    public static final int txt_oil_title=0x7f090ad0;
    public static final int txt_operation=0x7f090ad1;
    public static final int txt_operation_title=0x7f090ad2;
    public static final int txt_other=0x7f090ad3;
    public static final int txt_overspeed=0x7f090ad4;
    public static final int txt_page_content=0x7f090ad5;
    public static final int txt_parameter=0x7f090ad6;
    public static final int txt_park=0x7f090ad7;
    public static final int txt_path=0x7f090ad8;
    public static final int txt_percent=0x7f090ad9;
    public static final int txt_phone=0x7f090ada;
    public static final int txt_phone1=0x7f090adb;
    public static final int txt_phone2=0x7f090adc;
    public static final int txt_phone_kind1=0x7f090add;
    public static final int txt_phone_kind2=0x7f090ade;
    public static final int txt_plate_color_must_item=0x7f090adf;
    public static final int txt_plate_color_title=0x7f090ae0;
    public static final int txt_pm10=0x7f090ae1;
    public static final int txt_pm25=0x7f090ae2;
    public static final int txt_poi_fav=0x7f090ae3;
    public static final int txt_poiname=0x7f090ae4;
    public static final int txt_point_address=0x7f090ae5;
    public static final int txt_point_name=0x7f090ae6;
    public static final int txt_policy_aera=0x7f090ae7;
    public static final int txt_ponding_lane=0x7f090ae8;
    public static final int txt_ponding_type=0x7f090ae9;
    public static final int txt_popular1_name=0x7f090aea;
    public static final int txt_popular2_name=0x7f090aeb;
    public static final int txt_popular3_name=0x7f090aec;
    public static final int txt_popular4_name=0x7f090aed;
    public static final int txt_popular5_name=0x7f090aee;
    public static final int txt_popular_name=0x7f090aef;
    public static final int txt_predict_time=0x7f090af0;
    public static final int txt_price=0x7f090af1;
    public static final int txt_province=0x7f090af2;
    public static final int txt_rank=0x7f090af3;
    public static final int txt_recording=0x7f090af4;
    public static final int txt_red_light=0x7f090af5;
    public static final int txt_refresh=0x7f090af6;
    public static final int txt_requency=0x7f090af7;
    public static final int txt_restrict_type=0x7f090af8;
    public static final int txt_road_blocked_reason=0x7f090af9;
    public static final int txt_road_description=0x7f090afa;
    public static final int txt_road_lane=0x7f090afb;
    public static final int txt_road_name=0x7f090afc;
    public static final int txt_road_type=0x7f090afd;
    public static final int txt_satellite_state=0x7f090afe;
    public static final int txt_save_money=0x7f090aff;
    public static final int txt_scroll_city_name=0x7f090b00;
    public static final int txt_scroll_title=0x7f090b01;
    /**
     * Order follows raw character codes, not case-insensitive order. That is why searchKey sorts
     * before search_address: 'K' is 0x4B and '_' is 0x5F. Putting this line after the underscore
     * names breaks the one-step ascending sequence.
     */
    public static final int txt_searchKey=0x7f090b02;
    public static final int txt_searchKey1=0x7f090b03;
    public static final int txt_search_address=0x7f090b04;
    /**
     * txt_search_key and txt_searchKey (0x7f090b02) are separate ids despite the similar names.
     * Swapping one for the other points at a different view.
     */
    public static final int txt_search_key=0x7f090b05;
    public static final int txt_segregation_policy_detail=0x7f090b06;
    public static final int txt_segregation_policy_title=0x7f090b07;
    public static final int txt_sel_via_name=0x7f090b08;
    public static final int txt_select_axle_num=0x7f090b09;
    public static final int txt_select_brand=0x7f090b0a;
    public static final int txt_select_ect=0x7f090b0b;
    public static final int txt_select_energy_type=0x7f090b0c;
    public static final int txt_select_national=0x7f090b0d;
    public static final int txt_select_oil=0x7f090b0e;
    public static final int txt_select_plate_color=0x7f090b0f;
    public static final int txt_select_tyre=0x7f090b10;
    public static final int txt_select_veh_type=0x7f090b11;
    public static final int txt_select_voice=0x7f090b12;
    public static final int txt_service=0x7f090b13;
    public static final int txt_service_content=0x7f090b14;
    public static final int txt_service_name=0x7f090b15;
    public static final int txt_service_status=0x7f090b16;
    public static final int txt_service_time=0x7f090b17;
    public static final int txt_setting_hud=0x7f090b18;
    public static final int txt_sex=0x7f090b19;
    public static final int txt_share_code=0x7f090b1a;
    public static final int txt_share_content=0x7f090b1b;
    public static final int txt_shop_phone=0x7f090b1c;
    public static final int txt_show_handle_area=0x7f090b1d;
    public static final int txt_single_search_history=0x7f090b1e;
    public static final int txt_single_text=0x7f090b1f;
    public static final int txt_size=0x7f090b20;
    public static final int txt_soft_version=0x7f090b21;
    public static final int txt_soft_version_title=0x7f090b22;
    public static final int txt_speaking=0x7f090b23;
    public static final int txt_speed=0x7f090b24;
    public static final int txt_speed_1=0x7f090b25;
    public static final int txt_speed_camera_display=0x7f090b26;
    public static final int txt_srcoll_login=0x7f090b27;
    public static final int txt_star=0x7f090b28;
    public static final int txt_star1=0x7f090b29;
    public static final int txt_star2=0x7f090b2a;
    public static final int txt_star_phone=0x7f090b2b;
    public static final int txt_start=0x7f090b2c;
    public static final int txt_start_city=0x7f090b2d;
    public static final int txt_start_name=0x7f090b2e;
    public static final int txt_station_name=0x7f090b2f;
    /**
     * txt_stop_navi and txt_stopnavi are distinct ids (0x7f090b30 and 0x7f090b31). A view is found
     * only under the exact name it was declared with.
     */
    public static final int txt_stop_navi=0x7f090b30;
    public static final int txt_stopnavi=0x7f090b31;
    public static final int txt_storage1=0x7f090b32;
    public static final int txt_storage2=0x7f090b33;
    public static final int txt_suggest_length=0x7f090b34;
    public static final int txt_switch_1=0x7f090b35;
    public static final int txt_switch_2=0x7f090b36;
    public static final int txt_tele=0x7f090b37;
    public static final int txt_tele_title=0x7f090b38;
    public static final int txt_temas_nickname=0x7f090b39;
    public static final int txt_temperature=0x7f090b3a;
    public static final int txt_temperature_after=0x7f090b3b;
    public static final int txt_this_road=0x7f090b3c;
    public static final int txt_through=0x7f090b3d;
    public static final int txt_time=0x7f090b3e;
    public static final int txt_time_unit=0x7f090b3f;
    public static final int txt_time_value=0x7f090b40;
    public static final int txt_timer=0x7f090b41;
    public static final int txt_tip=0x7f090b42;
    public static final int txt_tips=0x7f090b43;
    public static final int txt_title=0x7f090b44;
    public static final int txt_title2=0x7f090b45;
    public static final int txt_tmc=0x7f090b46;
    public static final int txt_toilet=0x7f090b47;
    public static final int txt_toilet_truck=0x7f090b48;
    public static final int txt_toll_station_type=0x7f090b49;
    public static final int txt_top=0x7f090b4a;
    public static final int txt_top_title=0x7f090b4b;
    public static final int txt_total_dis=0x7f090b4c;
    public static final int txt_total_size=0x7f090b4d;
    public static final int txt_total_star=0x7f090b4e;
    public static final int txt_total_time=0x7f090b4f;
    public static final int txt_total_weight=0x7f090b50;
    public static final int txt_traffic=0x7f090b51;
    public static final int txt_train_select=0x7f090b52;
    public static final int txt_travel=0x7f090b53;
    public static final int txt_travel_title=0x7f090b54;
    /**
     * Uppercase letters sort before lowercase, so trip_Overdue comes ahead of trip_city ('O' is
     * 0x4F, 'c' is 0x63). An entry added by case-insensitive order would land in the wrong slot.
     */
    public static final int txt_trip_Overdue=0x7f090b55;
    public static final int txt_trip_city=0x7f090b56;
    public static final int txt_trip_date=0x7f090b57;
    public static final int txt_trip_end=0x7f090b58;
    public static final int txt_trip_point=0x7f090b59;
    public static final int txt_trip_province=0x7f090b5a;
    public static final int txt_trip_remind_destination=0x7f090b5b;
    public static final int txt_trip_remind_title=0x7f090b5c;
    public static final int txt_trip_remind_via_names=0x7f090b5d;
    public static final int txt_trip_start=0x7f090b5e;
    public static final int txt_trip_status=0x7f090b5f;
    public static final int txt_trip_time=0x7f090b60;
    public static final int txt_trip_tips=0x7f090b61;
    public static final int txt_trip_type=0x7f090b62;
    public static final int txt_truck=0x7f090b63;
    public static final int txt_truck_height=0x7f090b64;
    public static final int txt_truck_no=0x7f090b65;
    public static final int txt_truck_total_height=0x7f090b66;
    public static final int txt_turn_description_action=0x7f090b67;
    public static final int txt_turn_description_unit=0x7f090b68;
    public static final int txt_turn_distance=0x7f090b69;
    public static final int txt_turn_road=0x7f090b6a;
    public static final int txt_type=0x7f090b6b;
    public static final int txt_type_must_item=0x7f090b6c;
    public static final int txt_type_title=0x7f090b6d;
    public static final int txt_tyre_save=0x7f090b6e;
    public static final int txt_tyre_title=0x7f090b6f;
    public static final int txt_unit=0x7f090b70;
    public static final int txt_update=0x7f090b71;
    public static final int txt_veh_add=0x7f090b72;
    public static final int txt_vehicle_del=0x7f090b73;
    public static final int txt_vehicle_manager=0x7f090b74;
    public static final int txt_vehicle_no=0x7f090b75;
    public static final int txt_vehicle_set=0x7f090b76;
    public static final int txt_via_index=0x7f090b77;
    public static final int txt_via_name=0x7f090b78;
    public static final int txt_view_details=0x7f090b79;
    public static final int txt_violation_point_type=0x7f090b7a;
    public static final int txt_voice=0x7f090b7b;
    public static final int txt_voice_content=0x7f090b7c;
    public static final int txt_volume=0x7f090b7d;
    public static final int txt_warm_map=0x7f090b7e;
    public static final int txt_warning=0x7f090b7f;
    public static final int txt_washcar=0x7f090b80;
    public static final int txt_washcar_title=0x7f090b81;
    public static final int txt_weather=0x7f090b82;
    public static final int txt_weather_after=0x7f090b83;
    public static final int txt_weather_city_name=0x7f090b84;
    public static final int txt_weather_description=0x7f090b85;
    public static final int txt_weather_left_distance=0x7f090b86;
    public static final int txt_weather_left_time=0x7f090b87;
    public static final int txt_weather_temperature=0x7f090b88;
    public static final int txt_webview=0x7f090b89;
    public static final int txt_week_after=0x7f090b8a;
    public static final int txt_weight=0x7f090b8b;
    public static final int txt_weixin=0x7f090b8c;
    public static final int txt_width=0x7f090b8d;
    public static final int txt_width_star=0x7f090b8e;
    public static final int txt_will_go_city=0x7f090b8f;
    public static final int txt_will_go_point=0x7f090b90;
    public static final int txt_wind=0x7f090b91;
    public static final int txt_wind_after=0x7f090b92;
    public static final int txt_zc=0x7f090b93;
    /**
     * The txt_ run ends here, and ids of other kinds follow in the same single sequence. This
     * entry continues directly from txt_zc (0x7f090b93 + 1).
     */
    public static final int unchecked=0x7f090b94;
    public static final int uniform=0x7f090b95;
    public static final int unit_axle=0x7f090b96;
    public static final int unit_current_total=0x7f090b97;
    public static final int unit_empty=0x7f090b98;
    public static final int unit_height=0x7f090b99;
    public static final int unit_length=0x7f090b9a;
    public static final int unit_load=0x7f090b9b;
    public static final int unit_meter1=0x7f090b9c;
    public static final int unit_total=0x7f090b9d;
    public static final int unit_tractor_meter=0x7f090b9e;
    public static final int unit_tractor_meter1=0x7f090b9f;
    public static final int unit_trailer_meter=0x7f090ba0;
    public static final int unit_trailer_meter1=0x7f090ba1;
    public static final int unit_width=0x7f090ba2;
    public static final int unlabeled=0x7f090ba3;
    public static final int up=0x7f090ba4;
    public static final int useLogo=0x7f090ba5;
    public static final int user_name=0x7f090ba6;
    public static final int userinfo_graph=0x7f090ba7;
    /**
     * The ids from here through welcomeFragment use camelCase names, yet they share the same
     * 0x7f09 package and type bytes as the view ids. They are the same kind of value, ordered in
     * the same single sequence.
     */
    public static final int vehicleInfoFragment=0x7f090ba8;
    public static final int vehicleManagerListFragment=0x7f090ba9;
    public static final int vehicleRegulationFragment=0x7f090baa;
    public static final int vehicleRegulationParameterFragment=0x7f090bab;
    public static final int viewFatigueDriving=0x7f090bac;
    public static final int viewGohome=0x7f090bad;
    public static final int viewNetwork=0x7f090bae;
    /**
     * viewPage2 sorts after viewNetwork and before viewRestriction because 'P' (0x50) is below 'R'
     * (0x52), while 'N' (0x4E) is below 'P'.
     */
    public static final int viewPage2=0x7f090baf;
    public static final int viewRestriction=0x7f090bb0;
    public static final int viewTips=0x7f090bb1;
    public static final int viewTmcBar=0x7f090bb2;
    public static final int viewUpdate=0x7f090bb3;
    public static final int viewWeather=0x7f090bb4;
    public static final int view_above=0x7f090bb5;
    public static final int view_accident_lane=0x7f090bb6;
    public static final int view_accident_type=0x7f090bb7;
    public static final int view_agree=0x7f090bb8;
    public static final int view_agree_and_bad=0x7f090bb9;
    public static final int view_along_city=0x7f090bba;
    public static final int view_along_route_limit=0x7f090bbb;
    public static final int view_along_way=0x7f090bbc;
    public static final int view_bottom=0x7f090bbd;
    public static final int view_bottom_del_via=0x7f090bbe;
    public static final int view_bottom_weather=0x7f090bbf;
    public static final int view_caution=0x7f090bc0;
    public static final int view_child=0x7f090bc1;
    public static final int view_choose_point=0x7f090bc2;
    public static final int view_choose_point_fav=0x7f090bc3;
    public static final int view_choose_point_from_map=0x7f090bc4;
    public static final int view_choose_point_map=0x7f090bc5;
    public static final int view_choose_point_my_position=0x7f090bc6;
    public static final int view_choose_time=0x7f090bc7;
    public static final int view_city_restriction=0x7f090bc8;
    public static final int view_construction_influence=0x7f090bc9;
    public static final int view_danger_lane=0x7f090bca;
    public static final int view_danger_type=0x7f090bcb;
    public static final int view_department=0x7f090bcc;
    public static final int view_direction=0x7f090bcd;
    public static final int view_drawer_layout=0x7f090bce;
    public static final int view_empidemic_caution=0x7f090bcf;
    public static final int view_entrance_exit=0x7f090bd0;
    public static final int view_expand_dest=0x7f090bd1;
    /**
     * view_flowLayout sorts ahead of view_flowLayout_feedBack_report because a shorter name that
     * is a prefix of a longer one comes first.
     */
    public static final int view_flowLayout=0x7f090bd2;
    public static final int view_flowLayout_feedBack_report=0x7f090bd3;
    public static final int view_flowLayout_immediate_report=0x7f090bd4;
    public static final int view_flowLayout_limit_info=0x7f090bd5;
    public static final int view_flowLayout_location_error_report=0x7f090bd6;
    public static final int view_flowLayout_road_error_report=0x7f090bd7;
    public static final int view_flowLayout_service=0x7f090bd8;
    public static final int view_go_child=0x7f090bd9;
    public static final int view_guid_gps_small=0x7f090bda;
    public static final int view_guid_info_small=0x7f090bdb;
    public static final int view_guid_voice=0x7f090bdc;
    public static final int view_inputLine=0x7f090bdd;
    public static final int view_jam_type=0x7f090bde;
    public static final int view_length_route=0x7f090bdf;
    public static final int view_line=0x7f090be0;
    public static final int view_list_weather_along_route=0x7f090be1;
    public static final int view_listen=0x7f090be2;
    public static final int view_loading=0x7f090be3;
    public static final int view_loop_city=0x7f090be4;
    public static final int view_loop_content=0x7f090be5;
    public static final int view_loop_day=0x7f090be6;
    public static final int view_loop_hour=0x7f090be7;
    public static final int view_loop_hour1=0x7f090be8;
    public static final int view_loop_min=0x7f090be9;
    public static final int view_loop_min1=0x7f090bea;
    public static final int view_loop_month=0x7f090beb;
    public static final int view_loop_province=0x7f090bec;
    public static final int view_loop_year=0x7f090bed;
    public static final int view_myscale=0x7f090bee;
    public static final int view_no_data=0x7f090bef;
    public static final int view_offset_helper=0x7f090bf0;
    public static final int view_ponding_lane=0x7f090bf1;
    public static final int view_ponding_type=0x7f090bf2;
    public static final int view_quick_vehicle=0x7f090bf3;
    public static final int view_report_share=0x7f090bf4;
    public static final int view_road_blocked_reason=0x7f090bf5;
    public static final int view_road_lane=0x7f090bf6;
    public static final int view_road_type=0x7f090bf7;
    public static final int view_root=0x7f090bf8;
    public static final int view_route_help=0x7f090bf9;
    public static final int view_route_limit=0x7f090bfa;
    public static final int view_route_list=0x7f090bfb;
    public static final int view_route_noparking=0x7f090bfc;
    public static final int view_route_param=0x7f090bfd;
    public static final int view_route_policy=0x7f090bfe;
    public static final int view_scale=0x7f090bff;
    public static final int view_search_bar=0x7f090c00;
    public static final int view_search_filter=0x7f090c01;
    public static final int view_separator=0x7f090c02;
    public static final int view_service_content=0x7f090c03;
    public static final int view_small_map=0x7f090c04;
    public static final int view_sp1=0x7f090c05;
    public static final int view_spe=0x7f090c06;
    public static final int view_speak=0x7f090c07;
    public static final int view_status_bar=0x7f090c08;
    public static final int view_title_line=0x7f090c09;
    public static final int view_toll_station_type=0x7f090c0a;
    public static final int view_top_dest=0x7f090c0b;
    public static final int view_transparent=0x7f090c0c;
    /**
     * These three names match the tag keys the AndroidX view-tree owner lookups store on a View.
     * View.setTag(int, Object) throws IllegalArgumentException unless the key's top byte is 2 or
     * higher. The 0x7f package byte keeps every value here valid as a tag key.
     */
    public static final int view_tree_lifecycle_owner=0x7f090c0d;
    public static final int view_tree_saved_state_registry_owner=0x7f090c0e;
    public static final int view_tree_view_model_store_owner=0x7f090c0f;
    public static final int view_trip_time_modify=0x7f090c10;
    public static final int view_type=0x7f090c11;
    public static final int view_violation_point_type=0x7f090c12;
    public static final int view_voice=0x7f090c13;
    /**
     * This is an id constant, not the View.VISIBLE visibility value (which is 0). Passing it to
     * setVisibility would not mean "visible".
     */
    public static final int visible=0x7f090c14;
    /**
     * Also a resource id, so it can be used as a View.setTag key under the same top-byte rule as
     * the view-tree ids above.
     */
    public static final int visible_removing_fragment_view_tag=0x7f090c15;
    public static final int voiceHelpCenterFragment=0x7f090c16;
    public static final int voiceSettingFragment=0x7f090c17;
    public static final int voice_progressBar=0x7f090c18;
    public static final int vp_demo=0x7f090c19;
    public static final int weatherInfoFragment=0x7f090c1a;
    public static final int weatherWarningFragment=0x7f090c1b;
    public static final int weiXinQunFragment=0x7f090c1c;
    public static final int weixinAdressChoosePhotoFragment=0x7f090c1d;
    public static final int weixinAdressIndexFragment=0x7f090c1e;
    public static final int weixinAdressUseMethodFragment=0x7f090c1f;
    public static final int welcomeFragment=0x7f090c20;
    public static final int welcome_copyright=0x7f090c21;
    public static final int width_tip=0x7f090c22;
    public static final int width_vehicle_detailed_regulations=0x7f090c23;
    public static final int withText=0x7f090c24;
    public static final int withinBounds=0x7f090c25;
    /**
     * An id named like a layout option. As a plain int it carries no layout meaning unless code
     * maps it to one.
     */
    public static final int wrap=0x7f090c26;
    /**
     * An id, not the layout size ViewGroup.LayoutParams.WRAP_CONTENT (which is -2). Using it as a
     * width or height gives a large positive pixel size instead.
     */
    public static final int wrap_content=0x7f090c27;
    public static final int zero_corner_chip=0x7f090c28;
    public static final int zhnotchfit_custom_notch_view=0x7f090c29;
    public static final int zhnotchfit_notch_statusbarutil_translucent_view=0x7f090c2a;
    /**
     * Last entry. Its index 0x0c2b is 3115, so the entries span 2652 through 3115 inclusive: 3115
     * - 2652 + 1 = 464 ids, one per field in this class. Every value stays positive as a Java int
     * because the top byte 0x7f is below 0x80.
     */
    public static final int zv_scale=0x7f090c2b;
}
