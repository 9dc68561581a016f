/*
 * Holds the integer ids of drawable resources as static int constants, one field per drawable
 * name, for Android calls that take a drawable resource id, such as setImageResource or
 * ContextCompat.getDrawable. The class has no behaviour: a caller reads a field and passes the
 * number to the platform, which looks it up in the app's packaged resources. Every value shares
 * the upper sixteen bits 0x7f08 and differs only in the low sixteen bits, and the fields are
 * listed in name order with values rising. All fields except zentetec_maps_map_marker are
 * compile-time constants that javac copies into the code that reads them; that one field is set in
 * the static initializer, so it is read at run time.
 */
package com.zentetec.map;

/**
 * Final, with only static members and a private constructor, so it is never subclassed or
 * instantiated and its fields are always reached through the class name.
 */
public final class R$drawable
{

    /**
     * Lowest id in the class, with low sixteen bits 0x002a, which is 42. From here through
     * abc_vector_test the values have no gaps: 80 ids from 0x7f08002a to 0x7f080079, one per line
     * in name order. Because this value is inlined into compiled callers, editing it has no effect
     * on them until they are rebuilt.
     */
    public static final int _xpopup_shadow = 0x7f08002a;
    /**
     * Exactly one above _xpopup_shadow, 0x2b against 0x2a. Zero is the platform's null resource id
     * (Resources.ID_NULL) and no field here holds it, so a 0 seen in a caller did not come from
     * this class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002b;
    public static final int abc_action_bar_item_background_material = 0x7f08002c;
    public static final int abc_btn_borderless_material = 0x7f08002d;
    public static final int abc_btn_check_material = 0x7f08002e;
    public static final int abc_btn_check_material_anim = 0x7f08002f;
    /**
     * The names ending in _000 and _015 sit on consecutive ids, 0x7f080030 and 0x7f080031. The
     * digits in a name do not appear in its value, so a name never gives its id.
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
    /**
     * Last id of the first unbroken run, 0x7f080079. The next field jumps to 0x7f080083, a step of
     * 10 (121 to 131 in the low bits), so the id of the following field cannot be found by adding
     * one.
     */
    public static final int abc_vector_test = 0x7f080079;
    /**
     * The avd_ pair takes the consecutive ids 0x7f080083 and 0x7f080084.
     */
    public static final int avd_hide_password = 0x7f080083;
    public static final int avd_show_password = 0x7f080084;
    /**
     * base_bg_dialog and base_lib_bg_dialog take 0x7f080086 and 0x7f080087. The id 0x7f080085
     * right after avd_show_password is not used by any field here, so even neighbouring names can
     * be two apart.
     */
    public static final int base_bg_dialog = 0x7f080086;
    public static final int base_lib_bg_dialog = 0x7f080087;
    /**
     * The bg_ fields are spread out, at 0x7f0800b3, 0x7f0800f3, 0x7f0800f8, 0x7f080127 and higher.
     * Each value has to be read from its own field rather than worked out from a neighbour.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 0x7f0800b3;
    public static final int bg_menu_done_easy_photos = 0x7f0800f3;
    public static final int bg_not_selected_true_easy_photos = 0x7f0800f8;
    public static final int bg_second_level_menu_easy_photos = 0x7f080127;
    public static final int bg_seek_bar_alpha_easy_photos = 0x7f080129;
    public static final int bg_select_false_easy_photos = 0x7f08012a;
    public static final int bg_select_false_unable_easy_photos = 0x7f08012b;
    public static final int bg_select_true_easy_photos = 0x7f08012c;
    public static final int bg_selected_frame_easy_photos = 0x7f08012d;
    public static final int bg_selected_frame_puzzle_easy_photos = 0x7f08012e;
    public static final int bg_selected_true_easy_photos = 0x7f08012f;
    public static final int bg_take_photos = 0x7f08013b;
    public static final int bg_text_sticker_editor_easy_photos = 0x7f08013d;
    public static final int bg_white_top_radius15 = 0x7f08014e;
    /**
     * Eight ids in a row, 0x7f080153 to 0x7f08015a, one per field from here through
     * btn_radio_on_to_off_mtrl_animation.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080153;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080154;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080155;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080156;
    public static final int btn_radio_off_mtrl = 0x7f080157;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080158;
    public static final int btn_radio_on_mtrl = 0x7f080159;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08015a;
    /**
     * Five consecutive ids, 0x7f080180 to 0x7f080184, through design_snackbar_background.
     * dialog_bg then lands on 0x7f080186, skipping one value.
     */
    public static final int design_fab_background = 0x7f080180;
    public static final int design_ic_visibility = 0x7f080181;
    public static final int design_ic_visibility_off = 0x7f080182;
    public static final int design_password_eye = 0x7f080183;
    public static final int design_snackbar_background = 0x7f080184;
    public static final int dialog_bg = 0x7f080186;
    /**
     * The ic_ fields start at 0x7f08019e and rise in name order with gaps of varying size, for
     * example 0x7f0801a7 to 0x7f0801aa for ic_back_black and ic_black_easy_photos.
     */
    public static final int ic_album_item_choose_easy_photos = 0x7f08019e;
    public static final int ic_album_items_name_easy_photos = 0x7f08019f;
    public static final int ic_arrow_back_black_24 = 0x7f0801a1;
    public static final int ic_arrow_back_easy_photos = 0x7f0801a2;
    public static final int ic_arrow_down_24dp = 0x7f0801a3;
    public static final int ic_arrow_down_easy_photos = 0x7f0801a4;
    public static final int ic_arrow_up_easy_photos = 0x7f0801a5;
    public static final int ic_back_black = 0x7f0801a7;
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
    public static final int ic_flash_auto = 0x7f0801cb;
    public static final int ic_flash_off = 0x7f0801cc;
    public static final int ic_flash_on = 0x7f0801cd;
    public static final int ic_gray_easy_photos = 0x7f0801d1;
    public static final int ic_green_easy_photos = 0x7f0801d2;
    public static final int ic_image_indicator_normal = 0x7f0801db;
    public static final int ic_image_indicator_select = 0x7f0801dc;
    public static final int ic_keyboard_black_24dp = 0x7f0801e2;
    public static final int ic_limited_time = 0x7f0801e5;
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
    public static final int ic_timing = 0x7f08021d;
    public static final int ic_white_easy_photos = 0x7f080225;
    public static final int ic_yelow_easy_photos = 0x7f080226;
    /**
     * img_load_image at 0x7f08027d is followed by m3_appbar_background at 0x7f0802af, a jump of 50
     * in the low bits (637 to 687).
     */
    public static final int img_load_image = 0x7f08027d;
    /**
     * 21 ids in an unbroken run, 0x7f0802af to 0x7f0802c3, covering the m3_ and material_ fields
     * through material_ic_menu_arrow_up_black_24dp.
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
     * Longest unbroken run: 37 ids from 0x7f0802f6 to 0x7f08031a, ending at
     * mtrl_tabs_default_indicator. Inside the run, a field's id is the first id plus its position:
     * 0x7f0802f6 + 4 = 0x7f0802fa for mtrl_checkbox_button_icon_checked_indeterminate.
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
    /**
     * The ten mtrl_switch_thumb fields hold 0x7f08030e to 0x7f080317 in name order. Names that
     * differ only in word order, such as checked_pressed and pressed_checked, are separate fields
     * with separate ids.
     */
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
    /**
     * navigation_empty_icon at 0x7f08031c skips 0x7f08031b after the run above ends at 0x7f08031a.
     */
    public static final int navigation_empty_icon = 0x7f08031c;
    /**
     * Twelve consecutive ids, 0x7f08031f to 0x7f08032a, through notification_tile_bg.
     * notify_panel_notification_icon_bg then skips one value and lands on 0x7f08032c.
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
    /**
     * Five consecutive ids, 0x7f080332 to 0x7f080336, for the permissionx_ fields.
     */
    public static final int permissionx_default_dialog_bg = 0x7f080332;
    public static final int permissionx_ic_alert = 0x7f080333;
    public static final int permissionx_ic_install = 0x7f080334;
    public static final int permissionx_ic_notification = 0x7f080335;
    public static final int permissionx_ic_setting = 0x7f080336;
    /**
     * preference_list_divider_material at 0x7f080340 and progress_bar_drawable at 0x7f080341 are
     * adjacent, after a step of 10 from 0x7f080336.
     */
    public static final int preference_list_divider_material = 0x7f080340;
    public static final int progress_bar_drawable = 0x7f080341;
    /**
     * From here the gaps widen. shape_toast_bg at 0x7f0803c3 is 130 above progress_bar_drawable at
     * 0x7f080341 (963 against 833 in the low bits).
     */
    public static final int shape_toast_bg = 0x7f0803c3;
    public static final int stat_sys_third_app_notify = 0x7f0803ef;
    public static final int test_level_drawable = 0x7f0803ff;
    /**
     * Starts three consecutive ids, 0x7f080401 to 0x7f080403, with the two tooltip_frame fields
     * below.
     */
    public static final int thumb_seek_bar_alpha_easy_photos = 0x7f080401;
    public static final int tooltip_frame_dark = 0x7f080402;
    public static final int tooltip_frame_light = 0x7f080403;
    /**
     * Nineteen consecutive ids, 0x7f080473 to 0x7f080485, for the ucrop_ fields through
     * ucrop_wrapper_controls_shape.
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
    /**
     * utils_toast_bg at 0x7f080495 is 16 above ucrop_wrapper_controls_shape at 0x7f080485.
     */
    public static final int utils_toast_bg = 0x7f080495;
    /**
     * The zentetec_ fields start at 0x7f08050c, which is 1292 in the low bits, and climb with
     * large gaps. For example, 0x7f08052d to 0x7f080538 is a step of 11.
     */
    public static final int zentetec_bg_add_recorder_btn = 0x7f08050c;
    public static final int zentetec_bg_block_radius15 = 0x7f080525;
    public static final int zentetec_bg_block_radius8 = 0x7f08052d;
    public static final int zentetec_bg_cancel_btn = 0x7f080538;
    public static final int zentetec_bg_checkbox_tip = 0x7f08053d;
    public static final int zentetec_bg_evaluate_dialog = 0x7f08055c;
    public static final int zentetec_bg_i_know_btn = 0x7f0805a1;
    public static final int zentetec_bg_sure_btn = 0x7f080615;
    /**
     * zentetec_ic_back and zentetec_ic_back_dark are adjacent at 0x7f080715 and 0x7f080716,
     * because a name that extends another sorts directly after it.
     */
    public static final int zentetec_ic_back = 0x7f080715;
    public static final int zentetec_ic_back_dark = 0x7f080716;
    public static final int zentetec_ic_checkbox_tip_nor = 0x7f08072e;
    public static final int zentetec_ic_checkbox_tip_sel = 0x7f08072f;
    public static final int zentetec_ic_delete_interview = 0x7f08073c;
    public static final int zentetec_ic_diamond = 0x7f08073f;
    public static final int zentetec_ic_file = 0x7f08076b;
    public static final int zentetec_ic_general_certification = 0x7f08078b;
    public static final int zentetec_ic_general_certification_man = 0x7f08078c;
    public static final int zentetec_ic_log = 0x7f0807ed;
    public static final int zentetec_ic_net_poor = 0x7f080804;
    public static final int zentetec_ic_phone_model = 0x7f08080b;
    /**
     * zentetec_list_null at 0x7f08089e is the last id before the map block. The next field is
     * 0x7f0808c2, 36 higher.
     */
    public static final int zentetec_list_null = 0x7f08089e;
    /**
     * 32 consecutive ids, 0x7f0808c2 to 0x7f0808e1, for every zentetec_map_ and zentetec_maps_
     * field through zentetec_maps_search. zentetec_maps_map_marker fills 0x7f0808dc inside this
     * run even though its value is assigned in the static block.
     */
    public static final int zentetec_map_bg_conform_btn = 0x7f0808c2;
    public static final int zentetec_map_bg_item = 0x7f0808c3;
    public static final int zentetec_map_bg_search_panel = 0x7f0808c4;
    public static final int zentetec_map_color_dialog_item = 0x7f0808c5;
    public static final int zentetec_map_dialog_divider = 0x7f0808c6;
    public static final int zentetec_map_dialog_item_top = 0x7f0808c7;
    public static final int zentetec_map_dialog_item_top_normal = 0x7f0808c8;
    public static final int zentetec_map_dialog_item_top_pressed = 0x7f0808c9;
    public static final int zentetec_map_divider = 0x7f0808ca;
    public static final int zentetec_map_edt_bg = 0x7f0808cb;
    public static final int zentetec_map_ic_down = 0x7f0808cc;
    public static final int zentetec_map_ic_more = 0x7f0808cd;
    public static final int zentetec_map_location_send_btn = 0x7f0808ce;
    public static final int zentetec_map_map_locate = 0x7f0808cf;
    public static final int zentetec_map_map_navigation_btn = 0x7f0808d0;
    public static final int zentetec_map_map_navigation_location = 0x7f0808d1;
    public static final int zentetec_map_nav_search = 0x7f0808d2;
    public static final int zentetec_map_shape_stroke_rect_white_corner_14dp = 0x7f0808d3;
    public static final int zentetec_map_x_bg_item = 0x7f0808d4;
    public static final int zentetec_maps_back_btn = 0x7f0808d5;
    public static final int zentetec_maps_ic_clear = 0x7f0808d6;
    public static final int zentetec_maps_ic_down_normal = 0x7f0808d7;
    public static final int zentetec_maps_ic_down_pressed = 0x7f0808d8;
    public static final int zentetec_maps_map_line_foot_print = 0x7f0808d9;
    public static final int zentetec_maps_map_line_foot_print_tencent = 0x7f0808da;
    public static final int zentetec_maps_map_locate_normal = 0x7f0808db;
    /**
     * A blank final with no initializer, so it is not a constant variable. javac does not inline
     * it into callers, and unlike the other fields here it cannot be a case label in a switch or
     * an annotation value. Reading it from another class first runs the static initializer below,
     * so those callers see 0x7f0808dc.
     */
    public static final int zentetec_maps_map_marker;
    /**
     * Resumes the run at 0x7f0808dd, one above the value the static block gives
     * zentetec_maps_map_marker, so ordering by value still matches ordering by name.
     */
    public static final int zentetec_maps_map_navigation_normal = 0x7f0808dd;
    public static final int zentetec_maps_map_navigation_pressed = 0x7f0808de;
    public static final int zentetec_maps_map_poi_history_item = 0x7f0808df;
    public static final int zentetec_maps_map_select = 0x7f0808e0;
    public static final int zentetec_maps_search = 0x7f0808e1;
    /**
     * Highest id in the class: 0x7f080961, which is 2401 in the low bits and 0x80 above the map
     * block's last id, 0x7f0808e1.
     */
    public static final int zentetec_shape_loading_bg = 0x7f080961;

    /**
     * Runs once, when the class is initialized. Reading any of the compile-time constants above
     * does not trigger it, because those reads are replaced by their values at compile time. It
     * runs on a read of zentetec_maps_map_marker or on another use that initializes the class.
     */
    static 
    {
        // The only assignment of the blank final. Java requires exactly one definite assignment
        // here, so removing it or adding a second one fails compilation. Changing this number
        // changes what callers see at run time without rebuilding them, unlike the other fields,
        // whose old values stay copied in compiled callers.
        zentetec_maps_map_marker = 0x7f0808dc;
    }

    /**
     * Private and empty, so no instance can be created from outside, and nothing in the class uses
     * one.
     */
    private R$drawable()
    {
    }
}
