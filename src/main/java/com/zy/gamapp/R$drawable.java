/*
 * Gives each of 383 drawable resource names an int identifier, held as a public static final
 * constant, in the layout Android uses for its generated R class, where R$drawable is the binary
 * name of the nested class R.drawable. The class has no methods and no changing state, so nothing
 * here has to be called or run in any order. Code refers to a drawable by naming a field here. The
 * fields are listed in ASCII order of their names, and their values rise by one from each entry to
 * the next, from 0x7f08002a up to 0x7f0801a8.
 */
package com.zy.gamapp;

/**
 * Every field has a constant initializer, so each is a compile-time constant. Java copies such
 * values straight into any class that reads them, and they can serve as switch case labels.
 * Because of this, changing a number here does not reach classes compiled against the old number
 * until those classes are compiled again. The entries are sorted by name and their numbers have no
 * gaps, so adding a name partway down the list while keeping that pattern means renumbering every
 * entry after it.
 */
public final class R$drawable {
  /**
   * This is the first entry and the lowest value, 0x7f08002a, and every later value is counted
   * from it. It comes before all the abc_ names because underscore (0x5F) sorts before lowercase
   * letters (0x61 and up) in ASCII, and the ordering here is by raw character codes rather than by
   * letters alone.
   */
  public static final int _xpopup_shadow = 0x7f08002a;

  /**
   * The abc_ run starts here, one step above the first entry: 0x7f08002a + 1 = 0x7f08002b. It
   * continues without a gap to abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;

  public static final int abc_action_bar_item_background_material = 0x7f08002c;

  public static final int abc_btn_borderless_material = 0x7f08002d;

  /**
   * A name that is a prefix of another sorts first, so abc_btn_check_material comes just before
   * abc_btn_check_material_anim. Then abc_btn_check_to_on_mtrl_000 follows, since "m" sorts before
   * "t".
   */
  public static final int abc_btn_check_material = 0x7f08002e;

  public static final int abc_btn_check_material_anim = 0x7f08002f;

  /**
   * The suffixes _000 and _015 are padded with zeros, so their text order matches their numeric
   * order. The bg_block_radius names further down have no padding, and their order does not match.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080030;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080031;

  public static final int abc_btn_colored_material = 0x7f080032;

  public static final int abc_btn_default_mtrl_shape = 0x7f080033;

  public static final int abc_btn_radio_material = 0x7f080034;

  public static final int abc_btn_radio_material_anim = 0x7f080035;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080036;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080037;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080038;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080039;

  public static final int abc_cab_background_internal_bg = 0x7f08003a;

  public static final int abc_cab_background_top_material = 0x7f08003b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003c;

  public static final int abc_control_background_material = 0x7f08003d;

  public static final int abc_dialog_material_background = 0x7f08003e;

  public static final int abc_edit_text_material = 0x7f08003f;

  public static final int abc_ic_ab_back_material = 0x7f080040;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080041;

  public static final int abc_ic_clear_material = 0x7f080042;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080043;

  public static final int abc_ic_go_search_api_material = 0x7f080044;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080045;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080046;

  public static final int abc_ic_menu_overflow_material = 0x7f080047;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080048;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080049;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_search_api_material = 0x7f08004b;

  public static final int abc_ic_voice_search_api_material = 0x7f08004c;

  public static final int abc_item_background_holo_dark = 0x7f08004d;

  public static final int abc_item_background_holo_light = 0x7f08004e;

  public static final int abc_list_divider_material = 0x7f08004f;

  /**
   * abc_list_divider_mtrl_alpha comes right after abc_list_divider_material because, once the
   * shared "m" is passed, "a" sorts before "t".
   */
  public static final int abc_list_divider_mtrl_alpha = 0x7f080050;

  public static final int abc_list_focused_holo = 0x7f080051;

  public static final int abc_list_longpressed_holo = 0x7f080052;

  public static final int abc_list_pressed_holo_dark = 0x7f080053;

  public static final int abc_list_pressed_holo_light = 0x7f080054;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080055;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080056;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080057;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080058;

  public static final int abc_list_selector_holo_dark = 0x7f080059;

  public static final int abc_list_selector_holo_light = 0x7f08005a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005c;

  public static final int abc_ratingbar_indicator_material = 0x7f08005d;

  public static final int abc_ratingbar_material = 0x7f08005e;

  public static final int abc_ratingbar_small_material = 0x7f08005f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080060;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080061;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080062;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080063;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080064;

  public static final int abc_seekbar_thumb_material = 0x7f080065;

  public static final int abc_seekbar_tick_mark_material = 0x7f080066;

  public static final int abc_seekbar_track_material = 0x7f080067;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080068;

  public static final int abc_spinner_textfield_background_material = 0x7f080069;

  public static final int abc_star_black_48dp = 0x7f08006a;

  public static final int abc_star_half_black_48dp = 0x7f08006b;

  public static final int abc_switch_thumb_material = 0x7f08006c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006d;

  public static final int abc_tab_indicator_material = 0x7f08006e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006f;

  public static final int abc_text_cursor_material = 0x7f080070;

  /**
   * The left, middle and right text-handle names sort alphabetically by that word. This puts
   * middle between left and right, because l < m < r.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f080071;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080072;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080073;

  /**
   * abc_textfield_activated_mtrl_alpha follows abc_text_select_handle_right_mtrl. The two names
   * share "abc_text", and the next characters are "_" and "f", and "_" sorts lower, so the
   * abc_text_ names come first.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080077;

  public static final int abc_textfield_search_material = 0x7f080078;

  /**
   * abc_vector_test is the last abc_ name. It is 79 steps past the first entry: 0x2a + 79 = 0x79,
   * giving 0x7f080079.
   */
  public static final int abc_vector_test = 0x7f080079;

  /**
   * action_ comes after every abc_ name because the second letter "c" (0x63) sorts after "b"
   * (0x62).
   */
  public static final int action_audio_selector = 0x7f08007a;

  public static final int action_textinput_selector = 0x7f08007b;

  public static final int alert_bg = 0x7f08007c;

  public static final int anim_play_voice = 0x7f08007d;

  /**
   * anim_play_voice sorts before animation_guess because, after "anim", underscore sorts before
   * "a".
   */
  public static final int animation_guess = 0x7f08007e;

  public static final int animation_sieve = 0x7f08007f;

  public static final int app_launcher = 0x7f080080;

  public static final int app_launcher_round = 0x7f080081;

  public static final int arrow_right_circle = 0x7f080082;

  public static final int avd_hide_password = 0x7f080083;

  public static final int avd_show_password = 0x7f080084;

  public static final int back_gray = 0x7f080085;

  public static final int base_bg_dialog = 0x7f080086;

  public static final int base_lib_bg_dialog = 0x7f080087;

  /**
   * baseline_close_24 comes after base_bg_dialog and base_lib_bg_dialog because, after "base",
   * underscore sorts below "l".
   */
  public static final int baseline_close_24 = 0x7f080088;

  public static final int baseline_more_vert_24 = 0x7f080089;

  public static final int bg_ai_inspiration_refresh = 0x7f08008a;

  public static final int bg_ai_inspiration_reply_item = 0x7f08008b;

  public static final int bg_block_d29739_radius8 = 0x7f08008c;

  /**
   * The block radius names are ordered as text, not as numbers: radius10, radius15,
   * radius15_stroke1, radius5, radius8. The character "1" sorts before "5", which sorts before
   * "8", no matter how many digits follow.
   */
  public static final int bg_block_radius10 = 0x7f08008d;

  public static final int bg_block_radius15 = 0x7f08008e;

  public static final int bg_block_radius15_stroke1 = 0x7f08008f;

  public static final int bg_block_radius5 = 0x7f080090;

  public static final int bg_block_radius8 = 0x7f080091;

  public static final int bg_block_sel_radius8 = 0x7f080092;

  public static final int bg_block_top_left_top_right_radius15 = 0x7f080093;

  public static final int bg_button_border = 0x7f080094;

  public static final int bg_card_voice = 0x7f080095;

  public static final int bg_charm_level = 0x7f080096;

  public static final int bg_chat_input = 0x7f080097;

  public static final int bg_chat_man_voice = 0x7f080098;

  public static final int bg_chat_women_voice = 0x7f080099;

  public static final int bg_choice_at_user = 0x7f08009a;

  public static final int bg_choice_user_title_follow = 0x7f08009b;

  public static final int bg_choice_user_title_friend = 0x7f08009c;

  public static final int bg_complete_profile_layout = 0x7f08009d;

  public static final int bg_config_pay_button = 0x7f08009e;

  public static final int bg_config_pay_close_circle = 0x7f08009f;

  public static final int bg_config_pay_countdown = 0x7f0800a0;

  public static final int bg_config_pay_dialog_card = 0x7f0800a1;

  public static final int bg_config_pay_gift_area = 0x7f0800a2;

  /**
   * The config_pay names are ordered by the word after "pay_". So "high" comes between "gift_area"
   * and "item_bg", and "short" comes between "radio_unselected" and "tag".
   */
  public static final int bg_config_pay_high = 0x7f0800a3;

  public static final int bg_config_pay_item_bg = 0x7f0800a4;

  public static final int bg_config_pay_radio_selected = 0x7f0800a5;

  public static final int bg_config_pay_radio_unselected = 0x7f0800a6;

  public static final int bg_config_pay_short = 0x7f0800a7;

  public static final int bg_config_pay_tag = 0x7f0800a8;

  public static final int bg_confirm_dialog = 0x7f0800a9;

  public static final int bg_confirm_dialog_option = 0x7f0800aa;

  public static final int bg_control_oval_selector = 0x7f0800ab;

  public static final int bg_control_square_selector = 0x7f0800ac;

  public static final int bg_convesation_live = 0x7f0800ad;

  public static final int bg_convesation_online = 0x7f0800ae;

  public static final int bg_convesation_voice = 0x7f0800af;

  public static final int bg_cp_text = 0x7f0800b0;

  public static final int bg_danmaku_item = 0x7f0800b1;

  /**
   * bg_dialog sits 136 steps past the first entry, 0x2a + 136 = 0xb2. It comes before
   * bg_dialog_album_items_background_easy_photos because it is that name's prefix.
   */
  public static final int bg_dialog = 0x7f0800b2;

  public static final int bg_dialog_album_items_background_easy_photos = 0x7f0800b3;

  public static final int bg_divider = 0x7f0800b4;

  public static final int bg_divider_line = 0x7f0800b5;

  public static final int bg_divider_line1 = 0x7f0800b6;

  public static final int bg_dynamic_location = 0x7f0800b7;

  public static final int bg_dynamic_radius10 = 0x7f0800b8;

  public static final int bg_eeeeee_radius10 = 0x7f0800b9;

  public static final int bg_end_singing_btn = 0x7f0800ba;

  public static final int bg_fans_level = 0x7f0800bb;

  public static final int bg_free_call = 0x7f0800bc;

  public static final int bg_free_call_text = 0x7f0800bd;

  public static final int bg_free_gift_text = 0x7f0800be;

  public static final int bg_gif_logo = 0x7f0800bf;

  /**
   * bg_gift_expired comes after bg_gif_logo because, after "gif", underscore sorts below "t".
   */
  public static final int bg_gift_expired = 0x7f0800c0;

  public static final int bg_gift_search = 0x7f0800c1;

  public static final int bg_green_oval = 0x7f0800c2;

  public static final int bg_green_oval_2 = 0x7f0800c3;

  public static final int bg_green_oval_3 = 0x7f0800c4;

  public static final int bg_group_buy = 0x7f0800c5;

  public static final int bg_help_think_card_slice = 0x7f0800c6;

  public static final int bg_help_think_item = 0x7f0800c7;

  public static final int bg_holiday_gift_title = 0x7f0800c8;

  public static final int bg_intimacy_btn = 0x7f0800c9;

  public static final int bg_item_page_words = 0x7f0800ca;

  public static final int bg_karaoke_bottom_sheet = 0x7f0800cb;

  public static final int bg_karaoke_btn_gray = 0x7f0800cc;

  public static final int bg_karaoke_host_label = 0x7f0800cd;

  public static final int bg_karaoke_more_button = 0x7f0800ce;

  public static final int bg_karaoke_overlay_button = 0x7f0800cf;

  public static final int bg_karaoke_primary_button = 0x7f0800d0;

  public static final int bg_karaoke_progress_pill = 0x7f0800d1;

  public static final int bg_karaoke_request_btn = 0x7f0800d2;

  /**
   * bg_karaoke_request_btn comes before bg_karaoke_request_progress ("b" before "p"). Next,
   * search_bar comes before secondary ("a" before "c"), and secondary comes before seek_thumb ("c"
   * before "e").
   */
  public static final int bg_karaoke_request_progress = 0x7f0800d3;

  public static final int bg_karaoke_search_bar = 0x7f0800d4;

  public static final int bg_karaoke_secondary_button = 0x7f0800d5;

  public static final int bg_karaoke_seek_thumb = 0x7f0800d6;

  public static final int bg_karaoke_seek_track = 0x7f0800d7;

  public static final int bg_karaoke_song_card = 0x7f0800d8;

  public static final int bg_karaoke_stage_card = 0x7f0800d9;

  public static final int bg_karaoke_tab_indicator = 0x7f0800da;

  public static final int bg_karaoke_tab_selected = 0x7f0800db;

  public static final int bg_karaoke_tag_pink = 0x7f0800dc;

  public static final int bg_karaoke_tag_white = 0x7f0800dd;

  public static final int bg_link_radius8 = 0x7f0800de;

  public static final int bg_live_audio_select = 0x7f0800df;

  public static final int bg_love_events = 0x7f0800e0;

  public static final int bg_love_intention = 0x7f0800e1;

  /**
   * The numbered intention names follow the unnumbered bg_love_intention, which is their shared
   * prefix, and run from 0 to 4 in order, with values 0x7f0800e2 to 0x7f0800e6.
   */
  public static final int bg_love_intention0 = 0x7f0800e2;

  public static final int bg_love_intention1 = 0x7f0800e3;

  public static final int bg_love_intention2 = 0x7f0800e4;

  public static final int bg_love_intention3 = 0x7f0800e5;

  public static final int bg_love_intention4 = 0x7f0800e6;

  public static final int bg_medalwall_badge = 0x7f0800e7;

  public static final int bg_medalwall_detail_dialog = 0x7f0800e8;

  public static final int bg_medalwall_detail_dialog_button = 0x7f0800e9;

  public static final int bg_medalwall_detail_line = 0x7f0800ea;

  public static final int bg_medalwall_detail_panel = 0x7f0800eb;

  public static final int bg_medalwall_detail_tag = 0x7f0800ec;

  public static final int bg_medalwall_gallery_bottom_scrim = 0x7f0800ed;

  public static final int bg_medalwall_gallery_count_outer = 0x7f0800ee;

  public static final int bg_medalwall_gallery_new = 0x7f0800ef;

  public static final int bg_medalwall_gallery_percent = 0x7f0800f0;

  public static final int bg_medalwall_gallery_wearing = 0x7f0800f1;

  /**
   * bg_medalwall_wear_btn comes after the gallery names because "w" sorts after "g". So it is not
   * placed next to the similar name bg_medalwall_gallery_wearing.
   */
  public static final int bg_medalwall_wear_btn = 0x7f0800f2;

  public static final int bg_menu_done_easy_photos = 0x7f0800f3;

  public static final int bg_message_chatterbox_nor_r20 = 0x7f0800f4;

  public static final int bg_message_chatterbox_r20 = 0x7f0800f5;

  public static final int bg_message_truth_r12 = 0x7f0800f6;

  public static final int bg_msg_w_r10 = 0x7f0800f7;

  public static final int bg_not_selected_true_easy_photos = 0x7f0800f8;

  public static final int bg_number_input = 0x7f0800f9;

  public static final int bg_paipai_action_btn = 0x7f0800fa;

  public static final int bg_paipai_apply_submit = 0x7f0800fb;

  public static final int bg_paipai_bid_btn = 0x7f0800fc;

  public static final int bg_paipai_chip_normal = 0x7f0800fd;

  public static final int bg_paipai_chip_selected = 0x7f0800fe;

  public static final int bg_paipai_end_btn = 0x7f0800ff;

  public static final int bg_paipai_guest_card = 0x7f080100;

  public static final int bg_paipai_relation_rank = 0x7f080101;

  public static final int bg_paipai_relation_rank_avatar = 0x7f080102;

  public static final int bg_paipai_relation_rank_item = 0x7f080103;

  public static final int bg_paipai_relation_rank_tag = 0x7f080104;

  public static final int bg_paipai_result_price = 0x7f080105;

  public static final int bg_pitch_control = 0x7f080106;

  public static final int bg_placeholder_f1f1f1 = 0x7f080107;

  /**
   * bg_placeholder_r12 comes before bg_placeholder_radius10 because the digit "1" (0x31) sorts
   * below the letter "a" (0x61).
   */
  public static final int bg_placeholder_r12 = 0x7f080108;

  public static final int bg_placeholder_radius10 = 0x7f080109;

  public static final int bg_popup_skin_seg = 0x7f08010a;

  public static final int bg_profile_question_guide_card = 0x7f08010b;

  public static final int bg_profile_question_guide_header = 0x7f08010c;

  public static final int bg_profile_question_guide_item = 0x7f08010d;

  public static final int bg_publish_tv_wall = 0x7f08010e;

  public static final int bg_push_bottom = 0x7f08010f;

  public static final int bg_push_top = 0x7f080110;

  public static final int bg_radio_group = 0x7f080111;

  public static final int bg_radio_left = 0x7f080112;

  public static final int bg_radio_left_check = 0x7f080113;

  public static final int bg_radio_left_selector = 0x7f080114;

  public static final int bg_radio_middle = 0x7f080115;

  public static final int bg_radio_right = 0x7f080116;

  public static final int bg_radio_right_check = 0x7f080117;

  public static final int bg_radio_right_selector = 0x7f080118;

  /**
   * The skin_seg radio names come after the plain left, middle and right radio names, since "s"
   * sorts after "r". Each group follows the same base, check, selector order.
   */
  public static final int bg_radio_skin_seg_left = 0x7f080119;

  public static final int bg_radio_skin_seg_left_check = 0x7f08011a;

  public static final int bg_radio_skin_seg_left_selector = 0x7f08011b;

  public static final int bg_radio_skin_seg_right = 0x7f08011c;

  public static final int bg_radio_skin_seg_right_check = 0x7f08011d;

  public static final int bg_radio_skin_seg_right_selector = 0x7f08011e;

  public static final int bg_recharge_checked_item = 0x7f08011f;

  public static final int bg_recharge_item = 0x7f080120;

  public static final int bg_recharge_tip = 0x7f080121;

  public static final int bg_recharge_unchecked_item = 0x7f080122;

  public static final int bg_rich_level = 0x7f080123;

  public static final int bg_save_btn_en = 0x7f080124;

  public static final int bg_say_hi = 0x7f080125;

  public static final int bg_say_hi_other = 0x7f080126;

  public static final int bg_second_level_menu_easy_photos = 0x7f080127;

  public static final int bg_seek_bar = 0x7f080128;

  public static final int bg_seek_bar_alpha_easy_photos = 0x7f080129;

  public static final int bg_select_false_easy_photos = 0x7f08012a;

  public static final int bg_select_false_unable_easy_photos = 0x7f08012b;

  public static final int bg_select_true_easy_photos = 0x7f08012c;

  /**
   * bg_selected_frame_easy_photos comes after bg_select_true_easy_photos. After "select" the next
   * characters are "e" and "_", and underscore sorts lower, so the bg_select_ names finish first.
   */
  public static final int bg_selected_frame_easy_photos = 0x7f08012d;

  public static final int bg_selected_frame_puzzle_easy_photos = 0x7f08012e;

  public static final int bg_selected_true_easy_photos = 0x7f08012f;

  public static final int bg_shape_oval_theme = 0x7f080130;

  public static final int bg_shape_rect_theme = 0x7f080131;

  public static final int bg_sign_in = 0x7f080132;

  /**
   * bg_sing_pill_selected follows bg_sign_in because "g" sorts before "n" in the fourth letter.
   */
  public static final int bg_sing_pill_selected = 0x7f080133;

  public static final int bg_sing_pill_unselected = 0x7f080134;

  public static final int bg_sound_effect_selected_border = 0x7f080135;

  public static final int bg_star_move_record_badge = 0x7f080136;

  public static final int bg_status_live = 0x7f080137;

  public static final int bg_status_live_stroke = 0x7f080138;

  public static final int bg_status_voice = 0x7f080139;

  public static final int bg_status_voice_stroke = 0x7f08013a;

  public static final int bg_take_photos = 0x7f08013b;

  public static final int bg_task_get = 0x7f08013c;

  public static final int bg_text_sticker_editor_easy_photos = 0x7f08013d;

  public static final int bg_toast_more = 0x7f08013e;

  public static final int bg_top_simple_chat_share = 0x7f08013f;

  public static final int bg_topic_label = 0x7f080140;

  /**
   * bg_tow_linear sits between bg_topic_label and bg_tv_wall. "p" sorts before "w" in the third
   * letter, and "o" sorts before "v" in the second.
   */
  public static final int bg_tow_linear = 0x7f080141;

  public static final int bg_tv_wall = 0x7f080142;

  public static final int bg_tv_wall_edit_content = 0x7f080143;

  public static final int bg_tv_wall_show = 0x7f080144;

  public static final int bg_unchecked = 0x7f080145;

  public static final int bg_unread = 0x7f080146;

  public static final int bg_unread_text = 0x7f080147;

  public static final int bg_unread_title = 0x7f080148;

  public static final int bg_upload_head_dialog = 0x7f080149;

  public static final int bg_video_view_radius5 = 0x7f08014a;

  public static final int bg_white_radius12 = 0x7f08014b;

  public static final int bg_white_radius8 = 0x7f08014c;

  public static final int bg_white_stroke = 0x7f08014d;

  public static final int bg_white_top_radius15 = 0x7f08014e;

  public static final int bottom_action_border = 0x7f08014f;

  /**
   * brvah_ names come after every bg_ name because "r" sorts after "g". The name is used as it is.
   */
  public static final int brvah_sample_footer_loading = 0x7f080150;

  public static final int brvah_sample_footer_loading_progress = 0x7f080151;

  public static final int btn_airdrop = 0x7f080152;

  /**
   * This run of checkbox and radio drawables is 297 steps past the first entry: 0x2a + 297 =
   * 0x153, giving 0x7f080153.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080153;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080154;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080155;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080156;

  public static final int btn_radio_off_mtrl = 0x7f080157;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080158;

  public static final int btn_radio_on_mtrl = 0x7f080159;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08015a;

  public static final int business_shape_lucky_bag_progressbar = 0x7f08015b;

  public static final int business_shape_lucky_bag_progressbar_select = 0x7f08015c;

  public static final int business_shape_progressbar = 0x7f08015d;

  public static final int button_publish = 0x7f08015e;

  public static final int button_publish_tv_wall = 0x7f08015f;

  public static final int button_suit_gift = 0x7f080160;

  public static final int cardview_bg_shape_item = 0x7f080161;

  public static final int charm_level_progress = 0x7f080162;

  public static final int charm_level_up_arrow_up = 0x7f080163;

  public static final int charm_level_up_benefit_bg = 0x7f080164;

  public static final int charm_level_up_button_bg = 0x7f080165;

  public static final int charm_level_up_center_arrow = 0x7f080166;

  public static final int charm_level_up_dialog_bg = 0x7f080167;

  public static final int charm_level_up_header_heart = 0x7f080168;

  public static final int charm_level_up_icon_text = 0x7f080169;

  public static final int charm_level_up_icon_video = 0x7f08016a;

  public static final int charm_level_up_icon_voice = 0x7f08016b;

  public static final int charm_level_up_new_level_bg = 0x7f08016c;

  public static final int charm_level_up_old_level_bg = 0x7f08016d;

  public static final int check_sync_dynamic = 0x7f08016e;

  /**
   * checkbox_selector comes after check_sync_dynamic because, after "check", underscore sorts
   * below "b".
   */
  public static final int checkbox_selector = 0x7f08016f;

  public static final int checkbox_start_push = 0x7f080170;

  public static final int common_shape_bg_ededed_corners_up_12 = 0x7f080171;

  public static final int common_shape_bg_f6f7fb_corners_up_16 = 0x7f080172;

  public static final int common_shape_bg_white_corners_up_12 = 0x7f080173;

  public static final int common_shape_bg_white_corners_up_16 = 0x7f080174;

  public static final int conver_clear = 0x7f080175;

  public static final int conver_fees = 0x7f080176;

  public static final int conver_notify = 0x7f080177;

  public static final int conver_push = 0x7f080178;

  public static final int conver_read = 0x7f080179;

  public static final int conver_search = 0x7f08017a;

  public static final int core_list_divider = 0x7f08017b;

  public static final int core_permission_dialog_bg = 0x7f08017c;

  /**
   * cp_defualt is spelled this way in the field name, and any reference must use that exact
   * spelling.
   */
  public static final int cp_defualt = 0x7f08017d;

  public static final int default_label_bg = 0x7f08017e;

  public static final int default_thumb = 0x7f08017f;

  public static final int design_fab_background = 0x7f080180;

  public static final int design_ic_visibility = 0x7f080181;

  public static final int design_ic_visibility_off = 0x7f080182;

  public static final int design_password_eye = 0x7f080183;

  public static final int design_snackbar_background = 0x7f080184;

  public static final int dialog_anchor_link_invite_mask = 0x7f080185;

  /**
   * dialog_bg is 348 steps past the first entry, 0x2a + 348 = 0x186. It comes after
   * dialog_anchor_link_invite_mask because "b" sorts after "a".
   */
  public static final int dialog_bg = 0x7f080186;

  public static final int dialog_request_gift_bg = 0x7f080187;

  public static final int dialog_white_radius15_bg = 0x7f080188;

  public static final int drawable_video_tab = 0x7f080189;

  public static final int drill_bg_star_1 = 0x7f08018a;

  public static final int drill_bg_star_2 = 0x7f08018b;

  public static final int drill_bg_star_3 = 0x7f08018c;

  public static final int drill_bg_star_4 = 0x7f08018d;

  public static final int drill_bg_star_5 = 0x7f08018e;

  public static final int drill_bg_star_6 = 0x7f08018f;

  public static final int drill_bg_star_7 = 0x7f080190;

  /**
   * edit_birthday comes before editor_border_gray because, after "edit", underscore sorts below
   * "o".
   */
  public static final int edit_birthday = 0x7f080191;

  public static final int editor_border_gray = 0x7f080192;

  public static final int empty_apply_record = 0x7f080193;

  public static final int empty_invite = 0x7f080194;

  public static final int fans_group_lv_progress = 0x7f080195;

  public static final int first_recharge_selector_icon = 0x7f080196;

  public static final int gray_btn_bg = 0x7f080197;

  public static final int halloffame_click = 0x7f080198;

  public static final int halloffame_female = 0x7f080199;

  public static final int halloffame_male = 0x7f08019a;

  public static final int head_circle1 = 0x7f08019b;

  public static final int head_circle2 = 0x7f08019c;

  public static final int head_drill_dialog = 0x7f08019d;

  public static final int ic_album_item_choose_easy_photos = 0x7f08019e;

  /**
   * ic_album_items_name_easy_photos comes after ic_album_item_choose_easy_photos because, after
   * "item", underscore sorts below "s".
   */
  public static final int ic_album_items_name_easy_photos = 0x7f08019f;

  public static final int ic_android_copy_24dp = 0x7f0801a0;

  public static final int ic_arrow_back_black_24 = 0x7f0801a1;

  public static final int ic_arrow_back_easy_photos = 0x7f0801a2;

  /**
   * ic_arrow_down_24dp comes before ic_arrow_down_easy_photos because digits sort below lowercase
   * letters.
   */
  public static final int ic_arrow_down_24dp = 0x7f0801a3;

  public static final int ic_arrow_down_easy_photos = 0x7f0801a4;

  public static final int ic_arrow_up_easy_photos = 0x7f0801a5;

  public static final int ic_audio = 0x7f0801a6;

  public static final int ic_back_black = 0x7f0801a7;

  /**
   * This is the last entry and the highest value. It is 382 steps past the first entry, 0x2a + 382
   * = 0x1a8, which makes 383 constants in all.
   */
  public static final int ic_bg_intimacy_btn = 0x7f0801a8;
}
