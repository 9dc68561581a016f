/*
 * Holds int identifiers as named constants, so other code can refer to an identifier by name
 * instead of by number. Every field is a static final int set from a literal, so it is a
 * compile-time constant: the compiler copies its value into each class that reads it, and a
 * changed value reaches a caller only after that caller is recompiled. The class keeps no state
 * and runs no code. Its values come in two blocks that share one number range: a hex block between
 * the map markers and a decimal block sorted by name, and the two blocks' values interleave.
 */
package com.zentetec.map;

/**
 * The class is final and has only a private constructor, so it has no subclasses and no instances,
 * and its fields are read through the class name alone. The dollar sign is an ordinary identifier
 * character here, so other source files must write R$id to reach these fields. If this package
 * also declared a class R with a nested class id, that nested class would have the same binary
 * name, com.zentetec.map.R$id, and the two class files would collide.
 */
public final class R$id {
	
	/*map++*/
	public static final int backBtn = 0x7f0a0111;
	/**
	 * Each hex value in this block has the same upper half, 0x7f0a, as the decimal block below.
	 * 0x7f0a0000 is 2131361792, so rootLayout, 0x7f0a0ccc, is 2131361792 + 3276 = 2131365068, one
	 * below rootView at 2131365069. backBtn, 0x7f0a0111, is 2131361792 + 273 = 2131362065, which
	 * falls between autoCompleteToStart at 2131362033 and barrier at 2131362089. Because the
	 * blocks interleave, a value added to either block has to be checked against both.
	 */
	public static final int rootLayout = 0x7f0a0ccc;
	/**
	 * 0x7f0a092b is 2131361792 + 2347 = 2131364139, one above locale at 2131364138. Together with
	 * locationLayout below at 2131364140, these three fields take consecutive values before ltr at
	 * 2131364168.
	 */
	public static final int locationIv = 0x7f0a092b;
	public static final int locationLayout = 0x7f0a092c;
	/**
	 * 0x7f0a097c is 2131361792 + 2428 = 2131364220, directly below marquee at 2131364221 in the
	 * decimal block, so neither value can be reused for a new name.
	 */
	public static final int mapLayout = 0x7f0a097c;
	/**
	 * 0x7f0a0a42 is 2131364418, five above name at 2131364413, which is declared further down this
	 * block. The two names are separate constants with different values, so code comparing an
	 * identifier against one will not match the other.
	 */
	public static final int nameTv = 0x7f0a0a42;
	/**
	 * 0x7f0a0075 is 2131361792 + 117 = 2131361909. address, declared below as 0x7f0a0074, is
	 * 2131361908. Both sit between add at 2131361897 and alertTitle at 2131361939 in the decimal
	 * block.
	 */
	public static final int addressTv = 0x7f0a0075;
	/**
	 * 0x7f0a0b54 is 2131361792 + 2900 = 2131364692, two below position at 2131364694 and above
	 * placeholderView at 2131364674.
	 */
	public static final int poiRecyclerView = 0x7f0a0b54;
	/**
	 * 0x7f0a0d44 is 2131365188, between seekbar_value at 2131365185 and select_dialog_listview at
	 * 2131365192. Java names are case-sensitive, so select, SELECT at 2131361817 and selected at
	 * 2131365200 are three unrelated constants. A lookup that ignores case would find more than
	 * one match.
	 */
	public static final int select = 0x7f0a0d44;
	/**
	 * 0x7f0a0a4a is 2131364426. That is two below the navigation_bar_item run, which starts at
	 * 2131364428. The camelCase and underscore spellings are distinct identifiers with distinct
	 * values.
	 */
	public static final int navigationBar = 0x7f0a0a4a;
	/**
	 * 0x7f0a016b is 2131361792 + 363 = 2131362155, between bottomPopupContainer at 2131362153 and
	 * bottom_center at 2131362157. design_bottom_sheet in the decimal block is a different
	 * constant, 2131362602.
	 */
	public static final int bottomSheet = 0x7f0a016b;
	/**
	 * The five search fields, searchEdt, searchEntrance, searchEntrancePanel, searchPanel and
	 * searchRecyclerView, come to 2131365135, 2131365136, 2131365137, 2131365140 and 2131365141.
	 * That is 2131361792 plus 0xd0f, 0xd10, 0xd11, 0xd14 and 0xd15. They fill gaps between
	 * scrollable at 2131365133 and search_badge at 2131365142.
	 */
	public static final int searchEntrance = 0x7f0a0d10;
	public static final int searchEntrancePanel = 0x7f0a0d11;
	public static final int searchPanel = 0x7f0a0d14;
	/**
	 * 0x7f0a0d0f is one below searchEntrance's 0x7f0a0d10, so in numeric order this field comes
	 * first among the search fields, even though it is declared after three of them.
	 */
	public static final int searchEdt = 0x7f0a0d0f;
	/**
	 * 0x7f0a01e1 is 2131361792 + 481 = 2131362273, two below cancel_action at 2131362275.
	 * cancel_btn and cancel_button follow at 2131362276 and 2131362277.
	 */
	public static final int cancelSearch = 0x7f0a01e1;
	public static final int searchRecyclerView = 0x7f0a0d15;
	/**
	 * 0x7f0a0a3d is 2131364413, which places it below both nameTv at 2131364418 and navigationBar
	 * at 2131364426 in numeric order.
	 */
	public static final int name = 0x7f0a0a3d;
	public static final int address = 0x7f0a0074;
	/**
	 * 0x7f0a0d5d is 2131361792 + 3421 = 2131365213, between selection_type at 2131365201 and
	 * shadowLayout at 2131365226.
	 */
	public static final int sendBtn = 0x7f0a0d5d;
	/**
	 * 0x7f0a0161 is 2131361792 + 353 = 2131362145, one above bottom at 2131362144 and below
	 * bottomPanel at 2131362152. m_bottom_bar in the decimal block is a separate constant,
	 * 2131364185.
	 */
	public static final int bottomBar = 0x7f0a0161;
	/**
	 * 0x7f0a0ec8 is 2131361792 + 3784 = 2131365576, between time at 2131365560 and
	 * titleDividerNoCustom at 2131365583. title, titleText, title_tv and toolbar_title are four
	 * different values.
	 */
	public static final int title = 0x7f0a0ec8;
	/*map--*/
	
  public static final int BLOCK = 2131361793;
  /**
   * The decimal block is sorted by name in character-code order: uppercase letters first, then the
   * underscore, then lowercase letters. Its values rise down the list, starting from BLOCK on the
   * previous line. BLOCK's value, 2131361793, is 0x7f0a0001. The values are not dense; for
   * example, no field holds 2131361803 between BaseQuickAdapter_viewholder_support and Clear. So
   * neither the field count nor the position of a name gives its value.
   */
  public static final int BOTH = 2131361794;
  public static final int BOTTOM = 2131361795;
  public static final int BOTTOM_END = 2131361796;
  public static final int BOTTOM_START = 2131361797;
  public static final int Backward = 2131361798;
  /**
   * These four fields hold consecutive values from 2131361799 to 2131361802. They sort after
   * Backward because, after the shared "Ba", the letter c comes before s.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361799;
  public static final int BaseQuickAdapter_dragging_support = 2131361800;
  public static final int BaseQuickAdapter_swiping_support = 2131361801;
  public static final int BaseQuickAdapter_viewholder_support = 2131361802;
  /**
   * Clear at 2131361804 is the first uppercase-initial name after the BaseQuickAdapter group, and
   * 2131361803 between them is unused by any field shown.
   */
  public static final int Clear = 2131361804;
  public static final int FixedBehind = 2131361806;
  public static final int FixedFront = 2131361807;
  public static final int Forward = 2131361808;
  public static final int LEFT = 2131361809;
  public static final int MatchLayout = 2131361812;
  public static final int NONE = 2131361813;
  /**
   * NORMAL, NONE, LEFT, RIGHT, TOP and BOTTOM each have lowercase counterparts further down
   * (normal 2131364489, none 2131364488, left 2131363932, right 2131364960, top 2131365617, bottom
   * 2131362144). Each pair holds unrelated values, so an uppercase constant never equals its
   * lowercase namesake.
   */
  public static final int NORMAL = 2131361814;
  public static final int NO_DEBUG = 2131361815;
  public static final int RIGHT = 2131361816;
  public static final int SELECT = 2131361817;
  public static final int SHOW_ALL = 2131361819;
  public static final int SHOW_PATH = 2131361820;
  public static final int SHOW_PROGRESS = 2131361821;
  public static final int Scale = 2131361825;
  public static final int TOP = 2131361826;
  public static final int TOP_END = 2131361827;
  public static final int TOP_START = 2131361828;
  public static final int TRIANGLE = 2131361829;
  public static final int Translate = 2131361830;
  /**
   * The leading underscore puts this name between Translate and accelerate, because the
   * underscore's character code lies between the uppercase and the lowercase letters. Its value,
   * 2131361831, follows Translate's 2131361830 by one.
   */
  public static final int _ll_temp = 2131361831;
  public static final int accelerate = 2131361832;
  public static final int accessibility_action_clickable_span = 2131361833;
  /**
   * The 32 accessibility_custom_action fields take the consecutive values 2131361834 to
   * 2131361865, in string order of their names rather than numeric order of their suffixes. So _1
   * is followed by _10 through _19, and then _2. An id for index n therefore can't be found as _0
   * plus n. For example, _0 + 2 is 2131361836, which is _10, while _2 is 2131361846. Mapping an
   * index to one of these ids needs an explicit table.
   */
  public static final int accessibility_custom_action_0 = 2131361834;
  public static final int accessibility_custom_action_1 = 2131361835;
  public static final int accessibility_custom_action_10 = 2131361836;
  public static final int accessibility_custom_action_11 = 2131361837;
  public static final int accessibility_custom_action_12 = 2131361838;
  public static final int accessibility_custom_action_13 = 2131361839;
  public static final int accessibility_custom_action_14 = 2131361840;
  public static final int accessibility_custom_action_15 = 2131361841;
  public static final int accessibility_custom_action_16 = 2131361842;
  public static final int accessibility_custom_action_17 = 2131361843;
  public static final int accessibility_custom_action_18 = 2131361844;
  public static final int accessibility_custom_action_19 = 2131361845;
  public static final int accessibility_custom_action_2 = 2131361846;
  public static final int accessibility_custom_action_20 = 2131361847;
  public static final int accessibility_custom_action_21 = 2131361848;
  public static final int accessibility_custom_action_22 = 2131361849;
  public static final int accessibility_custom_action_23 = 2131361850;
  public static final int accessibility_custom_action_24 = 2131361851;
  public static final int accessibility_custom_action_25 = 2131361852;
  public static final int accessibility_custom_action_26 = 2131361853;
  public static final int accessibility_custom_action_27 = 2131361854;
  public static final int accessibility_custom_action_28 = 2131361855;
  public static final int accessibility_custom_action_29 = 2131361856;
  public static final int accessibility_custom_action_3 = 2131361857;
  public static final int accessibility_custom_action_30 = 2131361858;
  public static final int accessibility_custom_action_31 = 2131361859;
  public static final int accessibility_custom_action_4 = 2131361860;
  public static final int accessibility_custom_action_5 = 2131361861;
  public static final int accessibility_custom_action_6 = 2131361862;
  public static final int accessibility_custom_action_7 = 2131361863;
  public static final int accessibility_custom_action_8 = 2131361864;
  public static final int accessibility_custom_action_9 = 2131361865;
  /**
   * action0 sorts before actionDown and action_bar because the digit 0 has a lower character code
   * than both uppercase letters and the underscore.
   */
  public static final int action0 = 2131361867;
  public static final int actionDown = 2131361869;
  public static final int actionDownUp = 2131361870;
  public static final int actionUp = 2131361871;
  public static final int action_bar = 2131361873;
  public static final int action_bar_activity_content = 2131361874;
  public static final int action_bar_container = 2131361875;
  public static final int action_bar_root = 2131361876;
  public static final int action_bar_spinner = 2131361877;
  public static final int action_bar_subtitle = 2131361878;
  public static final int action_bar_title = 2131361879;
  public static final int action_container = 2131361880;
  public static final int action_context_bar = 2131361881;
  public static final int action_divider = 2131361882;
  public static final int action_image = 2131361883;
  public static final int action_menu_divider = 2131361884;
  public static final int action_menu_presenter = 2131361885;
  public static final int action_mode_bar = 2131361886;
  public static final int action_mode_bar_stub = 2131361887;
  public static final int action_mode_close_button = 2131361888;
  public static final int action_text = 2131361889;
  public static final int actions = 2131361890;
  public static final int activity_chooser_view_content = 2131361894;
  public static final int ad_frame_easy_photos = 2131361896;
  public static final int add = 2131361897;
  public static final int alertTitle = 2131361939;
  public static final int aligned = 2131361946;
  public static final int allStates = 2131361950;
  public static final int always = 2131361955;
  public static final int androidx_window_activity_scope = 2131361965;
  public static final int animView = 2131361968;
  public static final int animateToEnd = 2131361969;
  public static final int animateToStart = 2131361970;
  public static final int antiClockwise = 2131361977;
  public static final int anticipate = 2131361978;
  public static final int arc = 2131362001;
  public static final int asConfigured = 2131362003;
  public static final int async = 2131362004;
  public static final int attachPopupContainer = 2131362005;
  public static final int auto = 2131362030;
  public static final int autoComplete = 2131362031;
  public static final int autoCompleteToEnd = 2131362032;
  public static final int autoCompleteToStart = 2131362033;
  public static final int barrier = 2131362089;
  public static final int base_tool_bar = 2131362095;
  public static final int baseline = 2131362096;
  public static final int beginning = 2131362107;
  public static final int bestChoice = 2131362110;
  public static final int blocking = 2131362138;
  /**
   * bottom is 2131362144, and bottomBar from the hex block, 2131362145, takes the very next value.
   * Likewise bottomSheet at 2131362155 sits beside bottom_center at 2131362157, so the numbers
   * around these names are already tightly packed.
   */
  public static final int bottom = 2131362144;
  public static final int bottomPanel = 2131362152;
  public static final int bottomPopupContainer = 2131362153;
  public static final int bottom_center = 2131362157;
  public static final int bottom_right = 2131362161;
  public static final int bounce = 2131362163;
  public static final int btn_linear = 2131362231;
  public static final int bubbleContainer = 2131362243;
  public static final int buttonPanel = 2131362244;
  public static final int callMeasure = 2131362258;
  public static final int cancel_action = 2131362275;
  public static final int cancel_btn = 2131362276;
  public static final int cancel_button = 2131362277;
  public static final int capture_layout = 2131362279;
  public static final int carryVelocity = 2131362285;
  public static final int center = 2131362287;
  public static final int centerCrop = 2131362289;
  public static final int centerInside = 2131362290;
  public static final int centerPopupContainer = 2131362291;
  public static final int chain = 2131362298;
  public static final int chain2 = 2131362299;
  public static final int check_view = 2131362342;
  public static final int checkbox = 2131362343;
  public static final int checked = 2131362344;
  public static final int choose_date_fl = 2131362346;
  public static final int chronometer = 2131362347;
  public static final int circle_center = 2131362349;
  public static final int clear_text = 2131362408;
  public static final int clockwise = 2131362415;
  public static final int close_iv = 2131362426;
  public static final int closest = 2131362428;
  public static final int collapseActionView = 2131362430;
  public static final int column = 2131362432;
  public static final int column_reverse = 2131362434;
  /**
   * Not every name with a digit suffix starts a consecutive run: common_id_tag0 at 2131362454 has
   * no neighbour with a later suffix in this class.
   */
  public static final int common_id_tag0 = 2131362454;
  public static final int compress = 2131362457;
  public static final int confirm_btn = 2131362460;
  public static final int confirm_button = 2131362461;
  public static final int constraint = 2131362464;
  public static final int container = 2131362467;
  public static final int content = 2131362471;
  public static final int contentPanel = 2131362480;
  public static final int content_tv = 2131362493;
  public static final int contiguous = 2131362494;
  public static final int continuousVelocity = 2131362496;
  public static final int controls_shadow = 2131362504;
  public static final int controls_wrapper = 2131362505;
  public static final int coordinator = 2131362522;
  public static final int cos = 2131362526;
  public static final int counterclockwise = 2131362530;
  public static final int cradle = 2131362547;
  public static final int currentState = 2131362550;
  public static final int custom = 2131362554;
  public static final int customPanel = 2131362555;
  public static final int cut = 2131362556;
  public static final int dataBinding = 2131362563;
  public static final int date_picker_actions = 2131362567;
  public static final int date_tv = 2131362569;
  public static final int day_picker = 2131362571;
  public static final int decelerate = 2131362576;
  public static final int decelerateAndComplete = 2131362577;
  public static final int decor_content_parent = 2131362585;
  public static final int default_activity_button = 2131362586;
  public static final int degree_seek_bar = 2131362588;
  public static final int deltaRelative = 2131362598;
  public static final int description_tv = 2131362601;
  public static final int design_bottom_sheet = 2131362602;
  public static final int design_menu_item_action_area = 2131362603;
  public static final int design_menu_item_action_area_stub = 2131362604;
  public static final int design_menu_item_text = 2131362605;
  public static final int design_navigation_view = 2131362606;
  public static final int disableHome = 2131362626;
  public static final int disjoint = 2131362637;
  public static final int dragAnticlockwise = 2131362648;
  public static final int dragClockwise = 2131362649;
  public static final int dragDown = 2131362650;
  public static final int dragEnd = 2131362651;
  public static final int dragLeft = 2131362652;
  public static final int dragRight = 2131362653;
  public static final int dragStart = 2131362654;
  public static final int dragUp = 2131362655;
  public static final int drawerContentContainer = 2131362657;
  public static final int drawerLayout = 2131362658;
  public static final int dropdown_menu = 2131362659;
  public static final int easeIn = 2131362669;
  public static final int easeInOut = 2131362670;
  public static final int easeOut = 2131362671;
  public static final int east = 2131362672;
  public static final int edit_query = 2131362685;
  public static final int edit_text_id = 2131362686;
  public static final int elastic = 2131362704;
  public static final int embed = 2131362705;
  public static final int emptyLayout = 2131362718;
  public static final int enable_service_text = 2131362723;
  public static final int end = 2131362725;
  public static final int endToStart = 2131362726;
  public static final int end_padder = 2131362727;
  public static final int et = 2131362735;
  public static final int et_input = 2131362742;
  public static final int expand_activities_button = 2131362752;
  public static final int expanded_menu = 2131362754;
  public static final int fab = 2131362765;
  public static final int fab_camera = 2131362766;
  public static final int fade = 2131362778;
  public static final int fill = 2131362867;
  public static final int filled = 2131362871;
  public static final int fitCenter = 2131362879;
  public static final int fitEnd = 2131362880;
  public static final int fitStart = 2131362881;
  public static final int fitXY = 2131362883;
  public static final int fixed = 2131362888;
  public static final int fl_camera = 2131362901;
  public static final int fl_fragment = 2131362903;
  public static final int flex_end = 2131362910;
  public static final int flex_start = 2131362911;
  public static final int flip = 2131362913;
  public static final int floating = 2131362917;
  public static final int forever = 2131362931;
  public static final int fouce_view = 2131362933;
  public static final int fragment_container_view_tag = 2131362940;
  public static final int fragment_preview = 2131362941;
  public static final int frameLayout = 2131362942;
  public static final int frost = 2131362955;
  public static final int fullPopupContainer = 2131362957;
  public static final int fullscreen_header = 2131362958;
  public static final int ghost_view = 2131362970;
  public static final int ghost_view_holder = 2131362971;
  public static final int glide_custom_view_target_tag = 2131363029;
  public static final int gone = 2131363047;
  public static final int group_divider = 2131363083;
  public static final int guideline = 2131363109;
  public static final int guideline2 = 2131363110;
  public static final int guideline3 = 2131363111;
  public static final int header_title = 2131363138;
  public static final int hide_ime_id = 2131363147;
  public static final int home = 2131363157;
  public static final int homeAsUp = 2131363158;
  public static final int home_banner = 2131363161;
  public static final int honorRequest = 2131363170;
  public static final int horizontal = 2131363171;
  public static final int horizontal_only = 2131363172;
  public static final int i_know_btn = 2131363180;
  public static final int icon = 2131363183;
  public static final int icon_frame = 2131363191;
  public static final int icon_group = 2131363192;
  public static final int ifRoom = 2131363199;
  public static final int ignore = 2131363200;
  public static final int ignoreRequest = 2131363202;
  public static final int image = 2131363207;
  public static final int imageView = 2131363217;
  public static final int image_flash = 2131363229;
  public static final int image_photo = 2131363231;
  public static final int image_switch = 2131363232;
  public static final int image_view_crop = 2131363234;
  public static final int image_view_logo = 2131363235;
  public static final int image_view_state_aspect_ratio = 2131363236;
  public static final int image_view_state_rotate = 2131363237;
  public static final int image_view_state_scale = 2131363238;
  public static final int immediateStop = 2131363249;
  public static final int immersion_fits_layout_overlap = 2131363250;
  public static final int immersion_navigation_bar_view = 2131363251;
  public static final int immersion_status_bar_view = 2131363252;
  public static final int include = 2131363260;
  public static final int includeTitle = 2131363266;
  public static final int included = 2131363270;
  public static final int indeterminate = 2131363276;
  public static final int info = 2131363286;
  public static final int invisible = 2131363323;
  public static final int inward = 2131363331;
  public static final int italic = 2131363335;
  public static final int itemView = 2131363349;
  public static final int item_touch_helper_previous_elevation = 2131363356;
  /**
   * iv at 2131363358 and iv_album_cover at 2131363661 differ by 303, although no names lie between
   * them here. The iv_ fields that follow are also spread out and not consecutive, so their values
   * can't be derived from one another.
   */
  public static final int iv = 2131363358;
  public static final int iv_album_cover = 2131363661;
  public static final int iv_album_items = 2131363662;
  public static final int iv_back = 2131363672;
  public static final int iv_black = 2131363679;
  public static final int iv_blue = 2131363680;
  public static final int iv_clear = 2131363689;
  public static final int iv_corner = 2131363698;
  public static final int iv_cyan = 2131363700;
  public static final int iv_delete = 2131363701;
  public static final int iv_flip = 2131363717;
  public static final int iv_gray = 2131363731;
  public static final int iv_green = 2131363732;
  public static final int iv_image = 2131363745;
  public static final int iv_long_photo = 2131363768;
  public static final int iv_mirror = 2131363775;
  public static final int iv_orange = 2131363788;
  public static final int iv_padding = 2131363789;
  public static final int iv_photo = 2131363793;
  public static final int iv_photo_view = 2131363794;
  public static final int iv_play = 2131363797;
  public static final int iv_purple = 2131363806;
  public static final int iv_red = 2131363813;
  public static final int iv_replace = 2131363816;
  public static final int iv_rotate = 2131363826;
  public static final int iv_second_menu = 2131363828;
  public static final int iv_selected = 2131363830;
  public static final int iv_tab_icon = 2131363845;
  public static final int iv_white = 2131363865;
  public static final int iv_yellow = 2131363867;
  public static final int jumpToEnd = 2131363873;
  public static final int jumpToStart = 2131363874;
  public static final int labeled = 2131363881;
  public static final int layout = 2131363888;
  public static final int layout_aspect_ratio = 2131363905;
  public static final int layout_rotate_wheel = 2131363926;
  public static final int layout_scale_wheel = 2131363927;
  public static final int left = 2131363932;
  public static final int leftToRight = 2131363938;
  public static final int left_center = 2131363939;
  public static final int line = 2131363976;
  public static final int line1 = 2131363978;
  public static final int line3 = 2131363982;
  public static final int linear = 2131363989;
  public static final int listMode = 2131363995;
  public static final int list_item = 2131363997;
  public static final int ll_color = 2131364075;
  public static final int ll_dialog_bg = 2131364079;
  public static final int ll_menu = 2131364101;
  public static final int ll_tap = 2131364111;
  public static final int loadProgress = 2131364125;
  public static final int load_more_load_complete_view = 2131364129;
  public static final int load_more_load_end_view = 2131364130;
  public static final int load_more_load_fail_view = 2131364131;
  public static final int load_more_loading_view = 2131364132;
  public static final int loading_progress = 2131364135;
  public static final int loading_text = 2131364136;
  public static final int loadview = 2131364137;
  public static final int locale = 2131364138;
  public static final int ltr = 2131364168;
  public static final int m3_side_sheet = 2131364175;
  public static final int m_back_line = 2131364183;
  public static final int m_bar_root_view = 2131364184;
  public static final int m_bottom_bar = 2131364185;
  public static final int m_bottom_layout = 2131364186;
  public static final int m_root_view = 2131364187;
  public static final int m_second_level_menu = 2131364188;
  public static final int m_seek_bar = 2131364189;
  public static final int m_selector = 2131364190;
  public static final int m_selector_root = 2131364191;
  public static final int m_tool_bar = 2131364192;
  public static final int m_tool_bar_bottom_line = 2131364193;
  public static final int m_top_bar = 2131364194;
  public static final int m_top_bar_layout = 2131364195;
  public static final int marquee = 2131364221;
  public static final int masked = 2131364226;
  public static final int match_constraint = 2131364228;
  public static final int match_parent = 2131364229;
  /**
   * The twenty material_clock, material_hour, material_label, material_minute, material_textinput,
   * material_timepicker and material_value fields hold the consecutive values 2131364241 to
   * 2131364260. The first and last names of the run bound that range exactly.
   */
  public static final int material_clock_display = 2131364241;
  public static final int material_clock_display_and_toggle = 2131364242;
  public static final int material_clock_face = 2131364243;
  public static final int material_clock_hand = 2131364244;
  public static final int material_clock_level = 2131364245;
  public static final int material_clock_period_am_button = 2131364246;
  public static final int material_clock_period_pm_button = 2131364247;
  public static final int material_clock_period_toggle = 2131364248;
  public static final int material_hour_text_input = 2131364249;
  public static final int material_hour_tv = 2131364250;
  public static final int material_label = 2131364251;
  public static final int material_minute_text_input = 2131364252;
  public static final int material_minute_tv = 2131364253;
  public static final int material_textinput_timepicker = 2131364254;
  public static final int material_timepicker_cancel_button = 2131364255;
  public static final int material_timepicker_container = 2131364256;
  public static final int material_timepicker_mode_button = 2131364257;
  public static final int material_timepicker_ok_button = 2131364258;
  public static final int material_timepicker_view = 2131364259;
  public static final int material_value_index = 2131364260;
  public static final int matrix = 2131364261;
  public static final int media_actions = 2131364267;
  public static final int menu_crop = 2131364284;
  public static final int menu_loader = 2131364288;
  public static final int message = 2131364290;
  public static final int messageText = 2131364294;
  public static final int middle = 2131364299;
  public static final int mini = 2131364305;
  public static final int month_grid = 2131364326;
  public static final int month_navigation_bar = 2131364327;
  public static final int month_navigation_fragment_toggle = 2131364328;
  public static final int month_navigation_next = 2131364329;
  public static final int month_navigation_previous = 2131364330;
  public static final int month_picker = 2131364331;
  public static final int month_title = 2131364332;
  public static final int motion_base = 2131364340;
  public static final int msg = 2131364343;
  /**
   * The 23 mtrl_ fields run consecutively from 2131364351 to 2131364373, with no gaps inside the
   * run.
   */
  public static final int mtrl_anchor_parent = 2131364351;
  public static final int mtrl_calendar_day_selector_frame = 2131364352;
  public static final int mtrl_calendar_days_of_week = 2131364353;
  public static final int mtrl_calendar_frame = 2131364354;
  public static final int mtrl_calendar_main_pane = 2131364355;
  public static final int mtrl_calendar_months = 2131364356;
  public static final int mtrl_calendar_selection_frame = 2131364357;
  public static final int mtrl_calendar_text_input_frame = 2131364358;
  public static final int mtrl_calendar_year_selector_frame = 2131364359;
  public static final int mtrl_card_checked_layer_id = 2131364360;
  public static final int mtrl_child_content_container = 2131364361;
  public static final int mtrl_internal_children_alpha_tag = 2131364362;
  public static final int mtrl_motion_snapshot_view = 2131364363;
  public static final int mtrl_picker_fullscreen = 2131364364;
  public static final int mtrl_picker_header = 2131364365;
  public static final int mtrl_picker_header_selection_text = 2131364366;
  public static final int mtrl_picker_header_title_and_selection = 2131364367;
  public static final int mtrl_picker_header_toggle = 2131364368;
  public static final int mtrl_picker_text_input_date = 2131364369;
  public static final int mtrl_picker_text_input_range_end = 2131364370;
  public static final int mtrl_picker_text_input_range_start = 2131364371;
  public static final int mtrl_picker_title_text = 2131364372;
  public static final int mtrl_view_tag_bottom_padding = 2131364373;
  public static final int multiply = 2131364375;
  /**
   * The six navigation_bar_item fields use 2131364428 to 2131364433, and
   * navigation_header_container follows at 2131364434. navigationBar from the hex block is
   * 2131364426, and 2131364427 is held by no field shown.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131364428;
  public static final int navigation_bar_item_icon_container = 2131364429;
  public static final int navigation_bar_item_icon_view = 2131364430;
  public static final int navigation_bar_item_labels_group = 2131364431;
  public static final int navigation_bar_item_large_label_view = 2131364432;
  public static final int navigation_bar_item_small_label_view = 2131364433;
  public static final int navigation_header_container = 2131364434;
  public static final int negativeBtn = 2131364436;
  public static final int negativeLayout = 2131364437;
  public static final int netError = 2131364446;
  public static final int never = 2131364447;
  public static final int neverCompleteToEnd = 2131364448;
  public static final int neverCompleteToStart = 2131364449;
  public static final int never_tip = 2131364451;
  public static final int noState = 2131364474;
  /**
   * none at 2131364488 and normal at 2131364489 are consecutive, while NONE at 2131361813 and
   * NORMAL at 2131361814 are their uppercase counterparts in a far lower part of the range.
   */
  public static final int none = 2131364488;
  public static final int normal = 2131364489;
  public static final int north = 2131364490;
  public static final int notification_background = 2131364497;
  public static final int notification_main_column = 2131364499;
  public static final int notification_main_column_container = 2131364500;
  public static final int nowrap = 2131364507;
  public static final int null_iv = 2131364509;
  public static final int null_tv = 2131364511;
  public static final int off = 2131364525;
  public static final int on = 2131364526;
  public static final int onAttachStateChangeListener = 2131364527;
  public static final int onDateChanged = 2131364528;
  public static final int outline = 2131364576;
  public static final int outward = 2131364577;
  public static final int overshoot = 2131364579;
  public static final int packed = 2131364586;
  public static final int pager = 2131364595;
  public static final int parallax = 2131364603;
  public static final int parent = 2131364604;
  public static final int parentPanel = 2131364605;
  public static final int parentRelative = 2131364606;
  public static final int parent_matrix = 2131364607;
  public static final int password_toggle = 2131364613;
  public static final int path = 2131364614;
  public static final int pathRelative = 2131364615;
  public static final int percent = 2131364626;
  public static final int permissionIcon = 2131364628;
  public static final int permissionText = 2131364630;
  public static final int permissionTv = 2131364631;
  public static final int permissionsLayout = 2131364638;
  public static final int photoViewContainer = 2131364648;
  public static final int pin = 2131364670;
  public static final int placeholderView = 2131364674;
  public static final int position = 2131364694;
  public static final int positionPopupContainer = 2131364696;
  public static final int positiveBtn = 2131364699;
  public static final int positiveLayout = 2131364700;
  public static final int postLayout = 2131364702;
  public static final int pressed = 2131364703;
  public static final int profile_iv = 2131364720;
  public static final int profile_svga = 2131364723;
  public static final int profile_svga_bg_iv = 2131364724;
  public static final int progress = 2131364726;
  public static final int progressBar = 2131364727;
  public static final int progressText = 2131364730;
  public static final int progress_circular = 2131364732;
  public static final int progress_frame = 2131364733;
  public static final int progress_horizontal = 2131364734;
  /**
   * The push_big fields run from 2131364750 to 2131364760. The two push_pure fields take
   * 2131364762 and 2131364763, so 2131364761 is held by no field shown.
   */
  public static final int push_big_bigtext_defaultView = 2131364750;
  public static final int push_big_bigview_defaultView = 2131364751;
  public static final int push_big_defaultView = 2131364752;
  public static final int push_big_notification = 2131364753;
  public static final int push_big_notification_content = 2131364754;
  public static final int push_big_notification_date = 2131364755;
  public static final int push_big_notification_icon = 2131364756;
  public static final int push_big_notification_icon2 = 2131364757;
  public static final int push_big_notification_title = 2131364758;
  public static final int push_big_pic_default_Content = 2131364759;
  public static final int push_big_text_notification_area = 2131364760;
  public static final int push_pure_bigview_banner = 2131364762;
  public static final int push_pure_bigview_expanded = 2131364763;
  public static final int puzzle = 2131364767;
  public static final int puzzle_view = 2131364768;
  public static final int radio = 2131364779;
  public static final int rectangles = 2131364890;
  public static final int recyclerView = 2131364891;
  public static final int recycler_view = 2131364896;
  public static final int reloadBtn = 2131364924;
  public static final int reverseSawtooth = 2131364948;
  public static final int right = 2131364960;
  public static final int rightToLeft = 2131364971;
  public static final int right_center = 2131364972;
  public static final int right_icon = 2131364979;
  public static final int right_side = 2131364983;
  public static final int ripple = 2131364985;
  public static final int rl_permissions_view = 2131365036;
  /**
   * rootView at 2131365069 is directly above rootLayout from the hex block at 2131365068, so two
   * names differing only in their second word have neighbouring values.
   */
  public static final int rootView = 2131365069;
  public static final int root_view_album_items = 2131365072;
  public static final int rotate_scroll_wheel = 2131365073;
  public static final int rounded = 2131365075;
  public static final int row = 2131365076;
  public static final int row_index_key = 2131365077;
  public static final int row_reverse = 2131365078;
  public static final int rtl = 2131365081;
  public static final int rtv_msg_tip = 2131365083;
  public static final int rv_album_items = 2131365098;
  public static final int rv_photos = 2131365108;
  public static final int rv_preview_selected_photos = 2131365109;
  public static final int rv_puzzle_template = 2131365111;
  public static final int save_non_transition_alpha = 2131365119;
  public static final int save_overlay_view = 2131365120;
  public static final int sawtooth = 2131365122;
  public static final int scale = 2131365124;
  public static final int scale_scroll_wheel = 2131365125;
  public static final int screen = 2131365128;
  public static final int scrollIndicatorDown = 2131365130;
  public static final int scrollIndicatorUp = 2131365131;
  public static final int scrollView = 2131365132;
  public static final int scrollable = 2131365133;
  public static final int search_badge = 2131365142;
  public static final int search_bar = 2131365143;
  public static final int search_bar_text_view = 2131365144;
  public static final int search_button = 2131365146;
  public static final int search_close_btn = 2131365147;
  public static final int search_edit_frame = 2131365148;
  public static final int search_go_btn = 2131365150;
  public static final int search_mag_icon = 2131365151;
  public static final int search_plate = 2131365152;
  public static final int search_src_text = 2131365153;
  /**
   * The thirteen search_view fields hold the consecutive values 2131365154 to 2131365166. The
   * hex-block search fields at 2131365135 to 2131365141 lie just below search_badge, which starts
   * this decimal search group at 2131365142.
   */
  public static final int search_view_background = 2131365154;
  public static final int search_view_clear_button = 2131365155;
  public static final int search_view_content_container = 2131365156;
  public static final int search_view_divider = 2131365157;
  public static final int search_view_dummy_toolbar = 2131365158;
  public static final int search_view_edit_text = 2131365159;
  public static final int search_view_header_container = 2131365160;
  public static final int search_view_root = 2131365161;
  public static final int search_view_scrim = 2131365162;
  public static final int search_view_search_prefix = 2131365163;
  public static final int search_view_status_bar_spacer = 2131365164;
  public static final int search_view_toolbar = 2131365165;
  public static final int search_view_toolbar_container = 2131365166;
  public static final int search_voice_btn = 2131365167;
  public static final int seekbar = 2131365184;
  public static final int seekbar_value = 2131365185;
  public static final int select_dialog_listview = 2131365192;
  /**
   * selected at 2131365200 and selection_type at 2131365201 are consecutive. select from the hex
   * block, at 2131365188, lies eight below select_dialog_listview at 2131365192.
   */
  public static final int selected = 2131365200;
  public static final int selection_type = 2131365201;
  public static final int shadowLayout = 2131365226;
  public static final int sharedValueSet = 2131365257;
  public static final int sharedValueUnset = 2131365258;
  public static final int shortcut = 2131365261;
  public static final int showCustom = 2131365262;
  public static final int showHome = 2131365263;
  public static final int showTitle = 2131365264;
  public static final int sin = 2131365282;
  public static final int skipped = 2131365291;
  public static final int slide = 2131365292;
  public static final int snackbar_action = 2131365298;
  public static final int snackbar_text = 2131365299;
  public static final int south = 2131365302;
  public static final int space = 2131365303;
  public static final int space_around = 2131365307;
  public static final int space_between = 2131365308;
  public static final int space_evenly = 2131365310;
  public static final int spacer = 2131365311;
  public static final int special_effects_controller_view_tag = 2131365315;
  public static final int spinner = 2131365316;
  public static final int spline = 2131365320;
  public static final int split_action_bar = 2131365321;
  public static final int spread = 2131365323;
  public static final int spread_inside = 2131365324;
  public static final int spring = 2131365325;
  public static final int square = 2131365326;
  public static final int src_atop = 2131365330;
  public static final int src_in = 2131365331;
  public static final int src_over = 2131365332;
  public static final int srl_classics_arrow = 2131365333;
  public static final int srl_classics_progress = 2131365334;
  public static final int srl_classics_title = 2131365335;
  public static final int srl_tag = 2131365336;
  public static final int standard = 2131365338;
  public static final int start = 2131365340;
  public static final int startHorizontal = 2131365341;
  public static final int startToEnd = 2131365344;
  public static final int startVertical = 2131365345;
  public static final int stateLayout = 2131365350;
  public static final int state_aspect_ratio = 2131365351;
  public static final int state_rotate = 2131365352;
  public static final int state_scale = 2131365353;
  public static final int staticLayout = 2131365354;
  public static final int staticPostLayout = 2131365355;
  public static final int status_bar_latest_event_content = 2131365362;
  public static final int stop = 2131365368;
  public static final int stretch = 2131365375;
  public static final int submenuarrow = 2131365387;
  public static final int submit_area = 2131365389;
  public static final int sure_btn = 2131365395;
  public static final int svga_rl = 2131365423;
  public static final int swipeRefreshLayout = 2131365429;
  public static final int switchWidget = 2131365432;
  public static final int tabMode = 2131365444;
  /**
   * The tag_ fields are not one run: tag_accessibility_actions to tag_accessibility_pane_title
   * take 2131365453 to 2131365456, and the remaining tag_ names resume at 2131365461 and continue
   * through 2131365470.
   */
  public static final int tag_accessibility_actions = 2131365453;
  public static final int tag_accessibility_clickable_spans = 2131365454;
  public static final int tag_accessibility_heading = 2131365455;
  public static final int tag_accessibility_pane_title = 2131365456;
  public static final int tag_on_apply_window_listener = 2131365461;
  public static final int tag_on_receive_content_listener = 2131365462;
  public static final int tag_on_receive_content_mime_types = 2131365463;
  public static final int tag_screen_reader_focusable = 2131365465;
  public static final int tag_state_description = 2131365466;
  public static final int tag_transition_group = 2131365467;
  public static final int tag_unhandled_key_event_manager = 2131365468;
  public static final int tag_unhandled_key_listeners = 2131365469;
  public static final int tag_window_insets_animation_callback = 2131365470;
  public static final int text = 2131365499;
  public static final int text2 = 2131365501;
  public static final int textSpacerNoButtons = 2131365510;
  public static final int textSpacerNoTitle = 2131365511;
  public static final int textView1 = 2131365517;
  public static final int textWatcher = 2131365538;
  public static final int text_input_end_icon = 2131365539;
  public static final int text_input_error_icon = 2131365540;
  public static final int text_input_start_icon = 2131365541;
  public static final int text_view_crop = 2131365542;
  public static final int text_view_rotate = 2131365543;
  public static final int text_view_scale = 2131365544;
  public static final int textinput_counter = 2131365545;
  public static final int textinput_error = 2131365546;
  public static final int textinput_helper_text = 2131365547;
  public static final int textinput_placeholder = 2131365548;
  public static final int textinput_prefix_text = 2131365549;
  public static final int textinput_suffix_text = 2131365550;
  /**
   * time at 2131365560 is the last value below title from the hex block at 2131365576. The
   * title-prefixed decimal names then start at 2131365583.
   */
  public static final int time = 2131365560;
  public static final int titleDividerNoCustom = 2131365583;
  public static final int titleText = 2131365588;
  public static final int title_template = 2131365593;
  public static final int title_tv = 2131365594;
  public static final int titlebar_view = 2131365595;
  public static final int toolBarRightTitle = 2131365609;
  public static final int toolbar = 2131365610;
  public static final int toolbar_back_all = 2131365611;
  public static final int toolbar_iv_menu = 2131365612;
  public static final int toolbar_menu = 2131365613;
  public static final int toolbar_title = 2131365614;
  public static final int toolbar_tv_menu = 2131365615;
  public static final int top = 2131365617;
  public static final int topPanel = 2131365621;
  public static final int top_center = 2131365624;
  public static final int top_right = 2131365627;
  public static final int touch_outside = 2131365635;
  public static final int transition_current_scene = 2131365639;
  public static final int transition_layout_save = 2131365640;
  public static final int transition_position = 2131365641;
  public static final int transition_scene_layoutid_cache = 2131365642;
  public static final int transition_transform = 2131365643;
  public static final int triangle = 2131365644;
  /**
   * tvSecondContent and tvSmallTitle sort before every tv_ name because S has a lower character
   * code than the underscore. Their values, 2131366051 and 2131366067, are well above triangle's
   * 2131365644, and tv_album_items resumes at 2131366182.
   */
  public static final int tvSecondContent = 2131366051;
  public static final int tvSmallTitle = 2131366067;
  public static final int tv_album_items = 2131366182;
  public static final int tv_album_name = 2131366183;
  public static final int tv_album_photos_count = 2131366184;
  public static final int tv_back = 2131366187;
  public static final int tv_cancel = 2131366202;
  public static final int tv_clear = 2131366215;
  public static final int tv_confirm = 2131366228;
  public static final int tv_content = 2131366229;
  public static final int tv_done = 2131366246;
  public static final int tv_edit = 2131366249;
  public static final int tv_message = 2131366330;
  public static final int tv_number = 2131366353;
  public static final int tv_original = 2131366355;
  public static final int tv_pager_indicator = 2131366357;
  public static final int tv_permission = 2131366359;
  public static final int tv_placehold_scale = 2131366362;
  public static final int tv_preview = 2131366367;
  public static final int tv_prompt = 2131366374;
  public static final int tv_puzzle = 2131366377;
  public static final int tv_sample = 2131366402;
  public static final int tv_save = 2131366403;
  public static final int tv_selector = 2131366406;
  public static final int tv_selector_num = 2131366407;
  public static final int tv_tab_title = 2131366430;
  public static final int tv_template = 2131366436;
  public static final int tv_text = 2131366437;
  public static final int tv_text_sticker = 2131366439;
  public static final int tv_title = 2131366443;
  public static final int tv_type = 2131366455;
  public static final int ucrop = 2131366502;
  public static final int ucrop_frame = 2131366503;
  public static final int ucrop_photobox = 2131366504;
  public static final int unchecked = 2131366506;
  public static final int uniform = 2131366507;
  public static final int unlabeled = 2131366509;
  public static final int up = 2131366521;
  public static final int upload_btn = 2131366526;
  public static final int useLogo = 2131366529;
  /**
   * The four utv fields take 2131366556 to 2131366559 consecutively, ordered Bottom, Left, Right,
   * Top by name rather than by any positional order.
   */
  public static final int utvBottomIconView = 2131366556;
  public static final int utvLeftIconView = 2131366557;
  public static final int utvRightIconView = 2131366558;
  public static final int utvTopIconView = 2131366559;
  public static final int v_selector = 2131366566;
  public static final int vertical = 2131366585;
  public static final int vertical_only = 2131366586;
  public static final int video_preview = 2131366604;
  public static final int view = 2131366612;
  public static final int view_lifecycle_owner = 2131366645;
  public static final int view_offset_helper = 2131366650;
  public static final int view_overlay = 2131366652;
  public static final int view_transition = 2131366659;
  public static final int view_tree_lifecycle_owner = 2131366660;
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131366661;
  public static final int view_tree_saved_state_registry_owner = 2131366662;
  public static final int view_tree_view_model_store_owner = 2131366663;
  public static final int visible = 2131366682;
  public static final int visible_removing_fragment_view_tag = 2131366683;
  public static final int vv_divider = 2131366709;
  /**
   * west at 2131366783 pairs by name with east at 2131362672, north at 2131364490 and south at
   * 2131365302. Their values follow the alphabetical position of each word, not compass order.
   */
  public static final int west = 2131366783;
  public static final int withText = 2131366794;
  public static final int with_icon = 2131366795;
  public static final int withinBounds = 2131366798;
  public static final int wrap = 2131366813;
  public static final int wrap_content = 2131366814;
  public static final int wrap_content_constrained = 2131366815;
  public static final int wrap_reverse = 2131366816;
  public static final int wrapper_controls = 2131366817;
  public static final int wrapper_reset_rotate = 2131366818;
  public static final int wrapper_rotate_by_angle = 2131366819;
  public static final int wrapper_states = 2131366820;
  public static final int x_left = 2131366826;
  public static final int x_right = 2131366827;
  public static final int xpopup_divider = 2131366829;
  public static final int xpopup_divider1 = 2131366830;
  public static final int xpopup_divider2 = 2131366831;
  /**
   * At 2131366832, year_picker holds the highest value in the class. A new constant has to avoid
   * every value above, including the twenty-two hex values from the map block that sit among the
   * decimal ones.
   */
  public static final int year_picker = 2131366832;

  /**
   * Being the only constructor, and private, it stops any other class from creating an instance
   * with new. Together with the final modifier, this leaves the static constants as the only way
   * to use the class.
   */
  private R$id() {}
}
