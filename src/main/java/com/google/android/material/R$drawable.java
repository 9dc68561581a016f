/*
 * Holds a fixed table of named int constants, one per resource name, that other code passes to
 * Android resource calls instead of writing the numbers out. Nothing runs here: there are no
 * methods and no mutable state, and the private constructor leaves the class as a pure namespace.
 * Names are in alphabetical order and the values rise with them, but not without gaps, so callers
 * must always refer to an entry by its field name and never derive one value from another.
 */
package com.google.android.material;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside; every member is reached statically, as R$drawable.name.
 */
public final class R$drawable {
  /**
   * Each field is a public static final int set from a literal, which makes it a compile-time
   * constant: javac copies the number into every class that reads it, so changing a value here has
   * no effect on callers already compiled until they are rebuilt too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230763;
  
  /**
   * Every value in this class is distinct and constant, so any of these fields can serve as a case
   * label in a switch over an id without clashing with another entry here.
   */
  public static final int abc_action_bar_item_background_material = 2131230764;
  
  public static final int abc_btn_borderless_material = 2131230765;
  
  public static final int abc_btn_check_material = 2131230766;
  
  public static final int abc_btn_check_material_anim = 2131230767;
  
  /**
   * This entry and the next differ only in their numeric suffix and hold consecutive values,
   * 2131230768 and 2131230769; the suffix is just part of the name and does not match the offset
   * between the two numbers.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230768;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230769;
  
  public static final int abc_btn_colored_material = 2131230770;
  
  public static final int abc_btn_default_mtrl_shape = 2131230771;
  
  public static final int abc_btn_radio_material = 2131230772;
  
  public static final int abc_btn_radio_material_anim = 2131230773;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230774;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230775;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230776;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230777;
  
  public static final int abc_cab_background_internal_bg = 2131230778;
  
  public static final int abc_cab_background_top_material = 2131230779;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230780;
  
  public static final int abc_control_background_material = 2131230781;
  
  public static final int abc_dialog_material_background = 2131230782;
  
  public static final int abc_edit_text_material = 2131230783;
  
  public static final int abc_ic_ab_back_material = 2131230784;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230785;
  
  public static final int abc_ic_clear_material = 2131230786;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230787;
  
  public static final int abc_ic_go_search_api_material = 2131230788;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230789;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230790;
  
  public static final int abc_ic_menu_overflow_material = 2131230791;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230792;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230793;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230794;
  
  public static final int abc_ic_search_api_material = 2131230795;
  
  public static final int abc_ic_voice_search_api_material = 2131230796;
  
  public static final int abc_item_background_holo_dark = 2131230797;
  
  public static final int abc_item_background_holo_light = 2131230798;
  
  public static final int abc_list_divider_material = 2131230799;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230800;
  
  public static final int abc_list_focused_holo = 2131230801;
  
  public static final int abc_list_longpressed_holo = 2131230802;
  
  public static final int abc_list_pressed_holo_dark = 2131230803;
  
  public static final int abc_list_pressed_holo_light = 2131230804;
  
  /**
   * Renaming a field like this one changes only how source code refers to it; the number callers
   * receive stays 2131230805.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230805;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230806;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230807;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230808;
  
  public static final int abc_list_selector_holo_dark = 2131230809;
  
  public static final int abc_list_selector_holo_light = 2131230810;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230811;
  
  public static final int abc_popup_background_mtrl_mult = 2131230812;
  
  public static final int abc_ratingbar_indicator_material = 2131230813;
  
  public static final int abc_ratingbar_material = 2131230814;
  
  public static final int abc_ratingbar_small_material = 2131230815;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230816;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230817;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230818;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230819;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230820;
  
  public static final int abc_seekbar_thumb_material = 2131230821;
  
  public static final int abc_seekbar_tick_mark_material = 2131230822;
  
  public static final int abc_seekbar_track_material = 2131230823;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230824;
  
  public static final int abc_spinner_textfield_background_material = 2131230825;
  
  public static final int abc_star_black_48dp = 2131230826;
  
  public static final int abc_star_half_black_48dp = 2131230827;
  
  public static final int abc_switch_thumb_material = 2131230828;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230829;
  
  public static final int abc_tab_indicator_material = 2131230830;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230831;
  
  public static final int abc_text_cursor_material = 2131230832;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230833;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230834;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230835;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230836;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230837;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230838;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230839;
  
  public static final int abc_textfield_search_material = 2131230840;
  
  /**
   * Last of the abc_ run. The next field jumps from 2131230841 to 2131230851, a step of 10 rather
   * than 1, which is why no value may be computed by adding an offset to a neighbour.
   */
  public static final int abc_vector_test = 2131230841;
  
  public static final int avd_hide_password = 2131230851;
  
  public static final int avd_show_password = 2131230852;
  
  /**
   * The value jumps by 207 from avd_show_password (2131230852 to 2131231059); the four
   * btn_checkbox_ entries that start here are consecutive, 2131231059 through 2131231062, as are
   * the four btn_radio_ entries that follow.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231059;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231060;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231061;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231062;
  
  public static final int btn_radio_off_mtrl = 2131231063;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231064;
  
  public static final int btn_radio_on_mtrl = 2131231065;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231066;
  
  /**
   * After btn_radio_on_to_off_mtrl_animation at 2131231066 the values resume at 2131231104, a gap
   * of 38, and the five design_ entries then run consecutively to 2131231108.
   */
  public static final int design_fab_background = 2131231104;
  
  public static final int design_ic_visibility = 2131231105;
  
  public static final int design_ic_visibility_off = 2131231106;
  
  public static final int design_password_eye = 2131231107;
  
  public static final int design_snackbar_background = 2131231108;
  
  /**
   * The ic_ entries are spaced unevenly, 2131231137, 2131231165 and 2131231167, so two fields that
   * sit next to each other in this list need not hold neighbouring numbers.
   */
  public static final int ic_arrow_back_black_24 = 2131231137;
  
  public static final int ic_clear_black_24 = 2131231165;
  
  public static final int ic_clock_black_24dp = 2131231167;
  
  public static final int ic_keyboard_black_24dp = 2131231202;
  
  /**
   * These three ic_m3_chip_ entries are consecutive, 2131231217 to 2131231219, and the four
   * ic_mtrl_ entries below run 2131231227 to 2131231230.
   */
  public static final int ic_m3_chip_check = 2131231217;
  
  public static final int ic_m3_chip_checked_circle = 2131231218;
  
  public static final int ic_m3_chip_close = 2131231219;
  
  public static final int ic_mtrl_checked_circle = 2131231227;
  
  public static final int ic_mtrl_chip_checked_black = 2131231228;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231229;
  
  public static final int ic_mtrl_chip_close_circle = 2131231230;
  
  public static final int ic_search_black_24 = 2131231254;
  
  /**
   * From here the m3_ and material_ entries run without a break: 21 fields take the 21 values
   * 2131231407 through 2131231427.
   */
  public static final int m3_appbar_background = 2131231407;
  
  public static final int m3_avd_hide_password = 2131231408;
  
  public static final int m3_avd_show_password = 2131231409;
  
  public static final int m3_password_eye = 2131231410;
  
  public static final int m3_popupmenu_background_overlay = 2131231411;
  
  public static final int m3_radiobutton_ripple = 2131231412;
  
  public static final int m3_selection_control_ripple = 2131231413;
  
  public static final int m3_tabs_background = 2131231414;
  
  public static final int m3_tabs_line_indicator = 2131231415;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231416;
  
  public static final int m3_tabs_transparent_background = 2131231417;
  
  public static final int material_cursor_drawable = 2131231418;
  
  public static final int material_ic_calendar_black_24dp = 2131231419;
  
  public static final int material_ic_clear_black_24dp = 2131231420;
  
  public static final int material_ic_edit_black_24dp = 2131231421;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231422;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231423;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231424;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231425;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231426;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231427;
  
  /**
   * The mtrl_ run is fully consecutive: 37 fields hold 2131231478 through 2131231514, so here
   * alone each field is exactly one above the one before it.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231478;
  
  public static final int mtrl_checkbox_button = 2131231479;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231480;
  
  public static final int mtrl_checkbox_button_icon = 2131231481;
  
  /**
   * The six mtrl_checkbox_button_icon_ pair entries occupy 2131231482 to 2131231487 in name order,
   * so a checked_ prefix sorts before indeterminate_, and that before unchecked_, whatever the
   * pairs denote.
   */
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231482;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231483;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231484;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231485;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231486;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231487;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231488;
  
  public static final int mtrl_dialog_background = 2131231489;
  
  public static final int mtrl_dropdown_arrow = 2131231490;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231491;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231492;
  
  public static final int mtrl_ic_cancel = 2131231493;
  
  public static final int mtrl_ic_check_mark = 2131231494;
  
  public static final int mtrl_ic_checkbox_checked = 2131231495;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131231496;
  
  public static final int mtrl_ic_error = 2131231497;
  
  public static final int mtrl_ic_indeterminate = 2131231498;
  
  public static final int mtrl_navigation_bar_item_background = 2131231499;
  
  public static final int mtrl_popupmenu_background = 2131231500;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231501;
  
  /**
   * Ten mtrl_switch_thumb_ entries follow, 2131231502 to 2131231511, again numbered in
   * alphabetical order of their suffixes rather than in any order of the states the names mention.
   */
  public static final int mtrl_switch_thumb = 2131231502;
  
  public static final int mtrl_switch_thumb_checked = 2131231503;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131231504;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231505;
  
  public static final int mtrl_switch_thumb_pressed = 2131231506;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131231507;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231508;
  
  public static final int mtrl_switch_thumb_unchecked = 2131231509;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231510;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231511;
  
  public static final int mtrl_switch_track = 2131231512;
  
  public static final int mtrl_switch_track_decoration = 2131231513;
  
  public static final int mtrl_tabs_default_indicator = 2131231514;
  
  /**
   * The value steps from 2131231514 to 2131231516, skipping one number after
   * mtrl_tabs_default_indicator.
   */
  public static final int navigation_empty_icon = 2131231516;
  
  public static final int notification_action_background = 2131231519;
  
  public static final int notification_bg = 2131231520;
  
  public static final int notification_bg_low = 2131231521;
  
  public static final int notification_bg_low_normal = 2131231522;
  
  public static final int notification_bg_low_pressed = 2131231523;
  
  public static final int notification_bg_normal = 2131231524;
  
  public static final int notification_bg_normal_pressed = 2131231525;
  
  public static final int notification_icon_background = 2131231526;
  
  /**
   * The notification_ entries rise by one up to 2131231526, then skip to 2131231528 here, so this
   * field is two above the previous one.
   */
  public static final int notification_template_icon_bg = 2131231528;
  
  public static final int notification_template_icon_low_bg = 2131231529;
  
  public static final int notification_tile_bg = 2131231530;
  
  public static final int notify_panel_notification_icon_bg = 2131231532;
  
  /**
   * This value is 211 above notify_panel_notification_icon_bg (2131231532 to 2131231743), the
   * widest gap in the class.
   */
  public static final int test_level_drawable = 2131231743;
  
  public static final int tooltip_frame_dark = 2131231746;
  
  /**
   * Largest value in the class, 2131231747, still below Integer.MAX_VALUE of 2147483647, so every
   * entry is a positive signed int and fits an int parameter without narrowing or sign change.
   */
  public static final int tooltip_frame_light = 2131231747;
  
  /**
   * Private and empty, so no instance can be created from outside; the class body itself never
   * calls it.
   */
  private R$drawable() {}
}
