/*
 * Holds one int constant per animation resource name, so code can refer to these animations by
 * field instead of by raw number. The class is final with a private constructor and only static
 * members, so it is never instantiated and carries no state. Every field is a compile-time
 * constant, which Java copies into each class that reads it, so a changed value reaches callers
 * only after they are recompiled. Values strictly increase down the class, grouped by name prefix,
 * so no two fields share a value.
 */
package com.zy.banner;

public final class R$anim {
  /**
   * First value in the class; the twelve abc_ fields through abc_tooltip_exit run exactly one
   * apart, from 2130771968 to 2130771979.
   */
  public static final int abc_fade_in = 2130771968;

  public static final int abc_fade_out = 2130771969;

  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  public static final int abc_popup_enter = 2130771971;

  public static final int abc_popup_exit = 2130771972;

  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  public static final int abc_slide_in_bottom = 2130771974;

  public static final int abc_slide_in_top = 2130771975;

  public static final int abc_slide_out_bottom = 2130771976;

  public static final int abc_slide_out_top = 2130771977;

  public static final int abc_tooltip_enter = 2130771978;

  public static final int abc_tooltip_exit = 2130771979;

  /**
   * The numbering skips here: abc_tooltip_exit is 2130771979 and this field is 2130771985, so the
   * five values 2130771980 to 2130771984 have no field in this class.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771985;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771986;

  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771987;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771988;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771989;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771990;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771991;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771992;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771993;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771994;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771995;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771996;

  /**
   * One value, 2130771997, is skipped after the btn_radio run ends at 2130771996; the four design_
   * fields then run from 2130771998 to 2130772001.
   */
  public static final int design_bottom_sheet_slide_in = 2130771998;

  public static final int design_bottom_sheet_slide_out = 2130771999;

  public static final int design_snackbar_in = 2130772000;

  public static final int design_snackbar_out = 2130772001;

  /**
   * Stands alone, eight past design_snackbar_out at 2130772001, and the next field jumps again, to
   * 2130772014.
   */
  public static final int fragment_fast_out_extra_slow_in = 2130772009;

  public static final int linear_indeterminate_line1_head_interpolator = 2130772014;

  public static final int linear_indeterminate_line1_tail_interpolator = 2130772015;

  public static final int linear_indeterminate_line2_head_interpolator = 2130772016;

  public static final int linear_indeterminate_line2_tail_interpolator = 2130772017;

  /**
   * The m3_ and mtrl_ fields continue straight on from the linear_ run, one apart from 2130772018
   * to 2130772026.
   */
  public static final int m3_bottom_sheet_slide_in = 2130772018;

  public static final int m3_bottom_sheet_slide_out = 2130772019;

  public static final int m3_motion_fade_enter = 2130772020;

  public static final int m3_motion_fade_exit = 2130772021;

  public static final int m3_side_sheet_slide_in = 2130772022;

  public static final int m3_side_sheet_slide_out = 2130772023;

  public static final int mtrl_bottom_sheet_slide_in = 2130772024;

  public static final int mtrl_bottom_sheet_slide_out = 2130772025;

  public static final int mtrl_card_lowers_interpolator = 2130772026;

  /**
   * Private, so the constants are reached only through the class name and no instance can be made.
   */
  private R$anim() {}
}
