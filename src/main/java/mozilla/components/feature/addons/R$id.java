/*
 * Maps symbolic names to fixed int identifiers, held as public static final fields of one final
 * class that has no methods. Most fields are compile-time constants set where they are declared.
 * Twenty-six are blank finals that the static initializer at the end assigns, and that changes how
 * other classes compile against them. Every value shares the high 16 bits 0x7f09 and differs only
 * in the low 16 bits. No field changes after class initialization, and the only ordering involved
 * is the JVM initializing the class on first use.
 */
package mozilla.components.feature.addons;

/**
 * Final and without instance fields, so callers read members statically, e.g. R$id.add_on_item,
 * and there is no per-object state to share or keep in sync.
 */
public final class R$id {
  /**
   * Lowest value here: 0x7f090001 is 2130706432 + 589824 + 1 = 2131296257 in decimal, which is the
   * number a log or debugger shows for this int. It is positive, so it can never equal -1 or any
   * other negative sentinel a caller may compare against.
   */
  public static final int BOTTOM_END = 0x7f090001;

  /**
   * Values are not dense. BOTTOM_START is 0x7f090002, but the next field, NO_DEBUG, jumps to
   * 0x7f090006, so "next ID = this ID + 1" does not hold across fields; look each one up by name.
   */
  public static final int BOTTOM_START = 0x7f090002;

  public static final int NO_DEBUG = 0x7f090006;

  /**
   * Uppercase names sort before lowercase ones in plain character order. That is why SHOW_ALL,
   * SHOW_PATH and the TOP_ fields come ahead of accelerate and still carry the smallest values.
   */
  public static final int SHOW_ALL = 0x7f090008;

  public static final int SHOW_PATH = 0x7f090009;

  public static final int SHOW_PROGRESS = 0x7f09000a;

  public static final int TOP_END = 0x7f09000e;

  public static final int TOP_START = 0x7f09000f;

  public static final int accelerate = 0x7f090019;

  public static final int accessibility_action_clickable_span = 0x7f09001d;

  public static final int accessibility_custom_action_0 = 0x7f09001e;

  public static final int accessibility_custom_action_1 = 0x7f09001f;

  /**
   * The numeric suffixes are ordered as strings, not as numbers: _1 (0x7f09001f) is followed by
   * _10 (0x7f090020), and _19 is followed by _2 (0x7f09002a). Deriving an ID by index from
   * accessibility_custom_action_0 fails: 0x7f09001e + 2 gives 0x7f090020, which is _10, not _2.
   */
  public static final int accessibility_custom_action_10 = 0x7f090020;

  public static final int accessibility_custom_action_11 = 0x7f090021;

  public static final int accessibility_custom_action_12 = 0x7f090022;

  public static final int accessibility_custom_action_13 = 0x7f090023;

  public static final int accessibility_custom_action_14 = 0x7f090024;

  public static final int accessibility_custom_action_15 = 0x7f090025;

  public static final int accessibility_custom_action_16 = 0x7f090026;

  public static final int accessibility_custom_action_17 = 0x7f090027;

  public static final int accessibility_custom_action_18 = 0x7f090028;

  public static final int accessibility_custom_action_19 = 0x7f090029;

  /**
   * Code that walks these fields by reflection and wants numeric order must parse the suffix
   * itself. Neither the declaration order nor Class.getDeclaredFields, whose array order is
   * unspecified, yields 0, 1, 2, 3.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002a;

  public static final int accessibility_custom_action_20 = 0x7f09002b;

  public static final int accessibility_custom_action_21 = 0x7f09002c;

  public static final int accessibility_custom_action_22 = 0x7f09002d;

  public static final int accessibility_custom_action_23 = 0x7f09002e;

  public static final int accessibility_custom_action_24 = 0x7f09002f;

  public static final int accessibility_custom_action_25 = 0x7f090030;

  public static final int accessibility_custom_action_26 = 0x7f090031;

  public static final int accessibility_custom_action_27 = 0x7f090032;

  public static final int accessibility_custom_action_28 = 0x7f090033;

  public static final int accessibility_custom_action_29 = 0x7f090034;

  public static final int accessibility_custom_action_3 = 0x7f090035;

  public static final int accessibility_custom_action_30 = 0x7f090036;

  public static final int accessibility_custom_action_31 = 0x7f090037;

  public static final int accessibility_custom_action_4 = 0x7f090038;

  public static final int accessibility_custom_action_5 = 0x7f090039;

  public static final int accessibility_custom_action_6 = 0x7f09003a;

  public static final int accessibility_custom_action_7 = 0x7f09003b;

  public static final int accessibility_custom_action_8 = 0x7f09003c;

  public static final int accessibility_custom_action_9 = 0x7f09003d;

  /**
   * camelCase and snake_case names sit side by side and share one sequence, e.g. actionDown,
   * actionDownUp and actionUp take 0x7f090045 through 0x7f090047. Callers must use each name
   * exactly as written.
   */
  public static final int actionDown = 0x7f090045;

  public static final int actionDownUp = 0x7f090046;

  public static final int actionUp = 0x7f090047;

  public static final int action_bar = 0x7f090055;

  public static final int action_bar_activity_content = 0x7f090056;

  public static final int action_bar_container = 0x7f090057;

  public static final int action_bar_root = 0x7f090058;

  public static final int action_bar_spinner = 0x7f090059;

  public static final int action_bar_subtitle = 0x7f09005a;

  public static final int action_bar_title = 0x7f09005b;

  public static final int action_container = 0x7f09006a;

  public static final int action_context_bar = 0x7f09006b;

  public static final int action_divider = 0x7f09006f;

  public static final int action_image = 0x7f09009e;

  public static final int action_menu_divider = 0x7f0900a9;

  public static final int action_menu_presenter = 0x7f0900aa;

  public static final int action_mode_bar = 0x7f0900ab;

  public static final int action_mode_bar_stub = 0x7f0900ac;

  public static final int action_mode_close_button = 0x7f0900ad;

  public static final int action_text = 0x7f0900de;

  public static final int actions = 0x7f0900e7;

  public static final int activity_chooser_view_content = 0x7f0900e8;

  public static final int add = 0x7f0900e9;

  /**
   * Declared without a value, so this is a blank final and not a constant variable; its value
   * comes only from the static initializer below. Because it is not a constant expression, javac
   * does not copy 0x7f0900ee into classes that use it. They read the field from this class at run
   * time, and it cannot be used as a switch case label.
   */
  public static final int add_button;

  /**
   * Same blank-final form as add_button. Removing its assignment in the static block, or adding a
   * second one, is a compile error, since a static blank final must be definitely assigned exactly
   * once by the end of class initialization.
   */
  public static final int add_on_content_wrapper;

  public static final int add_on_description;

  public static final int add_on_icon;

  /**
   * Initialized inline, unlike the add_on fields around it, so it is a compile-time constant. A
   * caller's case R$id.add_on_item compiles, while case R$id.add_on_name does not. The literal
   * 0x7f0900fe is copied into each calling class, so a new value here reaches that class only when
   * it is recompiled.
   */
  public static final int add_on_item = 0x7f0900fe;

  /**
   * Assigned 0x7f0900ff in the static block, one above add_on_item's 0x7f0900fe. Moving a field
   * between the inline and static-block forms leaves its value the same to the JVM but changes
   * whether callers inline it and whether it can be a case label.
   */
  public static final int add_on_name;

  public static final int add_on_remove_button;

  public static final int add_on_status_error;

  /**
   * add_on_status_error_learn_more_link (0x7f090103) and learn_more_link (0x7f090338) are separate
   * ints despite the shared suffix, so an equality test against one will never match the other.
   */
  public static final int add_on_status_error_learn_more_link;

  public static final int add_on_status_error_message;

  /**
   * alertTitle through allStates take 0x7f09011b, 0x7f09011c and 0x7f09011e, leaving 0x7f09011d
   * unused by any name here. Low-half gaps like this occur throughout and carry no meaning in this
   * class.
   */
  public static final int alertTitle = 0x7f09011b;

  public static final int aligned = 0x7f09011c;

  public static final int allStates = 0x7f09011e;

  /**
   * allow_button (0x7f090120), allow_in_private_browsing (0x7f090121) and
   * allowed_in_private_browsing_label (0x7f090123) are all blank finals. The last two differ by
   * one letter in their names and by two in their values, so swapping them still compiles and only
   * shows up at run time.
   */
  public static final int allow_button;

  public static final int allow_in_private_browsing;

  public static final int allowed_in_private_browsing_label;

  /**
   * The *_tag and view_tree_* names are plain ints like every other field. Nothing in this class
   * records what a value is used for; only its name and number exist here.
   */
  public static final int androidx_compose_ui_view_composition_context = 0x7f090125;

  public static final int animateToEnd = 0x7f090127;

  public static final int animateToStart = 0x7f090128;

  public static final int antiClockwise = 0x7f090129;

  public static final int anticipate = 0x7f09012a;

  public static final int arc = 0x7f090134;

  public static final int asConfigured = 0x7f090136;

  public static final int async = 0x7f090138;

  public static final int auto = 0x7f09013c;

  public static final int autoComplete = 0x7f09013d;

  public static final int autoCompleteToEnd = 0x7f09013e;

  public static final int autoCompleteToStart = 0x7f09013f;

  public static final int baseline = 0x7f090150;

  public static final int bestChoice = 0x7f090153;

  public static final int blocking = 0x7f090157;

  public static final int bottom = 0x7f09016d;

  public static final int bounce = 0x7f090176;

  public static final int browser_actions_header_text = 0x7f09017d;

  public static final int browser_actions_menu_item_icon = 0x7f09017e;

  public static final int browser_actions_menu_item_text = 0x7f09017f;

  public static final int browser_actions_menu_items = 0x7f090180;

  public static final int browser_actions_menu_view = 0x7f090181;

  public static final int bullet = 0x7f090185;

  public static final int buttonPanel = 0x7f090186;

  public static final int callMeasure = 0x7f09018c;

  public static final int cancel_button = 0x7f090191;

  public static final int caption = 0x7f090192;

  public static final int carryVelocity = 0x7f090196;

  public static final int center = 0x7f0901a1;

  public static final int centerCrop = 0x7f0901a2;

  public static final int centerInside = 0x7f0901a3;

  public static final int chain = 0x7f0901a7;

  public static final int chain2 = 0x7f0901a8;

  public static final int checkbox = 0x7f0901aa;

  public static final int checked = 0x7f0901ac;

  public static final int chronometer = 0x7f0901ae;

  public static final int circle_center = 0x7f0901af;

  public static final int clear_text = 0x7f0901b9;

  public static final int clockwise = 0x7f0901be;

  public static final int closest = 0x7f0901c7;

  public static final int compose_view_saveable_id_tag = 0x7f0901d3;

  public static final int compress = 0x7f0901d4;

  /**
   * confirm_button gets 0x7f0901d6 in the static block. That places it between compress
   * (0x7f0901d4) and constraint (0x7f0901da), its alphabetical slot, even though it is assigned
   * far below.
   */
  public static final int confirm_button;

  public static final int constraint = 0x7f0901da;

  public static final int consume_window_insets_tag = 0x7f0901dc;

  public static final int container = 0x7f0901dd;

  public static final int content = 0x7f0901df;

  public static final int contentPanel = 0x7f0901e0;

  public static final int contiguous = 0x7f0901e1;

  public static final int continuousVelocity = 0x7f0901e2;

  public static final int coordinator = 0x7f0901e8;

  public static final int cos = 0x7f0901ec;

  public static final int counterclockwise = 0x7f0901f1;

  public static final int cradle = 0x7f0901f4;

  public static final int currentState = 0x7f09020c;

  public static final int custom = 0x7f09020d;

  public static final int customPanel = 0x7f09020e;

  public static final int cut = 0x7f090219;

  public static final int date_picker_actions = 0x7f09021c;

  public static final int decelerate = 0x7f09021f;

  public static final int decelerateAndComplete = 0x7f090220;

  public static final int decor_content_parent = 0x7f090221;

  public static final int default_activity_button = 0x7f090223;

  public static final int deltaRelative = 0x7f090232;

  /**
   * deny_button (0x7f090233) and description (0x7f090235) are blank finals beside the inline
   * design_bottom_sheet (0x7f090236). A switch that must cover all three can list only
   * design_bottom_sheet as a case and has to test the other two with if/else.
   */
  public static final int deny_button;

  public static final int description;

  public static final int design_bottom_sheet = 0x7f090236;

  public static final int design_menu_item_action_area = 0x7f090237;

  public static final int design_menu_item_action_area_stub = 0x7f090238;

  public static final int design_menu_item_text = 0x7f090239;

  public static final int design_navigation_view = 0x7f09023a;

  public static final int details_container = 0x7f090240;

  public static final int dialog_button = 0x7f090248;

  public static final int disjoint = 0x7f090251;

  /**
   * divider is assigned 0x7f090254. It is distinct from action_divider (0x7f09006f) and
   * group_divider (0x7f0902db), because the runtime compares ints, not name fragments.
   */
  public static final int divider;

  public static final int dragAnticlockwise = 0x7f090263;

  public static final int dragClockwise = 0x7f090264;

  public static final int dragDown = 0x7f090265;

  public static final int dragEnd = 0x7f090266;

  public static final int dragLeft = 0x7f090267;

  public static final int dragRight = 0x7f090268;

  public static final int dragStart = 0x7f090269;

  public static final int dragUp = 0x7f09026a;

  public static final int dropdown_menu = 0x7f09026c;

  public static final int easeIn = 0x7f09026e;

  public static final int easeInOut = 0x7f09026f;

  public static final int easeOut = 0x7f090270;

  public static final int east = 0x7f090271;

  public static final int edge = 0x7f090272;

  public static final int edit_query = 0x7f090277;

  public static final int edit_text_id = 0x7f09027a;

  public static final int elastic = 0x7f09027b;

  public static final int embed = 0x7f090280;

  public static final int end = 0x7f090284;

  public static final int endToStart = 0x7f090285;

  public static final int escape = 0x7f09028e;

  public static final int expand_activities_button = 0x7f09029c;

  public static final int expanded_menu = 0x7f09029d;

  public static final int fade = 0x7f0902a3;

  public static final int favicon = 0x7f0902ae;

  public static final int favicon_wrapper = 0x7f0902b2;

  public static final int fill = 0x7f0902b5;

  public static final int filled = 0x7f0902ba;

  public static final int fitCenter = 0x7f0902c7;

  public static final int fitEnd = 0x7f0902c8;

  public static final int fitStart = 0x7f0902c9;

  public static final int fitXY = 0x7f0902cb;

  public static final int fixed = 0x7f0902cc;

  public static final int flip = 0x7f0902cd;

  public static final int floating = 0x7f0902ce;

  public static final int forever = 0x7f0902cf;

  public static final int fragment_container_view_tag = 0x7f0902d1;

  public static final int frost = 0x7f0902d3;

  public static final int fullscreen_header = 0x7f0902d4;

  public static final int ghost_view = 0x7f0902d6;

  public static final int ghost_view_holder = 0x7f0902d7;

  public static final int gone = 0x7f0902d8;

  public static final int group_divider = 0x7f0902db;

  public static final int header_title = 0x7f0902e0;

  public static final int hide_graphics_layer_in_inspector_tag = 0x7f0902e1;

  public static final int hide_ime_id = 0x7f0902e2;

  public static final int hide_in_inspector_tag = 0x7f0902e3;

  public static final int home = 0x7f0902f3;

  public static final int honorRequest = 0x7f0902fe;

  public static final int horizontal_only = 0x7f090301;

  /**
   * icon (0x7f09030f), icon_group (0x7f090311) and add_on_icon (0x7f0900fd) are three different
   * values. Matching on part of a field name has no effect on which int a caller actually holds.
   */
  public static final int icon;

  public static final int icon_group = 0x7f090311;

  public static final int ignore = 0x7f090313;

  public static final int ignoreRequest = 0x7f090314;

  public static final int image = 0x7f090315;

  public static final int immediateStop = 0x7f090317;

  public static final int included = 0x7f090318;

  public static final int indeterminate = 0x7f090319;

  public static final int info = 0x7f09031a;

  public static final int inspection_slot_table_set = 0x7f090323;

  public static final int invisible = 0x7f090325;

  public static final int inward = 0x7f090326;

  public static final int italic = 0x7f090328;

  public static final int item_touch_helper_previous_elevation = 0x7f090329;

  public static final int jumpToEnd = 0x7f09032a;

  public static final int jumpToStart = 0x7f09032b;

  public static final int label = 0x7f09032d;

  public static final int labeled = 0x7f09032f;

  public static final int layout = 0x7f090334;

  /**
   * learn_more_link is a blank final assigned 0x7f090338, which falls just before left
   * (0x7f090339) in value as in name order.
   */
  public static final int learn_more_link;

  public static final int left = 0x7f090339;

  public static final int leftToRight = 0x7f09033a;

  public static final int legacy = 0x7f09033b;

  public static final int line1 = 0x7f09033c;

  public static final int line3 = 0x7f09033d;

  public static final int linear = 0x7f090340;

  public static final int listMode = 0x7f090344;

  public static final int list_item = 0x7f090345;

  public static final int m3_side_sheet = 0x7f090357;

  public static final int marquee = 0x7f09035a;

  public static final int masked = 0x7f09035b;

  public static final int match_constraint = 0x7f09035c;

  public static final int match_parent = 0x7f09035d;

  public static final int material_clock_display = 0x7f09035e;

  public static final int material_clock_display_and_toggle = 0x7f09035f;

  public static final int material_clock_face = 0x7f090360;

  public static final int material_clock_hand = 0x7f090361;

  public static final int material_clock_level = 0x7f090362;

  public static final int material_clock_period_am_button = 0x7f090363;

  public static final int material_clock_period_pm_button = 0x7f090364;

  public static final int material_clock_period_toggle = 0x7f090365;

  public static final int material_hour_text_input = 0x7f090366;

  public static final int material_hour_tv = 0x7f090367;

  public static final int material_label = 0x7f090368;

  public static final int material_minute_text_input = 0x7f090369;

  public static final int material_minute_tv = 0x7f09036a;

  public static final int material_textinput_timepicker = 0x7f09036b;

  public static final int material_timepicker_cancel_button = 0x7f09036c;

  public static final int material_timepicker_container = 0x7f09036d;

  public static final int material_timepicker_mode_button = 0x7f09036e;

  public static final int material_timepicker_ok_button = 0x7f09036f;

  public static final int material_timepicker_view = 0x7f090370;

  public static final int material_value_index = 0x7f090371;

  public static final int matrix = 0x7f090372;

  public static final int message = 0x7f09037b;

  public static final int middle = 0x7f090380;

  public static final int mini = 0x7f090383;

  public static final int month_grid = 0x7f090386;

  public static final int month_navigation_bar = 0x7f090387;

  public static final int month_navigation_fragment_toggle = 0x7f090388;

  public static final int month_navigation_next = 0x7f090389;

  public static final int month_navigation_previous = 0x7f09038a;

  public static final int month_title = 0x7f09038b;

  public static final int motion_base = 0x7f09038c;

  /**
   * The mtrl_ fields run in one block from 0x7f0903c6 to 0x7f0903dc, ending just before multiply
   * at 0x7f0903dd, in the same name-to-value order as the rest of the class.
   */
  public static final int mtrl_anchor_parent = 0x7f0903c6;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0903c7;

  public static final int mtrl_calendar_days_of_week = 0x7f0903c8;

  public static final int mtrl_calendar_frame = 0x7f0903c9;

  public static final int mtrl_calendar_main_pane = 0x7f0903ca;

  public static final int mtrl_calendar_months = 0x7f0903cb;

  public static final int mtrl_calendar_selection_frame = 0x7f0903cc;

  public static final int mtrl_calendar_text_input_frame = 0x7f0903cd;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0903ce;

  public static final int mtrl_card_checked_layer_id = 0x7f0903cf;

  public static final int mtrl_child_content_container = 0x7f0903d0;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0903d1;

  public static final int mtrl_motion_snapshot_view = 0x7f0903d2;

  public static final int mtrl_picker_fullscreen = 0x7f0903d3;

  public static final int mtrl_picker_header = 0x7f0903d4;

  public static final int mtrl_picker_header_selection_text = 0x7f0903d5;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903d6;

  public static final int mtrl_picker_header_toggle = 0x7f0903d7;

  public static final int mtrl_picker_text_input_date = 0x7f0903d8;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903d9;

  public static final int mtrl_picker_text_input_range_start = 0x7f0903da;

  public static final int mtrl_picker_title_text = 0x7f0903db;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0903dc;

  public static final int multiply = 0x7f0903dd;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0903ed;

  public static final int navigation_bar_item_icon_container = 0x7f0903ee;

  public static final int navigation_bar_item_icon_view = 0x7f0903ef;

  public static final int navigation_bar_item_labels_group = 0x7f0903f0;

  public static final int navigation_bar_item_large_label_view = 0x7f0903f1;

  public static final int navigation_bar_item_small_label_view = 0x7f0903f2;

  public static final int navigation_header_container = 0x7f0903f3;

  public static final int neverCompleteToEnd = 0x7f0903f6;

  public static final int neverCompleteToStart = 0x7f0903f7;

  public static final int noState = 0x7f090408;

  public static final int none = 0x7f09040c;

  public static final int normal = 0x7f09040d;

  public static final int north = 0x7f09040f;

  public static final int notification_background = 0x7f090414;

  public static final int notification_main_column = 0x7f090416;

  public static final int notification_main_column_container = 0x7f090417;

  public static final int off = 0x7f090418;

  public static final int on = 0x7f090419;

  public static final int open_search_bar_text_view = 0x7f090422;

  public static final int open_search_view_background = 0x7f090423;

  public static final int open_search_view_clear_button = 0x7f090424;

  public static final int open_search_view_content_container = 0x7f090425;

  public static final int open_search_view_divider = 0x7f090426;

  public static final int open_search_view_dummy_toolbar = 0x7f090427;

  public static final int open_search_view_edit_text = 0x7f090428;

  public static final int open_search_view_header_container = 0x7f090429;

  public static final int open_search_view_root = 0x7f09042a;

  public static final int open_search_view_scrim = 0x7f09042b;

  public static final int open_search_view_search_prefix = 0x7f09042c;

  public static final int open_search_view_status_bar_spacer = 0x7f09042d;

  public static final int open_search_view_toolbar = 0x7f09042e;

  public static final int open_search_view_toolbar_container = 0x7f09042f;

  /**
   * optional_or_required_text is a blank final set to 0x7f090431. It sits between
   * open_search_view_toolbar_container (0x7f09042f) and outline (0x7f090433).
   */
  public static final int optional_or_required_text;

  public static final int outline = 0x7f090433;

  public static final int outward = 0x7f090434;

  public static final int overshoot = 0x7f090438;

  public static final int packed = 0x7f090439;

  public static final int parallax = 0x7f09043e;

  public static final int parent = 0x7f09043f;

  public static final int parentPanel = 0x7f090440;

  public static final int parentRelative = 0x7f090441;

  public static final int parent_matrix = 0x7f090442;

  public static final int password_toggle = 0x7f090448;

  public static final int path = 0x7f09044b;

  public static final int pathRelative = 0x7f09044c;

  public static final int percent = 0x7f090454;

  /**
   * permission (inline, 0x7f090455), permission_required_item (0x7f090456) and permissions
   * (0x7f090457) hold three consecutive values, but only the first is a constant expression, so a
   * switch over them can name only permission as a case.
   */
  public static final int permission = 0x7f090455;

  public static final int permission_required_item;

  public static final int permissions;

  public static final int pin = 0x7f09045f;

  public static final int position = 0x7f090462;

  public static final int postLayout = 0x7f090464;

  public static final int pressed = 0x7f090468;

  public static final int progress_circular = 0x7f090475;

  public static final int progress_horizontal = 0x7f090476;

  public static final int radio = 0x7f09047b;

  /**
   * rating and rating_accessibility take 0x7f09047e and 0x7f09047f and are both blank finals. A
   * caller dispatching on a runtime int must compare with if/else or a map keyed by these fields,
   * not switch cases.
   */
  public static final int rating;

  public static final int rating_accessibility;

  public static final int rectangles = 0x7f090490;

  public static final int report_drawn = 0x7f09049c;

  /**
   * restart_button (0x7f0904a1) and review_count (0x7f0904a6) are set in the static block, with
   * reverseSawtooth (0x7f0904a4) and right (0x7f0904a7) inline around them. The two forms
   * alternate freely within one value range.
   */
  public static final int restart_button;

  public static final int reverseSawtooth = 0x7f0904a4;

  public static final int review_count;

  public static final int right = 0x7f0904a7;

  public static final int rightToLeft = 0x7f0904a8;

  public static final int right_icon = 0x7f0904a9;

  public static final int right_side = 0x7f0904aa;

  public static final int rounded = 0x7f0904ac;

  public static final int row_index_key = 0x7f0904ad;

  public static final int save_non_transition_alpha = 0x7f0904bc;

  public static final int save_overlay_view = 0x7f0904bd;

  public static final int sawtooth = 0x7f0904c8;

  public static final int scale = 0x7f0904c9;

  public static final int screen = 0x7f0904ca;

  public static final int scrollIndicatorDown = 0x7f0904cd;

  public static final int scrollIndicatorUp = 0x7f0904ce;

  public static final int scrollView = 0x7f0904cf;

  public static final int scrollable = 0x7f0904d2;

  public static final int search_badge = 0x7f0904d7;

  public static final int search_bar = 0x7f0904d8;

  public static final int search_button = 0x7f0904d9;

  public static final int search_close_btn = 0x7f0904da;

  public static final int search_edit_frame = 0x7f0904db;

  public static final int search_go_btn = 0x7f0904e0;

  public static final int search_mag_icon = 0x7f0904e2;

  public static final int search_plate = 0x7f0904e3;

  public static final int search_src_text = 0x7f0904e6;

  public static final int search_voice_btn = 0x7f0904e9;

  public static final int secondary_button = 0x7f0904ec;

  public static final int select_dialog_listview = 0x7f0904f9;

  public static final int selected = 0x7f0904fa;

  public static final int selection_type = 0x7f0904fd;

  public static final int sharedValueSet = 0x7f09050e;

  public static final int sharedValueUnset = 0x7f09050f;

  public static final int shortcut = 0x7f090512;

  public static final int sin = 0x7f090521;

  public static final int skipped = 0x7f09052a;

  public static final int slide = 0x7f09052b;

  public static final int snackbar_action = 0x7f090530;

  public static final int snackbar_text = 0x7f090533;

  public static final int south = 0x7f090539;

  public static final int spacer = 0x7f09053b;

  public static final int special_effects_controller_view_tag = 0x7f09053c;

  public static final int spline = 0x7f09053f;

  public static final int split_action_bar = 0x7f090540;

  public static final int spread = 0x7f090542;

  public static final int spread_inside = 0x7f090543;

  public static final int spring = 0x7f090544;

  public static final int square = 0x7f090545;

  public static final int src_atop = 0x7f090546;

  public static final int src_in = 0x7f090547;

  public static final int src_over = 0x7f090548;

  public static final int standard = 0x7f090549;

  public static final int start = 0x7f09054a;

  public static final int startHorizontal = 0x7f09054c;

  public static final int startToEnd = 0x7f09054d;

  public static final int startVertical = 0x7f09054e;

  public static final int staticLayout = 0x7f090550;

  public static final int staticPostLayout = 0x7f090551;

  public static final int stop = 0x7f090553;

  public static final int stretch = 0x7f090557;

  public static final int submenuarrow = 0x7f09055f;

  public static final int submit_area = 0x7f090560;

  public static final int tabMode = 0x7f090575;

  /**
   * The thirteen tag_ fields from here to tag_window_insets_animation_callback take 0x7f090588
   * through 0x7f090594 with no gaps, unlike most stretches of this class.
   */
  public static final int tag_accessibility_actions = 0x7f090588;

  public static final int tag_accessibility_clickable_spans = 0x7f090589;

  public static final int tag_accessibility_heading = 0x7f09058a;

  public static final int tag_accessibility_pane_title = 0x7f09058b;

  public static final int tag_on_apply_window_listener = 0x7f09058c;

  public static final int tag_on_receive_content_listener = 0x7f09058d;

  public static final int tag_on_receive_content_mime_types = 0x7f09058e;

  public static final int tag_screen_reader_focusable = 0x7f09058f;

  public static final int tag_state_description = 0x7f090590;

  public static final int tag_transition_group = 0x7f090591;

  public static final int tag_unhandled_key_event_manager = 0x7f090592;

  public static final int tag_unhandled_key_listeners = 0x7f090593;

  public static final int tag_window_insets_animation_callback = 0x7f090594;

  public static final int text = 0x7f090595;

  public static final int text2 = 0x7f090596;

  public static final int textSpacerNoButtons = 0x7f090598;

  public static final int textSpacerNoTitle = 0x7f090599;

  public static final int text_input_end_icon = 0x7f09059c;

  public static final int text_input_error_icon = 0x7f09059d;

  public static final int text_input_start_icon = 0x7f09059e;

  public static final int textinput_counter = 0x7f09059f;

  public static final int textinput_error = 0x7f0905a0;

  public static final int textinput_helper_text = 0x7f0905a1;

  public static final int textinput_placeholder = 0x7f0905a2;

  public static final int textinput_prefix_text = 0x7f0905a3;

  public static final int textinput_suffix_text = 0x7f0905a4;

  public static final int time = 0x7f0905a7;

  /**
   * title is a blank final set to 0x7f0905a8. It lies between the inline time (0x7f0905a7) and
   * titleDividerNoCustom (0x7f0905a9), three adjacent values in two forms.
   */
  public static final int title;

  public static final int titleDividerNoCustom = 0x7f0905a9;

  public static final int title_template = 0x7f0905ad;

  public static final int top = 0x7f0905b8;

  public static final int topPanel = 0x7f0905ba;

  public static final int touch_outside = 0x7f0905c4;

  public static final int transition_clip = 0x7f0905d3;

  public static final int transition_current_scene = 0x7f0905d4;

  public static final int transition_image_transform = 0x7f0905d5;

  public static final int transition_layout_save = 0x7f0905d6;

  public static final int transition_pause_alpha = 0x7f0905d7;

  public static final int transition_position = 0x7f0905d8;

  public static final int transition_scene_layoutid_cache = 0x7f0905d9;

  public static final int transition_transform = 0x7f0905da;

  public static final int triangle = 0x7f0905df;

  public static final int unchecked = 0x7f0905e1;

  public static final int uniform = 0x7f0905e2;

  public static final int unlabeled = 0x7f0905e3;

  /**
   * unsupported_add_on_item is an inline constant. Because it sorts under u, its value 0x7f0905e4
   * is 0x4e6 = 1254 above add_on_item's 0x7f0900fe, so no range check around the add_on fields
   * includes it.
   */
  public static final int unsupported_add_on_item = 0x7f0905e4;

  public static final int up = 0x7f0905e6;

  public static final int vertical_only = 0x7f0905f6;

  public static final int view_offset_helper = 0x7f0905fa;

  public static final int view_transition = 0x7f0905fb;

  /**
   * The four view_tree_ fields hold 0x7f0905fc through 0x7f0905ff in a row, all inline constants,
   * so any of them may be a switch case.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0905fc;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0905fd;

  public static final int view_tree_saved_state_registry_owner = 0x7f0905fe;

  public static final int view_tree_view_model_store_owner = 0x7f0905ff;

  public static final int visible = 0x7f090600;

  public static final int visible_removing_fragment_view_tag = 0x7f090601;

  public static final int warning_icon = 0x7f090605;

  public static final int west = 0x7f090610;

  public static final int with_icon = 0x7f090613;

  public static final int withinBounds = 0x7f090614;

  public static final int wrap = 0x7f090618;

  public static final int wrap_content = 0x7f090619;

  public static final int wrap_content_constrained = 0x7f09061a;

  public static final int wrapped_composition_tag = 0x7f09061b;

  public static final int x_left = 0x7f09061c;

  /**
   * Highest value in the class: 0x7f09061d is 2131296256 + 1565 = 2131297821. The low halves span
   * 0x0001 to 0x061d, far more numbers than there are fields, so the space between them is sparse.
   */
  public static final int x_right = 0x7f09061d;

  static {
    // Runs once, when the JVM initializes this class. That happens on the first read of a field
    // that is not a constant variable, such as add_button. Reading an inline constant like
    // add_on_item from another class is folded in at compile time and does not trigger it. After
    // the block ends, each blank final keeps its value for the life of the loaded class.
    add_button = 0x7f0900ee;
    add_on_content_wrapper = 0x7f0900fb;
    add_on_description = 0x7f0900fc;
    add_on_icon = 0x7f0900fd;
    add_on_name = 0x7f0900ff;
    add_on_remove_button = 0x7f090101;
    add_on_status_error = 0x7f090102;
    add_on_status_error_learn_more_link = 0x7f090103;
    add_on_status_error_message = 0x7f090104;
    allow_button = 0x7f090120;
    allow_in_private_browsing = 0x7f090121;
    allowed_in_private_browsing_label = 0x7f090123;
    // None of these assignments reads another field, so their order does not affect any value.
    // Each line only has to exist exactly once for its field.
    confirm_button = 0x7f0901d6;
    deny_button = 0x7f090233;
    description = 0x7f090235;
    divider = 0x7f090254;
    icon = 0x7f09030f;
    learn_more_link = 0x7f090338;
    optional_or_required_text = 0x7f090431;
    permission_required_item = 0x7f090456;
    permissions = 0x7f090457;
    rating = 0x7f09047e;
    rating_accessibility = 0x7f09047f;
    restart_button = 0x7f0904a1;
    review_count = 0x7f0904a6;
    // This is the last assignment of the block. Once it completes, all 26 blank finals declared
    // above have values, and no code in this class writes to any field again.
    title = 0x7f0905a8;
  }
}
