/*
 * Holds integer identifiers for named string resources as static final int fields, one per name,
 * with no methods and no instances. Callers read a field and pass the number to whatever looks up
 * the text, so the class itself never resolves any text. Every field but one is a compile-time
 * constant; the dismiss-button description is set once in the static initializer when the class is
 * first initialized.
 */
package mozilla.components.compose.cfr;

/**
 * The class is final and has only static members, so it is never subclassed and carries no
 * per-instance state.
 */
public final class R$string {
    /**
     * Down the file, the literal values rise in the same order as the alphabetical names, and
     * every hex literal begins with 0x7F13.
     */
    public static final int abc_action_bar_home_description = 0x7F13000B;
    public static final int abc_action_bar_up_description = 0x7F13000C;
    public static final int abc_action_menu_overflow_description = 0x7F13000D;
    public static final int abc_action_mode_done = 0x7F13000E;
    public static final int abc_activity_chooser_view_see_all = 0x7F13000F;
    public static final int abc_activitychooserview_choose_application = 0x7F130010;
    public static final int abc_capital_off = 0x7F130011;
    public static final int abc_capital_on = 0x7F130012;
    public static final int abc_menu_alt_shortcut_label = 0x7F130013;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F130014;
    public static final int abc_menu_delete_shortcut_label = 0x7F130015;
    public static final int abc_menu_enter_shortcut_label = 0x7F130016;
    public static final int abc_menu_function_shortcut_label = 0x7F130017;
    public static final int abc_menu_meta_shortcut_label = 0x7F130018;
    public static final int abc_menu_shift_shortcut_label = 0x7F130019;
    public static final int abc_menu_space_shortcut_label = 0x7F13001A;
    public static final int abc_menu_sym_shortcut_label = 0x7F13001B;
    public static final int abc_prepend_shortcut_label = 0x7F13001C;
    public static final int abc_search_hint = 0x7F13001D;
    public static final int abc_searchview_description_clear = 0x7F13001E;
    public static final int abc_searchview_description_query = 0x7F13001F;
    public static final int abc_searchview_description_search = 0x7F130020;
    public static final int abc_searchview_description_submit = 0x7F130021;
    public static final int abc_searchview_description_voice = 0x7F130022;
    public static final int abc_shareactionprovider_share_with = 0x7F130023;
    public static final int abc_shareactionprovider_share_with_application = 0x7F130024;
    public static final int abc_toolbar_collapse_description = 0x7F130025;
    /**
     * Values jump here from 0x7F130025 to 0x7F130106, so the numbers are not contiguous across
     * groups, and one identifier cannot be derived from another by adding an offset.
     */
    public static final int call_notification_answer_action = 0x7F130106;
    public static final int call_notification_answer_video_action = 0x7F130107;
    public static final int call_notification_decline_action = 0x7F130108;
    public static final int call_notification_hang_up_action = 0x7F130109;
    public static final int call_notification_incoming_text = 0x7F13010A;
    public static final int call_notification_ongoing_text = 0x7F13010B;
    public static final int call_notification_screening_text = 0x7F13010C;
    public static final int close_drawer = 0x7F130122;
    public static final int close_sheet = 0x7F130123;
    public static final int default_error_message = 0x7F1301B4;
    public static final int default_popup_window_title = 0x7F1301B7;
    public static final int dropdown_menu = 0x7F1301FB;
    public static final int in_progress = 0x7F130278;
    public static final int indeterminate = 0x7F130282;
    /**
     * Declared without an initializer, this field is a blank final rather than a constant
     * variable. Other classes read it at run time instead of having the value inlined, and it
     * cannot serve as a switch case label. Java requires it to be assigned exactly once, which the
     * static block does.
     */
    public static final int mozac_cfr_dismiss_button_content_description;
    /**
     * The twelve mozac_error_ fields run consecutively from 0x7F130367 to 0x7F130372 with no gaps,
     * since 0x72 minus 0x67 is 11, giving twelve values.
     */
    public static final int mozac_error_asleep = 0x7F130367;
    public static final int mozac_error_confused = 0x7F130368;
    public static final int mozac_error_eye_roll = 0x7F130369;
    public static final int mozac_error_hourglass = 0x7F13036A;
    public static final int mozac_error_inspect = 0x7F13036B;
    public static final int mozac_error_lock = 0x7F13036C;
    public static final int mozac_error_no_internet = 0x7F13036D;
    public static final int mozac_error_no_internet_connection = 0x7F13036E;
    public static final int mozac_error_question_file = 0x7F13036F;
    public static final int mozac_error_shred_file = 0x7F130370;
    public static final int mozac_error_surprised = 0x7F130371;
    public static final int mozac_error_unplugged = 0x7F130372;
    /**
     * The seven mozac_support_ fields are consecutive, from 0x7F130503 to 0x7F130509.
     */
    public static final int mozac_support_base_locale_preference_key_locale = 0x7F130503;
    public static final int mozac_support_base_permissions_needed_negative_button = 0x7F130504;
    public static final int mozac_support_base_permissions_needed_positive_button = 0x7F130505;
    public static final int mozac_support_ktx_menu_call_with = 0x7F130506;
    public static final int mozac_support_ktx_menu_email_with = 0x7F130507;
    public static final int mozac_support_ktx_menu_share_with = 0x7F130508;
    public static final int mozac_support_ktx_share_dialog_title = 0x7F130509;
    public static final int navigation_menu = 0x7F130553;
    public static final int not_selected = 0x7F130563;
    public static final int range_end = 0x7F130840;
    public static final int range_start = 0x7F130841;
    public static final int search_menu_title = 0x7F1308E9;
    public static final int selected = 0x7F1308FA;
    /**
     * These four fields, from state_empty to status_bar_notification_info_overflow, are
     * consecutive, from 0x7F130926 to 0x7F130929.
     */
    public static final int state_empty = 0x7F130926;
    public static final int state_off = 0x7F130927;
    public static final int state_on = 0x7F130928;
    public static final int status_bar_notification_info_overflow = 0x7F130929;
    public static final int switch_role = 0x7F130936;
    public static final int tab = 0x7F130958;
    public static final int template_percent = 0x7F130987;
    public static final int tooltip_description = 0x7F13098D;
    public static final int tooltip_label = 0x7F13098E;

    static {
        // This runs once, during class initialization, and gives the blank final above its single
        // required assignment; without it the class would not compile. It is the only value in the
        // class written in decimal rather than hex.
        mozac_cfr_dismiss_button_content_description = 2131952484;
    }
}
