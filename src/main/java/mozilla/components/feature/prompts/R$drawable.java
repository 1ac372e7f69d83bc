/*
 * Gives each drawable name a fixed int identifier, held as public static fields of one final class
 * that has no methods and no instance state. Two fields, color_picker_checkmark and
 * color_picker_row_bg, are blank finals filled in by the static initializer at the end. Every
 * other field carries its value in its own declaration and is therefore a compile-time constant.
 * Taken in alphabetical order of name, the values rise strictly, from 2131230915 for
 * abc_ab_share_pack_mtrl_alpha to 2131231549 for tooltip_frame_light, so no two fields share a
 * value. The step between neighbours is often one but not always, and nothing here is computed or
 * checked at run time.
 */
package mozilla.components.feature.prompts;

/**
 * Declared final with no explicit constructor, so Java supplies an implicit public no-argument
 * one. An instance would hold nothing, so every field is read through the class name. Renaming or
 * removing a field breaks, at compile time, each caller that names it.
 */
public final class R$drawable {

    /**
     * Blank final: it has no initializer here, so the compiler requires the static block below to
     * assign it exactly once. Because of that it is not a constant variable. Its value 2131231011
     * is read from this class at run time rather than copied into callers, and it cannot serve as
     * a case label in a switch.
     */
    public static final int color_picker_checkmark;

    /**
     * Same blank-final pattern as color_picker_checkmark, set to 2131231012 in the static block.
     * Both values lie between btn_radio_on_to_off_mtrl_animation (2131231009) and
     * design_fab_background (2131231016), which matches where color_picker falls alphabetically
     * between btn and design.
     */
    public static final int color_picker_row_bg;
    /**
     * First field with a literal initializer: a static final int like this is a constant variable,
     * so javac copies 2131230915 into any class that reads it when that class is compiled. A
     * change to such a value reaches those callers only after they are recompiled. Reading it also
     * does not initialize R$drawable, so it never makes the static block run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230915;
    public static final int abc_action_bar_item_background_material = 2131230916;
    public static final int abc_btn_borderless_material = 2131230917;
    public static final int abc_btn_check_material = 2131230918;
    public static final int abc_btn_check_material_anim = 2131230919;
    /**
     * Within the abc_ group the value rises by exactly one per field, so this entry, the sixth, is
     * 2131230915 + 5 = 2131230920.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230920;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230921;
    public static final int abc_btn_colored_material = 2131230922;
    public static final int abc_btn_default_mtrl_shape = 2131230923;
    public static final int abc_btn_radio_material = 2131230924;
    public static final int abc_btn_radio_material_anim = 2131230925;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230926;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230927;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230928;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230929;
    public static final int abc_cab_background_internal_bg = 2131230930;
    public static final int abc_cab_background_top_material = 2131230931;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230932;
    public static final int abc_control_background_material = 2131230933;
    public static final int abc_dialog_material_background = 2131230934;
    public static final int abc_edit_text_material = 2131230935;
    public static final int abc_ic_ab_back_material = 2131230936;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230937;
    public static final int abc_ic_clear_material = 2131230938;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230939;
    public static final int abc_ic_go_search_api_material = 2131230940;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230941;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230942;
    public static final int abc_ic_menu_overflow_material = 2131230943;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230944;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230945;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230946;
    public static final int abc_ic_search_api_material = 2131230947;
    public static final int abc_ic_voice_search_api_material = 2131230948;
    public static final int abc_item_background_holo_dark = 2131230949;
    public static final int abc_item_background_holo_light = 2131230950;
    public static final int abc_list_divider_material = 2131230951;
    public static final int abc_list_divider_mtrl_alpha = 2131230952;
    public static final int abc_list_focused_holo = 2131230953;
    public static final int abc_list_longpressed_holo = 2131230954;
    public static final int abc_list_pressed_holo_dark = 2131230955;
    public static final int abc_list_pressed_holo_light = 2131230956;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230957;
    public static final int abc_list_selector_background_transition_holo_light = 2131230958;
    public static final int abc_list_selector_disabled_holo_dark = 2131230959;
    public static final int abc_list_selector_disabled_holo_light = 2131230960;
    public static final int abc_list_selector_holo_dark = 2131230961;
    public static final int abc_list_selector_holo_light = 2131230962;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230963;
    public static final int abc_popup_background_mtrl_mult = 2131230964;
    public static final int abc_ratingbar_indicator_material = 2131230965;
    public static final int abc_ratingbar_material = 2131230966;
    public static final int abc_ratingbar_small_material = 2131230967;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230968;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230969;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230970;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230971;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230972;
    public static final int abc_seekbar_thumb_material = 2131230973;
    public static final int abc_seekbar_tick_mark_material = 2131230974;
    public static final int abc_seekbar_track_material = 2131230975;
    public static final int abc_spinner_mtrl_am_alpha = 2131230976;
    public static final int abc_spinner_textfield_background_material = 2131230977;
    public static final int abc_star_black_48dp = 2131230978;
    public static final int abc_star_half_black_48dp = 2131230979;
    public static final int abc_switch_thumb_material = 2131230980;
    public static final int abc_switch_track_mtrl_alpha = 2131230981;
    public static final int abc_tab_indicator_material = 2131230982;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230983;
    public static final int abc_text_cursor_material = 2131230984;
    public static final int abc_text_select_handle_left_mtrl = 2131230985;
    public static final int abc_text_select_handle_middle_mtrl = 2131230986;
    public static final int abc_text_select_handle_right_mtrl = 2131230987;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230988;
    public static final int abc_textfield_default_mtrl_alpha = 2131230989;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230990;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230991;
    public static final int abc_textfield_search_material = 2131230992;
    /**
     * Last of the 79 abc_ fields; 2131230993 - 2131230915 + 1 = 79, so the group occupies an
     * unbroken run with one value per name.
     */
    public static final int abc_vector_test = 2131230993;
    /**
     * The sequence jumps here from 2131230993 to 2131230997, a step of four. An identifier
     * therefore cannot be found by adding an offset to a neighbouring field; each name has to be
     * read directly.
     */
    public static final int avd_hide_password = 2131230997;
    public static final int avd_show_password = 2131230998;
    /**
     * Another step of four, from avd_show_password at 2131230998 to 2131231002. The eight btn_
     * fields then run 2131231002 through 2131231009 without a break.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231002;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231003;
    public static final int btn_checkbox_unchecked_mtrl = 2131231004;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231005;
    public static final int btn_radio_off_mtrl = 2131231006;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231007;
    public static final int btn_radio_on_mtrl = 2131231008;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231009;
    /**
     * The five design_ values run 2131231016 to 2131231020. The first is four above
     * color_picker_row_bg (2131231012), whose value is set in the static block rather than on its
     * declaration.
     */
    public static final int design_fab_background = 2131231016;
    public static final int design_ic_visibility = 2131231017;
    public static final int design_ic_visibility_off = 2131231018;
    public static final int design_password_eye = 2131231019;
    public static final int design_snackbar_background = 2131231020;
    /**
     * Step of 26 from design_snackbar_background (2131231020) to 2131231046, then 14 more up to
     * ic_call_answer at 2131231060. No field in this class holds the values in between, so a scan
     * over a numeric range would meet numbers that match no name here.
     */
    public static final int ic_arrow_back_black_24 = 2131231046;
    /**
     * The six ic_call_ fields form one unbroken run, 2131231060 to 2131231065.
     */
    public static final int ic_call_answer = 2131231060;
    public static final int ic_call_answer_low = 2131231061;
    public static final int ic_call_answer_video = 2131231062;
    public static final int ic_call_answer_video_low = 2131231063;
    public static final int ic_call_decline = 2131231064;
    public static final int ic_call_decline_low = 2131231065;
    /**
     * The eight ic_cc_logo_ fields take consecutive values 2131231069 to 2131231076, four above
     * ic_call_decline_low. ic_icon_credit_card_generic sorts after ic_clock_black_24dp, and its
     * value 2131231115 sits correspondingly higher rather than next to these.
     */
    public static final int ic_cc_logo_amex = 2131231069;
    public static final int ic_cc_logo_diners = 2131231070;
    public static final int ic_cc_logo_discover = 2131231071;
    public static final int ic_cc_logo_jcb = 2131231072;
    public static final int ic_cc_logo_mastercard = 2131231073;
    public static final int ic_cc_logo_mir = 2131231074;
    public static final int ic_cc_logo_unionpay = 2131231075;
    public static final int ic_cc_logo_visa = 2131231076;
    /**
     * ic_clear_black_24 and ic_clock_black_24dp are consecutive, 2131231082 and 2131231083, six
     * above the last ic_cc_logo_ value.
     */
    public static final int ic_clear_black_24 = 2131231082;
    public static final int ic_clock_black_24dp = 2131231083;
    public static final int ic_icon_credit_card_generic = 2131231115;
    public static final int ic_keyboard_black_24dp = 2131231119;
    /**
     * The ic_m3_chip_ values run 2131231133 to 2131231135 and the ic_mtrl_ values run 2131231141
     * to 2131231144. Each group has no gap inside it, and there is a step of six between the two.
     */
    public static final int ic_m3_chip_check = 2131231133;
    public static final int ic_m3_chip_checked_circle = 2131231134;
    public static final int ic_m3_chip_close = 2131231135;
    public static final int ic_mtrl_checked_circle = 2131231141;
    public static final int ic_mtrl_chip_checked_black = 2131231142;
    public static final int ic_mtrl_chip_checked_circle = 2131231143;
    public static final int ic_mtrl_chip_close_circle = 2131231144;
    /**
     * 2131231174 here is followed by 2131231210 on indeterminate_static. At 36, this is the widest
     * step between adjacent values in the table.
     */
    public static final int ic_search_black_24 = 2131231174;
    /**
     * From 2131231210 the values rise by one for 22 fields, through the m3_ and material_ groups,
     * up to 2131231231 on material_ic_menu_arrow_up_black_24dp.
     */
    public static final int indeterminate_static = 2131231210;
    public static final int m3_avd_hide_password = 2131231211;
    public static final int m3_avd_show_password = 2131231212;
    public static final int m3_bottom_sheet_drag_handle = 2131231213;
    public static final int m3_password_eye = 2131231214;
    public static final int m3_popupmenu_background_overlay = 2131231215;
    public static final int m3_radiobutton_ripple = 2131231216;
    public static final int m3_selection_control_ripple = 2131231217;
    public static final int m3_tabs_background = 2131231218;
    public static final int m3_tabs_line_indicator = 2131231219;
    public static final int m3_tabs_rounded_line_indicator = 2131231220;
    public static final int m3_tabs_transparent_background = 2131231221;
    public static final int material_cursor_drawable = 2131231222;
    public static final int material_ic_calendar_black_24dp = 2131231223;
    public static final int material_ic_clear_black_24dp = 2131231224;
    public static final int material_ic_edit_black_24dp = 2131231225;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231226;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231227;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231228;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231229;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231230;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231231;
    /**
     * The mozac_browser_menu2_ fields take 2131231236 to 2131231238. The mozac_ic_ block then
     * starts 18 higher, at 2131231256.
     */
    public static final int mozac_browser_menu2_indicator = 2131231236;
    public static final int mozac_browser_menu2_notification = 2131231237;
    public static final int mozac_browser_menu2_notification_icon = 2131231238;
    /**
     * The 187 mozac_ic_ fields fill 2131231256 through 2131231449 in name order. Single-value
     * skips follow extension_fill_24, more_grid_24, shopping_24 and warning_fill_24, and a skip of
     * three follows tool_24; everywhere else the step is one.
     */
    public static final int mozac_ic_add_to_homescreen_24 = 2131231256;
    public static final int mozac_ic_app_menu_24 = 2131231257;
    public static final int mozac_ic_app_menu_space_24 = 2131231258;
    public static final int mozac_ic_append_down_left_24 = 2131231259;
    public static final int mozac_ic_append_up_left_24 = 2131231260;
    public static final int mozac_ic_append_up_right_24 = 2131231261;
    public static final int mozac_ic_arrow_clockwise_24 = 2131231262;
    public static final int mozac_ic_autoplay_24 = 2131231263;
    public static final int mozac_ic_autoplay_slash_24 = 2131231264;
    public static final int mozac_ic_avatar_circle_24 = 2131231265;
    public static final int mozac_ic_avatar_circle_fill_24 = 2131231266;
    public static final int mozac_ic_avatar_info_circle_fill_24 = 2131231267;
    public static final int mozac_ic_avatar_warning_circle_fill_24 = 2131231268;
    public static final int mozac_ic_back_24 = 2131231269;
    public static final int mozac_ic_bookmark_20 = 2131231270;
    public static final int mozac_ic_bookmark_24 = 2131231271;
    public static final int mozac_ic_bookmark_badge_fill_20 = 2131231272;
    public static final int mozac_ic_bookmark_fill_20 = 2131231273;
    public static final int mozac_ic_bookmark_fill_24 = 2131231274;
    public static final int mozac_ic_bookmark_slash_24 = 2131231275;
    public static final int mozac_ic_bookmark_tray_24 = 2131231276;
    public static final int mozac_ic_bookmark_tray_fill_24 = 2131231277;
    public static final int mozac_ic_briefcase = 2131231278;
    public static final int mozac_ic_broken_lock = 2131231279;
    public static final int mozac_ic_camera_24 = 2131231280;
    public static final int mozac_ic_camera_slash_24 = 2131231281;
    public static final int mozac_ic_cart = 2131231282;
    public static final int mozac_ic_checkmark_24 = 2131231283;
    public static final int mozac_ic_chevron_down_20 = 2131231284;
    public static final int mozac_ic_chevron_down_24 = 2131231285;
    public static final int mozac_ic_chevron_down_8 = 2131231286;
    public static final int mozac_ic_chevron_left_24 = 2131231287;
    public static final int mozac_ic_chevron_right_24 = 2131231288;
    public static final int mozac_ic_chevron_up_20 = 2131231289;
    public static final int mozac_ic_chevron_up_24 = 2131231290;
    /**
     * Names here sort by plain character order, and the values follow it: chevron_up_24
     * (2131231290), then chill, then circle (2131231292), since "chi" comes before "cir".
     */
    public static final int mozac_ic_chill = 2131231291;
    public static final int mozac_ic_circle = 2131231292;
    public static final int mozac_ic_clipboard_24 = 2131231293;
    public static final int mozac_ic_collection_24 = 2131231294;
    public static final int mozac_ic_competitiveness_24 = 2131231295;
    public static final int mozac_ic_cookies_24 = 2131231296;
    public static final int mozac_ic_cookies_slash_24 = 2131231297;
    public static final int mozac_ic_copy_24 = 2131231298;
    public static final int mozac_ic_credit_card_24 = 2131231299;
    public static final int mozac_ic_critical_24 = 2131231300;
    public static final int mozac_ic_critical_fill_24 = 2131231301;
    public static final int mozac_ic_cross_20 = 2131231302;
    public static final int mozac_ic_cross_24 = 2131231303;
    public static final int mozac_ic_cross_circle_24 = 2131231304;
    public static final int mozac_ic_cross_circle_fill_20 = 2131231305;
    public static final int mozac_ic_cross_circle_fill_24 = 2131231306;
    public static final int mozac_ic_cryptominer_24 = 2131231307;
    public static final int mozac_ic_data_clearance_24 = 2131231308;
    public static final int mozac_ic_debug_drawer_24 = 2131231309;
    public static final int mozac_ic_delete_24 = 2131231310;
    public static final int mozac_ic_device_desktop_24 = 2131231311;
    public static final int mozac_ic_device_desktop_send_24 = 2131231312;
    public static final int mozac_ic_device_mobile_24 = 2131231313;
    public static final int mozac_ic_dollar = 2131231314;
    public static final int mozac_ic_download_24 = 2131231315;
    public static final int mozac_ic_dropdown_arrow = 2131231316;
    public static final int mozac_ic_edit_24 = 2131231317;
    public static final int mozac_ic_ellipsis_horizontal_24 = 2131231318;
    public static final int mozac_ic_ellipsis_vertical_24 = 2131231319;
    public static final int mozac_ic_experiments_24 = 2131231320;
    public static final int mozac_ic_extension_24 = 2131231321;
    public static final int mozac_ic_extension_cog_24 = 2131231322;
    public static final int mozac_ic_extension_fill_24 = 2131231323;
    /**
     * 2131231325 is two above mozac_ic_extension_fill_24 (2131231323), the first break in the
     * mozac_ic_ run.
     */
    public static final int mozac_ic_external_link_24 = 2131231325;
    public static final int mozac_ic_eye_24 = 2131231326;
    public static final int mozac_ic_eye_slash_24 = 2131231327;
    public static final int mozac_ic_fence = 2131231328;
    public static final int mozac_ic_fingerprinter_24 = 2131231329;
    public static final int mozac_ic_folder_24 = 2131231330;
    public static final int mozac_ic_folder_add_24 = 2131231331;
    public static final int mozac_ic_font = 2131231332;
    public static final int mozac_ic_food = 2131231333;
    public static final int mozac_ic_forward_24 = 2131231334;
    public static final int mozac_ic_fruit = 2131231335;
    public static final int mozac_ic_gift = 2131231336;
    public static final int mozac_ic_globe_24 = 2131231337;
    public static final int mozac_ic_grid = 2131231338;
    public static final int mozac_ic_grid_add_24 = 2131231339;
    public static final int mozac_ic_help_circle_24 = 2131231340;
    public static final int mozac_ic_help_circle_fill_24 = 2131231341;
    public static final int mozac_ic_history_24 = 2131231342;
    public static final int mozac_ic_home_24 = 2131231343;
    public static final int mozac_ic_image_24 = 2131231344;
    public static final int mozac_ic_image_slash_24 = 2131231345;
    public static final int mozac_ic_information_24 = 2131231346;
    public static final int mozac_ic_information_fill_24 = 2131231347;
    public static final int mozac_ic_lightbulb_24 = 2131231348;
    public static final int mozac_ic_link_24 = 2131231349;
    public static final int mozac_ic_location_24 = 2131231350;
    public static final int mozac_ic_location_slash_24 = 2131231351;
    public static final int mozac_ic_lock_20 = 2131231352;
    public static final int mozac_ic_lock_24 = 2131231353;
    public static final int mozac_ic_lock_slash_20 = 2131231354;
    public static final int mozac_ic_lock_slash_24 = 2131231355;
    public static final int mozac_ic_lock_warning_20 = 2131231356;
    public static final int mozac_ic_lock_warning_24 = 2131231357;
    public static final int mozac_ic_login_24 = 2131231358;
    public static final int mozac_ic_logo_chrome_24 = 2131231359;
    public static final int mozac_ic_logo_firefox_24 = 2131231360;
    public static final int mozac_ic_logo_safari_24 = 2131231361;
    public static final int mozac_ic_microphone_24 = 2131231362;
    public static final int mozac_ic_microphone_slash_24 = 2131231363;
    public static final int mozac_ic_more_grid_24 = 2131231364;
    /**
     * Two above mozac_ic_more_grid_24 (2131231364), not one. From here the run is unbroken again
     * up to mozac_ic_shopping_24.
     */
    public static final int mozac_ic_mozilla = 2131231366;
    public static final int mozac_ic_night_mode_24 = 2131231367;
    public static final int mozac_ic_notification_24 = 2131231368;
    public static final int mozac_ic_notification_dot_badge_fill_20 = 2131231369;
    public static final int mozac_ic_notification_slash_24 = 2131231370;
    public static final int mozac_ic_open_in = 2131231371;
    public static final int mozac_ic_packaging_24 = 2131231372;
    public static final int mozac_ic_page_zoom_24 = 2131231373;
    public static final int mozac_ic_page_zoom_fill_24 = 2131231374;
    public static final int mozac_ic_passkey_24 = 2131231375;
    public static final int mozac_ic_password_reveal_two_state = 2131231376;
    public static final int mozac_ic_pause_badge_fill_16 = 2131231377;
    public static final int mozac_ic_permissions_24 = 2131231378;
    public static final int mozac_ic_pet = 2131231379;
    public static final int mozac_ic_pin_24 = 2131231380;
    public static final int mozac_ic_pin_badge_fill_16 = 2131231381;
    public static final int mozac_ic_pin_fill_24 = 2131231382;
    /**
     * pin_filled (2131231383) follows pin_fill_24 (2131231382) because "_" sorts before "e",
     * consistent with the rising order.
     */
    public static final int mozac_ic_pin_filled = 2131231383;
    public static final int mozac_ic_pin_slash_24 = 2131231384;
    public static final int mozac_ic_pin_slash_fill_24 = 2131231385;
    public static final int mozac_ic_play_badge_fill_16 = 2131231386;
    public static final int mozac_ic_plugin_24 = 2131231387;
    public static final int mozac_ic_plus_24 = 2131231388;
    public static final int mozac_ic_preferences = 2131231389;
    public static final int mozac_ic_price_24 = 2131231390;
    public static final int mozac_ic_print_24 = 2131231391;
    public static final int mozac_ic_private_mode_24 = 2131231392;
    public static final int mozac_ic_private_mode_circle_fill_20 = 2131231393;
    public static final int mozac_ic_private_mode_circle_fill_24 = 2131231394;
    public static final int mozac_ic_private_mode_circle_fill_48 = 2131231395;
    public static final int mozac_ic_private_mode_circle_fill_stroke_20 = 2131231396;
    public static final int mozac_ic_qr_code_24 = 2131231397;
    public static final int mozac_ic_quality_24 = 2131231398;
    public static final int mozac_ic_reader_view_24 = 2131231399;
    public static final int mozac_ic_reader_view_customize_24 = 2131231400;
    public static final int mozac_ic_reader_view_fill_24 = 2131231401;
    public static final int mozac_ic_reading_list_24 = 2131231402;
    public static final int mozac_ic_reading_list_add_24 = 2131231403;
    public static final int mozac_ic_reorder = 2131231404;
    public static final int mozac_ic_rocket = 2131231405;
    public static final int mozac_ic_rocket_filled = 2131231406;
    public static final int mozac_ic_save_24 = 2131231407;
    public static final int mozac_ic_save_file_24 = 2131231408;
    public static final int mozac_ic_search_24 = 2131231409;
    public static final int mozac_ic_select_all = 2131231410;
    public static final int mozac_ic_settings_24 = 2131231411;
    public static final int mozac_ic_share_android_24 = 2131231412;
    public static final int mozac_ic_share_apple_24 = 2131231413;
    public static final int mozac_ic_shield_24 = 2131231414;
    public static final int mozac_ic_shield_slash_24 = 2131231415;
    public static final int mozac_ic_shipping_24 = 2131231416;
    public static final int mozac_ic_shopping_24 = 2131231417;
    /**
     * 2131231419 is two above mozac_ic_shopping_24 (2131231417).
     */
    public static final int mozac_ic_social_tracker_24 = 2131231419;
    public static final int mozac_ic_sparkle_24 = 2131231420;
    public static final int mozac_ic_star_fill_20 = 2131231421;
    public static final int mozac_ic_star_half_fill_20 = 2131231422;
    public static final int mozac_ic_star_one_half_fill_20 = 2131231423;
    public static final int mozac_ic_stop = 2131231424;
    public static final int mozac_ic_stop_8 = 2131231425;
    public static final int mozac_ic_storage_24 = 2131231426;
    public static final int mozac_ic_storage_slash_24 = 2131231427;
    public static final int mozac_ic_sync_24 = 2131231428;
    public static final int mozac_ic_sync_tabs_24 = 2131231429;
    public static final int mozac_ic_tab = 2131231430;
    public static final int mozac_ic_tab_badge_fill_20 = 2131231431;
    public static final int mozac_ic_tab_new = 2131231432;
    public static final int mozac_ic_tab_number_24 = 2131231433;
    public static final int mozac_ic_tab_tray_24 = 2131231434;
    public static final int mozac_ic_themes_24 = 2131231435;
    public static final int mozac_ic_tool_24 = 2131231436;
    /**
     * Four above mozac_ic_tool_24 (2131231436), the widest step inside the mozac_ic_ block.
     */
    public static final int mozac_ic_translate_24 = 2131231440;
    public static final int mozac_ic_translate_active_24 = 2131231441;
    public static final int mozac_ic_tree = 2131231442;
    public static final int mozac_ic_update_circle_24 = 2131231443;
    public static final int mozac_ic_vacation = 2131231444;
    public static final int mozac_ic_warning_24 = 2131231445;
    public static final int mozac_ic_warning_fill_24 = 2131231446;
    /**
     * Two above mozac_ic_warning_fill_24 (2131231446). mozac_ic_whats_new_24 then closes the block
     * at 2131231449.
     */
    public static final int mozac_ic_web_extension_default_icon = 2131231448;
    public static final int mozac_ic_whats_new_24 = 2131231449;
    /**
     * 2131231451, two above mozac_ic_whats_new_24.
     */
    public static final int mozac_material_ripple_minimum_interaction_size = 2131231451;
    /**
     * The three mozac_ui_tabcounter_ fields run 2131231455 to 2131231457, four above the ripple
     * field. mozac_widget_favicon_background follows at 2131231458.
     */
    public static final int mozac_ui_tabcounter_bar = 2131231455;
    public static final int mozac_ui_tabcounter_box = 2131231456;
    public static final int mozac_ui_tabcounter_round_rectangle_ripple = 2131231457;
    public static final int mozac_widget_favicon_background = 2131231458;
    /**
     * From mozac_widget_favicon_background (2131231458), the values rise by one through the 37
     * mtrl_ fields (2131231459 to 2131231495), navigation_empty_icon and the notification fields.
     * This gives 52 consecutive values ending at 2131231509.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231459;
    public static final int mtrl_checkbox_button = 2131231460;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231461;
    public static final int mtrl_checkbox_button_icon = 2131231462;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231463;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231464;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231465;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231466;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231467;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231468;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231469;
    public static final int mtrl_dialog_background = 2131231470;
    public static final int mtrl_dropdown_arrow = 2131231471;
    public static final int mtrl_ic_arrow_drop_down = 2131231472;
    public static final int mtrl_ic_arrow_drop_up = 2131231473;
    public static final int mtrl_ic_cancel = 2131231474;
    public static final int mtrl_ic_check_mark = 2131231475;
    public static final int mtrl_ic_checkbox_checked = 2131231476;
    public static final int mtrl_ic_checkbox_unchecked = 2131231477;
    public static final int mtrl_ic_error = 2131231478;
    public static final int mtrl_ic_indeterminate = 2131231479;
    public static final int mtrl_navigation_bar_item_background = 2131231480;
    public static final int mtrl_popupmenu_background = 2131231481;
    public static final int mtrl_popupmenu_background_overlay = 2131231482;
    public static final int mtrl_switch_thumb = 2131231483;
    public static final int mtrl_switch_thumb_checked = 2131231484;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231485;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231486;
    public static final int mtrl_switch_thumb_pressed = 2131231487;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231488;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231489;
    public static final int mtrl_switch_thumb_unchecked = 2131231490;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231491;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231492;
    public static final int mtrl_switch_track = 2131231493;
    public static final int mtrl_switch_track_decoration = 2131231494;
    public static final int mtrl_tabs_default_indicator = 2131231495;
    public static final int navigation_empty_icon = 2131231496;
    /**
     * The 13 fields from notification_action_background to notify_panel_notification_icon_bg take
     * 2131231497 through 2131231509; 2131231509 - 2131231497 + 1 = 13.
     */
    public static final int notification_action_background = 2131231497;
    public static final int notification_bg = 2131231498;
    public static final int notification_bg_low = 2131231499;
    public static final int notification_bg_low_normal = 2131231500;
    public static final int notification_bg_low_pressed = 2131231501;
    public static final int notification_bg_normal = 2131231502;
    public static final int notification_bg_normal_pressed = 2131231503;
    public static final int notification_icon_background = 2131231504;
    public static final int notification_oversize_large_icon_bg = 2131231505;
    public static final int notification_template_icon_bg = 2131231506;
    public static final int notification_template_icon_low_bg = 2131231507;
    public static final int notification_tile_bg = 2131231508;
    public static final int notify_panel_notification_icon_bg = 2131231509;
    /**
     * Step of 21 from 2131231509, the last notification value.
     */
    public static final int rounded_button_background = 2131231530;
    /**
     * Step of 14 from rounded_button_background (2131231530).
     */
    public static final int test_level_drawable = 2131231544;
    /**
     * The tooltip pair, 2131231548 and 2131231549, holds the highest values. The 395 fields span
     * 2131230915 to 2131231549, a range of 635 values, and the top value is 16252098 below
     * Integer.MAX_VALUE.
     */
    public static final int tooltip_frame_dark = 2131231548;
    public static final int tooltip_frame_light = 2131231549;

    static {
        // Runs once, when R$drawable is initialized. Reading either color_picker_ field triggers
        // that initialization, because neither is a constant variable; reads of the
        // literal-initialized fields are resolved at compile time and do not. A blank final left
        // unassigned here, or assigned twice, is a compile error.
        color_picker_checkmark = 2131231011;
        // One above the checkmark value. With it, the pair fills the space between 2131231009 and
        // 2131231016 in the rising sequence.
        color_picker_row_bg = 2131231012;
    }
}
