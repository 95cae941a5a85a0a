/*
 * Maps drawable names to int constants that all share the high half 0x7f08, with one public static
 * final field per name. The fields are listed in ascending alphabetical order, and their values
 * rise strictly. Nothing here runs: the class holds no state and no methods beyond a private
 * constructor, so callers only read the fields. Every field is a constant variable with a literal
 * initializer, so Java inlines its value into any class compiled against it. A changed value here
 * reaches such a caller only when that caller is recompiled too.
 */
package com.norrifen.voiceassistant;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached through the class name alone.
 */
public final class R$drawable {
    /**
     * Android resource IDs take the form 0xPPTTEEEE: a package byte, a type byte and a 16-bit
     * entry index. Every field here shares 0x7f08, so only the low 16 bits tell names apart; this
     * first field has entry 0x0007, which is 7.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * The suffixes 000 and 015 both have three digits, so their order as text matches their order
     * as numbers, and the values step by one, from 0x7f08000c to 0x7f08000d.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * These suffixes have five digits, 00001 and 00012, and the values still rise by one,
     * 0x7f080014 then 0x7f080015.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    /**
     * Entry 0x0055 is 85 in decimal. The next field has a name starting with avd_ and takes 0x56,
     * so the order follows the full names rather than any grouping by prefix.
     */
    public static final int abc_vector_test = 0x7f080055;
    public static final int avd_hide_password = 0x7f080056;
    public static final int avd_show_password = 0x7f080057;
    /**
     * From 0x7f080057 to 0x7f08005b the value rises by four rather than one, so consecutive fields
     * do not always hold consecutive IDs. Code must not compute one ID from another by adding an
     * offset.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08005b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08005c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08005d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08005e;
    /**
     * Another step of four, from 0x7f08005e to 0x7f080062. Reading each value through its named
     * field is the dependable way to reach it.
     */
    public static final int btn_radio_off_mtrl = 0x7f080062;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080063;
    public static final int btn_radio_on_mtrl = 0x7f080064;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080065;
    /**
     * Values stay contiguous from 0x7f080066 to 0x7f08006a, then skip to 0x7f08006c for the next
     * name.
     */
    public static final int design_fab_background = 0x7f080066;
    public static final int design_ic_visibility = 0x7f080067;
    public static final int design_ic_visibility_off = 0x7f080068;
    public static final int design_password_eye = 0x7f080069;
    public static final int design_snackbar_background = 0x7f08006a;
    public static final int ic_clock_black_24dp = 0x7f08006c;
    public static final int ic_keyboard_black_24dp = 0x7f08006d;
    public static final int ic_launcher_background = 0x7f08006e;
    public static final int ic_launcher_foreground = 0x7f08006f;
    public static final int ic_mtrl_checked_circle = 0x7f080070;
    public static final int ic_mtrl_chip_checked_black = 0x7f080071;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080072;
    public static final int ic_mtrl_chip_close_circle = 0x7f080073;
    /**
     * A step of three, from 0x7f080073 to 0x7f080076, is the last gap. From here the values run
     * one by one to the end at 0x7f080099.
     */
    public static final int material_cursor_drawable = 0x7f080076;
    public static final int material_ic_calendar_black_24dp = 0x7f080077;
    public static final int material_ic_clear_black_24dp = 0x7f080078;
    public static final int material_ic_edit_black_24dp = 0x7f080079;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08007a;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08007b;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08007c;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08007d;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08007e;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08007f;
    /**
     * Names starting mtrl_ follow material_ because a sorts before t in the second letter; the
     * values keep that order and continue at 0x7f080080.
     */
    public static final int mtrl_dialog_background = 0x7f080080;
    public static final int mtrl_dropdown_arrow = 0x7f080081;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080082;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080083;
    public static final int mtrl_ic_cancel = 0x7f080084;
    public static final int mtrl_ic_error = 0x7f080085;
    public static final int mtrl_navigation_bar_item_background = 0x7f080086;
    public static final int mtrl_popupmenu_background = 0x7f080087;
    public static final int mtrl_popupmenu_background_dark = 0x7f080088;
    public static final int mtrl_tabs_default_indicator = 0x7f080089;
    public static final int navigation_empty_icon = 0x7f08008a;
    /**
     * The notification_ entries lie in 0x7f08008b to 0x7f080095. The notify_ entry follows at 0x96
     * because the names first differ at the sixth letter, where i sorts before y.
     */
    public static final int notification_action_background = 0x7f08008b;
    public static final int notification_bg = 0x7f08008c;
    public static final int notification_bg_low = 0x7f08008d;
    public static final int notification_bg_low_normal = 0x7f08008e;
    public static final int notification_bg_low_pressed = 0x7f08008f;
    public static final int notification_bg_normal = 0x7f080090;
    public static final int notification_bg_normal_pressed = 0x7f080091;
    public static final int notification_icon_background = 0x7f080092;
    public static final int notification_template_icon_bg = 0x7f080093;
    public static final int notification_template_icon_low_bg = 0x7f080094;
    public static final int notification_tile_bg = 0x7f080095;
    public static final int notify_panel_notification_icon_bg = 0x7f080096;
    public static final int test_custom_background = 0x7f080097;
    /**
     * The two tooltip_ fields close the list at 0x7f080098 and 0x7f080099, the highest values in
     * the class.
     */
    public static final int tooltip_frame_dark = 0x7f080098;
    public static final int tooltip_frame_light = 0x7f080099;

    /**
     * Private and empty, so no instance can be created from outside; the class serves only as a
     * holder of its static constants.
     */
    private R$drawable() {
    }
}
