/*
 * Maps each mipmap image resource name to a fixed int identifier, the value Android APIs take when
 * they load a resource by id. Each field is assigned the next integer in ASCII order of the field
 * names, so names with numeric suffixes do not line up with their numbers and arithmetic on ids is
 * only sound where noted below. The class holds no state and no behaviour beyond these constants,
 * is final, and cannot be instantiated.
 */
package com.norrifen.naviui;

/**
 * Every field is a static final int set from a literal, so it is a constant variable: classes that
 * read it get the number copied in when they are compiled, which lets the fields serve as switch
 * case labels but means a changed value reaches a caller only after that caller is compiled again.
 */
public final class R$mipmap {
    /**
     * Identifiers start at 2131558400 and rise by one per field in listing order, so the first two
     * fields here are 2131558400 and 2131558401.
     */
    public static final int addwechat_sample1 = 2131558400;
    public static final int addwechat_sample1_h = 2131558401;
    public static final int addwechat_sample2 = 2131558402;
    public static final int addwechat_sample2_h = 2131558403;
    public static final int addwechat_sample3 = 2131558404;
    public static final int addwechat_sample3_h = 2131558405;
    public static final int addwechat_sample4 = 2131558406;
    public static final int addwechat_sample4_h = 2131558407;
    public static final int addwechat_sample5 = 2131558408;
    public static final int addwechat_sample5_h = 2131558409;
    public static final int addwechat_sample6 = 2131558410;
    public static final int addwechat_sample6_h = 2131558411;
    public static final int addwechat_sample7 = 2131558412;
    public static final int addwechat_sample7_h = 2131558413;
    public static final int bg_addwechat = 2131558414;
    public static final int bg_addwechat_h = 2131558415;
    public static final int bg_pop_picture_route = 2131558416;
    public static final int bg_route_longtruck = 2131558417;
    public static final int btn_map_wechat_n = 2131558418;
    public static final int btn_map_wechat_p = 2131558419;
    /**
     * The six hw_ fields and the six list_hw_ fields further down share the same suffixes in the
     * same order, so each list_hw_ value is exactly 27 above its hw_ partner, e.g. hw_1_ic
     * 2131558420 and list_hw_1_ic 2131558447; no suffix in either set starts with 6.
     */
    public static final int hw_1_ic = 2131558420;
    public static final int hw_2_jct = 2131558421;
    public static final int hw_3_sa = 2131558422;
    public static final int hw_4_pa = 2131558423;
    public static final int hw_5_toll = 2131558424;
    public static final int hw_7_pk = 2131558425;
    public static final int ic_launcher = 2131558426;
    public static final int ic_launcher1 = 2131558427;
    /**
     * The value jumps from 2131558427 to 2131558430 here, so 2131558428 and 2131558429 are not
     * used by any field and code must not treat the ids as one unbroken run.
     */
    public static final int ic_launcher_round = 2131558430;
    /**
     * Suffixes 0 to 9 are single digits, so ASCII order matches numeric order and ic_map_traffic_n
     * equals 2131558431 + n, e.g. n = 7 gives 2131558438; there is no entry for 10 or above, so
     * the formula holds only for 0 to 9.
     */
    public static final int ic_map_traffic_0 = 2131558431;
    public static final int ic_map_traffic_1 = 2131558432;
    public static final int ic_map_traffic_2 = 2131558433;
    public static final int ic_map_traffic_3 = 2131558434;
    public static final int ic_map_traffic_4 = 2131558435;
    public static final int ic_map_traffic_5 = 2131558436;
    public static final int ic_map_traffic_6 = 2131558437;
    public static final int ic_map_traffic_7 = 2131558438;
    public static final int ic_map_traffic_8 = 2131558439;
    public static final int ic_map_traffic_9 = 2131558440;
    /**
     * Fields whose names differ only in the last suffix sort next to each other, so each such pair
     * differs by exactly one, e.g. 2131558441 and 2131558442 here.
     */
    public static final int icon_route_modifytrucklength_n = 2131558441;
    public static final int icon_route_modifytrucklength_p = 2131558442;
    public static final int icon_set_contact_n = 2131558443;
    public static final int icon_set_contact_p = 2131558444;
    public static final int icon_trip_evaluate_n = 2131558445;
    public static final int icon_trip_evaluate_s = 2131558446;
    /**
     * Same suffix order as the hw_ set above, so hw_ value plus 27 gives the list_hw_ value for
     * each of the six entries.
     */
    public static final int list_hw_1_ic = 2131558447;
    public static final int list_hw_2_jct = 2131558448;
    public static final int list_hw_3_sa = 2131558449;
    public static final int list_hw_4_pa = 2131558450;
    public static final int list_hw_5_toll = 2131558451;
    public static final int list_hw_7_pk = 2131558452;
    /**
     * Suffixes sort as text, not as numbers: 1, 128, 16, 16_1, 16_16, 16_2, 16_32, 16_4, 16_8, 2,
     * 32, 4, 64, 8, so list_sae_2 is 2131558462, nine above list_sae_1 at 2131558453, and no
     * ordering of these ids follows the numeric suffix.
     */
    public static final int list_sae_1 = 2131558453;
    public static final int list_sae_128 = 2131558454;
    public static final int list_sae_16 = 2131558455;
    public static final int list_sae_16_1 = 2131558456;
    public static final int list_sae_16_16 = 2131558457;
    public static final int list_sae_16_2 = 2131558458;
    public static final int list_sae_16_32 = 2131558459;
    public static final int list_sae_16_4 = 2131558460;
    public static final int list_sae_16_8 = 2131558461;
    public static final int list_sae_2 = 2131558462;
    public static final int list_sae_32 = 2131558463;
    public static final int list_sae_4 = 2131558464;
    public static final int list_sae_64 = 2131558465;
    public static final int list_sae_8 = 2131558466;
    /**
     * This set sorts as text, so navi_turn_icons0 and navi_turn_icons1 are 2131558467 and
     * 2131558468 but navi_turn_icons2 is 2131558494, not 2131558469; a base id plus the suffix
     * number gives the wrong entry for every suffix from 2 upward.
     */
    public static final int navi_turn_icons0 = 2131558467;
    public static final int navi_turn_icons1 = 2131558468;
    public static final int navi_turn_icons10 = 2131558469;
    /**
     * Four-digit suffixes starting with 100 or 101 sort after 10 and before 11, so they sit here;
     * present are 1002, 1003, 1004, 1006, 1007 and 1012 to 1021, while 1005 and 1008 to 1011 have
     * no field.
     */
    public static final int navi_turn_icons1002 = 2131558470;
    public static final int navi_turn_icons1003 = 2131558471;
    public static final int navi_turn_icons1004 = 2131558472;
    public static final int navi_turn_icons1006 = 2131558473;
    public static final int navi_turn_icons1007 = 2131558474;
    public static final int navi_turn_icons1012 = 2131558475;
    public static final int navi_turn_icons1013 = 2131558476;
    public static final int navi_turn_icons1014 = 2131558477;
    public static final int navi_turn_icons1015 = 2131558478;
    public static final int navi_turn_icons1016 = 2131558479;
    public static final int navi_turn_icons1017 = 2131558480;
    public static final int navi_turn_icons1018 = 2131558481;
    public static final int navi_turn_icons1019 = 2131558482;
    public static final int navi_turn_icons1020 = 2131558483;
    public static final int navi_turn_icons1021 = 2131558484;
    /**
     * Suffixes 11 to 19 follow the four-digit block, and 2 follows 19, because comparison stops at
     * the first differing character.
     */
    public static final int navi_turn_icons11 = 2131558485;
    public static final int navi_turn_icons12 = 2131558486;
    public static final int navi_turn_icons13 = 2131558487;
    public static final int navi_turn_icons14 = 2131558488;
    public static final int navi_turn_icons15 = 2131558489;
    public static final int navi_turn_icons16 = 2131558490;
    public static final int navi_turn_icons17 = 2131558491;
    public static final int navi_turn_icons18 = 2131558492;
    public static final int navi_turn_icons19 = 2131558493;
    public static final int navi_turn_icons2 = 2131558494;
    public static final int navi_turn_icons20 = 2131558495;
    public static final int navi_turn_icons21 = 2131558496;
    public static final int navi_turn_icons22 = 2131558497;
    public static final int navi_turn_icons23 = 2131558498;
    public static final int navi_turn_icons24 = 2131558499;
    public static final int navi_turn_icons25 = 2131558500;
    public static final int navi_turn_icons26 = 2131558501;
    public static final int navi_turn_icons27 = 2131558502;
    public static final int navi_turn_icons28 = 2131558503;
    public static final int navi_turn_icons29 = 2131558504;
    public static final int navi_turn_icons3 = 2131558505;
    public static final int navi_turn_icons30 = 2131558506;
    public static final int navi_turn_icons31 = 2131558507;
    public static final int navi_turn_icons32 = 2131558508;
    public static final int navi_turn_icons33 = 2131558509;
    public static final int navi_turn_icons34 = 2131558510;
    public static final int navi_turn_icons35 = 2131558511;
    public static final int navi_turn_icons36 = 2131558512;
    public static final int navi_turn_icons37 = 2131558513;
    public static final int navi_turn_icons38 = 2131558514;
    public static final int navi_turn_icons39 = 2131558515;
    public static final int navi_turn_icons4 = 2131558516;
    public static final int navi_turn_icons40 = 2131558517;
    public static final int navi_turn_icons41 = 2131558518;
    public static final int navi_turn_icons42 = 2131558519;
    public static final int navi_turn_icons43 = 2131558520;
    public static final int navi_turn_icons44 = 2131558521;
    public static final int navi_turn_icons45 = 2131558522;
    public static final int navi_turn_icons46 = 2131558523;
    public static final int navi_turn_icons47 = 2131558524;
    public static final int navi_turn_icons48 = 2131558525;
    public static final int navi_turn_icons49 = 2131558526;
    public static final int navi_turn_icons5 = 2131558527;
    public static final int navi_turn_icons50 = 2131558528;
    public static final int navi_turn_icons51 = 2131558529;
    public static final int navi_turn_icons52 = 2131558530;
    public static final int navi_turn_icons53 = 2131558531;
    public static final int navi_turn_icons54 = 2131558532;
    public static final int navi_turn_icons55 = 2131558533;
    public static final int navi_turn_icons56 = 2131558534;
    public static final int navi_turn_icons57 = 2131558535;
    public static final int navi_turn_icons58 = 2131558536;
    public static final int navi_turn_icons6 = 2131558537;
    public static final int navi_turn_icons7 = 2131558538;
    public static final int navi_turn_icons8 = 2131558539;
    public static final int navi_turn_icons9 = 2131558540;
    /**
     * These names sort alphabetically by their spelled-out word, so pic_five 2131558541 comes
     * before pic_one 2131558543 and the ids carry no counting order.
     */
    public static final int pic_five = 2131558541;
    public static final int pic_four = 2131558542;
    public static final int pic_one = 2131558543;
    public static final int pic_route_truck = 2131558544;
    public static final int pic_set_arrow = 2131558545;
    public static final int pic_set_code = 2131558546;
    public static final int pic_seven = 2131558547;
    public static final int pic_six = 2131558548;
    public static final int pic_three = 2131558549;
    public static final int pic_two = 2131558550;
    public static final int pic_weather_imagebg = 2131558551;
    public static final int pic_weather_imagebg_h = 2131558552;
    /**
     * Same fourteen suffixes in the same text order as the list_sae_ set, so each sae_ value is
     * exactly 100 above its list_sae_ partner, e.g. list_sae_1 2131558453 and sae_1 2131558553,
     * and sae_8 2131558566 against list_sae_8 2131558466.
     */
    public static final int sae_1 = 2131558553;
    public static final int sae_128 = 2131558554;
    public static final int sae_16 = 2131558555;
    public static final int sae_16_1 = 2131558556;
    public static final int sae_16_16 = 2131558557;
    public static final int sae_16_2 = 2131558558;
    public static final int sae_16_32 = 2131558559;
    public static final int sae_16_4 = 2131558560;
    public static final int sae_16_8 = 2131558561;
    public static final int sae_2 = 2131558562;
    public static final int sae_32 = 2131558563;
    public static final int sae_4 = 2131558564;
    public static final int sae_64 = 2131558565;
    public static final int sae_8 = 2131558566;
    /**
     * Every remaining field name begins with zhnavi_, and since z is the highest first letter
     * used, the whole prefixed block sits after all unprefixed names and runs to the last id.
     */
    public static final int zhnavi_bg_chat_chatbox_l = 2131558567;
    public static final int zhnavi_bg_chat_chatbox_r = 2131558568;
    public static final int zhnavi_bg_guide_alongroute_n = 2131558569;
    public static final int zhnavi_bg_guide_alongroute_p = 2131558570;
    public static final int zhnavi_bg_guide_alongroute_s = 2131558571;
    public static final int zhnavi_bg_guide_averagespeed = 2131558572;
    public static final int zhnavi_bg_guide_complete = 2131558573;
    public static final int zhnavi_bg_guide_enlargedview = 2131558574;
    public static final int zhnavi_bg_guide_lanebg = 2131558575;
    public static final int zhnavi_bg_guide_sa1 = 2131558576;
    public static final int zhnavi_bg_guide_sa2 = 2131558577;
    public static final int zhnavi_bg_guide_sa3 = 2131558578;
    public static final int zhnavi_bg_guide_speed = 2131558579;
    public static final int zhnavi_bg_guide_speed_over = 2131558580;
    /**
     * Only this one speed_over image has a _night variant among the guide backgrounds, and it
     * follows its plain partner by one id.
     */
    public static final int zhnavi_bg_guide_speed_over_night = 2131558581;
    public static final int zhnavi_bg_guide_tollgate = 2131558582;
    public static final int zhnavi_bg_guide_truncation = 2131558583;
    public static final int zhnavi_bg_guide_voice = 2131558584;
    public static final int zhnavi_bg_guide_voice_bottom = 2131558585;
    public static final int zhnavi_bg_guide_voicetop = 2131558586;
    public static final int zhnavi_bg_guideinfo_sa1 = 2131558587;
    public static final int zhnavi_bg_guideinfo_sa2 = 2131558588;
    public static final int zhnavi_bg_guideinfo_sa3 = 2131558589;
    public static final int zhnavi_bg_guideinfo_tollgate = 2131558590;
    public static final int zhnavi_bg_hud_speedbg = 2131558591;
    public static final int zhnavi_bg_keyboards_alphabet_n = 2131558592;
    public static final int zhnavi_bg_keyboards_alphabet_p = 2131558593;
    public static final int zhnavi_bg_main_mapback_n = 2131558594;
    public static final int zhnavi_bg_main_mapback_p = 2131558595;
    public static final int zhnavi_bg_main_pop_bottom = 2131558596;
    public static final int zhnavi_bg_main_pop_bottom_h = 2131558597;
    public static final int zhnavi_bg_map_btnbg_n = 2131558598;
    public static final int zhnavi_bg_map_btnbg_p = 2131558599;
    public static final int zhnavi_bg_map_commonplace = 2131558600;
    public static final int zhnavi_bg_map_compass_n = 2131558601;
    public static final int zhnavi_bg_map_compass_p = 2131558602;
    public static final int zhnavi_bg_map_multi_bottom_n = 2131558603;
    public static final int zhnavi_bg_map_multi_bottom_p = 2131558604;
    public static final int zhnavi_bg_map_multi_middle_n = 2131558605;
    public static final int zhnavi_bg_map_multi_middle_p = 2131558606;
    public static final int zhnavi_bg_map_multi_top_n = 2131558607;
    public static final int zhnavi_bg_map_multi_top_p = 2131558608;
    public static final int zhnavi_bg_map_navibar_h = 2131558609;
    public static final int zhnavi_bg_map_recording_h_n = 2131558610;
    public static final int zhnavi_bg_map_recording_h_p = 2131558611;
    public static final int zhnavi_bg_map_recording_n = 2131558612;
    public static final int zhnavi_bg_map_recording_p = 2131558613;
    public static final int zhnavi_bg_map_traffic_bar2_portrait = 2131558614;
    public static final int zhnavi_bg_map_weather = 2131558615;
    public static final int zhnavi_bg_map_weatherinfo = 2131558616;
    public static final int zhnavi_bg_overspeedstroke = 2131558617;
    public static final int zhnavi_bg_route_highwayexit = 2131558618;
    public static final int zhnavi_bg_route_monitext = 2131558619;
    public static final int zhnavi_bg_route_monitext_h = 2131558620;
    public static final int zhnavi_bg_route_n = 2131558621;
    public static final int zhnavi_bg_route_noparking = 2131558622;
    public static final int zhnavi_bg_route_petroleum_bottom_n = 2131558623;
    public static final int zhnavi_bg_route_petroleum_bottom_s = 2131558624;
    public static final int zhnavi_bg_route_petroleum_mid_n = 2131558625;
    public static final int zhnavi_bg_route_petroleum_mid_s = 2131558626;
    public static final int zhnavi_bg_route_petroleum_top_n = 2131558627;
    public static final int zhnavi_bg_route_petroleum_top_s = 2131558628;
    public static final int zhnavi_bg_route_preference = 2131558629;
    public static final int zhnavi_bg_route_routebg = 2131558630;
    public static final int zhnavi_bg_route_s = 2131558631;
    public static final int zhnavi_bg_route_showonmap = 2131558632;
    public static final int zhnavi_bg_route_wrong_message = 2131558633;
    public static final int zhnavi_bg_route_wrongmessage = 2131558634;
    public static final int zhnavi_bg_set_addcar = 2131558635;
    public static final int zhnavi_bg_set_login_scrollbg = 2131558636;
    public static final int zhnavi_bg_set_login_scrollbg_h = 2131558637;
    public static final int zhnavi_bg_set_login_statusbar = 2131558638;
    public static final int zhnavi_bg_set_loginbg = 2131558639;
    public static final int zhnavi_bg_set_loginbg_h = 2131558640;
    public static final int zhnavi_bg_set_setmenu = 2131558641;
    public static final int zhnavi_bg_setvoice_h = 2131558642;
    public static final int zhnavi_bg_setvoice_help = 2131558643;
    public static final int zhnavi_bg_start_update = 2131558644;
    public static final int zhnavi_bg_start_update_h = 2131558645;
    public static final int zhnavi_bg_trip_pop_delete = 2131558646;
    public static final int zhnavi_bg_trip_refresh_n = 2131558647;
    public static final int zhnavi_bg_trip_refresh_p = 2131558648;
    public static final int zhnavi_bg_voice_speaking = 2131558649;
    public static final int zhnavi_bg_weather = 2131558650;
    public static final int zhnavi_btn_keyboards_del_n = 2131558651;
    public static final int zhnavi_btn_keyboards_del_p = 2131558652;
    public static final int zhnavi_btn_keyboards_retractkeyboard_n = 2131558653;
    public static final int zhnavi_btn_keyboards_retractkeyboard_p = 2131558654;
    public static final int zhnavi_btn_login_imagecode = 2131558655;
    public static final int zhnavi_btn_map_back_n = 2131558656;
    public static final int zhnavi_btn_map_back_p = 2131558657;
    public static final int zhnavi_btn_map_driverhomeoff_n = 2131558658;
    public static final int zhnavi_btn_map_driverhomeoff_p = 2131558659;
    public static final int zhnavi_btn_map_driverhomeon_n = 2131558660;
    public static final int zhnavi_btn_map_driverhomeon_p = 2131558661;
    public static final int zhnavi_btn_map_epidemic_n = 2131558662;
    public static final int zhnavi_btn_map_epidemic_p = 2131558663;
    public static final int zhnavi_btn_newguide_close_n = 2131558664;
    public static final int zhnavi_btn_newguide_close_p = 2131558665;
    public static final int zhnavi_btn_newguide_n = 2131558666;
    public static final int zhnavi_btn_newguide_next_n = 2131558667;
    public static final int zhnavi_btn_newguide_next_p = 2131558668;
    public static final int zhnavi_btn_newguide_p = 2131558669;
    public static final int zhnavi_btn_newguide_previous_n = 2131558670;
    public static final int zhnavi_btn_newguide_previous_p = 2131558671;
    public static final int zhnavi_btn_report_loadingphoto_n = 2131558672;
    public static final int zhnavi_btn_report_loadingphoto_p = 2131558673;
    public static final int zhnavi_btn_report_uploadphoto_n = 2131558674;
    public static final int zhnavi_btn_report_uploadphoto_p = 2131558675;
    public static final int zhnavi_btn_route_moni = 2131558676;
    public static final int zhnavi_btn_team_cancel_n = 2131558677;
    public static final int zhnavi_btn_team_cancel_s = 2131558678;
    public static final int zhnavi_btn_team_chat_speaking = 2131558679;
    public static final int zhnavi_btn_team_chat_voice_n = 2131558680;
    public static final int zhnavi_btn_team_voice_n = 2131558681;
    public static final int zhnavi_btn_team_voice_p = 2131558682;
    public static final int zhnavi_btn_trip_back_circle_n = 2131558683;
    public static final int zhnavi_btn_trip_back_circle_p = 2131558684;
    public static final int zhnavi_checkbox_map_select = 2131558685;
    public static final int zhnavi_choose_point = 2131558686;
    /**
     * The zhnavi_current_ set covers suffixes 0 to 33, 49, 53 to 72 and 99; only 0, 1, 3, 13 and
     * 18 also have a _night field, so a lookup that builds a _night name from any other suffix
     * finds no field.
     */
    public static final int zhnavi_current_0 = 2131558687;
    public static final int zhnavi_current_0_night = 2131558688;
    /**
     * zhnavi_current_1 is 2131558689, two above zhnavi_current_0 at 2131558687, because 0_night
     * sorts between them.
     */
    public static final int zhnavi_current_1 = 2131558689;
    public static final int zhnavi_current_10 = 2131558690;
    public static final int zhnavi_current_11 = 2131558691;
    public static final int zhnavi_current_12 = 2131558692;
    public static final int zhnavi_current_13 = 2131558693;
    public static final int zhnavi_current_13_night = 2131558694;
    public static final int zhnavi_current_14 = 2131558695;
    public static final int zhnavi_current_15 = 2131558696;
    public static final int zhnavi_current_16 = 2131558697;
    public static final int zhnavi_current_17 = 2131558698;
    public static final int zhnavi_current_18 = 2131558699;
    public static final int zhnavi_current_18_night = 2131558700;
    public static final int zhnavi_current_19 = 2131558701;
    /**
     * The 1_night field sorts after 19 rather than after 1, since the underscore character comes
     * after every digit in ASCII.
     */
    public static final int zhnavi_current_1_night = 2131558702;
    public static final int zhnavi_current_2 = 2131558703;
    public static final int zhnavi_current_20 = 2131558704;
    public static final int zhnavi_current_21 = 2131558705;
    public static final int zhnavi_current_22 = 2131558706;
    public static final int zhnavi_current_23 = 2131558707;
    public static final int zhnavi_current_24 = 2131558708;
    public static final int zhnavi_current_25 = 2131558709;
    public static final int zhnavi_current_26 = 2131558710;
    public static final int zhnavi_current_27 = 2131558711;
    public static final int zhnavi_current_28 = 2131558712;
    public static final int zhnavi_current_29 = 2131558713;
    public static final int zhnavi_current_3 = 2131558714;
    public static final int zhnavi_current_30 = 2131558715;
    public static final int zhnavi_current_31 = 2131558716;
    public static final int zhnavi_current_32 = 2131558717;
    public static final int zhnavi_current_33 = 2131558718;
    public static final int zhnavi_current_3_night = 2131558719;
    public static final int zhnavi_current_4 = 2131558720;
    /**
     * After 4 the next suffix is 49 and after 5 it is 53, so 34 to 48, 50 to 52 and 73 to 98 have
     * no field in this set.
     */
    public static final int zhnavi_current_49 = 2131558721;
    public static final int zhnavi_current_5 = 2131558722;
    public static final int zhnavi_current_53 = 2131558723;
    public static final int zhnavi_current_54 = 2131558724;
    public static final int zhnavi_current_55 = 2131558725;
    public static final int zhnavi_current_56 = 2131558726;
    public static final int zhnavi_current_57 = 2131558727;
    public static final int zhnavi_current_58 = 2131558728;
    public static final int zhnavi_current_59 = 2131558729;
    public static final int zhnavi_current_6 = 2131558730;
    public static final int zhnavi_current_60 = 2131558731;
    public static final int zhnavi_current_61 = 2131558732;
    public static final int zhnavi_current_62 = 2131558733;
    public static final int zhnavi_current_63 = 2131558734;
    public static final int zhnavi_current_64 = 2131558735;
    public static final int zhnavi_current_65 = 2131558736;
    public static final int zhnavi_current_66 = 2131558737;
    public static final int zhnavi_current_67 = 2131558738;
    public static final int zhnavi_current_68 = 2131558739;
    public static final int zhnavi_current_69 = 2131558740;
    public static final int zhnavi_current_7 = 2131558741;
    public static final int zhnavi_current_70 = 2131558742;
    public static final int zhnavi_current_71 = 2131558743;
    public static final int zhnavi_current_72 = 2131558744;
    public static final int zhnavi_current_8 = 2131558745;
    public static final int zhnavi_current_9 = 2131558746;
    /**
     * Suffix 99 is the highest and sorts right after 9.
     */
    public static final int zhnavi_current_99 = 2131558747;
    public static final int zhnavi_huawei = 2131558748;
    public static final int zhnavi_huawei_h = 2131558749;
    public static final int zhnavi_ic_1418003a03d041d11357b23708f47f5c = 2131558750;
    public static final int zhnavi_ic_3ea1a3b361da139cec6e103035e4eadf = 2131558751;
    public static final int zhnavi_ic_47671d3eef5a6c28f65a510ccbffed44 = 2131558752;
    public static final int zhnavi_ic_83a74ddfcc3b5de6dba3ec873b7ef221 = 2131558753;
    public static final int zhnavi_ic_9034ec7804cebec170b5218ff89077f5 = 2131558754;
    public static final int zhnavi_ic_d71320022d5027b8b8895f4af3682ddf = 2131558755;
    public static final int zhnavi_ic_de44ff4a67cecf16a4943754d4dba7ab = 2131558756;
    public static final int zhnavi_ic_fc0370942dfff85a6b5d4e2a1eb9d88c = 2131558757;
    /**
     * The zhnavi_ic_map_*_info set has the same suffixes and the same five _night variants as
     * zhnavi_current_, yet its ids are in a different relative order because _info follows the
     * number: zhnavi_ic_map_1_info is 2131558772, fourteen above zhnavi_ic_map_0_info at
     * 2131558758, while zhnavi_current_1 is only two above zhnavi_current_0, so an offset taken
     * from one set does not locate the same suffix in the other.
     */
    public static final int zhnavi_ic_map_0_info = 2131558758;
    public static final int zhnavi_ic_map_0_night_info = 2131558759;
    public static final int zhnavi_ic_map_10_info = 2131558760;
    public static final int zhnavi_ic_map_11_info = 2131558761;
    public static final int zhnavi_ic_map_12_info = 2131558762;
    public static final int zhnavi_ic_map_13_info = 2131558763;
    public static final int zhnavi_ic_map_13_night_info = 2131558764;
    public static final int zhnavi_ic_map_14_info = 2131558765;
    public static final int zhnavi_ic_map_15_info = 2131558766;
    public static final int zhnavi_ic_map_16_info = 2131558767;
    public static final int zhnavi_ic_map_17_info = 2131558768;
    public static final int zhnavi_ic_map_18_info = 2131558769;
    public static final int zhnavi_ic_map_18_night_info = 2131558770;
    public static final int zhnavi_ic_map_19_info = 2131558771;
    /**
     * Here 1_info sorts after 19_info and 10 to 18, since the underscore after the 1 outranks any
     * digit.
     */
    public static final int zhnavi_ic_map_1_info = 2131558772;
    public static final int zhnavi_ic_map_1_night_info = 2131558773;
    public static final int zhnavi_ic_map_20_info = 2131558774;
    public static final int zhnavi_ic_map_21_info = 2131558775;
    public static final int zhnavi_ic_map_22_info = 2131558776;
    public static final int zhnavi_ic_map_23_info = 2131558777;
    public static final int zhnavi_ic_map_24_info = 2131558778;
    public static final int zhnavi_ic_map_25_info = 2131558779;
    public static final int zhnavi_ic_map_26_info = 2131558780;
    public static final int zhnavi_ic_map_27_info = 2131558781;
    public static final int zhnavi_ic_map_28_info = 2131558782;
    public static final int zhnavi_ic_map_29_info = 2131558783;
    public static final int zhnavi_ic_map_2_info = 2131558784;
    public static final int zhnavi_ic_map_30_info = 2131558785;
    public static final int zhnavi_ic_map_31_info = 2131558786;
    public static final int zhnavi_ic_map_32_info = 2131558787;
    public static final int zhnavi_ic_map_33_info = 2131558788;
    /**
     * Likewise 3_info lands after 30 to 33, and the same holds for 4, 5, 6 and 9, which follow 49,
     * 59, 69 and 99 respectively.
     */
    public static final int zhnavi_ic_map_3_info = 2131558789;
    public static final int zhnavi_ic_map_3_night_info = 2131558790;
    public static final int zhnavi_ic_map_49_info = 2131558791;
    public static final int zhnavi_ic_map_4_info = 2131558792;
    public static final int zhnavi_ic_map_53_info = 2131558793;
    public static final int zhnavi_ic_map_54_info = 2131558794;
    public static final int zhnavi_ic_map_55_info = 2131558795;
    public static final int zhnavi_ic_map_56_info = 2131558796;
    public static final int zhnavi_ic_map_57_info = 2131558797;
    public static final int zhnavi_ic_map_58_info = 2131558798;
    public static final int zhnavi_ic_map_59_info = 2131558799;
    public static final int zhnavi_ic_map_5_info = 2131558800;
    public static final int zhnavi_ic_map_60_info = 2131558801;
    public static final int zhnavi_ic_map_61_info = 2131558802;
    public static final int zhnavi_ic_map_62_info = 2131558803;
    public static final int zhnavi_ic_map_63_info = 2131558804;
    public static final int zhnavi_ic_map_64_info = 2131558805;
    public static final int zhnavi_ic_map_65_info = 2131558806;
    public static final int zhnavi_ic_map_66_info = 2131558807;
    public static final int zhnavi_ic_map_67_info = 2131558808;
    public static final int zhnavi_ic_map_68_info = 2131558809;
    public static final int zhnavi_ic_map_69_info = 2131558810;
    public static final int zhnavi_ic_map_6_info = 2131558811;
    public static final int zhnavi_ic_map_70_info = 2131558812;
    public static final int zhnavi_ic_map_71_info = 2131558813;
    public static final int zhnavi_ic_map_72_info = 2131558814;
    public static final int zhnavi_ic_map_7_info = 2131558815;
    public static final int zhnavi_ic_map_8_info = 2131558816;
    public static final int zhnavi_ic_map_99_info = 2131558817;
    public static final int zhnavi_ic_map_9_info = 2131558818;
    public static final int zhnavi_ic_sa_atm = 2131558819;
    public static final int zhnavi_ic_sa_gas = 2131558820;
    public static final int zhnavi_ic_sa_repair = 2131558821;
    public static final int zhnavi_ic_sa_restaurant = 2131558822;
    public static final int zhnavi_ic_sa_shop = 2131558823;
    public static final int zhnavi_ic_sa_toilet = 2131558824;
    public static final int zhnavi_ic_team_refresh = 2131558825;
    /**
     * The 01 to 03 suffixes are zero-padded, so text order equals numeric order: left_0n is
     * 2131558825 + n and right_0n is 2131558828 + n, e.g. right_02 gives 2131558830.
     */
    public static final int zhnavi_ic_team_voice_left_01 = 2131558826;
    public static final int zhnavi_ic_team_voice_left_02 = 2131558827;
    public static final int zhnavi_ic_team_voice_left_03 = 2131558828;
    public static final int zhnavi_ic_team_voice_right_01 = 2131558829;
    public static final int zhnavi_ic_team_voice_right_02 = 2131558830;
    public static final int zhnavi_ic_team_voice_right_03 = 2131558831;
    public static final int zhnavi_icon_battery_dark = 2131558832;
    public static final int zhnavi_icon_battery_light = 2131558833;
    public static final int zhnavi_icon_charge_dark = 2131558834;
    public static final int zhnavi_icon_charge_light = 2131558835;
    public static final int zhnavi_icon_data_download_d = 2131558836;
    public static final int zhnavi_icon_data_download_n = 2131558837;
    public static final int zhnavi_icon_data_download_p = 2131558838;
    public static final int zhnavi_icon_data_pause_d = 2131558839;
    public static final int zhnavi_icon_data_pause_n = 2131558840;
    public static final int zhnavi_icon_data_update_d = 2131558841;
    public static final int zhnavi_icon_data_update_n = 2131558842;
    public static final int zhnavi_icon_etc_bill = 2131558843;
    public static final int zhnavi_icon_etc_car = 2131558844;
    public static final int zhnavi_icon_etc_del = 2131558845;
    public static final int zhnavi_icon_etc_down = 2131558846;
    public static final int zhnavi_icon_etc_down_light = 2131558847;
    public static final int zhnavi_icon_etc_edit_n = 2131558848;
    public static final int zhnavi_icon_etc_edit_p = 2131558849;
    public static final int zhnavi_icon_etc_etcinfo = 2131558850;
    public static final int zhnavi_icon_etc_etctag = 2131558851;
    public static final int zhnavi_icon_etc_info_n = 2131558852;
    public static final int zhnavi_icon_etc_info_p = 2131558853;
    public static final int zhnavi_icon_etc_question_n = 2131558854;
    public static final int zhnavi_icon_etc_question_p = 2131558855;
    public static final int zhnavi_icon_etc_question_white_n = 2131558856;
    public static final int zhnavi_icon_etc_question_white_p = 2131558857;
    public static final int zhnavi_icon_etc_startandend = 2131558858;
    public static final int zhnavi_icon_etc_toll_gate = 2131558859;
    public static final int zhnavi_icon_etc_truck = 2131558860;
    public static final int zhnavi_icon_etc_uploadphoto_n = 2131558861;
    public static final int zhnavi_icon_etc_uploadphoto_p = 2131558862;
    public static final int zhnavi_icon_extend = 2131558863;
    public static final int zhnavi_icon_gps_strong = 2131558864;
    public static final int zhnavi_icon_gps_weak = 2131558865;
    public static final int zhnavi_icon_guide_addnaturalgas_n = 2131558866;
    public static final int zhnavi_icon_guide_addnaturalgas_p = 2131558867;
    public static final int zhnavi_icon_guide_addwater_n = 2131558868;
    public static final int zhnavi_icon_guide_addwater_s = 2131558869;
    public static final int zhnavi_icon_guide_alongroute = 2131558870;
    public static final int zhnavi_icon_guide_alongsearch = 2131558871;
    public static final int zhnavi_icon_guide_awaken = 2131558872;
    public static final int zhnavi_icon_guide_buffer_n = 2131558873;
    public static final int zhnavi_icon_guide_buffer_s = 2131558874;
    public static final int zhnavi_icon_guide_charging_pile_n = 2131558875;
    public static final int zhnavi_icon_guide_charging_pile_p = 2131558876;
    public static final int zhnavi_icon_guide_cooling_n = 2131558877;
    public static final int zhnavi_icon_guide_cooling_s = 2131558878;
    public static final int zhnavi_icon_guide_driverhome_n = 2131558879;
    public static final int zhnavi_icon_guide_driverhome_p = 2131558880;
    public static final int zhnavi_icon_guide_eyes = 2131558881;
    public static final int zhnavi_icon_guide_find_n = 2131558882;
    public static final int zhnavi_icon_guide_find_s = 2131558883;
    public static final int zhnavi_icon_guide_group = 2131558884;
    public static final int zhnavi_icon_guide_inputvoice = 2131558885;
    public static final int zhnavi_icon_guide_mainrd = 2131558886;
    public static final int zhnavi_icon_guide_maintenance_n = 2131558887;
    public static final int zhnavi_icon_guide_maintenance_p = 2131558888;
    public static final int zhnavi_icon_guide_mute = 2131558889;
    public static final int zhnavi_icon_guide_oilsteal_n = 2131558890;
    public static final int zhnavi_icon_guide_oilsteal_s = 2131558891;
    public static final int zhnavi_icon_guide_overview = 2131558892;
    public static final int zhnavi_icon_guide_parking_n = 2131558893;
    public static final int zhnavi_icon_guide_parking_s = 2131558894;
    public static final int zhnavi_icon_guide_petrol_n = 2131558895;
    public static final int zhnavi_icon_guide_petrol_p = 2131558896;
    public static final int zhnavi_icon_guide_refresh = 2131558897;
    public static final int zhnavi_icon_guide_report = 2131558898;
    public static final int zhnavi_icon_guide_sa_n = 2131558899;
    public static final int zhnavi_icon_guide_sa_p = 2131558900;
    public static final int zhnavi_icon_guide_siderd = 2131558901;
    public static final int zhnavi_icon_guide_speaking = 2131558902;
    public static final int zhnavi_icon_guide_tmcoff = 2131558903;
    public static final int zhnavi_icon_guide_tmcon = 2131558904;
    public static final int zhnavi_icon_guide_toilet_n = 2131558905;
    public static final int zhnavi_icon_guide_toilet_p = 2131558906;
    public static final int zhnavi_icon_guide_turnlist_start = 2131558907;
    public static final int zhnavi_icon_guide_turnlist_terminal = 2131558908;
    public static final int zhnavi_icon_guide_viacity = 2131558909;
    public static final int zhnavi_icon_guide_volume = 2131558910;
    public static final int zhnavi_icon_loading_exitdialog_n = 2131558911;
    public static final int zhnavi_icon_loading_exitdialog_p = 2131558912;
    public static final int zhnavi_icon_login_newpasswordinvisible = 2131558913;
    public static final int zhnavi_icon_login_newpasswordvisible = 2131558914;
    public static final int zhnavi_icon_login_wechat_n = 2131558915;
    public static final int zhnavi_icon_login_wechat_p = 2131558916;
    public static final int zhnavi_icon_main_addnew_n = 2131558917;
    public static final int zhnavi_icon_main_addnew_p = 2131558918;
    public static final int zhnavi_icon_main_agree_d = 2131558919;
    public static final int zhnavi_icon_main_agree_n = 2131558920;
    public static final int zhnavi_icon_main_agree_s = 2131558921;
    public static final int zhnavi_icon_main_back_n = 2131558922;
    public static final int zhnavi_icon_main_back_p = 2131558923;
    public static final int zhnavi_icon_main_back_white_n = 2131558924;
    public static final int zhnavi_icon_main_back_white_p = 2131558925;
    public static final int zhnavi_icon_main_bad_d = 2131558926;
    public static final int zhnavi_icon_main_bad_n = 2131558927;
    public static final int zhnavi_icon_main_bad_s = 2131558928;
    public static final int zhnavi_icon_main_business = 2131558929;
    public static final int zhnavi_icon_main_call_n = 2131558930;
    public static final int zhnavi_icon_main_call_p = 2131558931;
    public static final int zhnavi_icon_main_cancelexit_n = 2131558932;
    public static final int zhnavi_icon_main_cancelexit_p = 2131558933;
    public static final int zhnavi_icon_main_changecity_n = 2131558934;
    public static final int zhnavi_icon_main_changecity_p = 2131558935;
    public static final int zhnavi_icon_main_cityentry = 2131558936;
    public static final int zhnavi_icon_main_cityyiqing = 2131558937;
    public static final int zhnavi_icon_main_close_n = 2131558938;
    public static final int zhnavi_icon_main_close_p = 2131558939;
    public static final int zhnavi_icon_main_del_n = 2131558940;
    public static final int zhnavi_icon_main_del_p = 2131558941;
    public static final int zhnavi_icon_main_home = 2131558942;
    public static final int zhnavi_icon_main_listnavi = 2131558943;
    public static final int zhnavi_icon_main_listsearch = 2131558944;
    public static final int zhnavi_icon_main_loading_logo = 2131558945;
    public static final int zhnavi_icon_main_loading_logo_exit = 2131558946;
    public static final int zhnavi_icon_main_loading_logo_fail = 2131558947;
    public static final int zhnavi_icon_main_mark_n = 2131558948;
    public static final int zhnavi_icon_main_mark_s = 2131558949;
    public static final int zhnavi_icon_main_navi_n = 2131558950;
    public static final int zhnavi_icon_main_navi_p = 2131558951;
    public static final int zhnavi_icon_main_nearby_n = 2131558952;
    public static final int zhnavi_icon_main_nearby_p = 2131558953;
    public static final int zhnavi_icon_main_new_d = 2131558954;
    public static final int zhnavi_icon_main_new_n = 2131558955;
    public static final int zhnavi_icon_main_new_p = 2131558956;
    public static final int zhnavi_icon_main_out = 2131558957;
    public static final int zhnavi_icon_main_radiobtn_off = 2131558958;
    public static final int zhnavi_icon_main_radiobtn_on = 2131558959;
    public static final int zhnavi_icon_main_reporterrors_n = 2131558960;
    public static final int zhnavi_icon_main_reporterrors_p = 2131558961;
    public static final int zhnavi_icon_main_search = 2131558962;
    public static final int zhnavi_icon_main_search_inarea = 2131558963;
    public static final int zhnavi_icon_main_searchclose_n = 2131558964;
    public static final int zhnavi_icon_main_searchclose_p = 2131558965;
    public static final int zhnavi_icon_main_share_n = 2131558966;
    public static final int zhnavi_icon_main_share_p = 2131558967;
    public static final int zhnavi_icon_main_stretchdown = 2131558968;
    public static final int zhnavi_icon_main_stretchup = 2131558969;
    public static final int zhnavi_icon_main_yiqinginfo = 2131558970;
    public static final int zhnavi_icon_main_yiqingmore = 2131558971;
    public static final int zhnavi_icon_map_addplace_n = 2131558972;
    public static final int zhnavi_icon_map_addplace_p = 2131558973;
    public static final int zhnavi_icon_map_backtoccp_n = 2131558974;
    public static final int zhnavi_icon_map_bridge_under = 2131558975;
    public static final int zhnavi_icon_map_bridge_up = 2131558976;
    public static final int zhnavi_icon_map_car_n = 2131558977;
    public static final int zhnavi_icon_map_compass = 2131558978;
    public static final int zhnavi_icon_map_cruise = 2131558979;
    public static final int zhnavi_icon_map_cruisenew_n = 2131558980;
    public static final int zhnavi_icon_map_cruisenew_p = 2131558981;
    public static final int zhnavi_icon_map_del_along = 2131558982;
    public static final int zhnavi_icon_map_gps = 2131558983;
    public static final int zhnavi_icon_map_group_n = 2131558984;
    public static final int zhnavi_icon_map_help_n = 2131558985;
    public static final int zhnavi_icon_map_help_p = 2131558986;
    public static final int zhnavi_icon_map_limit = 2131558987;
    public static final int zhnavi_icon_map_limit_n = 2131558988;
    public static final int zhnavi_icon_map_limit_s = 2131558989;
    public static final int zhnavi_icon_map_location = 2131558990;
    public static final int zhnavi_icon_map_logisticspark = 2131558991;
    public static final int zhnavi_icon_map_logo_cn = 2131558992;
    public static final int zhnavi_icon_map_mark_n = 2131558993;
    public static final int zhnavi_icon_map_mark_s = 2131558994;
    public static final int zhnavi_icon_map_massfog_n = 2131558995;
    public static final int zhnavi_icon_map_massfog_s = 2131558996;
    public static final int zhnavi_icon_map_mode2d = 2131558997;
    public static final int zhnavi_icon_map_mode3d = 2131558998;
    public static final int zhnavi_icon_map_my_n = 2131558999;
    public static final int zhnavi_icon_map_my_p = 2131559000;
    public static final int zhnavi_icon_map_myfav_n = 2131559001;
    public static final int zhnavi_icon_map_myfav_p = 2131559002;
    public static final int zhnavi_icon_map_nearby_n = 2131559003;
    public static final int zhnavi_icon_map_nearby_p = 2131559004;
    public static final int zhnavi_icon_map_news_n = 2131559005;
    public static final int zhnavi_icon_map_noparameter_n = 2131559006;
    public static final int zhnavi_icon_map_nucleic_acid_test_n = 2131559007;
    public static final int zhnavi_icon_map_nucleic_acid_test_s = 2131559008;
    public static final int zhnavi_icon_map_offline_n = 2131559009;
    public static final int zhnavi_icon_map_overweight = 2131559010;
    public static final int zhnavi_icon_map_parameter_n = 2131559011;
    public static final int zhnavi_icon_map_parkinglot = 2131559012;
    public static final int zhnavi_icon_map_passcheck = 2131559013;
    public static final int zhnavi_icon_map_passchecknew_n = 2131559014;
    public static final int zhnavi_icon_map_passchecknew_p = 2131559015;
    public static final int zhnavi_icon_map_record = 2131559016;
    public static final int zhnavi_icon_map_recording = 2131559017;
    public static final int zhnavi_icon_map_recordingnew_n = 2131559018;
    public static final int zhnavi_icon_map_recordingnew_p = 2131559019;
    public static final int zhnavi_icon_map_refresh_n = 2131559020;
    public static final int zhnavi_icon_map_report = 2131559021;
    public static final int zhnavi_icon_map_report_n = 2131559022;
    public static final int zhnavi_icon_map_route_n = 2131559023;
    public static final int zhnavi_icon_map_route_p = 2131559024;
    public static final int zhnavi_icon_map_safetycall = 2131559025;
    public static final int zhnavi_icon_map_safetycallnew_n = 2131559026;
    public static final int zhnavi_icon_map_safetycallnew_p = 2131559027;
    public static final int zhnavi_icon_map_stole_oil_n = 2131559028;
    public static final int zhnavi_icon_map_stole_oil_s = 2131559029;
    public static final int zhnavi_icon_map_team = 2131559030;
    public static final int zhnavi_icon_map_teamnew_n = 2131559031;
    public static final int zhnavi_icon_map_teamnew_p = 2131559032;
    public static final int zhnavi_icon_map_tmc_n = 2131559033;
    public static final int zhnavi_icon_map_tmc_s = 2131559034;
    public static final int zhnavi_icon_map_tmcoff_n = 2131559035;
    public static final int zhnavi_icon_map_tmcon_n = 2131559036;
    public static final int zhnavi_icon_map_traffic_n = 2131559037;
    public static final int zhnavi_icon_map_traffic_s = 2131559038;
    public static final int zhnavi_icon_map_weather = 2131559039;
    public static final int zhnavi_icon_map_wechat_n = 2131559040;
    public static final int zhnavi_icon_map_wechat_p = 2131559041;
    public static final int zhnavi_icon_map_yiqing_n = 2131559042;
    public static final int zhnavi_icon_map_yiqing_p = 2131559043;
    public static final int zhnavi_icon_map_zoomin_d = 2131559044;
    public static final int zhnavi_icon_map_zoomin_n = 2131559045;
    public static final int zhnavi_icon_map_zoomout_d = 2131559046;
    public static final int zhnavi_icon_map_zoomout_n = 2131559047;
    public static final int zhnavi_icon_navi_naviinfo = 2131559048;
    public static final int zhnavi_icon_navi_other = 2131559049;
    public static final int zhnavi_icon_navi_stopnavi = 2131559050;
    public static final int zhnavi_icon_navi_tmc = 2131559051;
    public static final int zhnavi_icon_navi_volume = 2131559052;
    public static final int zhnavi_icon_nearby_addnaturalgas = 2131559053;
    public static final int zhnavi_icon_nearby_addwater = 2131559054;
    public static final int zhnavi_icon_nearby_bank = 2131559055;
    public static final int zhnavi_icon_nearby_driverhome = 2131559056;
    public static final int zhnavi_icon_nearby_entertainmetn = 2131559057;
    public static final int zhnavi_icon_nearby_find = 2131559058;
    public static final int zhnavi_icon_nearby_haighwayentry = 2131559059;
    public static final int zhnavi_icon_nearby_haighwayexit = 2131559060;
    public static final int zhnavi_icon_nearby_hotel = 2131559061;
    public static final int zhnavi_icon_nearby_parking = 2131559062;
    public static final int zhnavi_icon_nearby_petrol = 2131559063;
    public static final int zhnavi_icon_nearby_shopping = 2131559064;
    public static final int zhnavi_icon_nearby_stole_oil = 2131559065;
    public static final int zhnavi_icon_nearby_toilet = 2131559066;
    public static final int zhnavi_icon_other_mapmode = 2131559067;
    public static final int zhnavi_icon_other_voice = 2131559068;
    public static final int zhnavi_icon_other_weather = 2131559069;
    public static final int zhnavi_icon_other_zoom = 2131559070;
    public static final int zhnavi_icon_passcheck_address = 2131559071;
    public static final int zhnavi_icon_passcheck_changecity_n = 2131559072;
    public static final int zhnavi_icon_passcheck_changecity_p = 2131559073;
    public static final int zhnavi_icon_passcheck_map_n = 2131559074;
    public static final int zhnavi_icon_passcheck_map_p = 2131559075;
    public static final int zhnavi_icon_passcheck_more = 2131559076;
    public static final int zhnavi_icon_passcheck_phone_n = 2131559077;
    public static final int zhnavi_icon_passcheck_phone_p = 2131559078;
    public static final int zhnavi_icon_pop_add_n = 2131559079;
    public static final int zhnavi_icon_pop_add_p = 2131559080;
    public static final int zhnavi_icon_pop_album_n = 2131559081;
    public static final int zhnavi_icon_pop_album_p = 2131559082;
    public static final int zhnavi_icon_pop_car_n = 2131559083;
    public static final int zhnavi_icon_pop_car_p = 2131559084;
    public static final int zhnavi_icon_pop_close_n = 2131559085;
    public static final int zhnavi_icon_pop_close_p = 2131559086;
    public static final int zhnavi_icon_pop_del_n = 2131559087;
    public static final int zhnavi_icon_pop_del_p = 2131559088;
    public static final int zhnavi_icon_pop_epidemic_situation = 2131559089;
    public static final int zhnavi_icon_pop_friends_n = 2131559090;
    public static final int zhnavi_icon_pop_friends_p = 2131559091;
    public static final int zhnavi_icon_pop_highwayexit = 2131559092;
    public static final int zhnavi_icon_pop_limit = 2131559093;
    public static final int zhnavi_icon_pop_massfog = 2131559094;
    public static final int zhnavi_icon_pop_message = 2131559095;
    public static final int zhnavi_icon_pop_message_n = 2131559096;
    public static final int zhnavi_icon_pop_message_p = 2131559097;
    public static final int zhnavi_icon_pop_qq_n = 2131559098;
    public static final int zhnavi_icon_pop_qq_p = 2131559099;
    public static final int zhnavi_icon_pop_remind = 2131559100;
    public static final int zhnavi_icon_pop_sina_n = 2131559101;
    public static final int zhnavi_icon_pop_sina_p = 2131559102;
    public static final int zhnavi_icon_pop_stealoil = 2131559103;
    public static final int zhnavi_icon_pop_takephoto_n = 2131559104;
    public static final int zhnavi_icon_pop_takephoto_p = 2131559105;
    public static final int zhnavi_icon_pop_wechat_n = 2131559106;
    public static final int zhnavi_icon_pop_wechat_p = 2131559107;
    public static final int zhnavi_icon_register_imagecode = 2131559108;
    public static final int zhnavi_icon_register_password = 2131559109;
    public static final int zhnavi_icon_register_phonenumber = 2131559110;
    public static final int zhnavi_icon_register_verificationcode = 2131559111;
    public static final int zhnavi_icon_report_accident_n = 2131559112;
    public static final int zhnavi_icon_report_accident_p = 2131559113;
    public static final int zhnavi_icon_report_accidentinfo = 2131559114;
    public static final int zhnavi_icon_report_addnew_n = 2131559115;
    public static final int zhnavi_icon_report_addnew_p = 2131559116;
    public static final int zhnavi_icon_report_addresserror_info = 2131559117;
    public static final int zhnavi_icon_report_addresserror_n = 2131559118;
    public static final int zhnavi_icon_report_addresserror_p = 2131559119;
    public static final int zhnavi_icon_report_addroad_n = 2131559120;
    public static final int zhnavi_icon_report_addroad_p = 2131559121;
    public static final int zhnavi_icon_report_addroadinfo = 2131559122;
    public static final int zhnavi_icon_report_block_n = 2131559123;
    public static final int zhnavi_icon_report_block_p = 2131559124;
    public static final int zhnavi_icon_report_camera_info = 2131559125;
    public static final int zhnavi_icon_report_camera_n = 2131559126;
    public static final int zhnavi_icon_report_camera_p = 2131559127;
    public static final int zhnavi_icon_report_car_checking_n = 2131559128;
    public static final int zhnavi_icon_report_car_checking_p = 2131559129;
    public static final int zhnavi_icon_report_car_checkinginfo = 2131559130;
    public static final int zhnavi_icon_report_clear_n = 2131559131;
    public static final int zhnavi_icon_report_clear_p = 2131559132;
    public static final int zhnavi_icon_report_closeroad_info = 2131559133;
    public static final int zhnavi_icon_report_closeroad_n = 2131559134;
    public static final int zhnavi_icon_report_closeroad_p = 2131559135;
    public static final int zhnavi_icon_report_construction_info = 2131559136;
    public static final int zhnavi_icon_report_construction_n = 2131559137;
    public static final int zhnavi_icon_report_construction_p = 2131559138;
    public static final int zhnavi_icon_report_contact = 2131559139;
    public static final int zhnavi_icon_report_danger_info = 2131559140;
    public static final int zhnavi_icon_report_danger_n = 2131559141;
    public static final int zhnavi_icon_report_danger_p = 2131559142;
    public static final int zhnavi_icon_report_delphoto_n = 2131559143;
    public static final int zhnavi_icon_report_delphoto_p = 2131559144;
    public static final int zhnavi_icon_report_detour_n = 2131559145;
    public static final int zhnavi_icon_report_detour_p = 2131559146;
    public static final int zhnavi_icon_report_explain = 2131559147;
    public static final int zhnavi_icon_report_feedback_n = 2131559148;
    public static final int zhnavi_icon_report_feedback_p = 2131559149;
    public static final int zhnavi_icon_report_gas_station = 2131559150;
    public static final int zhnavi_icon_report_gas_station_n = 2131559151;
    public static final int zhnavi_icon_report_gas_station_p = 2131559152;
    public static final int zhnavi_icon_report_info = 2131559153;
    public static final int zhnavi_icon_report_infomationfeedback = 2131559154;
    public static final int zhnavi_icon_report_limit_message_n = 2131559155;
    public static final int zhnavi_icon_report_limit_message_p = 2131559156;
    public static final int zhnavi_icon_report_limit_messageinfo = 2131559157;
    public static final int zhnavi_icon_report_limit_otherinfo = 2131559158;
    public static final int zhnavi_icon_report_limit_row_n = 2131559159;
    public static final int zhnavi_icon_report_limit_row_p = 2131559160;
    public static final int zhnavi_icon_report_limit_rowinfo = 2131559161;
    public static final int zhnavi_icon_report_limitfeedback = 2131559162;
    public static final int zhnavi_icon_report_location = 2131559163;
    public static final int zhnavi_icon_report_more_n = 2131559164;
    public static final int zhnavi_icon_report_more_p = 2131559165;
    public static final int zhnavi_icon_report_name = 2131559166;
    public static final int zhnavi_icon_report_noplace_n = 2131559167;
    public static final int zhnavi_icon_report_noplace_p = 2131559168;
    public static final int zhnavi_icon_report_noplaceinfo = 2131559169;
    public static final int zhnavi_icon_report_other_n = 2131559170;
    public static final int zhnavi_icon_report_other_p = 2131559171;
    public static final int zhnavi_icon_report_parking_info = 2131559172;
    public static final int zhnavi_icon_report_parking_n = 2131559173;
    public static final int zhnavi_icon_report_parking_p = 2131559174;
    public static final int zhnavi_icon_report_photo = 2131559175;
    public static final int zhnavi_icon_report_repair_n = 2131559176;
    public static final int zhnavi_icon_report_repair_p = 2131559177;
    public static final int zhnavi_icon_report_repairinfo = 2131559178;
    public static final int zhnavi_icon_report_roadclosure_n = 2131559179;
    public static final int zhnavi_icon_report_roadclosure_p = 2131559180;
    public static final int zhnavi_icon_report_roadclosureinfo = 2131559181;
    public static final int zhnavi_icon_report_roaderror_n = 2131559182;
    public static final int zhnavi_icon_report_roaderror_p = 2131559183;
    public static final int zhnavi_icon_report_stole_oil_n = 2131559184;
    public static final int zhnavi_icon_report_stole_oil_p = 2131559185;
    public static final int zhnavi_icon_report_stole_oilinfo = 2131559186;
    public static final int zhnavi_icon_report_toll_gate_n = 2131559187;
    public static final int zhnavi_icon_report_toll_gate_p = 2131559188;
    public static final int zhnavi_icon_report_toll_gateinfo = 2131559189;
    public static final int zhnavi_icon_report_traffic_jam_n = 2131559190;
    public static final int zhnavi_icon_report_traffic_jam_p = 2131559191;
    public static final int zhnavi_icon_report_traffic_jaminfo = 2131559192;
    public static final int zhnavi_icon_report_type = 2131559193;
    public static final int zhnavi_icon_report_updateinfo_info = 2131559194;
    public static final int zhnavi_icon_report_updateinfo_n = 2131559195;
    public static final int zhnavi_icon_report_updateinfo_p = 2131559196;
    public static final int zhnavi_icon_report_violation_info = 2131559197;
    public static final int zhnavi_icon_report_violation_n = 2131559198;
    public static final int zhnavi_icon_report_violation_p = 2131559199;
    public static final int zhnavi_icon_report_water_info = 2131559200;
    public static final int zhnavi_icon_report_water_n = 2131559201;
    public static final int zhnavi_icon_report_water_p = 2131559202;
    public static final int zhnavi_icon_retract = 2131559203;
    public static final int zhnavi_icon_route_add_d = 2131559204;
    public static final int zhnavi_icon_route_add_n = 2131559205;
    public static final int zhnavi_icon_route_add_p = 2131559206;
    public static final int zhnavi_icon_route_addexithelp_n = 2131559207;
    public static final int zhnavi_icon_route_addexithelp_p = 2131559208;
    public static final int zhnavi_icon_route_addvia_d = 2131559209;
    public static final int zhnavi_icon_route_addvia_n = 2131559210;
    public static final int zhnavi_icon_route_addvia_p = 2131559211;
    public static final int zhnavi_icon_route_avoidferry_n = 2131559212;
    public static final int zhnavi_icon_route_avoidferry_s = 2131559213;
    public static final int zhnavi_icon_route_avoidhighspeed_n = 2131559214;
    public static final int zhnavi_icon_route_avoidhighspeed_s = 2131559215;
    public static final int zhnavi_icon_route_avoidjam_n = 2131559216;
    public static final int zhnavi_icon_route_avoidjam_s = 2131559217;
    public static final int zhnavi_icon_route_avoidtollgate_n = 2131559218;
    public static final int zhnavi_icon_route_avoidtollgate_s = 2131559219;
    public static final int zhnavi_icon_route_axleweight = 2131559220;
    public static final int zhnavi_icon_route_axleweightinfo = 2131559221;
    public static final int zhnavi_icon_route_broadcast_cancel_n = 2131559222;
    public static final int zhnavi_icon_route_broadcast_cancel_p = 2131559223;
    public static final int zhnavi_icon_route_broadcast_n = 2131559224;
    public static final int zhnavi_icon_route_broadcast_p = 2131559225;
    public static final int zhnavi_icon_route_city = 2131559226;
    public static final int zhnavi_icon_route_close_n = 2131559227;
    public static final int zhnavi_icon_route_close_p = 2131559228;
    public static final int zhnavi_icon_route_del_n = 2131559229;
    public static final int zhnavi_icon_route_del_p = 2131559230;
    public static final int zhnavi_icon_route_distance_priority_n = 2131559231;
    public static final int zhnavi_icon_route_distance_priority_s = 2131559232;
    public static final int zhnavi_icon_route_entry = 2131559233;
    public static final int zhnavi_icon_route_exit = 2131559234;
    public static final int zhnavi_icon_route_experienceroute_n = 2131559235;
    public static final int zhnavi_icon_route_experienceroute_s = 2131559236;
    public static final int zhnavi_icon_route_findroute = 2131559237;
    public static final int zhnavi_icon_route_height = 2131559238;
    public static final int zhnavi_icon_route_heightinfo = 2131559239;
    public static final int zhnavi_icon_route_highspeed_priority_n = 2131559240;
    public static final int zhnavi_icon_route_highspeed_priority_s = 2131559241;
    public static final int zhnavi_icon_route_highwayexit_n = 2131559242;
    public static final int zhnavi_icon_route_more = 2131559243;
    public static final int zhnavi_icon_route_move = 2131559244;
    public static final int zhnavi_icon_route_next_d = 2131559245;
    public static final int zhnavi_icon_route_next_n = 2131559246;
    public static final int zhnavi_icon_route_next_p = 2131559247;
    public static final int zhnavi_icon_route_noparking = 2131559248;
    public static final int zhnavi_icon_route_other = 2131559249;
    public static final int zhnavi_icon_route_overlength = 2131559250;
    public static final int zhnavi_icon_route_overlengthinfo = 2131559251;
    public static final int zhnavi_icon_route_path = 2131559252;
    public static final int zhnavi_icon_route_petrochina = 2131559253;
    public static final int zhnavi_icon_route_policy = 2131559254;
    public static final int zhnavi_icon_route_policyinfo = 2131559255;
    public static final int zhnavi_icon_route_previous_d = 2131559256;
    public static final int zhnavi_icon_route_previous_n = 2131559257;
    public static final int zhnavi_icon_route_previous_p = 2131559258;
    public static final int zhnavi_icon_route_saveinfo = 2131559259;
    public static final int zhnavi_icon_route_setdes_n = 2131559260;
    public static final int zhnavi_icon_route_setdes_p = 2131559261;
    public static final int zhnavi_icon_route_showonlist_n = 2131559262;
    public static final int zhnavi_icon_route_showonlist_p = 2131559263;
    public static final int zhnavi_icon_route_signal1 = 2131559264;
    public static final int zhnavi_icon_route_signal2 = 2131559265;
    public static final int zhnavi_icon_route_sinopec = 2131559266;
    public static final int zhnavi_icon_route_success = 2131559267;
    public static final int zhnavi_icon_route_switch_n = 2131559268;
    public static final int zhnavi_icon_route_switch_p = 2131559269;
    public static final int zhnavi_icon_route_viapoint = 2131559270;
    public static final int zhnavi_icon_route_weight = 2131559271;
    public static final int zhnavi_icon_route_weightinfo = 2131559272;
    public static final int zhnavi_icon_route_width = 2131559273;
    public static final int zhnavi_icon_route_widthinfo = 2131559274;
    public static final int zhnavi_icon_search_addnewmark_n = 2131559275;
    public static final int zhnavi_icon_search_addnewmark_p = 2131559276;
    public static final int zhnavi_icon_search_automobile_service = 2131559277;
    public static final int zhnavi_icon_search_blue = 2131559278;
    public static final int zhnavi_icon_search_business = 2131559279;
    public static final int zhnavi_icon_search_business_h = 2131559280;
    public static final int zhnavi_icon_search_catering_default = 2131559281;
    public static final int zhnavi_icon_search_down = 2131559282;
    public static final int zhnavi_icon_search_driverhome = 2131559283;
    public static final int zhnavi_icon_search_electronic_eye = 2131559284;
    public static final int zhnavi_icon_search_electronic_eyesinfo = 2131559285;
    public static final int zhnavi_icon_search_evaluate = 2131559286;
    public static final int zhnavi_icon_search_fav_n = 2131559287;
    public static final int zhnavi_icon_search_fav_p = 2131559288;
    public static final int zhnavi_icon_search_favorite = 2131559289;
    public static final int zhnavi_icon_search_favorite_h = 2131559290;
    public static final int zhnavi_icon_search_favourites_n = 2131559291;
    public static final int zhnavi_icon_search_favourites_p = 2131559292;
    public static final int zhnavi_icon_search_filter_more_n = 2131559293;
    public static final int zhnavi_icon_search_filter_more_s = 2131559294;
    public static final int zhnavi_icon_search_findplace = 2131559295;
    public static final int zhnavi_icon_search_food = 2131559296;
    public static final int zhnavi_icon_search_go_n = 2131559297;
    public static final int zhnavi_icon_search_go_p = 2131559298;
    public static final int zhnavi_icon_search_green = 2131559299;
    public static final int zhnavi_icon_search_history = 2131559300;
    public static final int zhnavi_icon_search_home = 2131559301;
    public static final int zhnavi_icon_search_home_h = 2131559302;
    public static final int zhnavi_icon_search_hot = 2131559303;
    public static final int zhnavi_icon_search_hotel = 2131559304;
    public static final int zhnavi_icon_search_markicon = 2131559305;
    public static final int zhnavi_icon_search_more = 2131559306;
    public static final int zhnavi_icon_search_mylocation_n = 2131559307;
    public static final int zhnavi_icon_search_mylocation_p = 2131559308;
    public static final int zhnavi_icon_search_onmap_n = 2131559309;
    public static final int zhnavi_icon_search_onmap_p = 2131559310;
    public static final int zhnavi_icon_search_orange = 2131559311;
    public static final int zhnavi_icon_search_parking = 2131559312;
    public static final int zhnavi_icon_search_petrol = 2131559313;
    public static final int zhnavi_icon_search_select = 2131559314;
    public static final int zhnavi_icon_search_team_select = 2131559315;
    public static final int zhnavi_icon_search_toilet = 2131559316;
    public static final int zhnavi_icon_search_up = 2131559317;
    public static final int zhnavi_icon_set_aboutus = 2131559318;
    public static final int zhnavi_icon_set_addcar_n = 2131559319;
    public static final int zhnavi_icon_set_addcar_p = 2131559320;
    public static final int zhnavi_icon_set_addnewenergy_n = 2131559321;
    public static final int zhnavi_icon_set_addnewenergy_p = 2131559322;
    public static final int zhnavi_icon_set_car_desert_camel = 2131559323;
    public static final int zhnavi_icon_set_car_hood = 2131559324;
    public static final int zhnavi_icon_set_car_huochetong = 2131559325;
    public static final int zhnavi_icon_set_car_logo_01 = 2131559326;
    public static final int zhnavi_icon_set_car_logo_02 = 2131559327;
    public static final int zhnavi_icon_set_car_logo_03 = 2131559328;
    public static final int zhnavi_icon_set_car_red_car = 2131559329;
    public static final int zhnavi_icon_set_car_truck = 2131559330;
    public static final int zhnavi_icon_set_caricon_2d = 2131559331;
    public static final int zhnavi_icon_set_caricon_3d = 2131559332;
    public static final int zhnavi_icon_set_checkbox_d = 2131559333;
    public static final int zhnavi_icon_set_checkbox_n = 2131559334;
    public static final int zhnavi_icon_set_checkbox_s = 2131559335;
    public static final int zhnavi_icon_set_del = 2131559336;
    public static final int zhnavi_icon_set_edit_n = 2131559337;
    public static final int zhnavi_icon_set_edit_p = 2131559338;
    public static final int zhnavi_icon_set_editcarplate_n = 2131559339;
    public static final int zhnavi_icon_set_editcarplate_p = 2131559340;
    public static final int zhnavi_icon_set_etc_n = 2131559341;
    public static final int zhnavi_icon_set_etc_p = 2131559342;
    public static final int zhnavi_icon_set_explain_n = 2131559343;
    public static final int zhnavi_icon_set_explain_p = 2131559344;
    public static final int zhnavi_icon_set_extend = 2131559345;
    public static final int zhnavi_icon_set_fail = 2131559346;
    public static final int zhnavi_icon_set_favorite_n = 2131559347;
    public static final int zhnavi_icon_set_favorite_p = 2131559348;
    public static final int zhnavi_icon_set_headimage_default = 2131559349;
    public static final int zhnavi_icon_set_increase_d = 2131559350;
    public static final int zhnavi_icon_set_increase_n = 2131559351;
    public static final int zhnavi_icon_set_increase_p = 2131559352;
    public static final int zhnavi_icon_set_location_n = 2131559353;
    public static final int zhnavi_icon_set_location_p = 2131559354;
    public static final int zhnavi_icon_set_logout = 2131559355;
    public static final int zhnavi_icon_set_management_n = 2131559356;
    public static final int zhnavi_icon_set_management_p = 2131559357;
    public static final int zhnavi_icon_set_mapset = 2131559358;
    public static final int zhnavi_icon_set_naviset = 2131559359;
    public static final int zhnavi_icon_set_nearby_carservice = 2131559360;
    public static final int zhnavi_icon_set_nearby_fav = 2131559361;
    public static final int zhnavi_icon_set_nearby_food = 2131559362;
    public static final int zhnavi_icon_set_nearby_more = 2131559363;
    public static final int zhnavi_icon_set_nor_car = 2131559364;
    public static final int zhnavi_icon_set_nor_truck = 2131559365;
    public static final int zhnavi_icon_set_offline_data_n = 2131559366;
    public static final int zhnavi_icon_set_offline_data_p = 2131559367;
    public static final int zhnavi_icon_set_profile = 2131559368;
    public static final int zhnavi_icon_set_reduce_d = 2131559369;
    public static final int zhnavi_icon_set_reduce_n = 2131559370;
    public static final int zhnavi_icon_set_reduce_p = 2131559371;
    public static final int zhnavi_icon_set_retract = 2131559372;
    public static final int zhnavi_icon_set_successful = 2131559373;
    public static final int zhnavi_icon_set_systemset = 2131559374;
    public static final int zhnavi_icon_set_unabletofind = 2131559375;
    public static final int zhnavi_icon_set_voice = 2131559376;
    public static final int zhnavi_icon_setdefault_n = 2131559377;
    public static final int zhnavi_icon_start_arrowdown = 2131559378;
    public static final int zhnavi_icon_start_arrowup = 2131559379;
    public static final int zhnavi_icon_start_close_n = 2131559380;
    public static final int zhnavi_icon_start_close_p = 2131559381;
    public static final int zhnavi_icon_start_diagnosis_n = 2131559382;
    public static final int zhnavi_icon_start_diagnosis_s = 2131559383;
    public static final int zhnavi_icon_start_location_n = 2131559384;
    public static final int zhnavi_icon_start_location_s = 2131559385;
    public static final int zhnavi_icon_start_remind = 2131559386;
    public static final int zhnavi_icon_start_save_n = 2131559387;
    public static final int zhnavi_icon_start_save_s = 2131559388;
    public static final int zhnavi_icon_start_skip_n = 2131559389;
    public static final int zhnavi_icon_start_skip_p = 2131559390;
    public static final int zhnavi_icon_team_add_d = 2131559391;
    public static final int zhnavi_icon_team_add_n = 2131559392;
    public static final int zhnavi_icon_team_add_p = 2131559393;
    public static final int zhnavi_icon_team_del_d = 2131559394;
    public static final int zhnavi_icon_team_del_n = 2131559395;
    public static final int zhnavi_icon_team_del_p = 2131559396;
    public static final int zhnavi_icon_team_gohere_n = 2131559397;
    public static final int zhnavi_icon_team_gohere_p = 2131559398;
    public static final int zhnavi_icon_team_image_default_n = 2131559399;
    public static final int zhnavi_icon_team_image_default_p = 2131559400;
    public static final int zhnavi_icon_team_modify_n = 2131559401;
    public static final int zhnavi_icon_team_modify_p = 2131559402;
    public static final int zhnavi_icon_trip_beento = 2131559403;
    public static final int zhnavi_icon_trip_beentoinfo = 2131559404;
    public static final int zhnavi_icon_trip_channel = 2131559405;
    public static final int zhnavi_icon_trip_del = 2131559406;
    public static final int zhnavi_icon_trip_distance = 2131559407;
    public static final int zhnavi_icon_trip_end = 2131559408;
    public static final int zhnavi_icon_trip_experience = 2131559409;
    public static final int zhnavi_icon_trip_footprint = 2131559410;
    public static final int zhnavi_icon_trip_more_n = 2131559411;
    public static final int zhnavi_icon_trip_more_p = 2131559412;
    public static final int zhnavi_icon_trip_navi_n = 2131559413;
    public static final int zhnavi_icon_trip_navi_p = 2131559414;
    public static final int zhnavi_icon_trip_recording = 2131559415;
    public static final int zhnavi_icon_trip_refresh = 2131559416;
    public static final int zhnavi_icon_trip_route_n = 2131559417;
    public static final int zhnavi_icon_trip_route_p = 2131559418;
    public static final int zhnavi_icon_trip_share = 2131559419;
    public static final int zhnavi_icon_trip_speed = 2131559420;
    public static final int zhnavi_icon_trip_start = 2131559421;
    public static final int zhnavi_icon_trip_statistics = 2131559422;
    public static final int zhnavi_icon_trip_time = 2131559423;
    public static final int zhnavi_icon_trip_trailinfo_n = 2131559424;
    public static final int zhnavi_icon_trip_trailinfo_p = 2131559425;
    public static final int zhnavi_icon_trip_trajectory = 2131559426;
    public static final int zhnavi_icon_trip_tripassistant = 2131559427;
    public static final int zhnavi_icon_triptime = 2131559428;
    public static final int zhnavi_icon_voice_close_n = 2131559429;
    public static final int zhnavi_icon_voice_close_p = 2131559430;
    public static final int zhnavi_icon_voice_inputvoice_n = 2131559431;
    public static final int zhnavi_icon_voice_inputvoice_p = 2131559432;
    public static final int zhnavi_icon_weather_bad = 2131559433;
    public static final int zhnavi_icon_weather_city_n = 2131559434;
    public static final int zhnavi_icon_weather_city_p = 2131559435;
    public static final int zhnavi_icon_weather_comforable = 2131559436;
    public static final int zhnavi_icon_weather_excellent = 2131559437;
    public static final int zhnavi_icon_weather_good = 2131559438;
    public static final int zhnavi_icon_weather_refresh_n = 2131559439;
    public static final int zhnavi_icon_weather_refresh_p = 2131559440;
    public static final int zhnavi_icon_weather_travel = 2131559441;
    public static final int zhnavi_icon_weather_washcar = 2131559442;
    public static final int zhnavi_icon_weather_wear = 2131559443;
    public static final int zhnavi_icon_wechat_album = 2131559444;
    public static final int zhnavi_icon_wechat_example = 2131559445;
    public static final int zhnavi_icon_wechat_ok_n = 2131559446;
    public static final int zhnavi_icon_wechat_ok_p = 2131559447;
    public static final int zhnavi_icon_wechat_rotate = 2131559448;
    public static final int zhnavi_info_food = 2131559449;
    public static final int zhnavi_info_other = 2131559450;
    public static final int zhnavi_info_parking = 2131559451;
    public static final int zhnavi_info_petrol = 2131559452;
    public static final int zhnavi_info_repair = 2131559453;
    public static final int zhnavi_info_rest = 2131559454;
    public static final int zhnavi_info_security = 2131559455;
    public static final int zhnavi_info_shopping = 2131559456;
    public static final int zhnavi_info_shower_toilet = 2131559457;
    public static final int zhnavi_logo_about = 2131559458;
    public static final int zhnavi_mi = 2131559459;
    public static final int zhnavi_mi_h = 2131559460;
    /**
     * This prefixed turn-icon set is a subset of the unprefixed one: it has no 0, no 12 to 22 and
     * no 1012 to 1020, so mapping an unprefixed turn icon to its prefixed counterpart by name can
     * find no field.
     */
    public static final int zhnavi_navi_turn_icons1 = 2131559461;
    public static final int zhnavi_navi_turn_icons10 = 2131559462;
    public static final int zhnavi_navi_turn_icons1002 = 2131559463;
    public static final int zhnavi_navi_turn_icons1003 = 2131559464;
    public static final int zhnavi_navi_turn_icons1004 = 2131559465;
    public static final int zhnavi_navi_turn_icons1006 = 2131559466;
    public static final int zhnavi_navi_turn_icons1007 = 2131559467;
    public static final int zhnavi_navi_turn_icons1021 = 2131559468;
    public static final int zhnavi_navi_turn_icons11 = 2131559469;
    public static final int zhnavi_navi_turn_icons2 = 2131559470;
    /**
     * Here 2 is followed directly by 23 because 12 to 22 are absent from this set.
     */
    public static final int zhnavi_navi_turn_icons23 = 2131559471;
    public static final int zhnavi_navi_turn_icons24 = 2131559472;
    public static final int zhnavi_navi_turn_icons25 = 2131559473;
    public static final int zhnavi_navi_turn_icons26 = 2131559474;
    public static final int zhnavi_navi_turn_icons27 = 2131559475;
    public static final int zhnavi_navi_turn_icons28 = 2131559476;
    public static final int zhnavi_navi_turn_icons29 = 2131559477;
    public static final int zhnavi_navi_turn_icons3 = 2131559478;
    public static final int zhnavi_navi_turn_icons30 = 2131559479;
    public static final int zhnavi_navi_turn_icons31 = 2131559480;
    public static final int zhnavi_navi_turn_icons32 = 2131559481;
    public static final int zhnavi_navi_turn_icons33 = 2131559482;
    public static final int zhnavi_navi_turn_icons34 = 2131559483;
    public static final int zhnavi_navi_turn_icons35 = 2131559484;
    public static final int zhnavi_navi_turn_icons36 = 2131559485;
    public static final int zhnavi_navi_turn_icons37 = 2131559486;
    public static final int zhnavi_navi_turn_icons38 = 2131559487;
    public static final int zhnavi_navi_turn_icons39 = 2131559488;
    public static final int zhnavi_navi_turn_icons4 = 2131559489;
    public static final int zhnavi_navi_turn_icons40 = 2131559490;
    public static final int zhnavi_navi_turn_icons41 = 2131559491;
    public static final int zhnavi_navi_turn_icons42 = 2131559492;
    public static final int zhnavi_navi_turn_icons43 = 2131559493;
    public static final int zhnavi_navi_turn_icons44 = 2131559494;
    public static final int zhnavi_navi_turn_icons45 = 2131559495;
    public static final int zhnavi_navi_turn_icons46 = 2131559496;
    public static final int zhnavi_navi_turn_icons47 = 2131559497;
    public static final int zhnavi_navi_turn_icons48 = 2131559498;
    public static final int zhnavi_navi_turn_icons49 = 2131559499;
    public static final int zhnavi_navi_turn_icons5 = 2131559500;
    public static final int zhnavi_navi_turn_icons50 = 2131559501;
    public static final int zhnavi_navi_turn_icons51 = 2131559502;
    public static final int zhnavi_navi_turn_icons52 = 2131559503;
    public static final int zhnavi_navi_turn_icons53 = 2131559504;
    public static final int zhnavi_navi_turn_icons54 = 2131559505;
    public static final int zhnavi_navi_turn_icons55 = 2131559506;
    public static final int zhnavi_navi_turn_icons56 = 2131559507;
    public static final int zhnavi_navi_turn_icons57 = 2131559508;
    public static final int zhnavi_navi_turn_icons58 = 2131559509;
    public static final int zhnavi_navi_turn_icons6 = 2131559510;
    public static final int zhnavi_navi_turn_icons7 = 2131559511;
    public static final int zhnavi_navi_turn_icons8 = 2131559512;
    public static final int zhnavi_navi_turn_icons9 = 2131559513;
    public static final int zhnavi_oppo = 2131559514;
    public static final int zhnavi_oppo_h = 2131559515;
    public static final int zhnavi_pic_copyright = 2131559516;
    public static final int zhnavi_pic_etc_costbg = 2131559517;
    public static final int zhnavi_pic_example_accident = 2131559518;
    public static final int zhnavi_pic_example_check_point = 2131559519;
    public static final int zhnavi_pic_example_closure = 2131559520;
    public static final int zhnavi_pic_example_construction = 2131559521;
    public static final int zhnavi_pic_example_danger = 2131559522;
    public static final int zhnavi_pic_example_default = 2131559523;
    public static final int zhnavi_pic_example_gas = 2131559524;
    public static final int zhnavi_pic_example_jam = 2131559525;
    public static final int zhnavi_pic_example_limit_area = 2131559526;
    public static final int zhnavi_pic_example_limit_info = 2131559527;
    public static final int zhnavi_pic_example_maintain = 2131559528;
    public static final int zhnavi_pic_example_oil = 2131559529;
    public static final int zhnavi_pic_example_parking = 2131559530;
    public static final int zhnavi_pic_example_road_add = 2131559531;
    public static final int zhnavi_pic_example_road_blocked = 2131559532;
    public static final int zhnavi_pic_example_toll = 2131559533;
    public static final int zhnavi_pic_example_violation = 2131559534;
    public static final int zhnavi_pic_example_water = 2131559535;
    public static final int zhnavi_pic_guide_column_car = 2131559536;
    public static final int zhnavi_pic_guide_gps0 = 2131559537;
    public static final int zhnavi_pic_guide_gps1 = 2131559538;
    public static final int zhnavi_pic_guide_gps2 = 2131559539;
    public static final int zhnavi_pic_guide_overspeed = 2131559540;
    public static final int zhnavi_pic_guide_overspeedlittle = 2131559541;
    public static final int zhnavi_pic_guide_speed = 2131559542;
    public static final int zhnavi_pic_loading_example_alex = 2131559543;
    public static final int zhnavi_pic_loading_example_alex_h = 2131559544;
    public static final int zhnavi_pic_loading_hezhong = 2131559545;
    public static final int zhnavi_pic_loading_zongzhong = 2131559546;
    public static final int zhnavi_pic_login_huochetong = 2131559547;
    public static final int zhnavi_pic_main_arrow = 2131559548;
    public static final int zhnavi_pic_main_epidemicimage = 2131559549;
    public static final int zhnavi_pic_main_epidemicimage_h = 2131559550;
    public static final int zhnavi_pic_main_nocitylimitrules = 2131559551;
    public static final int zhnavi_pic_main_nodata = 2131559552;
    public static final int zhnavi_pic_main_noelectroniceyes = 2131559553;
    public static final int zhnavi_pic_main_nohistory = 2131559554;
    public static final int zhnavi_pic_main_nointernet = 2131559555;
    public static final int zhnavi_pic_main_nosearchhistory = 2131559556;
    public static final int zhnavi_pic_main_notrip = 2131559557;
    public static final int zhnavi_pic_main_notruck = 2131559558;
    public static final int zhnavi_pic_main_radiobtn_n = 2131559559;
    public static final int zhnavi_pic_main_radiobtn_p = 2131559560;
    public static final int zhnavi_pic_main_weather_nodata = 2131559561;
    public static final int zhnavi_pic_map_2d_n = 2131559562;
    public static final int zhnavi_pic_map_3d_n = 2131559563;
    public static final int zhnavi_pic_map_electroniceye_n = 2131559564;
    public static final int zhnavi_pic_map_electroniceye_s = 2131559565;
    public static final int zhnavi_pic_map_minimap_h_n = 2131559566;
    public static final int zhnavi_pic_map_minimap_n = 2131559567;
    public static final int zhnavi_pic_map_satellite_n = 2131559568;
    public static final int zhnavi_pic_map_traffic_h_n = 2131559569;
    public static final int zhnavi_pic_map_traffic_n = 2131559570;
    public static final int zhnavi_pic_map_trippoint = 2131559571;
    public static final int zhnavi_pic_noetc = 2131559572;
    public static final int zhnavi_pic_nofootprint = 2131559573;
    public static final int zhnavi_pic_nopasscheck = 2131559574;
    public static final int zhnavi_pic_notrip = 2131559575;
    public static final int zhnavi_pic_passcheck_image = 2131559576;
    public static final int zhnavi_pic_passcheck_image_h = 2131559577;
    public static final int zhnavi_pic_passcheck_title = 2131559578;
    public static final int zhnavi_pic_pop_gonepoint = 2131559579;
    public static final int zhnavi_pic_pop_sharebg = 2131559580;
    public static final int zhnavi_pic_pop_willpoint = 2131559581;
    public static final int zhnavi_pic_report_myreport = 2131559582;
    public static final int zhnavi_pic_report_myreport_h = 2131559583;
    public static final int zhnavi_pic_route_city = 2131559584;
    public static final int zhnavi_pic_route_city_h = 2131559585;
    public static final int zhnavi_pic_route_end = 2131559586;
    public static final int zhnavi_pic_route_monitruck = 2131559587;
    public static final int zhnavi_pic_route_policy = 2131559588;
    public static final int zhnavi_pic_route_policy_h = 2131559589;
    public static final int zhnavi_pic_route_recommand_l_h = 2131559590;
    public static final int zhnavi_pic_route_recommand_r_h = 2131559591;
    public static final int zhnavi_pic_route_save_l = 2131559592;
    public static final int zhnavi_pic_route_save_r = 2131559593;
    public static final int zhnavi_pic_route_start = 2131559594;
    public static final int zhnavi_pic_set_car_desert_camel = 2131559595;
    public static final int zhnavi_pic_set_car_fenmerex = 2131559596;
    public static final int zhnavi_pic_set_car_hood = 2131559597;
    public static final int zhnavi_pic_set_car_logo_01 = 2131559598;
    public static final int zhnavi_pic_set_car_logo_02 = 2131559599;
    public static final int zhnavi_pic_set_car_logo_03 = 2131559600;
    public static final int zhnavi_pic_set_car_red_car = 2131559601;
    public static final int zhnavi_pic_set_car_truck = 2131559602;
    public static final int zhnavi_pic_set_caricon_2d = 2131559603;
    public static final int zhnavi_pic_set_caricon_3d = 2131559604;
    public static final int zhnavi_pic_set_child = 2131559605;
    public static final int zhnavi_pic_set_chuan = 2131559606;
    public static final int zhnavi_pic_set_coldmap = 2131559607;
    public static final int zhnavi_pic_set_dongbei = 2131559608;
    public static final int zhnavi_pic_set_man = 2131559609;
    public static final int zhnavi_pic_set_newmessage = 2131559610;
    public static final int zhnavi_pic_set_slider_d = 2131559611;
    public static final int zhnavi_pic_set_slider_n = 2131559612;
    public static final int zhnavi_pic_set_slider_p = 2131559613;
    public static final int zhnavi_pic_set_tai = 2131559614;
    public static final int zhnavi_pic_set_tips = 2131559615;
    public static final int zhnavi_pic_set_warmmap = 2131559616;
    public static final int zhnavi_pic_set_woman = 2131559617;
    public static final int zhnavi_pic_set_xiang = 2131559618;
    public static final int zhnavi_pic_set_yu = 2131559619;
    public static final int zhnavi_pic_set_yue = 2131559620;
    public static final int zhnavi_pic_setting = 2131559621;
    public static final int zhnavi_pic_setting_h = 2131559622;
    public static final int zhnavi_pic_start_car = 2131559623;
    public static final int zhnavi_pic_start_car_h = 2131559624;
    public static final int zhnavi_pic_start_huochetong = 2131559625;
    public static final int zhnavi_pic_start_imagebg = 2131559626;
    public static final int zhnavi_pic_start_imagebg_h = 2131559627;
    public static final int zhnavi_pic_start_logo = 2131559628;
    public static final int zhnavi_pic_start_nocar = 2131559629;
    public static final int zhnavi_pic_start_nocar_h = 2131559630;
    public static final int zhnavi_pic_start_screenshot = 2131559631;
    public static final int zhnavi_pic_start_screenshot_h = 2131559632;
    public static final int zhnavi_pic_start_starttext = 2131559633;
    public static final int zhnavi_pic_start_starttext_h = 2131559634;
    public static final int zhnavi_pic_start_truck = 2131559635;
    public static final int zhnavi_pic_start_truck_h = 2131559636;
    /**
     * These three sort as text, so tag23 sits between tag1 and tag4.
     */
    public static final int zhnavi_pic_tag1 = 2131559637;
    public static final int zhnavi_pic_tag23 = 2131559638;
    public static final int zhnavi_pic_tag4 = 2131559639;
    public static final int zhnavi_pic_team_nochatinfo = 2131559640;
    public static final int zhnavi_pic_team_team_login = 2131559641;
    public static final int zhnavi_pic_teamleader = 2131559642;
    public static final int zhnavi_pic_trip_cities = 2131559643;
    public static final int zhnavi_pic_trip_oftencity = 2131559644;
    public static final int zhnavi_pic_trip_place = 2131559645;
    public static final int zhnavi_pic_trip_statistics = 2131559646;
    public static final int zhnavi_pic_version = 2131559647;
    public static final int zhnavi_pic_voice_robot_speaking = 2131559648;
    public static final int zhnavi_pic_wechat_addresstitle = 2131559649;
    public static final int zhnavi_pic_wechat_addresstitle_h = 2131559650;
    public static final int zhnavi_pic_wechat_bg = 2131559651;
    public static final int zhnavi_pic_wechat_bg_h = 2131559652;
    public static final int zhnavi_pic_wechat_imagecotent = 2131559653;
    public static final int zhnavi_pic_wechat_nocommenplace = 2131559654;
    /**
     * Each stage letter a to d is followed by its _h field, so stage_X_h is always one above
     * stage_X, e.g. stage_a 2131559655 and stage_a_h 2131559656.
     */
    public static final int zhnavi_pic_wechat_stage_a = 2131559655;
    public static final int zhnavi_pic_wechat_stage_a_h = 2131559656;
    public static final int zhnavi_pic_wechat_stage_b = 2131559657;
    public static final int zhnavi_pic_wechat_stage_b_h = 2131559658;
    public static final int zhnavi_pic_wechat_stage_c = 2131559659;
    public static final int zhnavi_pic_wechat_stage_c_h = 2131559660;
    public static final int zhnavi_pic_wechat_stage_d = 2131559661;
    public static final int zhnavi_pic_wechat_stage_d_h = 2131559662;
    public static final int zhnavi_setvoice_navi_n = 2131559663;
    public static final int zhnavi_setvoice_navi_s = 2131559664;
    public static final int zhnavi_setvoice_other_n = 2131559665;
    public static final int zhnavi_setvoice_other_s = 2131559666;
    public static final int zhnavi_setvoice_place_n = 2131559667;
    public static final int zhnavi_setvoice_place_s = 2131559668;
    public static final int zhnavi_setvoice_route_n = 2131559669;
    public static final int zhnavi_setvoice_route_s = 2131559670;
    public static final int zhnavi_tag_food = 2131559671;
    public static final int zhnavi_tag_other = 2131559672;
    public static final int zhnavi_tag_parking = 2131559673;
    public static final int zhnavi_tag_petrol = 2131559674;
    public static final int zhnavi_tag_repair = 2131559675;
    public static final int zhnavi_tag_rest = 2131559676;
    public static final int zhnavi_tag_security = 2131559677;
    public static final int zhnavi_tag_shopping = 2131559678;
    public static final int zhnavi_tag_shower_toilet = 2131559679;
    public static final int zhnavi_text_main_city_epidemicpolicy = 2131559680;
    public static final int zhnavi_vivo = 2131559681;
    public static final int zhnavi_vivo_h = 2131559682;
    /**
     * Last and highest id; from 2131558400 up to here every integer is used by exactly one field
     * except the two skipped before ic_launcher_round, giving 1282 fields over 1284 values.
     */
    public static final int zhnavi_welcome_copyright = 2131559683;

    /**
     * Private and empty, so no instance can be made from outside this class, and with the class
     * final, no subclass can expose one; the constants are read only through the class name.
     */
    private R$mipmap() {
    }
}
