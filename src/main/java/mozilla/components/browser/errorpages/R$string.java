/*
 * Holds integer identifiers for named strings as public static final int fields, with no methods
 * and no mutable state. The values ascend in declaration order, and related fields get consecutive
 * numbers. Some fields get their value in the declaration and the rest are blank finals that the
 * static initializer sets when the class is first initialized. Which of the two forms a field uses
 * changes how other code sees it, because only the declared-with-value ones are Java constant
 * variables.
 */
package mozilla.components.browser.errorpages;

/**
 * Final with only static fields, so callers read the fields directly and never create an instance;
 * keep each value distinct and in ascending order when adding entries, since the numbering across
 * groups is laid out that way.
 */
public final class R$string {
    /**
     * The abc_ group runs consecutively from 2131951627 to 2131951653, one step per field in
     * declaration order, and each one is a constant variable that the Java compiler copies into
     * any code that reads it.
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
     * Here the numbering jumps from 2131951653 to 2131951878, and then the seven call_notification
     * fields run consecutively up to 2131951884.
     */
    public static final int call_notification_answer_action = 2131951878;
    public static final int call_notification_answer_video_action = 2131951879;
    public static final int call_notification_decline_action = 2131951880;
    public static final int call_notification_hang_up_action = 2131951881;
    public static final int call_notification_incoming_text = 2131951882;
    public static final int call_notification_ongoing_text = 2131951883;
    public static final int call_notification_screening_text = 2131951884;
    /**
     * Blank final with no initializer: Java requires it to be assigned exactly once in the static
     * block below, so deleting that assignment, or adding a second one, stops the class from
     * compiling.
     */
    public static final int mozac_browser_errorpages_connection_failure_message;
    public static final int mozac_browser_errorpages_connection_failure_title;
    public static final int mozac_browser_errorpages_content_crashed_message;
    public static final int mozac_browser_errorpages_content_crashed_title;
    public static final int mozac_browser_errorpages_corrupted_content_message;
    public static final int mozac_browser_errorpages_corrupted_content_title;
    public static final int mozac_browser_errorpages_file_access_denied_message;
    public static final int mozac_browser_errorpages_file_access_denied_title;
    public static final int mozac_browser_errorpages_file_not_found_message;
    public static final int mozac_browser_errorpages_file_not_found_title;
    public static final int mozac_browser_errorpages_generic_message;
    public static final int mozac_browser_errorpages_generic_title;
    public static final int mozac_browser_errorpages_httpsonly_button;
    public static final int mozac_browser_errorpages_httpsonly_message;
    public static final int mozac_browser_errorpages_httpsonly_title;
    public static final int mozac_browser_errorpages_invalid_content_encoding_message;
    public static final int mozac_browser_errorpages_invalid_content_encoding_title;
    public static final int mozac_browser_errorpages_malformed_uri_message;
    /**
     * Assigned inline to 2131952408, which falls between malformed_uri_message (2131952407) and
     * malformed_uri_title (2131952409), both set in the static block; the _title_alternative field
     * two lines down takes 2131952410 the same way.
     */
    public static final int mozac_browser_errorpages_malformed_uri_message_alternative = 2131952408;
    public static final int mozac_browser_errorpages_malformed_uri_title;
    public static final int mozac_browser_errorpages_malformed_uri_title_alternative = 2131952410;
    public static final int mozac_browser_errorpages_net_interrupt_message;
    public static final int mozac_browser_errorpages_net_interrupt_title;
    public static final int mozac_browser_errorpages_net_reset_message;
    public static final int mozac_browser_errorpages_net_reset_title;
    public static final int mozac_browser_errorpages_net_timeout_message;
    public static final int mozac_browser_errorpages_net_timeout_title;
    public static final int mozac_browser_errorpages_no_internet_error_code;
    /**
     * Inline value 2131952418 sits between no_internet_error_code at 2131952417 and
     * no_internet_message_2 at 2131952419, keeping the sorted numbering unbroken across both
     * assignment styles.
     */
    public static final int mozac_browser_errorpages_no_internet_message = 2131952418;
    public static final int mozac_browser_errorpages_no_internet_message_2;
    public static final int mozac_browser_errorpages_no_internet_refresh_button;
    /**
     * Inline value 2131952421 follows no_internet_refresh_button (2131952420) and precedes
     * no_internet_title_2 (2131952422).
     */
    public static final int mozac_browser_errorpages_no_internet_title = 2131952421;
    public static final int mozac_browser_errorpages_no_internet_title_2;
    public static final int mozac_browser_errorpages_offline_message;
    public static final int mozac_browser_errorpages_offline_title;
    public static final int mozac_browser_errorpages_page_refresh;
    public static final int mozac_browser_errorpages_port_blocked_message;
    public static final int mozac_browser_errorpages_port_blocked_title;
    public static final int mozac_browser_errorpages_proxy_connection_refused_message;
    public static final int mozac_browser_errorpages_proxy_connection_refused_title;
    public static final int mozac_browser_errorpages_redirect_loop_message;
    public static final int mozac_browser_errorpages_redirect_loop_title;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_message;
    public static final int mozac_browser_errorpages_safe_browsing_malware_uri_title;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_message;
    public static final int mozac_browser_errorpages_safe_browsing_unwanted_uri_title;
    public static final int mozac_browser_errorpages_safe_harmful_uri_message;
    public static final int mozac_browser_errorpages_safe_harmful_uri_title;
    public static final int mozac_browser_errorpages_safe_phishing_uri_message;
    public static final int mozac_browser_errorpages_safe_phishing_uri_title;
    public static final int mozac_browser_errorpages_security_bad_cert_accept_temporary;
    public static final int mozac_browser_errorpages_security_bad_cert_advanced;
    public static final int mozac_browser_errorpages_security_bad_cert_back;
    public static final int mozac_browser_errorpages_security_bad_cert_message;
    public static final int mozac_browser_errorpages_security_bad_cert_techInfo;
    public static final int mozac_browser_errorpages_security_bad_cert_title;
    /**
     * This field and the next are inline at 2131952446 and 2131952447, filling the gap between
     * security_bad_cert_title (2131952445) and security_bad_hsts_cert_message (2131952448).
     */
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_advanced = 2131952446;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_back = 2131952447;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_message;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_techInfo2;
    public static final int mozac_browser_errorpages_security_bad_hsts_cert_title;
    public static final int mozac_browser_errorpages_security_ssl_message;
    public static final int mozac_browser_errorpages_security_ssl_title;
    public static final int mozac_browser_errorpages_unknown_host_message;
    public static final int mozac_browser_errorpages_unknown_host_title;
    public static final int mozac_browser_errorpages_unknown_protocol_message;
    public static final int mozac_browser_errorpages_unknown_protocol_title;
    public static final int mozac_browser_errorpages_unknown_proxy_host_message;
    public static final int mozac_browser_errorpages_unknown_proxy_host_title;
    public static final int mozac_browser_errorpages_unknown_socket_type_message;
    public static final int mozac_browser_errorpages_unknown_socket_type_title;
    public static final int mozac_browser_errorpages_unsafe_content_type_message;
    public static final int mozac_browser_errorpages_unsafe_content_type_title;
    /**
     * The twelve mozac_error fields run from 2131952487 to 2131952498, starting 25 past the last
     * errorpages value of 2131952462.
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
     * The seven mozac_support fields run consecutively from 2131952899 to 2131952905.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 2131952899;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131952900;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131952901;
    public static final int mozac_support_ktx_menu_call_with = 2131952902;
    public static final int mozac_support_ktx_menu_email_with = 2131952903;
    public static final int mozac_support_ktx_menu_share_with = 2131952904;
    public static final int mozac_support_ktx_share_dialog_title = 2131952905;
    /**
     * These two values stand alone, at 2131953897 and 2131953961, and keep the whole list in
     * ascending order.
     */
    public static final int search_menu_title = 2131953897;
    public static final int status_bar_notification_info_overflow = 2131953961;

    static {
        // The static block runs once, during class initialization, before any code can read these
        // fields. Because they are assigned here rather than in their declarations, they are not
        // compile-time constants: readers load them at run time, which triggers initialization of
        // this class, and the fields cannot serve as switch case labels or other constant
        // expressions. Changing a value here takes effect without recompiling the code that reads
        // it, unlike the inline fields above.
        mozac_browser_errorpages_connection_failure_message = 2131952390;
        mozac_browser_errorpages_connection_failure_title = 2131952391;
        mozac_browser_errorpages_content_crashed_message = 2131952392;
        mozac_browser_errorpages_content_crashed_title = 2131952393;
        mozac_browser_errorpages_corrupted_content_message = 2131952394;
        mozac_browser_errorpages_corrupted_content_title = 2131952395;
        mozac_browser_errorpages_file_access_denied_message = 2131952396;
        mozac_browser_errorpages_file_access_denied_title = 2131952397;
        mozac_browser_errorpages_file_not_found_message = 2131952398;
        mozac_browser_errorpages_file_not_found_title = 2131952399;
        mozac_browser_errorpages_generic_message = 2131952400;
        mozac_browser_errorpages_generic_title = 2131952401;
        mozac_browser_errorpages_httpsonly_button = 2131952402;
        mozac_browser_errorpages_httpsonly_message = 2131952403;
        mozac_browser_errorpages_httpsonly_title = 2131952404;
        mozac_browser_errorpages_invalid_content_encoding_message = 2131952405;
        mozac_browser_errorpages_invalid_content_encoding_title = 2131952406;
        // The jump from 2131952407 to 2131952409 skips 2131952408, which belongs to the inline
        // malformed_uri_message_alternative; 2131952410, skipped next, belongs to
        // malformed_uri_title_alternative.
        mozac_browser_errorpages_malformed_uri_message = 2131952407;
        mozac_browser_errorpages_malformed_uri_title = 2131952409;
        mozac_browser_errorpages_net_interrupt_message = 2131952411;
        mozac_browser_errorpages_net_interrupt_title = 2131952412;
        mozac_browser_errorpages_net_reset_message = 2131952413;
        mozac_browser_errorpages_net_reset_title = 2131952414;
        mozac_browser_errorpages_net_timeout_message = 2131952415;
        mozac_browser_errorpages_net_timeout_title = 2131952416;
        // From here the run steps around two inline values: 2131952418 (no_internet_message) lies
        // between this value and message_2's 2131952419, and 2131952421 (no_internet_title) lies
        // between refresh_button's 2131952420 and title_2's 2131952422.
        mozac_browser_errorpages_no_internet_error_code = 2131952417;
        mozac_browser_errorpages_no_internet_message_2 = 2131952419;
        mozac_browser_errorpages_no_internet_refresh_button = 2131952420;
        mozac_browser_errorpages_no_internet_title_2 = 2131952422;
        mozac_browser_errorpages_offline_message = 2131952423;
        mozac_browser_errorpages_offline_title = 2131952424;
        mozac_browser_errorpages_page_refresh = 2131952425;
        mozac_browser_errorpages_port_blocked_message = 2131952426;
        mozac_browser_errorpages_port_blocked_title = 2131952427;
        mozac_browser_errorpages_proxy_connection_refused_message = 2131952428;
        mozac_browser_errorpages_proxy_connection_refused_title = 2131952429;
        mozac_browser_errorpages_redirect_loop_message = 2131952430;
        mozac_browser_errorpages_redirect_loop_title = 2131952431;
        mozac_browser_errorpages_safe_browsing_malware_uri_message = 2131952432;
        mozac_browser_errorpages_safe_browsing_malware_uri_title = 2131952433;
        mozac_browser_errorpages_safe_browsing_unwanted_uri_message = 2131952434;
        mozac_browser_errorpages_safe_browsing_unwanted_uri_title = 2131952435;
        mozac_browser_errorpages_safe_harmful_uri_message = 2131952436;
        mozac_browser_errorpages_safe_harmful_uri_title = 2131952437;
        mozac_browser_errorpages_safe_phishing_uri_message = 2131952438;
        mozac_browser_errorpages_safe_phishing_uri_title = 2131952439;
        // The security_bad_cert fields take the six consecutive values 2131952440 to 2131952445,
        // from accept_temporary through title.
        mozac_browser_errorpages_security_bad_cert_accept_temporary = 2131952440;
        mozac_browser_errorpages_security_bad_cert_advanced = 2131952441;
        mozac_browser_errorpages_security_bad_cert_back = 2131952442;
        mozac_browser_errorpages_security_bad_cert_message = 2131952443;
        mozac_browser_errorpages_security_bad_cert_techInfo = 2131952444;
        mozac_browser_errorpages_security_bad_cert_title = 2131952445;
        // Starts at 2131952448 because 2131952446 and 2131952447 belong to the inline
        // bad_hsts_cert_advanced and bad_hsts_cert_back fields.
        mozac_browser_errorpages_security_bad_hsts_cert_message = 2131952448;
        mozac_browser_errorpages_security_bad_hsts_cert_techInfo2 = 2131952449;
        mozac_browser_errorpages_security_bad_hsts_cert_title = 2131952450;
        mozac_browser_errorpages_security_ssl_message = 2131952451;
        mozac_browser_errorpages_security_ssl_title = 2131952452;
        mozac_browser_errorpages_unknown_host_message = 2131952453;
        mozac_browser_errorpages_unknown_host_title = 2131952454;
        mozac_browser_errorpages_unknown_protocol_message = 2131952455;
        mozac_browser_errorpages_unknown_protocol_title = 2131952456;
        mozac_browser_errorpages_unknown_proxy_host_message = 2131952457;
        mozac_browser_errorpages_unknown_proxy_host_title = 2131952458;
        mozac_browser_errorpages_unknown_socket_type_message = 2131952459;
        mozac_browser_errorpages_unknown_socket_type_title = 2131952460;
        mozac_browser_errorpages_unsafe_content_type_message = 2131952461;
        // Last assignment, closing the errorpages run that began at 2131952390: 2131952462 -
        // 2131952390 + 1 gives 73 values for the 73 mozac_browser_errorpages fields, 67 set in
        // this block and 6 declared inline.
        mozac_browser_errorpages_unsafe_content_type_title = 2131952462;
    }
}
