/*
 * Maps text names used across the media feature and the libraries it draws on to fixed int
 * identifiers, one public static final int per entry, with no methods and no state that changes.
 * Callers read a field and pass its value to a string lookup such as Android's Context.getString
 * or Resources.getString, which returns the text for the current configuration. The int itself is
 * never meant to be shown to a user. The fields are listed in alphabetical order of name, and
 * their values rise in that same order, so every value here is distinct from every other. Because
 * each initializer is a constant expression, the Java compiler copies the value into any class
 * that reads it, so a changed value only reaches callers that are compiled again.
 */
package mozilla.components.feature.media;

/**
 * Declared final with only the default constructor, so it acts as a holder for the constants
 * below; an instance would offer nothing beyond what the static fields already give.
 */
public final class R$string {
    /**
     * Values in a run of related names climb by one, as here where the next field holds
     * 2131951628, one more than 2131951627. The run ends at 2131951653 on the collapse description
     * and the following field jumps to 2131951713, so consecutive values cannot be assumed across
     * groups.
     */
    public static final int abc_action_bar_home_description = 2131951627;
    public static final int abc_action_bar_up_description = 2131951628;
    public static final int abc_action_menu_overflow_description = 2131951629;
    public static final int abc_action_mode_done = 2131951630;
    public static final int abc_activity_chooser_view_see_all = 2131951631;
    public static final int abc_activitychooserview_choose_application = 2131951632;
    public static final int abc_capital_off = 2131951633;
    public static final int abc_capital_on = 2131951634;
    /**
     * The nine menu shortcut labels, from alt to sym, take consecutive values 2131951635 through
     * 2131951643, matching their alphabetical order.
     */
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
    public static final int androidx_startup = 2131951713;
    /**
     * The seven call notification entries run from 2131951878 to 2131951884; code that maps an
     * action to its label must pick the field by name, since nothing in the values themselves
     * marks them as a group.
     */
    public static final int call_notification_answer_action = 2131951878;
    public static final int call_notification_answer_video_action = 2131951879;
    public static final int call_notification_decline_action = 2131951880;
    public static final int call_notification_hang_up_action = 2131951881;
    public static final int call_notification_incoming_text = 2131951882;
    public static final int call_notification_ongoing_text = 2131951883;
    public static final int call_notification_screening_text = 2131951884;
    public static final int close_drawer = 2131951906;
    public static final int close_sheet = 2131951907;
    public static final int copy_toast_msg = 2131951942;
    public static final int default_error_message = 2131952052;
    public static final int default_popup_window_title = 2131952055;
    public static final int dropdown_menu = 2131952123;
    public static final int fallback_menu_item_copy_link = 2131952180;
    public static final int fallback_menu_item_open_in_browser = 2131952181;
    public static final int fallback_menu_item_share_link = 2131952182;
    public static final int in_progress = 2131952248;
    public static final int indeterminate = 2131952258;
    /**
     * Most error page entries come as a message and a title whose values differ by one, message
     * first: here 2131952390, then the title at 2131952391. A caller must still fetch each by
     * name, because adding one to a message value does not always reach its title;
     * malformed_uri_message is followed by 2131952408, which belongs to an alternative message.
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
    public static final int mozac_browser_errorpages_httpsonly_button = 2131952402;
    public static final int mozac_browser_errorpages_httpsonly_message = 2131952403;
    public static final int mozac_browser_errorpages_httpsonly_title = 2131952404;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message = 2131952405;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title = 2131952406;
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
     * This entry breaks the message and title pairing; the no internet group holds six entries
     * from 2131952417 to 2131952422, including second variants of both the message and the title.
     */
    public static final int mozac_browser_errorpages_no_internet_error_code = 2131952417;
    public static final int mozac_browser_errorpages_no_internet_message = 2131952418;
    public static final int mozac_browser_errorpages_no_internet_message_2 = 2131952419;
    public static final int mozac_browser_errorpages_no_internet_refresh_button = 2131952420;
    public static final int mozac_browser_errorpages_no_internet_title = 2131952421;
    public static final int mozac_browser_errorpages_no_internet_title_2 = 2131952422;
    public static final int mozac_browser_errorpages_offline_message = 2131952423;
    public static final int mozac_browser_errorpages_offline_title = 2131952424;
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
     * The bad certificate entries are not pairs but a set of six: accept temporary, advanced,
     * back, message, techInfo and title, taking 2131952440 to 2131952445. The HSTS set that
     * follows has five, with techInfo2 in place of techInfo and no accept entry.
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
     * The twelve error entries from asleep to unplugged take 2131952487 through 2131952498, one
     * apart each.
     */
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
     * Pause and play differ by one, 2131952721 and 2131952722, yet code switching a notification
     * action between them should name each field rather than derive one value from the other.
     */
    public static final int mozac_feature_media_notification_action_pause = 2131952721;
    public static final int mozac_feature_media_notification_action_play = 2131952722;
    public static final int mozac_feature_media_notification_channel = 2131952723;
    public static final int mozac_feature_media_notification_private_mode = 2131952724;
    public static final int mozac_feature_media_sharing_camera = 2131952725;
    public static final int mozac_feature_media_sharing_camera_and_microphone = 2131952726;
    /**
     * Values jump here from 2131952726 to 2131952728, and again below from 2131952732 to
     * 2131952734, so adjacent names in this list do not always hold adjacent values.
     */
    public static final int mozac_feature_media_sharing_camera_and_microphone_reminder_text_2 = 2131952728;
    public static final int mozac_feature_media_sharing_camera_and_microphone_text = 2131952729;
    public static final int mozac_feature_media_sharing_camera_reminder_text = 2131952730;
    public static final int mozac_feature_media_sharing_camera_text = 2131952731;
    public static final int mozac_feature_media_sharing_microphone = 2131952732;
    public static final int mozac_feature_media_sharing_microphone_reminder_text_2 = 2131952734;
    public static final int mozac_feature_media_sharing_microphone_text = 2131952735;
    public static final int mozac_support_base_locale_preference_key_locale = 2131952899;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131952900;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131952901;
    public static final int mozac_support_ktx_menu_call_with = 2131952902;
    public static final int mozac_support_ktx_menu_email_with = 2131952903;
    public static final int mozac_support_ktx_menu_share_with = 2131952904;
    public static final int mozac_support_ktx_share_dialog_title = 2131952905;
    public static final int navigation_menu = 2131952979;
    public static final int not_selected = 2131952995;
    /**
     * range_end holds 2131953728, one below range_start at 2131953729, because the order of values
     * follows alphabetical name order and not the meaning of the names.
     */
    public static final int range_end = 2131953728;
    public static final int range_start = 2131953729;
    public static final int search_menu_title = 2131953897;
    public static final int selected = 2131953914;
    /**
     * The three state entries, empty, off and on, take 2131953958 to 2131953960, and the status
     * bar overflow entry carries the run on at 2131953961.
     */
    public static final int state_empty = 2131953958;
    public static final int state_off = 2131953959;
    public static final int state_on = 2131953960;
    public static final int status_bar_notification_info_overflow = 2131953961;
    public static final int switch_role = 2131953974;
    public static final int tab = 2131954008;
    /**
     * Holds the largest value in the list, 2131954055, which still fits in a Java int since that
     * type tops out at 2147483647; the spread from the first field, 2131951627, is 2428.
     */
    public static final int template_percent = 2131954055;
}
