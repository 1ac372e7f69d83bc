/*
 * Maps icon names to fixed int IDs, one public static final int per icon, with no methods and no
 * mutable state, so callers just read a field and pass the number on to whatever loads the image.
 * The fields are listed in ASCII order of their names, and the values rise in that same order,
 * with every value distinct. Each field is a constant variable initialized with a literal, so the
 * Java compiler copies the number into every class that reads it. A changed value therefore
 * reaches a caller only after that caller is recompiled as well.
 */
package mozilla.components.ui.icons;

/**
 * All available icon drawable resources in this module.
 */
public final class R$drawable {
    /**
     * The first and smallest ID in this class is 2131231256, and each later field holds a larger
     * number than the one above it, so sorting the fields by value gives back this same name
     * order.
     */
    public static final int mozac_ic_add_to_homescreen_24 = 2131231256;
    public static final int mozac_ic_app_menu_24 = 2131231257;
    public static final int mozac_ic_app_menu_space_24 = 2131231258;
    public static final int mozac_ic_append_down_left_24 = 2131231259;
    public static final int mozac_ic_append_up_left_24 = 2131231260;
    public static final int mozac_ic_append_up_right_24 = 2131231261;
    /**
     * Names follow the pattern mozac_ic_ plus a description, and most end in a number. That number
     * is part of the key: mozac_ic_arrow_clockwise_24 has no unsuffixed counterpart here, so a
     * reference to a guessed name without the suffix would not compile.
     */
    public static final int mozac_ic_arrow_clockwise_24 = 2131231262;
    public static final int mozac_ic_autoplay_24 = 2131231263;
    public static final int mozac_ic_autoplay_slash_24 = 2131231264;
    public static final int mozac_ic_avatar_circle_24 = 2131231265;
    public static final int mozac_ic_avatar_circle_fill_24 = 2131231266;
    public static final int mozac_ic_avatar_info_circle_fill_24 = 2131231267;
    public static final int mozac_ic_avatar_warning_circle_fill_24 = 2131231268;
    public static final int mozac_ic_back_24 = 2131231269;
    /**
     * mozac_ic_bookmark_20 and mozac_ic_bookmark_24 are two separate entries, 2131231270 and
     * 2131231271, so code that chooses between them must name the exact suffix; one cannot be
     * turned into the other by arithmetic on its value.
     */
    public static final int mozac_ic_bookmark_20 = 2131231270;
    public static final int mozac_ic_bookmark_24 = 2131231271;
    public static final int mozac_ic_bookmark_badge_fill_20 = 2131231272;
    public static final int mozac_ic_bookmark_fill_20 = 2131231273;
    public static final int mozac_ic_bookmark_fill_24 = 2131231274;
    public static final int mozac_ic_bookmark_slash_24 = 2131231275;
    public static final int mozac_ic_bookmark_tray_24 = 2131231276;
    public static final int mozac_ic_bookmark_tray_fill_24 = 2131231277;
    /**
     * Names without a numeric suffix, such as mozac_ic_briefcase and mozac_ic_broken_lock, sit in
     * the same single sequence as the suffixed ones and are ordered only by their characters.
     */
    public static final int mozac_ic_briefcase = 2131231278;
    public static final int mozac_ic_broken_lock = 2131231279;
    public static final int mozac_ic_camera_24 = 2131231280;
    public static final int mozac_ic_camera_slash_24 = 2131231281;
    public static final int mozac_ic_cart = 2131231282;
    public static final int mozac_ic_checkmark_24 = 2131231283;
    public static final int mozac_ic_chevron_down_20 = 2131231284;
    public static final int mozac_ic_chevron_down_24 = 2131231285;
    /**
     * Ordering is by characters, not by number, so the _8 variant comes after _20 and _24 because
     * "8" sorts above "2". That gives 2131231286 here, against 2131231284 and 2131231285 for the
     * other two chevron_down entries.
     */
    public static final int mozac_ic_chevron_down_8 = 2131231286;
    public static final int mozac_ic_chevron_left_24 = 2131231287;
    public static final int mozac_ic_chevron_right_24 = 2131231288;
    public static final int mozac_ic_chevron_up_20 = 2131231289;
    public static final int mozac_ic_chevron_up_24 = 2131231290;
    public static final int mozac_ic_chill = 2131231291;
    public static final int mozac_ic_circle = 2131231292;
    public static final int mozac_ic_clipboard_24 = 2131231293;
    public static final int mozac_ic_collection_24 = 2131231294;
    public static final int mozac_ic_competitiveness_24 = 2131231295;
    /**
     * Here an icon and its _slash form with the same suffix sit side by side: mozac_ic_cookies_24
     * is 2131231296 and mozac_ic_cookies_slash_24 is 2131231297. They are still two independent
     * constants, not one ID plus a flag.
     */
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
     * Values are not contiguous: the field above holds 2131231323 and this one holds 2131231325,
     * so an ID must be read from its field and never computed as the previous ID plus one.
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
     * Another step of two, from 2131231364 on mozac_ic_more_grid_24 to 2131231366 here; across the
     * gap the name order still matches the value order, since "mor" sorts before "moz".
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
    /**
     * Again the value skips one, going from 2131231375 to 2131231377, so a loop over every number
     * from the first ID to the last would reach values that name no field in this class.
     */
    public static final int mozac_ic_pause_badge_fill_16 = 2131231377;
    public static final int mozac_ic_permissions_24 = 2131231378;
    public static final int mozac_ic_pet = 2131231379;
    public static final int mozac_ic_pin_24 = 2131231380;
    public static final int mozac_ic_pin_badge_fill_16 = 2131231381;
    public static final int mozac_ic_pin_fill_24 = 2131231382;
    /**
     * mozac_ic_pin_fill_24 and mozac_ic_pin_filled are different constants, 2131231382 and
     * 2131231383. The underscore sorts before "e", which places the _24 name first, and using the
     * wrong one still compiles because both are valid ints.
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
    /**
     * The private_mode_circle_fill family has _20, _24 and _48 variants plus a _stroke_20 one,
     * each a separate number from 2131231393 to 2131231396.
     */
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
     * The value skips from 2131231417 to 2131231419 between mozac_ic_shopping_24 and this field.
     */
    public static final int mozac_ic_social_tracker_24 = 2131231419;
    public static final int mozac_ic_sparkle_24 = 2131231420;
    public static final int mozac_ic_star_fill_20 = 2131231421;
    public static final int mozac_ic_star_half_fill_20 = 2131231422;
    public static final int mozac_ic_star_one_half_fill_20 = 2131231423;
    public static final int mozac_ic_stop = 2131231424;
    /**
     * mozac_ic_stop and mozac_ic_stop_8 are distinct entries; the unsuffixed name comes first
     * because a name sorts before any longer name that starts with it.
     */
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
     * This is the widest step in the class: mozac_ic_tool_24 holds 2131231436 and this field holds
     * 2131231440, four apart.
     */
    public static final int mozac_ic_translate_24 = 2131231440;
    public static final int mozac_ic_translate_active_24 = 2131231441;
    public static final int mozac_ic_tree = 2131231442;
    public static final int mozac_ic_update_circle_24 = 2131231443;
    public static final int mozac_ic_vacation = 2131231444;
    public static final int mozac_ic_warning_24 = 2131231445;
    public static final int mozac_ic_warning_fill_24 = 2131231446;
    public static final int mozac_ic_web_extension_default_icon = 2131231448;
    /**
     * This is the last and largest value, 2131231449, so every drawable ID here lies between
     * 2131231256 and this number, below the range used by R$string.
     */
    public static final int mozac_ic_whats_new_24 = 2131231449;
}
