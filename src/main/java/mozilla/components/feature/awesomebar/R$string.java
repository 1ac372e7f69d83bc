/*
 * Holds 300 public static final int constants, one per name, with no methods, no mutable state and
 * no behaviour, so other code can only read these numbers. Every value is distinct, and the values
 * strictly increase down the list in step with the names' order. The numbers have gaps, so a
 * name's position is not an index into the list. Each field is a compile-time constant, so javac
 * copies its number into every class that reads it. A class compiled against one set of values
 * keeps those numbers until it is rebuilt, so this file and its readers must be compiled together.
 */
package mozilla.components.feature.awesomebar;

/**
 * Declared final so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but every member is static, so readers reach the fields through the class name
 * and never need an instance.
 */
public final class R$string {
    /**
     * Opens the first gap-free run: the 27 abc_ fields from here through
     * abc_toolbar_collapse_description take every value from 2131951627 to 2131951653, since
     * 2131951653 - 2131951627 = 26.
     */
    public static final int abc_action_bar_home_description = 2131951627;
    public static final int abc_action_bar_up_description = 2131951628;
    public static final int abc_action_menu_overflow_description = 2131951629;
    public static final int abc_action_mode_done = 2131951630;
    public static final int abc_activity_chooser_view_see_all = 2131951631;
    public static final int abc_activitychooserview_choose_application = 2131951632;
    public static final int abc_capital_off = 2131951633;
    public static final int abc_capital_on = 2131951634;
    public static final int abc_menu_alt_shortcut_label = 2131951635;
    public static final int abc_menu_ctrl_shortcut_label = 2131951636;
    public static final int abc_menu_delete_shortcut_label = 2131951637;
    public static final int abc_menu_enter_shortcut_label = 2131951638;
    public static final int abc_menu_function_shortcut_label = 2131951639;
    public static final int abc_menu_meta_shortcut_label = 2131951640;
    public static final int abc_menu_shift_shortcut_label = 2131951641;
    public static final int abc_menu_space_shortcut_label = 2131951642;
    public static final int abc_menu_sym_shortcut_label = 2131951643;
    public static final int abc_prepend_shortcut_label = 2131951644;
    public static final int abc_search_hint = 2131951645;
    public static final int abc_searchview_description_clear = 2131951646;
    public static final int abc_searchview_description_query = 2131951647;
    public static final int abc_searchview_description_search = 2131951648;
    public static final int abc_searchview_description_submit = 2131951649;
    public static final int abc_searchview_description_voice = 2131951650;
    public static final int abc_shareactionprovider_share_with = 2131951651;
    public static final int abc_shareactionprovider_share_with_application = 2131951652;
    public static final int abc_toolbar_collapse_description = 2131951653;
    /**
     * The sequence jumps here: 2131951713 is 60 above abc_toolbar_collapse_description's
     * 2131951653. Neighbouring names do not imply neighbouring numbers, so a new field's value
     * cannot be worked out as the previous value plus one.
     */
    public static final int androidx_startup = 2131951713;
    public static final int appbar_scrolling_view_behavior = 2131951718;
    /**
     * With the five bottomsheet_ fields after it, this forms six consecutive values from
     * 2131951783 to 2131951788; the underscore in bottom_sheet sorts before the letter s, which is
     * why this name comes first.
     */
    public static final int bottom_sheet_behavior = 2131951783;
    public static final int bottomsheet_action_collapse = 2131951784;
    public static final int bottomsheet_action_expand = 2131951785;
    public static final int bottomsheet_action_expand_halfway = 2131951786;
    public static final int bottomsheet_drag_handle_clicked = 2131951787;
    public static final int bottomsheet_drag_handle_content_description = 2131951788;
    /**
     * The seven call_notification_ fields take 2131951878 to 2131951884 without a gap, ordered by
     * the text after the shared prefix.
     */
    public static final int call_notification_answer_action = 2131951878;
    public static final int call_notification_answer_video_action = 2131951879;
    public static final int call_notification_decline_action = 2131951880;
    public static final int call_notification_hang_up_action = 2131951881;
    public static final int call_notification_incoming_text = 2131951882;
    public static final int call_notification_ongoing_text = 2131951883;
    public static final int call_notification_screening_text = 2131951884;
    /**
     * The three character_counter_ fields run 2131951893, 2131951894 and 2131951895, followed by a
     * gap of 10 before clear_text_end_icon_content_description.
     */
    public static final int character_counter_content_description = 2131951893;
    public static final int character_counter_overflowed_content_description = 2131951894;
    public static final int character_counter_pattern = 2131951895;
    public static final int clear_text_end_icon_content_description = 2131951905;
    public static final int close_drawer = 2131951906;
    public static final int close_sheet = 2131951907;
    public static final int copy_toast_msg = 2131951942;
    /**
     * Jumps by 110 from copy_toast_msg's 2131951942, one of the larger gaps in the early part of
     * the list.
     */
    public static final int default_error_message = 2131952052;
    public static final int default_popup_window_title = 2131952055;
    public static final int dropdown_menu = 2131952123;
    public static final int error_a11y_label = 2131952136;
    public static final int error_icon_content_description = 2131952137;
    public static final int exposed_dropdown_menu_content_description = 2131952172;
    /**
     * The two fab_transformation_ fields and the three fallback_menu_item_ fields that follow form
     * five consecutive values, 2131952178 to 2131952182.
     */
    public static final int fab_transformation_scrim_behavior = 2131952178;
    public static final int fab_transformation_sheet_behavior = 2131952179;
    public static final int fallback_menu_item_copy_link = 2131952180;
    public static final int fallback_menu_item_open_in_browser = 2131952181;
    public static final int fallback_menu_item_share_link = 2131952182;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952223;
    public static final int icon_content_description = 2131952247;
    public static final int in_progress = 2131952248;
    public static final int indeterminate = 2131952258;
    public static final int item_view_role_description = 2131952259;
    /**
     * Starts a run of 38 gap-free values: every field from here through
     * material_timepicker_text_input_mode_description takes a number from 2131952321 to
     * 2131952358. The digit 3 sorts before the letter a, which is why the m3_ names come before
     * the material_ names.
     */
    public static final int m3_exceed_max_badge_text_suffix = 2131952321;
    public static final int m3_ref_typeface_brand_medium = 2131952322;
    public static final int m3_ref_typeface_brand_regular = 2131952323;
    public static final int m3_ref_typeface_plain_medium = 2131952324;
    public static final int m3_ref_typeface_plain_regular = 2131952325;
    public static final int m3_sys_motion_easing_emphasized = 2131952326;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952327;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952328;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131952329;
    public static final int m3_sys_motion_easing_legacy = 2131952330;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952331;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952332;
    public static final int m3_sys_motion_easing_linear = 2131952333;
    public static final int m3_sys_motion_easing_standard = 2131952334;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952335;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952336;
    public static final int material_clock_display_divider = 2131952337;
    public static final int material_clock_toggle_content_description = 2131952338;
    public static final int material_hour_24h_suffix = 2131952339;
    public static final int material_hour_selection = 2131952340;
    public static final int material_hour_suffix = 2131952341;
    public static final int material_minute_selection = 2131952342;
    public static final int material_minute_suffix = 2131952343;
    public static final int material_motion_easing_accelerated = 2131952344;
    public static final int material_motion_easing_decelerated = 2131952345;
    public static final int material_motion_easing_emphasized = 2131952346;
    public static final int material_motion_easing_linear = 2131952347;
    public static final int material_motion_easing_standard = 2131952348;
    public static final int material_slider_range_end = 2131952349;
    public static final int material_slider_range_start = 2131952350;
    public static final int material_slider_value = 2131952351;
    public static final int material_timepicker_am = 2131952352;
    public static final int material_timepicker_clock_mode_description = 2131952353;
    public static final int material_timepicker_hour = 2131952354;
    public static final int material_timepicker_minute = 2131952355;
    public static final int material_timepicker_pm = 2131952356;
    public static final int material_timepicker_select_time = 2131952357;
    public static final int material_timepicker_text_input_mode_description = 2131952358;
    /**
     * Starts the longest gap-free run: 73 fields from 2131952390 to 2131952462. In a simple pair
     * the _message name sorts before the _title name, so the title is the message plus one, as
     * with connection_failure here (2131952390 and 2131952391).
     */
    public static final int mozac_browser_errorpages_connection_failure_message = 2131952390;
    public static final int mozac_browser_errorpages_connection_failure_title = 2131952391;
    public static final int mozac_browser_errorpages_content_crashed_message = 2131952392;
    public static final int mozac_browser_errorpages_content_crashed_title = 2131952393;
    public static final int mozac_browser_errorpages_corrupted_content_message = 2131952394;
    public static final int mozac_browser_errorpages_corrupted_content_title = 2131952395;
    public static final int mozac_browser_errorpages_file_access_denied_message = 2131952396;
    public static final int mozac_browser_errorpages_file_access_denied_title = 2131952397;
    public static final int mozac_browser_errorpages_file_not_found_message = 2131952398;
    public static final int mozac_browser_errorpages_file_not_found_title = 2131952399;
    public static final int mozac_browser_errorpages_generic_message = 2131952400;
    public static final int mozac_browser_errorpages_generic_title = 2131952401;
    /**
     * The httpsonly_ group has three members, so its _button field takes the lowest number
     * (2131952402), ahead of _message and _title.
     */
    public static final int mozac_browser_errorpages_httpsonly_button = 2131952402;
    public static final int mozac_browser_errorpages_httpsonly_message = 2131952403;
    public static final int mozac_browser_errorpages_httpsonly_title = 2131952404;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131952405;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131952406;
    /**
     * The malformed_uri group has four members: message, message_alternative, title and
     * title_alternative. Here the title (2131952409) is the message (2131952407) plus two, not
     * plus one.
     */
    public static final int mozac_browser_errorpages_malformed_uri_message = 2131952407;
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131952408;
    public static final int mozac_browser_errorpages_malformed_uri_title = 2131952409;
    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131952410;
    public static final int mozac_browser_errorpages_net_interrupt_message = 2131952411;
    public static final int mozac_browser_errorpages_net_interrupt_title = 2131952412;
    public static final int mozac_browser_errorpages_net_reset_message = 2131952413;
    public static final int mozac_browser_errorpages_net_reset_title = 2131952414;
    public static final int mozac_browser_errorpages_net_timeout_message = 2131952415;
    public static final int mozac_browser_errorpages_net_timeout_title = 2131952416;
    /**
     * The no_internet group spans six values, 2131952417 to 2131952422. Its _title is 2131952421,
     * three above its _message at 2131952418, because message_2 and refresh_button sort between
     * them.
     */
    public static final int mozac_browser_errorpages_no_internet_error_code = 2131952417;
    public static final int mozac_browser_errorpages_no_internet_message = 2131952418;
    public static final int mozac_browser_errorpages_no_internet_message_2 = 2131952419;
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131952420;
    public static final int mozac_browser_errorpages_no_internet_title = 2131952421;
    public static final int mozac_browser_errorpages_no_internet_title_2 = 2131952422;
    public static final int mozac_browser_errorpages_offline_message = 2131952423;
    public static final int mozac_browser_errorpages_offline_title = 2131952424;
    /**
     * Has no _message or _title partner. It sits between offline_title and port_blocked_message
     * and keeps the run gap-free at 2131952425.
     */
    public static final int mozac_browser_errorpages_page_refresh = 2131952425;
    public static final int mozac_browser_errorpages_port_blocked_message = 2131952426;
    public static final int mozac_browser_errorpages_port_blocked_title = 2131952427;
    public static final int mozac_browser_errorpages_proxy_connection_refused_message = 2131952428;
    public static final int mozac_browser_errorpages_proxy_connection_refused_title = 2131952429;
    public static final int mozac_browser_errorpages_redirect_loop_message = 2131952430;
    public static final int mozac_browser_errorpages_redirect_loop_title = 2131952431;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131952432;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131952433;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131952434;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131952435;
    public static final int mozac_browser_errorpages_safe_harmful_uri_message = 2131952436;
    public static final int mozac_browser_errorpages_safe_harmful_uri_title = 2131952437;
    public static final int mozac_browser_errorpages_safe_phishing_uri_message = 2131952438;
    public static final int mozac_browser_errorpages_safe_phishing_uri_title = 2131952439;
    /**
     * The security_bad_cert_ group has six fields (2131952440 to 2131952445) and bad_hsts_cert_
     * has five (2131952446 to 2131952450). accept_temporary sorts first, and the hsts
     * technical-info name ends in techInfo2 rather than techInfo.
     */
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131952440;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced = 2131952441;
    public static final int mozac_browser_errorpages_security_bad_cert_back = 2131952442;
    public static final int mozac_browser_errorpages_security_bad_cert_message = 2131952443;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo = 2131952444;
    public static final int mozac_browser_errorpages_security_bad_cert_title = 2131952445;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131952446;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131952447;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_message = 2131952448;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131952449;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_title = 2131952450;
    public static final int mozac_browser_errorpages_security_ssl_message = 2131952451;
    public static final int mozac_browser_errorpages_security_ssl_title = 2131952452;
    public static final int mozac_browser_errorpages_unknown_host_message = 2131952453;
    public static final int mozac_browser_errorpages_unknown_host_title = 2131952454;
    public static final int mozac_browser_errorpages_unknown_protocol_message = 2131952455;
    public static final int mozac_browser_errorpages_unknown_protocol_title = 2131952456;
    public static final int mozac_browser_errorpages_unknown_proxy_host_message = 2131952457;
    public static final int mozac_browser_errorpages_unknown_proxy_host_title = 2131952458;
    public static final int mozac_browser_errorpages_unknown_socket_type_message = 2131952459;
    public static final int mozac_browser_errorpages_unknown_socket_type_title = 2131952460;
    public static final int mozac_browser_errorpages_unsafe_content_type_message = 2131952461;
    public static final int mozac_browser_errorpages_unsafe_content_type_title = 2131952462;
    /**
     * The digit 2 sorts before the underscore, so both menu2_ fields come before
     * menu_new_private_tab. That field follows at 2131952473, nine above menu2_highlighted's
     * 2131952464.
     */
    public static final int mozac_browser_menu2_button = 2131952463;
    public static final int mozac_browser_menu2_highlighted = 2131952464;
    public static final int mozac_browser_menu_new_private_tab = 2131952473;
    public static final int mozac_browser_menu_new_tab = 2131952474;
    public static final int mozac_browser_tabstray_close_tab = 2131952475;
    public static final int mozac_browser_tabstray_open_tab = 2131952476;
    /**
     * mozac_close_tab at 2131952486 is followed by the twelve mozac_error_ fields, which run
     * gap-free from 2131952487 to 2131952498.
     */
    public static final int mozac_close_tab = 2131952486;
    public static final int mozac_error_asleep = 2131952487;
    public static final int mozac_error_confused = 2131952488;
    public static final int mozac_error_eye_roll = 2131952489;
    public static final int mozac_error_hourglass = 2131952490;
    public static final int mozac_error_inspect = 2131952491;
    public static final int mozac_error_lock = 2131952492;
    public static final int mozac_error_no_internet = 2131952493;
    public static final int mozac_error_no_internet_connection = 2131952494;
    public static final int mozac_error_question_file = 2131952495;
    public static final int mozac_error_shred_file = 2131952496;
    public static final int mozac_error_surprised = 2131952497;
    public static final int mozac_error_unplugged = 2131952498;
    /**
     * The largest jump so far: 2131952879 is 381 above mozac_error_unplugged's 2131952498.
     */
    public static final int mozac_feature_tabs_toolbar_tabs_button = 2131952879;
    public static final int mozac_support_base_locale_preference_key_locale = 2131952899;
    /**
     * Starts a second 73-field gap-free run, from 2131952900 here through mtrl_timepicker_confirm
     * at 2131952972. It crosses from the mozac_ names into the mtrl_ names with no gap.
     */
    public static final int mozac_support_base_permissions_needed_negative_button = 2131952900;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131952901;
    public static final int mozac_support_ktx_menu_call_with = 2131952902;
    public static final int mozac_support_ktx_menu_email_with = 2131952903;
    public static final int mozac_support_ktx_menu_share_with = 2131952904;
    public static final int mozac_support_ktx_share_dialog_title = 2131952905;
    public static final int mozac_tab_counter_content_description = 2131952906;
    public static final int mozac_tab_counter_open_tab_tray = 2131952907;
    public static final int mozac_tab_counter_open_tab_tray_plural = 2131952908;
    public static final int mozac_tab_counter_open_tab_tray_single = 2131952909;
    public static final int mozac_ui_tabcounter_duplicate_tab = 2131952910;
    public static final int mtrl_badge_numberless_content_description = 2131952911;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131952912;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131952913;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952914;
    public static final int mtrl_checkbox_button_icon_path_name = 2131952915;
    public static final int mtrl_checkbox_button_path_checked = 2131952916;
    public static final int mtrl_checkbox_button_path_group_name = 2131952917;
    public static final int mtrl_checkbox_button_path_name = 2131952918;
    public static final int mtrl_checkbox_button_path_unchecked = 2131952919;
    public static final int mtrl_checkbox_state_description_checked = 2131952920;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131952921;
    public static final int mtrl_checkbox_state_description_unchecked = 2131952922;
    public static final int mtrl_chip_close_icon_content_description = 2131952923;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952924;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952925;
    /**
     * The mtrl_picker_ block holds 37 consecutive values, 2131952926 to 2131952962, ordered by the
     * text after the prefix: a11y before announce, cancel before confirm, and so on.
     */
    public static final int mtrl_picker_a11y_next_month = 2131952926;
    public static final int mtrl_picker_a11y_prev_month = 2131952927;
    public static final int mtrl_picker_announce_current_range_selection = 2131952928;
    public static final int mtrl_picker_announce_current_selection = 2131952929;
    public static final int mtrl_picker_announce_current_selection_none = 2131952930;
    public static final int mtrl_picker_cancel = 2131952931;
    public static final int mtrl_picker_confirm = 2131952932;
    public static final int mtrl_picker_date_header_selected = 2131952933;
    public static final int mtrl_picker_date_header_title = 2131952934;
    public static final int mtrl_picker_date_header_unselected = 2131952935;
    public static final int mtrl_picker_day_of_week_column_header = 2131952936;
    public static final int mtrl_picker_end_date_description = 2131952937;
    public static final int mtrl_picker_invalid_format = 2131952938;
    public static final int mtrl_picker_invalid_format_example = 2131952939;
    public static final int mtrl_picker_invalid_format_use = 2131952940;
    public static final int mtrl_picker_invalid_range = 2131952941;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131952942;
    public static final int mtrl_picker_navigate_to_year_description = 2131952943;
    public static final int mtrl_picker_out_of_range = 2131952944;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952945;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952946;
    public static final int mtrl_picker_range_header_selected = 2131952947;
    public static final int mtrl_picker_range_header_title = 2131952948;
    public static final int mtrl_picker_range_header_unselected = 2131952949;
    public static final int mtrl_picker_save = 2131952950;
    public static final int mtrl_picker_start_date_description = 2131952951;
    public static final int mtrl_picker_text_input_date_hint = 2131952952;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952953;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952954;
    public static final int mtrl_picker_text_input_day_abbr = 2131952955;
    public static final int mtrl_picker_text_input_month_abbr = 2131952956;
    public static final int mtrl_picker_text_input_year_abbr = 2131952957;
    public static final int mtrl_picker_today_description = 2131952958;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952959;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952960;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952961;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952962;
    /**
     * The eight mtrl_switch_ fields take 2131952963 to 2131952970; thumb names sort before track
     * names.
     */
    public static final int mtrl_switch_thumb_group_name = 2131952963;
    public static final int mtrl_switch_thumb_path_checked = 2131952964;
    public static final int mtrl_switch_thumb_path_morphing = 2131952965;
    public static final int mtrl_switch_thumb_path_name = 2131952966;
    public static final int mtrl_switch_thumb_path_pressed = 2131952967;
    public static final int mtrl_switch_thumb_path_unchecked = 2131952968;
    public static final int mtrl_switch_track_decoration_path = 2131952969;
    public static final int mtrl_switch_track_path = 2131952970;
    public static final int mtrl_timepicker_cancel = 2131952971;
    public static final int mtrl_timepicker_confirm = 2131952972;
    public static final int navigation_menu = 2131952979;
    public static final int not_selected = 2131952995;
    /**
     * path_password_eye at 2131953063 skips 2131953062, so even names that are adjacent in this
     * list can differ by two.
     */
    public static final int password_toggle_content_description = 2131953061;
    public static final int path_password_eye = 2131953063;
    public static final int path_password_eye_mask_strike_through = 2131953064;
    public static final int path_password_eye_mask_visible = 2131953065;
    public static final int path_password_strike_through = 2131953066;
    /**
     * range_end is 662 above path_password_strike_through's 2131953066, and range_start follows it
     * by one. The letter e sorts before s, which is why the end comes before the start.
     */
    public static final int range_end = 2131953728;
    public static final int range_start = 2131953729;
    public static final int search_menu_title = 2131953897;
    public static final int search_widget_content_description = 2131953906;
    /**
     * Skips 2131953907 after search_widget_content_description. From here through selected, the
     * six fields run 2131953908 to 2131953914 without a gap.
     */
    public static final int search_widget_text_long = 2131953908;
    public static final int search_widget_text_short = 2131953909;
    public static final int search_widget_voice = 2131953910;
    public static final int searchbar_scrolling_view_behavior = 2131953911;
    public static final int searchview_clear_text_content_description = 2131953912;
    public static final int searchview_navigation_content_description = 2131953913;
    public static final int selected = 2131953914;
    public static final int side_sheet_accessibility_pane_title = 2131953930;
    public static final int side_sheet_behavior = 2131953931;
    /**
     * The three state_ fields and status_bar_notification_info_overflow form four consecutive
     * values, 2131953958 to 2131953961. The name state sorts before status at their fifth letter.
     */
    public static final int state_empty = 2131953958;
    public static final int state_off = 2131953959;
    public static final int state_on = 2131953960;
    public static final int status_bar_notification_info_overflow = 2131953961;
    public static final int switch_role = 2131953974;
    public static final int switch_to_tab_description = 2131953975;
    /**
     * Jumps 33 from switch_to_tab_description's 2131953975. The short name tab still fits the
     * order, because t-a sorts before t-e and t-o.
     */
    public static final int tab = 2131954008;
    public static final int template_percent = 2131954055;
    /**
     * tooltip_description and tooltip_label end the list at 2131954061 and 2131954062, the largest
     * value here, so a field whose name sorts after tooltip_label would take a higher number.
     */
    public static final int tooltip_description = 2131954061;
    public static final int tooltip_label = 2131954062;
}
