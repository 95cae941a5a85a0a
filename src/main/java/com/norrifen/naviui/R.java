package com.norrifen.naviui;

public final class R {
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

        public static final int abc_action_bar_item_background_material = 2131230728;

        public static final int abc_btn_borderless_material = 2131230729;

        public static final int abc_btn_check_material = 2131230730;

        public static final int abc_btn_check_material_anim = 2131230731;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

        public static final int abc_btn_colored_material = 2131230734;

        public static final int abc_btn_default_mtrl_shape = 2131230735;

        public static final int abc_btn_radio_material = 2131230736;

        public static final int abc_btn_radio_material_anim = 2131230737;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

        public static final int abc_cab_background_internal_bg = 2131230742;

        public static final int abc_cab_background_top_material = 2131230743;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

        public static final int abc_control_background_material = 2131230745;

        public static final int abc_dialog_material_background = 2131230746;

        public static final int abc_edit_text_material = 2131230747;

        public static final int abc_ic_ab_back_material = 2131230748;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

        public static final int abc_ic_clear_material = 2131230750;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

        public static final int abc_ic_go_search_api_material = 2131230752;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

        public static final int abc_ic_menu_overflow_material = 2131230755;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

        public static final int abc_ic_search_api_material = 2131230759;

        public static final int abc_ic_voice_search_api_material = 2131230760;

        public static final int abc_item_background_holo_dark = 2131230761;

        public static final int abc_item_background_holo_light = 2131230762;

        public static final int abc_list_divider_material = 2131230763;

        public static final int abc_list_divider_mtrl_alpha = 2131230764;

        public static final int abc_list_focused_holo = 2131230765;

        public static final int abc_list_longpressed_holo = 2131230766;

        public static final int abc_list_pressed_holo_dark = 2131230767;

        public static final int abc_list_pressed_holo_light = 2131230768;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

        public static final int abc_list_selector_background_transition_holo_light = 2131230770;

        public static final int abc_list_selector_disabled_holo_dark = 2131230771;

        public static final int abc_list_selector_disabled_holo_light = 2131230772;

        public static final int abc_list_selector_holo_dark = 2131230773;

        public static final int abc_list_selector_holo_light = 2131230774;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

        public static final int abc_popup_background_mtrl_mult = 2131230776;

        public static final int abc_ratingbar_indicator_material = 2131230777;

        public static final int abc_ratingbar_material = 2131230778;

        public static final int abc_ratingbar_small_material = 2131230779;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

        public static final int abc_seekbar_thumb_material = 2131230785;

        public static final int abc_seekbar_tick_mark_material = 2131230786;

        public static final int abc_seekbar_track_material = 2131230787;

        public static final int abc_spinner_mtrl_am_alpha = 2131230788;

        public static final int abc_spinner_textfield_background_material = 2131230789;

        public static final int abc_star_black_48dp = 2131230790;

        public static final int abc_star_half_black_48dp = 2131230791;

        public static final int abc_switch_thumb_material = 2131230792;

        public static final int abc_switch_track_mtrl_alpha = 2131230793;

        public static final int abc_tab_indicator_material = 2131230794;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

        public static final int abc_text_cursor_material = 2131230796;

        public static final int abc_text_select_handle_left_mtrl = 2131230797;

        public static final int abc_text_select_handle_middle_mtrl = 2131230798;

        public static final int abc_text_select_handle_right_mtrl = 2131230799;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

        public static final int abc_textfield_default_mtrl_alpha = 2131230801;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

        public static final int abc_textfield_search_material = 2131230804;

        public static final int abc_vector_test = 2131230805;

        public static final int avd_hide_password = 2131230806;

        public static final int avd_show_password = 2131230807;

        public static final int brvah_sample_footer_loading = 2131230809;

        public static final int brvah_sample_footer_loading_progress = 2131230810;

        public static final int btn_checkbox_checked_mtrl = 2131230811;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230812;

        public static final int btn_checkbox_unchecked_mtrl = 2131230813;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230814;

        public static final int btn_map_wechat = 2131230817;

        public static final int btn_radio_off_mtrl = 2131230818;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230819;

        public static final int btn_radio_on_mtrl = 2131230820;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230821;

        public static final int design_fab_background = 2131230822;

        public static final int design_ic_visibility = 2131230823;

        public static final int design_ic_visibility_off = 2131230824;

        public static final int design_password_eye = 2131230825;

        public static final int design_snackbar_background = 2131230826;

        public static final int fdtoast_corners = 2131230827;

        public static final int ic_clock_black_24dp = 2131230828;

        public static final int ic_keyboard_black_24dp = 2131230829;

        public static final int ic_launcher_background = 2131230830;

        public static final int ic_launcher_foreground = 2131230831;

        public static final int ic_mtrl_checked_circle = 2131230832;

        public static final int ic_mtrl_chip_checked_black = 2131230833;

        public static final int ic_mtrl_chip_checked_circle = 2131230834;

        public static final int ic_mtrl_chip_close_circle = 2131230835;

        public static final int ic_stat_name = 2131230836;

        public static final int icon_set_contact = 2131230837;

        public static final int material_cursor_drawable = 2131230838;

        public static final int material_ic_calendar_black_24dp = 2131230839;

        public static final int material_ic_clear_black_24dp = 2131230840;

        public static final int material_ic_edit_black_24dp = 2131230841;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230842;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230843;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230844;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230845;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131230846;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131230847;

        public static final int mtrl_dialog_background = 2131230848;

        public static final int mtrl_dropdown_arrow = 2131230849;

        public static final int mtrl_ic_arrow_drop_down = 2131230850;

        public static final int mtrl_ic_arrow_drop_up = 2131230851;

        public static final int mtrl_ic_cancel = 2131230852;

        public static final int mtrl_ic_error = 2131230853;

        public static final int mtrl_navigation_bar_item_background = 2131230854;

        public static final int mtrl_popupmenu_background = 2131230855;

        public static final int mtrl_popupmenu_background_dark = 2131230856;

        public static final int mtrl_tabs_default_indicator = 2131230857;

        public static final int navigation_empty_icon = 2131230858;

        public static final int notification_action_background = 2131230859;

        public static final int notification_bg = 2131230860;

        public static final int notification_bg_low = 2131230861;

        public static final int notification_bg_low_normal = 2131230862;

        public static final int notification_bg_low_pressed = 2131230863;

        public static final int notification_bg_normal = 2131230864;

        public static final int notification_bg_normal_pressed = 2131230865;

        public static final int notification_icon_background = 2131230866;

        public static final int notification_template_icon_bg = 2131230867;

        public static final int notification_template_icon_low_bg = 2131230868;

        public static final int notification_tile_bg = 2131230869;

        public static final int notify_panel_notification_icon_bg = 2131230870;

        public static final int test_custom_background = 2131230871;

        public static final int tooltip_frame_dark = 2131230872;

        public static final int tooltip_frame_light = 2131230873;

        public static final int zhnavi_above_shadow = 2131230874;

        public static final int zhnavi_below_shadow = 2131230875;

        public static final int zhnavi_bg_category = 2131230876;

        public static final int zhnavi_bg_datastore_del = 2131230877;

        public static final int zhnavi_bg_epidemic_level_show_low = 2131230878;

        public static final int zhnavi_bg_etc_bottom_radius_corner = 2131230879;

        public static final int zhnavi_bg_extrance_btn = 2131230880;

        public static final int zhnavi_bg_extranceexit_list = 2131230881;

        public static final int zhnavi_bg_guide_alongroute = 2131230882;

        public static final int zhnavi_bg_login_off = 2131230883;

        public static final int zhnavi_bg_map_add_place = 2131230884;

        public static final int zhnavi_bg_map_compass = 2131230885;

        public static final int zhnavi_bg_map_pop_blue = 2131230886;

        public static final int zhnavi_bg_map_pop_caution = 2131230887;

        public static final int zhnavi_bg_map_sel_back = 2131230888;

        public static final int zhnavi_bg_parameter_guide = 2131230889;

        public static final int zhnavi_bg_personal_logout = 2131230890;

        public static final int zhnavi_bg_route_petroleum_bottom = 2131230891;

        public static final int zhnavi_bg_route_petroleum_mid = 2131230892;

        public static final int zhnavi_bg_route_petroleum_single = 2131230893;

        public static final int zhnavi_bg_route_petroleum_top = 2131230894;

        public static final int zhnavi_bg_route_report_input = 2131230895;

        public static final int zhnavi_bg_search_main_input = 2131230896;

        public static final int zhnavi_bg_trip_bottom_radius_corner = 2131230897;

        public static final int zhnavi_bg_trip_top_radius_corner = 2131230898;

        public static final int zhnavi_bg_welcome = 2131230899;

        public static final int zhnavi_bgcolor_1_1_list = 2131230900;

        public static final int zhnavi_bgcolor_1_3_conner_trip_time_modify = 2131230901;

        public static final int zhnavi_bgcolor_1_3_trip_time_modify = 2131230902;

        public static final int zhnavi_bgcolor_1_4_search = 2131230903;

        public static final int zhnavi_bgcolor_1_5_disable = 2131230904;

        public static final int zhnavi_bgcolor_1_6_line_light = 2131230905;

        public static final int zhnavi_bgcolor_2_1_background = 2131230906;

        public static final int zhnavi_bgcolor_2_3_conner_select_city = 2131230907;

        public static final int zhnavi_bgcolor_2_3_select_city = 2131230908;

        public static final int zhnavi_bgcolor_2_4_news = 2131230909;

        public static final int zhnavi_bgcolor_2_5_childpoi = 2131230910;

        public static final int zhnavi_bgcolor_2_5_childpoi_corner = 2131230911;

        public static final int zhnavi_bgcolor_2_6_line_dark = 2131230912;

        public static final int zhnavi_bgcolor_3_1_theme = 2131230913;

        public static final int zhnavi_bgcolor_3_3_conner_pause = 2131230914;

        public static final int zhnavi_bgcolor_3_3_pause = 2131230915;

        public static final int zhnavi_bgcolor_3_4_toast = 2131230916;

        public static final int zhnavi_bgcolor_3_5_showtrack = 2131230917;

        public static final int zhnavi_bgcolor_4_2_tracklist_time = 2131230918;

        public static final int zhnavi_bgcolor_4_3_adddest = 2131230919;

        public static final int zhnavi_bgcolor_4_3_conner_adddest = 2131230920;

        public static final int zhnavi_bgcolor_4_4_mask = 2131230921;

        public static final int zhnavi_bgcolor_5_4_restriction = 2131230922;

        public static final int zhnavi_bgcolor_6_3_composite_select = 2131230923;

        public static final int zhnavi_bgcolor_6_3_conner_composite_select = 2131230924;

        public static final int zhnavi_bgcolor_6_4_progress_bk = 2131230925;

        public static final int zhnavi_bgcolor_7_1_label = 2131230926;

        public static final int zhnavi_bgcolor_7_3_left_slide_addfav = 2131230927;

        public static final int zhnavi_bgcolor_8_3_conner_navi_setting = 2131230928;

        public static final int zhnavi_bgcolor_8_3_navi_setting = 2131230929;

        public static final int zhnavi_bgcolor_new_guide_help = 2131230930;

        public static final int zhnavi_bgcolor_team_btn_disband_background = 2131230931;

        public static final int zhnavi_bgcolor_team_btn_disband_bg = 2131230932;

        public static final int zhnavi_bgcolor_team_create_btn_background = 2131230933;

        public static final int zhnavi_bgcolor_team_create_btn_bg = 2131230934;

        public static final int zhnavi_bgcolor_team_create_btn_text_color = 2131230935;

        public static final int zhnavi_bgcolor_white_80 = 2131230936;

        public static final int zhnavi_btn_aggravate_cancel = 2131230937;

        public static final int zhnavi_btn_aggravate_report = 2131230938;

        public static final int zhnavi_btn_back = 2131230939;

        public static final int zhnavi_btn_caution_pop = 2131230940;

        public static final int zhnavi_btn_clear = 2131230941;

        public static final int zhnavi_btn_diagnosis = 2131230942;

        public static final int zhnavi_btn_fav = 2131230943;

        public static final int zhnavi_btn_go = 2131230944;

        public static final int zhnavi_btn_icon_epidemic_changecity = 2131230945;

        public static final int zhnavi_btn_keyboards_del = 2131230946;

        public static final int zhnavi_btn_keyboards_retractkeyboard = 2131230947;

        public static final int zhnavi_btn_list_more = 2131230948;

        public static final int zhnavi_btn_location = 2131230949;

        public static final int zhnavi_btn_map_back = 2131230950;

        public static final int zhnavi_btn_map_epidemic = 2131230951;

        public static final int zhnavi_btn_map_pop_close = 2131230952;

        public static final int zhnavi_btn_map_voice = 2131230953;

        public static final int zhnavi_btn_nearby = 2131230954;

        public static final int zhnavi_btn_newguide = 2131230955;

        public static final int zhnavi_btn_newguide_close = 2131230956;

        public static final int zhnavi_btn_newguide_next = 2131230957;

        public static final int zhnavi_btn_newguide_previous = 2131230958;

        public static final int zhnavi_btn_phone = 2131230959;

        public static final int zhnavi_btn_report = 2131230960;

        public static final int zhnavi_btn_report_loadingphoto = 2131230961;

        public static final int zhnavi_btn_report_set_location = 2131230962;

        public static final int zhnavi_btn_search_city_expand = 2131230963;

        public static final int zhnavi_btn_search_filter_more = 2131230964;

        public static final int zhnavi_btn_search_filter_up_down = 2131230965;

        public static final int zhnavi_btn_search_poi_detail_close = 2131230966;

        public static final int zhnavi_btn_search_sub_poi_extend = 2131230967;

        public static final int zhnavi_btn_share = 2131230968;

        public static final int zhnavi_btn_storage = 2131230969;

        public static final int zhnavi_btn_trip_back_circle = 2131230970;

        public static final int zhnavi_btn_trip_refresh = 2131230971;

        public static final int zhnavi_btn_voice_close = 2131230972;

        public static final int zhnavi_chat_audio_progress = 2131230973;

        public static final int zhnavi_checkbox_no_longer_tip = 2131230974;

        public static final int zhnavi_datamanage_left_button = 2131230975;

        public static final int zhnavi_datamanage_left_normal = 2131230976;

        public static final int zhnavi_datamanage_left_select = 2131230977;

        public static final int zhnavi_datamanage_progressbar_bk = 2131230978;

        public static final int zhnavi_datamanage_right_button = 2131230979;

        public static final int zhnavi_datamanage_right_normal = 2131230980;

        public static final int zhnavi_datamanage_right_select = 2131230981;

        public static final int zhnavi_edit_select_handle = 2131230982;

        public static final int zhnavi_guide_shape_corner_blue = 2131230983;

        public static final int zhnavi_icon_data_download = 2131230984;

        public static final int zhnavi_icon_data_pause = 2131230985;

        public static final int zhnavi_icon_data_update = 2131230986;

        public static final int zhnavi_icon_etc_edit = 2131230987;

        public static final int zhnavi_icon_etc_info = 2131230988;

        public static final int zhnavi_icon_etc_question = 2131230989;

        public static final int zhnavi_icon_etc_question_white = 2131230990;

        public static final int zhnavi_icon_etc_uploadphoto = 2131230991;

        public static final int zhnavi_icon_exitentry_help = 2131230992;

        public static final int zhnavi_icon_footer_sync_progress = 2131230993;

        public static final int zhnavi_icon_footprint_route = 2131230994;

        public static final int zhnavi_icon_guide_addnaturalgas = 2131230995;

        public static final int zhnavi_icon_guide_addwater = 2131230996;

        public static final int zhnavi_icon_guide_buffer = 2131230997;

        public static final int zhnavi_icon_guide_charging_pile = 2131230998;

        public static final int zhnavi_icon_guide_cooling = 2131230999;

        public static final int zhnavi_icon_guide_driver_home = 2131231000;

        public static final int zhnavi_icon_guide_find = 2131231001;

        public static final int zhnavi_icon_guide_maintenance = 2131231002;

        public static final int zhnavi_icon_guide_oilsteal = 2131231003;

        public static final int zhnavi_icon_guide_parking = 2131231004;

        public static final int zhnavi_icon_guide_petrol = 2131231005;

        public static final int zhnavi_icon_guide_route_evaluate = 2131231006;

        public static final int zhnavi_icon_guide_sa = 2131231007;

        public static final int zhnavi_icon_guide_tmc = 2131231008;

        public static final int zhnavi_icon_guide_toilet = 2131231009;

        public static final int zhnavi_icon_loading_exitdialog = 2131231010;

        public static final int zhnavi_icon_login_wechat = 2131231011;

        public static final int zhnavi_icon_main_addnew = 2131231012;

        public static final int zhnavi_icon_main_agree = 2131231013;

        public static final int zhnavi_icon_main_back_white = 2131231014;

        public static final int zhnavi_icon_main_bad = 2131231015;

        public static final int zhnavi_icon_main_cancelexit = 2131231016;

        public static final int zhnavi_icon_main_close = 2131231017;

        public static final int zhnavi_icon_main_navi = 2131231018;

        public static final int zhnavi_icon_main_new = 2131231019;

        public static final int zhnavi_icon_main_radiobtn = 2131231020;

        public static final int zhnavi_icon_main_share = 2131231021;

        public static final int zhnavi_icon_map_cruisenew = 2131231022;

        public static final int zhnavi_icon_map_driverhome_off = 2131231023;

        public static final int zhnavi_icon_map_driverhome_on = 2131231024;

        public static final int zhnavi_icon_map_group = 2131231025;

        public static final int zhnavi_icon_map_help = 2131231026;

        public static final int zhnavi_icon_map_myfav = 2131231027;

        public static final int zhnavi_icon_map_nucleic_acid_test = 2131231028;

        public static final int zhnavi_icon_map_passchecknew = 2131231029;

        public static final int zhnavi_icon_map_record = 2131231030;

        public static final int zhnavi_icon_map_safe_call = 2131231031;

        public static final int zhnavi_icon_map_tools_fog = 2131231032;

        public static final int zhnavi_icon_map_tools_limit = 2131231033;

        public static final int zhnavi_icon_map_tools_mark = 2131231034;

        public static final int zhnavi_icon_map_tools_stole_oil = 2131231035;

        public static final int zhnavi_icon_map_tools_tmc = 2131231036;

        public static final int zhnavi_icon_map_tools_traffic = 2131231037;

        public static final int zhnavi_icon_map_wechat = 2131231038;

        public static final int zhnavi_icon_map_yiqing = 2131231039;

        public static final int zhnavi_icon_map_zoomin = 2131231040;

        public static final int zhnavi_icon_map_zoomout = 2131231041;

        public static final int zhnavi_icon_passcheck_changecity = 2131231042;

        public static final int zhnavi_icon_passcheck_map = 2131231043;

        public static final int zhnavi_icon_passcheck_phone = 2131231044;

        public static final int zhnavi_icon_pop_album = 2131231045;

        public static final int zhnavi_icon_pop_car = 2131231046;

        public static final int zhnavi_icon_pop_favadd = 2131231047;

        public static final int zhnavi_icon_pop_favdelete = 2131231048;

        public static final int zhnavi_icon_pop_friends = 2131231049;

        public static final int zhnavi_icon_pop_message = 2131231050;

        public static final int zhnavi_icon_pop_qq = 2131231051;

        public static final int zhnavi_icon_pop_sina = 2131231052;

        public static final int zhnavi_icon_pop_takephoto = 2131231053;

        public static final int zhnavi_icon_pop_wechat = 2131231054;

        public static final int zhnavi_icon_report_accident = 2131231055;

        public static final int zhnavi_icon_report_addnew = 2131231056;

        public static final int zhnavi_icon_report_addresserror = 2131231057;

        public static final int zhnavi_icon_report_addroad = 2131231058;

        public static final int zhnavi_icon_report_block = 2131231059;

        public static final int zhnavi_icon_report_camera = 2131231060;

        public static final int zhnavi_icon_report_closeroad = 2131231061;

        public static final int zhnavi_icon_report_construction = 2131231062;

        public static final int zhnavi_icon_report_danger = 2131231063;

        public static final int zhnavi_icon_report_error_address = 2131231064;

        public static final int zhnavi_icon_report_error_exit = 2131231065;

        public static final int zhnavi_icon_report_error_info = 2131231066;

        public static final int zhnavi_icon_report_feedback = 2131231067;

        public static final int zhnavi_icon_report_gas = 2131231068;

        public static final int zhnavi_icon_report_limit_message = 2131231069;

        public static final int zhnavi_icon_report_limit_row = 2131231070;

        public static final int zhnavi_icon_report_more = 2131231071;

        public static final int zhnavi_icon_report_noplace = 2131231072;

        public static final int zhnavi_icon_report_other = 2131231073;

        public static final int zhnavi_icon_report_park = 2131231074;

        public static final int zhnavi_icon_report_query = 2131231075;

        public static final int zhnavi_icon_report_repair_info = 2131231076;

        public static final int zhnavi_icon_report_roadclosure = 2131231077;

        public static final int zhnavi_icon_report_roaderror = 2131231078;

        public static final int zhnavi_icon_report_stole_oil = 2131231079;

        public static final int zhnavi_icon_report_toll_station = 2131231080;

        public static final int zhnavi_icon_report_traffic_jam = 2131231081;

        public static final int zhnavi_icon_report_updateinfo = 2131231082;

        public static final int zhnavi_icon_report_violation_point = 2131231083;

        public static final int zhnavi_icon_report_water = 2131231084;

        public static final int zhnavi_icon_route_addvia = 2131231085;

        public static final int zhnavi_icon_route_avoidferry = 2131231086;

        public static final int zhnavi_icon_route_avoidhighspeed = 2131231087;

        public static final int zhnavi_icon_route_avoidjam = 2131231088;

        public static final int zhnavi_icon_route_avoidtollgate = 2131231089;

        public static final int zhnavi_icon_route_close = 2131231090;

        public static final int zhnavi_icon_route_del = 2131231091;

        public static final int zhnavi_icon_route_distance_priority = 2131231092;

        public static final int zhnavi_icon_route_experienceroute = 2131231093;

        public static final int zhnavi_icon_route_highspeed_priority = 2131231094;

        public static final int zhnavi_icon_route_modifytrucklength = 2131231095;

        public static final int zhnavi_icon_route_next = 2131231096;

        public static final int zhnavi_icon_route_previous = 2131231097;

        public static final int zhnavi_icon_route_setdes = 2131231098;

        public static final int zhnavi_icon_route_showonlist = 2131231099;

        public static final int zhnavi_icon_route_signal = 2131231100;

        public static final int zhnavi_icon_route_tmc = 2131231101;

        public static final int zhnavi_icon_search_addnewmark = 2131231102;

        public static final int zhnavi_icon_search_fav = 2131231103;

        public static final int zhnavi_icon_search_favourites = 2131231104;

        public static final int zhnavi_icon_search_mylocation = 2131231105;

        public static final int zhnavi_icon_search_onmap = 2131231106;

        public static final int zhnavi_icon_set_addcar = 2131231107;

        public static final int zhnavi_icon_set_addnewenergy = 2131231108;

        public static final int zhnavi_icon_set_edit = 2131231109;

        public static final int zhnavi_icon_set_editcarplate = 2131231110;

        public static final int zhnavi_icon_set_etc = 2131231111;

        public static final int zhnavi_icon_set_explain = 2131231112;

        public static final int zhnavi_icon_set_favorite = 2131231113;

        public static final int zhnavi_icon_set_increase = 2131231114;

        public static final int zhnavi_icon_set_management = 2131231115;

        public static final int zhnavi_icon_set_offline_data = 2131231116;

        public static final int zhnavi_icon_set_reduce = 2131231117;

        public static final int zhnavi_icon_start_close = 2131231118;

        public static final int zhnavi_icon_start_skip = 2131231119;

        public static final int zhnavi_icon_team_add = 2131231120;

        public static final int zhnavi_icon_team_chat = 2131231121;

        public static final int zhnavi_icon_team_chat_del = 2131231122;

        public static final int zhnavi_icon_team_del = 2131231123;

        public static final int zhnavi_icon_team_go = 2131231124;

        public static final int zhnavi_icon_team_modify = 2131231125;

        public static final int zhnavi_icon_team_speak = 2131231126;

        public static final int zhnavi_icon_trip_end = 2131231127;

        public static final int zhnavi_icon_trip_more = 2131231128;

        public static final int zhnavi_icon_trip_navi = 2131231129;

        public static final int zhnavi_icon_trip_start = 2131231130;

        public static final int zhnavi_icon_trip_trailinfo = 2131231131;

        public static final int zhnavi_icon_weather_city = 2131231132;

        public static final int zhnavi_icon_weather_refresh = 2131231133;

        public static final int zhnavi_icon_wechat_ok = 2131231134;

        public static final int zhnavi_map_index_bottom_back = 2131231135;

        public static final int zhnavi_map_shape_corner_white_n = 2131231136;

        public static final int zhnavi_map_shape_corner_white_p = 2131231137;

        public static final int zhnavi_noparking_shadow_left = 2131231138;

        public static final int zhnavi_noparking_shadow_right = 2131231139;

        public static final int zhnavi_pic_set_slider = 2131231140;

        public static final int zhnavi_progress_map_battery = 2131231141;

        public static final int zhnavi_progress_map_battery_white = 2131231142;

        public static final int zhnavi_report_btn_shape_blue = 2131231143;

        public static final int zhnavi_report_btn_shape_red = 2131231144;

        public static final int zhnavi_report_postition_shape_corner = 2131231145;

        public static final int zhnavi_report_type_corner_btn = 2131231146;

        public static final int zhnavi_route_add_via = 2131231147;

        public static final int zhnavi_route_adddest = 2131231148;

        public static final int zhnavi_route_error_shape_corner_blue = 2131231149;

        public static final int zhnavi_route_extranceexit_bg = 2131231150;

        public static final int zhnavi_route_set_dest = 2131231151;

        public static final int zhnavi_route_shape_add_dest = 2131231152;

        public static final int zhnavi_route_shape_background_bg = 2131231153;

        public static final int zhnavi_route_shape_corner_blue = 2131231154;

        public static final int zhnavi_route_shape_del_via = 2131231155;

        public static final int zhnavi_route_shape_destname_bg = 2131231156;

        public static final int zhnavi_route_shape_eta = 2131231157;

        public static final int zhnavi_route_shape_modify_journey = 2131231158;

        public static final int zhnavi_route_shape_unlimited_bg = 2131231159;

        public static final int zhnavi_route_switch_dest = 2131231160;

        public static final int zhnavi_search_btn_category_bg = 2131231161;

        public static final int zhnavi_setting_plate_number_bg = 2131231162;

        public static final int zhnavi_setting_plate_number_n = 2131231163;

        public static final int zhnavi_setting_plate_number_p = 2131231164;

        public static final int zhnavi_setting_seekbar = 2131231165;

        public static final int zhnavi_setvoice_navi = 2131231166;

        public static final int zhnavi_setvoice_other = 2131231167;

        public static final int zhnavi_setvoice_place = 2131231168;

        public static final int zhnavi_setvoice_route = 2131231169;

        public static final int zhnavi_shape_alpha = 2131231170;

        public static final int zhnavi_shape_bg_agree_bad = 2131231171;

        public static final int zhnavi_shape_bg_btn_adddest = 2131231172;

        public static final int zhnavi_shape_bg_guide_setting = 2131231173;

        public static final int zhnavi_shape_bg_limit = 2131231174;

        public static final int zhnavi_shape_bg_new_energy = 2131231175;

        public static final int zhnavi_shape_bg_passchek_list_h = 2131231176;

        public static final int zhnavi_shape_bg_unlimited = 2131231177;

        public static final int zhnavi_shape_bgcolor_2_6 = 2131231178;

        public static final int zhnavi_shape_car_manage = 2131231179;

        public static final int zhnavi_shape_cicrle_blue = 2131231180;

        public static final int zhnavi_shape_cicrle_progress_fail_bk = 2131231181;

        public static final int zhnavi_shape_cicrle_weixin_back = 2131231182;

        public static final int zhnavi_shape_circle = 2131231183;

        public static final int zhnavi_shape_circle_vehicle = 2131231184;

        public static final int zhnavi_shape_datamanage_background = 2131231185;

        public static final int zhnavi_shape_datamanage_download = 2131231186;

        public static final int zhnavi_shape_datamanage_download_red = 2131231187;

        public static final int zhnavi_shape_del_via = 2131231188;

        public static final int zhnavi_shape_driver_home_service_bg = 2131231189;

        public static final int zhnavi_shape_driver_home_service_btn = 2131231190;

        public static final int zhnavi_shape_edittext_cursor = 2131231191;

        public static final int zhnavi_shape_expressway_bg = 2131231192;

        public static final int zhnavi_shape_green_corner = 2131231193;

        public static final int zhnavi_shape_land_top_conner = 2131231194;

        public static final int zhnavi_shape_left_button = 2131231195;

        public static final int zhnavi_shape_left_conner = 2131231196;

        public static final int zhnavi_shape_licence_num = 2131231197;

        public static final int zhnavi_shape_licence_num_focuse = 2131231198;

        public static final int zhnavi_shape_licence_num_new_energy = 2131231199;

        public static final int zhnavi_shape_login_background = 2131231200;

        public static final int zhnavi_shape_login_loading_bk = 2131231201;

        public static final int zhnavi_shape_navi = 2131231202;

        public static final int zhnavi_shape_parameter_button = 2131231203;

        public static final int zhnavi_shape_red_circle = 2131231204;

        public static final int zhnavi_shape_report_main_bg = 2131231205;

        public static final int zhnavi_shape_report_message = 2131231206;

        public static final int zhnavi_shape_report_select_view = 2131231207;

        public static final int zhnavi_shape_right_button = 2131231208;

        public static final int zhnavi_shape_route = 2131231209;

        public static final int zhnavi_shape_sub_poi = 2131231210;

        public static final int zhnavi_shape_team_captain = 2131231211;

        public static final int zhnavi_shape_team_chatbox_l = 2131231212;

        public static final int zhnavi_shape_team_chatbox_r = 2131231213;

        public static final int zhnavi_shape_team_chatbox_triangle_l = 2131231214;

        public static final int zhnavi_shape_team_chatbox_triangle_r = 2131231215;

        public static final int zhnavi_shape_team_command = 2131231216;

        public static final int zhnavi_shape_team_create_btn_n = 2131231217;

        public static final int zhnavi_shape_team_create_btn_s = 2131231218;

        public static final int zhnavi_shape_team_record_tip_n = 2131231219;

        public static final int zhnavi_shape_track_reset = 2131231220;

        public static final int zhnavi_shape_traffic = 2131231221;

        public static final int zhnavi_shape_vehicle_cursor = 2131231222;

        public static final int zhnavi_shape_vehicle_edit_background = 2131231223;

        public static final int zhnavi_shape_vehicle_finish = 2131231224;

        public static final int zhnavi_shape_vehicle_province = 2131231225;

        public static final int zhnavi_shape_viewpage_circle_blue = 2131231226;

        public static final int zhnavi_shape_viewpage_circle_gray = 2131231227;

        public static final int zhnavi_shape_voice_n = 2131231228;

        public static final int zhnavi_shape_voice_s = 2131231229;

        public static final int zhnavi_shape_weather_refresh = 2131231230;

        public static final int zhnavi_shape_weixin_service_shape_circle_blue = 2131231231;

        public static final int zhnavi_shape_weixin_service_shape_circle_gray = 2131231232;

        public static final int zhnavi_shape_weixin_service_whrite_button = 2131231233;

        public static final int zhnavi_styles_welcome = 2131231234;

        public static final int zhnavi_textcolor_10_1_010white4_20 = 2131231235;

        public static final int zhnavi_textcolor_1_1_001black = 2131231236;

        public static final int zhnavi_textcolor_1_2_101fog = 2131231237;

        public static final int zhnavi_textcolor_2_1_002grey1_80 = 2131231238;

        public static final int zhnavi_textcolor_2_1_002grey1_80_setting = 2131231239;

        public static final int zhnavi_textcolor_2_2_102blue = 2131231240;

        public static final int zhnavi_textcolor_3_1_003grey2_60 = 2131231241;

        public static final int zhnavi_textcolor_3_2_103red = 2131231242;

        public static final int zhnavi_textcolor_4_1_004grey3_40 = 2131231243;

        public static final int zhnavi_textcolor_4_2_104orange = 2131231244;

        public static final int zhnavi_textcolor_5_1_005grey4_20 = 2131231245;

        public static final int zhnavi_textcolor_5_2_105green = 2131231246;

        public static final int zhnavi_textcolor_6_1_006white = 2131231247;

        public static final int zhnavi_textcolor_6_2_106redwarning = 2131231248;

        public static final int zhnavi_textcolor_7_1_007white1_80 = 2131231249;

        public static final int zhnavi_textcolor_8_1_008white2_60 = 2131231250;

        public static final int zhnavi_textcolor_9_1_009white3_40 = 2131231251;

        public static final int zhnavi_textcolor_data_manage_top = 2131231252;

        public static final int zhnavi_textcolor_setting_check_btn = 2131231253;

        public static final int zhnavi_textcolor_team_blue = 2131231254;

        public static final int zhnavi_textcolor_voice_help_btn = 2131231255;

        public static final int zhnavi_title_shadow = 2131231256;

        public static final int zhnavi_vehicle_load_selector = 2131231257;

        public static final int zhnavi_voice_btn_bg = 2131231258;

        public static final int zhnavi_weixin_address_select_photo = 2131231259;

        public static final int zhnavi_zhmap_bg_map_record = 2131231260;

        public static final int zhnavi_zhmap_bg_map_record_h = 2131231261;

        public static final int zhnavi_zhmap_bg_map_single = 2131231262;

        public static final int zhnavi_zhmap_bg_multi_map_bottom = 2131231263;

        public static final int zhnavi_zhmap_bg_multi_map_middle = 2131231264;

        public static final int zhnavi_zhmap_bg_multi_map_top = 2131231265;

        public static final int zhnavi_zhmap_btn_map_bottom_my = 2131231266;

        public static final int zhnavi_zhmap_btn_map_bottom_nearby = 2131231267;

        public static final int zhnavi_zhmap_btn_map_bottom_route = 2131231268;

        public static final int zhnavi_zhmap_btn_map_tools_display_fav = 2131231269;

        public static final int zhnavi_zhmap_btn_map_tools_display_fog = 2131231270;

        public static final int zhnavi_zhmap_btn_map_tools_display_limit = 2131231271;

        public static final int zhnavi_zhmap_btn_map_tools_display_stole_oil = 2131231272;

        public static final int zhnavi_zhmap_btn_map_tools_display_tmc = 2131231273;

        public static final int zhnavi_zhroute_btn_modifylength = 2131231274;

        public static final int zhnavi_zhroute_btn_modifylength_n = 2131231275;

        public static final int zhnavi_zhroute_btn_modifylength_p = 2131231276;

        private drawable() {
        }
    }
}
