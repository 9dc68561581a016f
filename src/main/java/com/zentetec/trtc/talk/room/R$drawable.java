/*
 * Holds one public int id per drawable, in the Android R.drawable pattern, inside a final class
 * that cannot be instantiated or extended and whose members are only ever read. Most fields get
 * their value where they are declared, which makes them compile-time constants that javac copies
 * into every class that reads them. The rest are blank finals that the static initializer fills
 * exactly once, when the JVM initializes the class. Read in declaration order, with the
 * static-block values put in their places, the values rise strictly from 0x7f08002a to 0x7f080a1a,
 * so no two fields share a value, though many numbers in that span have no field here.
 */
package com.zentetec.trtc.talk.room;

/**
 * Every field is public, static and final, with no setters, so any package can read the values and
 * none can change after class initialization; callers may cache a value for the life of the
 * process.
 */
public final class R$drawable {
    /**
     * Each field initialized on its own line is a constant expression, so a caller compiled
     * against it stores the number itself, not a reference to the field: code reading
     * _xpopup_shadow ends up holding 0x7f08002a directly. Changing a value here therefore has no
     * effect on an already compiled caller until that caller is rebuilt. This field and the abc_
     * fields after it hold the 80 consecutive values 0x7f08002a through 0x7f080079.
     */
    public static final int _xpopup_shadow = 0x7f08002a;
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;
    public static final int abc_action_bar_item_background_material = 0x7f08002c;
    public static final int abc_btn_borderless_material = 0x7f08002d;
    public static final int abc_btn_check_material = 0x7f08002e;
    public static final int abc_btn_check_material_anim = 0x7f08002f;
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
    public static final int abc_text_select_handle_left_mtrl = 0x7f080071;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080072;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080073;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080074;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080075;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080076;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080077;
    public static final int abc_textfield_search_material = 0x7f080078;
    public static final int abc_vector_test = 0x7f080079;
    /**
     * The values jump here from 0x7f080079 to 0x7f080083, and no field in this class holds any of
     * the nine numbers in between. A table or range check built on these values must not assume
     * they are contiguous.
     */
    public static final int avd_hide_password = 0x7f080083;
    public static final int avd_show_password = 0x7f080084;
    public static final int base_bg_dialog = 0x7f080086;
    public static final int base_lib_bg_dialog = 0x7f080087;
    public static final int bg_dialog_album_items_background_easy_photos = 0x7f0800b3;
    public static final int bg_end_singing_btn = 0x7f0800ba;
    public static final int bg_karaoke_bottom_sheet = 0x7f0800cb;
    /**
     * Blank final, declared without a value and assigned 0x7f0800cc only in the static block
     * below, which fills the slot between bg_karaoke_bottom_sheet (0x7f0800cb) and
     * bg_karaoke_host_label (0x7f0800cd). Because it is not a constant expression, callers read it
     * at run time instead of having the number copied in. It also cannot serve as a switch case
     * label or an annotation element value, as the initialized fields can.
     */
    public static final int bg_karaoke_btn_gray;
    public static final int bg_karaoke_host_label = 0x7f0800cd;
    public static final int bg_karaoke_more_button = 0x7f0800ce;
    public static final int bg_karaoke_overlay_button = 0x7f0800cf;
    public static final int bg_karaoke_primary_button = 0x7f0800d0;
    public static final int bg_karaoke_progress_pill = 0x7f0800d1;
    /**
     * Both of these are blank finals set in the static block to 0x7f0800d2 and 0x7f0800d3, the two
     * numbers between bg_karaoke_progress_pill (0x7f0800d1) and bg_karaoke_search_bar
     * (0x7f0800d4). Giving either an initializer here would make it a constant again, changing how
     * callers compile against it.
     */
    public static final int bg_karaoke_request_btn;
    public static final int bg_karaoke_request_progress;
    public static final int bg_karaoke_search_bar = 0x7f0800d4;
    public static final int bg_karaoke_secondary_button = 0x7f0800d5;
    public static final int bg_karaoke_seek_thumb = 0x7f0800d6;
    public static final int bg_karaoke_seek_track = 0x7f0800d7;
    public static final int bg_karaoke_song_card = 0x7f0800d8;
    public static final int bg_karaoke_stage_card = 0x7f0800d9;
    public static final int bg_karaoke_tab_indicator = 0x7f0800da;
    /**
     * Blank final, set to 0x7f0800db in the static block, between bg_karaoke_tab_indicator
     * (0x7f0800da) and bg_karaoke_tag_pink (0x7f0800dc). Once the static block has run, the
     * bg_karaoke_ run from 0x7f0800cb to 0x7f0800dd has no gaps.
     */
    public static final int bg_karaoke_tab_selected;
    public static final int bg_karaoke_tag_pink = 0x7f0800dc;
    public static final int bg_karaoke_tag_white = 0x7f0800dd;
    /**
     * From here on the values jump often, for instance from 0x7f0800de to 0x7f0800f3 and then to
     * 0x7f0800f8, so neighbouring names do not imply neighbouring numbers.
     */
    public static final int bg_link_radius8 = 0x7f0800de;
    public static final int bg_menu_done_easy_photos = 0x7f0800f3;
    public static final int bg_not_selected_true_easy_photos = 0x7f0800f8;
    public static final int bg_pitch_control = 0x7f080106;
    public static final int bg_second_level_menu_easy_photos = 0x7f080127;
    public static final int bg_seek_bar_alpha_easy_photos = 0x7f080129;
    public static final int bg_select_false_easy_photos = 0x7f08012a;
    public static final int bg_select_false_unable_easy_photos = 0x7f08012b;
    public static final int bg_select_true_easy_photos = 0x7f08012c;
    public static final int bg_selected_frame_easy_photos = 0x7f08012d;
    public static final int bg_selected_frame_puzzle_easy_photos = 0x7f08012e;
    public static final int bg_selected_true_easy_photos = 0x7f08012f;
    public static final int bg_sing_pill_selected = 0x7f080133;
    public static final int bg_sing_pill_unselected = 0x7f080134;
    public static final int bg_sound_effect_selected_border = 0x7f080135;
    public static final int bg_take_photos = 0x7f08013b;
    public static final int bg_text_sticker_editor_easy_photos = 0x7f08013d;
    public static final int bg_white_top_radius15 = 0x7f08014e;
    /**
     * These eight btn_ fields hold consecutive values, 0x7f080153 through 0x7f08015a, in the
     * string order of their names.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080153;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080154;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080155;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080156;
    public static final int btn_radio_off_mtrl = 0x7f080157;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080158;
    public static final int btn_radio_on_mtrl = 0x7f080159;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08015a;
    public static final int core_list_divider = 0x7f08017b;
    public static final int core_permission_dialog_bg = 0x7f08017c;
    public static final int design_fab_background = 0x7f080180;
    public static final int design_ic_visibility = 0x7f080181;
    public static final int design_ic_visibility_off = 0x7f080182;
    public static final int design_password_eye = 0x7f080183;
    public static final int design_snackbar_background = 0x7f080184;
    public static final int dialog_bg = 0x7f080186;
    public static final int ic_album_item_choose_easy_photos = 0x7f08019e;
    public static final int ic_album_items_name_easy_photos = 0x7f08019f;
    public static final int ic_arrow_back_black_24 = 0x7f0801a1;
    public static final int ic_arrow_back_easy_photos = 0x7f0801a2;
    public static final int ic_arrow_down_24dp = 0x7f0801a3;
    public static final int ic_arrow_down_easy_photos = 0x7f0801a4;
    public static final int ic_arrow_up_easy_photos = 0x7f0801a5;
    public static final int ic_black_easy_photos = 0x7f0801aa;
    public static final int ic_blue_easy_photos = 0x7f0801ac;
    public static final int ic_call_answer = 0x7f0801ad;
    public static final int ic_call_answer_low = 0x7f0801ae;
    public static final int ic_call_answer_video = 0x7f0801af;
    public static final int ic_call_answer_video_low = 0x7f0801b0;
    public static final int ic_call_decline = 0x7f0801b1;
    public static final int ic_call_decline_low = 0x7f0801b2;
    public static final int ic_camera = 0x7f0801b3;
    public static final int ic_camera_easy_photos = 0x7f0801b4;
    public static final int ic_clear_black_24 = 0x7f0801bd;
    public static final int ic_clear_easy_photos = 0x7f0801be;
    public static final int ic_clock_black_24dp = 0x7f0801bf;
    public static final int ic_cyan_easy_photos = 0x7f0801c7;
    public static final int ic_delete_easyy_photos = 0x7f0801c8;
    public static final int ic_edit_easy_photos = 0x7f0801c9;
    public static final int ic_empty_data = 0x7f0801ca;
    public static final int ic_flash_auto = 0x7f0801cb;
    public static final int ic_flash_off = 0x7f0801cc;
    public static final int ic_flash_on = 0x7f0801cd;
    public static final int ic_gray_easy_photos = 0x7f0801d1;
    public static final int ic_green_easy_photos = 0x7f0801d2;
    public static final int ic_image_indicator_normal = 0x7f0801db;
    public static final int ic_image_indicator_select = 0x7f0801dc;
    public static final int ic_karaoke_delete = 0x7f0801dd;
    public static final int ic_karaoke_pin_top = 0x7f0801de;
    public static final int ic_karaoke_search = 0x7f0801df;
    /**
     * Blank finals, assigned 0x7f0801e0 and 0x7f0801e1 in the static block, between
     * ic_karaoke_search (0x7f0801df) and ic_keyboard_black_24dp (0x7f0801e2). They hold zero only
     * until the static block runs. Any read from another class first triggers class
     * initialization, so outside code only ever sees the assigned numbers.
     */
    public static final int ic_karaoke_star_normal;
    public static final int ic_karaoke_star_selected;
    public static final int ic_keyboard_black_24dp = 0x7f0801e2;
    public static final int ic_limited_time = 0x7f0801e5;
    public static final int ic_live_guard = 0x7f0801e7;
    public static final int ic_live_send_msg = 0x7f0801e8;
    public static final int ic_m3_chip_check = 0x7f0801f1;
    public static final int ic_m3_chip_checked_circle = 0x7f0801f2;
    public static final int ic_m3_chip_close = 0x7f0801f3;
    public static final int ic_mtrl_checked_circle = 0x7f0801fb;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801fc;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801fd;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801fe;
    public static final int ic_notifications_easy_photos = 0x7f0801ff;
    public static final int ic_orange_easy_photos = 0x7f080200;
    public static final int ic_photo = 0x7f080205;
    public static final int ic_play_easy_photos = 0x7f080206;
    public static final int ic_purple_easy_photos = 0x7f08020b;
    public static final int ic_puzzle_corner_easy_photos = 0x7f08020e;
    public static final int ic_puzzle_flip_easy_photos = 0x7f08020f;
    public static final int ic_puzzle_mirror_easy_photos = 0x7f080210;
    public static final int ic_puzzle_padding_easy_photos = 0x7f080211;
    public static final int ic_puzzle_replace_easy_photos = 0x7f080212;
    public static final int ic_puzzle_rotate_easy_photos = 0x7f080213;
    public static final int ic_red_easy_photos = 0x7f080214;
    public static final int ic_search_black_24 = 0x7f080216;
    public static final int ic_selector_easy_photos = 0x7f080218;
    public static final int ic_selector_true_easy_photos = 0x7f080219;
    public static final int ic_tick_white = 0x7f08021c;
    public static final int ic_timing = 0x7f08021d;
    public static final int ic_white_easy_photos = 0x7f080225;
    public static final int ic_yelow_easy_photos = 0x7f080226;
    public static final int img_load_image = 0x7f08027d;
    public static final int karaoke_et_cursor_white = 0x7f080282;
    public static final int live_anchor = 0x7f080288;
    /**
     * Values follow the string order of the names, not the number at their end:
     * live_anchor_level10 (0x7f08028a) sits between level1 (0x7f080289) and level2 (0x7f08028b).
     * Adding 1 to live_anchor_level1 therefore yields level10's value, so the id for level n is
     * not a fixed base plus n.
     */
    public static final int live_anchor_level1 = 0x7f080289;
    public static final int live_anchor_level10 = 0x7f08028a;
    public static final int live_anchor_level2 = 0x7f08028b;
    public static final int live_anchor_level3 = 0x7f08028c;
    public static final int live_anchor_level4 = 0x7f08028d;
    public static final int live_anchor_level5 = 0x7f08028e;
    public static final int live_anchor_level6 = 0x7f08028f;
    public static final int live_anchor_level7 = 0x7f080290;
    public static final int live_anchor_level8 = 0x7f080291;
    public static final int live_anchor_level9 = 0x7f080292;
    /**
     * The suffixes 1 to 4 are single digits, so string order and numeric order agree and the four
     * values are consecutive, 0x7f080293 through 0x7f080296. Here medal 1 plus (n - 1) does give
     * medal n, but only because no suffix reaches 10.
     */
    public static final int live_fans_medal_1 = 0x7f080293;
    public static final int live_fans_medal_2 = 0x7f080294;
    public static final int live_fans_medal_3 = 0x7f080295;
    public static final int live_fans_medal_4 = 0x7f080296;
    public static final int live_illegal_message_icon = 0x7f080297;
    public static final int live_imagespan_agree = 0x7f080298;
    public static final int live_imagespan_level = 0x7f080299;
    public static final int live_imagespan_medal = 0x7f08029a;
    public static final int live_imagespan_red = 0x7f08029b;
    public static final int live_imagespan_white_r15 = 0x7f08029c;
    public static final int live_imagespan_white_r20 = 0x7f08029d;
    public static final int live_play_anim = 0x7f08029e;
    /**
     * Same ordering as the anchor levels: live_rich_level10 is 0x7f0802a0, directly after level1
     * at 0x7f08029f, and level2 through level9 follow at 0x7f0802a1 to 0x7f0802a8.
     */
    public static final int live_rich_level1 = 0x7f08029f;
    public static final int live_rich_level10 = 0x7f0802a0;
    public static final int live_rich_level2 = 0x7f0802a1;
    public static final int live_rich_level3 = 0x7f0802a2;
    public static final int live_rich_level4 = 0x7f0802a3;
    public static final int live_rich_level5 = 0x7f0802a4;
    public static final int live_rich_level6 = 0x7f0802a5;
    public static final int live_rich_level7 = 0x7f0802a6;
    public static final int live_rich_level8 = 0x7f0802a7;
    public static final int live_rich_level9 = 0x7f0802a8;
    public static final int live_unread_tips_arrow = 0x7f0802a9;
    /**
     * The m3_ fields (0x7f0802af to 0x7f0802b9) and the material_ fields after them (0x7f0802ba to
     * 0x7f0802c3) form one unbroken run of twenty-one values.
     */
    public static final int m3_appbar_background = 0x7f0802af;
    public static final int m3_avd_hide_password = 0x7f0802b0;
    public static final int m3_avd_show_password = 0x7f0802b1;
    public static final int m3_password_eye = 0x7f0802b2;
    public static final int m3_popupmenu_background_overlay = 0x7f0802b3;
    public static final int m3_radiobutton_ripple = 0x7f0802b4;
    public static final int m3_selection_control_ripple = 0x7f0802b5;
    public static final int m3_tabs_background = 0x7f0802b6;
    public static final int m3_tabs_line_indicator = 0x7f0802b7;
    public static final int m3_tabs_rounded_line_indicator = 0x7f0802b8;
    public static final int m3_tabs_transparent_background = 0x7f0802b9;
    public static final int material_cursor_drawable = 0x7f0802ba;
    public static final int material_ic_calendar_black_24dp = 0x7f0802bb;
    public static final int material_ic_clear_black_24dp = 0x7f0802bc;
    public static final int material_ic_edit_black_24dp = 0x7f0802bd;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802be;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802bf;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802c0;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802c1;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802c2;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802c3;
    /**
     * The thirty-seven mtrl_ fields from here down to mtrl_tabs_default_indicator fill 0x7f0802f6
     * through 0x7f08031a with no gap.
     */
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0802f6;
    public static final int mtrl_checkbox_button = 0x7f0802f7;
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0802f8;
    public static final int mtrl_checkbox_button_icon = 0x7f0802f9;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0802fa;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0802fb;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0802fc;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0802fd;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0802fe;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0802ff;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080300;
    public static final int mtrl_dialog_background = 0x7f080301;
    public static final int mtrl_dropdown_arrow = 0x7f080302;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080303;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080304;
    public static final int mtrl_ic_cancel = 0x7f080305;
    public static final int mtrl_ic_check_mark = 0x7f080306;
    public static final int mtrl_ic_checkbox_checked = 0x7f080307;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080308;
    public static final int mtrl_ic_error = 0x7f080309;
    public static final int mtrl_ic_indeterminate = 0x7f08030a;
    public static final int mtrl_navigation_bar_item_background = 0x7f08030b;
    public static final int mtrl_popupmenu_background = 0x7f08030c;
    public static final int mtrl_popupmenu_background_overlay = 0x7f08030d;
    public static final int mtrl_switch_thumb = 0x7f08030e;
    public static final int mtrl_switch_thumb_checked = 0x7f08030f;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080310;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080311;
    public static final int mtrl_switch_thumb_pressed = 0x7f080312;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080313;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080314;
    public static final int mtrl_switch_thumb_unchecked = 0x7f080315;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080316;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080317;
    public static final int mtrl_switch_track = 0x7f080318;
    public static final int mtrl_switch_track_decoration = 0x7f080319;
    public static final int mtrl_tabs_default_indicator = 0x7f08031a;
    public static final int navigation_empty_icon = 0x7f08031c;
    public static final int noble_entrance_inner_item = 0x7f08031e;
    /**
     * The twelve notification_ fields hold consecutive values, 0x7f08031f through 0x7f08032a;
     * notify_panel_notification_icon_bg then skips one number to 0x7f08032c.
     */
    public static final int notification_action_background = 0x7f08031f;
    public static final int notification_bg = 0x7f080320;
    public static final int notification_bg_low = 0x7f080321;
    public static final int notification_bg_low_normal = 0x7f080322;
    public static final int notification_bg_low_pressed = 0x7f080323;
    public static final int notification_bg_normal = 0x7f080324;
    public static final int notification_bg_normal_pressed = 0x7f080325;
    public static final int notification_icon_background = 0x7f080326;
    public static final int notification_oversize_large_icon_bg = 0x7f080327;
    public static final int notification_template_icon_bg = 0x7f080328;
    public static final int notification_template_icon_low_bg = 0x7f080329;
    public static final int notification_tile_bg = 0x7f08032a;
    public static final int notify_panel_notification_icon_bg = 0x7f08032c;
    public static final int permissionx_default_dialog_bg = 0x7f080332;
    public static final int permissionx_ic_alert = 0x7f080333;
    public static final int permissionx_ic_install = 0x7f080334;
    public static final int permissionx_ic_notification = 0x7f080335;
    public static final int permissionx_ic_setting = 0x7f080336;
    public static final int preference_list_divider_material = 0x7f080340;
    public static final int progress_bar_drawable = 0x7f080341;
    public static final int selector_sing_pill = 0x7f08036c;
    public static final int selector_sing_pill_text_color = 0x7f08036d;
    public static final int shape_comming_notification = 0x7f08037e;
    public static final int shape_monster_progress_stage1 = 0x7f0803a0;
    public static final int shape_monster_progress_stage2 = 0x7f0803a1;
    public static final int shape_talk_room_seat_invite_pink = 0x7f0803bf;
    public static final int shape_toast_bg = 0x7f0803c3;
    /**
     * Each showlive_ combo set has three members with suffixes 1 to 3 on consecutive values, and
     * the sets follow one another in name order: combo3 is 0x7f0803ce and combo_click1 is
     * 0x7f0803cf. The eggs sets continue the same run up to 0x7f0803e3.
     */
    public static final int showlive_ic_combo1 = 0x7f0803cc;
    public static final int showlive_ic_combo2 = 0x7f0803cd;
    public static final int showlive_ic_combo3 = 0x7f0803ce;
    public static final int showlive_ic_combo_click1 = 0x7f0803cf;
    public static final int showlive_ic_combo_click2 = 0x7f0803d0;
    public static final int showlive_ic_combo_click3 = 0x7f0803d1;
    public static final int showlive_ic_combo_long_click1 = 0x7f0803d2;
    public static final int showlive_ic_combo_long_click2 = 0x7f0803d3;
    public static final int showlive_ic_combo_long_click3 = 0x7f0803d4;
    public static final int showlive_ic_combo_time1 = 0x7f0803d5;
    public static final int showlive_ic_combo_time2 = 0x7f0803d6;
    public static final int showlive_ic_combo_time3 = 0x7f0803d7;
    public static final int showlive_ic_eggs_combo1 = 0x7f0803d8;
    public static final int showlive_ic_eggs_combo2 = 0x7f0803d9;
    public static final int showlive_ic_eggs_combo3 = 0x7f0803da;
    public static final int showlive_ic_eggs_combo_click1 = 0x7f0803db;
    public static final int showlive_ic_eggs_combo_click2 = 0x7f0803dc;
    public static final int showlive_ic_eggs_combo_click3 = 0x7f0803dd;
    public static final int showlive_ic_eggs_combo_long_click1 = 0x7f0803de;
    public static final int showlive_ic_eggs_combo_long_click2 = 0x7f0803df;
    public static final int showlive_ic_eggs_combo_long_click3 = 0x7f0803e0;
    public static final int showlive_ic_eggs_combo_time1 = 0x7f0803e1;
    public static final int showlive_ic_eggs_combo_time2 = 0x7f0803e2;
    public static final int showlive_ic_eggs_combo_time3 = 0x7f0803e3;
    public static final int stat_sys_third_app_notify = 0x7f0803ef;
    public static final int test_level_drawable = 0x7f0803ff;
    public static final int thumb_seek_bar_alpha_easy_photos = 0x7f080401;
    public static final int tooltip_frame_dark = 0x7f080402;
    public static final int tooltip_frame_light = 0x7f080403;
    public static final int tuibarrage_bg_input = 0x7f080408;
    public static final int tuibarrage_bg_msg_item = 0x7f080409;
    public static final int tuibarrage_bg_msg_item1 = 0x7f08040a;
    public static final int tuibarrage_bg_msg_item2 = 0x7f08040b;
    public static final int tuibarrage_bg_msg_item3 = 0x7f08040c;
    public static final int tuibarrage_bg_select_item = 0x7f08040d;
    public static final int tuibarrage_btn_send = 0x7f08040e;
    public static final int tuigift_arrow_up1 = 0x7f08040f;
    public static final int tuigift_arrow_up2 = 0x7f080410;
    public static final int tuigift_arrow_up3 = 0x7f080411;
    public static final int tuigift_bg_bottom_dialog = 0x7f080412;
    public static final int tuigift_bg_gift_show = 0x7f080413;
    public static final int tuigift_eggs_arrow_up1 = 0x7f080414;
    public static final int tuigift_eggs_arrow_up2 = 0x7f080415;
    public static final int tuigift_eggs_arrow_up3 = 0x7f080416;
    public static final int tuigift_free_heart = 0x7f080417;
    public static final int tuigift_free_heart0 = 0x7f080418;
    public static final int tuigift_give_like1 = 0x7f080419;
    public static final int tuigift_give_like2 = 0x7f08041a;
    public static final int tuigift_give_like3 = 0x7f08041b;
    public static final int tuigift_give_like4 = 0x7f08041c;
    public static final int tuigift_give_like5 = 0x7f08041d;
    public static final int tuigift_give_like6 = 0x7f08041e;
    public static final int tuigift_halo_circle = 0x7f08041f;
    public static final int tuigift_halo_circle2 = 0x7f080420;
    public static final int tuigift_halo_circle3 = 0x7f080421;
    /**
     * tuigift_heart0 through tuigift_heart8 hold nine consecutive values, 0x7f080422 to
     * 0x7f08042a, since their one-digit suffixes sort the same as numbers.
     */
    public static final int tuigift_heart0 = 0x7f080422;
    public static final int tuigift_heart1 = 0x7f080423;
    public static final int tuigift_heart2 = 0x7f080424;
    public static final int tuigift_heart3 = 0x7f080425;
    public static final int tuigift_heart4 = 0x7f080426;
    public static final int tuigift_heart5 = 0x7f080427;
    public static final int tuigift_heart6 = 0x7f080428;
    public static final int tuigift_heart7 = 0x7f080429;
    public static final int tuigift_heart8 = 0x7f08042a;
    public static final int tuigift_ic_eggs = 0x7f08042b;
    public static final int tuigift_ic_gift = 0x7f08042c;
    public static final int tuigift_ic_head = 0x7f08042d;
    public static final int tuigift_ic_like = 0x7f08042e;
    public static final int tuigift_ic_like_png = 0x7f08042f;
    /**
     * The particle names sort as strings, so the values run 1, 10 to 19, 2, 20 to 29, 3, 30 to 39,
     * 4, 40, then 5 to 9. For example, tuigift_ic_particle_2 is 0x7f08043b, right after _19 at
     * 0x7f08043a, and _40 (0x7f080452) comes before _5 (0x7f080453). The forty fields fill
     * 0x7f080430 through 0x7f080457 with no gap, so a range check on those two bounds covers
     * exactly this set, while base plus n does not map suffix to value.
     */
    public static final int tuigift_ic_particle_1 = 0x7f080430;
    public static final int tuigift_ic_particle_10 = 0x7f080431;
    public static final int tuigift_ic_particle_11 = 0x7f080432;
    public static final int tuigift_ic_particle_12 = 0x7f080433;
    public static final int tuigift_ic_particle_13 = 0x7f080434;
    public static final int tuigift_ic_particle_14 = 0x7f080435;
    public static final int tuigift_ic_particle_15 = 0x7f080436;
    public static final int tuigift_ic_particle_16 = 0x7f080437;
    public static final int tuigift_ic_particle_17 = 0x7f080438;
    public static final int tuigift_ic_particle_18 = 0x7f080439;
    public static final int tuigift_ic_particle_19 = 0x7f08043a;
    public static final int tuigift_ic_particle_2 = 0x7f08043b;
    public static final int tuigift_ic_particle_20 = 0x7f08043c;
    public static final int tuigift_ic_particle_21 = 0x7f08043d;
    public static final int tuigift_ic_particle_22 = 0x7f08043e;
    public static final int tuigift_ic_particle_23 = 0x7f08043f;
    public static final int tuigift_ic_particle_24 = 0x7f080440;
    public static final int tuigift_ic_particle_25 = 0x7f080441;
    public static final int tuigift_ic_particle_26 = 0x7f080442;
    public static final int tuigift_ic_particle_27 = 0x7f080443;
    public static final int tuigift_ic_particle_28 = 0x7f080444;
    public static final int tuigift_ic_particle_29 = 0x7f080445;
    public static final int tuigift_ic_particle_3 = 0x7f080446;
    public static final int tuigift_ic_particle_30 = 0x7f080447;
    public static final int tuigift_ic_particle_31 = 0x7f080448;
    public static final int tuigift_ic_particle_32 = 0x7f080449;
    public static final int tuigift_ic_particle_33 = 0x7f08044a;
    public static final int tuigift_ic_particle_34 = 0x7f08044b;
    public static final int tuigift_ic_particle_35 = 0x7f08044c;
    public static final int tuigift_ic_particle_36 = 0x7f08044d;
    public static final int tuigift_ic_particle_37 = 0x7f08044e;
    public static final int tuigift_ic_particle_38 = 0x7f08044f;
    public static final int tuigift_ic_particle_39 = 0x7f080450;
    public static final int tuigift_ic_particle_4 = 0x7f080451;
    public static final int tuigift_ic_particle_40 = 0x7f080452;
    public static final int tuigift_ic_particle_5 = 0x7f080453;
    public static final int tuigift_ic_particle_6 = 0x7f080454;
    public static final int tuigift_ic_particle_7 = 0x7f080455;
    public static final int tuigift_ic_particle_8 = 0x7f080456;
    public static final int tuigift_ic_particle_9 = 0x7f080457;
    public static final int tuipusher_tuibarrage_bg = 0x7f08046d;
    /**
     * These nineteen ucrop_ fields hold consecutive values, 0x7f080473 through 0x7f080485.
     */
    public static final int ucrop_crop = 0x7f080473;
    public static final int ucrop_ic_angle = 0x7f080474;
    public static final int ucrop_ic_crop = 0x7f080475;
    public static final int ucrop_ic_crop_unselected = 0x7f080476;
    public static final int ucrop_ic_cross = 0x7f080477;
    public static final int ucrop_ic_done = 0x7f080478;
    public static final int ucrop_ic_next = 0x7f080479;
    public static final int ucrop_ic_reset = 0x7f08047a;
    public static final int ucrop_ic_rotate = 0x7f08047b;
    public static final int ucrop_ic_rotate_unselected = 0x7f08047c;
    public static final int ucrop_ic_scale = 0x7f08047d;
    public static final int ucrop_ic_scale_unselected = 0x7f08047e;
    public static final int ucrop_rotate = 0x7f08047f;
    public static final int ucrop_scale = 0x7f080480;
    public static final int ucrop_shadow_upside = 0x7f080481;
    public static final int ucrop_vector_ic_crop = 0x7f080482;
    public static final int ucrop_vector_loader = 0x7f080483;
    public static final int ucrop_vector_loader_animated = 0x7f080484;
    public static final int ucrop_wrapper_controls_shape = 0x7f080485;
    public static final int utils_toast_bg = 0x7f080495;
    /**
     * From here to the end the values are widely spaced; zentetec_bg_add_recorder_btn is
     * 0x7f08050c and the next field is 0x7f080525, so most numbers in this stretch have no field
     * in this class.
     */
    public static final int zentetec_anchor_level_up = 0x7f080508;
    public static final int zentetec_baseline_close_24_white = 0x7f08050b;
    public static final int zentetec_bg_add_recorder_btn = 0x7f08050c;
    public static final int zentetec_bg_block_radius15 = 0x7f080525;
    public static final int zentetec_bg_block_radius8 = 0x7f08052d;
    public static final int zentetec_bg_cancel_btn = 0x7f080538;
    public static final int zentetec_bg_checkbox_tip = 0x7f08053d;
    public static final int zentetec_bg_evaluate_dialog = 0x7f08055c;
    public static final int zentetec_bg_i_know_btn = 0x7f0805a1;
    public static final int zentetec_bg_play_bottom = 0x7f0805e8;
    public static final int zentetec_bg_sure_btn = 0x7f080615;
    public static final int zentetec_common_shape_bg_white_16 = 0x7f080655;
    public static final int zentetec_common_shape_bg_white_corners_up_16 = 0x7f080656;
    public static final int zentetec_ic_back_dark = 0x7f080716;
    public static final int zentetec_ic_checkbox_tip_nor = 0x7f08072e;
    public static final int zentetec_ic_checkbox_tip_sel = 0x7f08072f;
    public static final int zentetec_ic_delete_interview = 0x7f08073c;
    public static final int zentetec_ic_diamond = 0x7f08073f;
    public static final int zentetec_ic_fancy_number = 0x7f080750;
    public static final int zentetec_ic_file = 0x7f08076b;
    public static final int zentetec_ic_general_certification = 0x7f08078b;
    public static final int zentetec_ic_general_certification_man = 0x7f08078c;
    /**
     * Six consecutive values, _0 at 0x7f0807e3 through _5 at 0x7f0807e8, so _n equals _0 plus n
     * for n from 0 to 5, and only within that range.
     */
    public static final int zentetec_ic_live_play_anim_0 = 0x7f0807e3;
    public static final int zentetec_ic_live_play_anim_1 = 0x7f0807e4;
    public static final int zentetec_ic_live_play_anim_2 = 0x7f0807e5;
    public static final int zentetec_ic_live_play_anim_3 = 0x7f0807e6;
    public static final int zentetec_ic_live_play_anim_4 = 0x7f0807e7;
    public static final int zentetec_ic_live_play_anim_5 = 0x7f0807e8;
    public static final int zentetec_ic_log = 0x7f0807ed;
    public static final int zentetec_ic_net_poor = 0x7f080804;
    public static final int zentetec_ic_phone_model = 0x7f08080b;
    public static final int zentetec_ic_pk_audio_close = 0x7f08080e;
    public static final int zentetec_ic_pk_audio_open = 0x7f08080f;
    public static final int zentetec_link_close = 0x7f080890;
    public static final int zentetec_link_mute_off = 0x7f080891;
    public static final int zentetec_link_mute_on = 0x7f080892;
    public static final int zentetec_link_off_icon = 0x7f080893;
    public static final int zentetec_link_off_icon1 = 0x7f080894;
    public static final int zentetec_link_off_icon_time = 0x7f080895;
    public static final int zentetec_link_on_icon = 0x7f080896;
    public static final int zentetec_link_on_icon1 = 0x7f080897;
    public static final int zentetec_link_setting = 0x7f080898;
    public static final int zentetec_link_video_close = 0x7f08089c;
    public static final int zentetec_link_video_open = 0x7f08089d;
    public static final int zentetec_list_null = 0x7f08089e;
    public static final int zentetec_live_gift_acceleration = 0x7f0808a0;
    public static final int zentetec_multi_anchor_pk_play_decor = 0x7f0808f5;
    public static final int zentetec_resource_bg_monster_hp = 0x7f080900;
    public static final int zentetec_room_shape_mic_text = 0x7f080904;
    public static final int zentetec_shape_bg_14031d73_16 = 0x7f080935;
    public static final int zentetec_shape_bg_99000000_16 = 0x7f080936;
    public static final int zentetec_shape_bg_fff7f8_16 = 0x7f080939;
    public static final int zentetec_shape_fancy_number_bg = 0x7f080951;
    public static final int zentetec_shape_loading_bg = 0x7f080961;
    /**
     * Blank finals, given their values only by the static block. Being non-constant, they are
     * fetched from this class at run time, and code that names them forces this class to be
     * initialized.
     */
    public static final int zentetec_shape_talk_room_apply_model_settting;
    public static final int zentetec_shape_talk_room_apply_model_settting_disable;
    public static final int zentetec_shape_talk_room_seat_invite_pink = 0x7f080978;
    public static final int zentetec_shape_talk_room_seat_tag_apply_list = 0x7f080979;
    /**
     * Blank final, set to 0x7f08097a in the static block, between the apply_list tag (0x7f080979)
     * and the follow_pink tag (0x7f08097b).
     */
    public static final int zentetec_shape_talk_room_seat_tag_blue;
    public static final int zentetec_shape_talk_room_seat_tag_follow_pink = 0x7f08097b;
    /**
     * The three remaining seat-tag blank finals get 0x7f08097c, 0x7f08097d and 0x7f08097e in the
     * static block. With them in place, the talk-room run from 0x7f080976 to 0x7f080981 has no
     * gaps.
     */
    public static final int zentetec_shape_talk_room_seat_tag_owner_pink;
    public static final int zentetec_shape_talk_room_seat_tag_pink;
    public static final int zentetec_shape_talk_room_seat_tag_yellow;
    public static final int zentetec_shape_talk_room_title_backgroud = 0x7f08097f;
    public static final int zentetec_shape_talk_room_title_backgroud_party_value = 0x7f080980;
    public static final int zentetec_shape_talk_room_title_fancy_background = 0x7f080981;
    /**
     * These last three, 0x7f080a15, 0x7f080a19 and 0x7f080a1a, are the largest values in the
     * class; no field holds a value above 0x7f080a1a.
     */
    public static final int zentetec_tuipusher_private = 0x7f080a15;
    public static final int zentetec_view_online_member_count_text = 0x7f080a19;
    public static final int zentetec_view_online_member_panel = 0x7f080a1a;

    // Assigned here so these ids are not compile-time constants
    static {
        // Runs once, when the JVM initializes this class, for instance on the first outside read
        // of any of the twelve blank finals; reading only initialized constants does not trigger
        // it. Java requires each blank static final to be assigned exactly once here. Dropping an
        // assignment or adding a second one is a compile error, so this block and the blank
        // declarations above must change together.
        bg_karaoke_btn_gray = 0x7f0800cc;
        bg_karaoke_request_btn = 0x7f0800d2;
        bg_karaoke_request_progress = 0x7f0800d3;
        bg_karaoke_tab_selected = 0x7f0800db;
        // Each line stores a literal and none reads another field, so the order of these
        // assignments has no effect on the values callers see.
        ic_karaoke_star_normal = 0x7f0801e0;
        ic_karaoke_star_selected = 0x7f0801e1;
        // The two apply-model ids, 0x7f080976 and 0x7f080977, come just before
        // zentetec_shape_talk_room_seat_invite_pink (0x7f080978).
        zentetec_shape_talk_room_apply_model_settting = 0x7f080976;
        zentetec_shape_talk_room_apply_model_settting_disable = 0x7f080977;
        // Values are written as literals, not derived from a neighbour, so editing a constant
        // above never moves any of these.
        zentetec_shape_talk_room_seat_tag_blue = 0x7f08097a;
        zentetec_shape_talk_room_seat_tag_owner_pink = 0x7f08097c;
        zentetec_shape_talk_room_seat_tag_pink = 0x7f08097d;
        zentetec_shape_talk_room_seat_tag_yellow = 0x7f08097e;
    }

    /**
     * Private and empty, so no code outside this class can create an instance. The class has no
     * instance state, and every value is reached through its static fields.
     */
    private R$drawable() {
    }
}
