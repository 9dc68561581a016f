/*
 * Holds named int IDs for layout resources, one public static final int per layout, so code can
 * pick a layout by a constant instead of a raw number. The class has no behavior: it is final, its
 * only constructor is private, and every field is a compile-time constant, so callers read the
 * fields statically and never create an instance. In this listing the names run in ASCII order,
 * with an underscore sorting before letters, and the values rise strictly as the names go down, so
 * no two fields share a value. Every value has the same upper half, 0x7f0d, and the fields differ
 * only in their lower 16 bits.
 */
package com.zentetec.trtc.talk.room;

/**
 * Each field is a static final int with a constant initializer, so Java copies its value into
 * every class that reads it when that class is compiled. Changing a number here without
 * recompiling those readers leaves them holding the old value. Being compile-time constants also
 * lets these fields serve as case labels in a switch, which a non-final or computed int could not.
 */
public final class R$layout {
  /**
   * As a worked number, 0x7f0d0000 is 127 × 16777216 + 13 × 65536 = 2130706432 + 851968 =
   * 2131558400 in decimal. Every other field here is that base plus its own low 16 bits, so an ID
   * logged in decimal can be matched back by subtracting 2131558400. The _xpopup_ fields that
   * start here take the 17 consecutive low values 0x0000 through 0x0010 with no gaps.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The abc_ fields continue straight on from the previous run, covering the 28 consecutive values
   * 0x0011 through 0x002c.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The numbering jumps here from 0x002c to 0x004d, skipping the 32 values 0x002d through 0x004c,
   * and 0x004e is skipped before the next field. Because the sequence is sparse, code must never
   * derive one layout's ID from another's by adding or subtracting an offset; always read the
   * named field.
   */
  public static final int activity_easy_photos = 0x7f0d004d;

  public static final int activity_endisable_service = 0x7f0d004f;

  /**
   * The activity_ fields are spread out: 0x004d, 0x004f, 0x0090, 0x0094, 0x0095, 0x00ab, 0x00af,
   * 0x00b6 and 0x00bb, so neighbouring names here are not neighbouring numbers.
   */
  public static final int activity_preview_easy_photos = 0x7f0d0090;

  public static final int activity_puzzle_easy_photos = 0x7f0d0094;

  public static final int activity_puzzle_selector_easy_photos = 0x7f0d0095;

  public static final int activity_translucent_web = 0x7f0d00ab;

  public static final int activity_upload_im_log = 0x7f0d00af;

  public static final int activity_view_talk_live_room = 0x7f0d00b6;

  public static final int activity_web = 0x7f0d00bb;

  /**
   * The base_ fields form an unbroken run of eight values, 0x00ce through 0x00d5, even though
   * their names differ after the shared prefix.
   */
  public static final int base_lib_common_lib_recyclerview_inner_no_swipe_pager = 0x7f0d00ce;

  public static final int base_lib_common_lib_recyclerview_inner_pager = 0x7f0d00cf;

  public static final int base_lib_confirm_popup = 0x7f0d00d0;

  public static final int base_lib_dialog_delete_recorder = 0x7f0d00d1;

  public static final int base_lib_lib_scroller_30dp_empty = 0x7f0d00d2;

  public static final int base_lib_lib_scroller_30dp_loading = 0x7f0d00d3;

  public static final int base_lib_lib_scroller_empty = 0x7f0d00d4;

  public static final int base_tool_bar = 0x7f0d00d5;

  /**
   * After base_tool_bar at 0x00d5, the values skip to 0x00db, then 0x00dd, 0x00eb, 0x00ed and
   * 0x00fd, leaving gaps between each of these single fields.
   */
  public static final int brvah_quick_view_load_more = 0x7f0d00db;

  public static final int camera_view = 0x7f0d00dd;

  public static final int common_bottom_sheet_list = 0x7f0d00eb;

  public static final int common_layout_bottom_sheet_item = 0x7f0d00ed;

  public static final int custom_dialog = 0x7f0d00fd;

  /**
   * The design_ fields run without a gap from 0x00ff to 0x010d, 15 fields in all. The step from
   * 0x00ff to 0x0100 is an ordinary carry into the next byte of the low half, not the start of a
   * separate group.
   */
  public static final int design_bottom_navigation_item = 0x7f0d00ff;

  public static final int design_bottom_sheet_dialog = 0x7f0d0100;

  public static final int design_layout_snackbar = 0x7f0d0101;

  public static final int design_layout_snackbar_include = 0x7f0d0102;

  public static final int design_layout_tab_icon = 0x7f0d0103;

  public static final int design_layout_tab_text = 0x7f0d0104;

  public static final int design_menu_item_action_area = 0x7f0d0105;

  public static final int design_navigation_item = 0x7f0d0106;

  public static final int design_navigation_item_header = 0x7f0d0107;

  public static final int design_navigation_item_separator = 0x7f0d0108;

  public static final int design_navigation_item_subheader = 0x7f0d0109;

  public static final int design_navigation_menu = 0x7f0d010a;

  public static final int design_navigation_menu_item = 0x7f0d010b;

  public static final int design_text_input_end_icon = 0x7f0d010c;

  public static final int design_text_input_start_icon = 0x7f0d010d;

  /**
   * The dialog_ fields are sparse again: 0x0120, 0x013c, 0x0142, 0x0149, 0x016b, 0x0181 and
   * 0x0198, with wide gaps between them.
   */
  public static final int dialog_base_profile = 0x7f0d0120;

  public static final int dialog_date_picker = 0x7f0d013c;

  public static final int dialog_download_progress = 0x7f0d0142;

  public static final int dialog_easy_loading_layout = 0x7f0d0149;

  public static final int dialog_illustrate = 0x7f0d016b;

  public static final int dialog_loading_layout = 0x7f0d0181;

  public static final int dialog_permission_description = 0x7f0d0198;

  public static final int expand_button = 0x7f0d01d8;

  /**
   * Among the fragment_ fields, only the last five, 0x0236 through 0x023a, are consecutive; the
   * first three sit at 0x01e5, 0x022d, 0x0232 and 0x0234 with gaps around them.
   */
  public static final int fragment_bottom_sheet_apply_take_seat = 0x7f0d01e5;

  public static final int fragment_preview_easy_photos = 0x7f0d022d;

  public static final int fragment_room_talk_live_base = 0x7f0d0232;

  public static final int fragment_sing_control_bottom_sheet = 0x7f0d0234;

  public static final int fragment_song_list_container = 0x7f0d0236;

  public static final int fragment_song_list_page = 0x7f0d0237;

  public static final int fragment_song_picker = 0x7f0d0238;

  public static final int fragment_song_queue = 0x7f0d0239;

  public static final int fragment_text_sticker_easy_photos = 0x7f0d023a;

  public static final int hwpush_trans_activity = 0x7f0d0247;

  public static final int image_frame = 0x7f0d0248;

  /**
   * The two ime_ fields take adjacent values 0x0249 and 0x024a, directly after image_frame at
   * 0x0248, so these three names form one short run.
   */
  public static final int ime_base_split_test_activity = 0x7f0d0249;

  public static final int ime_secondary_split_test_activity = 0x7f0d024a;

  /**
   * The item_ fields span 0x0256 to 0x0354 but with many holes; only the groups 0x02dc–0x02dd and
   * 0x032e–0x0332 are consecutive inside this range.
   */
  public static final int item_ad_easy_photos = 0x7f0d0256;

  public static final int item_camera_easy_photos = 0x7f0d0276;

  public static final int item_dialog_album_items_easy_photos = 0x7f0d0289;

  public static final int item_empty_data = 0x7f0d029e;

  public static final int item_find_header_recommend = 0x7f0d02bd;

  public static final int item_karaoke_queue = 0x7f0d02dc;

  public static final int item_karaoke_song = 0x7f0d02dd;

  public static final int item_network_error = 0x7f0d031c;

  public static final int item_preview_photo_easy_photos = 0x7f0d032e;

  public static final int item_preview_selected_photos_easy_photos = 0x7f0d032f;

  public static final int item_puzzle_easy_photos = 0x7f0d0330;

  public static final int item_puzzle_selector_easy_photos = 0x7f0d0331;

  public static final int item_puzzle_selector_preview_easy_photos = 0x7f0d0332;

  public static final int item_rv_photos_easy_photos = 0x7f0d0345;

  public static final int item_sound_effect = 0x7f0d034d;

  public static final int item_text_sticker_easy_photos = 0x7f0d0354;

  /**
   * Names beginning with karaoke_ sort ahead of those beginning with layout_, which is why this
   * single field sits at 0x0372 before the layout_karaoke_ run at 0x039a through 0x039c.
   */
  public static final int karaoke_recyclerview_no_swipe_pager = 0x7f0d0372;

  public static final int layout_karaoke_empty_state = 0x7f0d039a;

  public static final int layout_karaoke_stage_jukebox = 0x7f0d039b;

  public static final int layout_karaoke_stage_singing = 0x7f0d039c;

  /**
   * The six layout_tab fields take 0x03b0 through 0x03b5 in order. The bare name layout_tab comes
   * first because a name that is a prefix of another sorts ahead of it.
   */
  public static final int layout_tab = 0x7f0d03b0;

  public static final int layout_tab_bottom = 0x7f0d03b1;

  public static final int layout_tab_left = 0x7f0d03b2;

  public static final int layout_tab_right = 0x7f0d03b3;

  public static final int layout_tab_segment = 0x7f0d03b4;

  public static final int layout_tab_top = 0x7f0d03b5;

  /**
   * The five m3_ fields, 0x03d0 through 0x03d4, are followed with no gap by the material_ fields,
   * 0x03d5 through 0x03e2, so the two prefixes together form one run of 19 values.
   */
  public static final int m3_alert_dialog = 0x7f0d03d0;

  public static final int m3_alert_dialog_actions = 0x7f0d03d1;

  public static final int m3_alert_dialog_title = 0x7f0d03d2;

  public static final int m3_auto_complete_simple_item = 0x7f0d03d3;

  public static final int m3_side_sheet_dialog = 0x7f0d03d4;

  public static final int material_chip_input_combo = 0x7f0d03d5;

  public static final int material_clock_display = 0x7f0d03d6;

  public static final int material_clock_display_divider = 0x7f0d03d7;

  public static final int material_clock_period_toggle = 0x7f0d03d8;

  public static final int material_clock_period_toggle_land = 0x7f0d03d9;

  public static final int material_clockface_textview = 0x7f0d03da;

  public static final int material_clockface_view = 0x7f0d03db;

  public static final int material_radial_view_group = 0x7f0d03dc;

  public static final int material_textinput_timepicker = 0x7f0d03dd;

  public static final int material_time_chip = 0x7f0d03de;

  public static final int material_time_input = 0x7f0d03df;

  public static final int material_timepicker = 0x7f0d03e0;

  public static final int material_timepicker_dialog = 0x7f0d03e1;

  public static final int material_timepicker_textinput_display = 0x7f0d03e2;

  /**
   * The mtrl_ fields are one gap-free block of 32 values, 0x041c through 0x043b, following a jump
   * up from the last material_ value.
   */
  public static final int mtrl_alert_dialog = 0x7f0d041c;

  public static final int mtrl_alert_dialog_actions = 0x7f0d041d;

  public static final int mtrl_alert_dialog_title = 0x7f0d041e;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d041f;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0420;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0421;

  public static final int mtrl_auto_complete_simple_item = 0x7f0d0422;

  public static final int mtrl_calendar_day = 0x7f0d0423;

  public static final int mtrl_calendar_day_of_week = 0x7f0d0424;

  public static final int mtrl_calendar_days_of_week = 0x7f0d0425;

  public static final int mtrl_calendar_horizontal = 0x7f0d0426;

  public static final int mtrl_calendar_month = 0x7f0d0427;

  public static final int mtrl_calendar_month_labeled = 0x7f0d0428;

  public static final int mtrl_calendar_month_navigation = 0x7f0d0429;

  public static final int mtrl_calendar_months = 0x7f0d042a;

  public static final int mtrl_calendar_vertical = 0x7f0d042b;

  public static final int mtrl_calendar_year = 0x7f0d042c;

  public static final int mtrl_layout_snackbar = 0x7f0d042d;

  public static final int mtrl_layout_snackbar_include = 0x7f0d042e;

  public static final int mtrl_navigation_rail_item = 0x7f0d042f;

  public static final int mtrl_picker_actions = 0x7f0d0430;

  public static final int mtrl_picker_dialog = 0x7f0d0431;

  public static final int mtrl_picker_fullscreen = 0x7f0d0432;

  public static final int mtrl_picker_header_dialog = 0x7f0d0433;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0434;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0435;

  public static final int mtrl_picker_header_title_text = 0x7f0d0436;

  public static final int mtrl_picker_header_toggle = 0x7f0d0437;

  public static final int mtrl_picker_text_input_date = 0x7f0d0438;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d0439;

  public static final int mtrl_search_bar = 0x7f0d043a;

  public static final int mtrl_search_view = 0x7f0d043b;

  /**
   * Within the notification_ fields, 0x0445 is skipped between notification_action_tombstone at
   * 0x0444 and notification_media_action at 0x0446; from there the run is unbroken through 0x0452.
   */
  public static final int notification_action = 0x7f0d0443;

  public static final int notification_action_tombstone = 0x7f0d0444;

  public static final int notification_media_action = 0x7f0d0446;

  public static final int notification_media_cancel_action = 0x7f0d0447;

  public static final int notification_template_big_media = 0x7f0d0448;

  public static final int notification_template_big_media_custom = 0x7f0d0449;

  public static final int notification_template_big_media_narrow = 0x7f0d044a;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d044b;

  public static final int notification_template_custom_big = 0x7f0d044c;

  public static final int notification_template_icon_group = 0x7f0d044d;

  public static final int notification_template_lines_media = 0x7f0d044e;

  public static final int notification_template_media = 0x7f0d044f;

  public static final int notification_template_media_custom = 0x7f0d0450;

  public static final int notification_template_part_chronometer = 0x7f0d0451;

  public static final int notification_template_part_time = 0x7f0d0452;

  /**
   * The fields from here through permissionx_permission_item take the four adjacent values 0x0456
   * to 0x0459. The name permissions_ sorts before permissionx_ because s comes before x.
   */
  public static final int party_view_flaotwindow = 0x7f0d0456;

  public static final int permissions_confim_popup = 0x7f0d0457;

  public static final int permissionx_default_dialog_layout = 0x7f0d0458;

  public static final int permissionx_permission_item = 0x7f0d0459;

  /**
   * The preference_ fields form an unbroken run of 16 values, 0x0460 through 0x046f.
   */
  public static final int preference = 0x7f0d0460;

  public static final int preference_category = 0x7f0d0461;

  public static final int preference_category_material = 0x7f0d0462;

  public static final int preference_dialog_edittext = 0x7f0d0463;

  public static final int preference_dropdown = 0x7f0d0464;

  public static final int preference_dropdown_material = 0x7f0d0465;

  public static final int preference_information = 0x7f0d0466;

  public static final int preference_information_material = 0x7f0d0467;

  public static final int preference_list_fragment = 0x7f0d0468;

  public static final int preference_material = 0x7f0d0469;

  public static final int preference_recyclerview = 0x7f0d046a;

  public static final int preference_widget_checkbox = 0x7f0d046b;

  public static final int preference_widget_seekbar = 0x7f0d046c;

  public static final int preference_widget_seekbar_material = 0x7f0d046d;

  public static final int preference_widget_switch = 0x7f0d046e;

  public static final int preference_widget_switch_compat = 0x7f0d046f;

  /**
   * The three push_ fields take 0x0471 through 0x0473, one past the end of the preference_ run
   * with 0x0470 left out.
   */
  public static final int push_expandable_big_image_notification = 0x7f0d0471;

  public static final int push_expandable_big_text_notification = 0x7f0d0472;

  public static final int push_pure_pic_notification = 0x7f0d0473;

  /**
   * Among the recyclerview_item_ fields, 0x047c is skipped between recyclerview_item_avatar_image
   * and recyclerview_item_item_avatar.
   */
  public static final int recyclerview_item_apply_tak_seat = 0x7f0d047a;

  public static final int recyclerview_item_avatar_image = 0x7f0d047b;

  public static final int recyclerview_item_item_avatar = 0x7f0d047d;

  public static final int recyclerview_item_item_avatar_paipai = 0x7f0d047e;

  public static final int recyclerview_item_item_avatar_small = 0x7f0d047f;

  public static final int select_dialog_item_material = 0x7f0d0497;

  public static final int select_dialog_multichoice_material = 0x7f0d0498;

  public static final int select_dialog_singlechoice_material = 0x7f0d0499;

  /**
   * The showlive_ fields fall into two pairs, 0x04a8–0x04a9 and 0x04b1–0x04b2. Within the second
   * pair, the name ending in combo2 follows the one ending in combo because the shorter name sorts
   * first.
   */
  public static final int showlive_gift_barrage_item = 0x7f0d04a8;

  public static final int showlive_gift_damage_barrage_item = 0x7f0d04a9;

  public static final int showlive_live_gift_combo = 0x7f0d04b1;

  public static final int showlive_live_gift_combo2 = 0x7f0d04b2;

  public static final int srl_classics_footer = 0x7f0d04c0;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d04ce;

  /**
   * tuibarage_ and tuibarrage_ are different prefixes. They first differ at the seventh character,
   * where a sorts before r, so this single field takes 0x04d3 just ahead of the tuibarrage_ run
   * 0x04d4 through 0x04d9.
   */
  public static final int tuibarage_talk_talk_chat_invite_on_seat = 0x7f0d04d3;

  public static final int tuibarrage_dialog_send = 0x7f0d04d4;

  public static final int tuibarrage_item = 0x7f0d04d5;

  public static final int tuibarrage_user_enter_view = 0x7f0d04d6;

  public static final int tuibarrage_user_normal_enter = 0x7f0d04d7;

  public static final int tuibarrage_view_display = 0x7f0d04d8;

  public static final int tuibarrage_view_send = 0x7f0d04d9;

  /**
   * The nine tuigift_ fields continue directly from the tuibarrage_ run, 0x04da through 0x04e2.
   */
  public static final int tuigift_bullet = 0x7f0d04da;

  public static final int tuigift_extension_view = 0x7f0d04db;

  public static final int tuigift_free_live_gift = 0x7f0d04dc;

  public static final int tuigift_heart_layout = 0x7f0d04dd;

  public static final int tuigift_layout_gift_panel = 0x7f0d04de;

  public static final int tuigift_layout_lottie_animator = 0x7f0d04df;

  public static final int tuigift_like_button = 0x7f0d04e0;

  public static final int tuigift_panel_recycle_item = 0x7f0d04e1;

  public static final int tuigift_party_layout = 0x7f0d04e2;

  /**
   * The seven ucrop_ fields are consecutive, 0x04eb through 0x04f1; utils_toast_view then jumps to
   * 0x04f4.
   */
  public static final int ucrop_activity_photobox = 0x7f0d04eb;

  public static final int ucrop_aspect_ratio = 0x7f0d04ec;

  public static final int ucrop_controls = 0x7f0d04ed;

  public static final int ucrop_fragment_photobox = 0x7f0d04ee;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d04ef;

  public static final int ucrop_layout_scale_wheel = 0x7f0d04f0;

  public static final int ucrop_view = 0x7f0d04f1;

  public static final int utils_toast_view = 0x7f0d04f4;

  /**
   * The view_ fields start at 0x04fa and resume at 0x0505, running without a gap through 0x050d.
   * This covers the three view_room_ fields and the six view_talk_chat_ fields.
   */
  public static final int view_gift_live_msg = 0x7f0d04fa;

  public static final int view_room_live_avatar_center_view = 0x7f0d0505;

  public static final int view_room_live_avatar_center_view_paipai = 0x7f0d0506;

  public static final int view_room_live_avatar_center_view_small_simply = 0x7f0d0507;

  public static final int view_talk_chat_invite_on_seat = 0x7f0d0508;

  public static final int view_talk_chat_seat_item = 0x7f0d0509;

  public static final int view_talk_chat_seat_panel = 0x7f0d050a;

  public static final int view_talk_chat_seat_panel_paipai = 0x7f0d050b;

  public static final int view_talk_chat_seat_panel_simply = 0x7f0d050c;

  public static final int view_talk_chat_seat_relation_ship_item = 0x7f0d050d;

  /**
   * A name beginning view_ sorts before one beginning viexunta_ because w comes before x, so this
   * field follows the view_ block at 0x0512.
   */
  public static final int viexunta_talk_party_fun = 0x7f0d0512;

  /**
   * The zentetec_ fields come in runs split by gaps: 0x051a, then 0x051d, then 0x0520 through
   * 0x0523, then 0x0527 through 0x052c.
   */
  public static final int zentetec_dialog_horizontal_progress = 0x7f0d051a;

  public static final int zentetec_effect_family_gift_notify_item = 0x7f0d051d;

  public static final int zentetec_layout_danmu_message = 0x7f0d0520;

  public static final int zentetec_layout_effect_entrance_welcome = 0x7f0d0521;

  public static final int zentetec_layout_effect_level = 0x7f0d0522;

  public static final int zentetec_layout_live_pk_play_name = 0x7f0d0523;

  public static final int zentetec_permission_activity_layout = 0x7f0d0527;

  public static final int zentetec_permission_tip_layout = 0x7f0d0528;

  public static final int zentetec_seat_anim_layout = 0x7f0d0529;

  public static final int zentetec_view_anchor_live = 0x7f0d052a;

  public static final int zentetec_view_anchor_live_msg = 0x7f0d052b;

  /**
   * This is the last and highest value in the class. 0x7f0d052c is 2131558400 + 1324 = 2131559724
   * in decimal.
   */
  public static final int zentetec_view_link_user_push = 0x7f0d052c;

  /**
   * Being private, this constructor is the only one, so no instance can be made from outside.
   */
  private R$layout() {
  }
}
