package com.fenmerex.truck.mobile;

/**
 * Every member is a static final int with a constant initializer, so each is a compile-time
 * constant. Java copies the value into any class that reads it, including switch case labels, and
 * changing a value here only reaches callers that are recompiled.
 */
public final class R$id {
    /**
     * Values rise by exactly one per line in name order. This entry is 0x7f0904c4 and the next,
     * group_title, is 0x7f0904c5. The last, lay_map_traffic, is 0x7f0906a7, and 0x6a7 - 0x4c4 =
     * 483, which matches the 484 constants shown, so no two names here share a value.
     */
    public static final int group_tip_weight = 0x7f0904c4;
    /**
     * group_title and group_title1 are separate constants (0x7f0904c5 and 0x7f0904c6), so a lookup
     * by one never finds a view tagged with the other.
     */
    public static final int group_title = 0x7f0904c5;
    public static final int group_title1 = 0x7f0904c6;
    public static final int group_title_line = 0x7f0904c7;
    public static final int group_title_nearby = 0x7f0904c8;
    public static final int group_top = 0x7f0904c9;
    public static final int group_top_below_status_bar = 0x7f0904ca;
    public static final int group_top_dest = 0x7f0904cb;
    public static final int group_top_right_buttons = 0x7f0904cc;
    public static final int group_top_view = 0x7f0904cd;
    public static final int group_track_navi = 0x7f0904ce;
    public static final int group_tractor = 0x7f0904cf;
    public static final int group_traffic_limit_back = 0x7f0904d0;
    public static final int group_trailer = 0x7f0904d1;
    public static final int group_trip_content = 0x7f0904d2;
    public static final int group_trip_swipe = 0x7f0904d3;
    public static final int group_truck_height = 0x7f0904d4;
    public static final int group_truck_info = 0x7f0904d5;
    public static final int group_truck_no = 0x7f0904d6;
    public static final int group_truck_poi = 0x7f0904d7;
    public static final int group_userinfo = 0x7f0904d8;
    public static final int group_vehicle_height = 0x7f0904d9;
    public static final int group_vehicle_info = 0x7f0904da;
    public static final int group_vehicle_set = 0x7f0904db;
    public static final int group_vertical_dash_line = 0x7f0904dc;
    /**
     * grouping and groups differ by one (0x7f0904dd and 0x7f0904de) but are unrelated entries, so
     * swapping one for the other still compiles and silently targets a different view.
     */
    public static final int grouping = 0x7f0904dd;
    public static final int groups = 0x7f0904de;
    public static final int guideAddPointView = 0x7f0904df;
    public static final int guideAlongTheWay = 0x7f0904e0;
    public static final int guideCrossExpandView = 0x7f0904e1;
    public static final int guideDeleteViaPoint = 0x7f0904e2;
    public static final int guideHudFragment = 0x7f0904e3;
    public static final int guideInOutDialog = 0x7f0904e4;
    public static final int guideInfoBar = 0x7f0904e5;
    public static final int guideMapFragment = 0x7f0904e6;
    public static final int guideRouteEvaluateFragment = 0x7f0904e7;
    public static final int guideSetingView = 0x7f0904e8;
    public static final int guideSwitchRoadView = 0x7f0904e9;
    public static final int guideTips = 0x7f0904ea;
    public static final int guide_point = 0x7f0904eb;
    public static final int guide_service = 0x7f0904ec;
    public static final int guideline = 0x7f0904ed;
    public static final int hardware = 0x7f0904ee;
    public static final int header_title = 0x7f0904ef;
    public static final int height_tip = 0x7f0904f0;
    public static final int height_vehicle_detailed_regulations = 0x7f0904f1;
    public static final int help1 = 0x7f0904f2;
    public static final int hidden = 0x7f0904f3;
    public static final int hideable = 0x7f0904f4;
    public static final int highWayListRootView = 0x7f0904f5;
    public static final int highWayListView = 0x7f0904f6;
    public static final int home = 0x7f0904f7;
    public static final int homeAsUp = 0x7f0904f8;
    public static final int honorRequest = 0x7f0904f9;
    public static final int icon = 0x7f0904fa;
    public static final int icon_along_search = 0x7f0904fb;
    public static final int icon_group = 0x7f0904fc;
    public static final int icon_map_menu = 0x7f0904fd;
    public static final int icon_map_message = 0x7f0904fe;
    public static final int icon_map_report = 0x7f0904ff;
    /**
     * The zoom-in and zoom-out ids sit next to each other (0x7f090500 and 0x7f090501). Both must
     * be matched explicitly, because their adjacency is only a result of name order.
     */
    public static final int icon_map_zoomin = 0x7f090500;
    public static final int icon_map_zoomout = 0x7f090501;
    public static final int icon_route_limit = 0x7f090502;
    public static final int idCodeLoginFragment = 0x7f090503;
    public static final int ifRoom = 0x7f090504;
    public static final int ignore = 0x7f090505;
    public static final int ignoreRequest = 0x7f090506;
    public static final int image = 0x7f090507;
    public static final int imageTypeIcon = 0x7f090508;
    public static final int imageTypeIcon2 = 0x7f090509;
    public static final int imageView = 0x7f09050a;
    public static final int imageView_type = 0x7f09050b;
    public static final int image_atm = 0x7f09050c;
    public static final int image_autorepair = 0x7f09050d;
    public static final int image_autorepair_down = 0x7f09050e;
    public static final int image_chargingstation = 0x7f09050f;
    public static final int image_chargingstation_down = 0x7f090510;
    public static final int image_gasstation = 0x7f090511;
    public static final int image_gasstation_down = 0x7f090512;
    public static final int image_guide_expand_turn = 0x7f090513;
    public static final int image_guide_gps = 0x7f090514;
    public static final int image_hotel = 0x7f090515;
    public static final int image_hotel_down = 0x7f090516;
    public static final int image_line = 0x7f090517;
    public static final int image_normal_gps = 0x7f090518;
    public static final int image_parking = 0x7f090519;
    public static final int image_parking_down = 0x7f09051a;
    public static final int image_restaurant = 0x7f09051b;
    public static final int image_restaurant_down = 0x7f09051c;
    public static final int image_shop = 0x7f09051d;
    public static final int image_shop_down = 0x7f09051e;
    public static final int image_toilet = 0x7f09051f;
    public static final int image_toilet_down = 0x7f090520;
    public static final int image_weather = 0x7f090521;
    public static final int img = 0x7f090522;
    /**
     * img, img1 and img2 run 0x7f090522 to 0x7f090524. The trailing digit is part of the name, not
     * an offset to add to img.
     */
    public static final int img1 = 0x7f090523;
    public static final int img2 = 0x7f090524;
    /**
     * imgBrand (0x7f090525) and img_brand (0x7f090548) are different ids, so code and layouts must
     * use the same spelling.
     */
    public static final int imgBrand = 0x7f090525;
    public static final int imgBtn_add_via = 0x7f090526;
    public static final int imgBtn_axle_explain = 0x7f090527;
    public static final int imgBtn_car = 0x7f090528;
    public static final int imgBtn_friends = 0x7f090529;
    public static final int imgBtn_load_explain = 0x7f09052a;
    public static final int imgBtn_message = 0x7f09052b;
    public static final int imgBtn_qq = 0x7f09052c;
    public static final int imgBtn_set_dest = 0x7f09052d;
    public static final int imgBtn_sina = 0x7f09052e;
    public static final int imgBtn_total_explain = 0x7f09052f;
    public static final int imgBtn_wechat = 0x7f090530;
    /**
     * imgLogo (0x7f090531) and img_logo (0x7f09057f) are distinct constants despite the similar
     * names.
     */
    public static final int imgLogo = 0x7f090531;
    public static final int imgReportIcon = 0x7f090532;
    /**
     * Upper-case letters order before lower-case ones and before the underscore. That is why
     * img_AQI (0x7f090533) and img_HUD_flag (0x7f090534) precede img_aboutus (0x7f090535), and
     * imgLogo precedes img_AQI. Renaming an entry by case alone moves it and every value after it.
     */
    public static final int img_AQI = 0x7f090533;
    public static final int img_HUD_flag = 0x7f090534;
    public static final int img_aboutus = 0x7f090535;
    public static final int img_add_dest = 0x7f090536;
    public static final int img_add_via = 0x7f090537;
    public static final int img_agree = 0x7f090538;
    public static final int img_all_download = 0x7f090539;
    public static final int img_all_stop = 0x7f09053a;
    public static final int img_all_update = 0x7f09053b;
    public static final int img_along_type = 0x7f09053c;
    public static final int img_arrow = 0x7f09053d;
    public static final int img_arrow_child = 0x7f09053e;
    /**
     * img_arrows has no digit and takes 0x7f09053f. img_arrows2 through img_arrows6 follow as
     * 0x7f090540 to 0x7f090544, so arrowsN is 0x7f09053d + N for N from 2 to 6, but only while
     * these six stay adjacent.
     */
    public static final int img_arrows = 0x7f09053f;
    public static final int img_arrows2 = 0x7f090540;
    public static final int img_arrows3 = 0x7f090541;
    public static final int img_arrows4 = 0x7f090542;
    public static final int img_arrows5 = 0x7f090543;
    public static final int img_arrows6 = 0x7f090544;
    public static final int img_avoid_highway = 0x7f090545;
    public static final int img_back = 0x7f090546;
    public static final int img_battery = 0x7f090547;
    public static final int img_brand = 0x7f090548;
    public static final int img_camera = 0x7f090549;
    public static final int img_car_brand = 0x7f09054a;
    public static final int img_car_logo = 0x7f09054b;
    public static final int img_city = 0x7f09054c;
    public static final int img_clothes = 0x7f09054d;
    public static final int img_comfort = 0x7f09054e;
    public static final int img_construction = 0x7f09054f;
    public static final int img_del = 0x7f090550;
    public static final int img_delete = 0x7f090551;
    public static final int img_demo = 0x7f090552;
    public static final int img_dest_kind = 0x7f090553;
    public static final int img_dest_vias = 0x7f090554;
    public static final int img_detail = 0x7f090555;
    public static final int img_diagnosis = 0x7f090556;
    public static final int img_disagree = 0x7f090557;
    public static final int img_ele_eye = 0x7f090558;
    public static final int img_empty = 0x7f090559;
    public static final int img_end = 0x7f09055a;
    public static final int img_enter = 0x7f09055b;
    public static final int img_epidemic = 0x7f09055c;
    public static final int img_error = 0x7f09055d;
    public static final int img_etc_bill = 0x7f09055e;
    public static final int img_example = 0x7f09055f;
    public static final int img_exclusive_unfold = 0x7f090560;
    public static final int img_expand_background = 0x7f090561;
    public static final int img_expand_dest_delete = 0x7f090562;
    public static final int img_expand_dest_kind = 0x7f090563;
    public static final int img_extend = 0x7f090564;
    public static final int img_eye = 0x7f090565;
    public static final int img_eye1 = 0x7f090566;
    public static final int img_filter_car = 0x7f090567;
    public static final int img_filter_time = 0x7f090568;
    public static final int img_findplace = 0x7f090569;
    public static final int img_findroute = 0x7f09056a;
    public static final int img_general = 0x7f09056b;
    public static final int img_go_there = 0x7f09056c;
    public static final int img_guide_fav = 0x7f09056d;
    public static final int img_head = 0x7f09056e;
    public static final int img_help = 0x7f09056f;
    public static final int img_hud_turn = 0x7f090570;
    public static final int img_icon = 0x7f090571;
    public static final int img_leader_captain = 0x7f090572;
    /**
     * The left, left_blue and left_gray ids (0x7f090573 to 0x7f090575) mirror the right ones
     * (0x7f0905a9 to 0x7f0905ab). The two groups are not a fixed distance apart, since other names
     * fall between them.
     */
    public static final int img_left = 0x7f090573;
    public static final int img_left_blue = 0x7f090574;
    public static final int img_left_gray = 0x7f090575;
    public static final int img_less_fee = 0x7f090576;
    public static final int img_limit = 0x7f090577;
    public static final int img_limit_icon = 0x7f090578;
    public static final int img_limit_type = 0x7f090579;
    public static final int img_limit_unfold = 0x7f09057a;
    public static final int img_list_point = 0x7f09057b;
    /**
     * img_loa (0x7f09057c) and img_loc (0x7f09057d) differ by one letter and one value, so a typo
     * here still compiles.
     */
    public static final int img_loa = 0x7f09057c;
    public static final int img_loc = 0x7f09057d;
    public static final int img_location = 0x7f09057e;
    public static final int img_logo = 0x7f09057f;
    public static final int img_main = 0x7f090580;
    public static final int img_map_fav = 0x7f090581;
    public static final int img_map_fog = 0x7f090582;
    public static final int img_map_limit = 0x7f090583;
    public static final int img_map_nucleic = 0x7f090584;
    public static final int img_map_stole_oil = 0x7f090585;
    public static final int img_map_tmc = 0x7f090586;
    public static final int img_map_traffic = 0x7f090587;
    public static final int img_mapset = 0x7f090588;
    public static final int img_member = 0x7f090589;
    public static final int img_middle_blue = 0x7f09058a;
    public static final int img_middle_gray = 0x7f09058b;
    public static final int img_mini_map = 0x7f09058c;
    public static final int img_modify = 0x7f09058d;
    public static final int img_more_icon = 0x7f09058e;
    public static final int img_navi = 0x7f09058f;
    public static final int img_naviinfo = 0x7f090590;
    public static final int img_naviset = 0x7f090591;
    public static final int img_nearby_carservice = 0x7f090592;
    public static final int img_nearby_fav = 0x7f090593;
    public static final int img_nearby_food = 0x7f090594;
    public static final int img_nearby_hotel = 0x7f090595;
    public static final int img_nearby_more = 0x7f090596;
    public static final int img_nearby_parking = 0x7f090597;
    public static final int img_nearby_petrol = 0x7f090598;
    public static final int img_nearby_toilet = 0x7f090599;
    /**
     * img_new_message (0x7f09059a) and img_newmessage (0x7f09059b) are separate ids, and each
     * matches only a view declared under that exact name.
     */
    public static final int img_new_message = 0x7f09059a;
    public static final int img_newmessage = 0x7f09059b;
    public static final int img_no_offline_data = 0x7f09059c;
    /**
     * img_no_result (0x7f09059d) and img_noresult (0x7f09059e) are likewise distinct, so each
     * reference must use the spelling its layout uses.
     */
    public static final int img_no_result = 0x7f09059d;
    public static final int img_noresult = 0x7f09059e;
    public static final int img_other = 0x7f09059f;
    public static final int img_page_num = 0x7f0905a0;
    public static final int img_pic_code = 0x7f0905a1;
    public static final int img_point_choose = 0x7f0905a2;
    public static final int img_portrait = 0x7f0905a3;
    public static final int img_pos = 0x7f0905a4;
    public static final int img_rank = 0x7f0905a5;
    public static final int img_red_light = 0x7f0905a6;
    public static final int img_report_icon = 0x7f0905a7;
    public static final int img_restrict_info = 0x7f0905a8;
    public static final int img_right = 0x7f0905a9;
    public static final int img_right_blue = 0x7f0905aa;
    public static final int img_right_gray = 0x7f0905ab;
    public static final int img_route_more = 0x7f0905ac;
    public static final int img_safe = 0x7f0905ad;
    public static final int img_satellite = 0x7f0905ae;
    public static final int img_scroll_head = 0x7f0905af;
    public static final int img_search_favourites = 0x7f0905b0;
    public static final int img_search_mylocation = 0x7f0905b1;
    public static final int img_search_on_map = 0x7f0905b2;
    public static final int img_select_axleweight = 0x7f0905b3;
    public static final int img_select_height = 0x7f0905b4;
    public static final int img_select_policy = 0x7f0905b5;
    public static final int img_select_weight = 0x7f0905b6;
    public static final int img_select_width = 0x7f0905b7;
    public static final int img_service = 0x7f0905b8;
    public static final int img_slide_up = 0x7f0905b9;
    public static final int img_spe = 0x7f0905ba;
    public static final int img_stopnavi = 0x7f0905bb;
    public static final int img_storage = 0x7f0905bc;
    public static final int img_stretch = 0x7f0905bd;
    /**
     * img_switch_1 and img_switch_2 are consecutive (0x7f0905be and 0x7f0905bf).
     */
    public static final int img_switch_1 = 0x7f0905be;
    public static final int img_switch_2 = 0x7f0905bf;
    public static final int img_tip = 0x7f0905c0;
    public static final int img_tmc = 0x7f0905c1;
    public static final int img_toll_gate = 0x7f0905c2;
    /**
     * img_tractor_1 (0x7f0905c3) and img_trailer_1 (0x7f0905c5) are not adjacent, because
     * img_traffic sorts between them.
     */
    public static final int img_tractor_1 = 0x7f0905c3;
    public static final int img_traffic = 0x7f0905c4;
    public static final int img_trailer_1 = 0x7f0905c5;
    public static final int img_travel = 0x7f0905c6;
    public static final int img_trip_start = 0x7f0905c7;
    public static final int img_truck_limit = 0x7f0905c8;
    public static final int img_turn_icon = 0x7f0905c9;
    public static final int img_type = 0x7f0905ca;
    public static final int img_type_avoid_ferry = 0x7f0905cb;
    public static final int img_type_dis_prior = 0x7f0905cc;
    public static final int img_type_exp = 0x7f0905cd;
    public static final int img_type_highway_prior = 0x7f0905ce;
    public static final int img_type_jam = 0x7f0905cf;
    public static final int img_user = 0x7f0905d0;
    public static final int img_veh_add = 0x7f0905d1;
    public static final int img_voice = 0x7f0905d2;
    public static final int img_voice_listen = 0x7f0905d3;
    public static final int img_voice_speak = 0x7f0905d4;
    public static final int img_voiceset = 0x7f0905d5;
    public static final int img_volume = 0x7f0905d6;
    public static final int img_washcar = 0x7f0905d7;
    public static final int img_weather = 0x7f0905d8;
    public static final int img_weather_after = 0x7f0905d9;
    public static final int img_weather_pic = 0x7f0905da;
    public static final int img_weather_unselect = 0x7f0905db;
    public static final int img_wechat_portrait = 0x7f0905dc;
    public static final int img_wx = 0x7f0905dd;
    public static final int info = 0x7f0905de;
    public static final int inputOtherOilFragment = 0x7f0905df;
    public static final int inputOtherTyreFragment = 0x7f0905e0;
    public static final int invisible = 0x7f0905e1;
    public static final int inward = 0x7f0905e2;
    public static final int italic = 0x7f0905e3;
    public static final int item_car_logo_name = 0x7f0905e4;
    public static final int item_confirm = 0x7f0905e5;
    public static final int item_content = 0x7f0905e6;
    public static final int item_group = 0x7f0905e7;
    public static final int item_header_img = 0x7f0905e8;
    public static final int item_header_title = 0x7f0905e9;
    public static final int item_image = 0x7f0905ea;
    public static final int item_img = 0x7f0905eb;
    public static final int item_member_name = 0x7f0905ec;
    public static final int item_name = 0x7f0905ed;
    public static final int item_name_child = 0x7f0905ee;
    public static final int item_name_parent = 0x7f0905ef;
    public static final int item_num = 0x7f0905f0;
    public static final int item_shop_phone = 0x7f0905f1;
    public static final int item_text = 0x7f0905f2;
    public static final int item_time = 0x7f0905f3;
    public static final int item_title = 0x7f0905f4;
    public static final int item_touch_helper_previous_elevation = 0x7f0905f5;
    public static final int item_txt = 0x7f0905f6;
    public static final int item_upload = 0x7f0905f7;
    public static final int iv_aggravate_report = 0x7f0905f8;
    public static final int iv_along_selcet = 0x7f0905f9;
    public static final int iv_back = 0x7f0905fa;
    public static final int iv_background = 0x7f0905fb;
    public static final int iv_bg = 0x7f0905fc;
    public static final int iv_caution_image = 0x7f0905fd;
    public static final int iv_center = 0x7f0905fe;
    public static final int iv_dialog_ic = 0x7f0905ff;
    public static final int iv_etc = 0x7f090600;
    public static final int iv_favorite = 0x7f090601;
    public static final int iv_image = 0x7f090602;
    public static final int iv_in_audio = 0x7f090603;
    public static final int iv_in_icon = 0x7f090604;
    public static final int iv_itinerary_management = 0x7f090605;
    public static final int iv_longroute = 0x7f090606;
    public static final int iv_map_driverhome = 0x7f090607;
    /**
     * iv_map_my_location (0x7f090608) and iv_my_location (0x7f09060b) are different ids, so a find
     * by one returns nothing for a view tagged with the other.
     */
    public static final int iv_map_my_location = 0x7f090608;
    public static final int iv_map_type = 0x7f090609;
    public static final int iv_mute_btn = 0x7f09060a;
    public static final int iv_my_location = 0x7f09060b;
    public static final int iv_offline_data = 0x7f09060c;
    public static final int iv_out_audio = 0x7f09060d;
    public static final int iv_out_icon = 0x7f09060e;
    public static final int iv_overspeed = 0x7f09060f;
    public static final int iv_record = 0x7f090610;
    public static final int iv_refresh_status = 0x7f090611;
    /**
     * iv_route_next (0x7f090612) sorts before iv_route_previous (0x7f090613) by name, not by
     * meaning.
     */
    public static final int iv_route_next = 0x7f090612;
    public static final int iv_route_previous = 0x7f090613;
    public static final int iv_slideUp = 0x7f090614;
    /**
     * The five star ids are consecutive from 0x7f090615 to 0x7f090619, so star n is 0x7f090614 + n
     * for n from 1 to 5. Any arithmetic on that relies on no name sorting between them.
     */
    public static final int iv_star_1 = 0x7f090615;
    public static final int iv_star_2 = 0x7f090616;
    public static final int iv_star_3 = 0x7f090617;
    public static final int iv_star_4 = 0x7f090618;
    public static final int iv_star_5 = 0x7f090619;
    /**
     * iv_tmc (0x7f09061a) and iv_tmc_btn (0x7f09061b) are separate from img_tmc (0x7f0905c1) and
     * img_map_tmc (0x7f090586). Four distinct constants share the tmc part.
     */
    public static final int iv_tmc = 0x7f09061a;
    public static final int iv_tmc_btn = 0x7f09061b;
    public static final int iv_trip_city = 0x7f09061c;
    public static final int iv_voice_btn = 0x7f09061d;
    public static final int jumpToEnd = 0x7f09061e;
    public static final int jumpToStart = 0x7f09061f;
    public static final int km_unit = 0x7f090620;
    public static final int l_triangle = 0x7f090621;
    public static final int labeled = 0x7f090622;
    public static final int layPoiDetail = 0x7f090623;
    public static final int lay_aboutus = 0x7f090624;
    public static final int lay_add = 0x7f090625;
    public static final int lay_add_title = 0x7f090626;
    public static final int lay_add_vehicle = 0x7f090627;
    public static final int lay_add_via = 0x7f090628;
    public static final int lay_agree = 0x7f090629;
    public static final int lay_album = 0x7f09062a;
    public static final int lay_all_footprint = 0x7f09062b;
    public static final int lay_all_truck = 0x7f09062c;
    public static final int lay_along_other = 0x7f09062d;
    public static final int lay_along_petrochina = 0x7f09062e;
    public static final int lay_along_search = 0x7f09062f;
    public static final int lay_along_sinopec = 0x7f090630;
    /**
     * Several prompt containers (axle load, current total weight, empty weight, height, length,
     * load weight, etc, elec consumption) each have their own id, so each must be shown or hidden
     * by its own constant.
     */
    public static final int lay_axle_load_prompt = 0x7f090631;
    public static final int lay_axle_num = 0x7f090632;
    public static final int lay_back = 0x7f090633;
    public static final int lay_background = 0x7f090634;
    public static final int lay_black = 0x7f090635;
    public static final int lay_bottom = 0x7f090636;
    public static final int lay_bottom_button = 0x7f090637;
    public static final int lay_bottom_pop = 0x7f090638;
    public static final int lay_bottom_zc = 0x7f090639;
    public static final int lay_brand = 0x7f09063a;
    public static final int lay_brand_model = 0x7f09063b;
    public static final int lay_browse_ele = 0x7f09063c;
    public static final int lay_btn = 0x7f09063d;
    public static final int lay_camera = 0x7f09063e;
    public static final int lay_camera_del = 0x7f09063f;
    public static final int lay_car = 0x7f090640;
    public static final int lay_car_circle = 0x7f090641;
    public static final int lay_car_data = 0x7f090642;
    public static final int lay_car_detail_top = 0x7f090643;
    public static final int lay_car_list_button = 0x7f090644;
    public static final int lay_car_logo = 0x7f090645;
    public static final int lay_car_plate = 0x7f090646;
    public static final int lay_circle = 0x7f090647;
    public static final int lay_city_footprint = 0x7f090648;
    public static final int lay_clear_cache = 0x7f090649;
    public static final int lay_close = 0x7f09064a;
    public static final int lay_cold_map = 0x7f09064b;
    public static final int lay_common_oil = 0x7f09064c;
    public static final int lay_common_tyre = 0x7f09064d;
    public static final int lay_condition = 0x7f09064e;
    public static final int lay_construct_close = 0x7f09064f;
    public static final int lay_content = 0x7f090650;
    public static final int lay_cross_expand = 0x7f090651;
    public static final int lay_current_total_weight_prompt = 0x7f090652;
    public static final int lay_delete = 0x7f090653;
    public static final int lay_description2 = 0x7f090654;
    public static final int lay_detail = 0x7f090655;
    public static final int lay_dialog = 0x7f090656;
    public static final int lay_distinguish = 0x7f090657;
    public static final int lay_distinguish_result = 0x7f090658;
    /**
     * The distinguish result has three ids: lay_distinguish_result (0x7f090658), plus _fail
     * (0x7f090659) and _success (0x7f09065a). Toggling only the outer one leaves the two inner
     * states as they were.
     */
    public static final int lay_distinguish_result_fail = 0x7f090659;
    public static final int lay_distinguish_result_success = 0x7f09065a;
    public static final int lay_drivehome_select_close = 0x7f09065b;
    public static final int lay_ect_num = 0x7f09065c;
    public static final int lay_edit = 0x7f09065d;
    public static final int lay_edit_title = 0x7f09065e;
    public static final int lay_elec_consumption = 0x7f09065f;
    public static final int lay_elec_consumption_prompt = 0x7f090660;
    public static final int lay_empty_weight_prompt = 0x7f090661;
    public static final int lay_end_and_cancel = 0x7f090662;
    public static final int lay_end_point = 0x7f090663;
    public static final int lay_energy_type = 0x7f090664;
    public static final int lay_epidemic = 0x7f090665;
    public static final int lay_epidemic_bg = 0x7f090666;
    public static final int lay_error_address = 0x7f090667;
    public static final int lay_error_exist = 0x7f090668;
    public static final int lay_error_info = 0x7f090669;
    public static final int lay_etc = 0x7f09066a;
    public static final int lay_etc_prompt = 0x7f09066b;
    public static final int lay_exclusive_detail = 0x7f09066c;
    public static final int lay_exclusive_unfold = 0x7f09066d;
    public static final int lay_favorite = 0x7f09066e;
    public static final int lay_fog_close = 0x7f09066f;
    public static final int lay_footprint_detail = 0x7f090670;
    public static final int lay_friends = 0x7f090671;
    public static final int lay_general = 0x7f090672;
    public static final int lay_go_add = 0x7f090673;
    public static final int lay_group = 0x7f090674;
    public static final int lay_group_speed = 0x7f090675;
    public static final int lay_guide = 0x7f090676;
    public static final int lay_guide_bottom = 0x7f090677;
    public static final int lay_guide_center = 0x7f090678;
    public static final int lay_guide_info = 0x7f090679;
    public static final int lay_guide_junction = 0x7f09067a;
    public static final int lay_guide_left_down = 0x7f09067b;
    public static final int lay_guide_left_up = 0x7f09067c;
    public static final int lay_guide_right = 0x7f09067d;
    public static final int lay_guide_setting = 0x7f09067e;
    public static final int lay_guide_voice = 0x7f09067f;
    public static final int lay_height_prompt = 0x7f090680;
    public static final int lay_hud_bottom = 0x7f090681;
    public static final int lay_img = 0x7f090682;
    public static final int lay_info = 0x7f090683;
    public static final int lay_interest_point = 0x7f090684;
    public static final int lay_itinerary_management = 0x7f090685;
    public static final int lay_keyboard = 0x7f090686;
    public static final int lay_left = 0x7f090687;
    public static final int lay_left_down_browse = 0x7f090688;
    public static final int lay_left_up_browse = 0x7f090689;
    public static final int lay_length_prompt = 0x7f09068a;
    public static final int lay_licence = 0x7f09068b;
    public static final int lay_limit_axleweight = 0x7f09068c;
    public static final int lay_limit_close = 0x7f09068d;
    public static final int lay_limit_detail = 0x7f09068e;
    public static final int lay_limit_height = 0x7f09068f;
    public static final int lay_limit_policy = 0x7f090690;
    public static final int lay_limit_station_close = 0x7f090691;
    public static final int lay_limit_unfold = 0x7f090692;
    public static final int lay_limit_weight = 0x7f090693;
    public static final int lay_limit_width = 0x7f090694;
    public static final int lay_line = 0x7f090695;
    /**
     * lay_line1_distance, lay_line1_sa_distance and lay_line2_distance run 0x7f090696 to
     * 0x7f090698. The line2 entry follows line1_sa only because of name order.
     */
    public static final int lay_line1_distance = 0x7f090696;
    public static final int lay_line1_sa_distance = 0x7f090697;
    public static final int lay_line2_distance = 0x7f090698;
    public static final int lay_list = 0x7f090699;
    public static final int lay_list_no_route_button = 0x7f09069a;
    public static final int lay_list_route_button = 0x7f09069b;
    public static final int lay_load_weight_prompt = 0x7f09069c;
    public static final int lay_local_truck = 0x7f09069d;
    public static final int lay_location = 0x7f09069e;
    public static final int lay_login = 0x7f09069f;
    public static final int lay_logoff = 0x7f0906a0;
    public static final int lay_main_select = 0x7f0906a1;
    public static final int lay_main_status = 0x7f0906a2;
    public static final int lay_map = 0x7f0906a3;
    public static final int lay_map_bottom_info_view = 0x7f0906a4;
    public static final int lay_map_bottom_info_view_detail = 0x7f0906a5;
    public static final int lay_map_poi_select_close = 0x7f0906a6;
    public static final int lay_map_traffic = 0x7f0906a7;
}
