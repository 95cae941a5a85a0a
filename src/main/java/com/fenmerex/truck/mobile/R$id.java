/*
 * Gives each name below a fixed int that other code can read as R$id.name wherever an id number is
 * required, and no code of its own runs when the class loads. Within each run of fields, every
 * value is exactly one above the line before it. Names run in case-sensitive ASCII order: digits
 * before uppercase, uppercase before the underscore, and the underscore before lowercase. Numeric
 * order therefore follows spelling, not where anything appears on screen. No two fields share a
 * value, since the runs fill entry fields 0x04c4 to 0x06a7 and 0x0a5c to 0x0c2b, ranges that do
 * not meet.
 */
package com.fenmerex.truck.mobile;

/**
 * Every member is a static final int with a constant initializer, so each is a compile-time
 * constant. Java copies the value into any class that reads it, including switch case labels, and
 * changing a value here only reaches callers that are recompiled.
 *
 * Holds the view id constants of this package as int fields. Each value packs three fields as
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x09, then a 16-bit entry index. Every field is a
 * static final int with a constant initializer, so Java copies the literal into every class that
 * reads it. A caller compiled against an older value keeps that old number until it is compiled
 * again.
 */
public final class R$id {
    /**
     * As the only constructor, and a private one, it keeps any instance from being made outside
     * this class. With final on the class, no subclass can exist either, so members are reached
     * only through the class name. Because $ is legal in an identifier, a nested class id inside a
     * class R of this package would have the same binary name, R$id, and its class file would
     * collide with this one.
     */
    private R$id() {}

    /**
     * Splitting 0x7f0904c4 with shifts gives v >>> 24 = 0x7f, (v >>> 16) & 0xff = 0x09 and v &
     * 0xffff = 0x04c4, which is entry 1220 and the lowest here. As a decimal int the whole value
     * is 2131297476. The top byte 0x7f keeps the sign bit clear, so every value is positive and <
     * and > order them as the hex reads. Uniqueness matters: two equal case constants in one
     * switch do not compile.
     */
    public static final int group_tip_weight = 0x7f0904c4;
    public static final int group_title = 0x7f0904c5;
    public static final int group_title1 = 0x7f0904c6;
    public static final int group_title_line = 0x7f0904c7;
    public static final int group_title_nearby = 0x7f0904c8;
    /**
     * group_top and the four names that extend it sit at 0x04c9 to 0x04cd, entries 1225 to 1229. A
     * name always sorts ahead of any longer name it is a prefix of, so the bare form takes the
     * lowest number of its family.
     */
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
     * grouping (0x04dd, entry 1245) follows group_vertical_dash_line because '_' (0x5F) sorts
     * below 'i', and groups takes the very next value, 0x04de. Names this close both compile, so a
     * slip between them still builds and simply carries the other number.
     */
    public static final int grouping = 0x7f0904dd;
    public static final int groups = 0x7f0904de;
    /**
     * guideAddPointView opens the camel-case guide names at 0x04df, entry 1247, ahead of
     * guide_point at 0x04eb, since 'A' (0x41) sorts below '_' (0x5F). guideline at 0x04ed lands
     * after guide_service because '_' sorts below 'l'. Case and separator, not meaning, decide
     * where a name's number falls.
     */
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
    /**
     * hidden (0x7f0904f3), invisible (0x7f0905e1) and visible (0x7f090c14) are ids like every
     * other field, not the platform View visibility flags, which are 0 for VISIBLE, 4 for
     * INVISIBLE and 8 for GONE. None of these three equals any of those flags.
     */
    public static final int hidden = 0x7f0904f3;
    public static final int hideable = 0x7f0904f4;
    public static final int highWayListRootView = 0x7f0904f5;
    public static final int highWayListView = 0x7f0904f6;
    /**
     * home is 0x7f0904f7 and homeAsUp takes the next value, 0x7f0904f8. Ids in android.R.id carry
     * package byte 0x01, so this home is a different number from android.R.id.home. A comparison
     * only matches when it uses the same constant that was assigned.
     */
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
     * icon_map_zoomin shows a carry inside the entry field: icon_map_report is 0x7f0904ff, and
     * adding one gives 0x7f090500, so the low byte wraps to 0x00 while the type byte 0x09 stays
     * put. The entry field has 16 bits, up to 0xffff, and the largest entry in this class is
     * 0x0c2b, so no value here comes near carrying into the type byte.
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
    /**
     * image_autorepair (0x050d) and image_autorepair_down (0x050e) show the rule of this block:
     * each name that has a _down twin is followed by it one value higher. The same holds for
     * chargingstation, gasstation, hotel, parking, restaurant, shop and toilet, while image_atm
     * and image_weather have no twin. base + 1 gives the twin only for the literals as written;
     * naming the field stays right whatever numbers it holds.
     */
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
    /**
     * img, img1 and img2 hold 0x0522 to 0x0524, entries 1314 to 1316. Digits sort below letters,
     * so img2 still comes before imgBrand at 0x0525. Uppercase B sorts below '_', so the imgB,
     * imgL and imgR names all precede the img_ names.
     */
    public static final int img = 0x7f090522;
    public static final int img1 = 0x7f090523;
    public static final int img2 = 0x7f090524;
    public static final int imgBrand = 0x7f090525;
    /**
     * imgBtn_add_via through imgBtn_wechat fill eleven values, 0x0526 to 0x0530. An img_ name with
     * the same tail is a different id: img_add_via is 0x0537, seventeen values above
     * imgBtn_add_via.
     */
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
    public static final int imgLogo = 0x7f090531;
    public static final int imgReportIcon = 0x7f090532;
    /**
     * img_AQI (0x0533) and img_HUD_flag (0x0534) come before img_aboutus (0x0535) because
     * uppercase letters sort below lowercase. A reference must repeat the capitals exactly, since
     * Java names are case-sensitive.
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
    /**
     * img_arrow (0x053d) and img_arrow_child (0x053e) come first. Then img_arrows at 0x053f takes
     * the slot just before img_arrows2 to img_arrows6 at 0x0540 to 0x0544. With these literals,
     * img_arrows plus 0 to 5 covers the six; for example, plus 3 gives 0x0542, which is
     * img_arrows4.
     */
    public static final int img_arrow = 0x7f09053d;
    public static final int img_arrow_child = 0x7f09053e;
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
    /**
     * img_del (0x0550) and img_delete (0x0551) are separate ids, as are img_new_message and
     * img_newmessage (0x059a, 0x059b) and img_no_result and img_noresult (0x059d, 0x059e). Each
     * pair sits side by side, so picking the wrong name of a pair still compiles and yields a
     * neighbouring number.
     */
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
    /**
     * img_eye (0x0565) and img_eye1 (0x0566) are adjacent, with the bare name first because it is
     * a prefix of the other.
     */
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
     * img_left, img_left_blue and img_left_gray (0x0573 to 0x0575) match img_middle_blue and
     * img_middle_gray (0x058a, 0x058b) and img_right, img_right_blue and img_right_gray (0x05a9 to
     * 0x05ab). Spelling order spreads them apart, so the gap from a left id to its right twin,
     * 0x36 or 54 values here, depends only on how many names fall between.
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
    public static final int img_loa = 0x7f09057c;
    public static final int img_loc = 0x7f09057d;
    public static final int img_location = 0x7f09057e;
    public static final int img_logo = 0x7f09057f;
    public static final int img_main = 0x7f090580;
    /**
     * img_map_fav through img_map_traffic (0x0581 to 0x0587) have txt_map_ twins, but the distance
     * between twins is not fixed. fav, fog, limit and nucleic are 0x0525 (1317) apart, as in
     * 0x0aa6 − 0x0581. stole_oil, tmc and traffic are 0x0526 apart, because txt_map_satellite sits
     * among the txt_map_ names with no img_ partner. Pairing by offset would pick the wrong field
     * from stole_oil on.
     */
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
    /**
     * img_nearby_carservice through img_nearby_toilet take 0x0592 to 0x0599, eight values in the
     * order carservice, fav, food, hotel, more, parking, petrol, toilet. more lands in the middle
     * by spelling, so a position in this block says nothing about display order.
     */
    public static final int img_nearby_carservice = 0x7f090592;
    public static final int img_nearby_fav = 0x7f090593;
    public static final int img_nearby_food = 0x7f090594;
    public static final int img_nearby_hotel = 0x7f090595;
    public static final int img_nearby_more = 0x7f090596;
    public static final int img_nearby_parking = 0x7f090597;
    public static final int img_nearby_petrol = 0x7f090598;
    public static final int img_nearby_toilet = 0x7f090599;
    public static final int img_new_message = 0x7f09059a;
    public static final int img_newmessage = 0x7f09059b;
    public static final int img_no_offline_data = 0x7f09059c;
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
    /**
     * img_select_axleweight, height, policy, weight and width fill 0x05b3 to 0x05b7 with no other
     * name between them, unlike their lay_limit_ counterparts further down.
     */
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
     * img_switch_1 and img_switch_2 are 0x05be and 0x05bf, and txt_switch_1 and txt_switch_2 are
     * 0x0b35 and 0x0b36. Each pair is adjacent, and each member is 0x0577 (1399) values from its
     * twin.
     */
    public static final int img_switch_1 = 0x7f0905be;
    public static final int img_switch_2 = 0x7f0905bf;
    public static final int img_tip = 0x7f0905c0;
    public static final int img_tmc = 0x7f0905c1;
    public static final int img_toll_gate = 0x7f0905c2;
    public static final int img_tractor_1 = 0x7f0905c3;
    public static final int img_traffic = 0x7f0905c4;
    public static final int img_trailer_1 = 0x7f0905c5;
    public static final int img_travel = 0x7f0905c6;
    public static final int img_trip_start = 0x7f0905c7;
    public static final int img_truck_limit = 0x7f0905c8;
    public static final int img_turn_icon = 0x7f0905c9;
    public static final int img_type = 0x7f0905ca;
    /**
     * img_type (0x05ca) precedes its five extensions, avoid_ferry, dis_prior, exp, highway_prior
     * and jam, at 0x05cb to 0x05cf. img_type_exp falls between dis_prior and highway_prior purely
     * by letter.
     */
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
    /**
     * italic (0x7f0905e3) is an id like its neighbours and is unrelated to the platform
     * Typeface.ITALIC style value, which is 2.
     */
    public static final int italic = 0x7f0905e3;
    /**
     * item_car_logo_name through item_upload fill twenty values, 0x05e4 to 0x05f7, entries 1508 to
     * 1527.
     */
    public static final int item_car_logo_name = 0x7f0905e4;
    public static final int item_confirm = 0x7f0905e5;
    public static final int item_content = 0x7f0905e6;
    public static final int item_group = 0x7f0905e7;
    public static final int item_header_img = 0x7f0905e8;
    public static final int item_header_title = 0x7f0905e9;
    /**
     * item_image (0x05ea) comes before item_img (0x05eb). Comparison stops at the first differing
     * character, 'a' against 'g', so length plays no part.
     */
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
    /**
     * The iv_ names run from iv_aggravate_report at 0x05f8 to iv_voice_btn at 0x061d, 38 values in
     * all.
     */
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
     * iv_route_next (0x0612) is one below iv_route_previous (0x0613) because n sorts before p.
     * Here the numeric order is the reverse of previous-then-next.
     */
    public static final int iv_route_next = 0x7f090612;
    public static final int iv_route_previous = 0x7f090613;
    public static final int iv_slideUp = 0x7f090614;
    /**
     * iv_star_1 to iv_star_5 hold entries 1557 to 1561, so with these literals iv_star_1 + (n − 1)
     * yields iv_star_n for n from 1 to 5. For example, n = 4 gives 0x7f090615 + 3 = 0x7f090618. An
     * n of 0 lands on iv_slideUp (0x0614) and an n of 6 on iv_tmc (0x061a), not on a star.
     */
    public static final int iv_star_1 = 0x7f090615;
    public static final int iv_star_2 = 0x7f090616;
    public static final int iv_star_3 = 0x7f090617;
    public static final int iv_star_4 = 0x7f090618;
    public static final int iv_star_5 = 0x7f090619;
    public static final int iv_tmc = 0x7f09061a;
    public static final int iv_tmc_btn = 0x7f09061b;
    public static final int iv_trip_city = 0x7f09061c;
    public static final int iv_voice_btn = 0x7f09061d;
    /**
     * jumpToEnd (0x061e) precedes jumpToStart (0x061f) because E sorts below S.
     */
    public static final int jumpToEnd = 0x7f09061e;
    public static final int jumpToStart = 0x7f09061f;
    public static final int km_unit = 0x7f090620;
    /**
     * l_triangle (0x0621) comes before labeled (0x0622) since '_' sorts below 'a'. layPoiDetail
     * (0x0623) comes before lay_aboutus (0x0624) since 'P' sorts below '_'.
     */
    public static final int l_triangle = 0x7f090621;
    public static final int labeled = 0x7f090622;
    public static final int layPoiDetail = 0x7f090623;
    /**
     * The lay_ names run from here at 0x0624 to lay_map_traffic at 0x06a7, 132 consecutive values.
     */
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
     * lay_distinguish (0x0657) and lay_distinguish_result (0x0658) are followed by the result's
     * _fail and _success forms at 0x0659 and 0x065a, with each longer name following its prefix.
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
    /**
     * lay_guide at 0x0676 is followed by nine lay_guide_ names at 0x0677 to 0x067f, from bottom to
     * voice.
     */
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
    /**
     * The lay_limit_ names take 0x068c to 0x0694, but axleweight, height, policy, weight and width
     * are interleaved with close, detail, station_close and unfold. Their distance from the
     * img_select_ twins therefore grows. It is 0x068c − 0x05b3 = 217 for axleweight, 219 for
     * height and policy, and 221 for weight and width, so no single offset converts one family
     * into the other.
     */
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
     * lay_line1_distance (0x0696), lay_line1_sa_distance (0x0697) and lay_line2_distance (0x0698)
     * match txt_line1_distance (0x0a93), txt_line1_sa_distance (0x0a95) and txt_line2_distance
     * (0x0a98). The distances are 1021, 1022 and 1024, because the txt_ side also holds name, unit
     * and sa_unit fields in between.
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
    /**
     * lay_map_traffic, 0x7f0906a7 or entry 1703, closes the first run; 1703 − 1220 + 1 gives its
     * 484 fields.
     */
    public static final int lay_map_traffic = 0x7f0906a7;

    /**
     * txt_gps_state opens the second run at 0x7f090a5c, entry 2652. It is a different id from
     * txt_guide_gps_state at 0x0a62, though both names end in gps_state.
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
    /**
     * txt_hud_current_speed through txt_hud_turn_unit fill nine values, 0x0a6e to 0x0a76.
     * rest_distance and rest_unit, like turn_distance and turn_unit, stay adjacent only because
     * their spellings share a prefix.
     */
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
    /**
     * txt_limit (0x0a88) precedes txt_limit_description (0x0a89), which in turn precedes
     * description1 and description2 at 0x0a8a and 0x0a8b, since a shorter prefix always sorts
     * first.
     */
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
    /**
     * txt_location, txt_location1 and txt_location2 are 0x0a9e, 0x0a9f and 0x0aa0: the bare name
     * first, then the digits in order.
     */
    public static final int txt_location=0x7f090a9e;
    public static final int txt_location1=0x7f090a9f;
    public static final int txt_location2=0x7f090aa0;
    public static final int txt_login=0x7f090aa1;
    public static final int txt_main_select=0x7f090aa2;
    public static final int txt_manager=0x7f090aa3;
    /**
     * txt_map_2d (0x0aa4) and txt_map_3d (0x0aa5) come ahead of txt_map_fav because digits sort
     * below letters.
     */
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
     * txt_no_data (0x0ac1) and txt_nodata (0x0ac8) are seven values apart. Six txt_no_ names, from
     * no_fav to no_result, sort between them because '_' comes before 'd'.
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
    /**
     * txt_phone, txt_phone1, txt_phone2, txt_phone_kind1 and txt_phone_kind2 take 0x0ada to
     * 0x0ade. The digit forms precede the _kind forms since '1' and '2' sort below '_'.
     */
    public static final int txt_phone=0x7f090ada;
    public static final int txt_phone1=0x7f090adb;
    public static final int txt_phone2=0x7f090adc;
    public static final int txt_phone_kind1=0x7f090add;
    public static final int txt_phone_kind2=0x7f090ade;
    public static final int txt_plate_color_must_item=0x7f090adf;
    public static final int txt_plate_color_title=0x7f090ae0;
    /**
     * txt_pm10 (0x0ae1) precedes txt_pm25 (0x0ae2) because characters compare one at a time, so
     * '1' against '2' decides, not the numbers 10 and 25.
     */
    public static final int txt_pm10=0x7f090ae1;
    public static final int txt_pm25=0x7f090ae2;
    public static final int txt_poi_fav=0x7f090ae3;
    public static final int txt_poiname=0x7f090ae4;
    public static final int txt_point_address=0x7f090ae5;
    public static final int txt_point_name=0x7f090ae6;
    public static final int txt_policy_aera=0x7f090ae7;
    public static final int txt_ponding_lane=0x7f090ae8;
    public static final int txt_ponding_type=0x7f090ae9;
    /**
     * txt_popular1_name to txt_popular5_name take 0x0aea to 0x0aee, and txt_popular_name follows
     * at 0x0aef because the digits sort below '_'. With these literals, txt_popular1_name + (n −
     * 1) gives the nth; for example, n = 3 gives 0x0aec. An n of 6 gives txt_popular_name rather
     * than a sixth numbered field.
     */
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
     * txt_searchKey (0x0b02) and txt_searchKey1 (0x0b03) come before txt_search_address (0x0b04)
     * and txt_search_key (0x0b05) since 'K' (0x4B) sorts below '_' (0x5F). txt_searchKey and
     * txt_search_key differ only in case and separator, yet they are two numbers.
     */
    public static final int txt_searchKey=0x7f090b02;
    public static final int txt_searchKey1=0x7f090b03;
    public static final int txt_search_address=0x7f090b04;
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
    /**
     * txt_star, txt_star1, txt_star2 and txt_star_phone take 0x0b28 to 0x0b2b, with the digit
     * forms before the underscore form.
     */
    public static final int txt_star=0x7f090b28;
    public static final int txt_star1=0x7f090b29;
    public static final int txt_star2=0x7f090b2a;
    public static final int txt_star_phone=0x7f090b2b;
    public static final int txt_start=0x7f090b2c;
    public static final int txt_start_city=0x7f090b2d;
    public static final int txt_start_name=0x7f090b2e;
    public static final int txt_station_name=0x7f090b2f;
    /**
     * txt_stop_navi (0x0b30) and txt_stopnavi (0x0b31) are adjacent but distinct. The underscore
     * form comes first because '_' sorts below 'n'.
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
     * txt_trip_Overdue (0x0b55) precedes txt_trip_city (0x0b56), since the capital O (0x4F) sorts
     * below every lowercase letter.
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
    /**
     * txt_weather (0x0b82) shares its word with image_weather (0x0521), img_weather (0x05d8) and
     * viewWeather (0x0bb4). Each is its own number, so only the prefix decides which one a
     * reference gets.
     */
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
    /**
     * txt_zc at 0x0b93 is the last txt_ name, so the txt_ block covers 0x0a5c to 0x0b93, 312
     * values.
     */
    public static final int txt_zc=0x7f090b93;
    public static final int unchecked=0x7f090b94;
    public static final int uniform=0x7f090b95;
    /**
     * unit_axle through unit_width take thirteen values, 0x0b96 to 0x0ba2. unit_tractor_meter and
     * unit_tractor_meter1 sit side by side at 0x0b9e and 0x0b9f, and the trailer pair follows at
     * 0x0ba0 and 0x0ba1.
     */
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
    public static final int vehicleInfoFragment=0x7f090ba8;
    public static final int vehicleManagerListFragment=0x7f090ba9;
    public static final int vehicleRegulationFragment=0x7f090baa;
    public static final int vehicleRegulationParameterFragment=0x7f090bab;
    /**
     * viewFatigueDriving through viewWeather (0x0bac to 0x0bb4) precede view_above (0x0bb5)
     * because an uppercase letter after view sorts below '_'. viewPage2 is an ordinary member of
     * that run at 0x0baf.
     */
    public static final int viewFatigueDriving=0x7f090bac;
    public static final int viewGohome=0x7f090bad;
    public static final int viewNetwork=0x7f090bae;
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
     * view_flowLayout (0x0bd2) is followed by its six suffixed forms at 0x0bd3 to 0x0bd8, from
     * feedBack_report through service.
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
    /**
     * view_loop_city through view_loop_year fill ten values, 0x0be4 to 0x0bed, in spelling order:
     * day 0x0be6, hour 0x0be7, min 0x0be9, month 0x0beb, year 0x0bed. Year therefore holds the
     * largest number of the date parts, and hour1 and min1 sit just after hour and min.
     */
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
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner take 0x0c0d to 0x0c0f, in spelling order.
     */
    public static final int view_tree_lifecycle_owner=0x7f090c0d;
    public static final int view_tree_saved_state_registry_owner=0x7f090c0e;
    public static final int view_tree_view_model_store_owner=0x7f090c0f;
    public static final int view_trip_time_modify=0x7f090c10;
    public static final int view_type=0x7f090c11;
    public static final int view_violation_point_type=0x7f090c12;
    public static final int view_voice=0x7f090c13;
    /**
     * visible is 0x0c14 and visible_removing_fragment_view_tag takes the next value, 0x0c15,
     * because a prefix always sorts first.
     */
    public static final int visible=0x7f090c14;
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
    /**
     * withText (0x0c24) precedes withinBounds (0x0c25) since uppercase T sorts below lowercase i.
     */
    public static final int withText=0x7f090c24;
    public static final int withinBounds=0x7f090c25;
    /**
     * wrap (0x0c26) and wrap_content (0x0c27) are plain ids like the rest, adjacent because one
     * name extends the other.
     */
    public static final int wrap=0x7f090c26;
    public static final int wrap_content=0x7f090c27;
    public static final int zero_corner_chip=0x7f090c28;
    public static final int zhnotchfit_custom_notch_view=0x7f090c29;
    public static final int zhnotchfit_notch_statusbarutil_translucent_view=0x7f090c2a;
    /**
     * zv_scale, 0x7f090c2b or entry 3115, ends the second run; 3115 − 2652 + 1 gives its 464
     * fields. As a decimal int it is 2131299371, the largest value here and 16184276 below
     * Integer.MAX_VALUE.
     */
    public static final int zv_scale=0x7f090c2b;
}
