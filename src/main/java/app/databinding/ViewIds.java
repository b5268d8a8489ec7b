/*
 * Holds 350 int constants, ALT through wrap_content, that other code reads as view resource ids.
 * The class has no methods and no instance state. Each value is one more than the value before it,
 * and the names are sorted by character code. Because these are static final int fields with
 * constant initializers, Java copies the values into the code that uses them, so a changed value
 * only reaches that code once it is recompiled.
 */
package app.databinding;

/**
 * Resource ids of the views used by the layouts.
 */
public final class ViewIds {
  /**
   * ALT has the lowest value. Any constant equals ALT plus its position counted from zero. For
   * example, wrap_content is the 350th and last field, so it is 2131361792 + 349 = 2131362141.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  /**
   * Names sort by character code, not alphabetically without regard to case. CTRL comes before
   * ChasingDots because 'T' (84) is less than 'h' (104), and every capitalised name, up to Wave,
   * comes before the first lower-case name.
   */
  public static final int ChasingDots = 2131361796;

  public static final int Circle = 2131361797;

  public static final int CubeGrid = 2131361798;

  public static final int DoubleBounce = 2131361799;

  public static final int FUNCTION = 2131361800;

  public static final int FadingCircle = 2131361801;

  public static final int FoldingCube = 2131361802;

  public static final int META = 2131361803;

  public static final int MultiplePulse = 2131361804;

  public static final int MultiplePulseRing = 2131361805;

  public static final int Pulse = 2131361806;

  public static final int PulseRing = 2131361807;

  public static final int RotatingCircle = 2131361808;

  public static final int RotatingPlane = 2131361809;

  public static final int SHIFT = 2131361810;

  public static final int SYM = 2131361811;

  public static final int TOP_END = 2131361812;

  public static final int TOP_START = 2131361813;

  public static final int ThreeBounce = 2131361814;

  public static final int WanderingCubes = 2131361815;

  public static final int Wave = 2131361816;

  /**
   * Wave ends at 2131361816, and the lower-case names start here at 2131361817. The step of one
   * carries over the change of case.
   */
  public static final int accessibility_action_clickable_span = 2131361817;

  /**
   * The numbered names sort as text, so _1 is followed by _10 through _19 and only then by _2. The
   * number in a name therefore does not give its place: _2 is 2131361830, twelve steps after _0 at
   * 2131361818.
   */
  public static final int accessibility_custom_action_0 = 2131361818;

  public static final int accessibility_custom_action_1 = 2131361819;

  public static final int accessibility_custom_action_10 = 2131361820;

  public static final int accessibility_custom_action_11 = 2131361821;

  public static final int accessibility_custom_action_12 = 2131361822;

  public static final int accessibility_custom_action_13 = 2131361823;

  public static final int accessibility_custom_action_14 = 2131361824;

  public static final int accessibility_custom_action_15 = 2131361825;

  public static final int accessibility_custom_action_16 = 2131361826;

  public static final int accessibility_custom_action_17 = 2131361827;

  public static final int accessibility_custom_action_18 = 2131361828;

  public static final int accessibility_custom_action_19 = 2131361829;

  public static final int accessibility_custom_action_2 = 2131361830;

  public static final int accessibility_custom_action_20 = 2131361831;

  public static final int accessibility_custom_action_21 = 2131361832;

  public static final int accessibility_custom_action_22 = 2131361833;

  public static final int accessibility_custom_action_23 = 2131361834;

  public static final int accessibility_custom_action_24 = 2131361835;

  public static final int accessibility_custom_action_25 = 2131361836;

  public static final int accessibility_custom_action_26 = 2131361837;

  public static final int accessibility_custom_action_27 = 2131361838;

  public static final int accessibility_custom_action_28 = 2131361839;

  public static final int accessibility_custom_action_29 = 2131361840;

  /**
   * The same text order puts _3 at 2131361841, then _30 and _31, and then _4 at 2131361844.
   */
  public static final int accessibility_custom_action_3 = 2131361841;

  public static final int accessibility_custom_action_30 = 2131361842;

  public static final int accessibility_custom_action_31 = 2131361843;

  public static final int accessibility_custom_action_4 = 2131361844;

  public static final int accessibility_custom_action_5 = 2131361845;

  public static final int accessibility_custom_action_6 = 2131361846;

  public static final int accessibility_custom_action_7 = 2131361847;

  public static final int accessibility_custom_action_8 = 2131361848;

  public static final int accessibility_custom_action_9 = 2131361849;

  /**
   * A name that is a prefix of another sorts before it. action_bar precedes
   * action_bar_activity_content, and both come before action_bar_container.
   */
  public static final int action_bar = 2131361850;

  public static final int action_bar_activity_content = 2131361851;

  public static final int action_bar_container = 2131361852;

  public static final int action_bar_root = 2131361853;

  public static final int action_bar_spinner = 2131361854;

  public static final int action_bar_subtitle = 2131361855;

  public static final int action_bar_title = 2131361856;

  public static final int action_container = 2131361857;

  public static final int action_context_bar = 2131361858;

  public static final int action_divider = 2131361859;

  public static final int action_image = 2131361860;

  public static final int action_menu_divider = 2131361861;

  public static final int action_menu_presenter = 2131361862;

  public static final int action_mode_bar = 2131361863;

  public static final int action_mode_bar_stub = 2131361864;

  public static final int action_mode_close_button = 2131361865;

  /**
   * action_text sorts before actions because '_' (95) is less than 's' (115).
   */
  public static final int action_text = 2131361866;

  public static final int actions = 2131361867;

  public static final int activity_chooser_view_content = 2131361868;

  public static final int add = 2131361869;

  public static final int alertTitle = 2131361870;

  public static final int all = 2131361871;

  public static final int always = 2131361872;

  public static final int async = 2131361873;

  public static final int auto = 2131361874;

  public static final int barrier = 2131361875;

  public static final int beginning = 2131361876;

  public static final int blocking = 2131361877;

  public static final int bottom = 2131361878;

  /**
   * The btn_ names sort before buttonPanel because 't' is less than 'u' in the fourth character.
   */
  public static final int btn_all = 2131361879;

  public static final int btn_clear = 2131361880;

  public static final int btn_one = 2131361881;

  public static final int btn_record = 2131361882;

  public static final int btn_title = 2131361883;

  public static final int buttonPanel = 2131361884;

  public static final int cancel = 2131361885;

  public static final int cancel_button = 2131361886;

  public static final int center = 2131361887;

  public static final int center_horizontal = 2131361888;

  public static final int center_vertical = 2131361889;

  public static final int chains = 2131361890;

  public static final int checkbox = 2131361891;

  public static final int checked = 2131361892;

  public static final int chip = 2131361893;

  public static final int chip_group = 2131361894;

  public static final int chronometer = 2131361895;

  public static final int clear_text = 2131361896;

  public static final int clip_horizontal = 2131361897;

  public static final int clip_vertical = 2131361898;

  public static final int collapseActionView = 2131361899;

  public static final int confirm_button = 2131361900;

  public static final int container = 2131361901;

  public static final int content = 2131361902;

  public static final int contentPanel = 2131361903;

  public static final int coordinator = 2131361904;

  public static final int custom = 2131361905;

  public static final int customPanel = 2131361906;

  public static final int cut = 2131361907;

  public static final int dataBinding = 2131361908;

  public static final int date_picker_actions = 2131361909;

  public static final int decor_content_parent = 2131361910;

  public static final int default_activity_button = 2131361911;

  public static final int delete = 2131361912;

  public static final int design_bottom_sheet = 2131361913;

  public static final int design_menu_item_action_area = 2131361914;

  public static final int design_menu_item_action_area_stub = 2131361915;

  public static final int design_menu_item_text = 2131361916;

  public static final int design_navigation_view = 2131361917;

  public static final int determinateBar = 2131361918;

  public static final int dialog_button = 2131361919;

  public static final int dimensions = 2131361920;

  public static final int direct = 2131361921;

  public static final int disableHome = 2131361922;

  public static final int dropdown_menu = 2131361923;

  public static final int edit_query = 2131361924;

  public static final int end = 2131361925;

  public static final int enterAlways = 2131361926;

  public static final int enterAlwaysCollapsed = 2131361927;

  public static final int exitUntilCollapsed = 2131361928;

  public static final int expand_activities_button = 2131361929;

  public static final int expanded_menu = 2131361930;

  public static final int fab = 2131361931;

  public static final int fade = 2131361932;

  public static final int file_name = 2131361933;

  public static final int fill = 2131361934;

  public static final int fill_horizontal = 2131361935;

  public static final int fill_vertical = 2131361936;

  public static final int filled = 2131361937;

  public static final int filter_chip = 2131361938;

  public static final int fitToContents = 2131361939;

  public static final int fixed = 2131361940;

  public static final int forever = 2131361941;

  public static final int fragment_container_view_tag = 2131361942;

  public static final int ghost_view = 2131361943;

  public static final int gone = 2131361944;

  public static final int group_divider = 2131361945;

  public static final int groups = 2131361946;

  public static final int hideable = 2131361947;

  public static final int home = 2131361948;

  public static final int homeAsUp = 2131361949;

  public static final int icon = 2131361950;

  public static final int icon_group = 2131361951;

  public static final int ifRoom = 2131361952;

  public static final int image = 2131361953;

  public static final int index = 2131361954;

  public static final int info = 2131361955;

  public static final int input_img = 2131361956;

  public static final int input_label = 2131361957;

  public static final int input_placeholder = 2131361958;

  public static final int invisible = 2131361959;

  public static final int italic = 2131361960;

  public static final int item_touch_helper_previous_elevation = 2131361961;

  public static final int labeled = 2131361962;

  public static final int largeLabel = 2131361963;

  public static final int left = 2131361964;

  public static final int line1 = 2131361965;

  public static final int line3 = 2131361966;

  public static final int listMode = 2131361967;

  public static final int list_item = 2131361968;

  public static final int masked = 2131361969;

  public static final int message = 2131361970;

  public static final int middle = 2131361971;

  public static final int mini = 2131361972;

  public static final int month_grid = 2131361973;

  public static final int month_navigation_bar = 2131361974;

  public static final int month_navigation_fragment_toggle = 2131361975;

  public static final int month_navigation_next = 2131361976;

  public static final int month_navigation_previous = 2131361977;

  public static final int month_title = 2131361978;

  public static final int mtrl_calendar_day_selector_frame = 2131361979;

  public static final int mtrl_calendar_days_of_week = 2131361980;

  public static final int mtrl_calendar_frame = 2131361981;

  public static final int mtrl_calendar_months = 2131361982;

  public static final int mtrl_calendar_selection_frame = 2131361983;

  public static final int mtrl_calendar_text_input_frame = 2131361984;

  public static final int mtrl_calendar_year_selector_frame = 2131361985;

  public static final int mtrl_card_checked_layer_id = 2131361986;

  public static final int mtrl_child_content_container = 2131361987;

  public static final int mtrl_internal_children_alpha_tag = 2131361988;

  public static final int mtrl_picker_fullscreen = 2131361989;

  public static final int mtrl_picker_header = 2131361990;

  public static final int mtrl_picker_header_selection_text = 2131361991;

  public static final int mtrl_picker_header_title_and_selection = 2131361992;

  public static final int mtrl_picker_header_toggle = 2131361993;

  public static final int mtrl_picker_text_input_date = 2131361994;

  public static final int mtrl_picker_text_input_range_end = 2131361995;

  public static final int mtrl_picker_text_input_range_start = 2131361996;

  public static final int mtrl_picker_title_text = 2131361997;

  public static final int multiply = 2131361998;

  public static final int navigation_header_container = 2131361999;

  public static final int never = 2131362000;

  public static final int noScroll = 2131362001;

  public static final int none = 2131362002;

  public static final int normal = 2131362003;

  public static final int notification_background = 2131362004;

  public static final int notification_main_column = 2131362005;

  public static final int notification_main_column_container = 2131362006;

  public static final int off = 2131362007;

  public static final int on = 2131362008;

  public static final int onAttachStateChangeListener = 2131362009;

  public static final int onDateChanged = 2131362010;

  public static final int outline = 2131362011;

  public static final int output_img = 2131362012;

  public static final int output_label = 2131362013;

  public static final int output_placeholder = 2131362014;

  public static final int packed = 2131362015;

  public static final int parallax = 2131362016;

  public static final int parent = 2131362017;

  public static final int parentPanel = 2131362018;

  public static final int parent_matrix = 2131362019;

  public static final int password_toggle = 2131362020;

  public static final int peekHeight = 2131362021;

  public static final int percent = 2131362022;

  /**
   * percentage comes before percentage_done because a shorter prefix sorts first.
   */
  public static final int percentage = 2131362023;

  public static final int percentage_done = 2131362024;

  public static final int pin = 2131362025;

  public static final int play = 2131362026;

  public static final int primary_button = 2131362027;

  public static final int progress_bar = 2131362028;

  public static final int progress_circular = 2131362029;

  public static final int progress_horizontal = 2131362030;

  public static final int radio = 2131362031;

  public static final int recording_visualizer_view = 2131362032;

  public static final int recordings_list = 2131362033;

  public static final int right = 2131362034;

  public static final int right_icon = 2131362035;

  public static final int right_side = 2131362036;

  public static final int root_view = 2131362037;

  public static final int rounded = 2131362038;

  public static final int sample_list = 2131362039;

  public static final int save_image_matrix = 2131362040;

  public static final int save_non_transition_alpha = 2131362041;

  public static final int save_scale_type = 2131362042;

  /**
   * saving_percentage_done follows save_scale_type because '_' (95) is less than 'i' (105) at the
   * fourth character.
   */
  public static final int saving_percentage_done = 2131362043;

  public static final int scale = 2131362044;

  public static final int screen = 2131362045;

  public static final int scroll = 2131362046;

  public static final int scrollIndicatorDown = 2131362047;

  public static final int scrollIndicatorUp = 2131362048;

  public static final int scrollView = 2131362049;

  public static final int scrollable = 2131362050;

  public static final int search_badge = 2131362051;

  public static final int search_bar = 2131362052;

  public static final int search_button = 2131362053;

  public static final int search_close_btn = 2131362054;

  public static final int search_edit_frame = 2131362055;

  public static final int search_go_btn = 2131362056;

  public static final int search_mag_icon = 2131362057;

  public static final int search_plate = 2131362058;

  public static final int search_src_text = 2131362059;

  public static final int search_voice_btn = 2131362060;

  public static final int select_dialog_listview = 2131362061;

  public static final int selected = 2131362062;

  public static final int share = 2131362063;

  public static final int sharing_hint = 2131362064;

  public static final int shortcut = 2131362065;

  public static final int showCustom = 2131362066;

  public static final int showHome = 2131362067;

  public static final int showTitle = 2131362068;

  public static final int skipCollapsed = 2131362069;

  public static final int slide = 2131362070;

  public static final int smallLabel = 2131362071;

  public static final int snackbar_action = 2131362072;

  public static final int snackbar_text = 2131362073;

  public static final int snap = 2131362074;

  public static final int snapMargins = 2131362075;

  public static final int spacer = 2131362076;

  public static final int split_action_bar = 2131362077;

  public static final int spread = 2131362078;

  public static final int spread_inside = 2131362079;

  public static final int src_atop = 2131362080;

  public static final int src_in = 2131362081;

  public static final int src_over = 2131362082;

  public static final int standard = 2131362083;

  public static final int start = 2131362084;

  public static final int stop = 2131362085;

  public static final int stretch = 2131362086;

  public static final int sub_parent = 2131362087;

  public static final int submenuarrow = 2131362088;

  public static final int submit_area = 2131362089;

  public static final int tabMode = 2131362090;

  public static final int tag_accessibility_actions = 2131362091;

  public static final int tag_accessibility_clickable_spans = 2131362092;

  public static final int tag_accessibility_heading = 2131362093;

  public static final int tag_accessibility_pane_title = 2131362094;

  public static final int tag_screen_reader_focusable = 2131362095;

  public static final int tag_transition_group = 2131362096;

  public static final int tag_unhandled_key_event_manager = 2131362097;

  public static final int tag_unhandled_key_listeners = 2131362098;

  public static final int test_checkbox_android_button_tint = 2131362099;

  public static final int test_checkbox_app_button_tint = 2131362100;

  /**
   * In the text group the order is text, text2, textEnd through textWatcher, then
   * text_input_end_icon, then textinput_counter. Digits come before capitals, capitals before '_',
   * and '_' before lower-case letters.
   */
  public static final int text = 2131362101;

  public static final int text2 = 2131362102;

  public static final int textEnd = 2131362103;

  public static final int textSpacerNoButtons = 2131362104;

  public static final int textSpacerNoTitle = 2131362105;

  public static final int textStart = 2131362106;

  public static final int textWatcher = 2131362107;

  public static final int text_input_end_icon = 2131362108;

  public static final int text_input_start_icon = 2131362109;

  /**
   * The textinput_ names follow the text_input_ names because 'i' (105) is greater than '_' (95).
   */
  public static final int textinput_counter = 2131362110;

  public static final int textinput_error = 2131362111;

  public static final int textinput_helper_text = 2131362112;

  public static final int time = 2131362113;

  public static final int title = 2131362114;

  public static final int titleDividerNoCustom = 2131362115;

  public static final int title_template = 2131362116;

  public static final int top = 2131362117;

  public static final int topPanel = 2131362118;

  public static final int touch_outside = 2131362119;

  public static final int transition_current_scene = 2131362120;

  public static final int transition_layout_save = 2131362121;

  public static final int transition_position = 2131362122;

  public static final int transition_scene_layoutid_cache = 2131362123;

  public static final int transition_transform = 2131362124;

  public static final int txt_input_image_title = 2131362125;

  public static final int txt_output_image_title = 2131362126;

  public static final int txt_title = 2131362127;

  public static final int unchecked = 2131362128;

  public static final int uniform = 2131362129;

  public static final int unlabeled = 2131362130;

  public static final int up = 2131362131;

  public static final int useLogo = 2131362132;

  public static final int view_offset_helper = 2131362133;

  public static final int visible = 2131362134;

  public static final int visible_removing_fragment_view_tag = 2131362135;

  public static final int visualizer_view = 2131362136;

  public static final int wav_file_icon = 2131362137;

  public static final int wav_file_text = 2131362138;

  public static final int withText = 2131362139;

  public static final int wrap = 2131362140;

  /**
   * Adding or removing a name elsewhere in this order would change the step-by-one link between a
   * constant's position and its value.
   */
  public static final int wrap_content = 2131362141;
}
