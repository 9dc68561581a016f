/*
 * Maps 746 names to fixed int identifiers and holds no logic or mutable state: a caller reads a
 * field by name and passes the int on, so only the number travels at run time. Every value shares
 * the high half 0x7f06 and differs only in the low 16 bits, from 0x0004 up to 0x0463. Fields
 * appear in ascending order of their names, compared character by character, and the values rise
 * in that same order, so the listing doubles as a sorted index. Each field is a compile-time
 * constant, so its value is copied into every class that reads it when that class is compiled.
 */
package com.zy.gamlib;

/**
 * Final, with a private constructor as its only constructor, so it can neither be subclassed nor
 * instantiated from outside and is used only through its static fields. A changed value reaches a
 * reader only after that reader is recompiled, because the constant was folded into the reader's
 * own class file. Mixing freshly built and stale classes can leave two parts of the program
 * holding different ints for one name. Being constant variables, these fields may also serve as
 * switch case labels and annotation element values.
 */
public final class R$color {
  /**
   * The seven _xpopup fields run from 0x7f060004 to 0x7f06000a with no gaps, each one above the
   * previous. They come first because '_' (0x5F) sorts before every lowercase letter (0x61 and up)
   * in character order.
   */
  public static final int _xpopup_content_color = 0x7f060004;

  public static final int _xpopup_dark_color = 0x7f060005;

  public static final int _xpopup_light_color = 0x7f060006;

  /**
   * The names agree up to "_xpopup_list_d", then 'a' of "dark" sorts before 'i' of "divider". So
   * the dark divider takes 0x7f060007 and the plain divider takes 0x7f060008.
   */
  public static final int _xpopup_list_dark_divider = 0x7f060007;

  public static final int _xpopup_list_divider = 0x7f060008;

  public static final int _xpopup_title_color = 0x7f060009;

  public static final int _xpopup_white_color = 0x7f06000a;

  /**
   * The 25 abc_ fields run unbroken from 0x7f06000b to 0x7f060023: 0x23 minus 0x0b is 0x18, which
   * is 24, plus one gives 25.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;

  public static final int abc_btn_colored_text_material = 0x7f06000e;

  public static final int abc_color_highlight_material = 0x7f06000f;

  public static final int abc_decor_view_status_guard = 0x7f060010;

  public static final int abc_decor_view_status_guard_light = 0x7f060011;

  public static final int abc_hint_foreground_material_dark = 0x7f060012;

  public static final int abc_hint_foreground_material_light = 0x7f060013;

  /**
   * The names agree up to "abc_primary_text_", then 'd' of "disable" sorts before 'm' of
   * "material". So both disable_only entries (0x14, 0x15) precede the plain material pair (0x16,
   * 0x17).
   */
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060014;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060015;

  public static final int abc_primary_text_material_dark = 0x7f060016;

  public static final int abc_primary_text_material_light = 0x7f060017;

  /**
   * A name that is a prefix of another sorts first. abc_search_url_text takes 0x7f060018, and its
   * _normal, _pressed and _selected variants follow at 0x19, 0x1a and 0x1b in alphabetical order.
   */
  public static final int abc_search_url_text = 0x7f060018;

  public static final int abc_search_url_text_normal = 0x7f060019;

  public static final int abc_search_url_text_pressed = 0x7f06001a;

  public static final int abc_search_url_text_selected = 0x7f06001b;

  public static final int abc_secondary_text_material_dark = 0x7f06001c;

  public static final int abc_secondary_text_material_light = 0x7f06001d;

  public static final int abc_tint_btn_checkable = 0x7f06001e;

  public static final int abc_tint_default = 0x7f06001f;

  public static final int abc_tint_edittext = 0x7f060020;

  public static final int abc_tint_seek_thumb = 0x7f060021;

  public static final int abc_tint_spinner = 0x7f060022;

  public static final int abc_tint_switch_track = 0x7f060023;

  /**
   * Wherever a dark and a light variant share a stem, as here, the dark one comes first ('d'
   * before 'l') and the light one is exactly one higher: 0x7f060024 and 0x7f060025.
   */
  public static final int accent_material_dark = 0x7f060024;

  public static final int accent_material_light = 0x7f060025;

  /**
   * The three album entries occupy 0x7f060026 to 0x7f060028. "count" precedes "name", which
   * precedes "s_background", because "item_" sorts before "items".
   */
  public static final int album_item_count_easy_photos = 0x7f060026;

  public static final int album_item_name_easy_photos = 0x7f060027;

  public static final int album_items_background_easy_photos = 0x7f060028;

  /**
   * After 0x7f06002a the next field takes 0x7f06002f, so 0x2b through 0x2e are not used in this
   * listing. An id therefore cannot be derived by adding an offset to a neighbouring field; always
   * read it by name.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060029;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002a;

  /**
   * The four background entries fill 0x7f06002f to 0x7f060032. "floating" sorts before "material",
   * so the floating pair comes first, each in dark-then-light order.
   */
  public static final int background_floating_material_dark = 0x7f06002f;

  public static final int background_floating_material_light = 0x7f060030;

  public static final int background_material_dark = 0x7f060031;

  public static final int background_material_light = 0x7f060032;

  /**
   * The ten base_ fields run from 0x7f060038 to 0x7f060041 across the 0x3f to 0x40 boundary. By
   * the prefix rule, base_colorPrimary (0x3b) sits just before base_colorPrimaryDark (0x3c).
   */
  public static final int base_black = 0x7f060038;

  public static final int base_colorAccent = 0x7f060039;

  public static final int base_colorDisable = 0x7f06003a;

  public static final int base_colorPrimary = 0x7f06003b;

  public static final int base_colorPrimaryDark = 0x7f06003c;

  public static final int base_gray_ededed = 0x7f06003d;

  public static final int base_red_ff4333 = 0x7f06003e;

  public static final int base_textSecond = 0x7f06003f;

  public static final int base_transparent = 0x7f060040;

  public static final int base_white = 0x7f060041;

  /**
   * black takes 0x7f060046 and black_font_color takes 0x7f06004c, six apart, even though the two
   * names are neighbours in sort order.
   */
  public static final int black = 0x7f060046;

  public static final int black_font_color = 0x7f06004c;

  /**
   * The six bright_foreground entries fill 0x4f to 0x54. The disabled pair, then the inverse pair,
   * then the plain material pair follow the character order 'd' < 'i' < 'm'.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f06004f;

  public static final int bright_foreground_disabled_material_light = 0x7f060050;

  public static final int bright_foreground_inverse_material_dark = 0x7f060051;

  public static final int bright_foreground_inverse_material_light = 0x7f060052;

  public static final int bright_foreground_material_dark = 0x7f060053;

  public static final int bright_foreground_material_light = 0x7f060054;

  /**
   * The button pair takes 0x5c and 0x5d. The entries that follow continue without a gap from 0x5f
   * through 0x64 across two different name prefixes.
   */
  public static final int button_material_dark = 0x7f06005c;

  public static final int button_material_light = 0x7f06005d;

  public static final int call_notification_answer_color = 0x7f06005f;

  public static final int call_notification_decline_color = 0x7f060060;

  public static final int cardview_dark_background = 0x7f060061;

  public static final int cardview_light_background = 0x7f060062;

  public static final int cardview_shadow_end_color = 0x7f060063;

  public static final int cardview_shadow_start_color = 0x7f060064;

  /**
   * These three names mix case, and ordering uses raw character codes. Uppercase letters (0x41 to
   * 0x5A) are compared as they stand, so colorAccent ('A') precedes colorPrimaryDark ('P'), which
   * precedes colorWhite ('W'). Their values 0x6a, 0x6e and 0x70 are not adjacent.
   */
  public static final int colorAccent = 0x7f06006a;

  public static final int colorPrimaryDark = 0x7f06006e;

  public static final int colorWhite = 0x7f060070;

  /**
   * The 38 design_ fields run unbroken from 0x7f0600c5 to 0x7f0600ea, which is 234 minus 197 plus
   * one. The step from colorWhite at 0x70 up to 0xc5 skips 84 values.
   */
  public static final int design_bottom_navigation_shadow_color = 0x7f0600c5;

  public static final int design_box_stroke_color = 0x7f0600c6;

  /**
   * Thirteen design_dark_default_color_ entries (0xc7 to 0xd3) mirror the thirteen
   * design_default_color_ entries (0xd4 to 0xe0). In this listing each light id equals its dark
   * counterpart plus 13: background 0xc7 + 0xd = 0xd4, and primary 0xce + 0xd = 0xdb.
   */
  public static final int design_dark_default_color_background = 0x7f0600c7;

  public static final int design_dark_default_color_error = 0x7f0600c8;

  public static final int design_dark_default_color_on_background = 0x7f0600c9;

  public static final int design_dark_default_color_on_error = 0x7f0600ca;

  public static final int design_dark_default_color_on_primary = 0x7f0600cb;

  public static final int design_dark_default_color_on_secondary = 0x7f0600cc;

  public static final int design_dark_default_color_on_surface = 0x7f0600cd;

  public static final int design_dark_default_color_primary = 0x7f0600ce;

  public static final int design_dark_default_color_primary_dark = 0x7f0600cf;

  public static final int design_dark_default_color_primary_variant = 0x7f0600d0;

  public static final int design_dark_default_color_secondary = 0x7f0600d1;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600d2;

  public static final int design_dark_default_color_surface = 0x7f0600d3;

  /**
   * design_default_color_ sorts after design_dark_default_color_ because 'a' of "dark" precedes
   * 'e' of "default".
   */
  public static final int design_default_color_background = 0x7f0600d4;

  public static final int design_default_color_error = 0x7f0600d5;

  public static final int design_default_color_on_background = 0x7f0600d6;

  public static final int design_default_color_on_error = 0x7f0600d7;

  public static final int design_default_color_on_primary = 0x7f0600d8;

  public static final int design_default_color_on_secondary = 0x7f0600d9;

  public static final int design_default_color_on_surface = 0x7f0600da;

  public static final int design_default_color_primary = 0x7f0600db;

  public static final int design_default_color_primary_dark = 0x7f0600dc;

  public static final int design_default_color_primary_variant = 0x7f0600dd;

  public static final int design_default_color_secondary = 0x7f0600de;

  public static final int design_default_color_secondary_variant = 0x7f0600df;

  public static final int design_default_color_surface = 0x7f0600e0;

  public static final int design_error = 0x7f0600e1;

  /**
   * The seven fab entries fill 0xe2 to 0xe8. The shadow triple is ordered end, mid, start, and the
   * stroke quartet end_inner, end_outer, top_inner, top_outer, in plain character order rather
   * than visual order.
   */
  public static final int design_fab_shadow_end_color = 0x7f0600e2;

  public static final int design_fab_shadow_mid_color = 0x7f0600e3;

  public static final int design_fab_shadow_start_color = 0x7f0600e4;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600e5;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600e6;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600e7;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600e8;

  public static final int design_icon_tint = 0x7f0600e9;

  public static final int design_snackbar_background_color = 0x7f0600ea;

  /**
   * The dim_foreground group fills 0xed to 0xf0. Its disabled pair precedes the material pair
   * because 'd' sorts before 'm'.
   */
  public static final int dim_foreground_disabled_material_dark = 0x7f0600ed;

  public static final int dim_foreground_disabled_material_light = 0x7f0600ee;

  public static final int dim_foreground_material_dark = 0x7f0600ef;

  public static final int dim_foreground_material_light = 0x7f0600f0;

  /**
   * The eight easy_photos entries run from 0x7f0600fb to 0x7f060102, crossing the 0xff to 0x100
   * boundary. bar_primary (0xfb) precedes bar_primary_dark (0xfc) by the prefix rule.
   */
  public static final int easy_photos_bar_primary = 0x7f0600fb;

  public static final int easy_photos_bar_primary_dark = 0x7f0600fc;

  public static final int easy_photos_bar_primary_translation = 0x7f0600fd;

  public static final int easy_photos_bg_primary = 0x7f0600fe;

  public static final int easy_photos_fg_accent = 0x7f0600ff;

  public static final int easy_photos_fg_primary = 0x7f060100;

  public static final int easy_photos_fg_primary_dark = 0x7f060101;

  public static final int easy_photos_status_bar = 0x7f060102;

  /**
   * Digits are compared as characters, not as numbers. So gray_1 (0x104) is followed by gray_10
   * (0x105) and then gray_7 (0x106); "10" precedes "7" because '1' < '7'.
   */
  public static final int emui_color_gray_1 = 0x7f060104;

  public static final int emui_color_gray_10 = 0x7f060105;

  public static final int emui_color_gray_7 = 0x7f060106;

  public static final int error_color_material_dark = 0x7f060107;

  public static final int error_color_material_light = 0x7f060108;

  /**
   * The 22 fin_mop_plugins fields run unbroken from 0x7f060110 to 0x7f060125. Inside, each plain
   * name precedes its suffixed form, for example color_blue at 0x110 and color_blue_pressed at
   * 0x111.
   */
  public static final int fin_mop_plugins_color_blue = 0x7f060110;

  public static final int fin_mop_plugins_color_blue_pressed = 0x7f060111;

  public static final int fin_mop_plugins_color_dialog_divider = 0x7f060112;

  public static final int fin_mop_plugins_color_dialog_item_normal = 0x7f060113;

  public static final int fin_mop_plugins_color_dialog_item_pressed = 0x7f060114;

  public static final int fin_mop_plugins_color_dialog_space = 0x7f060115;

  public static final int fin_mop_plugins_color_divider = 0x7f060116;

  public static final int fin_mop_plugins_color_edt_bg = 0x7f060117;

  public static final int fin_mop_plugins_color_edt_hint = 0x7f060118;

  public static final int fin_mop_plugins_color_item_address = 0x7f060119;

  public static final int fin_mop_plugins_color_item_normal = 0x7f06011a;

  public static final int fin_mop_plugins_color_item_pressed = 0x7f06011b;

  public static final int fin_mop_plugins_color_item_title = 0x7f06011c;

  public static final int fin_mop_plugins_color_location_radius_fill = 0x7f06011d;

  public static final int fin_mop_plugins_color_panel = 0x7f06011e;

  public static final int fin_mop_plugins_color_text_address = 0x7f06011f;

  public static final int fin_mop_plugins_color_text_black = 0x7f060120;

  public static final int fin_mop_plugins_color_text_cancel = 0x7f060121;

  public static final int fin_mop_plugins_color_text_dark = 0x7f060122;

  public static final int fin_mop_plugins_color_text_gray = 0x7f060123;

  public static final int fin_mop_plugins_color_text_span = 0x7f060124;

  public static final int fin_mop_plugins_color_text_title = 0x7f060125;

  /**
   * The foreground pair takes 0x128 and 0x129, and the highlighted_text pair takes 0x135 and
   * 0x136. Each keeps the dark-then-light order with a step of one.
   */
  public static final int foreground_material_dark = 0x7f060128;

  public static final int foreground_material_light = 0x7f060129;

  public static final int highlighted_text_material_dark = 0x7f060135;

  public static final int highlighted_text_material_light = 0x7f060136;

  /**
   * The m3_ block is the longest unbroken run here: 335 fields from 0x7f06014f to 0x7f06029d,
   * since 0x29d minus 0x14f is 0x14e, which is 334, plus one.
   */
  public static final int m3_appbar_overlay_color = 0x7f06014f;

  public static final int m3_assist_chip_icon_tint_color = 0x7f060150;

  public static final int m3_assist_chip_stroke_color = 0x7f060151;

  public static final int m3_button_background_color_selector = 0x7f060152;

  public static final int m3_button_foreground_color_selector = 0x7f060153;

  public static final int m3_button_outline_color_selector = 0x7f060154;

  public static final int m3_button_ripple_color = 0x7f060155;

  public static final int m3_button_ripple_color_selector = 0x7f060156;

  public static final int m3_calendar_item_disabled_text = 0x7f060157;

  public static final int m3_calendar_item_stroke_color = 0x7f060158;

  public static final int m3_card_foreground_color = 0x7f060159;

  public static final int m3_card_ripple_color = 0x7f06015a;

  public static final int m3_card_stroke_color = 0x7f06015b;

  public static final int m3_checkbox_button_icon_tint = 0x7f06015c;

  public static final int m3_checkbox_button_tint = 0x7f06015d;

  public static final int m3_chip_assist_text_color = 0x7f06015e;

  public static final int m3_chip_background_color = 0x7f06015f;

  public static final int m3_chip_ripple_color = 0x7f060160;

  public static final int m3_chip_stroke_color = 0x7f060161;

  public static final int m3_chip_text_color = 0x7f060162;

  /**
   * Four five-member groups sit back to back: m3_dark_ at 0x163 to 0x167, m3_default_color_ at
   * 0x168 and 0x169 (two members), m3_dynamic_dark_ at 0x16a to 0x16e, and the plain m3_dynamic_
   * entries at 0x16f to 0x173. Within m3_dynamic_, "dark" sorts before "default", which sorts
   * before "highlighted".
   */
  public static final int m3_dark_default_color_primary_text = 0x7f060163;

  public static final int m3_dark_default_color_secondary_text = 0x7f060164;

  public static final int m3_dark_highlighted_text = 0x7f060165;

  public static final int m3_dark_hint_foreground = 0x7f060166;

  public static final int m3_dark_primary_text_disable_only = 0x7f060167;

  public static final int m3_default_color_primary_text = 0x7f060168;

  public static final int m3_default_color_secondary_text = 0x7f060169;

  public static final int m3_dynamic_dark_default_color_primary_text = 0x7f06016a;

  public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f06016b;

  public static final int m3_dynamic_dark_highlighted_text = 0x7f06016c;

  public static final int m3_dynamic_dark_hint_foreground = 0x7f06016d;

  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f06016e;

  public static final int m3_dynamic_default_color_primary_text = 0x7f06016f;

  public static final int m3_dynamic_default_color_secondary_text = 0x7f060170;

  public static final int m3_dynamic_highlighted_text = 0x7f060171;

  public static final int m3_dynamic_hint_foreground = 0x7f060172;

  public static final int m3_dynamic_primary_text_disable_only = 0x7f060173;

  public static final int m3_efab_ripple_color_selector = 0x7f060174;

  public static final int m3_elevated_chip_background_color = 0x7f060175;

  public static final int m3_fab_efab_background_color_selector = 0x7f060176;

  public static final int m3_fab_efab_foreground_color_selector = 0x7f060177;

  public static final int m3_fab_ripple_color_selector = 0x7f060178;

  public static final int m3_filled_icon_button_container_color_selector = 0x7f060179;

  public static final int m3_highlighted_text = 0x7f06017a;

  public static final int m3_hint_foreground = 0x7f06017b;

  public static final int m3_icon_button_icon_color_selector = 0x7f06017c;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f06017d;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f06017e;

  public static final int m3_navigation_bar_ripple_color_selector = 0x7f06017f;

  public static final int m3_navigation_item_background_color = 0x7f060180;

  public static final int m3_navigation_item_icon_tint = 0x7f060181;

  public static final int m3_navigation_item_ripple_color = 0x7f060182;

  public static final int m3_navigation_item_text_color = 0x7f060183;

  public static final int m3_popupmenu_overlay_color = 0x7f060184;

  public static final int m3_primary_text_disable_only = 0x7f060185;

  public static final int m3_radiobutton_button_tint = 0x7f060186;

  public static final int m3_radiobutton_ripple_tint = 0x7f060187;

  /**
   * m3_ref_palette_black (0x188) opens the palette and m3_ref_palette_white (0x218) closes it.
   * Between them are five dynamic tone sets (0x189 to 0x1c9, 65 fields) and six static tone sets
   * (0x1ca to 0x217, 78 fields), each set holding 13 tones.
   */
  public static final int m3_ref_palette_black = 0x7f060188;

  /**
   * Tones sort as text: 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99. So neutral10 is 0x18a,
   * neutral100 is 0x18b and neutral20 is 0x18c. Find a tone's slot by its name; arithmetic on the
   * tone number gives the wrong field.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 0x7f060189;

  public static final int m3_ref_palette_dynamic_neutral10 = 0x7f06018a;

  public static final int m3_ref_palette_dynamic_neutral100 = 0x7f06018b;

  public static final int m3_ref_palette_dynamic_neutral20 = 0x7f06018c;

  public static final int m3_ref_palette_dynamic_neutral30 = 0x7f06018d;

  public static final int m3_ref_palette_dynamic_neutral40 = 0x7f06018e;

  public static final int m3_ref_palette_dynamic_neutral50 = 0x7f06018f;

  public static final int m3_ref_palette_dynamic_neutral60 = 0x7f060190;

  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f060191;

  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f060192;

  public static final int m3_ref_palette_dynamic_neutral90 = 0x7f060193;

  public static final int m3_ref_palette_dynamic_neutral95 = 0x7f060194;

  public static final int m3_ref_palette_dynamic_neutral99 = 0x7f060195;

  /**
   * All numeric neutral tones sort before the neutral_variant set because, after "neutral", a
   * digit such as '9' (0x39) precedes '_' (0x5F). Each set starts 13 above the last: 0x189 + 0xd =
   * 0x196.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060196;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060197;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060198;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060199;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06019a;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06019b;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06019c;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f06019d;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f06019e;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f06019f;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601a0;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601a1;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601a2;

  /**
   * The dynamic primary set begins at 0x1a3, which is 0x196 + 0xd, keeping the 13-per-set stride.
   * Secondary follows at 0x1b0 and tertiary at 0x1bd.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 0x7f0601a3;

  public static final int m3_ref_palette_dynamic_primary10 = 0x7f0601a4;

  public static final int m3_ref_palette_dynamic_primary100 = 0x7f0601a5;

  public static final int m3_ref_palette_dynamic_primary20 = 0x7f0601a6;

  public static final int m3_ref_palette_dynamic_primary30 = 0x7f0601a7;

  public static final int m3_ref_palette_dynamic_primary40 = 0x7f0601a8;

  public static final int m3_ref_palette_dynamic_primary50 = 0x7f0601a9;

  public static final int m3_ref_palette_dynamic_primary60 = 0x7f0601aa;

  public static final int m3_ref_palette_dynamic_primary70 = 0x7f0601ab;

  public static final int m3_ref_palette_dynamic_primary80 = 0x7f0601ac;

  public static final int m3_ref_palette_dynamic_primary90 = 0x7f0601ad;

  public static final int m3_ref_palette_dynamic_primary95 = 0x7f0601ae;

  public static final int m3_ref_palette_dynamic_primary99 = 0x7f0601af;

  public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0601b0;

  public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0601b1;

  public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0601b2;

  public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0601b3;

  public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0601b4;

  public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0601b5;

  public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0601b6;

  public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0601b7;

  public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0601b8;

  public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0601b9;

  public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0601ba;

  public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0601bb;

  public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0601bc;

  public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0601bd;

  public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0601be;

  public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0601bf;

  public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0601c0;

  public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0601c1;

  public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0601c2;

  public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0601c3;

  public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0601c4;

  public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0601c5;

  public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0601c6;

  public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0601c7;

  public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0601c8;

  public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0601c9;

  /**
   * The static palette has an error tone set at 0x1ca to 0x1d6 that the dynamic palette above has
   * not. The dynamic block ends at tertiary99 (0x1c9), and error0 follows at 0x1ca because
   * "dynamic" sorts before "error".
   */
  public static final int m3_ref_palette_error0 = 0x7f0601ca;

  public static final int m3_ref_palette_error10 = 0x7f0601cb;

  public static final int m3_ref_palette_error100 = 0x7f0601cc;

  public static final int m3_ref_palette_error20 = 0x7f0601cd;

  public static final int m3_ref_palette_error30 = 0x7f0601ce;

  public static final int m3_ref_palette_error40 = 0x7f0601cf;

  public static final int m3_ref_palette_error50 = 0x7f0601d0;

  public static final int m3_ref_palette_error60 = 0x7f0601d1;

  public static final int m3_ref_palette_error70 = 0x7f0601d2;

  public static final int m3_ref_palette_error80 = 0x7f0601d3;

  public static final int m3_ref_palette_error90 = 0x7f0601d4;

  public static final int m3_ref_palette_error95 = 0x7f0601d5;

  public static final int m3_ref_palette_error99 = 0x7f0601d6;

  /**
   * Static neutral starts at 0x1d7, thirteen after error0 at 0x1ca. Neutral_variant, primary,
   * secondary and tertiary follow at 0x1e4, 0x1f1, 0x1fe and 0x20b.
   */
  public static final int m3_ref_palette_neutral0 = 0x7f0601d7;

  public static final int m3_ref_palette_neutral10 = 0x7f0601d8;

  public static final int m3_ref_palette_neutral100 = 0x7f0601d9;

  public static final int m3_ref_palette_neutral20 = 0x7f0601da;

  public static final int m3_ref_palette_neutral30 = 0x7f0601db;

  public static final int m3_ref_palette_neutral40 = 0x7f0601dc;

  public static final int m3_ref_palette_neutral50 = 0x7f0601dd;

  public static final int m3_ref_palette_neutral60 = 0x7f0601de;

  public static final int m3_ref_palette_neutral70 = 0x7f0601df;

  public static final int m3_ref_palette_neutral80 = 0x7f0601e0;

  public static final int m3_ref_palette_neutral90 = 0x7f0601e1;

  public static final int m3_ref_palette_neutral95 = 0x7f0601e2;

  public static final int m3_ref_palette_neutral99 = 0x7f0601e3;

  public static final int m3_ref_palette_neutral_variant0 = 0x7f0601e4;

  public static final int m3_ref_palette_neutral_variant10 = 0x7f0601e5;

  public static final int m3_ref_palette_neutral_variant100 = 0x7f0601e6;

  public static final int m3_ref_palette_neutral_variant20 = 0x7f0601e7;

  public static final int m3_ref_palette_neutral_variant30 = 0x7f0601e8;

  public static final int m3_ref_palette_neutral_variant40 = 0x7f0601e9;

  public static final int m3_ref_palette_neutral_variant50 = 0x7f0601ea;

  public static final int m3_ref_palette_neutral_variant60 = 0x7f0601eb;

  public static final int m3_ref_palette_neutral_variant70 = 0x7f0601ec;

  public static final int m3_ref_palette_neutral_variant80 = 0x7f0601ed;

  public static final int m3_ref_palette_neutral_variant90 = 0x7f0601ee;

  public static final int m3_ref_palette_neutral_variant95 = 0x7f0601ef;

  public static final int m3_ref_palette_neutral_variant99 = 0x7f0601f0;

  public static final int m3_ref_palette_primary0 = 0x7f0601f1;

  public static final int m3_ref_palette_primary10 = 0x7f0601f2;

  public static final int m3_ref_palette_primary100 = 0x7f0601f3;

  public static final int m3_ref_palette_primary20 = 0x7f0601f4;

  public static final int m3_ref_palette_primary30 = 0x7f0601f5;

  public static final int m3_ref_palette_primary40 = 0x7f0601f6;

  public static final int m3_ref_palette_primary50 = 0x7f0601f7;

  public static final int m3_ref_palette_primary60 = 0x7f0601f8;

  public static final int m3_ref_palette_primary70 = 0x7f0601f9;

  public static final int m3_ref_palette_primary80 = 0x7f0601fa;

  public static final int m3_ref_palette_primary90 = 0x7f0601fb;

  public static final int m3_ref_palette_primary95 = 0x7f0601fc;

  public static final int m3_ref_palette_primary99 = 0x7f0601fd;

  public static final int m3_ref_palette_secondary0 = 0x7f0601fe;

  public static final int m3_ref_palette_secondary10 = 0x7f0601ff;

  public static final int m3_ref_palette_secondary100 = 0x7f060200;

  public static final int m3_ref_palette_secondary20 = 0x7f060201;

  public static final int m3_ref_palette_secondary30 = 0x7f060202;

  public static final int m3_ref_palette_secondary40 = 0x7f060203;

  public static final int m3_ref_palette_secondary50 = 0x7f060204;

  public static final int m3_ref_palette_secondary60 = 0x7f060205;

  public static final int m3_ref_palette_secondary70 = 0x7f060206;

  public static final int m3_ref_palette_secondary80 = 0x7f060207;

  public static final int m3_ref_palette_secondary90 = 0x7f060208;

  public static final int m3_ref_palette_secondary95 = 0x7f060209;

  public static final int m3_ref_palette_secondary99 = 0x7f06020a;

  public static final int m3_ref_palette_tertiary0 = 0x7f06020b;

  public static final int m3_ref_palette_tertiary10 = 0x7f06020c;

  public static final int m3_ref_palette_tertiary100 = 0x7f06020d;

  public static final int m3_ref_palette_tertiary20 = 0x7f06020e;

  public static final int m3_ref_palette_tertiary30 = 0x7f06020f;

  public static final int m3_ref_palette_tertiary40 = 0x7f060210;

  public static final int m3_ref_palette_tertiary50 = 0x7f060211;

  public static final int m3_ref_palette_tertiary60 = 0x7f060212;

  public static final int m3_ref_palette_tertiary70 = 0x7f060213;

  public static final int m3_ref_palette_tertiary80 = 0x7f060214;

  public static final int m3_ref_palette_tertiary90 = 0x7f060215;

  public static final int m3_ref_palette_tertiary95 = 0x7f060216;

  public static final int m3_ref_palette_tertiary99 = 0x7f060217;

  public static final int m3_ref_palette_white = 0x7f060218;

  /**
   * After the palette, four slider colors fill 0x21b to 0x21e and two switch tints fill 0x21f and
   * 0x220. Here "halo" and "inactive" sit between "active" and "thumb" by character order.
   */
  public static final int m3_selection_control_ripple_color_selector = 0x7f060219;

  public static final int m3_simple_item_ripple_color = 0x7f06021a;

  public static final int m3_slider_active_track_color = 0x7f06021b;

  public static final int m3_slider_halo_color = 0x7f06021c;

  public static final int m3_slider_inactive_track_color = 0x7f06021d;

  public static final int m3_slider_thumb_color = 0x7f06021e;

  public static final int m3_switch_thumb_tint = 0x7f06021f;

  public static final int m3_switch_track_tint = 0x7f060220;

  /**
   * Four sys_color sets follow in the order dark, dynamic_dark, dynamic_light, light, since "dark"
   * < "dynamic" < "light". The static sets have 27 members (0x221 to 0x23b and 0x26a to 0x284);
   * the dynamic sets have 23. The four-member difference is the error, error_container, on_error
   * and on_error_container entries, which appear only in the static sets.
   */
  public static final int m3_sys_color_dark_background = 0x7f060221;

  public static final int m3_sys_color_dark_error = 0x7f060222;

  public static final int m3_sys_color_dark_error_container = 0x7f060223;

  public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060224;

  public static final int m3_sys_color_dark_inverse_primary = 0x7f060225;

  public static final int m3_sys_color_dark_inverse_surface = 0x7f060226;

  public static final int m3_sys_color_dark_on_background = 0x7f060227;

  public static final int m3_sys_color_dark_on_error = 0x7f060228;

  public static final int m3_sys_color_dark_on_error_container = 0x7f060229;

  public static final int m3_sys_color_dark_on_primary = 0x7f06022a;

  public static final int m3_sys_color_dark_on_primary_container = 0x7f06022b;

  public static final int m3_sys_color_dark_on_secondary = 0x7f06022c;

  public static final int m3_sys_color_dark_on_secondary_container = 0x7f06022d;

  public static final int m3_sys_color_dark_on_surface = 0x7f06022e;

  public static final int m3_sys_color_dark_on_surface_variant = 0x7f06022f;

  public static final int m3_sys_color_dark_on_tertiary = 0x7f060230;

  public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060231;

  public static final int m3_sys_color_dark_outline = 0x7f060232;

  public static final int m3_sys_color_dark_outline_variant = 0x7f060233;

  public static final int m3_sys_color_dark_primary = 0x7f060234;

  public static final int m3_sys_color_dark_primary_container = 0x7f060235;

  public static final int m3_sys_color_dark_secondary = 0x7f060236;

  public static final int m3_sys_color_dark_secondary_container = 0x7f060237;

  public static final int m3_sys_color_dark_surface = 0x7f060238;

  public static final int m3_sys_color_dark_surface_variant = 0x7f060239;

  public static final int m3_sys_color_dark_tertiary = 0x7f06023a;

  public static final int m3_sys_color_dark_tertiary_container = 0x7f06023b;

  /**
   * The 23 dynamic_dark entries fill 0x23c to 0x252, with inverse_on_surface, inverse_primary and
   * inverse_surface sorted ahead of on_background.
   */
  public static final int m3_sys_color_dynamic_dark_background = 0x7f06023c;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f06023d;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f06023e;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06023f;

  public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060240;

  public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060241;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060242;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060243;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060244;

  public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060245;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060246;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060247;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060248;

  public static final int m3_sys_color_dynamic_dark_outline = 0x7f060249;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f06024a;

  public static final int m3_sys_color_dynamic_dark_primary = 0x7f06024b;

  public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f06024c;

  public static final int m3_sys_color_dynamic_dark_secondary = 0x7f06024d;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f06024e;

  public static final int m3_sys_color_dynamic_dark_surface = 0x7f06024f;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060250;

  public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060251;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060252;

  /**
   * dynamic_light lists the same 23 members as dynamic_dark, each exactly 23 (0x17) higher. For
   * example, background is 0x23c + 0x17 = 0x253 and primary is 0x24b + 0x17 = 0x262.
   */
  public static final int m3_sys_color_dynamic_light_background = 0x7f060253;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060254;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060255;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060256;

  public static final int m3_sys_color_dynamic_light_on_background = 0x7f060257;

  public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060258;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060259;

  public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f06025a;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f06025b;

  public static final int m3_sys_color_dynamic_light_on_surface = 0x7f06025c;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06025d;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f06025e;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06025f;

  public static final int m3_sys_color_dynamic_light_outline = 0x7f060260;

  public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f060261;

  public static final int m3_sys_color_dynamic_light_primary = 0x7f060262;

  public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060263;

  public static final int m3_sys_color_dynamic_light_secondary = 0x7f060264;

  public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060265;

  public static final int m3_sys_color_dynamic_light_surface = 0x7f060266;

  public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060267;

  public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060268;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060269;

  /**
   * Each static light entry is its dark counterpart plus 73 (0x49), which is 27 + 23 + 23 for the
   * three sets between them. For example, background is 0x221 + 0x49 = 0x26a and primary is 0x234
   * + 0x49 = 0x27d. This holds in this listing only; read ids by name.
   */
  public static final int m3_sys_color_light_background = 0x7f06026a;

  public static final int m3_sys_color_light_error = 0x7f06026b;

  public static final int m3_sys_color_light_error_container = 0x7f06026c;

  public static final int m3_sys_color_light_inverse_on_surface = 0x7f06026d;

  public static final int m3_sys_color_light_inverse_primary = 0x7f06026e;

  public static final int m3_sys_color_light_inverse_surface = 0x7f06026f;

  public static final int m3_sys_color_light_on_background = 0x7f060270;

  public static final int m3_sys_color_light_on_error = 0x7f060271;

  public static final int m3_sys_color_light_on_error_container = 0x7f060272;

  public static final int m3_sys_color_light_on_primary = 0x7f060273;

  public static final int m3_sys_color_light_on_primary_container = 0x7f060274;

  public static final int m3_sys_color_light_on_secondary = 0x7f060275;

  public static final int m3_sys_color_light_on_secondary_container = 0x7f060276;

  public static final int m3_sys_color_light_on_surface = 0x7f060277;

  public static final int m3_sys_color_light_on_surface_variant = 0x7f060278;

  public static final int m3_sys_color_light_on_tertiary = 0x7f060279;

  public static final int m3_sys_color_light_on_tertiary_container = 0x7f06027a;

  public static final int m3_sys_color_light_outline = 0x7f06027b;

  public static final int m3_sys_color_light_outline_variant = 0x7f06027c;

  public static final int m3_sys_color_light_primary = 0x7f06027d;

  public static final int m3_sys_color_light_primary_container = 0x7f06027e;

  public static final int m3_sys_color_light_secondary = 0x7f06027f;

  public static final int m3_sys_color_light_secondary_container = 0x7f060280;

  public static final int m3_sys_color_light_surface = 0x7f060281;

  public static final int m3_sys_color_light_surface_variant = 0x7f060282;

  public static final int m3_sys_color_light_tertiary = 0x7f060283;

  public static final int m3_sys_color_light_tertiary_container = 0x7f060284;

  /**
   * Six tabs entries fill 0x285 to 0x28a. Each plain name precedes its _secondary form by the
   * prefix rule, so icon_color is 0x285 and icon_color_secondary is 0x286.
   */
  public static final int m3_tabs_icon_color = 0x7f060285;

  public static final int m3_tabs_icon_color_secondary = 0x7f060286;

  public static final int m3_tabs_ripple_color = 0x7f060287;

  public static final int m3_tabs_ripple_color_secondary = 0x7f060288;

  public static final int m3_tabs_text_color = 0x7f060289;

  public static final int m3_tabs_text_color_secondary = 0x7f06028a;

  public static final int m3_text_button_background_color_selector = 0x7f06028b;

  public static final int m3_text_button_foreground_color_selector = 0x7f06028c;

  public static final int m3_text_button_ripple_color_selector = 0x7f06028d;

  /**
   * Five textfield entries (0x28e to 0x292) are followed by ten timepicker entries (0x293 to
   * 0x29c). The tonal button ripple at 0x29d ends the m3_ block because 'o' of "tonal" sorts after
   * 'i' of "timepicker".
   */
  public static final int m3_textfield_filled_background_color = 0x7f06028e;

  public static final int m3_textfield_indicator_text_color = 0x7f06028f;

  public static final int m3_textfield_input_text_color = 0x7f060290;

  public static final int m3_textfield_label_color = 0x7f060291;

  public static final int m3_textfield_stroke_color = 0x7f060292;

  public static final int m3_timepicker_button_background_color = 0x7f060293;

  public static final int m3_timepicker_button_ripple_color = 0x7f060294;

  public static final int m3_timepicker_button_text_color = 0x7f060295;

  public static final int m3_timepicker_clock_text_color = 0x7f060296;

  public static final int m3_timepicker_display_background_color = 0x7f060297;

  public static final int m3_timepicker_display_ripple_color = 0x7f060298;

  public static final int m3_timepicker_display_stroke_color = 0x7f060299;

  public static final int m3_timepicker_display_text_color = 0x7f06029a;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f06029b;

  public static final int m3_timepicker_secondary_text_button_text_color = 0x7f06029c;

  public static final int m3_tonal_button_ripple_color_selector = 0x7f06029d;

  /**
   * The material_ block holds 130 fields from 0x7f0602aa to 0x7f06032b. It starts 12 values after
   * the last m3_ id, so 0x29e through 0x2a9 are unused in this listing.
   */
  public static final int material_blue_grey_800 = 0x7f0602aa;

  public static final int material_blue_grey_900 = 0x7f0602ab;

  public static final int material_blue_grey_950 = 0x7f0602ac;

  public static final int material_cursor_color = 0x7f0602ad;

  public static final int material_deep_teal_200 = 0x7f0602ae;

  public static final int material_deep_teal_500 = 0x7f0602af;

  public static final int material_divider_color = 0x7f0602b0;

  /**
   * Five material_dynamic_ tone sets (neutral, neutral_variant, primary, secondary, tertiary) run
   * from 0x2b1 to 0x2f1, 65 fields with the same 13-tone text order. They have no error set, and
   * their ids are distinct from the m3_ref_palette_dynamic_ ids of the same stems: neutral0 is
   * 0x2b1 here but 0x189 there.
   */
  public static final int material_dynamic_neutral0 = 0x7f0602b1;

  public static final int material_dynamic_neutral10 = 0x7f0602b2;

  public static final int material_dynamic_neutral100 = 0x7f0602b3;

  public static final int material_dynamic_neutral20 = 0x7f0602b4;

  public static final int material_dynamic_neutral30 = 0x7f0602b5;

  public static final int material_dynamic_neutral40 = 0x7f0602b6;

  public static final int material_dynamic_neutral50 = 0x7f0602b7;

  public static final int material_dynamic_neutral60 = 0x7f0602b8;

  public static final int material_dynamic_neutral70 = 0x7f0602b9;

  public static final int material_dynamic_neutral80 = 0x7f0602ba;

  public static final int material_dynamic_neutral90 = 0x7f0602bb;

  public static final int material_dynamic_neutral95 = 0x7f0602bc;

  public static final int material_dynamic_neutral99 = 0x7f0602bd;

  public static final int material_dynamic_neutral_variant0 = 0x7f0602be;

  public static final int material_dynamic_neutral_variant10 = 0x7f0602bf;

  public static final int material_dynamic_neutral_variant100 = 0x7f0602c0;

  public static final int material_dynamic_neutral_variant20 = 0x7f0602c1;

  public static final int material_dynamic_neutral_variant30 = 0x7f0602c2;

  public static final int material_dynamic_neutral_variant40 = 0x7f0602c3;

  public static final int material_dynamic_neutral_variant50 = 0x7f0602c4;

  public static final int material_dynamic_neutral_variant60 = 0x7f0602c5;

  public static final int material_dynamic_neutral_variant70 = 0x7f0602c6;

  public static final int material_dynamic_neutral_variant80 = 0x7f0602c7;

  public static final int material_dynamic_neutral_variant90 = 0x7f0602c8;

  public static final int material_dynamic_neutral_variant95 = 0x7f0602c9;

  public static final int material_dynamic_neutral_variant99 = 0x7f0602ca;

  public static final int material_dynamic_primary0 = 0x7f0602cb;

  public static final int material_dynamic_primary10 = 0x7f0602cc;

  public static final int material_dynamic_primary100 = 0x7f0602cd;

  public static final int material_dynamic_primary20 = 0x7f0602ce;

  public static final int material_dynamic_primary30 = 0x7f0602cf;

  public static final int material_dynamic_primary40 = 0x7f0602d0;

  public static final int material_dynamic_primary50 = 0x7f0602d1;

  public static final int material_dynamic_primary60 = 0x7f0602d2;

  public static final int material_dynamic_primary70 = 0x7f0602d3;

  public static final int material_dynamic_primary80 = 0x7f0602d4;

  public static final int material_dynamic_primary90 = 0x7f0602d5;

  public static final int material_dynamic_primary95 = 0x7f0602d6;

  public static final int material_dynamic_primary99 = 0x7f0602d7;

  public static final int material_dynamic_secondary0 = 0x7f0602d8;

  public static final int material_dynamic_secondary10 = 0x7f0602d9;

  public static final int material_dynamic_secondary100 = 0x7f0602da;

  public static final int material_dynamic_secondary20 = 0x7f0602db;

  public static final int material_dynamic_secondary30 = 0x7f0602dc;

  public static final int material_dynamic_secondary40 = 0x7f0602dd;

  public static final int material_dynamic_secondary50 = 0x7f0602de;

  public static final int material_dynamic_secondary60 = 0x7f0602df;

  public static final int material_dynamic_secondary70 = 0x7f0602e0;

  public static final int material_dynamic_secondary80 = 0x7f0602e1;

  public static final int material_dynamic_secondary90 = 0x7f0602e2;

  public static final int material_dynamic_secondary95 = 0x7f0602e3;

  public static final int material_dynamic_secondary99 = 0x7f0602e4;

  public static final int material_dynamic_tertiary0 = 0x7f0602e5;

  public static final int material_dynamic_tertiary10 = 0x7f0602e6;

  public static final int material_dynamic_tertiary100 = 0x7f0602e7;

  public static final int material_dynamic_tertiary20 = 0x7f0602e8;

  public static final int material_dynamic_tertiary30 = 0x7f0602e9;

  public static final int material_dynamic_tertiary40 = 0x7f0602ea;

  public static final int material_dynamic_tertiary50 = 0x7f0602eb;

  public static final int material_dynamic_tertiary60 = 0x7f0602ec;

  public static final int material_dynamic_tertiary70 = 0x7f0602ed;

  public static final int material_dynamic_tertiary80 = 0x7f0602ee;

  public static final int material_dynamic_tertiary90 = 0x7f0602ef;

  public static final int material_dynamic_tertiary95 = 0x7f0602f0;

  public static final int material_dynamic_tertiary99 = 0x7f0602f1;

  /**
   * The seven grey shades sort as text, so grey_50 (0x2f4) comes after grey_300 (0x2f3) and before
   * grey_600 (0x2f5): '5' falls between '3' and '6'.
   */
  public static final int material_grey_100 = 0x7f0602f2;

  public static final int material_grey_300 = 0x7f0602f3;

  public static final int material_grey_50 = 0x7f0602f4;

  public static final int material_grey_600 = 0x7f0602f5;

  public static final int material_grey_800 = 0x7f0602f6;

  public static final int material_grey_850 = 0x7f0602f7;

  public static final int material_grey_900 = 0x7f0602f8;

  /**
   * The four harmonized entries (0x2f9 to 0x2fc) keep each plain name ahead of its _container
   * form.
   */
  public static final int material_harmonized_color_error = 0x7f0602f9;

  public static final int material_harmonized_color_error_container = 0x7f0602fa;

  public static final int material_harmonized_color_on_error = 0x7f0602fb;

  public static final int material_harmonized_color_on_error_container = 0x7f0602fc;

  /**
   * Three triples for on_background, on_primary and on_surface (0x2fd to 0x305) each run disabled,
   * emphasis_high_type, emphasis_medium in character order. on_surface_stroke at 0x306 closes the
   * run.
   */
  public static final int material_on_background_disabled = 0x7f0602fd;

  public static final int material_on_background_emphasis_high_type = 0x7f0602fe;

  public static final int material_on_background_emphasis_medium = 0x7f0602ff;

  public static final int material_on_primary_disabled = 0x7f060300;

  public static final int material_on_primary_emphasis_high_type = 0x7f060301;

  public static final int material_on_primary_emphasis_medium = 0x7f060302;

  public static final int material_on_surface_disabled = 0x7f060303;

  public static final int material_on_surface_emphasis_high_type = 0x7f060304;

  public static final int material_on_surface_emphasis_medium = 0x7f060305;

  public static final int material_on_surface_stroke = 0x7f060306;

  /**
   * The 26 personalized entries fill 0x307 to 0x320 with no dark or light split. Suffixed forms
   * such as on_surface_inverse (0x312) sit directly after their stem, and on_surface_variant
   * (0x313) follows because 'i' < 'v'.
   */
  public static final int material_personalized_color_background = 0x7f060307;

  public static final int material_personalized_color_error = 0x7f060308;

  public static final int material_personalized_color_error_container = 0x7f060309;

  public static final int material_personalized_color_on_background = 0x7f06030a;

  public static final int material_personalized_color_on_error = 0x7f06030b;

  public static final int material_personalized_color_on_error_container = 0x7f06030c;

  public static final int material_personalized_color_on_primary = 0x7f06030d;

  public static final int material_personalized_color_on_primary_container = 0x7f06030e;

  public static final int material_personalized_color_on_secondary = 0x7f06030f;

  public static final int material_personalized_color_on_secondary_container = 0x7f060310;

  public static final int material_personalized_color_on_surface = 0x7f060311;

  public static final int material_personalized_color_on_surface_inverse = 0x7f060312;

  public static final int material_personalized_color_on_surface_variant = 0x7f060313;

  public static final int material_personalized_color_on_tertiary = 0x7f060314;

  public static final int material_personalized_color_on_tertiary_container = 0x7f060315;

  public static final int material_personalized_color_primary = 0x7f060316;

  public static final int material_personalized_color_primary_container = 0x7f060317;

  public static final int material_personalized_color_primary_inverse = 0x7f060318;

  public static final int material_personalized_color_secondary = 0x7f060319;

  public static final int material_personalized_color_secondary_container = 0x7f06031a;

  public static final int material_personalized_color_surface = 0x7f06031b;

  public static final int material_personalized_color_surface_inverse = 0x7f06031c;

  public static final int material_personalized_color_surface_outline = 0x7f06031d;

  public static final int material_personalized_color_surface_variant = 0x7f06031e;

  public static final int material_personalized_color_tertiary = 0x7f06031f;

  public static final int material_personalized_color_tertiary_container = 0x7f060320;

  /**
   * Six slider entries (0x321 to 0x326) and five timepicker entries (0x327 to 0x32b) finish the
   * material_ block; 0x32b minus 0x2aa is 129, plus one gives 130.
   */
  public static final int material_slider_active_tick_marks_color = 0x7f060321;

  public static final int material_slider_active_track_color = 0x7f060322;

  public static final int material_slider_halo_color = 0x7f060323;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060324;

  public static final int material_slider_inactive_track_color = 0x7f060325;

  public static final int material_slider_thumb_color = 0x7f060326;

  public static final int material_timepicker_button_background = 0x7f060327;

  public static final int material_timepicker_button_stroke = 0x7f060328;

  public static final int material_timepicker_clock_text_color = 0x7f060329;

  public static final int material_timepicker_clockface = 0x7f06032a;

  public static final int material_timepicker_modebutton_tint = 0x7f06032b;

  /**
   * menu_text_easy_photos takes 0x32c. The mtrl_ block then starts at 0x33b, leaving the 14 values
   * 0x32d through 0x33a unused here.
   */
  public static final int menu_text_easy_photos = 0x7f06032c;

  /**
   * The 55 mtrl_ fields run unbroken from 0x7f06033b to 0x7f060371: 0x371 minus 0x33b is 0x36,
   * which is 54, plus one.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f06033b;

  public static final int mtrl_btn_ripple_color = 0x7f06033c;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06033d;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06033e;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06033f;

  public static final int mtrl_btn_text_color_disabled = 0x7f060340;

  public static final int mtrl_btn_text_color_selector = 0x7f060341;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060342;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060343;

  public static final int mtrl_calendar_selected_range = 0x7f060344;

  public static final int mtrl_card_view_foreground = 0x7f060345;

  public static final int mtrl_card_view_ripple = 0x7f060346;

  public static final int mtrl_chip_background_color = 0x7f060347;

  public static final int mtrl_chip_close_icon_tint = 0x7f060348;

  public static final int mtrl_chip_surface_color = 0x7f060349;

  public static final int mtrl_chip_text_color = 0x7f06034a;

  public static final int mtrl_choice_chip_background_color = 0x7f06034b;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06034c;

  public static final int mtrl_choice_chip_text_color = 0x7f06034d;

  public static final int mtrl_error = 0x7f06034e;

  public static final int mtrl_fab_bg_color_selector = 0x7f06034f;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060350;

  public static final int mtrl_fab_ripple_color = 0x7f060351;

  public static final int mtrl_filled_background_color = 0x7f060352;

  public static final int mtrl_filled_icon_tint = 0x7f060353;

  public static final int mtrl_filled_stroke_color = 0x7f060354;

  public static final int mtrl_indicator_text_color = 0x7f060355;

  /**
   * Within the navigation bar entries, "colored_item_tint" and "colored_ripple_color" (0x356,
   * 0x357) come before "item_tint" and "ripple_color" (0x358, 0x359) because 'c' sorts before 'i'
   * and 'r'.
   */
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060356;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060357;

  public static final int mtrl_navigation_bar_item_tint = 0x7f060358;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f060359;

  public static final int mtrl_navigation_item_background_color = 0x7f06035a;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06035b;

  public static final int mtrl_navigation_item_text_color = 0x7f06035c;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06035d;

  public static final int mtrl_on_surface_ripple_color = 0x7f06035e;

  public static final int mtrl_outlined_icon_tint = 0x7f06035f;

  public static final int mtrl_outlined_stroke_color = 0x7f060360;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060361;

  public static final int mtrl_scrim_color = 0x7f060362;

  public static final int mtrl_switch_thumb_icon_tint = 0x7f060363;

  public static final int mtrl_switch_thumb_tint = 0x7f060364;

  public static final int mtrl_switch_track_decoration_tint = 0x7f060365;

  public static final int mtrl_switch_track_tint = 0x7f060366;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060367;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060368;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060369;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06036a;

  public static final int mtrl_tabs_ripple_color = 0x7f06036b;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06036c;

  /**
   * The five textinput entries fill 0x36d to 0x371. After them the listing jumps to 0x37b, leaving
   * 0x372 through 0x37a, nine values, unused here.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06036d;

  public static final int mtrl_textinput_disabled_color = 0x7f06036e;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06036f;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060370;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060371;

  /**
   * Three notification entries take 0x37b to 0x37d; permissionx follows at 0x384, and
   * preference_fallback_accent_color takes 0x38a on its own.
   */
  public static final int notification_action_color_filter = 0x7f06037b;

  public static final int notification_icon_bg_color = 0x7f06037c;

  public static final int notification_material_background_media_default_color = 0x7f06037d;

  /**
   * The four permissionx entries fill 0x384 to 0x387, ordered default_dialog_bg, split_line,
   * text_color, tint_color.
   */
  public static final int permissionx_default_dialog_bg = 0x7f060384;

  public static final int permissionx_split_line = 0x7f060385;

  public static final int permissionx_text_color = 0x7f060386;

  public static final int permissionx_tint_color = 0x7f060387;

  public static final int preference_fallback_accent_color = 0x7f06038a;

  /**
   * Four primary_ pairs step through 0x38e, 0x393 and 0x398 to 0x39b. "dark" sorts before
   * "material", which sorts before "text", and default precedes disabled within the text group.
   */
  public static final int primary_dark_material_dark = 0x7f06038e;

  public static final int primary_dark_material_light = 0x7f06038f;

  public static final int primary_material_dark = 0x7f060393;

  public static final int primary_material_light = 0x7f060394;

  public static final int primary_text_default_material_dark = 0x7f060398;

  public static final int primary_text_default_material_light = 0x7f060399;

  public static final int primary_text_disabled_material_dark = 0x7f06039a;

  public static final int primary_text_disabled_material_light = 0x7f06039b;

  /**
   * The ripple pair takes 0x3a5 and 0x3a6. The four secondary_text entries follow at 0x3a9 to
   * 0x3ac, default pair first, then the disabled pair.
   */
  public static final int ripple_material_dark = 0x7f0603a5;

  public static final int ripple_material_light = 0x7f0603a6;

  public static final int secondary_text_default_material_dark = 0x7f0603a9;

  public static final int secondary_text_default_material_light = 0x7f0603aa;

  public static final int secondary_text_disabled_material_dark = 0x7f0603ab;

  public static final int secondary_text_disabled_material_light = 0x7f0603ac;

  /**
   * The six switch_thumb entries fill 0x3cb to 0x3d0. The plain material pair sits between
   * disabled and normal because 'd' < 'm' < 'n'.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0603cb;

  public static final int switch_thumb_disabled_material_light = 0x7f0603cc;

  public static final int switch_thumb_material_dark = 0x7f0603cd;

  public static final int switch_thumb_material_light = 0x7f0603ce;

  public static final int switch_thumb_normal_material_dark = 0x7f0603cf;

  public static final int switch_thumb_normal_material_light = 0x7f0603d0;

  /**
   * text_main takes 0x3e3. The twelve text_sticker entries then run from 0x3e8 to 0x3f3, since
   * "main" sorts before "sticker".
   */
  public static final int text_main = 0x7f0603e3;

  public static final int text_sticker_black_easy_photos = 0x7f0603e8;

  public static final int text_sticker_blue_easy_photos = 0x7f0603e9;

  public static final int text_sticker_cyan_easy_photos = 0x7f0603ea;

  /**
   * The two editor_fragment entries sit between cyan and gray by character order. bar (0x3eb)
   * precedes bg (0x3ec) because 'a' < 'g'.
   */
  public static final int text_sticker_editor_fragment_bar_easy_photos = 0x7f0603eb;

  public static final int text_sticker_editor_fragment_bg_easy_photos = 0x7f0603ec;

  public static final int text_sticker_gray_easy_photos = 0x7f0603ed;

  public static final int text_sticker_green_easy_photos = 0x7f0603ee;

  public static final int text_sticker_orange_easy_photos = 0x7f0603ef;

  public static final int text_sticker_purple_easy_photos = 0x7f0603f0;

  public static final int text_sticker_red_easy_photos = 0x7f0603f1;

  public static final int text_sticker_white_easy_photos = 0x7f0603f2;

  public static final int text_sticker_yellow_easy_photos = 0x7f0603f3;

  /**
   * The tooltip pair, transparent and transparent_easy_photos fill 0x3f7 to 0x3fa. transparent is
   * one below its suffixed form by the prefix rule.
   */
  public static final int tooltip_background_dark = 0x7f0603f7;

  public static final int tooltip_background_light = 0x7f0603f8;

  public static final int transparent = 0x7f0603f9;

  public static final int transparent_easy_photos = 0x7f0603fa;

  /**
   * The 25 ucrop fields run unbroken from 0x7f06040c to 0x7f060424: 0x424 minus 0x40c is 0x18,
   * which is 24, plus one. Black, blaze_orange and crop_background come first in character order.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f06040c;

  public static final int ucrop_color_active_controls_color = 0x7f06040d;

  public static final int ucrop_color_black = 0x7f06040e;

  public static final int ucrop_color_blaze_orange = 0x7f06040f;

  public static final int ucrop_color_crop_background = 0x7f060410;

  public static final int ucrop_color_default_crop_frame = 0x7f060411;

  public static final int ucrop_color_default_crop_grid = 0x7f060412;

  public static final int ucrop_color_default_dimmed = 0x7f060413;

  public static final int ucrop_color_default_logo = 0x7f060414;

  public static final int ucrop_color_ebony_clay = 0x7f060415;

  public static final int ucrop_color_heather = 0x7f060416;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060417;

  public static final int ucrop_color_inactive_controls_color = 0x7f060418;

  public static final int ucrop_color_progress_wheel_line = 0x7f060419;

  public static final int ucrop_color_statusbar = 0x7f06041a;

  public static final int ucrop_color_toolbar = 0x7f06041b;

  public static final int ucrop_color_toolbar_widget = 0x7f06041c;

  public static final int ucrop_color_white = 0x7f06041d;

  public static final int ucrop_color_widget = 0x7f06041e;

  public static final int ucrop_color_widget_active = 0x7f06041f;

  public static final int ucrop_color_widget_background = 0x7f060420;

  public static final int ucrop_color_widget_rotate_angle = 0x7f060421;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060422;

  public static final int ucrop_color_widget_text = 0x7f060423;

  /**
   * ucrop_scale_text_view_selector is the last ucrop entry (0x424), after every ucrop_color_ name,
   * because 's' sorts after 'c'.
   */
  public static final int ucrop_scale_text_view_selector = 0x7f060424;

  /**
   * white (0x462) and white_easy_photos (0x463) hold the two highest values in the class, 62 above
   * the last ucrop id at 0x424.
   */
  public static final int white = 0x7f060462;

  public static final int white_easy_photos = 0x7f060463;

  /**
   * Being private and the only constructor, it limits creation of an instance to code inside
   * R$color, and no such code appears here. Callers therefore reach the fields only statically.
   */
  private R$color() {}
}
